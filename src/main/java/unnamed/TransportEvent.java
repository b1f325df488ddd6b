/*
 * Holds an immutable event with a required payload, a priority and optional product data. Equality
 * and hashing cover exactly those three values, and code and event context always print as null.
 */
package unnamed;

public final class TransportEvent {
  public final Object payload;
  public final Priority priority;
  public final ProductData productData;

  public TransportEvent(
      Object payload,
      Priority priority,
      ProductData productData) {
    // A null payload is refused before any field is set. priority is not checked here, but equals
    // and hashCode call methods on it.
    if (payload == null) {
      Preconditions3.throwNpe("Null payload");
      throw null;
    }
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportEvent) {
      TransportEvent that = (TransportEvent) o;
      return (this.payload.equals(that.payload))
          && (this.priority.equals(that.priority))
          && ((this.productData == null)
              ? (that.productData == null)
              : this.productData.equals(that.productData));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The always-null code and event context contribute 0
    int h = 1;
    h *= 1000003;
    h *= 1000003;
    // Each field is xored in and then multiplied by 1000003, so equal events hash alike and field
    // order affects the result.
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= (productData == null) ? 0 : productData.hashCode();
    h *= 1000003;
    return h;
  }

  @Override
  public final String toString() {
    return ("Event{"
        + "code=" + "null"
        + ", "
        + "payload=" + payload
        + ", "
        + "priority=" + priority
        + ", "
        + "productData=" + productData
        + ", "
        + "eventContext=" + "null"
        + "}");
  }
}
