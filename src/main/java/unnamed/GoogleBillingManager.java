package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingFakePurchase;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.data.remote.response.login.PaidStatus;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjj;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjn;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjq;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkk;
import com.google.android.gms.internal.play_billing.zzkn;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoogleBillingManager {

    public final LogManager logger;
    public final Context context;
    public final AppEventsHelper eventFlow;
    public final EventChannel eventChannel;
    public hg0 billingClient;
    public List productDetailsList;
    public GoogleBillingProductsModel productsModel;
    public mi8 latestPurchase;
    public ArrayList subscriptionProductDetails;
    public boolean isUpgradeSubscription;
    public Function0 onFinishedCallback;
    public TextAndIndexListener purchaseErrorListener;
    public final SharedPreferences preferences;
    public boolean isServerSynced;

    public GoogleBillingManager(
        LogManager logManager,
        SharedPreferences preferences,
        Context context) {
        this.logger = logManager;
        this.preferences = preferences;
        this.context = context;
        productDetailsList = new ArrayList<>();
        subscriptionProductDetails = new ArrayList();
        AppEventsHelper mutableSharedFlow = w05.i(0, 1, ip0.DROP_OLDEST);
        this.eventFlow = mutableSharedFlow;
        this.eventChannel = new EventChannel(mutableSharedFlow);
        logManager.logMessage("GoogleBilling", "GoogleBilling -> constructor", null);

        // Load the pricing plans from Firebase; the QA server reads its own node
        logManager.logMessage("GoogleBilling", "loadPlansFromFirebase", null);
        String server = preferences.getString("sp_server", "https://app.example/api/v1/");
        boolean isQaServer = (server != null ? server : "https://app.example/api/v1/")
            .equals("https://qa.example/api/v1/");
        String plansPath = "ui";
        if (isQaServer) {
            plansPath = "qa/".concat("ui");
        }
        os3 database = os3.b();
        l52 plansReference;
        if (TextUtils.isEmpty(plansPath)) {
            database.a();
            plansReference = new l52(database.c, mr7.V);
        } else {
            plansReference = database.c(plansPath);
        }
        database.c("app_title");
        plansReference.b(new FirebasePlansListener(18, this, plansPath));

        initBillingClient(false);
    }

    public final void checkUserPurchasedProducts(PurchaseCallback callback) {
        onFinishedCallback = callback;
        logger.logMessage("GoogleBilling", "checkUserPurchasedProducts", null);

        if (billingClient == null || !(billingClient.F0 || billingClient.y0())) {
            logger.logMessage("GoogleBilling", "checkUserPurchasedProducts -> billingClient.isReady() is FALSE", null);
            establishConnection(true);
            return;
        }

        logger.logMessage("GoogleBilling", "isIAPTypeSubscription -> isSubscription: true", null);
        logger.logMessage("GoogleBilling", "checkUserPurchasedProducts -> productType: ".concat("subs"), null);

        hg0 billingClient2 = billingClient;
        if (billingClient2 != null) {
            ActionAdapter listener = new ActionAdapter(this, 16);
            // Query the purchases asynchronously; if the task could not be scheduled, report a missing result
            if (hg0.T(new lna(billingClient2, listener), 30000L,
                new DispatchRunnable2(10, billingClient2, listener), billingClient2.U(),
                billingClient2.S()) == null) {
                ug0 billingResult = billingClient2.Z();
                billingClient2.j0(9, billingResult, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                listener.handlePurchasesQueried(billingResult, zzca.zzk());
            }
        }
    }

    public final void establishConnection(boolean isNeedToCheckSubscription) {
        logger.logMessage("GoogleBilling", "establishConnection -> isNeedToCheckSubscription: " + isNeedToCheckSubscription, null);
        hg0 billingClient = this.billingClient;
        if (billingClient != null) {
            int connectionState;
            synchronized (billingClient.g0) {
                connectionState = billingClient.h0;
            }
            if (connectionState != 0 && connectionState != 3) {
                logger.logMessage("GoogleBilling", "establishConnection -> billingClient -> connectionState: " + connectionState, null);
                if (connectionState == 2 && isNeedToCheckSubscription) {
                    checkUserPurchasedProducts(null);
                }
            } else {
                logger.logMessage("GoogleBilling", "establishConnection -> billingClient connectionState: " + connectionState, null);
                hg0 billingClient2 = this.billingClient;
                if (billingClient2 != null) {
                    billingClient2.R(new VariantHolder(7, this, isNeedToCheckSubscription));
                }
            }
        } else {
            logger.logMessage("GoogleBilling", "establishConnection -> billingClient is NULL", null);
            initBillingClient(isNeedToCheckSubscription);
        }
    }

    /**
     * Finds the subscription product details matching the given offer.
     *
     * @param productId     The product ID.
     * @param basePlanId    The base plan ID.
     * @param offerId       The offer ID.
     * @param offerTokenTag The offer tag.
     * @return The matching {@link SubscriptionProductDetails} or null if not found.
     */
    public final SubscriptionProductDetails getOfferSubscriptionProductDetails2(
        String productId,
        String basePlanId,
        String offerId,
        String offerTokenTag
    ) {
        SubscriptionProductDetails offerDetails = null;
        for (Object item : subscriptionProductDetails) {
            SubscriptionProductDetails offer = (SubscriptionProductDetails) item;
            if (!Intrinsics.areEqual(offer.getProductDetails().c, productId)) {
                continue;
            }

            BasePlan pricingOffer = PricingUtil
                .findOneTimeOffer2(offer.getProductDetails(), basePlanId, offerId, offerTokenTag);

            if (pricingOffer == null) {
                continue;
            }

            if (!Intrinsics.areEqual(pricingOffer.c, offer.getOfferToken())) {
                continue;
            }

            SubscriptionProductDetails extractedDetails =
                PricingUtil.extractSubscriptionDetails(offer.getProductDetails(), pricingOffer);

            if (extractedDetails != null) {
                offerDetails = extractedDetails;
                break;
            }
        }

        if (offerDetails == null) {
            logger.logMessage(
                "GoogleBilling",
                "getOfferSubscriptionProductDetails() -> offer not found: productId=" + productId
                    + ", basePlanId=" + basePlanId + ", offerId=" + offerId + ", offerTag=" + offerTokenTag,
                null
            );
        }

        return offerDetails;
    }


    public final u88 getPricingPhase2(String productId) {
        Iterator iterator = productDetailsList.iterator();
        while (iterator.hasNext()) {
            ProductDetailsHolder next = (ProductDetailsHolder) iterator.next();
            if (Intrinsics.areEqual(next.c, productId)) {

                List list = next.h;
                if (list != null) {
                    BasePlan basePlan = (BasePlan) list.get(0);
                    u88 pricingPhase = null;
                    if (basePlan != null && basePlan.d != null && basePlan.d.v != null) {
                        pricingPhase = (u88) basePlan.d.v.get(0);
                    }

                    logger.logMessage("GoogleBilling", "getPricingPhase() -> productId: ".concat(productId), null);
                    logger.logMessage("GoogleBilling", StringUtils.m("getPricingPhase() -> {",
                        pricingPhase != null
                            ? pricingPhase.a + ", " + pricingPhase.d + ", " + pricingPhase.b + ", " + pricingPhase.c + ", " + pricingPhase.e + ", " + pricingPhase.f + ", "
                            : null,
                        "}"), null);

                    return pricingPhase;
                }
            }
        }
        logger.logMessage("GoogleBilling", "getPricingPhase() -> NULL", null);
        return null;
    }

    public final void getProductEligibility2(List paramList, final ResultMapper resultMapper) {
        logger.logMessage("GoogleBilling", "getProductEligibility() -> params: " + paramList, null);

        if (paramList.isEmpty()) {
            logger.logMessage("GoogleBilling", "getProductEligibility() -> params are empty", null);
            resultMapper.invoke(Defaults2.v);
            return;
        }

        if (billingClient == null || !(billingClient.F0 || billingClient.y0())) {
            logger.logMessage("GoogleBilling", "getProductEligibility() -> billingClient not ready", null);
            establishConnection(false);
            int capacity = CapacityCalculator.j0(CollectionUtils2.m0(paramList, 10));
            Map linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator4 = paramList.iterator();
            while (iterator4.hasNext()) {
                linkedHashMap2.put(iterator4.next(), ProductEligibilityResult.Unavailable.INSTANCE);
            }
            resultMapper.invoke(linkedHashMap2);
            return;
        }

        ArrayList productIds = new ArrayList(CollectionUtils2.m0(paramList, 10));
        Iterator paramsIterator = paramList.iterator();
        while (paramsIterator.hasNext()) {
            productIds.add(((ProductEligibilityParams) paramsIterator.next()).getProductId());
        }
        Iterable set = CollectionUtils.h1(CollectionUtils.k1(productIds));
        ProductListBuilder builder = new ProductListBuilder();
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.m0(set, 10));
        Iterator iterator5 = set.iterator();
        while (iterator5.hasNext()) {
            String productId = (String) iterator5.next();
            ProductBuilder builder2 = new ProductBuilder();
            builder2.b = productId;
            builder2.c = "subs";
            arrayList2.add(builder2.a());
        }
        builder.i(arrayList2);

        if ((zzca) builder.v != null) {
            SearchActionHandler query = new SearchActionHandler(builder);
            hg0 billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.P(query, new EligibilityCallbackWrapper(this, resultMapper, paramList, 13));
            }
            return;
        }
        Preconditions4.h("Product list must be set to a non empty list.");
    }

    public final void initBillingClient(boolean isNeedToEstablishConnection) {
        logger.logMessage("GoogleBilling", "initBillingClient -> isNeedToEstablishConnection: true", null);
        if (billingClient == null) {
            final Context context = this.context;
            BillingClientBuilder billingClientBuilder = new BillingClientBuilder(context);
            billingClientBuilder.a = new PendingPurchasesConfig(16);
            billingClientBuilder.d = true;
            billingClientBuilder.c = new StateHolder5(this, 29);
            if (billingClientBuilder.c == null) {
                Preconditions4.h("Please provide a valid listener for purchases updates.");
                return;
            }
            if (billingClientBuilder.a == null) {
                Preconditions4.h("Pending purchases for one-time products must be supported.");
                return;
            }
            billingClientBuilder.a.getClass();
            final StateHolder5 purchasesUpdatedListener = billingClientBuilder.c;
            final PendingPurchasesConfig pendingPurchasesParams = billingClientBuilder.a;

            hg0 billingClientSimple;
            if (purchasesUpdatedListener != null) {
                if (billingClientBuilder.a()) {
                    billingClientSimple = new BillingClientWithListener(pendingPurchasesParams, context, billingClientBuilder.c, billingClientBuilder);
                } else {
                    billingClientSimple = new hg0(pendingPurchasesParams, context, billingClientBuilder.c, billingClientBuilder);
                }
            } else if (billingClientBuilder.a()) {
                billingClientSimple = new BillingClientWithListener(pendingPurchasesParams, context, billingClientBuilder);
            } else {
                billingClientSimple = new hg0(pendingPurchasesParams, context, billingClientBuilder);
            }
            billingClient = billingClientSimple;
        }
        establishConnection(isNeedToEstablishConnection);
    }

    public final boolean isSubscriptionsSupported() {
        final ug0 billingResult;
        if (billingClient != null) {
            ug0 billingResult0;
            zzjs code;
            if (!billingClient.w0(BooleanFormatter.f)) {
                billingResult0 = lkc.j;
                code = zzjs.SERVICE_CONNECTION_NOT_READY;
                if (billingResult0.a != 0) {
                    billingClient.j0(5, billingResult0, code);
                } else {
                    try {
                        int i = jkc.a;
                        billingClient.p0(jkc.c(5, zzjz.BROADCAST_ACTION_UNSPECIFIED));
                    } catch (Throwable throwable0) {
                        zzc.zzo("BillingClient", "Unable to log.", throwable0);
                    }
                }
            } else {
                ug0 apply = lkc.a;
                if (billingClient.q0) {
                    billingResult0 = lkc.i;
                } else {
                    billingResult0 = lkc.l;
                }
                code = zzjs.SUBSCRIPTIONS_NOT_SUPPORTED;
                if (billingResult0.a != 0) {
                    int i1 = jkc.a;
                    zzjl zzjl0;
                    try {
                        zzjj zzjj0 = zzjl.zza();
                        zzjq zzjq0 = zzju.zza();
                        zzjq0.zzp(billingResult0.a);
                        zzjq0.zzb(billingResult0.c);
                        zzjq0.zze(code);
                        zzjj0.zzb(zzjq0);
                        zzjj0.zzp(5);
                        zzkk zzkk0 = zzkn.zza();
                        zzkk0.zza(2);
                        zzjj0.zzc((zzkn) zzkk0.zzi());
                        zzjl0 = (zzjl) zzjj0.zzi();
                    }
                    catch (Exception exception1) {
                        zzc.zzo("BillingLogger", "Unable to create logging payload", exception1);
                        zzjl0 = null;
                    }

                    billingClient.o0(zzjl0);
                } else {
                    int i2 = jkc.a;
                    zzjp zzjp0;
                    try {
                        zzjn zzjn0 = zzjp.zza();
                        zzjn0.zze(5);
                        zzkk zzkk1 = zzkn.zza();
                        zzkk1.zza(2);
                        zzjn0.zzb((zzkn) zzkk1.zzi());
                        zzjp0 = (zzjp) zzjn0.zzi();
                    }
                    catch (Exception exception1) {
                        zzc.zzo("BillingLogger", "Unable to create logging payload", exception1);
                        zzjp0 = null;
                    }

                    billingClient.p0(zzjp0);
                }
            }
            billingResult = billingResult0;
        } else {
            billingResult = null;
        }

        boolean isSupported = (billingResult != null && billingResult.a == 0);
        logger.logMessage("GoogleBilling", "isSubscriptionsSupported -> isSupported: " + isSupported, null);
        return isSupported;
    }

    public final void launchPurchaseFlow(
        androidx.fragment.app.FragmentActivity activity,
        ProductDetailsHolder productDetails,
        String offerToken
    ) {
        ug0 billingResult;

        MultiRoleHolder paramsBuilder = new MultiRoleHolder(27, false);
        paramsBuilder.primary = productDetails;
        if (productDetails.a() != null) {
            String token = productDetails.a().a;
            if (token != null) {
                paramsBuilder.secondary = token;
            }
        }
        if (offerToken != null) {
            if (TextUtils.isEmpty(offerToken)) {
                Preconditions4.h("offerToken can not be empty");
                return;
            }
            paramsBuilder.secondary = offerToken;
        }

        // Build the list of product params required by the billing flow
        zzbl.zzc((ProductDetailsHolder) paramsBuilder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
        List paramsList = ArrayUtils.K(
            new lg0(paramsBuilder)
        );

        // Use the correct flow based on whether this is an upgrade
        PlayerEventListener flowParams;
        mi8 latestPurchase = this.latestPurchase;
        if (isUpgradeSubscription && latestPurchase != null) {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> latestPurchase: " + latestPurchase + " and isUpgradeSubscription: " + isUpgradeSubscription, null);
            // Upgrade flow: the latest purchase is replaced
            paramsBuilder = new MultiRoleHolder(26, false);
            BillingParams params = new BillingParams();
            params.b = 0;
            params.a = true;
            paramsBuilder.secondary = params;
            paramsBuilder.primary = new ArrayList(paramsList);

            String oldToken = latestPurchase.a();
            boolean hasOldPurchase;
            if (TextUtils.isEmpty(oldToken) && TextUtils.isEmpty((String) null)) {
                hasOldPurchase = false;
            } else {
                hasOldPurchase = true;
            }

            boolean noExternalTransactionId = TextUtils.isEmpty((String) null);

            if (hasOldPurchase && !noExternalTransactionId) {
                Preconditions4.h("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                return;
            }
            if (!hasOldPurchase && noExternalTransactionId) {
                Preconditions4.h("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                return;
            }
            OldPurchaseParams oldPurchaseParams = new OldPurchaseParams();
            oldPurchaseParams.a = oldToken;
            oldPurchaseParams.b = 2;
            BillingParams updateParams = new BillingParams();
            updateParams.c = oldPurchaseParams.a;
            updateParams.b = oldPurchaseParams.b;
            paramsBuilder.secondary = updateParams;
            flowParams = paramsBuilder.buildProductParams();
        } else {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> latestPurchase is Null and isUpgradeSubscription: " + isUpgradeSubscription, null);
            // Use the standard purchase flow
            paramsBuilder = new MultiRoleHolder(26, false);
            BillingParams params = new BillingParams();
            params.b = 0;
            params.a = true;
            paramsBuilder.secondary = params;
            paramsBuilder.primary = new ArrayList(paramsList);
            flowParams = paramsBuilder.buildProductParams();
        }

        boolean isClientReady = false;
        if (billingClient != null) {
            isClientReady = billingClient.F0 || billingClient.y0();
        }

        if (!isClientReady) {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> billingClient.isReady() is FALSE", null);
            if (purchaseErrorListener != null) {
                purchaseErrorListener.selectIndex(-1);
            }
            clearEventHandler();
            establishConnection(false);
            return;
        }

        if (billingClient != null) {
            billingResult = billingClient.O(activity, flowParams);
        } else {
            billingResult = null;
        }

        final Integer responseCode = billingResult != null ? Integer.valueOf(billingResult.a) : null;
        logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> responseCode: " + responseCode, null);

        if (responseCode != null && responseCode == 0) {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> SUCCESS", null);
        } else {
            String debugMessage = billingResult != null ? billingResult.c : null;
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow ERROR -> responseCode: " + responseCode + ", debugMessage: " + debugMessage, null);
            if (responseCode != null) {
                if (purchaseErrorListener != null) {
                    purchaseErrorListener.selectIndex(responseCode);
                }
            }
            clearEventHandler();
        }
    }

    public final void clearEventHandler() {
        logger.logMessage("GoogleBilling", "GoogleBilling event handler removed", null);
        this.isUpgradeSubscription = false;
        this.purchaseErrorListener = null;
    }

    public final void sendPurchaseToServer(
        mi8 iapPurchase,
        boolean isRestore,
        GoogleBillingFakePurchase fakePurchase
    ) {
        logger.logMessage("GoogleBilling", "sendPurchaseToServer -> isRestore: " + isRestore, null);
        String token = preferences.getString("sp_token", null);
        if (token == null) {
            logger.logMessage("GoogleBilling", "sendPurchaseToServer -> isGuest is TRUE", null);
            if (onFinishedCallback != null) {
                onFinishedCallback.invoke();
            }
            return;
        }

        String productId = "";
        String subscriptionId = "";
        long purchaseTimeMillis = 0L;

        if (iapPurchase != null) {
            JSONObject json = iapPurchase.c;
            logger.logMessage("GoogleBilling",
                "sendPurchaseToServer -> purchase: " + iapPurchase + ", isRestore: " + isRestore, null);

            ArrayList products = new ArrayList();
            if (json.has("productIds")) {
                JSONArray jsonArray = json.optJSONArray("productIds");
                if (jsonArray != null) {
                    int index = 0;
                    int length = jsonArray.length();
                    while (index < length) {
                        int i = index;
                        products.add(jsonArray.optString(i));
                        index = i + 1;
                    }
                }
            } else if (json.has("productId")) {
                products.add(json.optString("productId"));
            }

            int sizeOfProducts = products.size();
            if (sizeOfProducts > 0) {
                Object productObj0 = products.get(sizeOfProducts - 1);
                productId = (String) productObj0;
            }

            String orderId = json.optString("orderId");
            if (TextUtils.isEmpty(orderId)) {
                orderId = null;
            }

            subscriptionId = orderId;
            purchaseTimeMillis = json.optLong("purchaseTime");
            json.optBoolean("autoRenewing");
        }

        if (!preferences.getBoolean("sp_premium", false) || isUpgradeSubscription || !isServerSynced) {
            boolean hasFakePurchase = false;
            if (fakePurchase != null) {
                hasFakePurchase = true;
            }

            if (hasFakePurchase) {
                logger.logMessage("GoogleBilling", "sendPurchaseToServer -> fakePurchase is not null", null);
                productId = "";
                if (fakePurchase != null) {
                    productId = (String) fakePurchase.getProduct_id();
                    if (productId == null) {
                        productId = "";
                    }
                }

                purchaseTimeMillis = 0L;
                if (fakePurchase != null) {
                    purchaseTimeMillis = fakePurchase.getPurchase_time();
                }

                subscriptionId = "";
                if (fakePurchase != null) {
                    subscriptionId = (String) fakePurchase.getOrder_id();
                    if (subscriptionId == null) {
                        subscriptionId = "";
                    }
                }

            }

            boolean hasProductId = !TextUtils.isEmpty(productId);
            if (hasProductId) {
                preferences.edit().putString("sp_android_subscription_id", productId).apply();

                Calendar cal2 = Calendar.getInstance();
                cal2.setTimeInMillis(purchaseTimeMillis);

                Calendar cal = Calendar.getInstance();
                if (productsModel == null) {
                    logger.logMessage("GoogleBilling",
                        "sendPurchaseToServer -> firebaseProductsIDs is NULL", null);
                    productsModel = new GoogleBillingProductsModel(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 1048575, null);
                }
                String billingType = "";

                logger.logMessage("GoogleBilling", "isIAPTypeSubscription -> isSubscription: true", null);
                int currentYear = cal.get(Calendar.YEAR);
                // Move the purchase date into the current period to get the expiration date
                if (GoogleBillingProductsModel.Companion.isContainMonth(productId)
                    || (productsModel != null && productsModel.isMonthlyProductId(productId))) {
                    billingType = PaidStatus.Companion.getBILLING_MONTHLY();
                    int currentMonth = cal.get(Calendar.MONTH);
                    cal2.set(Calendar.YEAR, currentYear);
                    cal2.set(Calendar.MONTH, currentMonth);
                    long subscriptionEndTime = cal2.getTimeInMillis();
                    boolean hasSubscriptionEnded = cal.getTimeInMillis() > subscriptionEndTime;
                    if (hasSubscriptionEnded) {
                        cal2.add(Calendar.MONTH, 1);
                    }
                } else if (GoogleBillingProductsModel.Companion.isContainYear(productId)
                    || (productsModel != null && productsModel.isYearlyProductId(productId))) {
                    billingType = PaidStatus.Companion.getBILLING_YEARLY();
                    cal2.set(Calendar.YEAR, currentYear);
                    long subscriptionEndTime = cal2.getTimeInMillis();
                    boolean hasSubscriptionEnded = cal.getTimeInMillis() > subscriptionEndTime;
                    if (hasSubscriptionEnded) {
                        cal2.add(Calendar.YEAR, 1);
                    }
                }

                long expire_date = cal2.getTimeInMillis() / 1000L;
                long purchaseDate = purchaseTimeMillis / 1000L;
                String purchaseData = "{\"android_subscription_expire_date\": " + expire_date
                    + ", \"android_subscription\": true, \"android_subscription_purchase_date\": " + purchaseDate
                    + ", \"android_product_id\": " + JSONObject.quote(productId)
                    + ", \"store_subscription_id\": " + JSONObject.quote(String.valueOf(subscriptionId)) + " }";
                boolean subscriptionActive = expire_date > cal.getTimeInMillis() / 1000L;
                String paidStatusData = StringUtils.h(1, 0, purchaseData)
                    + ", \"paid_status\": { \"type\": \"\", \"trainee_limit\": " + (subscriptionActive ? "0" : "")
                    + ", \"billing\": \"" + (!subscriptionActive ? "" : billingType) + "\" }}";
                logger.logMessage("GoogleBilling", "sendPurchaseToServer -> json: ".concat(paidStatusData), null);

                try {
                    isServerSynced = true;
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] base64Data = paidStatusData.getBytes(charset);
                    String encodedPaidStatusData = Base64.encodeToString(base64Data, 2);
                    if (!isRestore) {
                        MixpanelEvents.trackIapComplete2(productId);
                    }
                    String purchaseToken = "";
                    if (hasFakePurchase) {
                        purchaseToken = "fake_subscription_token";
                    } else if (iapPurchase != null) {
                        purchaseToken = iapPurchase.a();
                        if (purchaseToken == null) {
                            purchaseToken = "";
                        }
                    }
                    eventFlow.q(new GoogleBillingEvent.UpdateIAPPurchaseOnServer(
                        encodedPaidStatusData, isRestore, productId,
                        false, isUpgradeSubscription, purchaseToken));
                    if (onFinishedCallback != null) {
                        onFinishedCallback.invoke();
                    }
                } catch (Exception e) {
                    isServerSynced = false;
                    logger.logMessage("GoogleBilling", "sendPurchaseToServer -> encryptForAES exception: ", e);
                    e.printStackTrace();
                    if (onFinishedCallback != null) {
                        onFinishedCallback.invoke();
                    }
                }
            } else {
                logger.logMessage("GoogleBilling", "sendPurchaseToServer -> productId is EMPTY, firebaseProductsIDs: " + productsModel, null);
                if (onFinishedCallback != null) {
                    onFinishedCallback.invoke();
                }
            }
        } else {
            logger.logMessage("GoogleBilling", "sendPurchaseToServer -> no need to send purchase status to server", null);
            if (onFinishedCallback != null) {
                onFinishedCallback.invoke();
            }
        }
    }

    public final void verifyIAPPurchase(mi8 iapPurchase, boolean isRestore) {
        logger.logMessage("GoogleBilling", "verifyIAPPurchase -> purchase: " + iapPurchase, null);

        int purchaseState = iapPurchase.c.optInt("purchaseState", 1);
        boolean isPurchased = purchaseState != 4;
        int purchaseStateInt = isPurchased ? 1 : 2;

        if (purchaseStateInt == 1) {
            if (iapPurchase.c.optBoolean("acknowledged", true)) {
                sendPurchaseToServer(iapPurchase, isRestore, null);
                return;
            }

            String token = iapPurchase.a();

            if (token == null) {
                Preconditions4.h("Purchase token must be set");
                return;
            }

            AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams();
            acknowledgePurchaseParams.v = token;

            boolean isClientReadyState = billingClient != null && (billingClient.F0 || billingClient.y0());
            if (!isClientReadyState) {
                logger.logMessage("GoogleBilling", "verifyIAPPurchase -> billingClient.isReady() is FALSE", null);
                if (purchaseErrorListener != null) {
                    purchaseErrorListener.selectIndex(-1);
                }
                clearEventHandler();
                establishConnection(true);
                return;
            }

            if (billingClient != null) {
                billingClient.N(acknowledgePurchaseParams, new IapPurchaseContinuation(this, iapPurchase, isRestore));
            }

        } else {
            logger.logMessage("GoogleBilling", "verifyIAPPurchase -> ERROR purchaseState: " + purchaseStateInt, null);
            if (onFinishedCallback != null) {
                onFinishedCallback.invoke();
            }
        }
    }
}
