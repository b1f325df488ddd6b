package air.com.musclemotion.interfaces.model;

/**
 * MA ('Model') interface for the underlying (VA/PA) object
 */
public interface IVideoMA extends IBaseMA {
}
