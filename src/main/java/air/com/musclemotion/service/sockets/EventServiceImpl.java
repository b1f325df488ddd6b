/*
 * Empty concrete subclass; getInstance creates it as the shared instance.
 */
package air.com.musclemotion.service.sockets;

@SuppressWarnings("deprecation")
public class EventServiceImpl extends BaseEventServiceImpl {

}
