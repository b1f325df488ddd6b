/*
 * Names four kinds of plan: three-year, yearly, monthly and one-time.
 */
package air.com.musclemotion.entities;

public enum PlanType {
  THREE_YEARS, YEARLY, MONTHLY, ONETIME;
}
