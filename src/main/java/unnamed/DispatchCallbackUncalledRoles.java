/*
 * One callback type whose caseIndex picks what invoke does, with the four Object slots cast to
 * different types in each case. Case 2 starts HiddenActivity with a pending credential intent
 * unless the request is cancelled. Case 3 keeps the eligible subscription details on a
 * GoogleBillingManager and queries product details for a monthly and a yearly id. Case 4 records
 * an id in a preference store and evicts one stored id when the count would reach 30. Case 5 sets
 * a flag and launches a screen, and any other index handles a pricing screen's product load
 * result, retrying through a new case-3 instance.
 */
package unnamed;
import kotlin.Unit;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;
import air.com.musclemotion.ui.custom.TriStateCheckBox;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.internal.play_billing.zzca;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The kinds of DispatchCallback that nothing in the set creates, moved here unchanged: 2 a
 * credential request, 3 the subscription products reload (created only by kind 5), 4 and 5 the
 * pricing screen's product loading. Kind 0, the sale popup decision, is EligibilityCallback.
 */
public final class DispatchCallbackUncalledRoles implements Cancellable {
    /**
     * Selects the branch of invoke: values 2 to 5 have their own case, and every other value falls
     * to the pricing branch.
     */
    public final int caseIndex;
    /**
     * The slot names match only case 2. Cases 3 to 5 and the default cast the same slots to their
     * own types, such as the tracker, id, key name and PrefKey in case 4.
     */
    public final Object val$signal;
    public final Object val$request;
    public final Object val$executor;
    public final Object val$cb;


    /**
     * Stores the arguments in order into signal, request, executor and cb, with the last one as
     * caseIndex.
     */
    public DispatchCallbackUncalledRoles(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.val$signal = obj;
        this.val$request = obj2;
        this.val$executor = obj3;
        this.val$cb = obj4;
    }

    /**
     * Builds a case-3 instance. The yearly id goes into val$cb and the callback into val$executor,
     * which is where case 3 reads them back.
     */
    public DispatchCallbackUncalledRoles(GoogleBillingManager billingManager, String monthlyId, String yearlyId, Cancellable callback) {
        this.caseIndex = 3;
        this.val$signal = billingManager;
        this.val$request = monthlyId;
        this.val$cb = yearlyId;
        this.val$executor = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unitResult = null;
        switch (i) {
            case 2:
                {
                    CancellationSignal cancellationSignal = (CancellationSignal) this.val$signal;
                    CredentialRequest credentialRequest = (CredentialRequest) this.val$request;
                    Context context = credentialRequest.context;
                    Executor executor = (Executor) this.val$executor;
                    Callback callback = (Callback) this.val$cb;
                    PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) obj;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // When the signal is already cancelled, nothing is started and Unit is still
                    // returned.
                    if (!CancellationUtils.isCancelled(cancellationSignal)) {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        IntentUtils.prepareIntent(credentialRequest.resultReceiver, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingGetCredentialHandle.getPendingIntent());
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            // If starting the activity throws, cancellation is checked again. Only
                            // a request that is still live posts a CredentialRunnable of kind 7
                            // with the callback on the caller's executor, and the exception itself
                            // is dropped.
                            if (!CancellationUtils.isCancelled(cancellationSignal)) {
                                executor.execute(new CredentialRunnable(callback, 7));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    GoogleBillingManager googleBillingManager = (GoogleBillingManager) this.val$signal;
                    String str = (String) this.val$request;
                    String str2 = (String) this.val$cb;
                    Cancellable loadProductsCallback = (Cancellable) this.val$executor;
                    Map map = (Map) obj;
                    // Calling getClass() on the map serves as a null check: a null result throws
                    // NullPointerException before any state changes.
                    map.getClass();
                    // Only Eligible results are kept, and their details are flattened into one
                    // list. For example, two eligible products with one detail each and one
                    // ineligible product give a list of two, which replaces
                    // subscriptionProductDetails outright.
                    Iterable values = map.values();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object value : values) {
                        if (value instanceof ProductEligibilityResult.Eligible) {
                            arrayList.add(value);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    for (ProductEligibilityResult.Eligible eligible : (ArrayList<ProductEligibilityResult.Eligible>) arrayList) {
                        CollectionUtils.addAll(eligible.getDetails(), arrayList2);
                    }
                    googleBillingManager.subscriptionProductDetails = arrayList2;
                    LogManager logManager = googleBillingManager.logger;
                    logManager.logMessage("GoogleBilling", AnalyticsLogger.concat("loadSubscriptionsProducts -> monthly id: ", str, " yearly id: ", str2),
                            null);
                    ArrayList arrayList3 = new ArrayList<>();
                    // Each non-null id becomes one "subs" product. With both ids null the list
                    // stays empty, only a log line is written, and loadProductsCallback is never
                    // called.
                    if (str != null) {
                        ProductBuilder monthlyBuilder = new ProductBuilder();
                        monthlyBuilder.productId = str;
                        monthlyBuilder.productType = "subs";
                        arrayList3.add(monthlyBuilder.build());
                    }
                    if (str2 != null) {
                        ProductBuilder yearlyBuilder = new ProductBuilder();
                        yearlyBuilder.productId = str2;
                        yearlyBuilder.productType = "subs";
                        arrayList3.add(yearlyBuilder.build());
                    }
                    if (!arrayList3.isEmpty()) {
                        ProductListBuilder productListBuilder = new ProductListBuilder();
                        productListBuilder.setProductList(arrayList3);
                        // Reaching this failure returns null instead of Unit.INSTANCE.
                        if ((zzca) productListBuilder.productList == null) {
                            Preconditions4.fail("Product list must be set to a non empty list.");
                            return unitResult;
                        }
                        SearchActionHandler searchActionHandler = new SearchActionHandler(productListBuilder);
                        logManager.logMessage("GoogleBilling", "loadProducts -> params: " + searchActionHandler, null);
                        BillingConnection billingClient = googleBillingManager.billingClient;
                        // A set readyFlag skips the isReady() call. A missing or unready client
                        // answers the callback with false at once and then calls
                        // establishConnection(false).
                        if (billingClient != null && (billingClient.readyFlag ? true : billingClient.isReady())) {
                            // The field is read and null-checked again before querying. The
                            // outcome reaches loadProductsCallback through ProductDetailsCallback
                            // of kind 20, not from here.
                            BillingConnection billingClient2 = googleBillingManager.billingClient;
                            if (billingClient2 != null) {
                                billingClient2.queryProductDetails(searchActionHandler,
                                        new ProductDetailsCallback(20, googleBillingManager, loadProductsCallback));
                            }
                        } else {
                            loadProductsCallback.invoke(Boolean.FALSE);
                            logManager.logMessage("GoogleBilling", "loadProducts -> billingClient.isReady() is FALSE", null);
                            googleBillingManager.establishConnection(false);
                        }
                    } else {
                        logManager.logMessage("GoogleBilling", "loadSubscriptionsProducts -> products list is EMPTY", null);
                    }
                    unitResult = Unit.INSTANCE;
                    return unitResult;
                }
            case 4:
                {
                    ShownPopupTracker shownPopupTracker = (ShownPopupTracker) this.val$signal;
                    String str3 = (String) this.val$request;
                    String str4 = (String) this.val$executor;
                    PrefKey prefKey = (PrefKey) this.val$cb;
                    // The slots here hold the tracker, the id to record (str3), a key name to
                    // compare against (str4), the PrefKey whose set should hold the id, and the
                    // preference store passed to invoke.
                    BooleanHolder2 booleanHolder2 = (BooleanHolder2) obj;
                    Long defaultValue = 0L;
                    // When the id equals the last recorded id or is already stored, no entry is
                    // added and the count does not change. The id is only moved into prefKey's set
                    // when its current key name differs from str4.
                    if (((String) Preconditions2.getOrDefault(booleanHolder2, ShownPopupTracker.LAST_ID_KEY, "")).equals(str3)
                            || shownPopupTracker.findKey(booleanHolder2, str3) != null) {
                        PrefKey existingKey = shownPopupTracker.findKey(booleanHolder2, str3);
                        if (existingKey != null && !existingKey.name.equals(str4)) {
                            // The move happens under the tracker's lock: the id leaves its old set
                            // and joins a copy of prefKey's set, so the count and the last id stay
                            // as they were.
                            synchronized (shownPopupTracker) {
                                shownPopupTracker.removeEntry(booleanHolder2, str3);
                                HashSet hashSet3 = new HashSet<>((Collection) Preconditions2.getOrDefault(booleanHolder2, prefKey, new HashSet<>()));
                                hashSet3.add(str3);
                                booleanHolder2.putValue(prefKey, hashSet3);
                            }
                        }
                    } else {
                        PrefKey countKey = ShownPopupTracker.COUNT_KEY;
                        // The stored count defaults to 0 when absent.
                        long longValue = (Long) Preconditions2.getOrDefault(booleanHolder2, countKey, defaultValue);
                        // On reaching 30 entries, drop the smallest stored id from the set that holds it
                        if (longValue + 1L == 30L) {
                            synchronized (shownPopupTracker) {
                                // Inside the lock the count is read again and used for the
                                // decrement. For example, a stored count of 29 gives 29 + 1 == 30,
                                // so one id is evicted, the count drops to 28, and the append
                                // below stores 29 again. The check runs only when the sum is
                                // exactly 30.
                                long longValue2 = (Long) Preconditions2.getOrDefault(booleanHolder2, countKey, defaultValue);
                                String keyName = "";
                                Set removeFrom = new HashSet<>();
                                String smallestId = null;
                                // Scans every Set-valued entry for the smallest id by
                                // String.compareTo, remembering its set and key name, and a tie
                                // keeps the first one found. For example, {"b","d"} under A and
                                // {"c"} under B select "b" from A.
                                for (Map.Entry entry : (Set<Map.Entry>) booleanHolder2.asMap().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set product = (Set) entry.getValue();
                                        for (String productId : (Set<String>) product) {
                                            if (smallestId != null && smallestId.compareTo(productId) <= 0) {
                                                continue;
                                            }
                                            keyName = ((PrefKey) entry.getKey()).name;
                                            smallestId = productId;
                                            removeFrom = product;
                                        }
                                    }
                                }
                                // The chosen set is copied without that id and written back under
                                // a new PrefKey built from the remembered name. If no set was
                                // found, removeFrom stays empty and an empty set is written.
                                HashSet hashSet2 = new HashSet<>(removeFrom);
                                hashSet2.remove(smallestId);
                                keyName.getClass();
                                booleanHolder2.putValue(new PrefKey(keyName), hashSet2);
                                PrefKey countKey2 = ShownPopupTracker.COUNT_KEY;
                                longValue = longValue2 - 1L;
                                booleanHolder2.put(countKey2, longValue);
                            }
                        }
                        // A copy of prefKey's set, or a new empty set, gets the id. The count then
                        // goes up by one, and the id becomes the last recorded id, which the first
                        // check above compares against next time.
                        HashSet hashSet = new HashSet<>((Collection) Preconditions2.getOrDefault(booleanHolder2, prefKey, new HashSet<>()));
                        hashSet.add(str3);
                        booleanHolder2.putValue(prefKey, hashSet);
                        booleanHolder2.put(ShownPopupTracker.COUNT_KEY, longValue + 1L);
                        booleanHolder2.put(ShownPopupTracker.LAST_ID_KEY, str3);
                    }
                    // This branch returns null, not Unit.INSTANCE.
                    return null;
                }
            case 5:
                {
                    BooleanHolder booleanHolder = (BooleanHolder) this.val$signal;
                    ScreenLauncher screenLauncher = (ScreenLauncher) this.val$request;
                    NavEntry navEntry = (NavEntry) this.val$executor;
                    Bundle bundle = (Bundle) this.val$cb;
                    ScreenHost screenHost = (ScreenHost) obj;
                    screenHost.getClass();
                    // The holder is set to true before the launch. The host passed to invoke is
                    // null-checked by getClass(), and NoItems.INSTANCE goes as the last launch
                    // argument.
                    booleanHolder.value = true;
                    screenLauncher.launch(navEntry, bundle, screenHost, NoItems.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PricingViewModel pricingViewModel = (PricingViewModel) this.val$signal;
                    String str7 = (String) this.val$request;
                    String str8 = (String) this.val$executor;
                    List list2 = (List) this.val$cb;
                    // Unboxing the load result throws NullPointerException if invoke receives
                    // null.
                    boolean booleanValue = (Boolean) obj;
                    Unit unit = Unit.INSTANCE;
                    boolean isCleared = pricingViewModel.isCleared;
                    String tag = pricingViewModel.tag;
                    // A cleared view model ignores the result entirely: no logging, no loader, no
                    // retry and no HideLoadingEvent.
                    if (!isCleared) {
                        LogManager logManager2 = pricingViewModel.logger;
                        if (booleanValue) {
                            logManager2.logError(tag, "initIAPsProducts -> products successfully loaded. Start init view");
                            // Success is logged through logError, and then ContentLoader2 of kind
                            // 10 is launched on the view model.
                            BaseRequestViewModel.launch(pricingViewModel, new ContentLoader2(pricingViewModel, null, 10));
                        } else {
                            logManager2.logError(tag, "initIAPsProducts -> Failed to load products. Retry");
                            GoogleBillingManager googleBillingManager2 = pricingViewModel.billingManager;
                            OwnerCallback retryCallback = new OwnerCallback(pricingViewModel, 27);
                            googleBillingManager2.getClass();
                            // On failure, the same product list is passed to
                            // getProductEligibility2 again, with a new case-3 instance as its
                            // callback. That instance holds both ids and an OwnerCallback of kind
                            // 27, so the retry's outcome goes to that callback rather than back to
                            // this instance.
                            googleBillingManager2.getProductEligibility2(list2, new DispatchCallbackUncalledRoles(googleBillingManager2, str7, str8, retryCallback));
                        }
                        // Loading is hidden right after the loader or retry is started, not when
                        // it finishes.
                        pricingViewModel.sendEvent(HideLoadingEvent.INSTANCE);
                    }
                    return unit;
                }
        }
    }
}

