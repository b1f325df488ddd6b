/*
 * Buy-now presenter callbacks: the model reports the paid switch, and the view reports whether
 * payment succeeded.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBuyNowPA {

    interface MA extends IBasePA.MA {

        void userStatusChangedToPaid(String productId, String orderId);
    }

    interface VA extends IBasePA.VA {

        boolean isPaymentSuccess();
    }
}
