/*
 * Holds an int array with value equality, a list-style string form and serialization that maps
 * empty instances to one shared EMPTY constant.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
	
	public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
	public final int[] values;
	public final int length;
	
	public ImmutableIntArray(int[] values) {
		// Length always equals the array's length here, so the whole array is in use.
		int length = values.length;
		this.values = values;
		this.length = length;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof ImmutableIntArray)){
			return false;
		} else {
			ImmutableIntArray other = (ImmutableIntArray) obj;
			int otherLength = other.length;
			int length = this.length;
			
			if (length != otherLength) {
				return false;
			} else {
				// Lengths already match, so the index checks always pass and only element values
				// decide equality.
				for(int idx = 0; idx < length; ++idx) {
					Checks.checkElementIndex(idx, length);
					int cur = this.values[idx];
					Checks.checkElementIndex(idx, otherLength);
					int otherCur = other.values[idx];
					
					if (cur != otherCur) {
						return false;
					}
				}
				return true;
			}
		}
	}
	
	@Override
	public final int hashCode() {
		int result = 1;
		int end = this.length;
		
		for(int i = 0; i < end; ++i) {
			// For [1, 2]: 1*31+1 = 32, then 32*31+2 = 994.
			result = result * 31 + this.values[i];
		}
		
		return result;
	}
	
	/**
	 * After deserialization every empty array resolves to the shared EMPTY instance.
	 */
	public Object readResolve() {
		return this.length == 0 ? EMPTY : this;
	}
	
	@Override
	public final String toString() {
		int sz = this.length;
		if (sz == 0) {
			return "[]";
		} else {
			// Reserves about five characters per element; for [1, 2] the result is "[1, 2]".
			StringBuilder result = new StringBuilder(sz * 5);
			result.append('[');
			int[] array = this.values;
			int first = array[0];
			result.append(first);
			
			for(int i = 1; i < sz; ++i) {
				result.append(", ");
				result.append(array[i]);
			}
			
			result.append(']');
			return result.toString();
		}
	}
	
	// Serializes only the used part of the backing array.
	public Object writeReplace() {
		int[] vals = this.values;
		int sz = vals.length;
		
		return this.length < sz ? new ImmutableIntArray(Arrays.copyOfRange(vals, 0, this.length)) : this;
	}
}
