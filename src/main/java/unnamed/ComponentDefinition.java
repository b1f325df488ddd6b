package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A component definition.
 */
public final class ComponentDefinition
{
	/** Internal name (may be null) */
    public final String name;

    /** Provided interfaces */
    public final Set providedInterfaces;

    /** Dependencies */
    public final Set dependencies;

    /** Instantiation mode */
    public final int instantiation;

    /** Component type */
    public final int componentType;

    /** Creator */
    public final ComponentFactory creator;

    /**
     * Unmodifiable view over the set given to the constructor.
     */
    public final Set exportedInterfaces;
    
	/**
     * Creates a definition for the input component.
     */
    public ComponentDefinition(final String name,
                               final Set provided,
                               final Set dependencies,
                               final int instantiation,
                               final int componentType,
                               final ComponentFactory creator,
                               final Set exportedInterfaces)
    {
        // The name may be null. The factory method of always passes null.
        this.name = name;
        // The sets are wrapped, not copied, so later changes to a passed set show through. A null
        // set throws NullPointerException here.
        this.providedInterfaces = Collections.unmodifiableSet(provided);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.componentType = componentType;
        this.creator = creator;
        this.exportedInterfaces = Collections.unmodifiableSet(exportedInterfaces);
    }
    
    /**
     * Creates a builder for the specified primary interface.
     */
    public static ComponentBuilder builderForInterface(final Qualified iface)
    {
        // Builders start with no extra interfaces.
        return new ComponentBuilder(iface, new Qualified[0]);
    }
    
    /**
     * Creates a builder for the specified class.
     */
    public static ComponentBuilder builderForClass(final Class clazz)
    {
        return new ComponentBuilder(clazz, new Class[0]);
    }

    /**
     * Creates a definition for the input instance object, and the specified interfaces.
     * @param instance the instance that will be returned when an implementation
     *                 for the input interface is resolved
     * @param primaryInterface an interface implemented by the class of the input object
     * @param extraInterfaces zero or more extra interfaces implemented by the class of the object
     */
    public static ComponentDefinition of(final Object instance,
                                         final Class primaryInterface,
                                         final Class... extraInterfaces)
    {
        // Build the provided interfaces set
        final Set<Qualified> ifaces = new HashSet<Qualified>();

        // Create the set of component dependencies (which is always the empty set)
        final Set<Qualified> deps = new HashSet<>();

        // Create the set of exported interfaces (which is always the empty set)
        final Set<Object> subcomponents = new HashSet<>();

        // Set the primary interface
        ifaces.add(Qualified.of(primaryInterface));

        // For the extra interfaces, check against null and add to the set
        for( final Class i : extraInterfaces )
        {
            // Each extra interface must be non-null. The primary interface is not checked here.
            NullChecks.checkNotNull(i, "Null interface");
            // A repeated interface, the primary included, collapses to one set entry.
            ifaces.add(Qualified.of(i));
        }

        // Build the definition
        return new ComponentDefinition(null,
                                       new HashSet<>(ifaces),
                                       new HashSet<>(deps),
                                       0,
                                       0,
                                       container -> instance,
                                       subcomponents);
    }

    @Override
    public final String toString() {
        // Instantiation is printed without a label, right after the interfaces.
        return "Component<" + Arrays.toString(providedInterfaces.toArray()) + ">{" + instantiation + ", type=" + componentType + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
