package air.com.musclemotion.bus;

/**
 * User logout
 */

public class LogoutEvent {
}
