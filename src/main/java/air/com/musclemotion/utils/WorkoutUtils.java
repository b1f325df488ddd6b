/*
 * Static helpers for workout plans: they copy plans and workouts through the API and store the
 * results in Realm, turn plan calendars into maps of workouts keyed by date, and format sets, rest
 * times, day and week positions and counts as display strings. The Observable factories defer
 * their work until subscription, and each Realm write opens, commits and closes its own Realm
 * instance. Dates are stored in the "MM.dd.yyyy" form from getStartDateFormat and shown in a
 * weekday title form that isTitleDateToday compares against. Reps equal to the MAX sentinel are
 * shown as the localized max label, and a workout's step list sets the order of its items in lists
 * and adapter rows.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutCopyToPlanRequest;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyReguest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyResponse;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.custom.ConvertingMeasurements;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WorkoutUtils {

    public static final int TIME_STEP_FOR_MINUTES_TILL_5 = 30;
    public static final int TIME_STEP_FOR_MINUTES_TILL_15 = 60;
    public static final int TIME_STEP_FOR_MINUTES_TILL_120 = 300;
    public static final float LOADS_STEP_TILL_100 = 1f;
    public static final float LOADS_STEP = 0.5f;
    public static final int TIME_STEP = 5;

    /**
     * Sentinel rep count meaning "max"; every isMaxValue overload and maxValueStringToInt compare
     * against this exact value, so a real count of 1000000 would be shown as the max label.
     */
    private final static int MAX = 1000000;
    public static int getMAX() {
        return MAX;
    }

    /**
     * Passes null plan names, so the copy request carries no new name.
     */
    public static Observable<PlanEntity> clonePlan(String fromTraineeId, String toTraineeId, WorkoutApiManager api) {
        return copyPlan(fromTraineeId, toTraineeId, null, api);
    }

    /**
     * Wraps the single name in a one-element list so it reaches the same request as copyPlan.
     */
    public static Observable<PlanEntity> clonePlanNewName(String fromTraineeId, String toTraineeId, String planName, WorkoutApiManager api) {
        List<String> planNames = new ArrayList<>();
        planNames.add(planName);
        return copyPlan(fromTraineeId, toTraineeId, planNames, api);
    }

    public static Observable<PlanEntity> copyPlan(String fromTraineeId, @Nullable String toTraineeId, @Nullable List<String> planNames, WorkoutApiManager api) {
        return api.copyWorkoutPlan(new WorkoutPlanCopyReguest(fromTraineeId, toTraineeId, planNames))
                .flatMap(new Function<WorkoutPlanCopyResponse, ObservableSource<PlanEntity>>() {
                    @Override
                    public ObservableSource<PlanEntity> apply(WorkoutPlanCopyResponse copyResponse) throws Exception {
                        // savePlan only builds a deferred Observable here; the plan is written to
                        // Realm when flatMap subscribes to the returned source, which is after the
                        // workouts on the next line have already been stored.
                        Observable<PlanEntity> observablePlan = savePlan(copyResponse.getPlan());
                        // Runs synchronously inside the flatMap function, on whatever thread emits
                        // the API response.
                        saveOrUpdateWorkoutsInDB(copyResponse.getWorkouts());
                        return observablePlan;
                    }
                });
    }

    public static Observable<PlanEntity> pasteWorkoutObservable(WorkoutApiManager api, PlanEntity savePlan, List<String> workoutIds, int day) {
        return api.copyWorkoutToPlan(new WorkoutCopyToPlanRequest(savePlan.getId(), workoutIds, day))
                .flatMap(new Function<WorkoutPlanCopyResponse, ObservableSource<PlanEntity>>() {
                    @Override
                    public ObservableSource<PlanEntity> apply(WorkoutPlanCopyResponse copyResponse) throws Exception {
                        // Workouts are stored before the plan Observable is created and
                        // subscribed, so both stores are done before the updated plan is emitted
                        // downstream.
                        saveOrUpdateWorkoutsInDB(copyResponse.getWorkouts());
                        return savePlan(copyResponse.getPlan());
                    }
                });
    }

    /**
     * Returns a raw Observable whose subscription inserts or updates the plan in Realm and then
     * emits that same plan instance.
     */
    public static Observable savePlan(PlanEntity plan) {
        return savePlanInDB(plan);
    }

    /**
     * Defers building the date map until subscription; a start date that cannot be parsed throws
     * ParseException inside subscribe, which Observable.create turns into onError.
     */
    public static Observable<HashMap<String, List<RealmString>>> prepareWorkoutsForTrainee(String traineeId, List<PlanEntity> plans) {
        return Observable.create(new ObservableOnSubscribe<HashMap<String, List<RealmString>>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws Exception {
                emitWorkoutsForTrainee(traineeId, plans, emitter);

            }
        });
    }

    /**
     * Builds the same date-keyed map as prepareWorkoutsForTrainee through emitWorkouts.
     */
    public static Observable<HashMap<String, List<RealmString>>> prepareWorkouts(String traineeId, List<PlanEntity> plans) {
        return Observable.create(new ObservableOnSubscribe<HashMap<String, List<RealmString>>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws Exception {
                emitWorkouts(traineeId, plans, emitter);

            }
        });
    }

    public static Observable<HashMap<Integer, CalendarItemEntity>> convertListToHashMap(RealmList<CalendarItemEntity> calendar) {
        return Observable.create(new ObservableOnSubscribe<HashMap<Integer, CalendarItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<Integer, CalendarItemEntity>> emitter) throws Exception {
                emitCalendarHashMap(calendar, emitter);
            }
        });
    }


    /**
     * Keys each calendar entry by its day offset; if two entries share a day, the later one in the
     * list replaces the earlier. An empty list emits an empty map.
     */
    private static void emitCalendarHashMap(RealmList<CalendarItemEntity> calendar, ObservableEmitter<HashMap<Integer, CalendarItemEntity>> emitter) throws Exception {
        HashMap<Integer, CalendarItemEntity> map = new HashMap<>();
        for (CalendarItemEntity c : calendar) map.put(c.getDay(), c);
        emitter.onNext(map);
        emitter.onComplete();
    }

    /**
     * Maps each date string in "MM.dd.yyyy" form to the workout ids scheduled on it, over every
     * plan that has a calendar and a non-empty start date for this trainee. Plans failing either
     * check are skipped rather than failing the whole stream.
     */
    private static void emitWorkoutsForTrainee(String traineeId, List<PlanEntity> plans, ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws Exception {
        HashMap<String, List<RealmString>> workoutPlan = new HashMap<>();

        SimpleDateFormat dateFormat = getStartDateFormat();
        Calendar calendar = Calendar.getInstance();
        for (PlanEntity plan : plans) {
            if (plan.getCalendar() != null) {
                String startDateString = plan.getStartDateForTrainee(traineeId);
                if (TextUtils.isEmpty(startDateString)) continue;
                Date startDate = dateFormat.parse(startDateString);

                if (startDate == null) continue;
                // The calendar is reset to the start date for each item because add mutates it;
                // without the reset, offsets would pile up across items.
                for (CalendarItemEntity calendarItem : plan.getCalendar()) {
                    calendar.setTime(startDate);
                    // Calendar.add rolls over month and year ends, so an item with day 3 lands
                    // three calendar days after the plan's start date.
                    calendar.add(Calendar.DATE, calendarItem.getDay());
                    String currentDateString = dateFormat.format(calendar.getTime());
                    // When two plans or items fall on the same date, their id lists are merged
                    // under one key.
                    if (workoutPlan.containsKey(currentDateString) && workoutPlan.get(currentDateString) != null) {
                        workoutPlan.get(currentDateString).addAll(calendarItem.getWorkoutIds());
                    } else {
                        // The ids are copied into a new ArrayList so a later addAll for the same
                        // date grows this copy and never the list held by the calendar item.
                        workoutPlan.put(currentDateString, calendarItem.getWorkoutIds() != null ? new ArrayList<RealmString>(calendarItem.getWorkoutIds()) : null);
                    }
                }
            }
        }

        emitter.onNext(workoutPlan);
        emitter.onComplete();

    }

    /**
     * Same traversal and merge as emitWorkoutsForTrainee: start date per trainee, day offsets
     * added to it, id lists merged per formatted date.
     */
    private static void emitWorkouts(String traineeId, List<PlanEntity> plans, ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws Exception {
        HashMap<String, List<RealmString>> workoutPlan = new HashMap<>();

        SimpleDateFormat dateFormat = getStartDateFormat();
        Calendar calendar = Calendar.getInstance();
        for (PlanEntity plan : plans) {
            if (plan.getCalendar() != null) {
                String startDateString = plan.getStartDateForTrainee(traineeId);
                if (TextUtils.isEmpty(startDateString)) continue;
                Date startDate = dateFormat.parse(startDateString);

                if (startDate == null) continue;
                // setTime before each add keeps every offset relative to the plan start, not to
                // the previous item.
                for (CalendarItemEntity calendarItem : plan.getCalendar()) {
                    calendar.setTime(startDate);
                    calendar.add(Calendar.DATE, calendarItem.getDay());
                    String currentDateString = dateFormat.format(calendar.getTime());
                    if (workoutPlan.containsKey(currentDateString) && workoutPlan.get(currentDateString) != null) {
                        workoutPlan.get(currentDateString).addAll(calendarItem.getWorkoutIds());
                    } else {
                        // Copies into a fresh ArrayList so later merges for this date leave the
                        // calendar item's own list untouched.
                        workoutPlan.put(currentDateString, calendarItem.getWorkoutIds() != null ? new ArrayList<RealmString>(calendarItem.getWorkoutIds()) : null);
                    }
                }
            }
        }

        emitter.onNext(workoutPlan);
        emitter.onComplete();

    }

    private static Observable<PlanEntity> savePlanInDB(PlanEntity plan) {
        return Observable.create(new ObservableOnSubscribe<PlanEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PlanEntity> emitter) throws Exception {
                emitSavedPlan(plan, emitter);
            }
        });
    }

    /**
     * Opens a Realm instance, inserts or updates the plan inside one transaction, closes the
     * instance, and only then emits the plan passed in. If the write throws, nothing is emitted
     * and the error reaches the subscriber through Observable.create.
     */
    private static void emitSavedPlan(PlanEntity plan, ObservableEmitter<PlanEntity> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(plan);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(plan);
        emitter.onComplete();
    }

    /**
     * Returns a new formatter on each call, since SimpleDateFormat is not thread-safe and callers
     * on different threads must not share one. It uses the device's default locale.
     */
    public static SimpleDateFormat getStartDateFormat() {
        return new SimpleDateFormat("MM.dd.yyyy", Locale.getDefault());
    }

    /**
     * Writes the whole list in one transaction on the calling thread, opening and closing its own
     * Realm instance.
     */
    public static void saveOrUpdateWorkoutsInDB(RealmList<WorkoutEntity> workouts) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(workouts);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Returns null unless the workout has a non-empty duration, a non-null item list, at least one
     * item of type "exercise", and a non-null context. For example, three exercise items give "3 "
     * followed by the lower-cased plural string.
     */
    @Nullable
    public static String getExercisesCountMessage(@Nullable Context context, WorkoutEntity workout) {
        String message = null;
        if (!TextUtils.isEmpty(workout.getDuration())) {
            if (workout.getItems() != null) {
                int exercisesCount = 0;
                for (WorkoutItemEntity item : workout.getItems()) {
                    if ("exercise".equals(item.getType())) {
                        exercisesCount++;
                    }
                }
                if (exercisesCount > 0 && context != null) {
                    message = exercisesCount == 1 ? exercisesCount + " " + context.getString(R.string.exercise).toLowerCase() :
                            exercisesCount + " " + context.getString(R.string.exercises).toLowerCase();
                }
            }
        }
        return message;
    }

    /**
     * Turns a zero-based day offset into a 1-based day within a 1-based week. For dayCount 9:
     * floor(9 / 7) is 1, day becomes 1 + 9 - 7 = 3, and week becomes 2, giving "Day 3, Week 2" in
     * the localized words. Zero or negative offsets keep day 1 and week 1.
     */
    public static String getDayAndWeekName(@NonNull Context context, int dayCount) {
        int week = 1;
        int day = 1;
        if (dayCount > 0) {
            week = (int) (Math.floor((double) (dayCount / 7f)));
            // The remainder within the week is added to the starting value of 1, so offsets 0
            // through 6 give days 1 through 7.
            day += dayCount - (week * 7);
            ++week;
        }
        return context.getString(R.string.day) + " " + day + ", " + context.getString(R.string.week) + " " + week;
    }

    /**
     * Same arithmetic as getDayAndWeekName, with the week placed first; dayCount 7 gives week 2,
     * day 1.
     */
    public static String getWeekAndDayName(@NonNull Context context, int dayCount) {
        int week = 1;
        int day = 1;
        if (dayCount > 0) {
            week = (int) (Math.floor((double) (dayCount / 7f)));
            day += dayCount - (week * 7);
            ++week;
        }
        return context.getString(R.string.week) + " " + week + ", " + context.getString(R.string.day) + " " + day;
    }

    /**
     * Reparses a stored "MM.dd.yyyy" date and formats it as a weekday, month name and day of month
     * in the default locale. A string in another form throws ParseException to the caller.
     */
    public static String getDayName(String dbDate) throws ParseException {
        SimpleDateFormat dateFormat = WorkoutUtils.getStartDateFormat();

        Date date = dateFormat.parse(dbDate);
        if (date == null) return null;

        final SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return sdf1.format(calendar.getTime());
    }

    /**
     * Formats today's date with the same pattern getDayName uses and compares the strings, so only
     * titles built that way can match. The year is not part of the pattern, so the same day and
     * month in any year also matches.
     */
    public static boolean isTitleDateToday(String title) throws ParseException {
        if (title == null) return false;

        final SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        final String currentDate = sdf1.format(calendar.getTime());

        return title.equals(currentDate);
    }

    /**
     * Only exactly 1 takes the singular word; 0 and every other count take the plural.
     */
    public static String getWeeksNumberName(Context context, int n) {
        return n == 1
                ? n + " " + context.getString(R.string.week)
                : n + " " + context.getString(R.string.weeks);
    }

    /**
     * Builds a header with the set count, then one value per set separated by commas, then any set
     * notes on lines of their own. Each set shows only the first positive field in the order reps,
     * load, distance, time. An empty list returns an empty string.
     */
    public static String prepareSetsInfo(Context context, @NonNull List<SetEntity> sets) {
        StringBuilder builderInfo = new StringBuilder();
        StringBuilder builderNotes = new StringBuilder();
        int setsSize = sets.size();


        if (setsSize > 0) {
            if (setsSize > 1) {
                builderInfo.append(setsSize);
                builderInfo.append(" ");
                builderInfo.append(context.getString(R.string.sets));
                builderInfo.append(": ");
            } else {
                builderInfo.append(1);
                builderInfo.append(" ");
                builderInfo.append(context.getString(R.string.set));
                builderInfo.append(": ");
            }

            // Stays false until some set writes a value; it controls both the comma before later
            // values and the newline before the notes.
            boolean firstTag = false;
            for (SetEntity set : sets) {
                if (set.getReps() > 0) {
                    if (firstTag) builderInfo.append(", ");
                    firstTag = true;
                    // Reps equal to the MAX sentinel are shown as the localized max label instead
                    // of the number.
                    builderInfo
                            .append(WorkoutUtils.isMaxValue(set.getReps())
                                    ? WorkoutUtils.maxValueIntToString()
                                    : set.getReps())
                            .append(" ")
                            .append(context
                                    .getString(R.string.reps)
                                    .toLowerCase());

                } else if (set.getLoad() > 0) {
                    if (firstTag) builderInfo.append(", ");
                    firstTag = true;
                    builderInfo
                            .append(ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(set.getLoad(), true))
                            .append(" ")
                            .append(context.getString(ConvertingMeasurements.kilogramsOrPoundsDesignation()));

                } else if (set.getDistance() > 0) {
                    if (firstTag) builderInfo.append(", ");
                    firstTag = true;
                    // The distance is passed to milesOrKilometers first and then multiplied by
                    // metersToKilometers; "%.2f" follows the default locale, so the decimal
                    // separator can be a comma.
                    float milesOrKilometers = ConvertingMeasurements.milesOrKilometers(set.getDistance());
                    builderInfo
                            .append(String.format("%.2f", ConvertingMeasurements.metersToKilometers() * milesOrKilometers))
                            .append(" ")
                            .append(context.getString(ConvertingMeasurements.kilometersOrMilesDesignation()));

                } else if (set.getTime() > 0) {
                    if (firstTag) builderInfo.append(", ");
                    firstTag = true;
                    builderInfo
                            .append(set.getTime())
                            .append(" ")
                            .append(context.getString(R.string.sec));
                }
                // Notes are gathered for every set, including sets with no positive field.
                if (!TextUtils.isEmpty(set.getText())) {
                    if (builderNotes.length() == 0) {
                        builderNotes.append(set.getText());
                    } else {
                        builderNotes.append("\n");
                        builderNotes.append(set.getText());
                    }
                }
            }
            // If no set wrote a value, the notes follow the header directly with no newline.
            if (builderNotes.length() > 0) {
                if (firstTag) {
                    builderInfo.append("\n");
                    builderInfo.append(builderNotes);
                } else {
                    builderInfo.append(builderNotes);
                }
            }
        }
        return builderInfo.toString();
    }

    /**
     * Matches only the exact sentinel value.
     */
    public static boolean isMaxValue(int value) {
        return value == MAX;
    }

    /**
     * Compares against the sentinel's decimal digits, not against the localized label;
     * isMaxValueLabel checks the label.
     */
    public static boolean isMaxValue(String value) {
        return String.valueOf(MAX).equals(value);
    }

    public static boolean isMaxValueLabel(String value) {
        return maxValueIntToString().equals(value);
    }

    /**
     * Reads the label through the application instance, so it works without a Context argument.
     */
    public static String maxValueIntToString() {
        return App.getApp().getString(R.string.max);
    }

    /**
     * Turns the sentinel's digits back into MAX and parses anything else as an int. A non-numeric
     * string, the max label included, throws NumberFormatException.
     */
    public static int maxValueStringToInt(String max) {
        return isMaxValue(max) ? MAX : Integer.parseInt(max);
    }

    /**
     * Values under 60 are shown in seconds, exact minute multiples as whole minutes, and
     * everything else as the whole minutes plus ".5". For example, 150 seconds is 2.5 minutes, and
     * 100 seconds also gives "1.5" because only the integer part of 1.666 is kept.
     */
    public static String getTimeName(Context context, int time) {
        String minute_name = context.getString(R.string.minute_for_rest_sets);
        String minutes_name = context.getString(R.string.minute_for_rest_sets);
        String second_name = context.getString(R.string.second_for_rest_sets);
        String result = "";
        if (time < 60) {
            result = time + " " + second_name;
        } else if (time == 60) {
            // Exactly 60 seconds has its own branch, which builds the text through
            // IntentHelper.concat.
            result = IntentHelper.concat("1 ", minute_name);
        } else if (time % 60 == 0) {
            result = time / 60 + " " + minutes_name;
        } else {
            // non-whole minutes are shown as whole minutes plus a half
            float n = (float) time / 60;
            String value = String.valueOf(n);
            BigDecimal bigDecimal = new BigDecimal(value);
            result = bigDecimal.intValue() + ".5 " + minutes_name;
        }
        return result;
    }

    /**
     * Flattens all workouts into one list of items in the order their steps reference them.
     * Workouts missing items or steps are skipped, steps of other types add nothing, and ids with
     * no matching item are dropped. An item referenced by two steps appears twice.
     */
    public static List<WorkoutItemEntity> prepareOrderedAllWorkoutItems(List<WorkoutEntity> workouts) {
        List<WorkoutItemEntity> items = new ArrayList<>();
        for (WorkoutEntity workout : workouts) {
            if (workout.getItems() != null && workout.getSteps() != null) {
                for (StepEntity step : workout.getSteps()) {
                    switch (step.getType()) {
                        case "single":
                            // Only the first item with a matching id is taken, because the inner
                            // loop breaks on the first match.
                            if (step.getItemId() != null) {
                                for (WorkoutItemEntity item : workout.getItems()) {
                                    if (step.getItemId().equals(item.getId())) {
                                        items.add(item);
                                        break;
                                    }
                                }
                            }
                            break;

                        case "superset":
                        case "circuit":
                            if (step.getItemIds() != null) {
                                // Group members keep the order of the step's id list, not the
                                // order of the workout's items.
                                for (RealmString itemId : step.getItemIds()) {
                                    for (WorkoutItemEntity item : workout.getItems()) {
                                        if (itemId.getValue().equals(item.getId())) {
                                            items.add(item);
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Like prepareOrderedAllWorkoutItems but for one workout, and it keeps only items of type
     * "exercise". It returns the item entities themselves in step order.
     */
    public static List<WorkoutItemEntity> prepareOrderedWorkoutExerciseItemsIds(WorkoutEntity workout) {
        List<WorkoutItemEntity> exerciseIds = new ArrayList<>();
        if (workout.getItems() != null && workout.getSteps() != null) {
            for (StepEntity step : workout.getSteps()) {
                switch (step.getType()) {
                    case "single":
                        if (step.getItemId() != null) {
                            for (WorkoutItemEntity item : workout.getItems()) {
                                // Both the type and the id must match, so a step pointing to a
                                // non-exercise item adds nothing.
                                if (item.getType().equals("exercise")
                                        && step.getItemId().equals(item.getId())) {
                                    exerciseIds.add(item);
                                    break;
                                }
                            }
                        }
                        break;

                    case "superset":
                    case "circuit":
                        if (step.getItemIds() != null) {
                            for (RealmString itemId : step.getItemIds()) {
                                // Each id in the group is matched on its own, so a missing or
                                // non-exercise member is skipped while the others stay.
                                for (WorkoutItemEntity item : workout.getItems()) {
                                    if (item.getType().equals("exercise")
                                            && itemId.getValue().equals(item.getId())) {
                                        exerciseIds.add(item);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
        return exerciseIds;
    }

    /**
     * Builds adapter rows in step order: one row for each step of any type other than superset or
     * circuit, and for a group step a numbered header row followed by one row per member. The
     * superset and circuit counters run separately, so the first of each is numbered 1.
     */
    public static <Item extends WorkoutItemsAdapter.WorkoutAdapterItem> List<Item> prepareAdapterItemsFromWorkout(Context context, WorkoutEntity workoutEntity) {
        List<Item> items = new ArrayList<>();
        if (workoutEntity.getItems() != null && workoutEntity.getSteps() != null) {
            int supersetNumber = 0, circuitNumber = 0;
            for (StepEntity step : workoutEntity.getSteps()) {
                switch (step.getType()) {
                    // every step that is neither a superset nor a circuit is shown as a single item
                    default:
                        for (WorkoutItemEntity item : workoutEntity.getItems()) {
                            // The step's id is checked inside the loop, so a step without an id
                            // adds no row.
                            if (step.getItemId() != null && step.getItemId().equals(item.getId())) {
                                items.add((Item) WorkoutItemsAdapter.WorkoutAdapterItem.prepareEntityItem(context, item));
                                break;
                            }
                        }
                        break;

                    case "superset":
                        // The counter is increased before the header string is built, so the same
                        // number goes into the title and into the header's own number argument.
                        items.add((Item) WorkoutItemsAdapter.WorkoutAdapterItem.prepareSupersetItem(context.getString(R.string.superset_name, ++supersetNumber), step.getItemsSize(), supersetNumber));
                        items.addAll(WorkoutUtils.prepareGroupedItems(context, workoutEntity.getItems(), step.getItemIds(), true, false));
                        break;

                    case "circuit":
                        // The circuit header also carries the step's multiple, both in its title
                        // and as a separate value.
                        items.add((Item) WorkoutItemsAdapter.WorkoutAdapterItem.prepareCircuitItem(context.getString(R.string.circuit_name, ++circuitNumber, step.getMultiple()), step.getItemsSize(), step.getMultiple(), circuitNumber));
                        items.addAll(WorkoutUtils.prepareGroupedItems(context, workoutEntity.getItems(), step.getItemIds(), false, true));
                        break;
                }
            }
        }
        return items;
    }

    /**
     * Turns a group step's ids into grouped adapter rows in id order, passing the superset and
     * circuit flags through to each row. A null id list gives an empty list, and ids with no
     * matching item are skipped.
     */
    private static <Item extends WorkoutItemsAdapter.WorkoutAdapterItem> List<Item> prepareGroupedItems(Context context, RealmList<WorkoutItemEntity> workoutItems, @Nullable RealmList<RealmString> currentStepItemsIds, boolean isSuperSet, boolean isCircuit) {
        List<Item> items = new ArrayList<>();
        if (currentStepItemsIds != null) {
            for (RealmString itemId : currentStepItemsIds) {
                for (WorkoutItemEntity item : workoutItems) {
                    if (itemId.getValue().equals(item.getId())) {
                        items.add((Item) WorkoutItemsAdapter.WorkoutAdapterItem.prepareEntityItemGrouped(context, item, isSuperSet, isCircuit));
                        break;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Unlike prepareSetsInfo, every positive field is written, in the order reps, load, distance,
     * time and then the note text, all joined by ", ". For example, 10 reps and 30 seconds give
     * "10 reps, 30 " followed by the seconds string.
     */
    public static String prepareDetailedSetInfo(Context context, SetEntity set) {
        StringBuilder infoBuilder = new StringBuilder();
        if (set.getReps() > 0) {
            if (infoBuilder.length() > 0) infoBuilder.append(", ");
            infoBuilder
                    .append(WorkoutUtils.isMaxValue(set.getReps())
                            ? maxValueIntToString()
                            : set.getReps())
                    .append(" ")
                    .append(context
                            .getString(R.string.reps)
                            .toLowerCase());
        }

        if (set.getLoad() > 0) {
            if (infoBuilder.length() > 0) infoBuilder.append(", ");
            infoBuilder.append(ConvertingMeasurements
                    .kilogramsToPoundsConversionForDisplay(set.getLoad(), true))
                    .append(" ")
                    .append(context.getString(ConvertingMeasurements
                            .kilogramsOrPoundsDesignation()));
        }

        // Here the distance is multiplied by metersToKilometers before it goes to
        // milesOrKilometers, which is the reverse of the order in prepareSetsInfo.
        if (set.getDistance() > 0) {
            if (infoBuilder.length() > 0) infoBuilder.append(", ");
            infoBuilder
                    .append(String.format("%.2f", ConvertingMeasurements
                            .milesOrKilometers(ConvertingMeasurements
                                    .metersToKilometers() * set.getDistance())))
                    .append(" ")
                    .append(context
                            .getString(ConvertingMeasurements
                                    .kilometersOrMilesDesignation()));
        }

        if (set.getTime() > 0) {
            if (infoBuilder.length() > 0) infoBuilder.append(", ");
            infoBuilder
                    .append(set.getTime())
                    .append(" ")
                    .append(context.getString(R.string.sec));
        }

        // The note is appended on the same line after a comma, while prepareSetsInfo puts notes on
        // separate lines.
        if (!TextUtils.isEmpty(set.getText())) {
            if (infoBuilder.length() > 0) infoBuilder.append(", ");
            infoBuilder.append(set.getText());
        }

        return infoBuilder.toString();
    }

    /**
     * The number is added straight after the localized prefix with no separator, and a null
     * context gives an empty string.
     */
    public static String prepareSetName(@Nullable Context context, int setNumber) {
        return context != null ? context.getString(R.string.set_number) + setNumber : "";
    }

    /**
     * Builds a per-trainee plan name from the trainee id, an underscore and the plan name through
     * IntentHelper.join.
     */
    public static String prepareTraineePlanName(String traineeId, String name) {
        return IntentHelper.join(traineeId, "_", name);
    }
}
