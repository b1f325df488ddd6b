/*
 * Separate activity class that behaves exactly like SplashActivity.
 */
package air.com.musclemotion.view.activities;

public class StartSplashActivity extends SplashActivity {
}
