/*
 * Fills the local Realm database from the server in the background, one content area at a time:
 * muscle and skeleton assets, bones and joints, body parts and exercises, news feeds, theory
 * categories, workout plans and the book. Most areas first ask the data manager whether a refresh
 * is due for a sync key and fetch only then. They then replace the stored rows in one transaction
 * and record the server timestamp under that key. Every subscription goes into one shared
 * CompositeDisposable, so clearing it stops all pending work. The class also sends store purchases
 * to the server and copies the returned account state into shared preferences. After that it logs
 * out, restarts or grants paid content.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.App;
import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.response.BodyParts;
import air.com.musclemotion.entities.response.BonesJointsEntity;
import air.com.musclemotion.entities.response.BonesSubJoints;
import air.com.musclemotion.entities.response.BookResponse;
import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.Exercises;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.MuscularAssetsEntity;
import air.com.musclemotion.entities.response.NewsItems;
import air.com.musclemotion.entities.response.SkeletalAssetsEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlansWorkoutsResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.database.annotations.NotNull;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

public class DataFromServerPrecacheBase {
    /**
     * Log tag used by every message here; the book helper classes read it through tagOf.
     */
    private final String TAG = "DataFromServerPrecache";

    /**
     * Holds every subscription started by this class; clearCompositeSubscription disposes them all
     * at once.
     */
    private final CompositeDisposable compositeSubscription;

    /**
     * Kept so that injector can run the injection for the subclass instance.
     */
    private final AppComponent appComponent;

    /**
     * The public fields below are filled by appComponent.inject during construction, so they can
     * be used as soon as the constructor returns. dataManager answers every isNeedUpdateFromServer
     * check and stores the sync times.
     */
    @Inject
    public DataManager dataManager;

    @Inject
    public AuthApiManager authManager;

    @Inject
    public MuscularApiManager muscularManager;

    @Inject
    public SkeletalApiManager skeletalManager;

    @Inject
    public ExercisesApiManager exercisesManager;

    @Inject
    public NewPopularApiManager newPopularManager;

    @Inject
    public TheoryApiManager theoryManager;

    @Inject
    public WorkoutApiManager workoutManager;

    @Inject
    public BookApiManager bookManager;

    @Inject
    public ContentApiManager contentManager;

    /**
     * The instance must be a DataFromServerPrecache, because the cast on the next line throws
     * ClassCastException otherwise. Injection runs before compositeSubscription is assigned.
     */
    public DataFromServerPrecacheBase(AppComponent appComponent) {
        this.appComponent = appComponent;
        injector((DataFromServerPrecache) this);
        compositeSubscription = new CompositeDisposable();
    }

    /**
     * Every load method adds its subscription through here, and each call logs how many
     * subscriptions are still held.
     */
    public final CompositeDisposable getCompositeSubscription() {
        Logger.d(TAG, "getCompositeSubscription size : " + compositeSubscription.size());
        return compositeSubscription;
    }

    /**
     * Starts the wipe of downloads, plans and workouts on an io thread and returns before the wipe
     * is done.
     */
    public void cleanDataOfPreviousUser() {
        Logger.d(TAG, "cleanDataOfPreviousUser");
        clearDBDataOfPreviousUser();
    }

    /**
     * CompositeDisposable.clear disposes every held subscription but leaves the container open, so
     * later loads can still add to it.
     */
    public void clearCompositeSubscription() {
        compositeSubscription.clear();
    }

    /**
     * In this class the three start hooks below only log.
     */
    public void startDataCaching() {
        Logger.d(TAG, "startDataCaching");
    }

    public void startDataCachingForPaidUser() {
        Logger.d(TAG, "startDataCachingForPaidUser");
    }

    public void startDataCachingWithAuthToken(boolean isDataOfPreviousUserCleaned) {
        Logger.d(TAG, "startDataCachingWithAuthToken isDataOfPreviousUserCleaned: " + isDataOfPreviousUserCleaned);
    }

    /**
     * Reuses the purchase update flow with isCanceled true and no product id. The stored premium
     * flags are therefore reset before the request, and the cancel branch then decides whether to
     * log the user out.
     */
    public void cancelIAPPurchaseOnServer(@NotNull String json, boolean isRestore) {
        Logger.d(TAG, "GoogleBilling -> cancelSubscriptionPurchasedOnServer");
        updateIAPPurchaseOnServer(json, isRestore, null, true);
    }

    private void cleanDBDataOfPreviousUserFinished() {
        Logger.d(TAG, "cleanDBDataOfPreviousUserFinished");
    }

    private void clearDBDataOfPreviousUser() {
        Logger.d(TAG, "clearDBDataOfPreviousUser");
        // The consumer only logs once the emitter has sent its single item after the commit.
        getCompositeSubscription().add(Observable.create(clearDbEmitter())
                .subscribeOn(Schedulers.io())
                .subscribe(cleanDbFinished()));
    }

    ///////////////////////////////////////////////////////////////////////////
    // MUSCULAR
    ///////////////////////////////////////////////////////////////////////////

    public final void loadMuscularData() {
        // Only the "muscular/assets" key is checked for this area; a true answer leads to
        // getMuscularAssetsFromServer.
        Logger.d(TAG, "MUSCULAR -> loadDataMuscular");
        getMuscularAssets();
    }

    private void getMuscularAssets() {
        Logger.d(TAG, "MUSCULAR -> getMuscularAssets -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("muscular/assets")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateMuscularAssets()));
    }

    private void getMuscularAssetsFromServer() {
        Logger.d(TAG, "MUSCULAR -> getMuscularAssetsFromServer -> start");
        // Failures are only logged, so the stored assets and their sync time stay as they were.
        getCompositeSubscription().add(muscularManager.getAssets()
                .subscribeOn(Schedulers.newThread())
                .subscribe(muscularAssets(), error -> Logger.d(TAG, "MUSCULAR -> getMuscularAssetsFromServer -> error: " + error.toString())));
    }

    ///////////////////////////////////////////////////////////////////////////
    // SKELETAL
    ///////////////////////////////////////////////////////////////////////////

    public final void loadSkeletalData() {
        // The three chains start at once, each on its own new thread, so they finish in any order.
        // Bones and joints share one table, but each save touches only rows of its own type.
        Logger.d(TAG, "SKELETAL -> loadDataSkeletal");
        getSkeletalAssets();
        getSkeletalJoints();
        getSkeletalBones();
    }

    private void getSkeletalAssets() {
        Logger.d(TAG, "SKELETAL -> getSkeletalAssets -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("skeletal/assets")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateSkeletalAssets()));
    }

    private void getSkeletalAssetsFromServer() {
        Logger.d(TAG, "SKELETAL -> getSkeletalAssetsFromServer -> start");
        getCompositeSubscription().add(skeletalManager.getAssets()
                .subscribeOn(Schedulers.newThread())
                .subscribe(skeletalAssets(), error -> Logger.d(TAG, "SKELETAL -> getSkeletalAssetsFromServer -> error: " + error.toString())));
    }

    ///////////////////////////////////////////////////////////////////////////
    // JOINTS
    ///////////////////////////////////////////////////////////////////////////

    private void getSkeletalJoints() {
        // Checks the "skeletal/subjoints" key; fetched joints are later saved with the type
        // "joints".
        Logger.d(TAG, "SKELETAL -> getSkeletalJoints -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("skeletal/subjoints")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateSkeletalSubJoints()));
    }

    private void getSkeletalJointsFromServer() {
        Logger.d(TAG, "SKELETAL -> getSkeletalJointsFromServer -> start");
        getCompositeSubscription().add(skeletalManager.getSubJoints()
                .subscribeOn(Schedulers.newThread())
                .subscribe(skeletalSubJoints(), error -> Logger.d(TAG, "SKELETAL -> getSkeletalJointsFromServer -> error: " + error.toString())));
    }

    ///////////////////////////////////////////////////////////////////////////
    // BONES
    ///////////////////////////////////////////////////////////////////////////

    private void getSkeletalBones() {
        Logger.d(TAG, "SKELETAL -> getSkeletalBones -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("skeletal/bones")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateSkeletalBones()));
    }

    private void getSkeletalBonesFromServer() {
        Logger.d(TAG, "SKELETAL -> getSkeletalBonesFromServer -> start");
        getCompositeSubscription().add(skeletalManager.getBones()
                .subscribeOn(Schedulers.newThread())
                .subscribe(skeletalBones(), error -> Logger.d(TAG, "SKELETAL -> getSkeletalBonesFromServer -> error: " + error.toString())));
    }

    ///////////////////////////////////////////////////////////////////////////
    // EXERCISES
    ///////////////////////////////////////////////////////////////////////////

    public void loadDataExercisesFromServer() {
        // Fetches body parts and exercises without asking whether an update is due, so both tables
        // are emptied and refilled on each call.
        Logger.d(TAG, "EXERCISES -> loadDataExercisesFromServer");
        getBodyPartsFromServer();
        getExercisesFromServer();
    }

    ///////////////////////////////////////////////////////////////////////////
    // BODY PARTS
    ///////////////////////////////////////////////////////////////////////////

    private void getBodyParts() {
        // Check-first variant of the body-parts load: it fetches only when the
        // "video_with_details/body_parts" key reports that an update is due.
        Logger.d(TAG, "EXERCISES -> getBodyParts -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("video_with_details/body_parts")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateBodyParts()));
    }

    private void getBodyPartsFromServer() {
        Logger.d(TAG, "EXERCISES -> getBodyPartsFromServer -> start");
        getCompositeSubscription().add(exercisesManager.getAllBodyParts()
                .subscribeOn(Schedulers.newThread())
                .subscribe(bodyParts(), error -> Logger.d(TAG, "EXERCISES -> getBodyPartsFromServer -> error: " + error.toString())));
    }

    ///////////////////////////////////////////////////////////////////////////
    // EXERCISE
    ///////////////////////////////////////////////////////////////////////////

    private void getExercises() {
        // Check-first variant of the exercises load, keyed on "video_with_details/exercises".
        Logger.d(TAG, "EXERCISES -> getExercises -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("video_with_details/exercises")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateExercises()));
    }

    private void getExercisesFromServer() {
        Logger.d(TAG, "EXERCISES -> getExercisesFromServer -> start");
        getCompositeSubscription().add(exercisesManager.getAllExercises()
                .subscribeOn(Schedulers.newThread())
                .subscribe(exercisesList(), error -> Logger.d(TAG, "EXERCISES -> getExercisesFromServer -> error: " + error.toString())));
    }

    ///////////////////////////////////////////////////////////////////////////
    // NEW AND POPULAR
    ///////////////////////////////////////////////////////////////////////////

    public void loadDataFeedNewAndPopular() {
        // The "new" and "popular" feeds are checked under their own keys. Each answer goes to a
        // consumer bound to its feed type, so one feed can refresh while the other stays as
        // stored.
        Logger.d(TAG, "NEW&POPULAR -> loadDataFeedNewAndPopular -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("news/new")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateFeed("new")));
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("news/popular")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateFeed("popular")));
    }

    ///////////////////////////////////////////////////////////////////////////
    // THEORY CATEGORIES
    ///////////////////////////////////////////////////////////////////////////

    public void loadDataTheory(String mode) {
        // A null or empty mode checks only the shared categories key. A non-empty mode first reads
        // the stored sync record for that mode's own key.
        Logger.d(TAG, "THEORY -> loadDataTheory mode: " + mode + " -> start");
        if (TextUtils.isEmpty(mode)) {
            getAllCategories(mode);
        } else {
            getCategoriesByMode(mode);
        }
    }

    /**
     * Builds the per-mode sync key by joining the categories prefix and the mode through
     * IntentHelper.concat.
     */
    private String getTheoryUrl(String mode) {
        return IntentHelper.concat("just_video_index/categories/", mode);
    }

    private void getCategoriesByMode(String mode) {
        Logger.d(TAG, "THEORY -> getCategoriesByMode mode: " + mode + " -> start");
        // The local record is read first, so the server check compares against this mode's own
        // last sync time and language rather than those of the shared key.
        getCompositeSubscription().add(dataManager.getLocalSync(getTheoryUrl(mode))
                .flatMap(mId -> dataManager.isNeedUpdateFromServer("just_video_index/categories", mId.getLastSync(), mId.getLanguage()))
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateCategoriesByMode(mode)));
    }

    private void getAllCategories(String mode) {
        Logger.d(TAG, "THEORY -> getAllCategories mode: " + mode + " -> start");
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer("just_video_index/categories")
                .subscribeOn(Schedulers.newThread())
                .subscribe(isNeedUpdateCategories(mode)));
    }

    ///////////////////////////////////////////////////////////////////////////
    // PLANS
    ///////////////////////////////////////////////////////////////////////////

    public void loadPlans(String type, int page, int limit) {
        // Plans come from the server only when no stored plan has this type. Once any plan of that
        // type exists, page and limit go unused and nothing is refreshed.
        Logger.d(TAG, "PLANS&WORKOUTS -> loadPlans type: " + type + " page: " + page + ", limit: " + limit + " -> start");
        getCompositeSubscription().add(isPlansExistInDB(type)
                .subscribeOn(Schedulers.newThread())
                .subscribe(isPlansExistInDatabase(type, page, limit), getPlansError(type)));
    }

    /**
     * Follow-up pages always ask for 10 items, whatever limit the first request used.
     */
    private void loadNextPageOfPlansFromServer(String type, int page) {
        Logger.d(TAG, "PLANS&WORKOUTS -> loadNextPageOfPlansFromServer type: " + type + " page: " + page + " -> start");
        getPlansFromServer(type, page /* page */, 10 /* limit */);
    }

    /**
     * Each successful page is saved and, when it holds plans, triggers the next request. One call
     * therefore walks through the pages until an empty page comes back.
     */
    public void getPlansFromServer(String type, int page, int limit) {
        Logger.d(TAG, "PLANS&WORKOUTS -> getPlansFromServer type: " + type + ", page: " + page + ", limit: " + limit + " -> start");
        getCompositeSubscription().add(workoutManager.getPlansWorkouts(type, page, limit)
                .subscribeOn(Schedulers.newThread())
                .subscribe(loadMorePlans(type, page), getPlansError(type)));
    }

    ///////////////////////////////////////////////////////////////////////////
    // BOOK
    ///////////////////////////////////////////////////////////////////////////

    public void loadBook() {
        // Free means not premium, as the app reports at the moment of the call.
        boolean isFreeBook = !App.getApp().isPremium();
        Logger.d(TAG, "BOOK -> loadBook isFreeBook: " + isFreeBook + " -> start");
        // The stored book goes to the update check. Any error before the file step, such as no
        // stored book or a failed check or refetch, falls back to a fresh server fetch. For
        // example, with an empty database getBookDB fails, so getBookFromServer runs and its saved
        // book goes on to BookFileZipper. The emitted file is ignored; final errors are only
        // logged.
        getCompositeSubscription().add(getBookFromDB(isFreeBook)
                .subscribeOn(Schedulers.io())
                .flatMap(new BookUpdateChecker(this, isFreeBook))
                .onErrorResumeNext((Function<Throwable, ObservableSource<Book>>) throwable -> getBookFromServer(isFreeBook))
                .flatMap(new BookFileZipper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, error -> Logger.d(TAG, "BOOK -> loadBook -> error: " + error.toString())));
    }

    /**
     * Deferred: the database read happens only when the chain subscribes.
     */
    private Observable<Book> getBookFromDB(boolean isFreeBook) {
        Logger.d(TAG, "BOOK -> getBookFromDB isFreeBook: " + isFreeBook + " -> start");
        return Observable.create(getBookDB(isFreeBook));
    }

    /**
     * Downloads the book, then BookResponseMapper either saves it or fails when the URL is empty;
     * both the work and the results stay on io threads.
     */
    private Observable<Book> getBookFromServer(boolean isFreeBook) {
        Logger.d(TAG, "BOOK -> getBookFromServer isFreeBook: " + isFreeBook + " -> start");
        return bookManager.getBook(isFreeBook)
                .flatMap(new BookResponseMapper(this, isFreeBook))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * RxJava 2 rejects null items, so a null chapter list becomes an empty list and the zip in
     * BookFileZipper still gets its one item.
     */
    private Observable<List<BookChapter>> getChapters(Book book) {
        return book.getChapters() != null
                ? Observable.just(book.getChapters())
                : Observable.just(new ArrayList<>());
    }

    /**
     * These static accessors let the book helper classes in this package reach the private book
     * steps and the log tag.
     */
    public static Observable<List<BookChapter>> chaptersOf(DataFromServerPrecacheBase base, Book book) {
        return base.getChapters(book);
    }

    public static Observable<Book> bookFromServerOf(DataFromServerPrecacheBase base, boolean isFreeBook) {
        return base.getBookFromServer(isFreeBook);
    }

    public static String tagOf(DataFromServerPrecacheBase base) {
        return base.TAG;
    }

    public static Observable<Book> saveBookOf(DataFromServerPrecacheBase base, BookResponse book, boolean isFreeBook) {
        return base.saveBookToDB(book, isFreeBook);
    }

    ///////////////////////////////////////////////////////////////////////////
    // SAVE TO DB
    ///////////////////////////////////////////////////////////////////////////

    private void saveMuscularToDB(List<AssetCJ> assetList1) {
        // Tags each asset as muscular before the write, so muscle and skeleton assets can share
        // the AssetCJ table and still be told apart. Unlike body parts and exercises, existing
        // assets are not deleted first.
        Logger.d(TAG, "MUSCULAR -> saveMuscularToDB -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // The type is set on the unmanaged objects before insertOrUpdate, so it is stored with
        // them.
        for (AssetCJ asset : assetList1) {
            asset.setAssetType("muscular_type");
        }
        realm.insertOrUpdate(assetList1);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "MUSCULAR -> saveMuscularToDB -> end");
    }

    /**
     * Same steps as the muscular save, with the "skeletal_type" tag.
     */
    private void saveSkeletalAssetsToDB(List<AssetCJ> assetList) {
        Logger.d(TAG, "SKELETAL -> saveSkeletalAssetsToDB -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        for (AssetCJ asset : assetList) {
            asset.setAssetType("skeletal_type");
        }
        realm.insertOrUpdate(assetList);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "SKELETAL -> saveSkeletalAssetsToDB -> end");
    }

    /**
     * Serves both bones and joints. The type of the first item decides which stored rows are
     * deleted, so each list must hold a single type; both callers set the same type on every item.
     */
    private void saveSkeletalBonesToDB(List<BonesJointsCJ> bonesList) {
        Logger.d(TAG, "SKELETAL ->  saveSkeletalBonesToDB -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // Stored rows of the same type are deleted first, since each sync assigns new ids.
        if (!bonesList.isEmpty()) {
            realm.where(BonesJointsCJ.class).equalTo("type", bonesList.get(0).getType()).findAll().deleteAllFromRealm();
        }
        realm.insertOrUpdate(bonesList);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "SKELETAL ->  saveSkeletalBonesToDB -> end");
    }

    /**
     * The whole BodyPart table is emptied and refilled inside one transaction, so the replacement
     * takes effect all at once at commit.
     */
    private void saveBodyPartsToDB(List<BodyPart> bodyParts) {
        Logger.d(TAG, "EXERCISES ->  saveBodyPartsToDB -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.delete(BodyPart.class);
        realm.insertOrUpdate(bodyParts);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "EXERCISES ->  saveBodyPartsToDB -> end");
    }

    /**
     * Same full replace as body parts, applied to the ExerciseItem table.
     */
    private void saveExercisesToDB(List<ExerciseItem> exercises) {
        Logger.d(TAG, "EXERCISES -> saveExercisesToDB -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.delete(ExerciseItem.class);
        realm.insertOrUpdate(exercises);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "EXERCISES -> saveExercisesToDB -> end");
    }

    /**
     * Only stored items of this feed type are removed, so the other feed keeps its items.
     */
    private void saveNewAndPopularToDB(List<NewsItem> newsItems, String newsType) {
        Logger.d(TAG, "NEW&POPULAR -> saveNewAndPopularToDB filter: " + newsType + " -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        RealmResults<NewsItem> results = realm.where(NewsItem.class).equalTo("type", newsType).findAll();
        results.deleteAllFromRealm();
        realm.insertOrUpdate(newsItems);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "NEW&POPULAR -> saveNewAndPopularToDB filter: " + newsType + " -> end");
    }

    /**
     * Each category gets its section before initPrimaryKey runs. Both steps happen on the
     * unmanaged objects before the Realm is opened.
     */
    private void saveTheoryToDB(List<Category> list, String mode) {
        Logger.d(TAG, "THEORY -> saveTheoryToDB mode: " + mode + " -> start");
        for (Category category : list) {
            category.setSection(mode);
            category.initPrimaryKey();
        }
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        RealmResults<Category> categories = realm.where(Category.class).equalTo("section", mode).findAll();
        Logger.d(TAG, "THEORY -> saveTheoryToDB mode: " + mode + " -> deleteAllFromRealm results: " + categories.size());
        categories.deleteAllFromRealm();
        // Rows with a null section are removed on every save, whatever mode is being saved.
        RealmResults<Category> allCategories = realm.where(Category.class).equalTo("section", (String)null).findAll();
        if(!allCategories.isEmpty()) {
            allCategories.deleteAllFromRealm();
        }
        realm.insertOrUpdate(list);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "THEORY -> saveTheoryToDB mode: " + mode + " -> end");
    }

    /**
     * Workouts and plans are upserted without deleting anything, so each new page adds to the
     * stored set.
     */
    private void savePlansAndWorkoutsToDB(List<PlanEntity> planEntities, List<WorkoutEntity> workoutEntities) {
        Logger.d(TAG, "PLANS&WORKOUTS -> savePlansAndWorkoutsToDB -> start");
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(workoutEntities);
        realm.insertOrUpdate(planEntities);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        Logger.d(TAG, "PLANS&WORKOUTS -> savePlansAndWorkoutsToDB -> end");
    }

    /**
     * Deferred until subscribed. The flag passed to setPaid is the same value getBookDB filters
     * "isPaid" by. The last sync time and language set here are what BookUpdateChecker compares on
     * the next load.
     */
    private Observable<Book> saveBookToDB(BookResponse book, boolean isFreeBook) {
        Logger.d(TAG, "BOOK -> saveBookToDB isFreeBook: " + isFreeBook + " -> start");
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            Book copiedBook = book.getBook();
            copiedBook.setPaid(isFreeBook);
            copiedBook.setLastSync(book.getCurrentTimestamp());
            copiedBook.setLanguage(dataManager.getLanguage());
            realm.beginTransaction();
            Book bookDB = realm.where(Book.class).equalTo("id", copiedBook.getId()).findFirst();
            // Chapters of a stored book with the same id are deleted first, so only the response's
            // chapters remain after the upsert.
            if (bookDB != null) {
                bookDB.getChapters().deleteAllFromRealm();
            }
            realm.insertOrUpdate(copiedBook);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            // Emits the unmanaged response object, which stays readable after the Realm is closed.
            emitter.onNext(copiedBook);
            Logger.d(TAG, "BOOK -> saveBookToDB isFreeBook: " + isFreeBook + " -> end");
            emitter.onComplete();
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // GET FROM DB
    ///////////////////////////////////////////////////////////////////////////

    private Observable<Boolean> isPlansExistInDB(String type) {
        // Deferred: emits a single true when a plan with this type is stored and false otherwise,
        // then completes.
        Logger.d(TAG, "PLANS&WORKOUTS -> isPlansExistInDB -> start");
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.openRealm();
            PlanEntity planEntity = IntentHelper.findFirstEqualTo(realm, PlanEntity.class, "type", type);
            boolean isPlanEntitiesExist = planEntity != null;
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(isPlanEntitiesExist);
            Logger.d(TAG, "PLANS&WORKOUTS -> isPlansExistInDB -> end -> isPlanEntitiesExist: " + isPlanEntitiesExist);
            emitter.onComplete();
        });
    }

    /**
     * Emits a detached copy made with copyFromRealm, so the book can still be read after the Realm
     * closes and on other threads. With no match it signals an error, which loadBook turns into a
     * server fetch.
     */
    private ObservableOnSubscribe<Book> getBookDB(boolean isFreeBook) {
        return emitter -> {
            Realm realm = IntentHelper.openRealm();
            Book book = realm.where(Book.class).equalTo("isPaid", isFreeBook).findFirst();
            if (book != null) {
                emitter.onNext(realm.copyFromRealm(book));
            } else {
                IntentHelper.emitError("Error getBook(boolean isFree) -> book == null", emitter);
            }
            RealmHelper.get().closeRealm(realm);
            Logger.d(TAG, "BOOK -> getBookFromDB isFreeBook: " + isFreeBook + " -> end");
            emitter.onComplete();
        };
    }

    ///////////////////////////////////////////////////////////////////////////
    // API LISTENERS
    ///////////////////////////////////////////////////////////////////////////

    private Consumer<Boolean> isNeedUpdateMuscularAssets() {
        // The isNeedUpdate consumers share one pattern: true starts the matching server fetch, and
        // false keeps the stored rows. Each fetch consumer saves first and records the server
        // timestamp afterwards. A save that throws therefore leaves the old sync time in place,
        // and the next check asks again.
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "MUSCULAR -> getMuscularAssets -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getMuscularAssetsFromServer();
            }
            Logger.d(TAG, "MUSCULAR -> getMuscularAssets -> end");
        };
    }

    /**
     * Saves the assets, then stores the response timestamp under "muscular/assets".
     */
    private Consumer<MuscularAssetsEntity> muscularAssets() {
        return data -> {
            List<AssetCJ> list = data.getAssets();
            Logger.d(TAG, "MUSCULAR -> getMuscularAssetsFromServer -> data size: " + list.size());
            saveMuscularToDB(list);
            dataManager.saveLastSync("muscular/assets", data.getCurrentTimestamp());
            Logger.d(TAG, "MUSCULAR -> getMuscularAssetsFromServer -> end");
        };
    }

    private Consumer<Boolean> isNeedUpdateSkeletalAssets() {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "SKELETAL -> getSkeletalAssets -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getSkeletalAssetsFromServer();
            }
            Logger.d(TAG, "SKELETAL -> getSkeletalAssets -> end");
        };
    }

    /**
     * Saves the assets, then stores the response timestamp under "skeletal/assets".
     */
    private Consumer<SkeletalAssetsEntity> skeletalAssets() {
        return data -> {
            List<AssetCJ> list = data.getAssets();
            Logger.d(TAG, "SKELETAL -> getSkeletalAssetsFromServer -> data size: " + list.size());
            saveSkeletalAssetsToDB(list);
            dataManager.saveLastSync("skeletal/assets", data.getCurrentTimestamp());
            Logger.d(TAG, "SKELETAL -> getSkeletalAssetsFromServer -> end");
        };
    }

    private Consumer<Boolean> isNeedUpdateBodyParts() {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "EXERCISES -> getBodyParts -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getBodyPartsFromServer();
            }
            Logger.d(TAG, "EXERCISES -> getBodyParts -> end");
        };
    }

    /**
     * Full table replace, then the timestamp is stored under "video_with_details/body_parts".
     */
    private Consumer<BodyParts> bodyParts() {
        return data -> {
            List<BodyPart> list = data.getBodyParts();
            Logger.d(TAG, "EXERCISES -> getBodyPartsFromServer -> data size: " + list.size());
            saveBodyPartsToDB(list);
            dataManager.saveLastSync("video_with_details/body_parts", data.getCurrentTimestamp());
            Logger.d(TAG, "EXERCISES -> getBodyPartsFromServer -> end");
        };
    }

    private Consumer<Boolean> isNeedUpdateSkeletalSubJoints() {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "SKELETAL -> getSkeletalJoints -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getSkeletalJointsFromServer();
            }
            Logger.d(TAG, "SKELETAL -> getSkeletalJoints -> end");
        };
    }

    /**
     * Every joint gets a new random UUID as its id and the type "joints". That type is what
     * saveSkeletalBonesToDB uses to pick which stored rows to replace.
     */
    private Consumer<BonesSubJoints> skeletalSubJoints() {
        return data -> {
            List<BonesJointsCJ> list = data.getSubJoints();
            Logger.d(TAG, "SKELETAL -> getSkeletalJointsFromServer -> data size: " + list.size());
            for (BonesJointsCJ bonesJoints : list) {
                bonesJoints.setBonesJointsID(UUID.randomUUID().toString());
                bonesJoints.setType("joints");
            }
            saveSkeletalBonesToDB(list);
            dataManager.saveLastSync("skeletal/subjoints", data.getCurrentTimestamp());
            Logger.d(TAG, "SKELETAL -> getSkeletalJointsFromServer -> end");
        };
    }

    private Consumer<Boolean> isNeedUpdateSkeletalBones() {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "SKELETAL -> getSkeletalBones -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getSkeletalBonesFromServer();
            }
            Logger.d(TAG, "SKELETAL -> getSkeletalBones -> end");
        };
    }

    /**
     * Same as the joints handler, but each item gets the type "bones" and the key is
     * "skeletal/bones".
     */
    private Consumer<BonesJointsEntity> skeletalBones() {
        return data -> {
            List<BonesJointsCJ> list = data.getBones();
            Logger.d(TAG, "SKELETAL -> getSkeletalBonesFromServer -> data size: " + list.size());
            for (BonesJointsCJ bonesJoints : list) {
                bonesJoints.setBonesJointsID(UUID.randomUUID().toString());
                bonesJoints.setType("bones");
            }
            saveSkeletalBonesToDB(list);
            dataManager.saveLastSync("skeletal/bones", data.getCurrentTimestamp());
            Logger.d(TAG, "SKELETAL -> getSkeletalBonesFromServer -> end");
        };
    }

    private Consumer<Boolean> isNeedUpdateExercises() {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "EXERCISES -> getExercises -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getExercisesFromServer();
            }
            Logger.d(TAG, "EXERCISES -> getExercises -> end");
        };
    }

    /**
     * Full table replace, then the timestamp is stored under "video_with_details/exercises".
     */
    private Consumer<Exercises> exercisesList() {
        return data -> {
            List<ExerciseItem> list = data.getExercises();
            Logger.d(TAG, "EXERCISES -> getExercisesFromServer -> data size: " + list.size());
            saveExercisesToDB(list);
            dataManager.saveLastSync("video_with_details/exercises", data.getCurrentTimestamp());
            Logger.d(TAG, "EXERCISES -> getExercisesFromServer -> end");
        };
    }

    /**
     * The feed type is captured, so the "new" and "popular" answers each fetch only their own
     * feed.
     */
    private Consumer<Boolean> isNeedUpdateFeed(String type) {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "NEW&POPULAR -> loadDataFeedNewAndPopular filter: " + type + " -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getNewAndPopularFromServer(type);
            }
            Logger.d(TAG, "NEW&POPULAR -> loadDataFeedNewAndPopular filter: " + type + " -> end");
        };
    }

    /**
     * Can also be called directly to refresh one feed without a sync check.
     */
    public void getNewAndPopularFromServer(String type) {
        Logger.d(TAG, "NEW&POPULAR -> getNewAndPopularFromServer filter: " + type + " -> start");
        getCompositeSubscription().add(newPopularManager.getNews(type)
                .subscribeOn(Schedulers.newThread())
                .subscribe(newsItemsByType(type), error -> Logger.d(TAG, "NEW&POPULAR -> getNewAndPopularFromServer filter: " + type + " -> error: " + error.toString())));
    }

    private Consumer<NewsItems> newsItemsByType(String newsType) {
        return data -> {
            List<NewsItem> list = data.getNewsItems();
            Logger.d(TAG, "NEW&POPULAR -> getNewAndPopularFromServer filter: " + newsType + " -> data size: " + list.size());
            saveNewAndPopularToDB(list, newsType);
            // The key is built from "news/" and the feed type through IntentHelper.concat.
            dataManager.saveLastSync(IntentHelper.concat("news/", newsType), data.getCurrentTimestamp());
            Logger.d(TAG, "NEW&POPULAR -> getNewAndPopularFromServer filter: " + newsType + " -> end");
        };
    }

    /**
     * Both category consumers lead to the same server fetch and differ only in their log text.
     */
    private Consumer<Boolean> isNeedUpdateCategoriesByMode(String mode) {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "THEORY -> getCategoriesByMode mode: " + mode + " -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getCategoriesFromServer(mode);
            }
            Logger.d(TAG, "THEORY -> getCategoriesByMode mode: " + mode + " -> end");
        };
    }

    private Consumer<Boolean> isNeedUpdateCategories(String mode) {
        return isNeedUpdateFromServer -> {
            Logger.d(TAG, "THEORY -> getAllCategories mode: " + mode + " -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
            if (isNeedUpdateFromServer) {
                getCategoriesFromServer(mode);
            }
            Logger.d(TAG, "THEORY -> getAllCategories mode: " + mode + " -> end");
        };
    }

    /**
     * Can also be called directly, which skips the sync check; failures are only logged.
     */
    public void getCategoriesFromServer(String mode) {
        Logger.d(TAG, "THEORY -> getCategoriesFromServer mode: " + mode + " -> start");
        getCompositeSubscription().add(theoryManager.getAllCategories(mode)
                .subscribeOn(Schedulers.newThread())
                .subscribe(categoriesByMode(mode), error -> Logger.d(TAG, "THEORY -> getCategoriesFromServer mode: " + mode + " -> error: " + error.toString())));
    }

    private Consumer<CategoriesEntity> categoriesByMode(String mode) {
        return data -> {
            List<Category> list = data.getCategories();
            Logger.d(TAG, "THEORY -> getCategoriesFromServer mode: " + mode + " -> data size: " + list.size());
            // An empty category list leaves the stored categories untouched. Both sync keys are
            // still updated, so the next check compares against this timestamp.
            if (list.size() != 0) {
                saveTheoryToDB(data.getCategories(), mode);
            }
            // The shared key and the per-mode key get the same timestamp, so either check path
            // sees this load.
            dataManager.saveLastSync("just_video_index/categories", data.getCurrentTimestamp());
            dataManager.saveLastSync(getTheoryUrl(mode), data.getCurrentTimestamp());
            Logger.d(TAG, "THEORY -> getCategoriesFromServer mode: " + mode + " -> end");
        };
    }

    private Consumer<PlansWorkoutsResponse> loadMorePlans(String type, int page) {
        return response -> {
            List<PlanEntity> planEntities = response.getPlans();
            List<WorkoutEntity> workoutEntities = response.getWorkoutEntities();
            Logger.d(TAG, "PLANS&WORKOUTS -> getPlansFromServer type: " + type + ", page: " + page + " -> plans size: " + planEntities.size() + " workouts size: " + workoutEntities.size());
            savePlansAndWorkoutsToDB(planEntities, workoutEntities);
            // Paging continues from the page number the server reports, not from the one
            // requested, and an empty plan list stops it. For example, a response with page 2 and
            // 10 plans requests page 3 with limit 10. If page 3 has no plans, nothing more is
            // requested, though its workouts are still saved.
            if (planEntities.size() > 0) {
                loadNextPageOfPlansFromServer(type, response.getPage() + 1);
            }
            Logger.d(TAG, "PLANS&WORKOUTS -> getPlansFromServer type: " + type + " -> end");
        };
    }

    /**
     * Fetches only when nothing of this type is stored; existing plans are left unchanged.
     */
    private Consumer<Boolean> isPlansExistInDatabase(String type, int page, int limit) {
        return isPlansExistInDatabase -> {
            Logger.d(TAG, "PLANS&WORKOUTS -> loadPlans type: " + type + " -> isPlansExistInDatabase: " + isPlansExistInDatabase);
            if (!isPlansExistInDatabase) {
                getPlansFromServer(type, page, limit);
            }
            Logger.d(TAG, "PLANS&WORKOUTS -> loadPlans type: " + type + " page: " + page + " -> end");
        };
    }

    private Consumer<Throwable> getPlansError(String type) {
        // Used by both the existence check and the page requests.
        return error -> Logger.d(TAG, "PLANS&WORKOUTS -> loadPlans type: " + type + " -> error: " + error.toString());
    }

    ///////////////////////////////////////////////////////////////////////////
    // INJECTION
    ///////////////////////////////////////////////////////////////////////////

    public void injector(DataFromServerPrecache precache) {
        // Fills the @Inject fields of the given instance, which the constructor passes as the
        // object itself.
        appComponent.inject(precache);
    }

    ///////////////////////////////////////////////////////////////////////////
    // IAP ON SERVER_LOGIC
    ///////////////////////////////////////////////////////////////////////////

    public void updateIAPPurchaseOnServer(@NotNull String json,
                                          @NotNull boolean isRestore,
                                          @Nullable String productId,
                                          @NotNull boolean isCanceled) {
        // The premium flag is read before the request, so the restore branch can tell a newly
        // gained subscription from one already held.
        Logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> start -> isRestore: " + isRestore + ", isCanceled: " + isCanceled + ", productId: " + productId + ", json: " + json);
        boolean isPremiumBeforeRequest = App.getApp().isPremium();
        // Order matters here. A cancel resets the local flags before the server call, and the
        // server's account state is written after it. The branch choice below then reads the
        // resulting state on the main thread.
        getCompositeSubscription().add(saveUserStatus(isCanceled)
                .flatMap(empty -> authManager.updateSubscription(new AndroidSubscriptionRequest(json)))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::processUserResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploaded -> {
                    // Read only after processUserResponse has stored the server's reply.
                    boolean isPremiumAfterRequest = App.getApp().isPremium();
                    // Cancel: the user is logged out only when the app is no longer premium after
                    // the reply.
                    if (isCanceled) {
                        Logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> isCanceled: " + isCanceled + ", isPremiumNow: " + isPremiumAfterRequest);
                        if (!isPremiumAfterRequest) {
                            App.getApp().makeHardLogoutForUser();
                        }
                    } else if (isRestore) {
                        Logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> isRestore: " + isRestore + ", isUserHasPaidStatus: " + isPremiumBeforeRequest + ", isPremiumNow: " + isPremiumAfterRequest);
                        // Restore acts only on a change from not premium to premium. With false
                        // before and true after, the database is cleared, banners reload and the
                        // app restarts. With true before, nothing happens.
                        if (!isPremiumBeforeRequest && isPremiumAfterRequest) {
                            grantToUserPaidContent();
                            App.getApp().getBannerManager().reloadBannerInfo();
                            App.getApp().restartFromSplashScreen();
                        }
                    } else {
                        Logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> processPayment, isPremiumNow: " + isPremiumAfterRequest);
                        processPayment(productId);
                    }
                }, error -> {
                    // Any failure in the chain lands here, including the UserResponseError sent
                    // for unsuccessful responses. A registered handler gets billing error code 6
                    // and is then unregistered.
                    Logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> ERROR: " + error.getLocalizedMessage());
                    GoogleBilling.IGoogleBillingHandler handler = GoogleBilling.getInstance().getEventHandler();
                    if (handler != null) {
                        handler.onBillingError(6);
                        GoogleBilling.getInstance().removeEventHandler();
                    }
                }));
    }

    /**
     * Emits one item; the following flatMap ignores its value and uses it only to continue. For a
     * cancel, the premium flag is first set to false and the expiry date to 0.
     */
    private Observable<Completable> saveUserStatus(boolean isCanceled) {
        Logger.d(TAG, "GoogleBilling -> saveUserStatus -> start");
        return Observable.create(emitter -> {
            if (isCanceled) {
                App.getApp().getPreferences().edit()
                        .putBoolean("sp_premium", false)
                        .putLong("sp_expiration_date", 0L)
                        .apply();
            }
            emitter.onNext(Completable.complete());
        });
    }

    /**
     * A successful response with a body overwrites the stored account fields. A successful
     * response with an empty body still lets the chain continue.
     */
    private Observable<Completable> processUserResponse(Response<LoginResponse> loginResponse) {
        Logger.d(TAG, "GoogleBilling -> processUserResponse -> start");
        return Observable.create(emitter -> {
            if (loginResponse != null && loginResponse.isSuccessful()) {
                LoginResponse response = loginResponse.body();
                if (response != null) {
                    Logger.d(TAG, "GoogleBilling -> processUserResponse -> loginResponse: " + response);
                    long expiryDate = response.getExpiryDate();
                    String paidStatus = null;
                    // The paid status object is stored as Gson JSON, or as null when the response
                    // has none.
                    if (response.getPaidStatus() != null) {
                        paidStatus = new Gson().toJson(response.getPaidStatus());
                    }
                    App.getApp().getPreferences().edit()
                            .putLong("sp_expiration_date", expiryDate)
                            .putString("sp_paid_status", paidStatus)
                            .putBoolean("sp_premium", response.isPaid())
                            .putString("sp_subscription_id", response.getSubscriptionId())
                            .putString("sp_account_id", response.getAccountId())
                            .putString("sp_fs_subscription_id", response.getFsSubscriptionId())
                            .putString("sp_fs_account_id", response.getFsAccountId())
                            .putBoolean("sp_ios_subscription", response.isIosSubscription())
                            .putBoolean("sp_android_subscription", response.isAndroidSubscription())
                            .apply();
                }
                emitter.onNext(Completable.complete());
            } else {
                String title = null;
                String description = null;
                String button = null;
                String type = null;
                // Fields are read in the order message, header, button, error_type, and the first
                // missing one throws. Every field after it stays null; for example, a missing
                // header leaves type null, so no dialog is shown.
                try {
                    JSONObject jsonObject = new JSONObject(loginResponse.errorBody().string());
                    Logger.d(TAG, "GoogleBilling -> processUserResponse -> loginResponse error: " + jsonObject);
                    description = jsonObject.getString("message");
                    title = jsonObject.getString("header");
                    button = jsonObject.getString("button");
                    type = jsonObject.getString("error_type");
                } catch (Exception e) {
                    Logger.e(TAG, "GoogleBilling -> processUserResponse -> error: " + e.getMessage());
                }
                // The dialog needs a live activity. Either way, the chain then fails with
                // UserResponseError.
                if (type != null && type.equals("subscription_id_already_stored")) {
                    String finalTitle = AppUtils.nullToEmpty(description);
                    String finalDescription = AppUtils.nullToEmpty(title);
                    String finalButton = AppUtils.nullToEmpty(button);
                    Activity activity = App.getApp().getCurrentAliveActivity();
                    if (activity != null) {
                        AppModernDialogBuilder.showErrorDialogSubscriptionIdAlreadyStored(activity, finalTitle, finalDescription, finalButton);
                    }
                }
                emitter.onError(new Exception("UserResponseError"));
            }
            Logger.d(TAG, "GoogleBilling -> processUserResponse -> end");
        });
    }

    /**
     * When both a registered handler and a product id are present, the handler is told about the
     * purchase and unregistered. Otherwise the app restarts from the splash screen. Paid content
     * is granted in both cases.
     */
    private void processPayment(@Nullable String productId) {
        Logger.d(TAG, "GoogleBilling -> processPayment -> start");
        GoogleBilling.IGoogleBillingHandler handler = GoogleBilling.getInstance().getEventHandler();
        if (handler != null && productId != null) {
            grantToUserPaidContent();
            handler.onProductPurchased(productId);
            GoogleBilling.getInstance().removeEventHandler();
        } else {
            grantToUserPaidContent();
            App.getApp().restartFromSplashScreen();
        }
        Logger.d(TAG, "GoogleBilling -> processPayment -> end");
    }

    /**
     * Clears the whole database, then restarts caching through the app-wide instance, passing true
     * to say that old data is already cleaned.
     */
    private void grantToUserPaidContent() {
        App.getApp().clearFullDatabase();
        App.dataFromServerPrecache.startDataCachingWithAuthToken(true);
    }

    private Consumer<Object> cleanDbFinished() {
        return result -> cleanDBDataOfPreviousUserFinished();
    }

    /**
     * Removes downloads, plans and workouts in one transaction, so a new user starts without the
     * previous user's plans.
     */
    private ObservableOnSubscribe<Object> clearDbEmitter() {
        return emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            realm.delete(Download.class);
            realm.delete(PlanEntity.class);
            realm.delete(WorkoutEntity.class);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            // The emitter itself is sent as the item only so that cleanDbFinished runs; its value
            // is never read.
            emitter.onNext(emitter);
            emitter.onComplete();
        };
    }
}
