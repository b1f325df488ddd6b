/*
 * Turns one captured object into a single-argument callback. The constructor stores the target and
 * a case number, and invoke casts the target and the argument to the types that case expects, runs
 * that case's action and returns either UnitValue.INSTANCE or a computed value. The cases cover
 * launching jobs on view models, assigning state or config, logging a load failure, updating
 * search input, building descriptor text, filtering an entered code, a two-pass database load,
 * popup scheduling and analytics. Any throwable, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult;
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.theory.TheoryFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collection;

// Runs one of several callbacks, chosen by switching_field, against the captured target.
public final class LambdaHandler implements ResultMapper {
    public final int switching_field;
    public final Object target;

    /**
     * The target comes first and the case number second. A target of the wrong type for its case
     * only shows up later, as a ClassCastException thrown from invoke.
     */
    public LambdaHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            // Any number not matched by cases 0 to 10, negative ones included, falls into default,
            // which requires an IndexSheet target.
            switch (this.switching_field) {
                case 0: {
                    RatingFragment fragment = (RatingFragment) target;
                    // The argument is unboxed from Integer, so a null argument throws a
                    // NullPointerException before any job is launched.
                    int rating = (Integer) obj;
                    RatingViewModel viewModel = fragment.getViewModel();
                    ViewModelScopes.launch(viewModel, new SetRatingJob(rating, viewModel, null));
                    return unit;
                }
                case 1: {
                    StateHolder holder = (StateHolder) target;
                    ScreenState state = (ScreenState) obj;
                    holder.state = state;
                    return unit;
                }
                case 2: {
                    SalePopupFragment fragment = (SalePopupFragment) target;
                    Throwable e = (Throwable) obj;
                    // A null throwable means there is nothing to report, so no warning is logged
                    // and Crashlytics records nothing.
                    if (e != null) {
                        AppLogger logger = fragment.logger;
                        logger.warn("SalePopupFragment", "Failed to load sale bg resource cause: " + e, null);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return unit;
                }
                case 3: {
                    SearchFragment fragment = (SearchFragment) target;
                    String query = (String) obj;
                    SearchBinding binding = fragment.binding;
                    // The binding is read from the fragment and null-checked on its own at each
                    // step, so a fragment without a binding changes nothing.
                    if (binding != null) {
                        ((AppCompatEditText) binding.searchInput).setText(query);
                    }
                    // The cursor moves to the end of the text just set. For example, the query
                    // "abs" puts the selection at 3, and a null text puts it at 0.
                    SearchBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        AppCompatEditText searchInput = (AppCompatEditText) currentBinding.searchInput;
                        CharSequence text = searchInput.getText();
                        searchInput.setSelection(text != null ? text.length() : 0);
                    }
                    return unit;
                }
                case 4: {
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                    int index = (Integer) obj;
                    // Reads the parallel name and descriptor arrays at the same position and joins
                    // the name and the serial name with a colon and a space. An index outside
                    // either array throws.
                    return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
                }
                case 5: {
                    SmsConfirmationView view = (SmsConfirmationView) target;
                    String input = (String) obj;
                    String digits = CommonUtils.filterDigits(input);
                    // The input is filtered first and then cut to the style's codeLength, so the
                    // length limit applies to the filtered text and not to the raw input.
                    view.setEnteredCode(StringUtils.takeFirst(view.getStyle$app().codeLength, digits));
                    return unit;
                }
                case 6: {
                    TheoryCategoryDao dao = (TheoryCategoryDao) target;
                    DbConnection connection = (DbConnection) obj;
                    // The finally block closes the statement even when a column lookup or a
                    // relation fill throws. In that case no list is returned and the throwable
                    // goes on to sneakyThrow.
                    DbStatement statement = connection.prepare("SELECT * FROM TheoryCategoryEntity");
                    ArrayList list;
                    try {
                        // Column positions are looked up once by name so both loops can read by
                        // index. A missing column throws before any row is read.
                        int idIndex = CommonUtils.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = CommonUtils.getColumnIndexOrThrow(statement, "name");
                        int indexIndex = CommonUtils.getColumnIndexOrThrow(statement, "index");
                        int sectionIndex = CommonUtils.getColumnIndexOrThrow(statement, "section");
                        int thumbnailIndex = CommonUtils.getColumnIndexOrThrow(statement, "thumbnail_image_url");
                        int subtitleIndex = CommonUtils.getColumnIndexOrThrow(statement, "subtitle");
                        // Each of the four maps is keyed by category id and gets an empty list per
                        // id in the first pass. The maps are then handed to the matching fill
                        // method on the dao.
                        RelationMap firstRelations = new RelationMap(0);
                        RelationMap secondRelations = new RelationMap(0);
                        RelationMap thirdRelations = new RelationMap(0);
                        RelationMap fourthRelations = new RelationMap(0);
                        // First pass: collect the category ids whose relations must be loaded.
                        while (statement.step()) {
                            String firstKey;
                            // Rows with a null id add no key, and the containsKey check stops a
                            // duplicate id from replacing the list already stored for it.
                            if (statement.isNull(idIndex)) {
                                firstKey = null;
                            } else {
                                firstKey = statement.getText(idIndex);
                            }
                            if (firstKey != null && !firstRelations.containsKey(firstKey)) {
                                firstRelations.put(firstKey, new ArrayList<>());
                            }
                            String secondKey;
                            if (statement.isNull(idIndex)) {
                                secondKey = null;
                            } else {
                                secondKey = statement.getText(idIndex);
                            }
                            if (secondKey != null && !secondRelations.containsKey(secondKey)) {
                                secondRelations.put(secondKey, new ArrayList<>());
                            }
                            String thirdKey;
                            if (statement.isNull(idIndex)) {
                                thirdKey = null;
                            } else {
                                thirdKey = statement.getText(idIndex);
                            }
                            if (thirdKey != null && !thirdRelations.containsKey(thirdKey)) {
                                thirdRelations.put(thirdKey, new ArrayList<>());
                            }
                            String fourthKey;
                            if (statement.isNull(idIndex)) {
                                fourthKey = null;
                            } else {
                                fourthKey = statement.getText(idIndex);
                            }
                            if (fourthKey != null && !fourthRelations.containsKey(fourthKey)) {
                                fourthRelations.put(fourthKey, new ArrayList<>());
                            }
                        }
                        // The statement is reset before the relation queries run, and the second
                        // loop then steps through its rows again.
                        statement.reset();
                        // All four fills run on the same connection before any entity is built, so
                        // every row in the second pass can look up its filled lists by id.
                        dao.fillFirstRelation(connection, firstRelations);
                        dao.fillSecondRelation(connection, secondRelations);
                        dao.fillThirdRelation(connection, thirdRelations);
                        dao.fillFourthRelation(connection, fourthRelations);
                        list = new ArrayList<>();
                        // Second pass: build the entities together with their related lists.
                        while (statement.step()) {
                            String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            // The index column is read without a null check and narrowed from long
                            // to int.
                            int index = (int) statement.getLong(indexIndex);
                            String section = statement.isNull(sectionIndex) ? null : statement.getText(sectionIndex);
                            String thumbnailImageUrl = statement.isNull(thumbnailIndex) ? null : statement.getText(thumbnailIndex);
                            String subtitle = statement.isNull(subtitleIndex) ? null : statement.getText(subtitleIndex);
                            TheoryCategoryEntity entity = new TheoryCategoryEntity(id, name, index, section, thumbnailImageUrl, subtitle);
                            String firstKey;
                            if (statement.isNull(idIndex)) {
                                firstKey = null;
                            } else {
                                firstKey = statement.getText(idIndex);
                            }
                            // A row with a null id gets fresh empty lists. A non-null id gets the
                            // same list object stored in the map, so two rows with equal ids share
                            // their lists.
                            ArrayList firstList = firstKey != null ? (ArrayList) firstRelations.get(firstKey) : new ArrayList<>();
                            String secondKey;
                            if (statement.isNull(idIndex)) {
                                secondKey = null;
                            } else {
                                secondKey = statement.getText(idIndex);
                            }
                            ArrayList secondList = secondKey != null ? (ArrayList) secondRelations.get(secondKey) : new ArrayList<>();
                            String thirdKey;
                            if (statement.isNull(idIndex)) {
                                thirdKey = null;
                            } else {
                                thirdKey = statement.getText(idIndex);
                            }
                            ArrayList thirdList = thirdKey != null ? (ArrayList) thirdRelations.get(thirdKey) : new ArrayList<>();
                            String fourthKey;
                            if (statement.isNull(idIndex)) {
                                fourthKey = null;
                            } else {
                                fourthKey = statement.getText(idIndex);
                            }
                            ArrayList fourthList = fourthKey != null ? (ArrayList) fourthRelations.get(fourthKey) : new ArrayList<>();
                            list.add(new TheoryCategoryResult(entity, firstList, secondList, thirdList, fourthList));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 7: {
                    TheoryFragment fragment = (TheoryFragment) target;
                    PopupState state = (PopupState) obj;
                    // The condition groups as (entry found and on the sale popup destination) or
                    // (popup list empty). When it holds, a visible popup is stored in
                    // pendingPopup. Otherwise the popup is posted to the fragment's view to run
                    // later on its message queue, and it is dropped if the view is null.
                    if (state.visible) {
                        BackStackEntry entry = NavigationUtils.findNavController(fragment).backQueue.lastOrNull();
                        if (entry != null && entry.destination.id == air.com.musclemotion.posture.R.id.salePopupFragment
                                || ((Collection) fragment.getViewModel().popups.flow.getValue()).isEmpty()) {
                            fragment.getViewModel().pendingPopup = state;
                        } else {
                            View view = fragment.getView();
                            if (view != null) {
                                view.post(new PostedAction(14, state, fragment));
                            }
                        }
                    } else {
                        // A state that is not visible replaces any deferred popup with a new
                        // PopupState whose visible flag is false.
                        fragment.getViewModel().pendingPopup = new PopupState(false, null);
                    }
                    return unit;
                }
                case 8: {
                    SearchResultsHandler handler = (SearchResultsHandler) target;
                    SearchItem item = (SearchItem) obj;
                    String secondId = item.id;
                    boolean isExercise = item.isExercise;
                    String firstId;
                    // For an exercise, the item's id is the first logged id and exerciseId the
                    // second. Otherwise parentId is first and id second. A null parentId or
                    // exerciseId is logged as an empty string, and the type string follows the
                    // same flag.
                    if (isExercise) {
                        firstId = secondId;
                    } else {
                        String parentId = item.parentId;
                        firstId = parentId == null ? "" : parentId;
                    }
                    if (isExercise) {
                        secondId = item.exerciseId;
                        if (secondId == null) {
                            secondId = "";
                        }
                    }
                    String type = isExercise ? "exercise" : "theory";
                    handler.analytics.logItemOpened(firstId, secondId, item.title, type, item.position, item.source);
                    return unit;
                }
                case 9: {
                    ConfigHolder holder = (ConfigHolder) target;
                    Config config = (Config) obj;
                    holder.config = config;
                    return unit;
                }
                case 10: {
                    IndexScreen screen = (IndexScreen) target;
                    int index = (Integer) obj;
                    IndexViewModel viewModel = (IndexViewModel) screen.viewModel.getValue();
                    // Case 10 and default launch the same job type on the same kind of view model.
                    // They differ only in the target class and in the last constructor argument, 0
                    // here and 2 in default.
                    viewModel.launch(new IndexChangeJob(viewModel, index, null, 0));
                    return unit;
                }
                default: {
                    IndexSheet sheet = (IndexSheet) target;
                    int index = (Integer) obj;
                    IndexViewModel viewModel = (IndexViewModel) sheet.viewModel.getValue();
                    viewModel.launch(new IndexChangeJob(viewModel, index, null, 2));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front of it only lets this branch end
            // without a return value, while checked throwables pass through invoke even though it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable goes out as is.
        throw (T) thrown;
    }
}
