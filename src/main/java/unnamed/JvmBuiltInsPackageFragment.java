/*
 * Built-ins provider whose customizer is created lazily from the storage given to the constructor
 * and is served as both the class members provider and the declaration filter. The static block
 * records reflection metadata for the customizer property in properties[0]. getCustomizer passes
 * that entry and customizerStorage to CoroutineIntrinsics.getValue. The constructor chooses an
 * initModule flag from AnalyticsLogger.resolveKind(1). getClassDescriptorFactories appends one
 * BuiltInClassDescriptorFactory to the base class's factories.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class JvmBuiltInsPackageFragment extends BuiltInsBase {

    public static final DelegatedProperty[] properties;

    public ModuleProviderLambda Settings;

    public final LazyValue customizerStorage;

    // Reflection metadata for the lazily computed "customizer" property
    static {
        TypeMapper mapper = JvmPrimitive.INSTANCE;
        ReflectedClass clazz = mapper.createReflector(JvmBuiltInsPackageFragment.class);
        String name = "customizer";
        String signature = "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;";
        DelegatedProperty[] array = {mapper.toRefRc(new PropertyRef(clazz, name, signature))};
        properties = (DelegatedProperty[]) array;
    }

    public final BuiltInsCustomizer getCustomizer() {
        // Index 0 is the only entry, created by the static block.
        DelegatedProperty property = properties[0];

        return (BuiltInsCustomizer) CoroutineIntrinsics.getValue(customizerStorage, property);
    }

    public JvmBuiltInsPackageFragment(CollectionSource storage) {
        super(storage);

        SwitchLambda owner = new SwitchLambda(0, this, storage);
        customizerStorage = new StorageLazyValue(storage, owner);
        int state = AnalyticsLogger.resolveKind(1);
        // Result 1 initialises with false and 2 with true; any other result skips initModule.
        switch (state) {
            case 1: {
                initModule(false);
                return;
            }
            case 2: {
                initModule(true);
                return;
            }
        }
    }

    @Override
    public final ClassMembersProvider getClassMembersProvider() {
        return this.getCustomizer();
    }

    @Override
    public final Iterable getClassDescriptorFactories() {
        Iterable iterable = super.getClassDescriptorFactories();
        Object factoryCompanion = BuiltInClassDescriptorFactory.PROPERTIES;
        ValueParameterDecl module = this.getBuiltInsModule();
        // Throws NullPointerException if the module is null, before the factory is built.
        module.getClass();
        return CollectionsKt.plus(iterable, new BuiltInClassDescriptorFactory(this.storage, module));
    }

    @Override
    public final DeclarationFilter getDeclarationFilter() {
        return this.getCustomizer();
    }
}
