/*
 * Immutable holder pairing an object id with its scope class and a Location; toString formats all
 * three, naming the class through TypeNames.getName.
 */
package unnamed;

public final class ObjectIdInfo {
  public final Location location;

  public final Class type;

  public final Object id;

  public ObjectIdInfo(Object id, Class scope, Location location)
  {
    this.id = id;
    this.type = scope;
    this.location = location;
  }

  @Override
  public String toString() {
    return String.format("Object id [%s] (for %s) at %s", id, TypeNames.getName(type), location);
  }
}
