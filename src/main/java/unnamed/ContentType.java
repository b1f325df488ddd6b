/*
 * Lists three content kinds and shares one AppEventsHelper built with 7.
 */
package unnamed;

public enum ContentType {
    Text,
    Image,
    Web;

    public static final AppEventsHelper FACTORY = new AppEventsHelper(7);
}
