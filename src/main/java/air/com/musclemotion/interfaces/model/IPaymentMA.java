/*
 * Payment model: loads plans and tracks the payment screen.
 */
package air.com.musclemotion.interfaces.model;

public interface IPaymentMA extends IBaseMA{

    void loadPlans();

    void trackPaymentScreen();
}
