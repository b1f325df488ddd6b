/*
 * Member property whose observer sink is created lazily on the first getObserver call, from a
 * LambdaWrapper around this property; both constructors set up the same lazy value.
 */
package unnamed;

public final class LazyDescriptor extends LazyMemberProperty implements Observable3 {
  public final KotlinLazy lazyValue;
  
  @Override
  public final Observable3.Sink getObserver() {
    // getValue builds the sink on first access and returns the stored one afterwards, cast to
    // DescriptorSink.
    return (DescriptorSink)this.lazyValue.getValue();
  }
  
  public LazyDescriptor(PropertyContainer parent, String name, String signature, Object overridden) {
    super(parent, name, signature, overridden);
    LambdaWrapper lambdaWrapper = new LambdaWrapper(this, 29);
    this.lazyValue = AppUtils2LibraryRoles.createFlowCollector(LazyMode.PUBLICATION, lambdaWrapper);
  }
  
  public LazyDescriptor(PropertyContainer parent, ItemDescriptor descriptor) {
    super(parent, descriptor);
    LambdaWrapper lambdaWrapper = new LambdaWrapper(this, 29);
    this.lazyValue = AppUtils2LibraryRoles.createFlowCollector(LazyMode.PUBLICATION, lambdaWrapper);
  }
}
