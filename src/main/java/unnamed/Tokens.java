package unnamed;

/**
 * Groups two empty nested marker interfaces, Leaf and Branch.
 */
public interface Tokens
{
    interface Leaf
    {
    }

    interface Branch
    {
    }
}
