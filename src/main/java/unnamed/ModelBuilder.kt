/*
 * A self-typed builder interface that passes model M to BaseModelBuilder and adds nothing.
 */
package unnamed

public interface ModelBuilder<M : SavedStateParcel, B : ModelBuilder<M, B>?> : BaseModelBuilder<M, B>
