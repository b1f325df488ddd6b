/*
 * Presents a caller-supplied int array as a random-access List<Integer> backed directly by that
 * array, with no copy, so later writes to the array show through the list. Every lookup rejects
 * non-Integer arguments and compares by unboxed int value.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends AbstractImmutableList<Integer> implements RandomAccess
{

    public final int[] values;


    public IntArrayList(int[] values)
    {
        super(0);
        this.values = values;
    }

    @Override
    public int getSize()
    {
        return values.length;
    }

    @Override
    public boolean contains(Object value)
    {
        // 安全类型检查
        if (!(value instanceof Integer))
        {
            return false;
        }

        int intValue = (Integer) value;
        int[] values = this.values;
        int size = values.length;
        int index = 0;
        // The linear scan stops at the first match, so index reaches size only when no element
        // matched.
        while (index < size && intValue != values[index])
        {
            index++;
        }
        return index < size;
    }

    @Override
    public Integer get(int index)
    {
        // Boxes the element on each call; an out-of-range index throws
        // ArrayIndexOutOfBoundsException from the array access.
        return values[index];
    }

    @Override
    public int indexOf(Object value)
    {
        // 安全类型检查
        if (!(value instanceof Integer))
        {
            return -1;
        }

        int intValue = (Integer) value;
        int[] values = this.values;
        int length = values.length;
        for (int i = 0; i < length; i++)
        {
            if (intValue == values[i])
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty()
    {
        return values.length == 0;
    }

    @Override
    public int lastIndexOf(Object value)
    {
        int intValue, i;

        // 安全类型检查
        if (!(value instanceof Integer))
        {
            return -1;
        }

        intValue = (Integer) value;
        int[] values = this.values;
        // Scans backwards and stops at the first match. If nothing matches, i ends at -1, which is
        // the not-found result. For example, with {4, 7, 4} and 4, the loop stops at i = 2.
        for (i = values.length - 1; i >= 0 && intValue != values[i]; i--)
        {
            // 空
        }
        return i;
    }
}
