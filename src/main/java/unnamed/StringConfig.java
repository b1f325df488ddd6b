/*
 * Request holding a name, a summary and an array of tags, all mutable.
 */
package unnamed;

public class StringConfig extends RequestBase {
    public String name;
    public String summary;
    public String[] tags;
}
