package unnamed;

/**
 * Fixes GenericCallback's type argument to Object and adds no members.
 */
public interface ObjectCallback2 extends GenericCallback<Object> {

}
