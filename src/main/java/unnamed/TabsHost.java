package unnamed;

import androidx.navigation.NavController;

/**
 * The host of the tabs' navigation: its controller and a refresh of the main state.
 */
public interface TabsHost {
    NavController getNavController();

    void refreshMainState();
}
