package unnamed;

/**
 * Context element carrying a scope under a fixed key. Adding, lookup and key removal go through
 * ElementDefaults, and fold applies operation once to this element.
 */
public final class ContextElement implements CoroutineContext2.Element {
  public final CoroutineContext2.Key key;

  public final JobScope scope;

  @Override
  public final CoroutineContext2.Key getKey() {
      CoroutineContext2.Key key = this.key;

    return key;
  }
  
  @Override
  public final CoroutineContext2 plus(CoroutineContext2 context) {
    CoroutineContext2 result = ElementDefaults.plus(this, context);
    return result;
  }
  
  @Override
  public final CoroutineContext2.Element get(CoroutineContext2.Key key) {
    CoroutineContext2.Element element = ElementDefaults.get(this, key);
    return element;
  }
  
  @Override
  public final Object fold(Object initial, CoroutineFunction operation) {
    Object result = operation.apply(initial, this);
    return result;
  }
  
  @Override
  public final CoroutineContext2 minusKey(CoroutineContext2.Key key) {
    CoroutineContext2 result = ElementDefaults.minusKey(this, key);
    return result;
  }
  
  public ContextElement(CoroutineContext2.Key key, JobScope scope) {
    // Requires a non-null scope and throws NullPointerException otherwise.
    scope.getClass();
    this.key = key;
    this.scope = scope;
  }
}
