/*
 * Wraps the Play Billing client as a process-wide singleton that loads store product details,
 * launches purchase and upgrade flows, restores active subscriptions and reports purchase or
 * cancellation state to the app's server. Construction reads product ids and trial days from a
 * Firebase database once and opens the billing connection. checkUserPurchasedProducts then queries
 * purchase history, to detect an earlier free trial, and active purchases. New purchases arrive
 * through the purchase listener and restored ones through handlePurchasesResponse; both pass
 * through verifyIAPPurchase, which acknowledges if needed and then calls sendPurchaseToServer to
 * compute an expiry date and post a Base64 JSON payload. Errors go to the single registered
 * IGoogleBillingHandler, which is cleared after each error report.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.PaidStatus;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.entities.pricing.GoogleBillingProductsModel;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.PricingPlansModel;
import air.com.musclemotion.entities.pricing.ProVsBusinessModel;
import air.com.musclemotion.entities.pricing.TariffListModel;
import air.com.musclemotion.entities.pricing.TariffModel;
import air.com.musclemotion.entities.pricing.TariffProModel;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppAnalyticsEvents;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Single shared instance from getInstance; the fields below hold connection, product and purchase
 * state, and every async callback writes back into this one object.
 */
public class GoogleBilling {
    /**
     * Read from the "sp_free_trial_enabled" preference once in the constructor. trackCancelEvent
     * uses it to choose the extra free-trial cancel event, and sendPurchaseToServer requires it
     * before tracking trial completion.
     */
    public boolean isFreeTrialEnabled;
    /**
     * Created lazily by getInstance on the first call and kept for the life of the process.
     */
    private static GoogleBilling single_instance;
    /**
     * Built once in initBillingClient; later calls reuse it and only start a new connection when
     * its state is DISCONNECTED or CLOSED.
     */
    private BillingClient billingClient;
    /**
     * Last purchase seen from either the purchase listener or the active-purchases query;
     * launchPurchaseFlow passes its token as the old purchase when isUpgradeSubscription is set.
     */
    @Nullable
    private Purchase latestPurchase;
    /**
     * Product details from the most recent successful query. Each successful response clears and
     * refills it, so loading one set of ids drops details from an earlier load, and getProductById
     * finds only the latest set.
     */
    private final List<ProductDetails> productsList;
    private String TAG = "GoogleBilling";

    // Fake purchase toggles
    private final boolean isNeedToRestoreFakePurchase = false;
    private final boolean isNeedToBuyFakePurchase = false;

    /**
     * Ids and trial days parsed from Firebase; null until the database read succeeds, and
     * sendPurchaseToServer puts an empty model here if it is still null when a purchase is sent.
     */
    @Nullable
    private GoogleBillingProductsModel firebaseProductsIDs;
    /**
     * Set by callers before launchPurchaseFlow to request a prorated subscription replacement; it
     * also lets sendPurchaseToServer bypass its already-sent check. removeEventHandler clears it.
     */
    public boolean isUpgradeSubscription;
    /**
     * Set to true just before the payload is sent and back to false if encoding throws;
     * resetIsSubscriptionInfoSentToServerAlready clears it from outside.
     */
    private boolean isSubscriptionInfoSentToServerAlready; // to avoid garbage sending of valid pro subscription
    /**
     * Handler registered by launchPurchaseFlow. Every error path here calls onBillingError and
     * then removeEventHandler, so one error report ends the registration.
     */
    @Nullable
    private IGoogleBillingHandler _eventHandler;
    /**
     * Callback contract for one purchase attempt; errorCode is a billing response code, -1 when
     * the client was not ready, or 5 when the product was not loaded.
     */
    public interface IGoogleBillingHandler {
        void onProductPurchased(@NonNull String product);
        void onBillingError(int errorCode);
    }

    /**
     * Lazy singleton; the first call runs the constructor, which starts the Firebase read and the
     * billing connection.
     */
    public static GoogleBilling getInstance() {
        if (single_instance == null) {
            single_instance = new GoogleBilling();
        }
        return single_instance;
    }

    /**
     * The order of steps matters: productsList exists before any callback can touch it, the
     * Firebase read is fired asynchronously, and then the client is built and connected without a
     * purchase check, so callers run checkUserPurchasedProducts themselves.
     */
    private GoogleBilling()
    {
        isFreeTrialEnabled = App.getApp().getSharedPreferences()
                .getBoolean("sp_free_trial_enabled", false);

        productsList = new ArrayList<>();
        Logger.d(TAG, "GoogleBilling -> constructor");

        // Plans are loaded at init phase (one time per app)
        loadPlansFromFirebase();

        initBillingClient(true, false);
    }

    /**
     * Returns the UTF-8 bytes of the input as one Base64 line, since NO_WRAP adds no line breaks.
     * Example: "{}" becomes "e30=". Callers wrap it in a catch of Exception.
     */
    public String encryptForAES(String originalString) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException
    {
        byte[] originalStringByteArray = originalString.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(originalStringByteArray, Base64.NO_WRAP);
    }

    /**
     * Builds the client only once, attaching the purchase listener, then connects when asked.
     * isNeedToCheckSubscription is forwarded so that a successful setup also queries purchases.
     */
    private void initBillingClient(boolean isNeedToEstablishConnection, boolean isNeedToCheckSubscription)
    {
        Logger.d(TAG, "initBillingClient -> isNeedToEstablishConnection: " + isNeedToEstablishConnection);

        if (billingClient == null)
        {
            // Receives the results of flows started by launchPurchaseFlow, along with any other
            // purchase updates the library delivers.
            PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
                int responseCode = billingResult.getResponseCode();
                Logger.d(TAG,"initBillingClient -> onPurchasesUpdated -> billingResult -> responseCode: " + responseCode);
                // An OK result with an empty list does nothing; a non-OK result or a null list
                // takes the error branch.
                if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
                {
                    int purchasesSize = purchases.size();
                    Logger.d(TAG,"initBillingClient -> onPurchasesUpdated -> purchases list size is: " + purchasesSize);
                    if (purchasesSize > 0)
                    {
                        for (Purchase purchase: purchases) {
                            int index = purchases.indexOf(purchase);
                            Logger.d(TAG,"initBillingClient -> onPurchasesUpdated -> "
                                    + "purchase number in list: " + index
                                    + ", data: " + purchase.toString());
                        }
                        // Only the last purchase in the list is remembered and verified, while
                        // earlier ones are only logged. With three purchases, the one at index 2
                        // is processed, as a new purchase rather than a restore.
                        latestPurchase = purchases.get(purchasesSize - 1);
                        proceedOnPurchaseUpdated(latestPurchase);
                    }
                }
                else
                {
                    Logger.d(TAG, "initBillingClient -> onPurchasesUpdated ERROR -> purchases list is: "
                            + purchases
                            + ", responseCode: " + responseCode
                            + ", debugMessage: " + billingResult.getDebugMessage());
                    // The error reaches the handler once, and then both the handler and the
                    // upgrade flag are cleared.
                    if (_eventHandler != null)
                    {
                        _eventHandler.onBillingError(responseCode);
                        removeEventHandler();
                    }
                }
            };
            // Pending purchases can be delivered because of enablePendingPurchases, but
            // verifyIAPPurchase acts only on PURCHASED ones, so pending ones are only logged
            // there.
            billingClient = BillingClient.newBuilder(App.getApp())
                    .enablePendingPurchases()
                    .setListener(purchasesUpdatedListener).build();
        }

        if (isNeedToEstablishConnection)
        {
            establishConnection(isNeedToCheckSubscription);
        }
    }

    /**
     * A connection is started only from DISCONNECTED or CLOSED. In CONNECTED it runs the purchase
     * check directly when asked. In CONNECTING it only logs, so a check requested while a connect
     * is in progress is not queued.
     */
    private void establishConnection(boolean isNeedToCheckSubscription)
    {
        Logger.d(TAG, "establishConnection -> isNeedToCheckSubscription: " + isNeedToCheckSubscription);

        if (billingClient != null)
        {
            int connectionState = billingClient.getConnectionState();
            if (connectionState == BillingClient.ConnectionState.DISCONNECTED
                    || connectionState == BillingClient.ConnectionState.CLOSED)
            {
                Logger.d(TAG, "establishConnection -> billingClient connectionState: " + connectionState);
                // A fresh listener is created for each call and captures
                // isNeedToCheckSubscription, so the flag of the call that started the connection
                // decides whether purchases are queried after setup.
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult result)
                    {
                        int responseCode = result.getResponseCode();
                        Logger.d(TAG,"establishConnection -> startConnection -> onBillingSetupFinished -> responseCode: "
                                + responseCode);
                        // On OK, purchases are checked only if requested; any other code goes to
                        // the handler, which is then cleared.
                        if (responseCode ==  BillingClient.BillingResponseCode.OK)
                        {
                            Logger.d(TAG,"establishConnection -> onBillingSetupFinished -> SUCCESS");
                            if (isNeedToCheckSubscription)
                            {
                                checkUserPurchasedProducts();
                            }
                        }
                        else
                        {
                            Logger.d(TAG, "establishConnection -> startConnection -> onBillingSetupFinished ERROR"
                                    + " -> responseCode: " + responseCode
                                    + ", debugMessage: " + result.getDebugMessage());
                            if (_eventHandler != null)
                            {
                                _eventHandler.onBillingError(responseCode);
                                removeEventHandler();
                            }
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected()
                    {
                        // Only logs; nothing reconnects here. The next method that finds the
                        // client not ready reconnects through establishConnection.
                        Logger.d(TAG,"establishConnection -> onBillingServiceDisconnected");
                    }
                });
            }
            else
            {
                Logger.d(TAG, "establishConnection -> billingClient -> connectionState: "
                        + connectionState);
                if (connectionState == BillingClient.ConnectionState.CONNECTED && isNeedToCheckSubscription)
                {
                    checkUserPurchasedProducts();
                }
            }
        }
        else
        {
            // With no client yet, initBillingClient builds one and calls back here with the same
            // flag; the client is then non-null, so this recursion happens at most once.
            Logger.d(TAG, "establishConnection -> billingClient is NULL");
            initBillingClient(true, isNeedToCheckSubscription);
        }
    }

    /**
     * Returns a constant true, so checkUserPurchasedProducts queries subscriptions and
     * sendPurchaseToServer applies its subscription expiry rules.
     */
    public boolean isIAPTypeSubscription()
    {
        boolean isSubscription = true;
        Logger.d(TAG, "isIAPTypeSubscription -> isSubscription: " + isSubscription);
        return isSubscription;
    }

    /**
     * Linear search of productsList by exact id. Returns null when the list is empty, when
     * products have not loaded yet, or when the id was not part of the latest query.
     */
    @Nullable
    private ProductDetails getProductById(String productId)
    {
        if (!productsList.isEmpty())
        {
            for (ProductDetails product:productsList)
            {
                if (product.getProductId().equals(productId))
                {
                    return product;
                }
            }
        }
        return null;
    }

    // Free Trial
    private static boolean isPreviouslyGotFreeTrialSubscription;
    /**
     * Reads the "freeTrialYearly" Remote Config string on each call, with no caching here.
     */
    public static String getFreeTrialYearly() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getString("freeTrialYearly");
    }

    /**
     * Reads the "oldPricingScreen" Remote Config string on each call; isYearTrialIsEnabled
     * compares it with "freeTrial".
     */
    public static String getOldPricingScreen() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getString("oldPricingScreen");
    }

    /**
     * True only when all four conditions hold: oldPricingScreen is "freeTrial", freeTrialYearly is
     * "yes", either no trial was found in purchase history or the stored paid status type is not a
     * trial type, and "sp_premium" is false. The stored paid status JSON is parsed on every call,
     * but its type is consulted only when the static isPreviouslyGotFreeTrialSubscription, set by
     * handlePurchaseHistoryResponse, is true.
     */
    public static boolean isYearTrialIsEnabled() {
        String oldPricingScreen = getOldPricingScreen();
        String freeTrialYearly = getFreeTrialYearly();

        String json = App.getApp()
                .getSharedPreferences().getString("sp_paid_status", null);
        Gson gson = new Gson();
        PaidStatus payments = gson.fromJson(json, PaidStatus.class);

        return oldPricingScreen.equals("freeTrial")
                && freeTrialYearly.equals("yes")
                && (!isPreviouslyGotFreeTrialSubscription || !GoogleBillingProductsModel.checkIfPaidStatusTypeTrial(payments.getType()))
                && !App.getApp().getSharedPreferences().getBoolean("sp_premium", false);
    }

    /**
     * Reads the "ui" database node once rather than as a live listener, builds a
     * GoogleBillingProductsModel from its pricing and incentive children, and stores it through
     * productsIdsLoadedFromFirebase. Failures and missing data only log, leaving
     * firebaseProductsIDs null.
     */
    private void loadPlansFromFirebase()
    {
        Logger.d(TAG,"loadPlansFromFirebase");

        // Get products json
        String currentDatabaseUrl = NetworkConstants.createFirebaseUrl("ui",
                App.getApp().getSharedPreferences());
        NetworkConstants.getFirebaseDatabase(currentDatabaseUrl).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                Logger.d(TAG,"loadPlansFromFirebase -> mEnglishFirebaseDatabase.addListenerForSingleValueEvent -> onDataChange");

                // getValue yields null when a child path is absent; those nulls drive the presence
                // checks below.
                PricingPlansModel pricingPlansModel = dataSnapshot.child("pricing/plans")
                        .getValue(PricingPlansModel.class);
                TariffModel tariffModel = dataSnapshot.child("pricing/tariff")
                        .getValue(TariffModel.class);

                DataSnapshot incentive_plans_model = dataSnapshot.child("incentive_screen/plans");

                PlanIncentive incentiveMonth = incentive_plans_model.child("monthly").getValue(PlanIncentive.class);
                PlanIncentive incentiveYear = incentive_plans_model.child("annual").getValue(PlanIncentive.class);
                PlanIncentive incentiveOnetime = incentive_plans_model.child("onetime").getValue(PlanIncentive.class);

                // Some data receipt verification
                if (tariffModel != null // tariff used for next params: pro, indi, base, trainee limit pro and business
                    || incentiveMonth != null
                    || incentiveYear != null) { // incentive plan product ids

                    // Any one of tariff, monthly incentive or yearly incentive is enough to build
                    // the model. A one-time incentive on its own does not pass the check, and
                    // missing parts leave their fields unset.
                    GoogleBillingProductsModel firebaseProductsIDs = new GoogleBillingProductsModel();

                    //region trial days
                    if (pricingPlansModel != null) {
                        PricingPlanModel yearPlan = pricingPlansModel.year;
                        if (yearPlan != null) {
                            // Only the year plan's trial_days is copied; sendPurchaseToServer uses
                            // it when a trial product id carries no day count.
                            firebaseProductsIDs.trial_days = yearPlan.trial_days;
                        }
                    }
                    //endregion

                    if (tariffModel != null) {
                        TariffListModel base = tariffModel.base;
                        if (base != null) {
                            if (base.onetime != null) firebaseProductsIDs.base_iap_onetime_id = base.onetime.android_iap_id;
                            if (base.month != null) firebaseProductsIDs.base_iap_monthly_id = base.month.android_iap_id;
                            if (base.year != null) firebaseProductsIDs.base_iap_yearly_id = base.year.android_iap_id;
                        }

                        // Read only when a tariff exists. The indi, pro and business ids below are
                        // filled only when this node is also present, whereas the base ids need
                        // only the tariff.
                        ProVsBusinessModel proVsBusinessModel = dataSnapshot.child("pricing/pro_vs_business")
                                .getValue(ProVsBusinessModel.class);
                        if (proVsBusinessModel != null) {
                            firebaseProductsIDs.trainee_limit_pro = proVsBusinessModel.pro.clients_count;
                            firebaseProductsIDs.trainee_limit_business = proVsBusinessModel.business.clients_count;

                            TariffListModel indi = tariffModel.indi;
                            if (indi != null) {
                                // For indi, pro and business, each month or year id is copied only
                                // when non-null; otherwise the field keeps the value it already
                                // had in the new model.
                                if (indi.month.android_iap_id != null) firebaseProductsIDs.indi_iap_monthly_id = indi.month.android_iap_id;
                                if (indi.year.android_iap_id != null) firebaseProductsIDs.indi_iap_yearly_id = indi.year.android_iap_id;
                            }

                            TariffProModel proModel = tariffModel.pro;
                            // The pro and business tiers are both nested inside tariff.pro.
                            TariffListModel pro = proModel.pro;
                            if (pro != null) {
                                if (pro.month.android_iap_id != null) firebaseProductsIDs.pro_iap_monthly_id = pro.month.android_iap_id;
                                if (pro.year.android_iap_id != null) firebaseProductsIDs.pro_iap_yearly_id = pro.year.android_iap_id;
                            }

                            TariffListModel business = proModel.business;
                            if (business != null) {
                                if (business.month.android_iap_id != null) firebaseProductsIDs.business_iap_monthly_id = business.month.android_iap_id;
                                if (business.year.android_iap_id != null) firebaseProductsIDs.business_iap_yearly_id = business.year.android_iap_id;
                            }
                        }
                    }

                    // Incentive plans product ids
                    if (incentiveMonth != null) {
                        // Each incentive period copies both a discount and a regular product id
                        // without null checks, so a missing id is stored as null.
                        firebaseProductsIDs.incentive_discount_iap_monthly_id = incentiveMonth.getAndroid_discount_product_id();
                        firebaseProductsIDs.incentive_regular_iap_monthly_id = incentiveMonth.getAndroid_product_id();
                    }
                    if (incentiveYear != null) {
                        firebaseProductsIDs.incentive_discount_iap_yearly_id = incentiveYear.getAndroid_discount_product_id();
                        firebaseProductsIDs.incentive_regular_iap_yearly_id = incentiveYear.getAndroid_product_id();
                    }
                    if (incentiveOnetime != null) {
                        firebaseProductsIDs.incentive_discount_iap_onetime_id = incentiveOnetime.getAndroid_discount_product_id();
                        firebaseProductsIDs.incentive_regular_iap_onetime_id = incentiveOnetime.getAndroid_product_id();
                    }

                    // Runs on the database callback, so a sendPurchaseToServer call made before
                    // this point sees a null model.
                    productsIdsLoadedFromFirebase(firebaseProductsIDs);
                }
                else
                {
                    Logger.d(TAG,"loadPlansFromFirebase -> error -> data did not loaded from Firebase by path: "
                            + currentDatabaseUrl);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Getting data Failed, log a message
                Logger.e(TAG,"loadPlansFromFirebase -> mEnglishFirebaseDatabase.addListenerForSingleValueEvent -> onCancelled with error",
                        databaseError.toException());
            }
        });
    }

    /**
     * Replaces any model already stored, including the empty one that sendPurchaseToServer creates
     * when the field was null.
     */
    private void productsIdsLoadedFromFirebase(GoogleBillingProductsModel products)
    {
        Logger.d(TAG,"productsIdsLoadedFromFirebase -> products: " + products.toString());
        firebaseProductsIDs = products;
    }

    /**
     * Builds and posts the payload for a real or fake purchase. Given a non-empty product id, it
     * stores that id, works out the trial state and an expiry date, formats JSON with times in
     * seconds, and passes it Base64-encoded to updateIAPPurchaseOnServer. Guests and empty ids
     * only log.
     */
    private void sendPurchaseToServer(@Nullable Purchase purchase, boolean isRestore, @Nullable GoogleBillingFakePurchase fakePurchase)
    {
        Logger.d(TAG,"sendPurchaseToServer -> isRestore: " + isRestore);

        // Guest users are skipped
        if (!App.getApp().isGuest())
        {
            // Defaults used when purchase is null, which is the fake path; an empty product id
            // skips sending unless fakePurchase supplies one.
            String purchaseProductId = "";
            String purchaseOrderId = "";
            long purchaseTime = 0L;
            boolean isAutoRenewing = false;
            if (purchase != null) // Real purchase
            {
                Logger.d(TAG,"sendPurchaseToServer -> purchase: " + purchase.toString()
                        + ", isRestore: " + isRestore);
                List<String> listOfProducts = purchase.getProducts();
                int listSize = listOfProducts.size();
                if (listSize > 0)
                {
                    // A purchase can list several products, but only the last one is reported.
                    purchaseProductId = listOfProducts.get(listSize - 1); // get last purchased product (sku)
                }
                purchaseOrderId = purchase.getOrderId();
                purchaseTime = purchase.getPurchaseTime();
                isAutoRenewing = purchase.isAutoRenewing();
            }

            // Skip sending if the subscription info was already sent for a premium user
            // and no upgrade is in progress
            if (App.getApp().isPremium() && !isUpgradeSubscription && isSubscriptionInfoSentToServerAlready)
            {
                // This early exit runs before the fake data is applied, so once a send has
                // happened for a premium user, fake purchases are skipped too unless an upgrade is
                // flagged.
                Logger.d(TAG,"sendPurchaseToServer -> no need to send purchase status to server");
                return;
            }

            if (fakePurchase != null) // fake data overrides the real purchase data
            {
                Logger.d(TAG,"sendPurchaseToServer -> fakePurchase is not null");
                purchaseProductId = fakePurchase.product_id;
                purchaseTime = fakePurchase.purchase_time;
                purchaseOrderId = fakePurchase.order_id;
            }

            // TextUtils.isEmpty treats both null and "" as empty, so either one ends here with a
            // log.
            if (!TextUtils.isEmpty(purchaseProductId))
            {
                // Save in SP for future use
                setSpAndroidSubscriptionId(purchaseProductId);

                boolean isInTrialPeriod = false;
                // purchaseExpireDate starts at the purchase time and is moved below.
                // trialExpireDate starts at the current time and is reset to the purchase time
                // only for trial products.
                Calendar purchaseExpireDate = Calendar.getInstance();
                purchaseExpireDate.setTimeInMillis(purchaseTime);
                Calendar currentDate = Calendar.getInstance();
                Calendar trialExpireDate = Calendar.getInstance();
                long currentDateMillis = currentDate.getTimeInMillis();

                // The empty model lets the isMonthlyProductId and isYearlyProductId checks below
                // run before the Firebase data arrives.
                if (firebaseProductsIDs == null)
                {
                    Logger.d(TAG,"sendPurchaseToServer -> firebaseProductsIDs is NULL");
                    firebaseProductsIDs = new GoogleBillingProductsModel();
                }

                // Free Trial key processing: means this product at purchase state = in Free Trial period
                if (GoogleBillingProductsModel.isContainTrial(purchaseProductId))
                {
                    // The trial end is the purchase time plus N days, where N is the digits after
                    // "ft" in the id or, failing that, the Firebase trial_days. Example: purchase
                    // at time T with "ft7" in the id gives an end of T + 7 days; at T + 3 days
                    // isInTrialPeriod is true, at T + 8 days it is false.
                    trialExpireDate.setTimeInMillis(purchaseTime);
                    Integer trialPeriod = getFreeTrialDays(purchaseProductId);
                    if (trialPeriod != null)
                    {
                        trialExpireDate.add(Calendar.DAY_OF_YEAR, trialPeriod);
                    }
                    else // Free trial period from Firebase
                    {
                        trialExpireDate.add(Calendar.DAY_OF_YEAR, firebaseProductsIDs.trial_days.intValue());
                    }
                    isInTrialPeriod = currentDateMillis <= trialExpireDate.getTimeInMillis();
                    // Completion is tracked only after the trial window has passed and while the
                    // in-memory free-trial flag is true; trackFreeTrialComplete clears the stored
                    // preference when a paid status exists.
                    if (!isInTrialPeriod && isFreeTrialEnabled) // check if track free trial complete is needed: when complete real subscription, not still in trial
                    {
                        trackFreeTrialComplete();
                    }
                }


                if (!isIAPTypeSubscription()) // OneTime type
                {
                    // 50 years to show that subscription always valid for this type of IAP
                    purchaseExpireDate.add(Calendar.YEAR, 50);
                }
                else
                {
                    // Monthly ids are checked first, by name pattern or Firebase id. The
                    // purchase's day of month and time of day are kept while the year and month
                    // become the current ones, and one month is added if that instant has already
                    // passed. Example: bought on day 15 at 10:00; on day 20 of any later month the
                    // expiry is day 15 of the next month, on day 10 it is day 15 of this month.
                    // Ids that match neither rule keep the raw purchase time as the expiry.
                    int currentYear = currentDate.get(Calendar.YEAR);
                    if (GoogleBillingProductsModel.isContainMonth(purchaseProductId) || firebaseProductsIDs.isMonthlyProductId(purchaseProductId))
                    {
                        PaidStatus.getBILLING_MONTHLY();
                        int currentMonth = currentDate.get(Calendar.MONTH);
                        purchaseExpireDate.set(Calendar.YEAR, currentYear); // to avoid purchase date from another year
                        purchaseExpireDate.set(Calendar.MONTH, currentMonth); // to avoid purchase date from another month.
                        if (currentDateMillis > purchaseExpireDate.getTimeInMillis())
                        {
                            purchaseExpireDate.add(Calendar.MONTH, 1); // add one more month if expired
                        }
                    }
                    else if (GoogleBillingProductsModel.isContainYear(purchaseProductId) || firebaseProductsIDs.isYearlyProductId(purchaseProductId))
                    {
                        PaidStatus.getBILLING_YEARLY();
                        // Yearly: during a trial the expiry is the trial end. Otherwise the
                        // purchase date is moved into the current year and pushed forward one year
                        // if already passed. Example: bought in month 3 of an earlier year; now in
                        // month 5 gives month 3 of next year, now in month 1 gives month 3 of this
                        // year.
                        if (isInTrialPeriod) // take purchase expire year value from Free Trial subscription
                        {
                            // The same Calendar object is reused, not copied; trialExpireDate is
                            // not touched after this.
                            purchaseExpireDate = trialExpireDate;
                        }
                        else
                        {
                            purchaseExpireDate.set(Calendar.YEAR, currentYear); // to avoid purchase date from another year
                            if (currentDateMillis > purchaseExpireDate.getTimeInMillis())
                            {
                                purchaseExpireDate.add(Calendar.YEAR, 1); // add one more year if expired
                            }
                        }
                    }
                }

                // Both times are sent in whole seconds through integer division, so 1234567 ms
                // becomes 1234 s.
                long purchaseExpireTimeInSeconds = purchaseExpireDate.getTimeInMillis() / 1000;
                long purchaseTimeInSeconds = purchaseTime / 1000;
                // Fields in order: expiry in seconds, the constant true subscription flag,
                // purchase date in seconds, then product id and order id as quoted strings.
                String json = "{\"android_subscription_expire_date\": "
                        + purchaseExpireTimeInSeconds
                        + ", \"android_subscription\": " + true
                        + ", \"android_subscription_purchase_date\": "
                        + purchaseTimeInSeconds
                        + ", \"android_product_id\": " // getSubscriptionId()
                        + "\"" + purchaseProductId + "\""
                        + ", \"store_subscription_id\": " // getOrderId()
                        + "\"" + purchaseOrderId + "\""
                        + " }";
                Logger.d(TAG,"sendPurchaseToServer -> json: " + json);
                try
                {
                    // The flag is raised before sending so that repeat calls for a premium user
                    // are skipped; the catch resets it so the next call retries.
                    isSubscriptionInfoSentToServerAlready = true;
                    String encryptedData = encryptForAES(json);
                    // isRestore tells the server call whether this is a restore or a new purchase.
                    App.dataFromServerPrecache.updateIAPPurchaseOnServer(encryptedData, isRestore, purchaseProductId, false); // send it to server with encoding
                }
                catch (Exception e)
                {
                    Logger.e(TAG,"sendPurchaseToServer -> encryptForAES exception: ", e);
                    isSubscriptionInfoSentToServerAlready = false; // to resend next time this information
                    e.printStackTrace();
                }
            }
            else
            {
                Logger.d(TAG,"sendPurchaseToServer -> productId is EMPTY, firebaseProductsIDs: "
                        + firebaseProductsIDs);
            }
        }
        else
        {
            Logger.d(TAG,"sendPurchaseToServer -> isGuest is TRUE");
        }
    }

    /*
    Called from: restoreUserPurchase or onPurchasesUpdated.
     */
    private void verifyIAPPurchase(Purchase purchase, boolean isRestore)
    {
        // Only PURCHASED purchases are acknowledged or sent; PENDING and unspecified states stop
        // here and send nothing to the server.
        Logger.d(TAG, "verifyIAPPurchase -> purchase: " + purchase.toString());
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState == Purchase.PurchaseState.PURCHASED)
        {
            // Acknowledge the purchase if it is not acknowledged yet
            if (!purchase.isAcknowledged())
            {
                // Unacknowledged purchases are acknowledged first and are sent only from the
                // acknowledgement callback on success; already acknowledged ones go straight to
                // the server step.
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                if (billingClient.isReady())
                {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            billingResult -> handleAcknowledgePurchaseResponse(purchase, isRestore, billingResult));
                }
                else
                {
                    // When the client is not ready, the handler gets -1 and a reconnect with
                    // purchase check follows. That check re-queries active purchases and feeds
                    // them back here through restoreUserPurchase with isRestore set to true.
                    Logger.d(TAG, "verifyIAPPurchase -> billingClient.isReady() is FALSE");
                    if (_eventHandler != null)
                    {
                        _eventHandler.onBillingError(-1);
                        removeEventHandler();
                    }
                    establishConnection(true);
                }
            }
            else // Else when already acknowledged, perform sending info to server
            {
                sendPurchaseToServer(purchase, isRestore, null);
            }
        }
        else
        {
            // Here can be PENDING or UNSPECIFIED_STATE states
            Logger.d(TAG, "verifyIAPPurchase -> ERROR purchaseState: " + purchaseState);
        }
    }

    private void proceedOnPurchaseUpdated(Purchase purchase)
    {
        // Entry point for purchases from the listener; they are marked as new purchases, not
        // restores.
        Logger.d(TAG, "proceedOnPurchaseUpdated -> purchase: " + purchase.toString());
        verifyIAPPurchase(purchase, false);
    }

    /*
    One Time purchase products
     */
    public void loadOnetimeProducts(@Nullable String productId)
    {
        // Queries one in-app product, and a null id only logs. A successful result replaces
        // productsList, dropping any subscription details loaded earlier.
        Logger.d(TAG, "loadOnetimeProducts -> productId: " + productId);

        if (productId != null)
        {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(productId)
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()))
                            .build();
            loadProducts(queryProductDetailsParams);
        }
        else
        {
            Logger.d(TAG, "loadOnetimeProducts -> productId is NULL");
        }
    }

    /* Product loads by Product Id */
    public void loadSubscriptionsProducts(@Nullable String productId1, @Nullable String productId2)
    {
        // Queries up to two subscription ids in one request and skips nulls. The log calls them
        // monthly and yearly, but the code treats both alike. If both are null, no query is made.
        Logger.d(TAG, "loadSubscriptionsProducts -> monthly id: " + productId1
                + " yearly id: " + productId2);

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        if (productId1 != null)
        {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId1)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
        }

        if (productId2 != null)
        {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId2)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
        }

        if (!productList.isEmpty())
        {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            loadProducts(queryProductDetailsParams);
        }
        else
        {
            Logger.d(TAG, "loadSubscriptionsProducts -> products list is EMPTY");
        }
    }

    /* Product loads by Product Id */
    public void loadStrengthSubscriptionsProducts(List<String> products)
    {
        // Queries every id in the list as a subscription in a single request; an empty list only
        // logs.
        Logger.d(TAG, "loadStrengthSubscriptionsProducts -> products: " + products);

        if (!products.isEmpty())
        {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (String product : products) {
                productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(product)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build());
            }

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            loadProducts(queryProductDetailsParams);
        }
        else
        {
            Logger.d(TAG, "loadStrengthSubscriptionsProducts -> products list is EMPTY");
        }
    }

    private void loadProducts(QueryProductDetailsParams queryProductDetailsParams)
    {
        Logger.d(TAG,"loadProducts -> params: " + queryProductDetailsParams.toString());
        // When the client is not ready, this reconnects without a purchase check and does not
        // repeat the query, so the caller must load again later for productsList to fill.
        if (billingClient.isReady())
        {
            // handleProductsResponse runs asynchronously and replaces productsList.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, this::handleProductsResponse);
        }
        else
        {
            Logger.d(TAG, "loadProducts -> billingClient.isReady() is FALSE");
            establishConnection(false);
        }
    }

    public void launchPurchaseFlow(@NonNull Activity activity, @NonNull String productId, @NonNull IGoogleBillingHandler eventHandler)
    {
        // The handler is registered before any check, so even the not-found case below reports to
        // it and then clears it.
        _eventHandler = eventHandler;

        Logger.d(TAG, "launchPurchaseFlow -> product: " + productId);
        // The product must already be in productsList from an earlier load; otherwise the handler
        // receives the fixed code 5.
        ProductDetails product = getProductById(productId);
        if (product != null)
        {
            List<BillingFlowParams.ProductDetailsParams> productList = new ArrayList<>();
            BillingFlowParams.ProductDetailsParams getProductDetailsParams;
            // Subscriptions use the token of the first offer in their offer details. Products
            // without offer details, such as in-app ones, are sent without a token.
            if (product.getSubscriptionOfferDetails() != null) // subscription - has offerToken
            {
                getProductDetailsParams =
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(product)
                                // For One Time type of IAP offer token is null, and it is not needed
                                .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build();
            }
            else
            {
                getProductDetailsParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(product)
                            .build();
            }
            productList.add(getProductDetailsParams);

            BillingFlowParams billingFlowParams = null;
            // An upgrade needs both the flag and a known latestPurchase; the old purchase is
            // replaced at a prorated price. Without latestPurchase, a plain purchase flow launches
            // even when the flag is set.
            if (isUpgradeSubscription && latestPurchase != null)
            {
                Logger.d(TAG, "launchPurchaseFlow -> latestPurchase: " + latestPurchase.toString()
                        + " and isUpgradeSubscription: " + isUpgradeSubscription);
                BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams =
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(latestPurchase.getPurchaseToken())
                                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                                .build();
                billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productList)
                                .setSubscriptionUpdateParams(subscriptionUpdateParams)
                                .build();
            }
            else
            {
                Logger.d(TAG, "launchPurchaseFlow -> latestPurchase is Null and isUpgradeSubscription: " + isUpgradeSubscription);
                billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productList)
                                .build();
            }

            if (billingClient.isReady())
            {
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                int responseCode = billingResult.getResponseCode();

                Logger.d(TAG, "launchPurchaseFlow -> launchBillingFlow -> responseCode: " + responseCode);
                // OK here only means the flow was shown. The outcome arrives later in the purchase
                // listener, which verifies the purchase through verifyIAPPurchase.
                if (responseCode == BillingClient.BillingResponseCode.OK)
                {
                    Logger.d(TAG, "launchPurchaseFlow -> launchBillingFlow -> SUCCESS");
                }
                else
                {
                    Logger.d(TAG, "launchPurchaseFlow -> launchBillingFlow ERROR -> responseCode: "
                            + responseCode
                            + ", debugMessage: " + billingResult.getDebugMessage());
                    if (_eventHandler != null)
                    {
                        _eventHandler.onBillingError(responseCode);
                        removeEventHandler();
                    }
                }
            }
            else
            {
                // When the client is not ready, the handler gets -1 and a reconnect without
                // purchase check follows, so the flow has to be started again.
                Logger.d(TAG, "launchPurchaseFlow -> billingClient.isReady() is FALSE");
                if (_eventHandler != null)
                {
                    _eventHandler.onBillingError(-1);
                    removeEventHandler();
                }
                establishConnection(false);
            }
        }
        else
        {
            Logger.d(TAG, "launchPurchaseFlow -> getProductById -> not found");
            if (_eventHandler != null)
            {
                _eventHandler.onBillingError(5);
                removeEventHandler();
            }
        }
    }

    private void restoreUserPurchase(Purchase purchase)
    {
        // Restored purchases go through the same verification, flagged as restores for the server
        // call.
        Logger.d(TAG, "restoreUserPurchase -> purchase: " + purchase.toString());
        verifyIAPPurchase(purchase, true);
    }

    private void restoreFakeUserPurchase()
    {
        // Delegates to the restore branch of sendFakePurchaseToServer, which uses fixed values.
        Logger.d(TAG,"restoreFakeUserPurchase");
        sendFakePurchaseToServer(null);
    }

    public void checkUserPurchasedProducts()
    {
        // Needs a ready client; otherwise it reconnects with the check flag, so this method runs
        // again after setup succeeds. It makes two independent async queries: history, which only
        // sets isPreviouslyGotFreeTrialSubscription, and active purchases, which lead to a restore
        // or a cancel. Nothing here orders the two callbacks.
        Logger.d(TAG,"checkUserPurchasedProducts");
        if (billingClient.isReady()) {
            String productType;
            if (isIAPTypeSubscription())
            {
                productType = BillingClient.ProductType.SUBS;
            }
            else // ONE_TIME
            {
                productType = BillingClient.ProductType.INAPP;
            }

            // History purchases without checking if purchase is expired or not.
            // Used to determine if user had purchased Free Trial subscription type before
            Logger.d(TAG, "checkUserHistoryPurchasedProducts -> productType: " + productType);
            QueryPurchaseHistoryParams getPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(productType)
                    .build();
            billingClient.queryPurchaseHistoryAsync(getPurchaseHistoryParams, this::handlePurchaseHistoryResponse);

            // Query about user current active subscription
            QueryPurchasesParams getPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build();

            billingClient.queryPurchasesAsync(getPurchasesParams, this::handlePurchasesResponse);
        }
        else
        {
            Logger.d(TAG, "checkUserPurchasedProducts -> billingClient.isReady() is FALSE");
            establishConnection(true);
        }
    }

    /* Sends a fake purchase to the server */
    public void launchFakePurchaseFlow(String productId)
    {
        // Bypasses the billing client and sends fake purchase data for the given id straight to
        // sendPurchaseToServer.
        Logger.d(TAG,"launchFakePurchaseFlow -> productId: " + productId);
        sendFakePurchaseToServer(productId);
    }

    /* productId == null when restore */
    private void sendFakePurchaseToServer(@Nullable String productId)
    {
        // A non-null id creates a new purchase at the current time, with a random suffix from 0 to
        // 98 on its receipt. A null id creates a restore with a fixed id, time and receipt.
        boolean isRestore;
        String receiptData;
        long purchaseTime;
        if (productId != null)
        {
            isRestore = false;
            // taken just now for buying new fake purchase
            purchaseTime = Calendar.getInstance().getTimeInMillis();
            Random random = new Random();
            receiptData = "FAKE+ID.4466-8515-1567-00" + random.nextInt(99);
        }
        else
        {
            isRestore = true;
            productId = "com.mandm.strength.indi.monthly";
            purchaseTime = 1678548120000L;
            receiptData = "FAKE.4466-8515-1567-88000" + '.' + '.' + '0';

        }
        GoogleBillingFakePurchase fakePurchase = new GoogleBillingFakePurchase(productId, purchaseTime, receiptData);
        Logger.d(TAG,"sendFakePurchaseToServer -> fake purchase: " + fakePurchase.toString());
        // Null is passed as the real purchase, so only the fake values are sent.
        sendPurchaseToServer(null, isRestore, fakePurchase);
    }

    public boolean isProductAvailableForPurchase(String productId)
    {
        // True once the id is among the latest loaded product details; launchPurchaseFlow reports
        // the not-found error exactly when this is false.
        boolean isAvailable = getProductById(productId) != null;
        Logger.d(TAG,"isProductAvailableForPurchase -> productId: " + productId
                + ", isAvailable: " + isAvailable);
        return isAvailable;
    }

    public boolean isSubscriptionsSupported()
    {
        // Synchronous feature query on the shared client; any code other than OK counts as
        // unsupported.
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        boolean isSupported = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        Logger.d(TAG,"isSubscriptionsSupported -> isSupported: " + isSupported);
        return isSupported;
    }

    public void resetIsSubscriptionInfoSentToServerAlready()
    {
        // Lets the next sendPurchaseToServer call send even for a premium user with no upgrade in
        // progress.
        isSubscriptionInfoSentToServerAlready = false;
    }

    private void handleProductsResponse(BillingResult billingResult, List<ProductDetails> list) {
        int responseCode = billingResult.getResponseCode();
        // On OK the list is cleared and refilled with the response, even an empty one; on error
        // the previous details stay in place.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            productsList.clear();
            productsList.addAll(list);
            Logger.d(TAG, "loadProducts -> queryProductDetailsAsync -> products size: " + productsList.size());
            for (ProductDetails product : productsList) {
                // Track by product id
                Logger.d(TAG, "loadProducts -> queryProductDetailsAsync -> product id: "
                        + ((product != null) ? product.getProductId() : "null"));
            }
        } else {
            Logger.d(TAG, "loadProducts -> queryProductDetailsAsync -> ERROR responseCode: " + responseCode);
        }
    }

    private void handlePurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> responseCode: " + responseCode);
        // On OK with purchases, the last one is stored as latestPurchase and restored. An empty
        // list means there is no active purchase and triggers cancelPurchaseOnServer as a restore.
        // Errors only log and leave the server state unchanged.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            int listSize = purchases.size();
            Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> purchases size is: " + listSize);
            if (listSize > 0) {
                for (Purchase purchase : purchases) {
                    int index = purchases.indexOf(purchase);
                    Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> purchase index in the list: " + index
                            + ", purchasae data: " + purchase.toString());
                }

                // Restoring only latest purchase from the list
                Purchase latestPurchase = purchases.get(listSize - 1);
                GoogleBilling.this.latestPurchase = latestPurchase;
                restoreUserPurchase(latestPurchase);
            } else {
                cancelPurchaseOnServer(true);
            }
        } else {
            Logger.d(TAG, "checkUserPurchasedProducts ERROR -> responseCode: "
                    + responseCode
                    + ", debugMessage: " + billingResult.getDebugMessage());
        }
    }

    private void handlePurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchases) {
        int responseCode = billingResult.getResponseCode();
        Logger.d(TAG, "checkUserHistoryPurchasedProducts -> queryPurchasesAsync -> responseCode: " + responseCode);
        // Scans the records in order and stops at the first one whose last product id is a trial
        // id, setting the static flag. The flag is never set back to false, so it stays true for
        // the process.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                int listSize = purchases.size();
                Logger.d(TAG, "checkUserHistoryPurchasedProducts -> queryPurchasesAsync -> purchases size is: " + listSize);
                if (listSize > 0) {
                    // A record whose last product is a trial one marks a previously got Free Trial
                    for (PurchaseHistoryRecord purchase : purchases) {
                        int index = purchases.indexOf(purchase);
                        Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> purchase index in the list: " + index
                                + ", purchasae data: " + purchase.toString());
                        List<String> listOfProducts = purchase.getProducts();
                        int listOfProductsSize = listOfProducts.size();
                        if (listOfProductsSize > 0) {
                            if (GoogleBillingProductsModel.isContainTrial(listOfProducts.get(listOfProductsSize - 1)))
                            {
                                isPreviouslyGotFreeTrialSubscription = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            Logger.d(TAG, "checkUserPurchasedProducts ERROR -> responseCode: "
                    + responseCode
                    + ", debugMessage: " + billingResult.getDebugMessage());
        }
    }

    private void handleAcknowledgePurchaseResponse(Purchase purchase, boolean isRestore, BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        Logger.d(TAG, "verifyIAPPurchase -> acknowledgePurchase -> responseCode: " + responseCode);
        // On success the purchase is sent. On failure the code is reported, the handler is
        // cleared, and a reconnect with purchase check queries active purchases again.
        if (responseCode ==  BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, "verifyIAPPurchase -> acknowledgePurchase -> SUCCESS");
            sendPurchaseToServer(purchase, isRestore, null);
        } else {
            Logger.d(TAG, "verifyIAPPurchase -> acknowledgePurchase ERROR -> responseCode: "
                    + responseCode
                    + ", debugMessage: " + billingResult.getDebugMessage());
            if (_eventHandler != null) {
                _eventHandler.onBillingError(responseCode);
                removeEventHandler();
            }
            establishConnection(true);
        }
    }

    private void trackFreeTrialComplete()
    {
        // Does nothing without a stored paid status. Otherwise it logs the completion event with
        // the current plan and subscription and clears the stored free-trial preference; the
        // isFreeTrialEnabled field keeps its value.
        String currentPlan = null;
        String currentSubscription = null;
        PaidStatus paidStatus = PaidStatus.getPaidStatus();
        if (paidStatus != null) {
            currentPlan = paidStatus.getCurrentPlan();
            currentSubscription = paidStatus.getCurrentSubscription();

            AppAnalyticsEvents.BIEvents.freeTrial_complete(currentPlan, currentSubscription);

            setSpFreeTrialEnabled(false);
        }
    }

    private void setSpFreeTrialEnabled(boolean freeTrialEnabled) {
        // apply() updates the preference in memory at once and writes it to disk in the
        // background.
        App.getApp().getPreferences().edit().putBoolean("sp_free_trial_enabled", freeTrialEnabled).apply();
    }

    private void setSpAndroidSubscriptionId(String subscriptionId) {
        // Stores the reported product id; cancelPurchaseOnServer resets it to empty.
        App.getApp().getPreferences().edit().putString("sp_android_subscription_id", subscriptionId).apply();
    }

    private void cancelPurchaseOnServer(boolean isRestore)
    {
        // For non-guests, the cancel analytics are always logged and the stored id is cleared, but
        // the cancel payload is sent only when the app shows both an Android purchase and premium
        // status. Encoding errors are printed and dropped.
        Logger.d(TAG,"cancelPurchaseOnServer -> isRestore: " + isRestore);

        if (!App.getApp().isGuest())
        {
            trackCancelEvent();

            setSpAndroidSubscriptionId(""); // reset subscription to empty

            if (isPurchaseStatusOnServerActivated()) // activated by server
            {
                try
                {
                    // Only expire date and subscription flag are sent on cancel
                    String json = "{\"android_subscription_expire_date\": " + 0
                            + ",\"android_subscription\": " + false // if valid subscription finished
                            + "}";
                    Logger.d(TAG,"cancelPurchaseOnServer -> json: " + json);
                    String encryptedData = encryptForAES(json);

                    App.dataFromServerPrecache.cancelIAPPurchaseOnServer(encryptedData, isRestore); // send it to server with encoding
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                Logger.d(TAG,"cancelPurchaseOnServer -> isPurchaseStatusOnServerActivated is FALSE ");
            }
        }
        else
        {
            Logger.d(TAG,"cancelPurchaseOnServer -> isGuest is TRUE ");
        }
    }

    private void trackCancelEvent()
    {
        String currentPlan = null;
        String currentSubscription = null;
        PaidStatus paidStatus = PaidStatus.getPaidStatus();
        if (paidStatus != null) {
            currentPlan = paidStatus.getCurrentPlan();
            currentSubscription = paidStatus.getCurrentSubscription();

            // One local copy drives both the iap_cancel flag and the extra free-trial cancel
            // event. Afterwards the stored preference is cleared, but this field is not.
            boolean isFreeTrialEnabled = this.isFreeTrialEnabled;
            AppAnalyticsEvents.BIEvents.iap_cancel(currentPlan, currentSubscription, isFreeTrialEnabled);

            if (isFreeTrialEnabled) {
                AppAnalyticsEvents.BIEvents.freeTrial_cancel(currentPlan, currentSubscription);
                setSpFreeTrialEnabled(false);
            }
        }
    }

    private boolean isPurchaseStatusOnServerActivated()
    {
        // Both flags must be true. If either is false, the server was not marked as holding an
        // active Android purchase, so no cancel is sent.
        boolean isAndroidSubscriptionActivated = App.getApp().isAndroidIAPPurchased();
        boolean isUserPaid = App.getApp().isPremium();
        Logger.d(TAG,"isPurchaseStatusOnServerActivated -> isAndroidSubscriptionActivated: "
                + isAndroidSubscriptionActivated
                + ", isUserPaid: " + isUserPaid);

        return isAndroidSubscriptionActivated && isUserPaid;
    }

    public void removeEventHandler()
    {
        // Clears both the handler and the upgrade flag, so an upgrade needs the flag set again
        // before the next launchPurchaseFlow.
        isUpgradeSubscription = false;
        _eventHandler = null;
    }

    public IGoogleBillingHandler getEventHandler() {
        // Null when no flow is registered or after an error has cleared it.
        return _eventHandler;
    }

    /**
     * Expects the id to contain "ft". Takes the substring from its first occurrence, strips every
     * non-digit, and parses the rest. Example: "x.ft14.year" gives "ft14.year", then "14", so 14.
     * All digits after "ft" are joined, so "ft7.v2" gives 72. When no digits remain, parseInt
     * fails and null is returned, which makes sendPurchaseToServer fall back to the Firebase
     * trial_days.
     */
    public static Integer getFreeTrialDays(String productId) {
        String productIdAfterFt = productId.substring(productId.indexOf("ft")).replaceAll("\\D+","").trim();

        try {
            int number = Integer.parseInt(productIdAfterFt);
            return number;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
