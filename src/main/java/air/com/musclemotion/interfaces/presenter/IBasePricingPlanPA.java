/*
 * Both nested contracts are empty extensions of the VA and MA from IBasePA.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBasePricingPlanPA extends IBasePA {
    interface VA extends IBasePA.VA {}

    interface MA extends IBasePA.MA {}
}
