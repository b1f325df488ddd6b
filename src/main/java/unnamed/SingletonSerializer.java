/*
 * Subclass of SingletonBase that adds no members and is shared through its INSTANCE field.
 */
package unnamed;

public final class SingletonSerializer extends SingletonBase
{
    public static final SingletonSerializer INSTANCE = new SingletonSerializer();

    public SingletonSerializer()
    {
    }
}
