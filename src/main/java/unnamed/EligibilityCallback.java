/*
 * Takes the yearly offer's answer from the store's eligibility map and turns it into one
 * SalePopupState for the popup callback. Only an Eligible answer goes further. It first checks the
 * show-again trigger of the view model's current sale data against the clock, the premium flag and
 * the dates already shown. If that trigger is due, it sets a session flag and passes a state
 * carrying the trigger; otherwise it falls back to a first-time check on the sale held in this
 * object. Every other answer gives a no-show state.
 */
package unnamed;

import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The store's eligibility answer for the active sale: DispatchCallback's kind 0 (the sale popup
 * decision), which BaseMainActivity creates under this name. The four val$ fields hold the yearly
 * offer's params, the MainViewModel, the popup callback and the active sale.
 */
public final class EligibilityCallback implements ResultMapper {
    /**
     * Selects the branch in invoke; only 0 has one, and any other value returns null without
     * calling anything.
     */
    public final int caseIndex;
    public final Object val$signal;
    public final Object val$request;
    public final Object val$executor;
    public final Object val$cb;


    /**
     * The four objects fill the val$ fields in order and the kind comes last, so a kind-0 caller
     * passes params, view model, callback and sale, then 0.
     */
    public EligibilityCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.val$signal = obj;
        this.val$request = obj2;
        this.val$executor = obj3;
        this.val$cb = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        boolean shouldShow = false;
        switch (i) {
            case 0:
                {
                    ProductEligibilityParams params = (ProductEligibilityParams) this.val$signal;
                    MainViewModel controller = (MainViewModel) this.val$request;
                    Function1 callback = (Function1) this.val$executor;
                    PromoInfo activeSale = (PromoInfo) this.val$cb;
                    // The argument maps eligibility params to store results; getClass throws
                    // NullPointerException on a null map before any lookup or callback.
                    Map map = (Map) obj;
                    map.getClass();
                    // This is null when the yearly params are not a key, and null is not an
                    // Eligible instance, so that case gives the no-show state.
                    ProductEligibilityResult eligibility = (ProductEligibilityResult) map.get(params);
                    LogManager logManager = controller.activityLogger;
                    String tag = controller.getRequestTag();
                    logManager.logError(tag, "checkIfNeedToShowSalePopup() -> eligibility result: " + eligibility);
                    SalePopupState decision;
                    // Any non-Eligible answer skips both checks and writes no preference.
                    if (eligibility instanceof ProductEligibilityResult.Eligible) {
                        PlayerPreferences preferences = controller.authRepository;
                        PromoInfo saleData = controller.activeSaleData();
                        if (saleData != null) {
                            PromoInfo sale = saleData;
                            // An inactive sale, a missing trigger or missing sale data only rules
                            // out the show-again popup; the first-time check below still runs.
                            if (!sale.isActive) {
                                logManager.getClass();
                                logManager.logMessage(tag, "checkIfNeedToShowAgainSalePopup() -> sale is not active", null);
                                decision = new SalePopupState(false, null);
                            } else {
                                PopUpTrigger trigger = sale.triggerPopUp;
                                if (trigger == null) {
                                    logManager.getClass();
                                    logManager.logMessage(tag, "checkIfNeedToShowAgainSalePopup() -> triggerPopUpAgain is NULL", null);
                                    decision = new SalePopupState(false, null);
                                } else {
                                    try {
                                        // The date and time are joined with "T" into ISO local
                                        // date-time text; a malformed or null part makes parse
                                        // throw, and the catch below turns that into a no-show
                                        // state.
                                        LocalDateTime targetDateTime = LocalDateTime.parse(trigger.date + "T" + trigger.time);
                                        // 0 compares against UTC, 1 against the device's time zone
                                        int ordinal = trigger.mode.ordinal();
                                        boolean isTimeReached;
                                        // A mode whose ordinal is above 1 throws
                                        // NoWhenBranchMatchedException, which is caught below like
                                        // a parse failure.
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            ZoneId zone = ZoneId.systemDefault();
                                            ZonedDateTime target = targetDateTime.atZone(zone);
                                            ChronoZonedDateTime now = ZonedDateTime.now(zone);
                                            String message = "checkIfNeedToShowAgainSalePopup() -> Check local time: now="
                                                    + now + ", target=" + target;
                                            logManager.getClass();
                                            logManager.logMessage(tag, message, null);
                                            // Only isBefore blocks, so a clock exactly equal to
                                            // the target counts as reached.
                                            if (now.isBefore(target)) {
                                                isTimeReached = false;
                                            } else {
                                                isTimeReached = true;
                                            }
                                        } else {
                                            // The trigger's wall-clock time is read as UTC, so a
                                            // 12:00 target is reached at 14:00 local time on a
                                            // device two hours ahead of UTC.
                                            Instant target = targetDateTime.toInstant(ZoneOffset.UTC);
                                            Instant now = Instant.now();
                                            String message = "checkIfNeedToShowAgainSalePopup() -> Check global time: now="
                                                    + now + ", target=" + target;
                                            logManager.getClass();
                                            logManager.logMessage(tag, message, null);
                                            if (now.isBefore(target)) {
                                                isTimeReached = false;
                                            } else {
                                                isTimeReached = true;
                                            }
                                        }
                                        // Entries are compared with LocalDateTime.toString, which
                                        // drops zero seconds: a trigger time of 18:30:00 matches a
                                        // stored "T18:30" but not "T18:30:00".
                                        List shownDates = preferences.getSalePopupDates();
                                        boolean needToShow;
                                        // All four must hold: no premium, an active trigger, this
                                        // target not shown yet, and the time reached.
                                        if (!preferences.isPremium() && trigger.isActive
                                                && !shownDates.contains(targetDateTime.toString()) && isTimeReached) {
                                            needToShow = true;
                                        } else {
                                            needToShow = false;
                                        }
                                        String message = "checkIfNeedToShowAgainSalePopup() -> needToShow: " + needToShow
                                                + ", showedSalePopupAgainByDate: " + shownDates + ", targetDateTime: "
                                                + targetDateTime + ", isTimeReached: " + isTimeReached;
                                        logManager.getClass();
                                        logManager.logMessage(tag, message, null);
                                        // Only this path attaches the trigger; every other state
                                        // carries null.
                                        decision = new SalePopupState(needToShow, trigger);
                                    } catch (Exception e) {
                                        String message = "checkIfNeedToShowAgainSalePopup() -> failed. Cause: " + e;
                                        logManager.getClass();
                                        logManager.logMessage(tag, message, null);
                                        decision = new SalePopupState(false, null);
                                    }
                                }
                            }
                        } else {
                            logManager.getClass();
                            logManager.logMessage(tag, "checkIfNeedToShowAgainSalePopup() -> activeSaleData is NULL", null);
                            decision = new SalePopupState(false, null);
                        }
                        // A due show-again popup sets the session flag and goes to the callback
                        // unchanged, skipping the first-time check.
                        if (decision.getPending()) {
                            preferences.setSessionFlag(SaleViewModel.SHOW_SALE_POPUP_AGAIN, true);
                        } else {
                            // Premium users get no popup from either check.
                            boolean hasPremium = preferences.isPremium();
                            if (hasPremium) {
                                logManager.getClass();
                                logManager.logMessage(tag, "checkIfNeedToShowSalePopup() -> user has premium", null);
                                decision = new SalePopupState(false, null);
                            } else {
                                boolean popupShown = preferences.isShowedSalePopup();
                                // The first-time check uses the sale held in this object, not the
                                // sale data read above. It shows only if that sale is active and
                                // isShowedSalePopup is false.
                                if (!hasPremium && activeSale.isActive && !popupShown) {
                                    shouldShow = true;
                                }
                                String message = "checkIfNeedToShowSalePopup() -> needToShow: " + shouldShow
                                        + ", showedSalePopups: " + popupShown + ", activeSale: " + activeSale;
                                logManager.getClass();
                                logManager.logMessage(tag, message, null);
                                decision = new SalePopupState(shouldShow, null);
                            }
                        }
                    } else {
                        decision = new SalePopupState(false, null);
                    }
                    // This is reached once on every path after the map lookup. Exceptions are
                    // caught only around the trigger check, so a failing cast or a null map
                    // escapes before the callback runs.
                    callback.invoke(decision);
                    return Unit.INSTANCE;
                }
            default:
                // Only kind 0 is created here.
                return null;
        }
    }
}
