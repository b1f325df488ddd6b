/*
 * Property reference whose getter and setter objects are built on first use by LazyInitializer,
 * indexed 0 and 1. Reading the value and both accessor queries go through the getter, whose call
 * method receives the receiver.
 */
package unnamed;

public class LazyMemberProperty extends PropertyBase implements PropertyAccessor {
    public final KotlinLazy getterLazy;
    public final KotlinLazy setterLazy;

    public LazyMemberProperty(PropertyContainer propertyContainer, String name, String signature, Object boundReceiver) {
        super(propertyContainer, name, signature, null, boundReceiver);
        LazyMode mode = LazyMode.PUBLICATION;
        // Both constructors build the same pair of lazies in PUBLICATION mode, so either path
        // behaves alike after construction.
        this.getterLazy = AppUtils2LibraryRoles.createFlowCollector(mode, new LazyInitializer(this, 0));
        this.setterLazy = AppUtils2LibraryRoles.createFlowCollector(mode, new LazyInitializer(this, 1));
    }

    @Override // unnamed.PropertyAccessor
    public final PropertyAccessor.Getter c() {
        return (PropertyGetter) this.getterLazy.getValue();
    }

    @Override
    public final PropertyRef A() {
        return (PropertyGetter) this.getterLazy.getValue();
    }

    @Override
    public final Object get(Object obj) {
        // The first get triggers creation of the getter; later calls go through the same lazy.
        return ((PropertyGetter) this.getterLazy.getValue()).call(obj);
    }

    @Override // unnamed.PropertyAccessor
    public final Object invoke(Object obj) {
        return get(obj);
    }

    public LazyMemberProperty(PropertyContainer propertyContainer, ItemDescriptor propertyDescriptor) {
        super(propertyContainer, propertyDescriptor);
        LazyMode mode = LazyMode.PUBLICATION;
        this.getterLazy = AppUtils2LibraryRoles.createFlowCollector(mode, new LazyInitializer(this, 0));
        this.setterLazy = AppUtils2LibraryRoles.createFlowCollector(mode, new LazyInitializer(this, 1));
    }
}
