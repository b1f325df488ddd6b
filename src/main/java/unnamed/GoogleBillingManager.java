/*
 * Wraps the Play Billing client for subscriptions: it connects the client, restores or launches
 * purchases, acknowledges them, and turns each verified purchase into a Base64-encoded JSON status
 * that it emits as an update event on eventFlow. At construction it also starts a one-time
 * Firebase read of the plan product ids into productsModel and a client connection, which finish
 * asynchronously and in either order. Purchase results from Play flow through onPurchasesUpdated
 * or onQueryPurchasesResponse into verifyIAPPurchase, then onPurchaseAcknowledged when
 * acknowledgement is needed, and finally sendPurchaseToServer. Callers set latestPurchase,
 * isUpgradeSubscription, purchaseErrorListener and the two callbacks as shared state, and the
 * error paths reset part of it through clearEventHandler. Eligibility and product-detail queries
 * fill subscriptionProductDetails and productDetailsList for later lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingFakePurchase;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;
import air.com.musclemotion.common.pricing.google_billing.PlanIncentive;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.common.pricing.ProVsBusinessModel;
import air.com.musclemotion.common.pricing.TariffListModel;
import air.com.musclemotion.common.pricing.TariffModel;
import air.com.musclemotion.common.pricing.TariffProModel;
import air.com.musclemotion.App;
import air.com.musclemotion.data.remote.response.login.PaidStatus;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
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

import org.json.JSONObject;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Registered as the client's purchase listener in initBillingClient, so Play delivers the outcome
 * of every launched purchase to onPurchasesUpdated on this instance.
 */
public final class GoogleBillingManager implements PurchasesUpdatedListener {

    /**
     * Receives every diagnostic line under the tag GoogleBilling; the third argument carries an
     * exception or null.
     */
    public final LogManager logger;
    public final Context context;
    /**
     * Backs eventChannel and is created with no replay and one extra buffer slot that drops the
     * oldest event. As a result tryEmit never suspends or returns false, and an event emitted
     * while nothing collects is lost.
     */
    public final MutableSharedFlow eventFlow;
    /**
     * Read-only view of eventFlow for collectors; the server update and cancel events built below
     * arrive here.
     */
    public final SharedFlow eventChannel;
    /**
     * Built once in initBillingClient and then reused; most operations check isReady first and go
     * through establishConnection when it is false.
     */
    public BillingClient billingClient;
    /**
     * Play details for the monthly and yearly products. Only a successful non-empty load in
     * onProductDetailsLoaded replaces it, and getPricingPhase2 reads it.
     */
    public List productDetailsList;
    /**
     * Product ids read from the plans node by onPlansLoaded. It stays null until that asynchronous
     * read succeeds, in which case sendPurchaseToServer stores a default model instead.
     */
    public GoogleBillingProductsModel productsModel;
    /**
     * Last purchase reported by a purchase query or update. Its token is the one replaced when
     * launchPurchaseFlow runs an upgrade.
     */
    public Purchase latestPurchase;
    /**
     * Eligible offer details kept by loadSubscriptionsProducts and searched by
     * getOfferSubscriptionProductDetails2.
     */
    public ArrayList subscriptionProductDetails;
    /**
     * Set by callers before a purchase. It selects the replacement flow in launchPurchaseFlow,
     * forces a resend in sendPurchaseToServer, is passed in the update event, and is reset by
     * clearEventHandler.
     */
    public boolean isUpgradeSubscription;
    /**
     * Run by sendPurchaseToServer on each of its exits and by verifyIAPPurchase for a purchase
     * that is not in the purchased state. clearEventHandler leaves it set.
     */
    public Function0 onFinishedCallback;
    /**
     * selectIndex gets -1 when the client is not ready, otherwise the Play response code of the
     * failed step. It is set to null after each such error.
     */
    public TextAndIndexListener purchaseErrorListener;
    /** Called when a restore finds nothing to restore or fails. */
    public Function0 onRestoreFailed;
    /**
     * Holds the session token, server address, premium and subscription flags, and the stored
     * subscription id under the sp_ keys read below.
     */
    public final SharedPreferences preferences;
    /**
     * Becomes true just before an update event is built and false again if building it throws.
     * While it is false, sendPurchaseToServer sends even for a user already stored as premium.
     */
    public boolean isServerSynced;

    /**
     * Sets up the event flow, starts the single read of the plans node, then builds and connects
     * the billing client without a purchase check.
     */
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
        // A missing preference and a stored null both fall back to the default address. Only an
        // exact match with the second address selects the qa/ui node instead of ui.
        String server = preferences.getString("sp_server", "https://app.example/api/v1/");
        boolean isQaServer = (server != null ? server : "https://app.example/api/v1/")
            .equals("https://qa.example/api/v1/");
        final String plansPath = isQaServer ? "qa/".concat("ui") : "ui";
        DatabaseReference plansReference = FirebaseDatabase.getInstance().getReference(plansPath);
        // With a single-value listener the node is read once and later changes are not tracked.
        plansReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The path is passed along so the failure log in onPlansLoaded can name the node
                // that came back empty.
                onPlansLoaded(dataSnapshot, plansPath);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read is only logged and not retried, so productsModel stays null for
                // this instance.
                logger.logMessage("GoogleBilling", "loadPlansFromFirebase -> onCancelled with error", databaseError.toException());
            }
        });

        // Passing false connects without checking purchases. Callers that need existing purchases
        // call checkUserPurchasedProducts.
        initBillingClient(false);
    }

    /**
     * Restores purchases: it stores the callback, then queries subscriptions and hands the answer
     * to onQueryPurchasesResponse. When the client is not ready, it only starts a connection with
     * the check flag set, so a successful setup repeats the check from onBillingSetupFinished.
     */
    public final void checkUserPurchasedProducts(Function0 callback) {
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
            // Query the purchases asynchronously
            billingClient2.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), this::onQueryPurchasesResponse);
        }
    }

    /**
     * Acts on the client's connection state. States 0 (disconnected) and 3 (closed) start a new
     * connection, state 1 (connecting) only logs because a setup result is already pending, and
     * state 2 (connected) runs the check at once when asked. A null client is first built by
     * initBillingClient, which calls back into this method with the same flag.
     */
    public final void establishConnection(final boolean isNeedToCheckSubscription) {
        logger.logMessage("GoogleBilling", "establishConnection -> isNeedToCheckSubscription: " + isNeedToCheckSubscription, null);
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            int connectionState = billingClient.getConnectionState();
            if (connectionState != 0 && connectionState != 3) {
                logger.logMessage("GoogleBilling", "establishConnection -> billingClient -> connectionState: " + connectionState, null);
                // A client that is still connecting gets no queued check, so a check requested
                // during that time is dropped.
                if (connectionState == 2 && isNeedToCheckSubscription) {
                    checkUserPurchasedProducts(null);
                }
            } else {
                logger.logMessage("GoogleBilling", "establishConnection -> billingClient connectionState: " + connectionState, null);
                BillingClient billingClient2 = this.billingClient;
                if (billingClient2 != null) {
                    // The setup result goes to onBillingSetupFinished with the flag captured here.
                    // A later disconnect only logs, so the next call that finds the client not
                    // ready reconnects.
                    billingClient2.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            GoogleBillingManager.this.onBillingSetupFinished(billingResult, isNeedToCheckSubscription);
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                            logger.logMessage("GoogleBilling", "establishConnection -> onBillingServiceDisconnected", null);
                        }
                    });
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
        // The first entry that passes every test wins. The entry's product id must equal
        // productId, PricingUtil must find the requested offer in its details, and that offer's
        // token must equal the token stored with the entry, so an entry for another offer of the
        // same product is skipped.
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

            // When extraction returns null the loop moves on to the next entry instead of
            // stopping.
            SubscriptionProductDetails extractedDetails =
                PricingUtil.extractSubscriptionDetails(offer.getProductDetails(), pricingOffer);

            if (extractedDetails != null) {
                offerDetails = extractedDetails;
                break;
            }
        }

        // An empty subscriptionProductDetails, or a list with no match, also ends here with null.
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


    /**
     * Returns the first pricing phase of the first entry in the offer list of the first product in
     * productDetailsList whose id matches. A matching product with a null offer list is skipped
     * and the search goes on.
     */
    public final ProductDetails.PricingPhase getPricingPhase2(String productId) {
        Iterator iterator = productDetailsList.iterator();
        while (iterator.hasNext()) {
            ProductDetails next = (ProductDetails) iterator.next();
            if (Intrinsics.areEqual(next.getProductId(), productId)) {

                List list = next.getSubscriptionOfferDetails();
                if (list != null) {
                    // Precondition: a non-null offer list holds at least one entry, because get(0)
                    // is taken without a size check, and the same holds for the phase list.
                    ProductDetails.SubscriptionOfferDetails basePlan = (ProductDetails.SubscriptionOfferDetails) list.get(0);
                    ProductDetails.PricingPhase pricingPhase = null;
                    if (basePlan != null && basePlan.getPricingPhases() != null && basePlan.getPricingPhases().getPricingPhaseList() != null) {
                        pricingPhase = (ProductDetails.PricingPhase) basePlan.getPricingPhases().getPricingPhaseList().get(0);
                    }

                    // A matched product ends the search even when its phase is null; the null is
                    // then logged and returned.
                    logger.logMessage("GoogleBilling", "getPricingPhase() -> productId: ".concat(productId), null);
                    logger.logMessage("GoogleBilling", "getPricingPhase() -> {"
                        + (pricingPhase != null
                            ? pricingPhase.getFormattedPrice() + ", " + pricingPhase.getBillingPeriod() + ", " + pricingPhase.getPriceAmountMicros() + ", " + pricingPhase.getPriceCurrencyCode() + ", " + pricingPhase.getBillingCycleCount() + ", " + pricingPhase.getRecurrenceMode() + ", "
                            : null)
                        + "}", null);

                    return pricingPhase;
                }
            }
        }
        logger.logMessage("GoogleBilling", "getPricingPhase() -> NULL", null);
        return null;
    }

    /**
     * Answers through resultMapper in every branch. No params give an empty map, a client that is
     * not ready gives Unavailable for all of them, and otherwise onEligibilityDetailsLoaded builds
     * the answer asynchronously.
     */
    public final void getProductEligibility2(final List paramList, final ResultMapper resultMapper) {
        logger.logMessage("GoogleBilling", "getProductEligibility() -> params: " + paramList, null);

        if (paramList.isEmpty()) {
            logger.logMessage("GoogleBilling", "getProductEligibility() -> params are empty", null);
            resultMapper.invoke(MapsKt.emptyMap());
            return;
        }

        // The reconnect starts without a purchase check, and the caller gets Unavailable at once
        // instead of waiting for the connection.
        if (billingClient == null || !billingClient.isReady()) {
            logger.logMessage("GoogleBilling", "getProductEligibility() -> billingClient not ready", null);
            establishConnection(false);
            // Capacity is sized from the param count but never falls below 16, so two params still
            // get a map of capacity 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(paramList, 10));
            Map linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator4 = paramList.iterator();
            while (iterator4.hasNext()) {
                linkedHashMap2.put(iterator4.next(), ProductEligibilityResult.Unavailable.INSTANCE);
            }
            resultMapper.invoke(linkedHashMap2);
            return;
        }

        // Several params may share a product id with different offers. toSet removes the repeats
        // in first-seen order, so each product is queried once, as a subscription.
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
            // The full paramList and the mapper are captured, so each param, including ones that
            // share a product id, gets its own entry in the result.
            billingClient2.queryProductDetailsAsync(query, (billingResult, detailsList) -> onEligibilityDetailsLoaded(billingResult, detailsList, paramList, resultMapper));
        }
    }

    /**
     * Builds the client on the first call only and reuses it later. It then always hands over to
     * establishConnection, whose flag decides whether purchases are checked after setup.
     */
    public final void initBillingClient(boolean isNeedToEstablishConnection) {
        logger.logMessage("GoogleBilling", "initBillingClient -> isNeedToEstablishConnection: true", null);
        if (billingClient == null) {
            final Context context = this.context;
            // Pending purchases for one-time products are supported; purchase updates go to this
            // manager.
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(this)
                    .build();
        }
        establishConnection(isNeedToEstablishConnection);
    }

    /**
     * Only response code 0 means supported, and a null client gives false without any query.
     */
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

    /**
     * Starts the Play purchase screen for one product, as an upgrade when isUpgradeSubscription is
     * set and latestPurchase exists. A zero code only means the screen opened; the purchase itself
     * arrives later in onPurchasesUpdated.
     */
    public final void launchPurchaseFlow(
        androidx.fragment.app.FragmentActivity activity,
        ProductDetails productDetails,
        String offerToken
    ) {
        BillingResult billingResult;

        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        paramsBuilder.setProductDetails(productDetails);
        // A null token leaves the offer unset in the params.
        if (offerToken != null) {
            paramsBuilder.setOfferToken(offerToken);
        }

        // Build the list of product params required by the billing flow
        List paramsList = CollectionsKt.listOf(paramsBuilder.build());

        // Use the correct flow based on whether this is an upgrade
        BillingFlowParams flowParams;
        Purchase latestPurchase = this.latestPurchase;
        // The upgrade branch needs both the flag and a stored purchase. When the flag is set but
        // no purchase is stored, a plain purchase is launched.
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

        // Readiness is checked only after the params are built, so a client that is not ready
        // discards them. The listener gets -1, the handler is cleared and a reconnect without a
        // purchase check starts, and nothing relaunches the flow.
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

        // The code is null only when the client is null; then no code reaches the listener, but
        // the handler is still cleared.
        final Integer responseCode = billingResult != null ? Integer.valueOf(billingResult.getResponseCode()) : null;
        logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> responseCode: " + responseCode, null);

        if (responseCode != null && responseCode == 0) {
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> SUCCESS", null);
        } else {
            String debugMessage = billingResult != null ? billingResult.getDebugMessage() : null;
            logger.logMessage("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow ERROR -> responseCode: " + responseCode + ", debugMessage: " + debugMessage, null);
            if (responseCode != null) {
                if (purchaseErrorListener != null) {
                    // The listener receives the Play code itself, for example 7 when the item is
                    // already owned.
                    purchaseErrorListener.selectIndex(responseCode);
                }
            }
            clearEventHandler();
        }
    }

    /**
     * Called on every error path in this class. onFinishedCallback, onRestoreFailed and
     * latestPurchase are left unchanged.
     */
    public final void clearEventHandler() {
        logger.logMessage("GoogleBilling", "GoogleBilling event handler removed", null);
        this.isUpgradeSubscription = false;
        this.purchaseErrorListener = null;
    }

    /**
     * Builds the subscription status from a Play purchase or, when fakePurchase is given, from its
     * fields, and emits it as an update event; every exit runs onFinishedCallback. Nothing is
     * emitted for a guest or an empty product id. Nothing is emitted either when premium is
     * already stored, no upgrade is running and the status was already sent in this session.
     */
    public final void sendPurchaseToServer(
        Purchase iapPurchase,
        boolean isRestore,
        GoogleBillingFakePurchase fakePurchase
    ) {
        logger.logMessage("GoogleBilling", "sendPurchaseToServer -> isRestore: " + isRestore, null);
        // A missing sp_token is treated as a guest, and only the callback runs.
        String token = preferences.getString("sp_token", null);
        if (token == null) {
            logger.logMessage("GoogleBilling", "sendPurchaseToServer -> isGuest is TRUE", null);
            if (onFinishedCallback != null) {
                onFinishedCallback.invoke();
            }
            return;
        }

        // These defaults stay when no Play purchase is given, so a call without either purchase
        // ends in the empty-id branch.
        String productId = "";
        String subscriptionId = "";
        long purchaseTimeMillis = 0L;

        if (iapPurchase != null) {
            logger.logMessage("GoogleBilling",
                "sendPurchaseToServer -> purchase: " + iapPurchase + ", isRestore: " + isRestore, null);

            // When one purchase holds several products, the last one is taken as the product id.
            List products = iapPurchase.getProducts();
            int sizeOfProducts = products.size();
            if (sizeOfProducts > 0) {
                Object productObj0 = products.get(sizeOfProducts - 1);
                productId = (String) productObj0;
            }

            // A null order id is later quoted through String.valueOf as the text null.
            subscriptionId = iapPurchase.getOrderId();
            purchaseTimeMillis = iapPurchase.getPurchaseTime();
        }

        // The send is skipped only when all three hold: premium is stored, no upgrade is running,
        // and isServerSynced is already true.
        if (!preferences.getBoolean("sp_premium", false) || isUpgradeSubscription || !isServerSynced) {
            boolean hasFakePurchase = false;
            if (fakePurchase != null) {
                hasFakePurchase = true;
            }

            // A fake purchase replaces all three values, even when a Play purchase was also given.
            // A null product id becomes empty and leads to the empty-id branch, while a null order
            // id is sent as an empty string.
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
                // The id is stored before the status is built, so the no-purchase branch of
                // onQueryPurchasesResponse can later read it for the cancel analytics.
                preferences.edit().putString("sp_android_subscription_id", productId).apply();

                // cal2 starts at the purchase time and is moved into the current period to
                // estimate the next renewal, while cal holds the current time.
                Calendar cal2 = Calendar.getInstance();
                cal2.setTimeInMillis(purchaseTimeMillis);

                Calendar cal = Calendar.getInstance();
                // A null model means the plans read has not finished or did not succeed; a default
                // model is then created and kept in the field.
                if (productsModel == null) {
                    logger.logMessage("GoogleBilling",
                        "sendPurchaseToServer -> firebaseProductsIDs is NULL", null);
                    productsModel = new GoogleBillingProductsModel();
                }
                // Stays empty for a product classed as neither monthly nor yearly.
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
                    // Yearly purchases keep their month and day in the current year and get one
                    // more year once that day has passed. A product matching neither class keeps
                    // cal2 at the purchase time.
                    billingType = PaidStatus.Companion.getBILLING_YEARLY();
                    cal2.set(Calendar.YEAR, currentYear);
                    long subscriptionEndTime = cal2.getTimeInMillis();
                    boolean hasSubscriptionEnded = cal.getTimeInMillis() > subscriptionEndTime;
                    if (hasSubscriptionEnded) {
                        cal2.add(Calendar.YEAR, 1);
                    }
                }

                // Both times go into the JSON in seconds, after the milliseconds are divided by
                // 1000.
                long expire_date = cal2.getTimeInMillis() / 1000L;
                long purchaseDate = purchaseTimeMillis / 1000L;
                // JSONObject.quote escapes the product and order ids, while the numbers and the
                // boolean are written as literals.
                String purchaseData = "{\"android_subscription_expire_date\": " + expire_date
                    + ", \"android_subscription\": true, \"android_subscription_purchase_date\": " + purchaseDate
                    + ", \"android_product_id\": " + JSONObject.quote(productId)
                    + ", \"store_subscription_id\": " + JSONObject.quote(String.valueOf(subscriptionId)) + " }";
                // Active means the estimated renewal is still in the future. Only then does
                // billing carry the monthly or yearly type and trainee_limit read 0.
                boolean subscriptionActive = expire_date > cal.getTimeInMillis() / 1000L;
                // The closing brace is dropped so that paid_status joins the same object.
                String paidStatusData = purchaseData.substring(0, purchaseData.length() - 1)
                    + ", \"paid_status\": { \"type\": \"\", \"trainee_limit\": " + (subscriptionActive ? "0" : "")
                    + ", \"billing\": \"" + (!subscriptionActive ? "" : billingType) + "\" }}";
                logger.logMessage("GoogleBilling", "sendPurchaseToServer -> json: ".concat(paidStatusData), null);

                try {
                    // The flag is set before encoding, so a later call for a premium user skips
                    // the send unless an upgrade is running.
                    isServerSynced = true;
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] base64Data = paidStatusData.getBytes(charset);
                    // The UTF-8 bytes are encoded with flag 2, as in the cancel payload, so the
                    // event carries a single-line string.
                    String encodedPaidStatusData = Base64.encodeToString(base64Data, 2);
                    // Restores are not tracked as completed purchases, so the analytics count only
                    // purchases made through the purchase flow.
                    if (!isRestore) {
                        MixpanelEvents.trackIapComplete(productId);
                    }
                    // The token is a fixed placeholder for a fake purchase, otherwise the Play
                    // token, and empty when neither is present.
                    String purchaseToken = "";
                    if (hasFakePurchase) {
                        purchaseToken = "fake_subscription_token";
                    } else if (iapPurchase != null) {
                        purchaseToken = iapPurchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            purchaseToken = "";
                        }
                    }
                    // tryEmit cannot fail on this flow, but with no active collector the event is
                    // dropped; the callback runs right after either way.
                    eventFlow.tryEmit(new GoogleBillingEvent.UpdateIAPPurchaseOnServer(
                        encodedPaidStatusData, isRestore, productId,
                        false, isUpgradeSubscription, purchaseToken));
                    if (onFinishedCallback != null) {
                        onFinishedCallback.invoke();
                    }
                } catch (Exception e) {
                    // Any exception in the try block, from encoding or from the analytics call,
                    // resets the sync flag so a later call sends again.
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

    /**
     * Only purchases in the purchased state go on. An acknowledged one is sent straight to the
     * server, and a new one is acknowledged first and then sent from onPurchaseAcknowledged. Any
     * other state only runs onFinishedCallback.
     */
    public final void verifyIAPPurchase(final Purchase iapPurchase, final boolean isRestore) {
        logger.logMessage("GoogleBilling", "verifyIAPPurchase -> purchase: " + iapPurchase, null);

        int purchaseStateInt = iapPurchase.getPurchaseState();

        if (purchaseStateInt == Purchase.PurchaseState.PURCHASED) {
            if (iapPurchase.isAcknowledged()) {
                sendPurchaseToServer(iapPurchase, isRestore, null);
                return;
            }

            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(iapPurchase.getPurchaseToken()).build();

            // When the client is not ready, the acknowledgement is dropped. The listener gets -1,
            // the handler is cleared and a reconnect with a purchase check starts, which can reach
            // this method again through onQueryPurchasesResponse, this time as a restore.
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
                // The callback carries the purchase and the restore flag through to
                // onPurchaseAcknowledged.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> onPurchaseAcknowledged(billingResult, iapPurchase, isRestore));
            }

        } else {
            // The callback still runs, so the caller hears back even though nothing is sent.
            logger.logMessage("GoogleBilling", "verifyIAPPurchase -> ERROR purchaseState: " + purchaseStateInt, null);
            if (onFinishedCallback != null) {
                onFinishedCallback.invoke();
            }
        }
    }

    /**
     * Reads the product ids of the plans from the pricing node: the tariff's base, indi, pro and
     * business products and the incentive screen's plans. Without a tariff or an incentive plan
     * nothing is stored.
     */
    public final void onPlansLoaded(DataSnapshot dataSnapshot, String plansPath) {
        logger.logMessage("GoogleBilling", "loadPlansFromFirebase -> onDataChange", null);
        // Each child is mapped into its model class, and a missing node gives null instead of an
        // error.
        TariffModel tariffModel = dataSnapshot.child("pricing/tariff").getValue(TariffModel.class);
        DataSnapshot incentivePlans = dataSnapshot.child("incentive_screen/plans");
        PlanIncentive incentiveMonth = incentivePlans.child("monthly").getValue(PlanIncentive.class);
        PlanIncentive incentiveYear = incentivePlans.child("annual").getValue(PlanIncentive.class);
        PlanIncentive incentiveOnetime = incentivePlans.child("onetime").getValue(PlanIncentive.class);
        // The one-time incentive alone does not count: data holding only that plan is treated as
        // not loaded, and productsModel keeps its earlier value.
        if (tariffModel == null && incentiveMonth == null && incentiveYear == null) {
            logger.logMessage("GoogleBilling", "loadPlansFromFirebase -> error -> data did not loaded from Firebase by path: " + plansPath, null);
            return;
        }
        GoogleBillingProductsModel products = new GoogleBillingProductsModel();
        if (tariffModel != null) {
            TariffListModel base = tariffModel.getBase();
            if (base != null) {
                if (base.getOnetime() != null) products.setBase_iap_onetime_id(base.getOnetime().getAndroid_iap_id());
                if (base.getMonth() != null) products.setBase_iap_monthly_id(base.getMonth().getAndroid_iap_id());
                if (base.getYear() != null) products.setBase_iap_yearly_id(base.getYear().getAndroid_iap_id());
            }
            // Base ids need only the tariff, but the trainee limits and the indi, pro and business
            // ids are read only when the pro_vs_business node exists.
            ProVsBusinessModel proVsBusiness = dataSnapshot.child("pricing/pro_vs_business").getValue(ProVsBusinessModel.class);
            if (proVsBusiness != null) {
                if (proVsBusiness.getPro() != null) products.setTrainee_limit_pro(proVsBusiness.getPro().getClients_count());
                if (proVsBusiness.getBusiness() != null) products.setTrainee_limit_business(proVsBusiness.getBusiness().getClients_count());
                TariffListModel indi = tariffModel.getIndi();
                if (indi != null) {
                    if (indi.getMonth() != null) products.setIndi_iap_monthly_id(indi.getMonth().getAndroid_iap_id());
                    if (indi.getYear() != null) products.setIndi_iap_yearly_id(indi.getYear().getAndroid_iap_id());
                }
                TariffProModel proModel = tariffModel.getPro();
                // A missing pro wrapper leaves both the pro and business ids unset.
                TariffListModel pro = proModel != null ? proModel.getPro() : null;
                if (pro != null) {
                    if (pro.getMonth() != null) products.setPro_iap_monthly_id(pro.getMonth().getAndroid_iap_id());
                    if (pro.getYear() != null) products.setPro_iap_yearly_id(pro.getYear().getAndroid_iap_id());
                }
                TariffListModel business = proModel != null ? proModel.getBusiness() : null;
                if (business != null) {
                    if (business.getMonth() != null) products.setBusiness_iap_monthly_id(business.getMonth().getAndroid_iap_id());
                    if (business.getYear() != null) products.setBusiness_iap_yearly_id(business.getYear().getAndroid_iap_id());
                }
            }
        }
        // Incentive plans are read even when there is no tariff, and each one sets a discounted
        // and a regular product id.
        if (incentiveMonth != null) {
            products.setIncentive_discount_iap_monthly_id(incentiveMonth.getAndroid_discount_product_id());
            products.setIncentive_regular_iap_monthly_id(incentiveMonth.getAndroid_product_id());
        }
        if (incentiveYear != null) {
            products.setIncentive_discount_iap_yearly_id(incentiveYear.getAndroid_discount_product_id());
            products.setIncentive_regular_iap_yearly_id(incentiveYear.getAndroid_product_id());
        }
        if (incentiveOnetime != null) {
            products.setIncentive_discount_iap_onetime_id(incentiveOnetime.getAndroid_discount_product_id());
            products.setIncentive_regular_iap_onetime_id(incentiveOnetime.getAndroid_product_id());
        }
        logger.logMessage("GoogleBilling", "productsIdsLoadedFromFirebase -> products: " + products, null);
        // The model is assigned last, after every field has been filled.
        productsModel = products;
    }

    /**
     * Code 0 means success, and only then does isNeedToCheckSubscription trigger the purchase
     * check. Any other code is passed to the error listener before clearEventHandler runs.
     */
    public final void onBillingSetupFinished(BillingResult billingResult, boolean isNeedToCheckSubscription) {
        final int responseCode = billingResult.getResponseCode();
        logger.logMessage("GoogleBilling", "establishConnection -> startConnection -> onBillingSetupFinished -> responseCode: " + responseCode, null);

        if (responseCode == 0) {
            // Success
            logger.logMessage("GoogleBilling", "establishConnection -> onBillingSetupFinished -> SUCCESS", null);
            // This check passes null, which replaces any callback stored by an earlier
            // checkUserPurchasedProducts call.
            if (isNeedToCheckSubscription) {
                checkUserPurchasedProducts(null);
            }
        } else {
            // Error response
            logger.logMessage("GoogleBilling", "establishConnection -> startConnection -> onBillingSetupFinished ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.getDebugMessage(), null);
            TextAndIndexListener eventHandler = purchaseErrorListener;
            if (eventHandler != null) eventHandler.selectIndex(responseCode);
            clearEventHandler();
        }
    }

    /**
     * A response code of 0 with purchases restores the last purchase. With no purchases, a stored
     * token leads to cancelling on the server. Every other path calls onRestoreFailed when it is
     * set.
     */
    public final void onQueryPurchasesResponse(BillingResult billingResponse, List<Purchase> purchaseList) {
        int responseCode = billingResponse.getResponseCode();
        LogManager logManager = logger;
        logManager.logMessage("GoogleBilling", "checkUserPurchasedProducts -> queryPurchasesAsync -> responseCode: " + responseCode, null);

        if (responseCode == 0) {
            // With code 0 the list comes back non-null, so its size is read without a check.
            int purchaseListSize = purchaseList.size();

            logManager.logMessage("GoogleBilling", "checkUserPurchasedProducts -> queryPurchasesAsync -> purchases size is: "
                    + purchaseListSize, null);

            if (purchaseListSize > 0) {
                for (Purchase purchase : purchaseList) {
                    logManager.logMessage("GoogleBilling", "checkUserPurchasedProducts -> queryPurchasesAsync -> purchase index in the list: "
                            + purchaseList.indexOf(purchase) + ", purchasae data: " + purchase, null);
                }

                // The last list element is the one stored and handled, with true passed as the
                // restore flag.
                latestPurchase = purchaseList.get(purchaseListSize - 1);

                // The restore flag also stops sendPurchaseToServer from tracking the purchase as a
                // new completion.
                Purchase lastElement = purchaseList.get(purchaseListSize - 1);
                logManager.logMessage("GoogleBilling", "restoreUserPurchase -> purchase: " + lastElement, null);
                verifyIAPPurchase(lastElement, true);
            } else {
                // An empty list leads to a cancel event only for a signed-in user whose stored
                // flags show both an Android subscription and premium.
                logManager.logMessage("GoogleBilling", "cancelPurchaseOnServer -> isRestore: true", null);
                if (preferences.getString("sp_token", null) != null) {
                    // The stored id is read before being cleared below, because the analytics
                    // event needs it. It is cleared even if the flag check that follows fails.
                    String string2 = preferences.getString("sp_android_subscription_id", "");
                    if (string2 == null) {
                        string2 = "";
                    }
                    preferences.edit().putString("sp_android_subscription_id", "").apply();

                    boolean booleanValue = preferences.getBoolean("sp_android_subscription", false);
                    boolean booleanValue2 = preferences.getBoolean("sp_premium", false);
                    logManager.logMessage("GoogleBilling", "isPurchaseStatusOnServerActivated -> isAndroidSubscriptionActivated: " + booleanValue + ", isUserPaid: " + booleanValue2, null);
                    // Both stored flags must be true to continue. Otherwise the restore fails and
                    // no server event is sent.
                    if (!booleanValue || !booleanValue2) {
                        logManager.logMessage("GoogleBilling", "cancelPurchaseOnServer -> isPurchaseStatusOnServerActivated is FALSE ", null);
                        Function0 booleanType2 = onRestoreFailed;
                        if (booleanType2 != null) {
                            booleanType2.invoke();
                        }
                        return;
                    }
                    // Analytics is sent only when an id was stored. Trial days are added only when
                    // greater than 0.
                    if (string2.length() != 0) {
                        JSONObject jSONObject = new JSONObject();
                        // Plan, subscription and trial days are derived from the stored id through
                        // the model's static helpers, not from productsModel.
                        String planByProductId = GoogleBillingProductsModel.Companion.getPlanByProductId(string2);
                        String subscriptionByProductId = GoogleBillingProductsModel.Companion.getSubscriptionByProductId(string2);
                        int i9 = 0;
                        if (GoogleBillingProductsModel.Companion.isContainTrial(string2)) {
                            Integer freeTrialDays = GoogleBillingProductsModel.Companion.getFreeTrialDays(string2);
                            i9 = freeTrialDays != null ? freeTrialDays : 0;
                        }
                        try {
                            jSONObject.put("Plan", planByProductId);
                            jSONObject.put("Subscription", subscriptionByProductId);
                            if (i9 > 0) {
                                jSONObject.put("Free Trial Days", i9);
                            }
                        } catch (Exception e9) {
                            // When building the properties fails, the error is logged and the
                            // event is still tracked with whatever was added before the failure.
                            App app9 = App.instance;
                            if (app9 != null) {
                                LogUtils.logError("trackIapCancel() -> error: ", e9, app9.getLogger(), "MixpanelAnalyticsEvents", null);
                            }
                        }
                        App app10 = App.instance;
                        if (app10 != null) {
                            app10.getMixpanelManager().track(jSONObject, "IAP Cancel");
                        }
                    }
                    try {
                        logManager.logMessage("GoogleBilling", "cancelPurchaseOnServer -> json: {\"android_subscription_expire_date\": 0,\"android_subscription\": false}", null);
                        Charset charset = StandardCharsets.UTF_8;
                        // Flag 2 is Base64.NO_WRAP, so the encoded payload contains no line
                        // breaks.
                        String outputBytes = Base64.encodeToString("{\"android_subscription_expire_date\": 0,\"android_subscription\": false}".getBytes(charset), 2);
                        // The success path emits the cancel event without calling onRestoreFailed;
                        // only an exception while encoding reaches the catch.
                        eventFlow.tryEmit(new GoogleBillingEvent.CancelIAPPurchaseOnServer(outputBytes, true));
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        Function0 booleanType22 = onRestoreFailed;
                        if (booleanType22 != null) {
                            booleanType22.invoke();
                        }
                    }
                } else {
                    logManager.logMessage("GoogleBilling", "cancelPurchaseOnServer -> isGuest is TRUE ", null);
                    Function0 booleanType23 = onRestoreFailed;
                    if (booleanType23 != null) {
                        booleanType23.invoke();
                    }
                }
            }
        } else {
            logManager.logMessage("GoogleBilling", "checkUserPurchasedProducts ERROR -> responseCode: " + responseCode
                    + ", debugMessage: " + billingResponse.getDebugMessage(), null);
            Function0 booleanType24 = onRestoreFailed;
            if (booleanType24 != null) {
                booleanType24.invoke();
            }
        }
    }

    /**
     * Called by Play after launchBillingFlow finishes. A user who cancels arrives here as a
     * non-zero code and takes the error path below.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i = billingResult.getResponseCode();
        logger.logMessage("GoogleBilling", "initBillingClient -> onPurchasesUpdated -> billingResult -> responseCode: " + i, null);
        // Success requires response code 0 and a non-null list. A successful but empty list only
        // logs.
        if (i == 0 && list != null) {
            int size = list.size();
            logger.logMessage("GoogleBilling", "initBillingClient -> onPurchasesUpdated -> purchases list size is: " + size, null);
            if (size > 0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // indexOf gives the first equal element, so duplicates log the same number.
                    logger.logMessage("GoogleBilling", "initBillingClient -> onPurchasesUpdated -> purchase number in list: " + list.indexOf(purchase) + ", data: " + purchase, null);
                }
                // Only the last purchase in the list is stored and sent for verification.
                latestPurchase = (Purchase) list.get(list.size() - 1);
                Purchase purchase2 = (Purchase) list.get(list.size() - 1);
                logger.logMessage("GoogleBilling", "proceedOnPurchaseUpdated -> purchase: " + purchase2, null);
                // False marks this as a new purchase, so sendPurchaseToServer tracks it as a
                // completion.
                verifyIAPPurchase(purchase2, false);
            }
            return;
        }
        // Any non-zero code or null list takes this path. The error listener gets the raw response
        // code, then the event handler is cleared.
        String str = billingResult.getDebugMessage();
        logger.logMessage("GoogleBilling", "initBillingClient -> onPurchasesUpdated ERROR -> purchases list is: " + list + ", responseCode: " + i + ", debugMessage: " + str, null);
        TextAndIndexListener textAndIndexListener = purchaseErrorListener;
        if (textAndIndexListener != null) {
            textAndIndexListener.selectIndex(i);
        }
        clearEventHandler();
    }

    /**
     * Only response code 0 counts as success, and only then is the purchase sent to the server.
     */
    public final void onPurchaseAcknowledged(BillingResult billingResult, Purchase purchase, boolean isRestore) {
        int responseCode = billingResult.getResponseCode();
        logger.logMessage("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase -> responseCode: " + responseCode, null);
        if (responseCode == 0) {
            logger.logMessage("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase -> SUCCESS", null);
            // isRestore is passed on unchanged from verifyIAPPurchase.
            sendPurchaseToServer(purchase, isRestore, null);
        } else {
            logger.logMessage("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.getDebugMessage(), null);
            // On failure the error listener, if set, receives the raw code. The handler is then
            // cleared and a new connection is forced.
            TextAndIndexListener textAndIndexListener = purchaseErrorListener;
            if (textAndIndexListener != null) {
                textAndIndexListener.selectIndex(responseCode);
            }
            clearEventHandler();
            establishConnection(true);
        }
    }

    /**
     * Answers each eligibility request from the Play product details: a product Play does not
     * return is Unavailable, a product without the requested offer (Play lists only the offers the
     * user may take) or without its price phases is NotEligible, and otherwise the offer's details
     * make it Eligible. A failed query makes every request Unavailable.
     */
    public final void onEligibilityDetailsLoaded(BillingResult billingResult, List<ProductDetails> detailsList, List paramList, ResultMapper resultMapper) {
        int responseCode = billingResult.getResponseCode();
        logger.logMessage("GoogleBilling", "getProductEligibility() -> queryProductDetailsAsync -> responseCode: " + responseCode, null);
        // Entries are inserted in the order of paramList.
        Map result = new LinkedHashMap();
        for (Object item : paramList) {
            ProductEligibilityParams params = (ProductEligibilityParams) item;
            ProductDetails details = null;
            // With a non-zero code or a null list nothing is matched, which is how a failed query
            // turns every param into Unavailable.
            if (responseCode == 0 && detailsList != null) {
                // A linear search by product id, using the first matching entry.
                for (ProductDetails candidate : detailsList) {
                    if (Intrinsics.areEqual(candidate.getProductId(), params.getProductId())) {
                        details = candidate;
                        break;
                    }
                }
            }
            if (details == null) {
                result.put(params, ProductEligibilityResult.Unavailable.INSTANCE);
                continue;
            }
            ProductDetails.SubscriptionOfferDetails offer = PricingUtil.findOneTimeOffer(details, params.getBasePlanId(), params.getOfferId(), params.getOfferTag());
            // Eligible wraps the one extracted offer in a one-element list, the form that
            // loadSubscriptionsProducts later flattens.
            SubscriptionProductDetails offerDetails = offer != null ? PricingUtil.extractSubscriptionDetails(details, offer) : null;
            result.put(params, offerDetails != null
                ? new ProductEligibilityResult.Eligible(CollectionsKt.listOf(offerDetails))
                : ProductEligibilityResult.NotEligible.INSTANCE);
        }
        logger.logMessage("GoogleBilling", "getProductEligibility() -> result: " + result, null);
        resultMapper.invoke(result);
    }

    /**
     * Keeps the eligible offers' details, then loads the Play details of the monthly and yearly
     * products and reports to loadProductsCallback whether they loaded. With both ids null, only a
     * log line is written and loadProductsCallback is never invoked.
     */
    public final void loadSubscriptionsProducts(Map eligibility, String monthlyId, String yearlyId, ResultMapper loadProductsCallback) {
        // Results that are not Eligible are dropped. An empty map still replaces
        // subscriptionProductDetails, with an empty list.
        ArrayList details = new ArrayList<>();
        for (Object value : eligibility.values()) {
            if (value instanceof ProductEligibilityResult.Eligible) {
                details.addAll(((ProductEligibilityResult.Eligible) value).getDetails());
            }
        }
        subscriptionProductDetails = details;
        logger.logMessage("GoogleBilling", "loadSubscriptionsProducts -> monthly id: " + monthlyId + " yearly id: " + yearlyId, null);
        ArrayList products = new ArrayList<>();
        // Null ids are skipped, and both products are typed "subs".
        if (monthlyId != null) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(monthlyId).setProductType("subs").build());
        }
        if (yearlyId != null) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(yearlyId).setProductType("subs").build());
        }
        if (products.isEmpty()) {
            logger.logMessage("GoogleBilling", "loadSubscriptionsProducts -> products list is EMPTY", null);
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        logger.logMessage("GoogleBilling", "loadProducts -> params: " + params, null);
        // A ready client asks for both products in one request, and the answer goes to
        // onProductDetailsLoaded.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryProductDetailsAsync(params, (billingResult, detailsList) -> onProductDetailsLoaded(billingResult, detailsList, loadProductsCallback));
        } else {
            // FALSE reaches the caller before establishConnection is called, so a retry it starts
            // right away can find the client still not ready.
            loadProductsCallback.invoke(Boolean.FALSE);
            logger.logMessage("GoogleBilling", "loadProducts -> billingClient.isReady() is FALSE", null);
            establishConnection(false);
        }
    }

    /**
     * Stores the loaded product details; the callback hears whether any came back.
     */
    public final void onProductDetailsLoaded(BillingResult billingResult, List<ProductDetails> detailsList, ResultMapper loadProductsCallback) {
        int responseCode = billingResult.getResponseCode();
        logger.logMessage("GoogleBilling", "loadProducts -> queryProductDetailsAsync -> responseCode: " + responseCode + ", products: " + detailsList, null);
        // A load counts only with code 0 and at least one entry. On failure productDetailsList
        // keeps its earlier contents, so getPricingPhase2 may answer from a previous load.
        boolean loaded = responseCode == 0 && detailsList != null && !detailsList.isEmpty();
        if (loaded) {
            // A new list is built from the returned details, so later changes to the list Play
            // passed do not reach the field.
            productDetailsList = new ArrayList<>(detailsList);
        }
        loadProductsCallback.invoke(loaded);
    }
}
