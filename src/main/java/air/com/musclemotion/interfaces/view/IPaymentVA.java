/*
 * Combines IPaymentBaseVA and IBasePricingPlanActivityVA and adds showPlans.
 */
package air.com.musclemotion.interfaces.view;

public interface IPaymentVA extends IPaymentBaseVA, IBasePricingPlanActivityVA {
    void showPlans();
}
