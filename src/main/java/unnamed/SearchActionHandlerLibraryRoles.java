/*
 * One object serves several unrelated roles. Each constructor stores its argument, or an object
 * built from it, in target, and the methods cast target to the type their own role needs. A method
 * therefore works only on an instance made by the matching constructor and otherwise throws
 * ClassCastException. The JsonLogic methods form the one chain: evaluateExpression walks a node
 * tree recursively, evaluateArguments evaluates array nodes through it, and operations are looked
 * up in the map held in target. The class-lookup, request and UI methods each finish their work in
 * a single call.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;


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

/**
 * The library roles merged into SearchActionHandler, moved here unchanged: AndroidX core's
 * WindowInsetsControllerCompat (the View constructor), kotlin-reflect's class lookup
 * (resolve/createLoader/createFetcher), an HTTP client's request evaluation, JsonLogic's evaluator
 * (the ConcurrentHashMap constructor), Material's BottomNavigationView menu callback and Play
 * Billing's product-details parameters (the ProductListBuilder constructor); also the
 * ItemFlagUpdater role (scheduleOnShow/scheduleOnHide) and the (LogManager, ApiService) constructor,
 * which nothing calls. The served libraries hold the library roles.
 */
public final class SearchActionHandlerLibraryRoles {
    /**
     * Each constructor sets its own fixed value here; the methods decide nothing from it and rely
     * only on what target holds.
     */
    public final int kind;
    public Object target;

    /**
     * Chooses the controller by SDK level at construction, so the choice is fixed for this
     * instance's lifetime.
     */
    public SearchActionHandlerLibraryRoles(View view) {
        kind = 12;
        // API 30+ gets the insets-controller based implementation
        if (Build.VERSION.SDK_INT >= 30) {
            ViewInsetsController insetsController = new ViewInsetsController(view);
            insetsController.view = view;
            target = insetsController;
        } else {
            // Below API 30 the legacy controller wraps the view instead.
            target = new LegacyViewInsetsController(view);
        }
    }

    /**
     * Widens any Number to Double so values read from lists, arrays and maps reach callers as one
     * numeric type; non-numbers, null included, pass through unchanged. Example: Integer 3 becomes
     * 3.0.
     */
    public static Object normalizeNumber(Object value) {
        return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : value;
    }

    /**
     * Needs a ViewHost in target whose view is attached: getParent is null for a detached view,
     * and invalidate then throws NullPointerException.
     */
    public void invalidateParent() {
        ((View) ((ViewHost) target).view.getParent()).invalidate();
    }

    /**
     * Delegates the lookup to the ValueResolver in target; a null target throws Kotlin's
     * uninitialized-property exception naming resolver, as a lateinit read would.
     */
    public ComponentContext resolve(RequestParams request) {
        ValueResolver resolver = (ValueResolver) target;
        if (resolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
            // Never reached; it only marks the branch as ending for the compiler.
            throw null;
        }
        return resolver.findClass(request);
    }

    /**
     * Loads the class named by the request's fully qualified name through the ClassLoader in
     * target without initialising it, then wraps its metadata. The result is null when the class
     * is missing or MetadataReader gives nothing.
     */
    public HomePreviewRouter createLoader(RequestParams request, SemVer semVer) {
        // getClass() makes a null argument throw NullPointerException before any work.
        request.getClass();
        semVer.getClass();
        String className = request.fqName().asString();
        ClassLoader loader = (ClassLoader) target;
        HomePreviewRouter descriptor = null;
        Class clazz = null;
        try {
            clazz = Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
        }
        // A ClassNotFoundException was swallowed above, so a missing class ends here with a null
        // result rather than an exception.
        if (clazz != null) {
            MetadataHolder2 holder = MetadataReader.create(clazz);
            if (holder != null) {
                descriptor = new HomePreviewRouter(holder, 3);
            }
        }
        return descriptor;
    }

    public HomePreviewRouter createFetcher(SourceParams params, SemVer semVer) {
        params.getClass();
        semVer.getClass();
        // Builds the JVM binary name, in which nested classes are joined with '$'. Example:
        // package a.b and relative name Outer.Inner give a.b.Outer$Inner; the root package gives
        // Outer$Inner alone.
        String className = params.relativeName().asString().replace('.', '$');
        className.getClass();
        if (!params.packageName().isRoot()) {
            className = params.packageName() + "." + className;
        }
        ClassLoader loader = (ClassLoader) target;
        HomePreviewRouter descriptor = null;
        Class clazz = null;
        try {
            clazz = Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
        }
        if (clazz != null) {
            MetadataHolder2 holder = MetadataReader.create(clazz);
            if (holder != null) {
                descriptor = new HomePreviewRouter(holder, 3);
            }
        }
        return descriptor;
    }

    /**
     * Reads the context's response body with the ApiClient in target and returns what the client's
     * convert makes of the wrapped reader. The finally block closes the context whether conversion
     * returns or throws.
     */
    public Object evaluateRequest(Object data) {
        RequestContext context = (RequestContext) data;
        try {
            ApiClient apiClient = (ApiClient) target;
            a59 body = context.reader;
            // The body reader is built once and cached on context.reader, so a later call reuses
            // it instead of reopening the source.
            if (body == null) {
                ByteSource2 source = context.source();
                RequestBodyInfo bodyInfo = context.contentType();
                Charset charset;
                // The charset comes from the content type when it names one; with no content type,
                // or none named in it, the fixed default m31.a is used.
                if (bodyInfo != null) {
                    ContentTypeParser parser = RequestBodyInfo.parser;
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
            // A new spec is made from the configured one with the client's read timeout, keeping
            // its c value and the socket factory it holds.
            l31 updatedSpec = new l31(spec, readTimeout, specCount, socketFactory);
            return apiClient.convert(new ResponseWrapper(reader, retryLimit, body, headers, updatedSpec));
        } finally {
            context.close();
        }
    }

    /**
     * Evaluates one node against data; path records where the node sits (p becomes p.var[0], p[2]
     * and so on) and goes into errors and operation calls. The ordinal of the node type picks the
     * branch: 0 is a literal, 1 a var lookup, 2 an argument array, anything else a named
     * operation.
     */
    public Object evaluateExpression(bf5 node, Object data, String path) throws JsonLogicEvaluationException {
        int kind = AnalyticsLogger.ordinalOf(node.getType());
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    JsonLogicVariableRef variableRef = (JsonLogicVariableRef) node;
                    Map operations = (Map) target;
                    String name = variableRef.operator;
                    // Operations are found by operator name in the map held in target; an unknown
                    // name throws with the name quoted. The operation receives this evaluator, the
                    // unevaluated arguments and the path extended with the name.
                    af5 operation = (af5) operations.get(name);
                    if (operation == null) {
                        throw new JsonLogicEvaluationException(StringFormatter.concat("Undefined operation '", name, "'"));
                    }
                    return operation.a(this, variableRef.arguments, data, PathJoiner.join(path, ".", name));
                }
                return evaluateArguments((JsonLogicArrayNode) node, data, path);
            }
            JsonLogicVarOperation varOperation = (JsonLogicVarOperation) node;
            bf5 defaultNode = varOperation.defaultValue;
            String varPath = path.concat(".var");
            // The default is evaluated first, with null data, so it cannot read the data; each
            // failed lookup below returns it, and null data returns it at once.
            Object defaultValue = evaluateExpression(defaultNode, null, varPath.concat("[1]"));
            if (data != null) {
                Object key = evaluateExpression(varOperation.key, data, varPath.concat("[0]"));
                if (key == null) {
                    // A null key returns the data mapped by ValueMapper(3), or the default when
                    // that mapping gives null.
                    return Optional.of(data).map(new ValueMapper(3)).orElse(evaluateExpression(defaultNode, null, varPath.concat("[1]")));
                }
                boolean isNumber = key instanceof Number;
                int i2 = 0;
                if (!isNumber) {
                    if (!(key instanceof String)) {
                        throw new JsonLogicEvaluationException("var first argument must be null, number, or string");
                    }
                    String keyString = (String) key;
                    // An empty string key returns the whole data unchanged.
                    if (keyString.isEmpty()) {
                        return data;
                    }
                    // A dotted key walks one level per segment: on list-like data the segment must
                    // parse as an index, and on a Map it is a key. Example: key a.b on {a: {b: 2}}
                    // returns 2.0.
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
                                index = Integer.parseInt(segment);
                            } catch (NumberFormatException e) {
                                // A non-numeric segment on list-like data throws instead of
                                // falling back to the default.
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
                        // Any missing step, including an out-of-range index or a non-container,
                        // ends the walk with the default, never a half-way value.
                        if (data == null) {
                            return defaultValue;
                        }
                    }
                    return data;
                }
                // A numeric key is cut to int (2.9 reads index 2) and only indexes list-like data;
                // maps and out-of-range indexes give the default.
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
        // Literals whose primitive type has ordinal 1 are read through df5 as double, so they come
        // back as Double like looked-up numbers.
        return ((df5) value).v.doubleValue();
    }

    /**
     * Evaluates the items in order against the same data, each with its index added to the path (p
     * gives p[0], p[1]); the result keeps the items' order and size, nulls included.
     */
    public ArrayList evaluateArguments(JsonLogicArrayNode arrayNode, Object data, String path) throws JsonLogicEvaluationException {
        ArrayList results = new ArrayList<>(arrayNode.items.size());
        int i = 0;
        for (bf5 node : (List<bf5>) arrayNode.items) {
            results.add(evaluateExpression(node, data, String.format("%s[%d]", path, Integer.valueOf(i))));
            i++;
        }
        return results;
    }

    public void onMenuClosed(nl6 menu) {
    }

    /**
     * Show and hide both run an ItemFlagUpdater for the item on the JointMovementListFragment view
     * model in target; only the last argument differs, 0 here and 1 on hide.
     */
    public void scheduleOnShow(ListItem listItem) {
        listItem.getClass();
        SubJointViewModel viewModel = ((JointMovementListFragment) target).getViewModel();
        viewModel.execute(new ItemFlagUpdater(viewModel, listItem, null, 0));
    }

    public void scheduleOnHide(ListItem listItem) {
        listItem.getClass();
        SubJointViewModel viewModel = ((JointMovementListFragment) target).getViewModel();
        viewModel.execute(new ItemFlagUpdater(viewModel, listItem, null, 1));
    }

    /**
     * A tap on the already selected item goes to a0 when it is set and counts as handled.
     * Otherwise the result is true only when W is set and its onItemSelected returns false.
     */
    public boolean onMenuItemSelected(nl6 menu, MenuItem item) {
        n37 n = (BottomNavigationView) target;
        if (n.a0 != null && item.getItemId() == n.getSelectedItemId()) {
            n.a0.d(item);
            return true;
        }
        BaseFragment l = n.W;
        return l != null && !l.onItemSelected(item);
    }

    public SearchActionHandlerLibraryRoles(ProductListBuilder builder) {
        this.kind = 7;
        this.target = (zzca) builder.payload;
    }

    /**
     * Only apiService is kept; logManager is checked for null and not stored.
     */
    public SearchActionHandlerLibraryRoles(LogManager logManager, ApiService apiService) {
        this.kind = 17;
        logManager.getClass();
        apiService.getClass();
        this.target = apiService;
    }

    public SearchActionHandlerLibraryRoles(ConcurrentHashMap map) {
        this.kind = 1;
        // An unmodifiable view: evaluateExpression cannot change the operations, though later puts
        // into the original map still show through it.
        this.target = Collections.unmodifiableMap(map);
    }


    // SearchFragment and TheorySectionCategoriesSearchFragment roles nothing calls.
    public void openSearchItemInSection(SearchItem item, String id, boolean isExercise) {
        // Muscular and skeletal ids open nothing, and other ids open nothing unless the item has
        // both a category id and a category name.
        if (!id.equals("muscular") && !id.equals("skeletal")) {
            SearchFragment fragment = (SearchFragment) target;
            String n = item.categoryId;
            String m = item.categoryName;
            if (n != null && m != null) {
                // Exercises open the category's exercise section; other items open the item
                // section, with an empty title when the item has none.
                if (isExercise) {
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

    /**
     * The search mode is set to 2 before the binding check, so it changes even when nothing
     * navigates.
     */
    public void openSubCategories(String categoryId){
        TheorySectionCategoriesSearchFragment fragment = (TheorySectionCategoriesSearchFragment) target;
        fragment.setSearchMode(2);
        TintResources searchBar = fragment.binding;
        // With a binding, navigates to the sub-category screen with the category id, an empty
        // category name, a null sub-category id, the current section and the text now typed in the
        // search field.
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
}
