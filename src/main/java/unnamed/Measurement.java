/*
 * Holds a labelled weight and level that can be turned into a billing record.
 */
package unnamed;

public final class Measurement{
	public String label;
	public int weight;
	public int level;

	public Measurement(String label, int weight, int level, int quantity, long price) {
		this.label = label;
		this.weight = weight;
		this.level = level;
	}
	
	/**
	 * Each call builds a new BillingResult, so later changes to these public fields don't reach
	 * records made earlier.
	 */
	public BillingResult toRecord() {
        final BillingResult record = new BillingResult();
        record.level = level;
        record.weight = weight;
        record.label = label;
		return record;
	}

	public Measurement() {}
}
