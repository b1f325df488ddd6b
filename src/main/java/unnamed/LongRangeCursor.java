/*
 * Declares next, getStart and getEnd, and holds one shared HttpClient constant.
 */
package unnamed;

public interface LongRangeCursor {
    HttpClient instance = new HttpClient();


    long getEnd();

    long getStart();

    boolean next();
}
