/*
 * Extends IBaseVA and adds no methods of its own.
 */
package air.com.musclemotion.interfaces.view;

public interface IBasePricingPlanVA extends IBaseVA {

}
