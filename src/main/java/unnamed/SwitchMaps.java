/*
 * Holds four lookup tables, one per enum type, all filled once when the class initializes. Each
 * table has one slot per constant of its enum. Slot n holds n + 1 for the ordinals written below,
 * so FirstMappedEnum's ordinal 3 maps to 4, and any slot left unset stays 0.
 */
package unnamed;

public abstract class SwitchMaps {
	public static final int[] $EnumSwitchMapping$0;
	public static final int[] $EnumSwitchMapping$1;
	public static final int[] $EnumSwitchMapping$2;
	public static final int[] $EnumSwitchMapping$3;

	// Maps enum ordinals to switch branch indices.
	static {
		// Sized by the current constant count; the stores below need at least six constants, since
		// an out-of-range index is not caught.
		int[] firstMapping = new int[FirstMappedEnum.values().length];
		try {
			firstMapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			firstMapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			firstMapping[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			firstMapping[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			firstMapping[4] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			firstMapping[5] = 6;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = firstMapping;
		// Needs at least two constants in SecondMappedEnum; ordinals 0 and 1 map to 1 and 2.
		int[] secondMapping = new int[SecondMappedEnum.values().length];
		try {
			secondMapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			secondMapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$1 = secondMapping;
		// Five stores here, so ThirdMappedEnum needs at least five constants.
		int[] thirdMapping = new int[ThirdMappedEnum.values().length];
		try {
			thirdMapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			thirdMapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			thirdMapping[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			thirdMapping[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			thirdMapping[4] = 5;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$2 = thirdMapping;
		// Same two-slot pattern as the second table, for FourthMappedEnum.
		int[] fourthMapping = new int[FourthMappedEnum.values().length];
		try {
			fourthMapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			fourthMapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$3 = fourthMapping;
	}
}
