/*
 * Listener for request events, with a variant that also receives the response.
 */
package unnamed;

public interface EventListener6 {
    void onEvent(JsonGenerator generator, RequestSpec request);

    void onEventDetailed(JsonGenerator generator, RequestSpec request, HttpResponse response);
}
