package unnamed;

/**
 * Fixes GeneratedComponentManager's type argument to Object and adds no members.
 */
public interface ObjectCallback2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {

}
