/*
 * Declares one operation that turns a wrapped member into an object.
 */
package unnamed;

interface Converter2<T>{
    Object convert(AbstractMemberWrapper p0);
}
