package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Shared implementation of several callbacks; {@code kind} tells which role an instance plays
 * and {@code target} holds the object that role works on.
 */
public final class SearchActionHandler
        implements ViewInvalidator, ResolverProvider, ClassFinder, ResponseConverter, ExpressionEvaluator,
        KeyboardController, SearchItemListener, MenuCallback, BillingClientHolder, TheorySearchListener,
        ListItemVisibilityListener, ServiceHolder, LabelProvider, ValueHolder {
    public final int kind;
    public Object target;

    public SearchActionHandler(View view) {
        kind = 12;
        // API 30+ gets the insets-controller based implementation
        if (Build.VERSION.SDK_INT >= 30) {
            ViewInsetsController insetsController = new ViewInsetsController(view);
            insetsController.view = view;
            target = insetsController;
        } else {
            target = new LegacyViewInsetsController(view);
        }
    }

    /**
     * Every Number becomes a Double, so Integer 3 and Long 3 both come out as 3.0 and compare
     * equal in later operations. Other values pass through unchanged.
     */
    public static Object normalizeNumber(Object value) {
        return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : value;
    }

    @Override
    public void invalidateParent() {
        ((View) ((ViewHost) target).view.getParent()).invalidate();
    }

    @Override
    public ComponentContext resolve(RequestParams request) {
        ValueResolver resolver = (ValueResolver) target;
        if (resolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
            // throw null raises a NullPointerException if the call above returns.
            throw null;
        }
        return resolver.findClass(request);
    }

    @Override
    public TaggedHolder2 createLoader(RequestParams request, SemVer semVer) {
        request.getClass();
        semVer.getClass();
        String className = request.fqName().asString();
        ClassLoader loader = (ClassLoader) target;
        TaggedHolder2 descriptor = null;
        Class clazz = null;
        try {
            // Same lookup as createFetcher, but the fully qualified name is used as given, with no
            // '$' rewriting.
            clazz = Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
        }
        if (clazz != null) {
            MetadataHolder2 holder = MetadataReader.create(clazz);
            if (holder != null) {
                descriptor = new TaggedHolder2(holder, 3);
            }
        }
        return descriptor;
    }

    @Override
    public TaggedHolder2 createFetcher(SourceParams params, SemVer semVer) {
        params.getClass();
        semVer.getClass();
        // Nested classes are loaded by binary name. Relative name "Outer.Inner" in package "com.x"
        // gives "com.x.Outer$Inner". In the root package there is no prefix.
        String className = params.relativeName().asString().replace('.', '$');
        className.getClass();
        if (!params.packageName().isRoot()) {
            className = params.packageName() + "." + className;
        }
        ClassLoader loader = (ClassLoader) target;
        TaggedHolder2 descriptor = null;
        Class clazz = null;
        try {
            // initialize=false loads the class without running its static initializers. A class
            // that is not found yields null rather than an exception.
            clazz = Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
        }
        if (clazz != null) {
            MetadataHolder2 holder = MetadataReader.create(clazz);
            if (holder != null) {
                descriptor = new TaggedHolder2(holder, 3);
            }
        }
        return descriptor;
    }

    @Override
    public Object evaluateRequest(Object data) {
        RequestContext context = (RequestContext) data;
        try {
            ApiClient apiClient = (ApiClient) target;
            // The reader is built once and stored on the context, so later calls reuse it and
            // don't read the source a second time.
            a59 body = context.reader;
            if (body == null) {
                ByteSource2 source = context.source();
                RequestBodyInfo bodyInfo = context.contentType();
                Charset charset;
                if (bodyInfo != null) {
                    ContentTypeParser parser = RequestBodyInfo.parser;
                    // The charset comes from the content type when one is given, else falls back
                    // to m31.a. It also falls back when the content type names no charset.
                    charset = bodyInfo.charset(null);
                    if (charset == null) {
                        charset = m31.a;
                    }
                } else {
                    charset = m31.a;
                }
                body = new a59(source, charset);
                context.reader = body;
            }
            ClientConfig config = apiClient.config;
            jp0 pool = config.connectionPool();
            ResponseReader reader = new ResponseReader(pool, body, false);
            int wrapperFlags = ResponseWrapper.DEFAULT_FLAGS;
            int retryLimit = config.retryLimit;
            ResponseHeaders headers = config.headers;
            l31 spec = config.connectionSpec;
            int readTimeout = config.readTimeout;
            int specCount = spec.c;
            SocketFactoryHolder socketFactory = (SocketFactoryHolder) spec.b.get();
            l31 updatedSpec = new l31(spec, readTimeout, specCount, socketFactory);
            return apiClient.convert(new ResponseWrapper(reader, retryLimit, body, headers, updatedSpec));
        } finally {
            context.close();
        }
    }

    /**
     * Walks one JsonLogic node. The type ordinal picks the branch: 0 is a literal value, 1 is
     * "var", 2 is an array, and anything else is an operator looked up by name in the target map.
     * The path only labels errors and grows as the walk goes down, e.g. "$.var[0]".
     */
    public Object evaluateExpression(bf5 node, Object data, String path) throws JsonLogicEvaluationException {
        int kind = AnalyticsLogger.ordinalOf(node.getType());
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    JsonLogicVariableRef variableRef = (JsonLogicVariableRef) node;
                    Map operations = (Map) target;
                    String name = variableRef.operator;
                    af5 operation = (af5) operations.get(name);
                    if (operation == null) {
                        // An operator name missing from the map is an error, not a null result.
                        throw new JsonLogicEvaluationException(StringFormatter.concat("Undefined operation '", name, "'"));
                    }
                    // The operator gets this evaluator so it can evaluate its own arguments, which
                    // it receives unevaluated. The path gets ".name" appended.
                    return operation.a(this, variableRef.arguments, data, PathJoiner.join(path, ".", name));
                }
                return evaluateArguments((JsonLogicArrayNode) node, data, path);
            }
            JsonLogicVarOperation varOperation = (JsonLogicVarOperation) node;
            bf5 defaultNode = varOperation.defaultValue;
            String varPath = path.concat(".var");
            // The default is evaluated once, with null data, before the key is looked at. So it is
            // ready even when data is null, and it is what every missing step below returns.
            Object defaultValue = evaluateExpression(defaultNode, null, varPath.concat("[1]"));
            if (data != null) {
                Object key = evaluateExpression(varOperation.key, data, varPath.concat("[0]"));
                if (key == null) {
                    // A null key returns the whole data after ValueMapper(3). orElse takes its
                    // argument eagerly, so the default expression is evaluated a second time here
                    // even when data is present.
                    return Optional.of(data).map(new ValueMapper(3)).orElse(evaluateExpression(defaultNode, null, varPath.concat("[1]")));
                }
                boolean isNumber = key instanceof Number;
                int i2 = 0;
                if (!isNumber) {
                    if (!(key instanceof String)) {
                        throw new JsonLogicEvaluationException("var first argument must be null, number, or string");
                    }
                    String keyString = (String) key;
                    if (keyString.isEmpty()) {
                        return data;
                    }
                    // Each dot segment goes one level down: "a.2.b" reads map key "a", then index
                    // 2, then key "b". A null at any step returns the default, so a stored null
                    // looks the same as a missing key.
                    for (String segment : keyString.split("\\.")) {
                        if (ArrayLikeChecker.isArrayLike(data)) {
                            List list;
                            if (data instanceof List) {
                                list = (List) ((List) data).stream().map(new ValueMapper(3)).collect(Collectors.toList());
                            } else {
                                ArrayList list1;
                                if (data.getClass().isArray()) {
                                    list1 = new ArrayList<>();
                                    for (int i3 = 0; i3 < Array.getLength(data); i3++) {
                                        list1.add(i3, normalizeNumber(Array.get(data, i3)));
                                    }
                                    list = list1;
                                } else if (data instanceof com.google.gson.JsonArray) {
                                    list = (List) io.github.jamsesso.jsonlogic.utils.JsonValueExtractor.extract((com.google.gson.JsonArray) data);
                                } else {
                                    if (!(data instanceof Iterable)) {
                                        // If reportIllegalArgument returns, the caller gets null,
                                        // not the default.
                                        Preconditions4.reportIllegalArgument("ArrayLike only works with lists, iterables, arrays, or JsonArray");
                                        return null;
                                    }
                                    list1 = new ArrayList<>();
                                    for (Object item : (Iterable) data) {
                                        list1.add(normalizeNumber(item));
                                    }
                                    list = list1;
                                }
                            }
                            int index;
                            try {
                                // On an array-like value the segment must be an integer. "items.x"
                                // throws, wrapping the NumberFormatException, while an index out
                                // of range only ends in the default.
                                index = Integer.parseInt(segment);
                            } catch (NumberFormatException e) {
                                throw new JsonLogicEvaluationException(e);
                            }
                            if (index >= 0 && index < list.size()) {
                                data = normalizeNumber(list.get(index));
                            } else {
                                data = null;
                            }
                        } else if (data instanceof Map) {
                            data = normalizeNumber(((Map) data).get(segment));
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            return defaultValue;
                        }
                    }
                    return data;
                }
                // intValue truncates, so a key of 1.9 reads index 1. A numeric key on a map or
                // scalar returns the default at the bottom.
                int intValue = ((Number) key).intValue();
                if (ArrayLikeChecker.isArrayLike(data)) {
                    List list;
                    if (data instanceof List) {
                        list = (List) ((List) data).stream().map(new ValueMapper(3)).collect(Collectors.toList());
                    } else {
                        ArrayList list1;
                        if (data.getClass().isArray()) {
                            list1 = new ArrayList<>();
                            list = list1;
                            for (; i2 < Array.getLength(data); i2++) {
                                list1.add(i2, normalizeNumber(Array.get(data, i2)));
                            }
                        } else if (data instanceof com.google.gson.JsonArray) {
                            list = (List) io.github.jamsesso.jsonlogic.utils.JsonValueExtractor.extract((com.google.gson.JsonArray) data);
                        } else {
                            if (!(data instanceof Iterable)) {
                                Preconditions4.reportIllegalArgument("ArrayLike only works with lists, iterables, arrays, or JsonArray");
                                return null;
                            }
                            list1 = new ArrayList<>();
                            list = list1;
                            for (Object item : (Iterable) data) {
                                list1.add(normalizeNumber(item));
                            }
                        }
                    }
                    if (intValue >= 0 && intValue < list.size()) {
                        return normalizeNumber(list.get(intValue));
                    }
                }
            }
            return defaultValue;
        }
        JsonLogicValue value = (JsonLogicValue) node;
        if (AnalyticsLogger.ordinalOf(value.primitiveType()) != 1) {
            return value.getValue();
        }
        // Numeric literals (ordinal 1) are always given back as double, to match the values read
        // through var.
        return ((df5) value).v.doubleValue();
    }

    public ArrayList evaluateArguments(JsonLogicArrayNode arrayNode, Object data, String path) throws JsonLogicEvaluationException {
        ArrayList results = new ArrayList<>(arrayNode.items.size());
        int i = 0;
        for (bf5 node : (List<bf5>) arrayNode.items) {
            // Each element is evaluated against the same data, with its index added to the path,
            // e.g. "$.if[2]".
            results.add(evaluateExpression(node, data, String.format("%s[%d]", path, Integer.valueOf(i))));
            i++;
        }
        return results;
    }

    public void openSearchItemInAnatomy(String id, SearchItem item) {
        id.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        i27 navController = NavHostFragment.findNavController(fragment);
        boolean canNavigateToAnatomy = AnatomyNavigation.canNavigateToAnatomy(navController);
        EntryPoint source = EntryPoint.SEARCH;
        String trimmedQuery = null;
        // When canNavigateToAnatomy holds, the id goes out in a bundle tagged
        // "item_selection_result". Otherwise the anatomy graph is opened with it as an argument.
        // The two branches use different key names, "key_selected_item_id" and "selected_item_id".
        if (canNavigateToAnatomy) {
            navController.popBackStack(R.id.AnatomyFragment, false);
            Bundle bundle = new Bundle();
            bundle.putString("key_selected_item_id", id);
            fragment.getParentFragmentManager().f0(bundle, "item_selection_result");
        } else {
            // Set before navigating, so the anatomy screen is opened with SEARCH as its entry
            // point.
            AnatomyFragment.pendingEntryPoint = source;
            i27 navController1 = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("selected_item_id", id);
            bundle.putBoolean("isOpenedFromVideoPreview", false);
            bundle.putSerializable("initial_mode_arg", null);
            bundle.putSerializable("fragment_entry_point_arg", AnatomyEntryPoint.EXTERNAL);
            navController1.navigate(R.id.anatomy_graph, bundle, null);
        }
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = SearchFragment.getTrimmedQuery(fragment);
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
        // trimmedQuery is always null here, so the topic is null when nothing is selected.
        String topic = value != null ? value.topic : trimmedQuery;
        String title = item.title;
        // Positions are 1-based among SearchItem entries only. An item not in the current list is
        // reported as 0.
        int position = list.indexOf(item) + 1;
        viewModel.trackSearch2(size, query, topic, id, title, ItemLockType.MUSCLE, position);
        String thumb = item.itemId;
        if (thumb != null) {
            String itemTitle = item.title;
            AnalyticsLogger2.trackMuscleOpened(source, itemTitle == null ? "" : itemTitle, thumb, item.analyticsInfo, null, null);
        }
    }

    public void openSearchItemInSection(SearchItem item, String id, boolean isExercise) {
        // Whole-system ids "muscular" and "skeletal" open no section. An item also needs both
        // categoryId and categoryName.
        if (!id.equals("muscular") && !id.equals("skeletal")) {
            SearchFragment fragment = (SearchFragment) target;
            String n = item.categoryId;
            String m = item.categoryName;
            if (n != null && m != null) {
                if (isExercise) {
                    // The callback mode differs by kind: 0 for the exercise section, 1 for the
                    // item section.
                    fragment.openExerciseSection(n, m, new SearchResultCallback(fragment, 0));
                    return;
                }
                String p = item.videoId;
                String q = item.exerciseId;
                String e = item.title;
                fragment.openItemSection(n, m, id, e == null ? "" : e, p, q, item.videoInfo, new SearchResultCallback(fragment, 1));
            }
        }
    }

    public void onExerciseSelected(String id, SearchItem item) {
        id.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        SearchFragment.openExercise(fragment, id);
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = SearchFragment.getTrimmedQuery(fragment);
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
        String topic = value != null ? value.topic : null;
        String q = item.exerciseId;
        String e = item.title;
        int position = list.indexOf(item) + 1;
        viewModel.trackSearch2(size, query, topic, q, e, ItemLockType.EXERCISE, position);
        SearchFragment.logExerciseOpened(item);
    }

    @Override
    public void onMenuClosed(nl6 menu) {
    }

    public void scheduleOnShow(ListItem listItem) {
        listItem.getClass();
        SubJointViewModel viewModel = ((JointMovementListFragment) target).getViewModel();
        // Mode 0 marks the item as shown; scheduleOnHide uses mode 1 for the same updater.
        viewModel.execute(new ItemFlagUpdater(viewModel, listItem, null, 0));
    }

    public void scheduleOnHide(ListItem listItem) {
        listItem.getClass();
        SubJointViewModel viewModel = ((JointMovementListFragment) target).getViewModel();
        viewModel.execute(new ItemFlagUpdater(viewModel, listItem, null, 1));
    }

    public void onTheorySectionItemClicked(CategoryEntry entry) {
        entry.getClass();
        String title = entry.contentId;
        boolean isExercise = entry.isExercise;
        TheorySectionCategoriesSearchFragment fragment = (TheorySectionCategoriesSearchFragment) target;
        fragment.setSearchMode(2);
        TintResources searchBar = fragment.binding;
        if (searchBar != null) {
            // The query text is saved with the entry only while the binding exists.
            fragment.getSectionViewModel().rememberSelection(String.valueOf(((TextInputEditText) ((RemoteConfigLoader) searchBar.searchLayout).primary).getText()), entry);
        }
        // Analytics run before the lock check, so locked items are tracked too.
        EntryPoint source = EntryPoint.SEARCH;
        if (isExercise) {
            String chapter = ChapterNameResolver.chapterOf(fragment.getSectionViewModel().section);
            AnalyticsLogger2.trackExerciseOpened(source, entry.analyticsId, entry.title, entry.rank, chapter, entry.categoryName, entry.subCategoryName, null, 896);
        } else {
            AnalyticsLogger2.trackVideoOpened(source, entry.analyticsId, entry.subtitle, entry.rank, entry.categoryName, entry.subCategoryName, null, null, null, null, null, null, null, fragment.getSectionViewModel().section,
                    24512);
        }
        boolean isLocked = entry.isLocked;
        String s = null;
        if (isLocked) {
            PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK;
            PricingFragment.sharedTrackerB = isExercise ? ItemLockType.EXERCISE : ItemLockType.VIDEO;
            String m = fragment.getSectionViewModel().section;
            EntryPoint lockSource;
            // A String switch throws NullPointerException when section is null. "therapeutics" and
            // "therapeutic_asanas" share EXERCISES, and any other section counts as THEORY.
            switch (m) {
                case "therapeutics":
                    lockSource = EntryPoint.EXERCISES;
                    break;
                case "kinesiology":
                    lockSource = EntryPoint.KINESIOLOGY;
                    break;
                case "asanas":
                    lockSource = EntryPoint.ASANAS;
                    break;
                case "therapeutic_asanas":
                    lockSource = EntryPoint.EXERCISES;
                    break;
                case "postural_tests":
                    lockSource = EntryPoint.GENERAL_ASSESSMENT;
                    break;
                case "postural":
                    lockSource = EntryPoint.POSTURAL_DISORDER;
                    break;
                case "treatment_theory":
                    lockSource = EntryPoint.TREATMENT_THEORY;
                    break;
                default:
                    lockSource = EntryPoint.THEORY;
                    break;
            }
            PricingFragment.sharedTrackerC = lockSource;
            PricingFragment.sharedSourceA = entry.analyticsId;
            PricingFragment.sharedSourceB = entry.title;
            // The selection is kept on the view model before leaving for the pricing screen.
            fragment.getSectionViewModel().pendingAction = new ActionParams(title, isExercise);
            // s is null, so a locked video sends a null trigger type.
            String triggerType = isExercise ? "exercise" : s;
            i27 navController = NavHostFragment.findNavController(fragment);
            Integer integer = R.id.TheorySectionCategoriesSearchFragment;
            PricingScreenTriggerData data = new PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO, null,
                    triggerType, null, 10, null);
            Bundle bundle = new Bundle();
            bundle.putParcelable("triggerData", data);
            // Navigation runs only if the current destination is this search fragment.
            NavigationHelpers.navigateIfCurrentDefaults(navController, integer, R.id.pricingFragment, bundle, null);
            return;
        }
        if (isExercise) {
            fragment.openTheoryExercise(title);
            return;
        }
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // Unlocked videos are opened through a coroutine tied to the view's lifecycle, not
        // directly.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatchLambda(fragment, title, null, 10));
    }

    @Override
    public boolean onMenuItemSelected(nl6 menu, MenuItem item) {
        n37 n = (BottomNavigationView) target;
        // Choosing the item that is already selected is handed to a0 and counts as handled, when
        // a0 is set.
        if (n.a0 != null && item.getItemId() == n.getSelectedItemId()) {
            n.a0.d(item);
            return true;
        }
        BaseFragment l = n.W;
        // Returns true only when W exists and its onItemSelected returns false.
        return l != null && !l.onItemSelected(item);
    }

    public void onSearchItemClicked(SearchItem item){
        String e = item.title;
        SearchFragment fragment = (SearchFragment) target;
        boolean isLocked = item.isExercise;
        String d = item.itemId;
        int l = item.resultType;
        ItemLockType vg1 = ItemLockType.VIDEO;
        ItemLockType vg2 = ItemLockType.EXERCISE;
        // Maps resultType to the lock type used for pricing and tracking. 0 is exercise, 1 is
        // video, 2 is muscle. 3 is bone or joint, chosen by matching itemId. 6 to 12 is exercise
        // when isLocked (read from item.isExercise) is set, and video otherwise. Anything else
        // gives null.
        switch (l) {
            case 0:
                break;
            case 1:
                vg2 = vg1;
                break;
            case 2:
                vg1 = ItemLockType.MUSCLE;
                vg2 = vg1;
                break;
            case 3:
                if (d != null && sca.X(d, "bone", false)) {
                    vg1 = ItemLockType.BONE;
                    vg2 = vg1;
                    break;
                }
                if (d != null && sca.X(d, "joint", false)) {
                    vg1 = ItemLockType.JOINT;
                    vg2 = vg1;
                    break;
                }
            // A type-3 id that matches neither "bone" nor "joint" falls through to here and gets
            // no lock type.
            default:
                vg2 = null;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                if (isLocked) {
                    break;
                }
                vg2 = vg1;
                break;
        }
        String p = item.videoId;
        String q = item.exerciseId;
        if (l != 0) {
            if (l != 1) {
                // Picks the id that is reported. 0 uses exerciseId, 1 uses videoId, and 6 to 12
                // use videoId unless isLocked is set. Every other type uses itemId.
                switch (l) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        if (isLocked) {
                            break;
                        }
                        q = p;
                        break;
                    default:
                        q = d;
                        break;
                }
            } else {
                q = p;
            }
        }
        EntryPoint source = EntryPoint.SEARCH;
        // The shared pricing trackers are set only when there is a lock type and a non-empty id.
        // Otherwise they keep whatever the last click left there.
        if (vg2 != null && q != null && q.length() != 0) {
            PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK;
            PricingFragment.sharedTrackerB = vg2;
            PricingFragment.sharedTrackerC = source;
            PricingFragment.sharedSourceA = q;
            PricingFragment.sharedSourceB = e;
        }
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        FragmentSearchBinding m0 = fragment.searchBinding;
        if (m0 != null) {
            SearchViewModel viewModel = fragment.getViewModel();
            int size = list.size();
            // The tracked query is read from the input field here, not from getTrimmedQuery.
            // Tracking is skipped when searchBinding is null.
            String s = sca.D0(String.valueOf(((AppCompatEditText) m0.etSearch).getText())).toString();
            SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
            viewModel.trackSearch2(size, s, value != null ? value.topic : null, q, item.title, vg2, list.indexOf(item) + 1);
        }
        if (l == 1) {
            SearchFragment.logVideoOpened(item);
        } else if (l == 0) {
            SearchFragment.logExerciseOpened(item);
        } else {
            String s = "";
            if (l == 2) {
                if (d != null) {
                    AnalyticsLogger2.trackMuscleOpened(source, e != null ? e : s, d, item.analyticsInfo, null, null);
                }
            } else if (l == 3) {
                if (d != null && sca.X(d, "bone", false)) {
                    if (d != null) {
                        AnalyticsLogger2.trackBoneOpened(source, e != null ? e : s, d, item.analyticsInfo, null, null);
                    }
                } else {
                    SearchFragment.logJointOpened(item);
                }
            } else if (pm0.L(new Integer[]{6, 7, 9, 10, 11, 12, 8}).contains(l)) {
                if (isLocked) {
                    SearchFragment.logExerciseOpened(item);
                } else {
                    SearchFragment.logVideoOpened(item);
                }
            }
        }
        fragment.getViewModel().lastSelectedItem = item;
        // Trigger type for pricing: 0 gives "exercise", 1 gives "theory", 2 gives "muscular", 3
        // gives "skeletal", and any other type gives null. The pricing screen is always opened
        // here, whatever the lock state.
        String s = l != 0 ? l != 1 ? l != 2 ? l != 3 ? null : "skeletal" : "muscular" : "theory" : "exercise";
        i27 navController = NavHostFragment.findNavController(fragment);
        PricingScreenTriggerData data = new PricingScreenTriggerData(PricingEntryPointTrigger.SEARCH_ITEM, null, s,
                null, 10, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("triggerData", data);
        navController.navigate(R.id.pricingFragment, bundle, null);
        fragment.setSearchTag(2);
    }

    public void openSubCategories(String categoryId){
        TheorySectionCategoriesSearchFragment fragment = (TheorySectionCategoriesSearchFragment) target;
        fragment.setSearchMode(2);
        TintResources searchBar = fragment.binding;
        // Nothing but the mode change happens while the binding is null. Category name and
        // subcategory are sent empty or null.
        if (searchBar != null) {
            i27 navController = NavHostFragment.findNavController(fragment);
            Integer integer = R.id.TheorySectionCategoriesSearchFragment;
            String section = fragment.getSectionViewModel().section;
            String searchQuery = String.valueOf(((TextInputEditText) ((RemoteConfigLoader) searchBar.searchLayout).primary).getText());
            Bundle bundle = StringFormatter.bundleOf("categoryId", categoryId, "categoryName", "");
            bundle.putString("subCategoryId", null);
            bundle.putString("section", section);
            bundle.putString("searchQuery", searchQuery);
            NavigationHelpers.navigateIfCurrentDefaults(navController, integer, R.id.TheorySectionSubCategoriesFragment, bundle, null);
        }
    }

    public void onJointSelected(String s, SearchItem item){
        s.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        boolean isBone = sca.X(s, "bone", false);
        EntryPoint source = EntryPoint.SEARCH;
        if (isBone) {
            String d = item.itemId;
            if (d != null) {
                String e = item.title;
                AnalyticsLogger2.trackBoneOpened(source, e == null ? "" : e, d, item.analyticsInfo, null, null);
            }
        }
        if (sca.X(s, "joint", false)) {
            SearchFragment.logJointOpened(item);
        }
        String s1;
        // An id that matches "joint" but not "jointHead" is rewritten to "jointHead" plus the text
        // after the underscore found by sca.j0. Tracking below still uses the original s.
        if (sca.X(s, "joint", false) && !sca.X(s, "jointHead", false)) {
            s1 = "jointHead".concat(s.substring(sca.j0(6, s, "_") + 1));
        } else {
            s1 = s;
        }
        i27 navController = NavHostFragment.findNavController(fragment);
        boolean canNavigateToAnatomy = AnatomyNavigation.canNavigateToAnatomy(navController);
        String s2 = null;
        if (canNavigateToAnatomy) {
            navController.popBackStack(R.id.AnatomyFragment, false);
            Bundle bundle = new Bundle();
            bundle.putString("key_selected_item_id", s1);
            fragment.getParentFragmentManager().f0(bundle, "item_selection_result");
        } else {
            AnatomyFragment.pendingEntryPoint = source;
            i27 navController1 = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("selected_item_id", s1);
            bundle.putBoolean("isOpenedFromVideoPreview", false);
            bundle.putSerializable("initial_mode_arg", null);
            bundle.putSerializable("fragment_entry_point_arg", AnatomyEntryPoint.EXTERNAL);
            navController1.navigate(R.id.anatomy_graph, bundle, null);
        }
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = SearchFragment.getTrimmedQuery(fragment);
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
        viewModel.trackSearch2(size, query, value != null ? value.topic : s2, s, item.title, sca.X(s, "bone", false) ? ItemLockType.BONE : ItemLockType.JOINT,
                list.indexOf(item) + 1);
    }

    public void onVideoSelected(String s, SearchItem item){
        s.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        SearchFragment.openVideo(fragment, s, item.videoInfo);
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = SearchFragment.getTrimmedQuery(fragment);
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
        String topic = value != null ? value.topic : null;
        String p = item.videoId;
        String e = item.title;
        int position = list.indexOf(item) + 1;
        viewModel.trackSearch2(size, query, topic, p, e, ItemLockType.VIDEO, position);
        SearchFragment.logVideoOpened(item);
    }

    public void onSearchResultOpened(SearchItem item) {
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String d = item.itemId;
        // With no itemId nothing is opened or tracked, but the search tag is still set.
        if (d != null) {
            boolean isExercise = item.isExercise;
            String s = null;
            if (isExercise) {
                SearchFragment.openExercise(fragment, d);
                String query = SearchFragment.getTrimmedQuery(fragment);
                fragment.getViewModel().performSearch(query);
                SearchViewModel viewModel = fragment.getViewModel();
                int size = list.size();
                SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
                String topic = value != null ? value.topic : s;
                String q = item.exerciseId;
                String e = item.title;
                int position = list.indexOf(item) + 1;
                viewModel.trackSearch2(size, query, topic, q, e, ItemLockType.EXERCISE, position);
                SearchFragment.logExerciseOpened(item);
            } else {
                SearchFragment.openVideo(fragment, d, item.videoInfo);
                String query = SearchFragment.getTrimmedQuery(fragment);
                fragment.getViewModel().performSearch(query);
                SearchViewModel viewModel = fragment.getViewModel();
                int size = list.size();
                SearchSelection value = (SearchSelection) fragment.getViewModel().filterState.selected.getValue();
                String topic = value != null ? value.topic : s;
                String p = item.videoId;
                String e = item.title;
                int position = list.indexOf(item) + 1;
                viewModel.trackSearch2(size, query, topic, p, e, ItemLockType.VIDEO, position);
                SearchFragment.logVideoOpened(item);
            }
        }
        fragment.setSearchTag(2);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                // Only kind 4 stores a String in target.
                return (String) target;
            default:
                return super.toString();
        }
    }

    public SearchActionHandler(ProductListBuilder builder) {
        this.kind = 7;
        // ClassCastException if the payload is not a zzca.
        this.target = (zzca) builder.payload;
    }

    public SearchActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public SearchActionHandler(LogManager logManager, ApiService apiService) {
        this.kind = 17;
        // logManager is only checked for null; only apiService is kept.
        logManager.getClass();
        apiService.getClass();
        this.target = apiService;
    }

    public SearchActionHandler(ConcurrentHashMap map) {
        this.kind = 1;
        // A read-only view: writes made to the given map stay visible through target.
        this.target = Collections.unmodifiableMap(map);
    }

    public SearchActionHandler(int kind) {
        // target stays null until assigned.
        this.kind = kind;
    }
}
