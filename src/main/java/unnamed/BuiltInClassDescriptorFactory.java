/*
 * Supplies a single synthetic class descriptor, the built-in Cloneable, and only for the built-ins
 * package. The descriptor is computed lazily, once, through a lock-based lazy value from the
 * storage manager. createClass and getAllContributedClassesIfPossible both read it through that
 * same cached value, so repeated lookups share one instance. shouldCreateClass gates on both the
 * short name and the package.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.Collection;

public final class BuiltInClassDescriptorFactory implements ClassDescriptorFactory {
    /**
     * Holds the built-ins module passed to the constructor, not a storage manager.
     */
    public final ModuleDescriptor storage;
    /**
     * The constructor always sets this to the shared default factory.
     */
    public final Function1 classDescriptorFactory;
    /**
     * A lazily computed, cached Cloneable descriptor, read through the delegated property
     * described by PROPERTIES[0].
     */
    public final NotNullLazyValue classesCache;

    public BuiltInClassDescriptorFactory(StorageManager storageManager, ModuleDescriptor builtInsModule) {
        SharedLambdas factory = SharedLambdas.DEFAULT_FACTORY;
        this.storage = builtInsModule;
        this.classDescriptorFactory = factory;
        // The lambda captures this factory and the storage manager. It runs on the first read of
        // classesCache, not at construction.
        ViewModelFactoryLambda function0 = new ViewModelFactoryLambda(29, this, storageManager);
        this.classesCache = new LockBasedNotNullLazyValue(storageManager, function0);
    }

    @Override
    public final ClassifierDescriptor createClass(ClassId classId) {
        ClassDescriptorImpl cloneable;
        // Any class id other than Cloneable's returns null, so this factory supplies no other
        // class.
        if (!classId.equals(CLONEABLE_CLASS_ID)) {
            cloneable = null;
        } else {
            KProperty property0 = PROPERTIES[0];
            NotNullLazyValue classesCache = this.classesCache;
            // The first read computes the descriptor under the storage manager's lock, and later
            // reads return the same cached instance.
            cloneable = (ClassDescriptorImpl) LazyValues.getValue(classesCache, property0);
        }
        return cloneable;
    }

    @Override
    public final Collection getAllContributedClassesIfPossible(FqName packageFqName) {
        // Any other package gets an empty set. The built-ins package gets a one-element set
        // holding the Cloneable descriptor.
        if (!packageFqName.equals(PACKAGE_FQ_NAME)) {
            return EmptySet.INSTANCE;
        }
        KProperty property0 = PROPERTIES[0];
        NotNullLazyValue classesCache = this.classesCache;
        return CollectionUtils4.setOf((ClassDescriptorImpl) LazyValues.getValue(classesCache, property0));
    }

    @Override
    public final boolean shouldCreateClass(FqName packageFqName, Name name) {
        // Both checks must match; for example, a class named Cloneable in any other package
        // returns false.
        return name.equals(CLONEABLE_NAME) && packageFqName.equals(PACKAGE_FQ_NAME);
    }

    /**
     * Reflection metadata for the delegated property "cloneable", passed as the KProperty when
     * classesCache is read.
     */
    public static final KProperty[] PROPERTIES;

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        KClass kClass = reflectionFactory.getOrCreateKotlinClass(BuiltInClassDescriptorFactory.class);
        PROPERTIES = new KProperty[]{reflectionFactory.property1(new PropertyReference1Impl(kClass, "cloneable",
                "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))};
    }

    public static final FqName PACKAGE_FQ_NAME;
    public static final Name CLONEABLE_NAME;
    public static final ClassId CLONEABLE_CLASS_ID;
    public static final FactoryCompanion EMPTY_RESULT;

    static {
        // The package name comes from the standard built-ins package. The name and the ClassId
        // both come from the standard cloneable name: its short name, and a top-level ClassId
        // built from its safe form.
        EMPTY_RESULT = new FactoryCompanion(0);
        PACKAGE_FQ_NAME = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
        FqNameUnsafe root = FqNames.cloneable;
        Name shortName = root.shortName();
        CLONEABLE_NAME = shortName;
        CLONEABLE_CLASS_ID = ClassId.topLevel(root.toSafe());
    }
}
