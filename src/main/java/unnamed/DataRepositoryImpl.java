package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Backs ApiService. Most operations hand a per-call coroutine object plus the caller's
 * continuation to CoroutineRunner. A few call storage or repository directly instead.
 */
public final class DataRepositoryImpl implements ApiService {

    /**
     * clearSession replaces this on every call. fetchUser waits on whichever instance is current
     * and skips waiting while it is null.
     */
    public SessionSignal session;
    public final LocalDatasourceImpl storage;
    public final ApiRepository repository;

    public DataRepositoryImpl(LocalDatasourceImpl storage, ApiRepository repository) {
        this.storage = storage;
        this.repository = repository;
    }

    @Override
    public final Object fetchAccount(String id, AccountContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchAccountCoroutine(this, id, null), apiResponseCallback);
    }

    @Override
    public final Object fetchSubscription(OnboardingDataDomain data, SubscriptionContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchSubscriptionCoroutine(this, data, null), apiResponseCallback);
    }

    @Override
    public final Object submitReport(String query, String lesson, boolean isUser, String type, String userName, ReportContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new LoadDataCoroutine(this, query, lesson, isUser, type, userName, null), apiResponseCallback);
    }

    @Override
    public final Object fetchFeed(String first, String second, String third, FeedContinuation feedContinuation) {
        return CoroutineRunner.runInScope(new RequestCoroutine(this, first, second, third, null), feedContinuation);
    }

    @Override
    public final String resolveUrl(String path) {
        // Returns the value of the first entry whose name equals path, as a string. Returns null
        // when there are no entries or no name matches. path must be non-null because equals is
        // called on it.
        EntryCursor entries = repository.homeApi.entries;
        if (entries != null) {
            Iterator iterator = (Iterator) entries.iterator;
            while (iterator.hasNext()) {
                EntryPair pair = (EntryPair) iterator.next();
                NamedEntry entry = ((EntryResolver) entries.resolver).registry.lookup(pair.key.raw);
                EntryValue value = EntryValue.of(pair.value);
                if (path.equals(entry.getName())) {
                    // String.valueOf turns a null lazy value into the text "null" rather than
                    // returning null.
                    return String.valueOf(value.lazyValue.getValue());
                }
            }
        }
        return null;
    }

    @Override
    public final Object fetchConfig(Continuation3 continuation) {
        // Only clears the local database and then completes at once. The continuation is never
        // used and nothing is fetched.
        storage.clearDatabase();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object postEvents(Map map, String event, String id, EventsContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new RequestCoroutine2(this, map, event, id, null), apiResponseCallback);
    }

    @Override
    public final Object uploadSession(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, SessionUploadContinuation sessionUploadContinuation) {
        return CoroutineRunner.runInScope(new RemoteCallContinuation(this, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, null), sessionUploadContinuation);
    }

    @Override
    public final Object fetchPlan(PlanRequest planRequest, PlanContinuation planContinuation) {
        return CoroutineRunner.runInScope(new FetchPlanCoroutine(this, planRequest, null), planContinuation);
    }

    @Override
    public final Object fetchExercises(String query, ContentContinuation apiResponseCallback) {
        // Delegates straight to the repository with no coroutine wrapper of its own, as
        // fetchTheory does.
        return repository.fetchRemoteExercises(query, apiResponseCallback);
    }

    @Override
    public final Object fetchLesson(LessonData lessonData, String location, Continuation3 continuation) {
        Object obj = storage.saveLoginResponse(lessonData, location, continuation);
        // Passes the suspension marker back so the caller suspends. Any finished result is
        // replaced by Unit.
        return obj == SuspendMarker.COROUTINE_SUSPENDED ? obj : UnitValue.INSTANCE;
    }

    @Override
    public final Object fetchProgress(ProgressContinuation progressContinuation) {
        return CoroutineRunner.runInScope(new SuspendBodyInvoker(this, null), progressContinuation);
    }

    @Override
    public final Object fetchMedia(String id, MediaContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new RemoteFetchContinuation(this, id, null), apiResponseCallback);
    }

    @Override
    public final void clearSession() {
        // The new session is assigned before the start coroutine is launched on the IO scope. A
        // fetchUser call made right after therefore waits on this instance, not the old one.
        this.session = MetaTokenUtils.create();
        DispatcherSet dispatchers = DispatcherSets.DEFAULT;
        RuntimeHelpers.launch(CoroutineHelpers.scopeOf(IoDispatcher.INSTANCE), null, null, new StartSessionCoroutine(this, null), 3);
    }

    @Override
    public final Object refreshToken(Continuation3 continuation) {
        return CoroutineRunner.runInNewScope(new RemoteConfigContinuation(this, null), continuation);
    }

    @Override
    public final Object fetchPurchases(PurchasesContinuation purchasesContinuation) {
        return CoroutineRunner.runInScope(new ModelCoroutine(this, null), purchasesContinuation);
    }

    @Override
    public final Object fetchCategory(String query, CategoryContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchDataCoroutine(this, query, null), apiResponseCallback);
    }

    @Override
    public final List getCachedItems() {
        // A missing key falls back to "". Any exception while parsing returns EmptyItems.INSTANCE
        // instead of propagating.
        String json = storage.preferences.getString("sp_recently_searched", "");
        try {
            return ArrayHelpers.toList((Object[]) new AdapterProvider().fromJson(json, new JsonType<>(String[].class)));
        } catch (Exception e) {
            return EmptyItems.INSTANCE;
        }
    }

    @Override
    public final Object registerUser(String id, String second, String third, String fourth, String fifth, String sixth, RegisterContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchFunctionCoroutine(this, id, second, third, fourth, fifth, sixth, null), apiResponseCallback);
    }

    @Override
    public final Object fetchTheory(String query, ContentContinuation apiResponseCallback) {
        return repository.fetchRemoteTheory(query, apiResponseCallback);
    }

    @Override
    public final Object fetchFavourites(String query, FetchFunction apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchFavouritesCoroutine(this, query, null), apiResponseCallback);
    }

    @Override
    public final Object fetchNotes(String query, ResetCodeVerifier apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchNotesCoroutine(this, query, null), apiResponseCallback);
    }

    @Override
    public final void saveItems(List list) {
        storage.saveRecentlySearched(list);
    }

    @Override
    public final Object fetchSettings(CoroutineContinuation3 apiResponseCallback) {
        return CoroutineRunner.runInScope(new SettingLoader(this, null), apiResponseCallback);
    }

    @Override
    public final Object fetchVideos(String query, ContentContinuation apiResponseCallback) {
        return CoroutineRunner.runInScope(new SettingLoaderVideos(this, query, null), apiResponseCallback);
    }

    @Override
    public final Object fetchUser(Continuation3 continuation) {
        Awaitable pending = session;
        if (pending != null) {
            // The awaited value is dropped. Only suspension is passed on, and completion yields
            // Unit.
            Object obj = pending.await(continuation);
            if (obj == SuspendMarker.COROUTINE_SUSPENDED) {
                return obj;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object updateProfile(String first, String second, String query, FetchFunction apiResponseCallback) {
        return CoroutineRunner.runInScope(new SaveRecordCoroutine(this, first, second, query, null), apiResponseCallback);
    }

    @Override
    public final Object fetchNotifications(NotificationsContinuation notificationsContinuation) {
        return CoroutineRunner.runInScope(new FetchNotificationsCoroutine(this, null), notificationsContinuation);
    }

    @Override
    public final Object fetchAssessment(String assessmentId, String sessionId, ProfileUpdateCoroutine2 apiResponseCallback) {
        return CoroutineRunner.runInScope(new FetchAssessmentCoroutine(this, assessmentId, sessionId, null), apiResponseCallback);
    }

    @Override
    public final void clearCache() {
        LocalDatasourceImpl localDatasourceImpl = storage;
        SharedPreferences sharedPreferences = localDatasourceImpl.preferences;
        // The token is read before the reset only so the log line can record whether a non-empty
        // one existed. Its value is never logged.
        String token = sharedPreferences.getString("sp_token", null);
        String message = "clearSessionPreferences() -> hadToken: " + !(token == null || token.length() == 0);
        localDatasourceImpl.logger.logMessage("LocalDatasourceImpl", message, null);
        // All resets go through one editor and one apply(), so in-memory readers see them together
        // while the disk write happens asynchronously.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("sp_login", false);
        edit.putString("sp_user_uid", "");
        edit.putString("sp_user_global_id", "");
        edit.putBoolean("sp_ios_subscription", false);
        edit.putBoolean("sp_android_subscription", false);
        edit.putString("sp_android_subscription_id", "");
        edit.putLong("sp_expiration_date", 0L);
        edit.putString("sp_subscription_id", "");
        edit.putString("sp_fs_subscription_id", "");
        edit.putString("sp_account_id", "");
        edit.putString("sp_fs_account_id", "");
        edit.putString("sp_auth_body", "");
        edit.putString("sp_auth_type", "");
        edit.putString("email", "");
        edit.putString("name", "");
        // Writing null removes the key, so later getString calls get their default. Keys written
        // as "" stay present instead.
        edit.putString("sp_token", null);
        edit.putBoolean("sp_premium", false);
        edit.putString("sp_paid_status", null);
        edit.putInt("attempts_count", 0);
        edit.putInt("attempts_count", 0);
        edit.putInt("sp_rate_us_attempt", 0);
        edit.putLong("last_close_banner_time", -1L);
        edit.putBoolean("sp_onboarding_completed", false);
        edit.putString("onboarding", null);
        edit.putString("last_name", null);
        edit.putString("picture", null);
        edit.putString("gender", null);
        edit.putString("sp_org_name", "");
        edit.putBoolean("sp_org_yes_no", false);
        edit.putBoolean("sp_single_user_org", false);
        edit.remove("sp_video_preview_playback_positions");
        edit.apply();
        // Also resets in-memory state: training items are emptied and isPremium is set to false.
        SqliteStore trainingStore = localDatasourceImpl.trainingStore;
        trainingStore.items.clear();
        FirebaseHelper pricingStore = localDatasourceImpl.pricingStore;
        pricingStore.isPremium = false;
    }
}
