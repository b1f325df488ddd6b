/*
 * Play Billing's client answered from a bundled JSON catalogue instead of a bound Play Store
 * service. Every answer is posted through one main-thread Handler, and readiness comes only from
 * the state field, so onBillingServiceDisconnected is never called here, as it can be on a device.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Play Store's billing service, which Play Billing's client binds on a device and
 * which nothing answers here. It answers as the store does for a Play account that has bought
 * nothing: connected, subscriptions supported, the product details of the catalogue in
 * {@code play-store.json} (stubs/resources; names and prices made up) for the products asked, no
 * purchases, and a purchase flow that the user leaves (cancelled). Play lists only the offers an
 * account may still take: those in {@link #usedOffers} are left out. Answers come on the main
 * thread, as the library delivers them. No purchase succeeds here.
 */
public final class PlayStoreStandIn extends BillingClient {
    static final String DATA_FILE = "play-store.json";

    /** Offers this Play account has already taken, as "productId/offerId"; test code may add to it. */
    public static final Set<String> usedOffers = ConcurrentHashMap.newKeySet();

    private static JSONObject catalogue;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = ConnectionState.DISCONNECTED;

    public PlayStoreStandIn(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private void purchaseUpdated(int responseCode, List<Purchase> purchases) {
        main.post(() -> listener.onPurchasesUpdated(result(responseCode), purchases));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private BillingResult readyResult() {
        return result(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // The state goes straight to CONNECTED, with no CONNECTING step such as the library
        // reports while it binds. Setup succeeds every time, even after endConnection.
        state = ConnectionState.CONNECTED;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported supported once connected, unlike the library, which answers
        // for each feature separately.
        return readyResult();
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        BillingResult answer = readyResult();
        if (isReady()) {
            try {
                for (String productId : askedProducts(params)) {
                    JSONObject product = catalogue().optJSONObject(productId);
                    if (product != null) {
                        details.add(new ProductDetails(productDetailsJson(productId, product).toString()));
                    }
                }
            } catch (JSONException | ReflectiveOperationException e) {
                answer = BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).setDebugMessage(e.toString()).build();
            }
        }
        BillingResult response = answer;
        main.post(() -> detailsListener.onProductDetailsResponse(response, details));
    }

    /** The ids of the products asked: the params keep them in a list, each product its id as its first text. */
    private static List<String> askedProducts(QueryProductDetailsParams params) throws ReflectiveOperationException {
        List<String> ids = new ArrayList<>();
        for (Object product : (List<?>) fieldOfType(params, List.class)) {
            ids.add((String) fieldOfType(product, String.class));
        }
        return ids;
    }

    private static Object fieldOfType(Object owner, Class<?> type) throws ReflectiveOperationException {
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (type.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field.get(owner);
            }
        }
        throw new NoSuchFieldException(type.getSimpleName() + " in " + owner.getClass());
    }

    /** The product as Play describes it: each base plan, then each offer the account may take. */
    private static JSONObject productDetailsJson(String productId, JSONObject product) throws JSONException {
        JSONArray offers = new JSONArray();
        JSONArray plans = product.getJSONArray("plans");
        for (int i = 0; i < plans.length(); i++) {
            JSONObject plan = plans.getJSONObject(i);
            JSONArray phases = new JSONArray().put(phase(plan, 1, 0));
            // The offerIdToken is built from the ids, where Play hands out an opaque token.
            offers.put(new JSONObject().put("basePlanId", plan.getString("id"))
                    .put("offerIdToken", productId + "/" + plan.getString("id")).put("pricingPhases", phases));
        }
        JSONArray productOffers = product.optJSONArray("offers");
        for (int i = 0; productOffers != null && i < productOffers.length(); i++) {
            JSONObject offer = productOffers.getJSONObject(i);
            if (usedOffers.contains(productId + "/" + offer.getString("id"))) {
                continue;
            }
            JSONObject plan = null;
            for (int p = 0; p < plans.length(); p++) {
                if (plans.getJSONObject(p).getString("id").equals(offer.getString("plan"))) {
                    plan = plans.getJSONObject(p);
                }
            }
            // The offer's price for its first cycle, then the base plan's.
            JSONArray phases = new JSONArray().put(phase(offer, 2, 1)).put(phase(plan, 1, 0));
            offers.put(new JSONObject().put("basePlanId", offer.getString("plan")).put("offerId", offer.getString("id"))
                    .put("offerIdToken", productId + "/" + offer.getString("plan") + "/" + offer.getString("id"))
                    .put("offerTags", offer.getJSONArray("tags")).put("pricingPhases", phases));
        }
        return new JSONObject().put("productId", productId).put("type", ProductType.SUBS)
                .put("title", product.getString("name")).put("name", product.getString("name"))
                .put("description", product.optString("description")).put("subscriptionOfferDetails", offers);
    }

    private static JSONObject phase(JSONObject priced, int recurrenceMode, int cycles) throws JSONException {
        double price = priced.getDouble("price");
        // Every price is in US dollars with a dollar sign, whatever the account's country, unlike
        // Play's localized prices.
        return new JSONObject().put("formattedPrice", String.format(Locale.US, "$%.2f", price))
                .put("priceAmountMicros", Math.round(price * 1_000_000)).put("priceCurrencyCode", "USD")
                .put("billingPeriod", priced.getString("period")).put("billingCycleCount", cycles)
                .put("recurrenceMode", recurrenceMode);
    }

    private static synchronized JSONObject catalogue() throws JSONException {
        if (catalogue == null) {
            try (InputStream in = PlayStoreStandIn.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
                catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("products");
            } catch (java.io.IOException | NullPointerException e) {
                throw new JSONException("no " + DATA_FILE + ": " + e);
            }
        }
        return catalogue;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        BillingResult answer = readyResult();
        main.post(() -> purchasesListener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener purchasesListener) {
        BillingResult answer = readyResult();
        main.post(() -> purchasesListener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    /** The store's purchase sheet opens and the user leaves it without paying. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (isReady()) {
            purchaseUpdated(BillingResponseCode.USER_CANCELED, null);
        }
        return readyResult();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener acknowledgeListener) {
        // The params are not read, so any purchase token gets OK once connected, where Play
        // answers for the purchase the token names.
        BillingResult answer = readyResult();
        main.post(() -> acknowledgeListener.onAcknowledgePurchaseResponse(answer));
    }

    // What the app does not use: the store answers that it does not support it.

    private static BillingResult notSupported() {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return notSupported();
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return notSupported();
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return notSupported();
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        main.post(() -> l.onConsumeResponse(notSupported(), null));
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        main.post(() -> l.onAlternativeBillingOnlyTokenResponse(notSupported(), null));
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        main.post(() -> l.onExternalOfferReportingDetailsResponse(notSupported(), null));
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        main.post(() -> l.onBillingConfigResponse(notSupported(), null));
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        main.post(() -> l.onAlternativeBillingOnlyAvailabilityResponse(notSupported()));
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        main.post(() -> l.onExternalOfferAvailabilityResponse(notSupported()));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        main.post(() -> l.onPurchaseHistoryResponse(readyResult(), Collections.emptyList()));
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener l) {
        main.post(() -> l.onPurchaseHistoryResponse(readyResult(), Collections.emptyList()));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        main.post(() -> l.onSkuDetailsResponse(notSupported(), Collections.emptyList()));
    }
}
