package unnamed;

/**
 * Each instance plays one role, chosen by kind, and primary and secondary hold whatever objects
 * that role needs; its reader casts them to its own role's types (the fragment component's app
 * component and builder, a list differ's executor and callback, a player holder), so reading an
 * instance built for another role fails with ClassCastException.
 */
public class MultiRoleHolder {
    // Selects which of the roles this instance plays.
    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiRoleHolder(int i, boolean flag) {
        this.kind = i;
    }

    public MultiRoleHolder(Object obj, int i) {
        this.kind = i;
        this.primary = obj;
    }

    public MultiRoleHolder(Object obj, Object obj2, int i, boolean flag) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public MultiRoleHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }
}
