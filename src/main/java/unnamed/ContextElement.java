package unnamed;

/**
 * Context element carrying a scope under a fixed key. Adding, lookup and key removal go through
 * ElementDefaults, and r applies operation once to this element.
 */
public final class ContextElement implements dv1.a {
  public final dv1.b key;

  public final JobScope scope;

  @Override
  public final dv1.b getKey() {
      dv1.b key = this.key;

    return key;
  }
  
  @Override
  public final dv1 p0(dv1 context) {
    dv1 result = ElementDefaults.plus(this, context);
    return result;
  }
  
  @Override
  public final dv1.a q0(dv1.b key) {
    dv1.a element = ElementDefaults.get(this, key);
    return element;
  }
  
  @Override
  public final Object r(Object initial, CoroutineFunction operation) {
    Object result = operation.apply(initial, this);
    return result;
  }
  
  @Override
  public final dv1 s(dv1.b key) {
    dv1 result = ElementDefaults.minusKey(this, key);
    return result;
  }
  
  public ContextElement(dv1.b key, JobScope scope) {
    // Requires a non-null scope and throws NullPointerException otherwise.
    scope.getClass();
    this.key = key;
    this.scope = scope;
  }
}
