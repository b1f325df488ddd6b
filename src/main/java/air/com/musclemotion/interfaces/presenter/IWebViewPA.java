/*
 * Declares web-view VA and MA contracts that add nothing to IBasePA.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IWebViewPA extends IBasePA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
