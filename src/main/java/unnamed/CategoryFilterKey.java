/*
 * Holds a category ID and a filter ID as a value key: equals compares both strings with
 * null-tolerant equality, hashCode combines them as 31 * categoryId hash + filterId hash, and
 * toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterKey
{
    /**
     * The category ID.
     */
    public final String categoryId;
    /**
     * The filter ID.
     */
    public final String filterId;
    
    public CategoryFilterKey(final String categoryId, final String filterId)
    {
        this.categoryId = categoryId;
        this.filterId = filterId;
    }
    
    @Override
    public boolean equals(final Object obj)
    {
        // Reference equality check
        if( this == obj )
        {
            return true;
        }

        // Type compatibility check
        if( !(obj instanceof CategoryFilterKey) )
        {
            return false;
        }

        // Property-by-property equality check
        final CategoryFilterKey that = (CategoryFilterKey)obj;

        // Both fields must match; a null field equals only a null field in the other key.
        return Intrinsics.areEqual(this.categoryId, that.categoryId) && Intrinsics.areEqual(this.filterId, that.filterId);
    }

    @Override
    public int hashCode()
    {
        // Unlike equals, this dereferences both fields, so keys with a null ID must not be hashed;
        // for example, placing one in a HashMap or HashSet would throw a NullPointerException.
        int result = categoryId.hashCode();

        result *= 31;
        result += filterId.hashCode();

        return result;
    }

    @Override
    public String toString()
    {
        return "SubfilterByCategory(categoryId=" + categoryId + ", filterId=" + filterId + ")";
    }
}
