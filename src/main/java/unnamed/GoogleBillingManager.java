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

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoogleBillingManager {

    public final LogManager logger;
    public final Context context;
    public final MutableSharedFlow eventFlow;
    public final SharedFlow eventChannel;
    public BillingClient billingClient;
    public List productDetailsList;
    public GoogleBillingProductsModel productsModel;
    public Purchase latestPurchase;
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
        MutableSharedFlow mutableSharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = mutableSharedFlow;
        this.eventChannel = FlowKt.asSharedFlow(mutableSharedFlow);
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

        if (billingClient == null || !billingClient.isReady()) {
            logger.logMessage("GoogleBilling", "checkUserPurchasedProducts -> billingClient.isReady() is FALSE", null);
            establishConnection(true);
            return;
        }

        logger.logMessage("GoogleBilling", "isIAPTypeSubscription -> isSubscription: true", null);
        logger.logMessage("GoogleBilling", "checkUserPurchasedProducts -> productType: ".concat("subs"), null);

        BillingClient billingClient2 = billingClient;
        if (billingClient2 != null) {
            ActionAdapter listener = new ActionAdapter(this, 16);
            // Query the purchases asynchronously
            billingClient2.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), listener);
        }
    }

    public final void establishConnection(boolean isNeedToCheckSubscription) {
        logger.logMessage("GoogleBilling", "establishConnection -> isNeedToCheckSubscription: " + isNeedToCheckSubscription, null);
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            int connectionState = billingClient.getConnectionState();
            if (connectionState != 0 && connectionState != 3) {
                logger.logMessage("GoogleBilling", "establishConnection -> billingClient -> connectionState: " + connectionState, null);
                if (connectionState == 2 && isNeedToCheckSubscription) {
                    checkUserPurchasedProducts(null);
                }
            } else {
                logger.logMessage("GoogleBilling", "establishConnection -> billingClient connectionState: " + connectionState, null);
                BillingClient billingClient2 = this.billingClient;
                if (billingClient2 != null) {
                    billingClient2.startConnection(new VariantHolder(7, this, isNeedToCheckSubscription));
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
            if (!Intrinsics.areEqual(offer.getProductDetails().getProductId(), productId)) {
                continue;
            }

            ProductDetails.SubscriptionOfferDetails pricingOffer = PricingUtil
                .findOneTimeOffer(offer.getProductDetails(), basePlanId, offerId, offerTokenTag);

            if (pricingOffer == null) {
                continue;
            }

            if (!Intrinsics.areEqual(pricingOffer.getOfferToken(), offer.getOfferToken())) {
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


    public final ProductDetails.PricingPhase getPricingPhase2(String productId) {
        Iterator iterator = productDetailsList.iterator();
        while (iterator.hasNext()) {
            ProductDetails next = (ProductDetails) iterator.next();
            if (Intrinsics.areEqual(next.getProductId(), productId)) {

                List list = next.getSubscriptionOfferDetails();
                if (list != null) {
                    ProductDetails.SubscriptionOfferDetails basePlan = (ProductDetails.SubscriptionOfferDetails) list.get(0);
                    ProductDetails.PricingPhase pricingPhase = null;
                    if (basePlan != null && basePlan.getPricingPhases() != null && basePlan.getPricingPhases().getPricingPhaseList() != null) {
                        pricingPhase = (ProductDetails.PricingPhase) basePlan.getPricingPhases().getPricingPhaseList().get(0);
                    }

                    logger.logMessage("GoogleBilling", "getPricingPhase() -> productId: ".concat(productId), null);
                    logger.logMessage("GoogleBilling", StringUtils.m("getPricingPhase() -> {",
                        pricingPhase != null
                            ? pricingPhase.getFormattedPrice() + ", " + pricingPhase.getBillingPeriod() + ", " + pricingPhase.getPriceAmountMicros() + ", " + pricingPhase.getPriceCurrencyCode() + ", " + pricingPhase.getBillingCycleCount() + ", " + pricingPhase.getRecurrenceMode() + ", "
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

        if (billingClient == null || !billingClient.isReady()) {
            logger.logMessage("GoogleBilling", "getProductEligibility() -> billingClient not ready", null);
            establishConnection(false);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(paramList, 10));
            Map linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator4 = paramList.iterator();
            while (iterator4.hasNext()) {
                linkedHashMap2.put(iterator4.next(), ProductEligibilityResult.Unavailable.INSTANCE);
            }
            resultMapper.invoke(linkedHashMap2);
            return;
        }

        ArrayList productIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(paramList, 10));
        Iterator paramsIterator = paramList.iterator();
        while (paramsIterator.hasNext()) {
            productIds.add(((ProductEligibilityParams) paramsIterator.next()).getProductId());
        }
        Iterable set = CollectionsKt.toList(CollectionsKt.toSet(productIds));
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator iterator5 = set.iterator();
        while (iterator5.hasNext()) {
            String productId = (String) iterator5.next();
            arrayList2.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build());
        }
        QueryProductDetailsParams query = QueryProductDetailsParams.newBuilder().setProductList(arrayList2).build();
        BillingClient billingClient2 = billingClient;
        if (billingClient2 != null) {
            billingClient2.queryProductDetailsAsync(query, new EligibilityCallbackWrapper(this, resultMapper, paramList, 13));
        }
    }

    public final void initBillingClient(boolean isNeedToEstablishConnection) {
        logger.logMessage("GoogleBilling", "initBillingClient -> isNeedToEstablishConnection: true", null);
        if (billingClient == null) {
            final Context context = this.context;
            // Pending purchases for one-time products are supported; purchase updates go to this
            // manager.
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(new StateHolder5(this, 29))
                    .build();
        }
        establishConnection(isNeedToEstablishConnection);
    }

    public final boolean isSubscriptionsSupported() {
        final BillingResult billingResult;
        if (billingClient != null) {
            billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        } else {
            billingResult = null;
        }

        boolean isSupported = (billingResult != null && billingResult.getResponseCode() == 0);
        logger.logMessage("GoogleBilling", "isSubscriptionsSupported -> isSupported: " + isSupported, null);
        return isSupported;
    }

    public final void launchPurchaseFlow(
        androidx.fragment.app.FragmentActivity activity,
        ProductDetails productDetails,
        String offerToken
    ) {
        BillingResult billingResult;

        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        paramsBuilder.setProductDetails(productDetails);
        if (offerToken != null) {
            paramsBuilder.setOfferToken(offerToken);
        }

        // Build the list of product params required by the billing flow
        List paramsList = CollectionsKt.listOf(paramsBuilder.build());

        // Use the correct flow based on whether this is an upgrade
        BillingFlowParams flowParams;
        Purchase latestPurchase = this.latestPurchase;
        if (isUpgradeSubscription && latestPurchase != null) {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> latestPurchase: " + latestPurchase + " and isUpgradeSubscription: " + isUpgradeSubscription, null);
            // Upgrade flow: the latest purchase is replaced, charging the prorated price
            String oldToken = latestPurchase.getPurchaseToken();
            BillingFlowParams.SubscriptionUpdateParams updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build();
            flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).setSubscriptionUpdateParams(updateParams).build();
        } else {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> latestPurchase is Null and isUpgradeSubscription: " + isUpgradeSubscription, null);
            // Use the standard purchase flow
            flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        }

        boolean isClientReady = false;
        if (billingClient != null) {
            isClientReady = billingClient.isReady();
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
            billingResult = billingClient.launchBillingFlow(activity, flowParams);
        } else {
            billingResult = null;
        }

        final Integer responseCode = billingResult != null ? Integer.valueOf(billingResult.getResponseCode()) : null;
        logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> responseCode: " + responseCode, null);

        if (responseCode != null && responseCode == 0) {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> SUCCESS", null);
        } else {
            String debugMessage = billingResult != null ? billingResult.getDebugMessage() : null;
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
        Purchase iapPurchase,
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
            logger.logMessage("GoogleBilling",
                "sendPurchaseToServer -> purchase: " + iapPurchase + ", isRestore: " + isRestore, null);

            List products = iapPurchase.getProducts();
            int sizeOfProducts = products.size();
            if (sizeOfProducts > 0) {
                Object productObj0 = products.get(sizeOfProducts - 1);
                productId = (String) productObj0;
            }

            subscriptionId = iapPurchase.getOrderId();
            purchaseTimeMillis = iapPurchase.getPurchaseTime();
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
                        purchaseToken = iapPurchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            purchaseToken = "";
                        }
                    }
                    eventFlow.tryEmit(new GoogleBillingEvent.UpdateIAPPurchaseOnServer(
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

    public final void verifyIAPPurchase(Purchase iapPurchase, boolean isRestore) {
        logger.logMessage("GoogleBilling", "verifyIAPPurchase -> purchase: " + iapPurchase, null);

        int purchaseStateInt = iapPurchase.getPurchaseState();

        if (purchaseStateInt == Purchase.PurchaseState.PURCHASED) {
            if (iapPurchase.isAcknowledged()) {
                sendPurchaseToServer(iapPurchase, isRestore, null);
                return;
            }

            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(iapPurchase.getPurchaseToken()).build();

            boolean isClientReadyState = billingClient != null && (billingClient.isReady());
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
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new IapPurchaseContinuation(this, iapPurchase, isRestore));
            }

        } else {
            logger.logMessage("GoogleBilling", "verifyIAPPurchase -> ERROR purchaseState: " + purchaseStateInt, null);
            if (onFinishedCallback != null) {
                onFinishedCallback.invoke();
            }
        }
    }
}
