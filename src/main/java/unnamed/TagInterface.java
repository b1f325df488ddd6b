package unnamed;

/**
 * Package-private empty interface; implementing it adds no methods.
 */
interface TagInterface {
}
