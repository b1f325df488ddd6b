/*
 * A type node that wraps a base KotlinTypeImpl. unwrap returns the base. A change of annotations
 * wraps this node in an AnnotatedType. A change of nullability is applied to the base, which then
 * gets this node's annotations back.
 */
package unnamed;

public abstract class ForwardingChronology extends Node {
  @Override
  public final KotlinTypeImpl unwrap() {
    return this.base;
  }

  public final KotlinTypeImpl base;

  public ForwardingChronology(KotlinTypeImpl base) {
    this.base = base;
  }

  @Override
  public final KotlinTypeImpl replaceAnnotations(ItemCollection3 annotations) {
    annotations.getClass();
    if (annotations != this.getAnnotations()) {
      return new AnnotatedType(this, annotations);
    }
    return this;
  }

  @Override
  public final KotlinTypeImpl makeNullable(boolean z) {
    // If nullability is unchanged, this node is returned instead of a new type.
    if (z == this.isMarkedNullable()) {
      return this;
    }
    return this.base.makeNullable(z).replaceAnnotations(this.getAnnotations());
  }
}
