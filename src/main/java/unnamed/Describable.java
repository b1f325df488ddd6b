/*
 * Package-private contract for objects exposing a name, a title and a Schema.
 */
package unnamed;

interface Describable {
    String getName();

    Schema getSchema();

    String getTitle();
}
