package air.com.musclemotion.entities.response;

/**
 * The server's answer to a favourite check or removal; the callers read only the HTTP status.
 */
public class Favorite {
}
