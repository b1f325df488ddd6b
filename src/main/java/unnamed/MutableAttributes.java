/*
 * Attribute map that can be filled from a source and read by key, built on the inherited
 * attributes map.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable attribute container.
 * */
public final class MutableAttributes extends SessionBuilderSource {

	/**
	 * The int argument is ignored; the instance starts as a copy of DefaultAttributes.EMPTY_MAP.
	 */
	public MutableAttributes(int i) {
        this(DefaultAttributes.EMPTY_MAP);
	}

	@Override
	public final Object get(AttributeKey attributeKey) {
        LinkedHashMap map = this.attributes;
        return map.get(attributeKey);
	}

	/**
	 * Entries are copied with putAll into the inherited map rather than sharing the source's map;
	 * the getClass() calls throw on a null source or map.
	 */
	public MutableAttributes(SessionBuilderSource sessionBuilderSource) {
        sessionBuilderSource.getClass();
        LinkedHashMap map = sessionBuilderSource.attributes;
        map.getClass();
        this.attributes.putAll(map);
	}
}
