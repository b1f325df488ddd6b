/*
 * Model side of a search screen that loads chapters of searchable video items, builds the tab
 * buttons, adds alphabet headers, filters by text and refreshes favorite flags. Bones, joints,
 * muscles, exercises and theory items come either from the server or from the Realm cache. The
 * choice is made by asking DataManager whether an endpoint key needs updating, unless a
 * pull-to-refresh forces the server. Server paths delete the old rows, save the new ones and only
 * then record the sync timestamp under that same key. Async work runs on the io scheduler and
 * results reach the presenter on the main thread, with every subscription held in the composite
 * subscription.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.TheorySearchItem;
import air.com.musclemotion.entities.response.BonesJointsEntity;
import air.com.musclemotion.entities.response.BonesSubJoints;
import air.com.musclemotion.entities.response.Exercises;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.TheorySearchItems;
import air.com.musclemotion.interfaces.model.ISearchMA;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Subclasses supply the tab types, their titles and loadChapters; the blocking getters below are
 * the pieces a loadChapters implementation can combine into chapters.
 */
public abstract class BaseSearchModel extends PullToRefreshModel<ISearchPA.MA> implements ISearchMA {

    /**
     * The injected fields are filled by the inject call in the constructor, so they are null until
     * that call returns.
     */
    @Inject
    public FavoritesCacheManager favoritesCacheManager;
    @Inject
    public DataManager dataManager2;
    @Inject
    public MuscularApiManager muscularApiManager;
    @Inject
    public SkeletalApiManager skeletalApiManager;
    @Inject
    public TheoryApiManager theoryApiManager;
    @Inject
    public ExercisesApiManager exercisesApiManager;

    /**
     * Created once in the constructor; changeFavorite checks it for null before delegating.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    /**
     * Read once at construction and used to mark every built item as available regardless of its
     * paid flag; a later change in premium state is not seen by this instance.
     */
    private boolean isPremium;
    /**
     * Each timestamp carries the server's current time from the step that receives a response to
     * the later step that records it with saveLastSync, after the rows are saved.
     */
    private long lastBonesSync = 0;
    private long lastSubJointsSync = 0;
    private long lastSubMusclesSync = 0;
    private long lastTheorySearchItemsSynced = 0;
    private long lastExercisesSync = 0;

    /**
     * Set by loadData before it subscribes to loadChapters, so the blocking getters see whether
     * this load must bypass the cache.
     */
    private boolean isPullToRefresh;
    /**
     * Bound to the main looper so sub-filter visibility updates reach the presenter on the UI
     * thread even when requested from io work.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Injection runs first because every later line depends on injected state and the injector.
     */
    public BaseSearchModel(ISearchPA.MA presenter) {
        super(presenter);
        injector().inject(this);
        this.favoritePresenter = new FavoritePresenter(injector());
        this.isPremium = App.getApp().isPremium();
    }

    /**
     * Builds the display list by inserting a header item before each run of titles that share a
     * first letter, ignoring case, and records each header's position in the index. Only the
     * previous letter is compared, so the input must already be sorted: unsorted titles "apple",
     * "back", "axe" would give headers A, B, A. Items with an empty title are dropped, and a null
     * list yields two empty lists.
     */
    private static void addAlphabeticsOf (List<SearchVideoItem> items, ObservableEmitter<CombinedResult> emitter) throws Exception {
        List<SearchVideoItem> resultList = new ArrayList<>();
        List<AlphabetItem> alphabetItems = new ArrayList<>();

        if (items != null) {
            String tmp = null;
            // The position counts the real items and the header rows placed so far. For
            // titles "apple", "Arm" and "back" the list becomes [A, apple, Arm, B, back] and the
            // index becomes (0, "A", first) and (3, "B"). The first index entry is always the one
            // flagged, because nothing increments the position before the first header.
            int headerPosition = 0;
            for (SearchVideoItem videoItem : items) {
                String title = videoItem.getTitle();
                if (!TextUtils.isEmpty(title) && title.length() > 0) {
                    // Lowercasing before the comparison keeps "Arm" and "apple" under one header;
                    // the stored header is uppercased.
                    String first = String.valueOf(title.charAt(0)).toLowerCase();
                    if (!first.equals(tmp)) {
                        resultList.add(SearchVideoItem.createHeaderItem(first.toUpperCase()));
                        alphabetItems.add(new AlphabetItem(headerPosition, first.toUpperCase(), headerPosition == 0));
                        headerPosition++;
                        tmp = first;
                    }
                    resultList.add(videoItem);
                    headerPosition++;
                }
            }

        }
        // Emits exactly one result and completes, so subscribers receive the whole list at once.
        emitter.onNext(new CombinedResult(alphabetItems, resultList));
        emitter.onComplete();}

    /**
     * A forced refresh goes straight to the server; otherwise getBones decides between server and
     * cache.
     */
    private Observable<List<SearchVideoItem>> getListBones(boolean createNewData) {
        if (createNewData) {
            return getBonesServer();
        } else {
            return getBones();
        }
    }

    private Observable<List<SearchVideoItem>> getListExercises(boolean createNewData) {
        if (createNewData) {
            return getExercisesFromServer();
        } else {
            // The key must match the one passed to saveLastSync after a server load, or the cache
            // would never be judged fresh.
            return dataManager2.isNeedUpdateFromServer("video_with_details/exercises")
                    .flatMap(new Function<Boolean, Observable<List<SearchVideoItem>>>() {
                        @Override
                        public Observable<List<SearchVideoItem>> apply(Boolean needUpdate) throws Exception {
                            if (needUpdate) {
                                return getExercisesFromServer();
                            } else {
                                return getExercisesFromDB();
                            }
                        }
                    });
        }
    }

    /**
     * Same server-or-cache choice for muscles; the key matches the one recorded in
     * getMusclesFromServer.
     */
    private Observable<List<MuscleItemCJ>> getListMuscles(boolean createNewData) {
        if (createNewData) {
            return getMusclesFromServer();
        } else {
            return dataManager2.isNeedUpdateFromServer("muscular/submuscles")
                    .flatMap(new Function<Boolean, ObservableSource<List<MuscleItemCJ>>>() {
                        @Override
                        public Observable<List<MuscleItemCJ>> apply(Boolean isNeedUpdate) throws Exception {
                            if (isNeedUpdate) {
                                return getMusclesFromServer();
                            } else {
                                return getMuscleItemsFromDB();
                            }
                        }
                    });
        }
    }

    /**
     * An empty or null name means all theory items; a non-empty name limits the load and the cache
     * to that section.
     */
    private Observable<List<SearchVideoItem>> getListTheoryItems(@Nullable final String name, final int section, boolean updateFromServer) {
        if (updateFromServer) {
            return getTheoryItemsFromServer(name, section);
        } else {
           return isNeedUpdateTheoryItems(name).flatMap(new Function<Boolean, ObservableSource<List<SearchVideoItem>>>() {
                @Override
                public ObservableSource<List<SearchVideoItem>> apply(Boolean needUpdate) throws Exception {
                    if (needUpdate) {
                        return getTheoryItemsFromServer(name, section);
                    } else {
                        return getTheoryItemsFromDB(name, section);
                    }
                }
            });
        }
    }

    /**
     * Mirrors getListBones for joints.
     */
    private Observable<List<SearchVideoItem>> getListJoints(boolean createNewData) {
        if (createNewData) {
            return getJointsServer();
        } else {
            return getJoints();
        }
    }

    /**
     * copyFromRealm returns unmanaged copies, so the list can be used apart from this Realm
     * instance. It emits once without completing; the callers here read only the first value.
     */
    private static void getMuscleItemsFromDBOfEmitter(ObservableEmitter<List<MuscleItemCJ>> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        emitter.onNext(realm.copyFromRealm(realm.where(MuscleItemCJ.class).findAll()));
    }

    /**
     * Replaces the whole exercise table with the server's list, then records the sync time and
     * returns sorted display items. The timestamp is saved only in the map step after the insert,
     * so a failed save leaves the old sync time and the next check still asks the server.
     */
    private Observable<List<SearchVideoItem>> getExercisesFromServer() {
        return exercisesApiManager.getAllExercises()
                .flatMap(new Function<Exercises, ObservableSource<List<ExerciseItem>>>() {
                    @Override
                    public ObservableSource<List<ExerciseItem>> apply(Exercises exercises) throws Exception {

                        // Deleting every stored exercise before inserting keeps exercises that the
                        // server no longer returns out of the cache.
                        RealmHelper.get().getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.delete(ExerciseItem.class);
                            }
                        });

                        lastExercisesSync = exercises.getCurrentTimestamp();
                        return saveExercisesToDB(exercises.getExercises());
                    }
                }).map(new Function<List<ExerciseItem>, List<SearchVideoItem>>() {
                    @Override
                    public List<SearchVideoItem> apply(List<ExerciseItem> exercises) throws Exception {
                        dataManager2.saveLastSync("video_with_details/exercises", lastExercisesSync);
                        return sortVideoItems(createVideoItemsFromExercises(exercises));
                    }
                });
    }

    /**
     * Sorts in place by title, ignoring case, and returns the same list. Titles must be non-null;
     * the builders here skip items whose name is empty.
     */
    private List<SearchVideoItem> sortVideoItems(List<SearchVideoItem> videoItems) {
        Collections.sort(videoItems, new Comparator<SearchVideoItem>() {
            @Override
            public int compare(SearchVideoItem o1, SearchVideoItem o2) {
                return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
            }
        });
        return videoItems;
    }

    /**
     * Uses the server when the "skeletal/bones" key is stale, otherwise reads the cached bones.
     */
    private Observable<List<SearchVideoItem>> getBones() {
        return dataManager2.isNeedUpdateFromServer("skeletal/bones")
                .flatMap(new Function<Boolean, Observable<List<SearchVideoItem>>>() {
                    @Override
                    public Observable<List<SearchVideoItem>> apply(Boolean needUpdate) throws Exception {
                        if (needUpdate) {
                            return getBonesServer();
                        } else {
                            return getBonesFromDB();
                        }
                    }
                });
    }

    /**
     * Same choice as getBones under the "skeletal/subjoints" key.
     */
    private Observable<List<SearchVideoItem>> getJoints() {
        return dataManager2.isNeedUpdateFromServer("skeletal/subjoints")
                .flatMap(new Function<Boolean, Observable<List<SearchVideoItem>>>() {
                    @Override
                    public Observable<List<SearchVideoItem>> apply(Boolean needUpdate) throws Exception {
                        if (needUpdate) {
                            return getJointsServer();
                        } else {
                            return getJointsFromDB();
                        }
                    }
                });
    }

    /**
     * Builds a display item for either a bone or a joint, told apart by the type field that the
     * server loaders set before saving. An item counts as available when the user is premium or
     * the entry is not paid. The favorite lookup runs only for joints, so bones are never marked
     * favorite.
     */
    private SearchVideoItem createVideoItem(BonesJointsCJ bone) {
        SearchVideoItem item = new SearchVideoItem(bone.getId(), bone.getName(),
                "", bone.getNameEnglish(), isPremium || !bone.isPaid(), bone.isComingsoon(),
                6, bone.getThumbUrl(),
                bone.getType().equals("joints") && favoritesCacheManager.isInFavorites(bone.getId(), bone.getFirstVideo(), "skeletal"),
                bone.getFirstVideo(), 3).setSubType(bone.getType());

        item.setVideoChapter("skeletal");

        // bones cannot be added to favorites
        if (bone.getType().equals("bones")) {
            item.setLikeType(false);
        }

        return item;
    }

    /**
     * Items with an empty name are skipped so that sorting and alphabet headers always have a
     * title.
     */
    private List<SearchVideoItem> createVideoItemsFromExercises(List<ExerciseItem> exercises) {
        List<SearchVideoItem> videoItems = new ArrayList<>();
        for (ExerciseItem exercise : exercises) {
            if (!TextUtils.isEmpty(exercise.getName())) {
                SearchVideoItem item = new SearchVideoItem(exercise.getId(), exercise.getName(),
                        "", exercise.getNameEnglish(),
                        !exercise.isPaid() || isPremium, exercise.isComingsoon(),
                        4, exercise.getThumbnailUrl(),
                        favoritesCacheManager.isInFavorites(exercise.getId(), exercise.getFirstVideo(), "exercise"),
                        exercise.getFirstVideo(), 1
                );
                item.setVideoChapter("exercise");
                videoItems.add(item);
            }
        }
        return videoItems;
    }

    /**
     * Reads only rows tagged "bones", which getBonesServer sets before saving. It emits once
     * without completing.
     */
    private Observable<List<SearchVideoItem>> getBonesFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<SearchVideoItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchVideoItem>> e) throws Exception {
                List<BonesJointsCJ> bonesItems = RealmHelper.get().getRealm()
                        .where(BonesJointsCJ.class)
                        .equalTo("type", "bones")
                        .findAll();

                List<SearchVideoItem> results = new ArrayList<>();
                for (BonesJointsCJ bone : bonesItems) {
                    if (!TextUtils.isEmpty(bone.getName())) {
                        results.add(createVideoItem(bone));
                    }
                }
                e.onNext(results);
            }
        });
    }

    /**
     * Reads only rows tagged "joints", the tag set by getJointsServer.
     */
    private Observable<List<SearchVideoItem>> getJointsFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<SearchVideoItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchVideoItem>> e) throws Exception {

                List<BonesJointsCJ> jointsItems = RealmHelper.get().getRealm()
                        .where(BonesJointsCJ.class)
                        .equalTo("type", "joints")
                        .findAll();

                List<SearchVideoItem> results = new ArrayList<>();
                for (BonesJointsCJ bone : jointsItems) {
                    if (!TextUtils.isEmpty(bone.getName())) {
                        results.add(createVideoItem(bone));
                    }
                }

                e.onNext(results);
            }
        });
    }

    /**
     * Clears all stored muscles in its own transaction and closes that Realm before saveToDB
     * inserts the new list. The sync time is recorded only after the insert has emitted.
     */
    private Observable<List<MuscleItemCJ>> getMusclesFromServer() {
        return muscularApiManager.getSubMuscles()
                .flatMap(new Function<MuscleItemsEntity, Observable<List<MuscleItemCJ>>>() {
                    @Override
                    public Observable<List<MuscleItemCJ>> apply(MuscleItemsEntity subMuscules) throws Exception {
                        Realm realm = RealmHelper.get().getRealm();
                        realm.beginTransaction();
                        realm.delete(MuscleItemCJ.class);
                        realm.commitTransaction();
                        RealmHelper.get().closeRealm(realm);
                        lastSubMusclesSync = subMuscules.getCurrentTimestamp();
                        return saveToDB(subMuscules.getMuscleItems());
                    }
                })
                .map(new Function<List<MuscleItemCJ>, List<MuscleItemCJ>>() {
                    @Override
                    public List<MuscleItemCJ> apply(List<MuscleItemCJ> muscleItemCJS) throws Exception {
                        dataManager2.saveLastSync("muscular/submuscles", lastSubMusclesSync);
                        return muscleItemCJS;
                    }
                });
    }

    /**
     * Flattens the response into single bones, drops unnamed ones, then tags, saves and converts
     * each one. toList gathers them into one list. An empty response still gives an empty list,
     * and the sync time is recorded either way.
     */
    private Observable<List<SearchVideoItem>> getBonesServer() {
        return skeletalApiManager.getBones()
                .flatMap(new Function<BonesJointsEntity, Observable<BonesJointsCJ>>() {
                    @Override
                    public Observable<BonesJointsCJ> apply(BonesJointsEntity bonesJointsCJS) throws Exception {
                        lastBonesSync = bonesJointsCJS.getCurrentTimestamp();
                        return Observable.fromIterable(bonesJointsCJS.getBones());
                    }
                })
                .filter(new Predicate<BonesJointsCJ>() {
                    @Override
                    public boolean test(BonesJointsCJ bonesJointsCJ) throws Exception {
                        return !TextUtils.isEmpty(bonesJointsCJ.getName());
                    }
                })
                .flatMap(new Function<BonesJointsCJ, ObservableSource<SearchVideoItem>>() {
                    @Override
                    public ObservableSource<SearchVideoItem> apply(BonesJointsCJ boneCJ) throws Exception {
                        // The type is set before saving because getBonesFromDB and createVideoItem
                        // both select on it.
                        boneCJ.setType("bones");
                        return saveToDB(boneCJ).flatMap(new Function<BonesJointsCJ, ObservableSource<SearchVideoItem>>() {
                            @Override
                            public ObservableSource<SearchVideoItem> apply(BonesJointsCJ bonesJointsCJ) throws Exception {
                                return Observable.just(createVideoItem(bonesJointsCJ));
                            }
                        });
                    }
                })
                .toList()
                .map(new Function<List<SearchVideoItem>, List<SearchVideoItem>>() {
                    @Override
                    public List<SearchVideoItem> apply(List<SearchVideoItem> videoItems) throws Exception {
                        dataManager2.saveLastSync("skeletal/bones", lastBonesSync);
                        return videoItems;
                    }
                }).toObservable();
    }

    /**
     * Same pipeline as getBonesServer for sub-joints, tagging each one "joints".
     */
    private Observable<List<SearchVideoItem>> getJointsServer() {
        return skeletalApiManager.getSubJoints()
                .flatMap(new Function<BonesSubJoints, ObservableSource<BonesJointsCJ>>() {
                    @Override
                    public ObservableSource<BonesJointsCJ> apply(BonesSubJoints bonesSubJoints) throws Exception {
                        lastSubJointsSync = bonesSubJoints.getCurrentTimestamp();
                         return Observable.fromIterable(bonesSubJoints.getSubJoints());
                    }
                })
                .filter(new Predicate<BonesJointsCJ>() {
                    @Override
                    public boolean test(BonesJointsCJ bonesJointsCJ) throws Exception {
                        return !TextUtils.isEmpty(bonesJointsCJ.getName());
                    }
                })
                .flatMap(new Function<BonesJointsCJ, ObservableSource<SearchVideoItem>>() {
                    @Override
                    public ObservableSource<SearchVideoItem> apply(BonesJointsCJ jointCJ) throws Exception {
                        // The tag lets getJointsFromDB find these rows and lets createVideoItem
                        // look up their favorite state.
                        jointCJ.setType("joints");
                        return saveToDB(jointCJ).flatMap(new Function<BonesJointsCJ, ObservableSource<SearchVideoItem>>() {
                            @Override
                            public ObservableSource<SearchVideoItem> apply(BonesJointsCJ bonesJointsCJ) throws Exception {
                                return Observable.just(createVideoItem(bonesJointsCJ));
                            }
                        });
                    }
                })
                .toList()
                .map(new Function<List<SearchVideoItem>, List<SearchVideoItem>>() {
                    @Override
                    public List<SearchVideoItem> apply(List<SearchVideoItem> videoItems) throws Exception {
                        dataManager2.saveLastSync("skeletal/subjoints", lastSubJointsSync);
                        return videoItems;
                    }
                }).toObservable();
    }

    /**
     * Inserts or updates the list in one transaction and closes the Realm before emitting the same
     * list and completing.
     */
    private Observable<List<ExerciseItem>> saveExercisesToDB(List<ExerciseItem> exercises) {
        return Observable.create(new ObservableOnSubscribe<List<ExerciseItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ExerciseItem>> e) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(exercises);
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                e.onNext(exercises);
                e.onComplete();
            }
        });
    }

    /**
     * Within one transaction, removes the first stored row with the same id and then inserts this
     * entity under a new random bonesJointsID. The earlier copy is deleted rather than overwritten
     * because the fresh bonesJointsID is assigned on every save.
     */
    private Observable<BonesJointsCJ> saveToDB(BonesJointsCJ boneCJ) {
        return Observable.create((ObservableOnSubscribe<BonesJointsCJ>) emitter -> {
            final Realm realm = RealmHelper.get().getRealm();
            realm.executeTransaction(realm1 -> {
                BonesJointsCJ temp = realm1.where(BonesJointsCJ.class).equalTo("id", boneCJ.getId()).findFirst();
                if (temp != null) {
                    temp.deleteFromRealm();
                }
                boneCJ.setBonesJointsID(UUID.randomUUID().toString());
                realm1.insertOrUpdate(boneCJ);
                // The value is emitted inside the transaction callback, so the synchronous
                // downstream steps, such as createVideoItem, run before executeTransaction
                // commits.
                emitter.onNext(boneCJ);
                emitter.onComplete();
            });
        });
    }

    /**
     * The presenter may have detached by the time the io work finishes; the result is then
     * dropped.
     */
    private void addAlphabetHeadersOf(CombinedResult combinedResult) throws Exception {
        if (getPresenter() != null) {
            getPresenter().alphabetHeadersAdded(combinedResult.searchVideoItems, combinedResult.alphabetItems);
        }
    }

    /**
     * Header building runs on io and its result is handed to the presenter on the main thread.
     */
    @Override
    public void addAlphabetHeaders(List<SearchVideoItem> searchVideoItems) {
        getCompositeSubscription().add(addAlphabetics(searchVideoItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addAlphabetHeadersOf));
    }

    private Observable<CombinedResult> addAlphabetics(List<SearchVideoItem> items) {
        return Observable.create(emitter -> addAlphabeticsOf(items, emitter));
    }

    /**
     * Makes one button per entry of getTabTypes, in that order, taking each chapter from the array
     * by tab type. Every tab type must have a chapter, since SparseArray.get returns null for a
     * missing key. In portrait the title passes through divideString before it is set. The
     * selected tab's chapter decides whether the sub-filters are shown.
     */
    private void createButtonsOf(SparseArray<SearchChapter> searchChapter, ObservableEmitter<List<FilterSectionsTypeButton>> e) throws Exception {
        List<FilterSectionsTypeButton> buttons = new ArrayList<>();
        int orient = App.getApp().getResources().getConfiguration().orientation;

        boolean containsSections = false;
        for (Integer tab : getTabTypes()) {
            SearchChapter chapter = searchChapter.get(tab);

            final FilterSectionsTypeButton tabButton = new FilterSectionsTypeButton(getPresenter().getContext(), orient == Configuration.ORIENTATION_PORTRAIT, false, chapter.isContainsSections());
            if (getPresenter() != null) {
                int currentTab = chapter.getType();
                String tabTitle = getTabTitle(currentTab);

                if (orient == Configuration.ORIENTATION_PORTRAIT) {
                    tabTitle = ValidateUtils.divideString(tabTitle);
                }
                tabButton.setName(tabTitle);

                // A tab counts as selected when its type equals the presenter's current tab, so at
                // most the matching types are highlighted.
                final boolean isSelectedButton = getPresenter().getCurrentTab() == currentTab;
                tabButton.setButtonSelected(isSelectedButton);
                if (isSelectedButton) {
                    containsSections = chapter.isContainsSections();
                }
            }

            tabButton.setOnClickListener(v -> tabClickedOf(chapter, tabButton, v));
            buttons.add(tabButton);
        }
        // Posted through the main-looper handler because this method runs on an io thread.
        updateSubFiltersVisibility(containsSections);
        e.onNext(buttons);
        e.onComplete();
    }

    /**
     * A click on the tab that is already current does nothing. Otherwise the sub-filter visibility
     * follows the clicked chapter before the presenter switches tabs.
     */
    private void tabClickedOf(SearchChapter chapter, final FilterSectionsTypeButton tabButton, View v) {
        if (getPresenter() == null) {
            return;
        }

        int currentTab = getPresenter().getCurrentTab();
        int newTab = chapter.getType();

        if (currentTab != newTab) {
            updateSubFiltersVisibility(chapter.isContainsSections());
            getPresenter().tabClicked(newTab, tabButton);
        }
    }

    /**
     * Button creation runs on io and the buttons are delivered on the main thread; a failure is
     * only logged.
     */
    @Override
    public void prepareTabsButtons(SparseArray<SearchChapter> searchChapters) {
        getCompositeSubscription().add(createButtons(searchChapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tabsButtonsCreatedOf, BaseSearchModel::prepareTabsButtonsError));
    }

    private Observable<List<FilterSectionsTypeButton>> createButtons(SparseArray<SearchChapter> searchChapter) {
        return Observable.create(emitter -> createButtonsOf(searchChapter, emitter));
    }

    private void tabsButtonsCreatedOf(List<FilterSectionsTypeButton> filterTypeButtons) throws Exception {
        if (getPresenter() != null) {
            getPresenter().tabsButtonsCreated(filterTypeButtons);
        }
    }

    private static void prepareTabsButtonsError(Throwable throwable) throws Exception {
        Logger.e("BaseSearchModel", "prepareTabsButtons(SparseArray<List<VideoItem>> videos)", throwable);
    }

    /**
     * Starts listening for favorite changes once data has arrived, under the key
     * "BaseSearchModel", then passes the chapters to the presenter.
     */
    private void processData(SparseArray<SearchChapter> searchChapter) {
        favoritesCacheManager.addFavoritesChangeListener("BaseSearchModel", favoritesChangeListener);
        if (getPresenter() != null) {
            getPresenter().dataLoaded(searchChapter);
        }
    }

    /**
     * The flag is stored before subscribing so that code run inside loadChapters reads the current
     * pull-to-refresh choice.
     */
    @Override
    public void loadData(boolean createNewData) {
        isPullToRefresh = createNewData;
        getCompositeSubscription().add(
                loadChapters()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processData, throwable -> loadDataError(createNewData, throwable)));
    }

    /**
     * Re-runs loadData with the same refresh flag; the return value carries nothing.
     */
    private Object retryLoadData(boolean createNewData) throws Exception {
        loadData(createNewData);
        return null;
    }

    /**
     * Unlocks the UI before handleError so the screen does not stay locked while an error or retry
     * is offered.
     */
    private void loadDataError(boolean createNewData, Throwable e) throws Exception {
        if (getPresenter() != null) {
            getPresenter().unlockUI();
        }
        handleError(e, () -> retryLoadData(createNewData));
    }

    /**
     * Inserts or updates the muscles in one transaction and closes the Realm before emitting the
     * list and completing.
     */
    private static void saveMuscleItemsEmitterOf(List<MuscleItemCJ> muscleItems, ObservableEmitter<List<MuscleItemCJ>> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(muscleItems);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(muscleItems);
        emitter.onComplete();
    }

    /**
     * Delegates to the favorite presenter created in the constructor.
     */
    @Override
    public void changeFavorite(boolean addToFavorites, String id, String videoUrl, String itemType, @NonNull String videoChapter) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(addToFavorites, id, videoUrl, itemType, videoChapter);
        }
    }

    /**
     * On any favorite change, asks the cache manager which of each cached chapter's available
     * items changed and forwards every result to the presenter. It adds one subscription per
     * chapter, so a screen with three chapters produces three refresh calls.
     */
    private FavoritesCacheManager.FavoritesChangeListener favoritesChangeListener = new FavoritesCacheManager.FavoritesChangeListener() {
        @Override
        public void favoritesChanged() {
            if (getPresenter() == null) {
                return;
            }

            SparseArray<SearchChapter> chapters = getPresenter().getCachedItems();
            for (int i = 0; i < chapters.size(); i++) {
                getCompositeSubscription().add(favoritesCacheManager
                        .collectChangedFavorites(chapters.get(chapters.keyAt(i)).getAllAvailableItems())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List>() {
                            @Override
                            public void accept(List listChangeFavorite) throws Exception {
                                favoritesChangedOf(listChangeFavorite);
                            }
                        }));
            }
        }
    };

    /**
     * Unlocks the UI before handing over the filtered chapters.
     */
    private void filterCachedVideosOf(SparseArray<SearchChapter> videos) throws Exception {
        if (getPresenter() != null) {
            getPresenter().unlockUI();
            getPresenter().videosFiltered(videos);
        }
    }

    /**
     * The UI is unlocked on failure as well, so a filter error does not leave the screen locked.
     */
    private void filterCachedVideosError(Throwable t)throws Exception {
        Logger.e("BaseSearchModel", "filterCachedVideos(String filterText, SparseArray<List<VideoItem>> cachedVideos)", t);
        if (getPresenter() != null){
            getPresenter().unlockUI();
        }
    }

    /**
     * Text filtering runs on io, and either the result or the failure reaches the presenter on the
     * main thread.
     */
    @Override
    public void filterCachedVideos(String filterText, SparseArray<SearchChapter> cachedVideos) {
        getCompositeSubscription().add(filterVideosByFilterText(filterText, cachedVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::filterCachedVideosOf,
                        this::filterCachedVideosError));
    }

    private Observable<SparseArray<SearchChapter>> filterVideosByFilterText(String filterText, SparseArray<SearchChapter> cachedVideos) {
        return Observable.create(emitter -> filterVideosByFilterTextOf(filterText, cachedVideos, emitter));
    }

    /**
     * An empty filter emits the cached array itself; any other text emits a new array of
     * per-chapter copies, each filtered by SearchChapter.filterVideoItems.
     */
    private static void filterVideosByFilterTextOf(String filterText, SparseArray<SearchChapter> cachedVideos, ObservableEmitter<SparseArray<SearchChapter>> emitter) throws Exception {
        if (TextUtils.isEmpty(filterText)) {
            emitter.onNext(cachedVideos);
        } else {
            // filter copies of the chapters so the cached ones stay complete
            SparseArray<SearchChapter> filteredVideos = new SparseArray<>();
            for (int i = 0; i < cachedVideos.size(); i++) {
                int key = cachedVideos.keyAt(i);
                SearchChapter chapter = SearchChapter.Factory.cloneSearchChapter(cachedVideos.get(key));
                chapter.filterVideoItems(filterText);
                filteredVideos.put(key, chapter);
            }
            emitter.onNext(filteredVideos);
        }
        emitter.onComplete();
    }

    /**
     * An empty section reads every stored theory item; otherwise it reads only the rows tagged
     * with that section by saveTheoryItemsToDB. The items are converted and sorted, then emitted
     * once without completing.
     */
    private void getTheoryItemsFromDBOfEmitter(String section, int tabType, ObservableEmitter<List<SearchVideoItem>> e) throws Exception {

        Realm realm = RealmHelper.get().getRealm();
        RealmResults<TheorySearchItem> items;
        if (TextUtils.isEmpty(section)) {
            items = realm.where(TheorySearchItem.class).findAll();
        } else {
            items = realm.where(TheorySearchItem.class).equalTo("section", section).findAll();
        }
        List<SearchVideoItem> videoItems = createTheoryVideoItems(items, section, tabType);
        videoItems = sortVideoItems(videoItems);
        e.onNext(videoItems);
    }

    private Observable<List<SearchVideoItem>> getTheoryItemsFromDB(@Nullable final String name, final int tabType) {

        return Observable.create(emitter -> getTheoryItemsFromDBOfEmitter(name, tabType, emitter));
    }

    /**
     * Fetches the items for one section, or for all when the name is empty, and deletes only the
     * matching cached rows. It then saves the new rows with the section tag and records the sync
     * time. With no name the time goes under "just_video_index/items"; for a name "n" it goes
     * under "just_video_index/items/n".
     */
    private Observable<List<SearchVideoItem>> getTheoryItemsFromServer(@Nullable final String name, final int tabType) {
        return theoryApiManager.getTheorySearchItems(name)
                .flatMap(new Function<TheorySearchItems, ObservableSource<List<TheorySearchItem>>>() {
                    @Override
                    public ObservableSource<List<TheorySearchItem>> apply(TheorySearchItems theorySearchItems) throws Exception {

                        Realm realm = RealmHelper.get().getRealm();
                        realm.beginTransaction();
                        if (TextUtils.isEmpty(name)) {
                            realm.delete(TheorySearchItem.class);
                        } else {
                            // Only this section's rows are removed, so other sections stay cached.
                            realm.where(TheorySearchItem.class).equalTo("section", name).findAll().deleteAllFromRealm();
                        }
                        realm.commitTransaction();
                        RealmHelper.get().closeRealm(realm);

                        lastTheorySearchItemsSynced = theorySearchItems.getCurrentTimestamp();
                        return saveTheoryItemsToDB(theorySearchItems.getItems(), name);
                    }
                })
                .map(new Function<List<TheorySearchItem>, List<SearchVideoItem>>() {
                    @Override
                    public List<SearchVideoItem> apply(List<TheorySearchItem> theorySearchItems) throws Exception {
                        if (TextUtils.isEmpty(name)) {
                            dataManager2.saveLastSync("just_video_index/items", lastTheorySearchItemsSynced);
                        } else {
                            dataManager2.saveLastSync(getTheorySearchUrl(name), lastTheorySearchItemsSynced);
                        }
                        List<SearchVideoItem> videoItems = createTheoryVideoItems(theorySearchItems, name, tabType);
                        videoItems = sortVideoItems(videoItems);
                        return videoItems;
                    }
                });
    }

    /**
     * For a name "n" this gives "just_video_index/items/n", the key under which that section's
     * sync time is stored.
     */
    private String getTheorySearchUrl(@Nullable String name) {
        return TextUtils.isEmpty(name) ? "just_video_index/items/" : "just_video_index/items/" + name;
    }

    /**
     * With no section, checks the shared theory key directly. With a section, reads the local sync
     * record stored under the section's key and passes its last sync time and language to the
     * update check for the shared key.
     */
    private Observable<Boolean> isNeedUpdateTheoryItems(@Nullable final String name) {
        if (TextUtils.isEmpty(name)) {
            return dataManager2.isNeedUpdateFromServer("just_video_index/items");
        } else {
            return dataManager2.getLocalSync(getTheorySearchUrl(name)).flatMap(new Function<LocalUpdate, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(LocalUpdate localUpdate) throws Exception {
                    return dataManager2.isNeedUpdateFromServer("just_video_index/items", localUpdate.getLastSync(), localUpdate.getLanguage());
                }
            });
        }
    }

    /**
     * A non-empty section name is written onto every item before the insert, so the section query
     * in getTheoryItemsFromDBOfEmitter can find them later.
     */
    private Observable<List<TheorySearchItem>> saveTheoryItemsToDB(List<TheorySearchItem> items, @Nullable String sectionName) {
        return Observable.create(new ObservableOnSubscribe<List<TheorySearchItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TheorySearchItem>> e) throws Exception {
                if (!TextUtils.isEmpty(sectionName)) {
                    for (TheorySearchItem item : items) {
                        item.setSection(sectionName);
                    }
                }
                Realm realm = RealmHelper.get().getRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(items);
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                e.onNext(items);
                e.onComplete();
            }
        });
    }

    /**
     * Passes the changed favorites to the presenter only while one is attached.
     */
    private void favoritesChangedOf(List listChangeFavorite) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onItemsRefreshed(listChangeFavorite);
        }
    }

    /**
     * Converts theory entries into display items, skipping those with an empty name. For type
     * theory or null, the like id is the first video URL, or the cleaned available id when there
     * is none, and the cached URL is the cleaned id. For type exercise the roles swap. The
     * favorite lookup uses the section as its chapter key, falling back to "theory".
     */
    private List<SearchVideoItem> createTheoryVideoItems(List<TheorySearchItem> items, @Nullable String sectionName, int tabType) {
        List<SearchVideoItem> theoryVideoItems = new ArrayList<>();
        for (TheorySearchItem item : items) {
            if (!TextUtils.isEmpty(item.getName())) {

                String likeId = null;
                String cachedVideoUrls = null;

                String clearConstructorId =  AppUtils.clearIdFromTheory(item.getAvailableId());

                // items of any other type are skipped
                if (item.getType() == null || item.getType().equals("theory")) {
                    String instructonVideoUrl = item.getFirstVideo();
                    // For a theory item with no first video, both the like id and the cached URL
                    // become the cleaned available id.
                    likeId = instructonVideoUrl == null ? clearConstructorId : instructonVideoUrl;
                    cachedVideoUrls = clearConstructorId;
                } else if (item.getType().equals("exercise")) {
                    likeId = clearConstructorId;
                    cachedVideoUrls = item.getFirstVideo();
                }

                if (likeId != null) {
                    boolean isDataAvailable = isPremium || !item.isPaid();
                    int visibilityType = 0;
                    boolean isFavorite = favoritesCacheManager.isInFavorites(likeId, cachedVideoUrls, TextUtils.isEmpty(sectionName) ? "theory" : sectionName);

                    SearchVideoItem videoItem = new SearchVideoItem(likeId, item.getName(), "", "",
                            isDataAvailable, item.isComingsoon(), visibilityType, item.getThumbUrl(), isFavorite, cachedVideoUrls, tabType);
                    videoItem.setSubType(item.getType());
                    videoItem.setSection(sectionName);
                    videoItem.setVideoChapter("theory");
                    theoryVideoItems.add(videoItem);
                }
            }
        }
        return theoryVideoItems;
    }

    /**
     * refresh brings this Realm to its latest version, so rows committed on other Realm instances,
     * such as by saveExercisesToDB, are visible. It emits once without completing.
     */
    private Observable<List<SearchVideoItem>> getExercisesFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<SearchVideoItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchVideoItem>> e) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                realm.refresh();
                List<ExerciseItem> exercisesItems = realm.where(ExerciseItem.class).findAll();
                e.onNext(sortVideoItems(createVideoItemsFromExercises(exercisesItems)));
            }
        });
    }

    /**
     * Wraps the static emitter so the cache read happens only on subscription.
     */
    private Observable<List<MuscleItemCJ>> getMuscleItemsFromDB() {
        return Observable.create(BaseSearchModel::getMuscleItemsFromDBOfEmitter);
    }

    /**
     * The insert is deferred to subscription, which happens inside the flatMap of
     * getMusclesFromServer after the old rows were cleared.
     */
    private Observable<List<MuscleItemCJ>> saveToDB(List<MuscleItemCJ> muscleItems) {
        return Observable.create(emitter -> saveMuscleItemsEmitterOf(muscleItems, emitter));
    }

    /**
     * Joints come first, then bones, and the combined list is sorted, so the final order depends
     * only on title.
     */
    private List<SearchVideoItem> createList(List<SearchVideoItem> joints, List<SearchVideoItem> bones) {
        List<SearchVideoItem> result = new ArrayList<>();
        result.addAll(joints);
        result.addAll(bones);
        return sortVideoItems(result);
    }

    /**
     * Waits until both sources have produced a list, combines the first pair and blocks the
     * calling thread until then. An error from either source is rethrown to the caller.
     */
    public final List<SearchVideoItem> getJointsAndBonesBlocking() {

        return Observable.zip(
                getListJoints(this.isPullToRefresh), getListBones(this.isPullToRefresh),
                this::createList)
                .blockingFirst();
    }

    /**
     * Loads the muscles from server or cache depending on the stored refresh flag, drops unnamed
     * ones and converts each one to a display item. It then sorts the items and blocks until the
     * first list is ready.
     */
    public final List<SearchVideoItem> getMuscleItemsBlocking() {
        return getListMuscles(this.isPullToRefresh)
                .flatMap(new Function<List<MuscleItemCJ>, Observable<List<SearchVideoItem>>>() {
                    @Override
                    public Observable<List<SearchVideoItem>> apply(List<MuscleItemCJ> muscleItemCJS) throws Exception {
                        return Observable.fromIterable(muscleItemCJS)
                                .filter(new Predicate<MuscleItemCJ>() {
                                    @Override
                                    public boolean test(MuscleItemCJ muscleItemCJ) throws Exception {
                                        return !TextUtils.isEmpty(muscleItemCJ.getName());
                                    }
                                }).map(new Function<MuscleItemCJ, SearchVideoItem>() {
                                    @Override
                                    public SearchVideoItem apply(MuscleItemCJ muscleItemCJ) throws Exception {
                                        SearchVideoItem item = new SearchVideoItem(muscleItemCJ.getId(), muscleItemCJ.getName(),
                                                "", muscleItemCJ.getNameEnglish(),
                                                isPremium || !muscleItemCJ.isPaid(), muscleItemCJ.isComingsoon(),
                                                5, muscleItemCJ.getThumbUrl(),
                                                favoritesCacheManager.isInFavorites(muscleItemCJ.getId(), muscleItemCJ.getFirstVideo(), "muscular"),
                                                muscleItemCJ.getFirstVideo(), 2);
                                        item.setVideoChapter("muscular");
                                        return item;
                                    }
                                }).toList().toObservable();
                    }
                })
                .map(new Function<List<SearchVideoItem>, List<SearchVideoItem>>() {
                    @Override
                    public List<SearchVideoItem> apply(List<SearchVideoItem> searchVideoItems) throws Exception {
                        return sortVideoItems(searchVideoItems);
                    }
                })
                .blockingFirst();
    }

    /**
     * Blocks for the split into theory and exercise lists; on any error it returns an empty outer
     * list instead of two lists.
     */
    public final List<List<SearchVideoItem>> filterItemsBlocking(@NonNull List<SearchVideoItem> searchVideoItems) {

        return filterItems(searchVideoItems).onErrorResumeNext(Observable.<List<List<SearchVideoItem>>>just(new ArrayList<List<SearchVideoItem>>())).blockingFirst();
    }

    /**
     * Same server-or-cache choice as getListTheoryItems, without the forced refresh, and on error
     * it returns an empty list. Note that the argument order here is tabType, then name.
     */
    public final List getTheoryItemsBlocking(final int tabType, @Nullable final String name) {
        return isNeedUpdateTheoryItems(name).flatMap(new Function<Boolean, ObservableSource<List<SearchVideoItem>>>() {
            @Override public ObservableSource<List<SearchVideoItem>> apply(Boolean needUpdate) throws Exception {
                if(needUpdate) {
                    return getTheoryItemsFromServer(name, tabType);
                } else {
                    return getTheoryItemsFromDB(name, tabType);
                }
            }
        }).onErrorResumeNext(Observable.<List<SearchVideoItem>>just(new ArrayList<SearchVideoItem>())).blockingFirst();
    }

    /**
     * The split is deferred until subscription.
     */
    private Observable<List<List<SearchVideoItem>>> filterItems(@NonNull List<SearchVideoItem> items) {
        return Observable.create(emitter -> filterItemsOf(items, emitter));
    }

    /**
     * Splits items by sub-type into two lists, dropping items with any other or empty sub-type.
     * The result always holds exactly two lists: theory first, then exercises.
     */
    private static void filterItemsOf(List<SearchVideoItem> searchVideoItems, ObservableEmitter<List<List<SearchVideoItem>>> emitter) throws Exception {
        List<SearchVideoItem> theory = new ArrayList<>();
        List<SearchVideoItem> exercises = new ArrayList<>();
        for (SearchVideoItem searchVideoItem : searchVideoItems) {
            if (!TextUtils.isEmpty(searchVideoItem.getSubType())) {
                switch (searchVideoItem.getSubType()) {
                    case "exercise":
                        exercises.add(searchVideoItem);
                        break;
                    case "theory":
                        theory.add(searchVideoItem);
                        break;
                }
            }
        }
        List<List<SearchVideoItem>> result = new ArrayList<>();
        result.add(theory);
        result.add(exercises);
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * Goes through the main-looper handler so the presenter is called on the UI thread even from
     * createButtonsOf on an io thread.
     */
    private void updateSubFiltersVisibility(final boolean containsSubfilters) {
        handler.post(() -> updateSubFiltersVisibilityOf(containsSubfilters));
    }

    private void updateSubFiltersVisibilityOf(boolean containsSubfilters) {
        if (getPresenter() != null) {
            getPresenter().updateSubFiltersVisibility(containsSubfilters);
        }
    }

    /**
     * The order of this list sets the order of the tab buttons, and each entry must be a key in
     * the chapters passed to prepareTabsButtons.
     */
    public abstract List<Integer> getTabTypes();
    public abstract String getTabTitle(int typeInfo);
    /**
     * The chapters it emits are passed to the presenter by processData, and a failure goes to
     * loadDataError with a retry.
     */
    public abstract Observable<SparseArray<SearchChapter>> loadChapters();

    /**
     * Carries the header-filled list and its letter index out of addAlphabeticsOf as one emitted
     * value.
     */
    public static class CombinedResult {
        public List<AlphabetItem> alphabetItems;
        public List<SearchVideoItem> searchVideoItems;

        public CombinedResult(List<AlphabetItem> alphabetItems, List<SearchVideoItem> searchVideoItems) {
            this.alphabetItems = alphabetItems;
            this.searchVideoItems = searchVideoItems;
        }
    }

    }
