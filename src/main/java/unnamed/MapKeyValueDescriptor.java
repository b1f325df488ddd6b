/*
 * Reads a JSON object as a flat run of alternating elements, where position 2k is the k-th key and
 * 2k+1 is its value. nextIndex walks the positions in order, and elementName maps a position back
 * to its key. An object with keys a and b yields positions 0 to 3, named a, a, b, b, and then -1.
 */
package unnamed;

import java.util.List;

public final class MapKeyValueDescriptor extends JsonTreeReader {
    public final JsonObjectNode source;
    
    public MapKeyValueDescriptor(JsonConfig json, JsonObjectNode source) {
        super(json, source, null, 12);
        this.source = source;
        this.keys = CollectionUtils.toList(source.content.keySet());
        this.elementCount = this.keys.size() * 2;
        // Starts before the first element so the first nextIndex call returns 0.
        this.currentIndex = -1;
    }
    
    public final List keys;
    public final int elementCount;
    public int currentIndex;
    
    @Override
    public JsonLogicRule getDescriptorByName(String str) {
        str.getClass();
        // Even positions are map keys, odd positions are their values
        if (this.currentIndex % 2 == 0) {
            return JsonValues.fromString(str);
        }
        // At a value position, the key's entry is looked up in the source object.
        return (JsonLogicRule) CapacityCalculator.getValue(this.source, str);
    }
    
    @Override
    public String elementName(NameTable NameTable, int i) {
        NameTable.getClass();
        return (String) this.keys.get(i / 2);
    }
    
    @Override
    public JsonLogicRule currentValue() {
        return this.source;
    }
    
    @Override
    public JsonObjectNode getOwnDescriptor() {
        return this.source;
    }
    
    @Override
    public void beginEncoding(NameTable NameTable) {
        NameTable.getClass();
    }
    
    @Override
    public int nextIndex(NameTable NameTable) {
        NameTable.getClass();
        int i = this.currentIndex;
        // Stops at elementCount - 1: with two keys the last index is 3, and the next call returns
        // -1 without moving currentIndex.
        if (i < this.elementCount - 1) {
            int i2 = i + 1;
            this.currentIndex = i2;
            return i2;
        }
        return -1;
    }
}
