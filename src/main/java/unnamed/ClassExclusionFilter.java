package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Uses lists of strategies to exclude classes from serialization and deserialization.
 */
public final class ClassExclusionFilter implements TypeAdapterFactory, Cloneable {
  /**
   * Shared instance with empty strategy lists, so only the anonymous and local class rule applies.
   */
  public static final ClassExclusionFilter DEFAULT = new ClassExclusionFilter();

  public final List serializationStrategies = Collections.EMPTY_LIST;
  /**
   * Both directions share the same empty list.
   */
  public final List deserializationStrategies = serializationStrategies;

  @Override
  public final TypeAdapter create(AdapterProvider gson, TypeToken type) {
    Class rawType = type.rawType;
    boolean skipSerialize = shouldExclude(rawType, true);
    boolean skipDeserialize = shouldExclude(rawType, false);
    // Returning null leaves types excluded in neither direction to other factories.
    if (!skipSerialize && !skipDeserialize) {
      return null;
    }
    return new LazyTypeAdapter(this, skipDeserialize, skipSerialize, gson, type);
  }

  /**
   * Returns true if the class should not be converted to or from json.
   *
   * @param c the class to be excluded.
   * @param serializationPass true if this is for serialization, false for deserialization.
   */
  public final boolean shouldExclude(Class c, boolean serializationPass) {
    // Deserialization only: non-static anonymous and local classes are excluded. Enums are exempt
    // because a constant with a body is an anonymous class.
    if (!serializationPass && !Enum.class.isAssignableFrom(c)) {
      ReflectionAccessor accessor = ReflectionSupport.accessor;
      if (!Modifier.isStatic(c.getModifiers()) && (c.isAnonymousClass() || c.isLocalClass())) {
        return true;
      }
    }
    for (Iterator iterator = (serializationPass ? serializationStrategies : deserializationStrategies).iterator(); iterator.hasNext();) {
      Decidable exStrategy = (Decidable) iterator.next();
      // The first strategy that can decide excludes the class, and later strategies are not
      // consulted.
      if (exStrategy.canDecide()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Object clone() {
    try {
      return (ClassExclusionFilter) super.clone();
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this branch is not expected to run.
      ErrorUtils.propagate(e);
      return null;
    }
  }
}
