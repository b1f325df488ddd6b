/*
 * Holds an owner module, a result mapper and a package fragment, plus a LazyValue scope for the
 * owner module. The static block registers the scopeForOwnerModule property reference for
 * reflection.
 */
package unnamed;

public final class ModuleScopeHolder {
    public static final ValueSource2[] delegatedProperties;
    public static final CompanionObject COMPANION;
    public final OwnerModule ownerModule;
    public final ResultMapper scopeFactory;
    public final PackageFragment packageFragment;
    public final LazyValue scopeForOwnerModule;

    static {
        ReflectorFactory factory = JvmPrimitive.factory;
        KotlinClassRef classRef = factory.createReflector(ModuleScopeHolder.class);
        delegatedProperties = new ValueSource2[]{factory.propertyReference(new PropertyReferenceImpl(classRef, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
        COMPANION = new CompanionObject(0);
    }

    public ModuleScopeHolder(OwnerModule ownerModule, ValueStorage storage, ResultMapper resultMapper, PackageFragment packageFragment) {
        this.ownerModule = ownerModule;
        this.scopeFactory = resultMapper;
        this.packageFragment = packageFragment;
        // Assigned after the other three fields, so they are already set whenever the
        // ProviderLambda bound to this holder reads them.
        this.scopeForOwnerModule = storage.createLazyValue(new ProviderLambda(this, 17));
    }
}
