package unnamed;

/**
 * Without a Retention annotation, it gets the default CLASS retention and is not visible through
 * reflection.
 */
public @interface PublicApi2 {
}
