package unnamed;

/**
 * Holds one slot per argument position of a root function.
 */
public final class BindingSet
{
    public final ArrayBackedFunction root;
    public final EventListener2[] slots;
    public final int count;

    /**
     * aToken is not stored; only the root, the slot table and the count are kept.
     */
    public BindingSet ( BindingContext aToken, ArrayBackedFunction aRoot, EventListener2[] aSlots, int aCount )
    {
        // Store state.
        this.root = aRoot;
        this.slots = aSlots;
        this.count = aCount;
    }

    /**
     * Returns the value of the source bound at the index, or null when none is bound.
     */
    public final SlotValue getValue ( int aIndex )
    {
        // Resolve value.
        ValueSource observer = (ValueSource)this.slots[ aIndex ].source;
        // A slot with no source gives null; an index outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        return observer != null ? observer.getValue() : null;
    }

    /**
     * Create binding set for the root, one slot per argument position.
     */
    public static BindingSet create ( BindingContext aToken, ArrayBackedFunction aRoot, ValueSource[] aDefaults )
    {
        // Allocate slot table.
        int arity = aRoot.getArity();
        // When aDefaults is given it needs at least arity entries, or the loop fails.
        EventListener2[] slots = new EventListener2[ arity ];

        // Wire each placeholder.
        for ( int i = 0; i < arity; i++ ) {
            // Create slot binding.
            SlotBinding binding = aRoot.createSlot( i );

            // Define reader.
            Reactor observer = aToken.createObserver( binding );

            // Create binding.
            slots[ i ] = new EventListener2( binding, aDefaults == null ? null : aDefaults[ i ], observer, 20 );
        }

        // Produce instance.
        return new BindingSet( aToken, aRoot, slots, arity );
    }

    /**
     * Renders the root.
     */
    @Override
    public final String toString ()
    {
        return this.root.toString();
    }
}
