package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Base for readers of typed values; {@link #readScalarValue} reads
 * plain scalar tokens without type information.
 */
public abstract
class StdValueDeserializer {

  public StdValueDeserializer() { }

  /**
   * Returns the current scalar token as a String, Integer, Double or Boolean
   * when the expected type accepts it; otherwise returns null.
   */
  public static
  Object readScalarValue(TokenReader p,
                         ArgumentType e) {
    Class<?> c = e.rawClass;
    JsonToken t = p.currentToken();
    // No current token returns null, the same result as a type mismatch.
    if (t == null) { return null; }
    switch (t.ordinal()) {
      // isAssignableFrom lets supertypes accept the value; for example, an expected Number with
      // ordinal 8 returns the Integer.
      case 7:  if (c.isAssignableFrom(String.class)) return p.getText(); break;
      case 8:  if (c.isAssignableFrom(Integer.class)) return p.getIntValue(); break;
      case 9:  if (c.isAssignableFrom( Double.class)) return p.getDoubleValue(); break;
      // The boolean cases return constants without reading the token text.
      case 10: if (c.isAssignableFrom(  Boolean.class)) return Boolean.TRUE; break;
      case 11: if (c.isAssignableFrom(  Boolean.class)) return Boolean.FALSE; break;
      default: break;
    }
    return null;
  }

  public abstract Object deserializeObject(TokenReader p,
                                           DeserializationContext ctxt);

  public abstract Object deserializeString(TokenReader p,
                                           DeserializationContext ctxt);

  public abstract Object deserializeNull(TokenReader p,
                                         DeserializationContext ctxt);

  public abstract Object deserializeArray(TokenReader p,
                                          DeserializationContext ctxt);

  public abstract StdValueDeserializer withConfig(PropertyHandle ignoredProperties);

  public abstract TypeInclusion getNullAccessor();

  /**
   * The int argument is ignored.
   */
  public StdValueDeserializer(int i) { }
}
