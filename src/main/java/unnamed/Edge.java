/*
 * Four constants, START, END, TOP and BOTTOM, in that ordinal order.
 */
package unnamed;

public enum Edge
{
	START,
	END,
	TOP,
	BOTTOM
}
