package unnamed;

import java.util.List;

/**
 * The host that takes the user's positive events (MuscularEventType: a video watched, a folder
 * saved, ...); the view model checks them for a rating or offer popup.
 */
public interface ListHandler {
    void syncItems(List items, ItemsCallback callback, boolean refresh);
}
