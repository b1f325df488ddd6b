/*
 * Implements six JsonLogic operators in one class: cat, ==, in, merge, === and substr, with each
 * static instance choosing its behaviour by index. getOperatorName gives the token the evaluator
 * matches. applyToArgs takes the argument list and returns the result, or throws
 * JsonLogicEvaluationException on a wrong argument count or type. Loose equality coerces between
 * numbers, strings and booleans through the two static helpers; strict equality coerces only
 * between numbers.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class JsonLogicOperators implements ArrayOperator {
    public static final JsonLogicOperators CAT = new JsonLogicOperators(0);
    public static final JsonLogicOperators EQUAL = new JsonLogicOperators(1);
    public static final JsonLogicOperators IN = new JsonLogicOperators(2);
    public static final JsonLogicOperators MERGE = new JsonLogicOperators(3);
    public static final JsonLogicOperators STRICT_EQUAL = new JsonLogicOperators(4);
    public static final JsonLogicOperators SUBSTR = new JsonLogicOperators(5);

    /**
     * Selects the operator; any index above 4 behaves as substr.
     */
    public final int index;

    public JsonLogicOperators(int index) {
        this.index = index;
    }

    /**
     * These tokens are the operator keys used in JsonLogic expressions.
     */
    @Override
    public String getOperatorName() {
        switch(this.index) {
            case 0: return "cat";
            case 1: return "==";
            case 2: return "in";
            case 3: return "merge";
            case 4: return "===";
            default: return "substr";
        }
    }

    @Override
    public Object applyToArgs(List args, Object data) throws JsonLogicEvaluationException {
        switch(this.index) {
            case 0:
                // Each argument passes through two ArgumentMapper steps, and the results are
                // joined with no separator.
                return args.stream().map(new ArgumentMapper(1)).map(new ArgumentMapper(2)).collect(Collectors.joining());
            case 1: {
                // == needs exactly two arguments; three or more throw instead of being ignored.
                if (args.size() != 2) {
                    throw new JsonLogicEvaluationException("equality expressions expect exactly 2 arguments");
                }

                Object a1 = args.get(0);
                Object a2 = args.get(1);
                // Both null is equal, and exactly one null is unequal (the final else).
                if (a1 == null && a2 == null) {
                    return true;
                } else if (a1 != null && a2 != null) {
                    if (a1 instanceof Number && a2 instanceof Number) {
                        // Numbers compare as boxed doubles, so 1 (Integer) equals 1.0 (Double);
                        // Double.equals also makes NaN equal NaN and 0.0 differ from -0.0.
                        return (Double.valueOf(((Number)a1).doubleValue())).equals(((Number)a2).doubleValue());
                    } else if (a1 instanceof Number && a2 instanceof String) {
                        return numberEqualsString((Number)a1, (String)a2);
                    } else if (a1 instanceof Number && a2 instanceof Boolean) {
                        return numberEqualsBoolean((Number)a1, (Boolean)a2);
                    } else if (a1 instanceof String && a2 instanceof String) {
                        return a1.equals(a2);
                    } else if (a1 instanceof String && a2 instanceof Number) {
                        return numberEqualsString((Number)a2, (String)a1);
                    } else if (a1 instanceof String && a2 instanceof Boolean) {
                        return ClearableInputCardBinding.isTruthy((String)a1) == ((Boolean)a2).booleanValue();
                    } else if (a1 instanceof Boolean && a2 instanceof Boolean) {
                        return ((Boolean)a1).booleanValue() == ((Boolean)a2).booleanValue();
                    } else if (a1 instanceof Boolean && a2 instanceof Number) {
                        return numberEqualsBoolean((Number)a2, (Boolean)a1);
                    } else if (a1 instanceof Boolean && a2 instanceof String) {
                        return ClearableInputCardBinding.isTruthy((String)a2) == ((Boolean)a1).booleanValue();
                    } else {
                        // Any other pair, such as lists, maps or unlisted mixed types, is equal
                        // only when isTruthy finds neither one truthy.
                        return !ClearableInputCardBinding.isTruthy(a1) && !ClearableInputCardBinding.isTruthy(a2);
                    }
                } else {
                    return false;
                }
            }
            case 2:
                boolean inMatch;
                // Fewer than two arguments, a null needle with a string haystack, or a haystack
                // that is neither a string nor array-like all give false.
                if (args.size() < 2) {
                    inMatch = false;
                } else if (args.get(1) instanceof String) {
                    if (args.get(0) == null) {
                        inMatch = false;
                    } else {
                        // For a string haystack this is a substring test on the needle's toString;
                        // for example, "b" in "abc" is true.
                        inMatch = ((String)args.get(1)).contains(args.get(0).toString());
                    }
                } else if (ArrayLikeChecker.isArrayLike(args.get(1))) {
                    List array;
                    ArrayList converted;
                    // Each array-like form becomes a List, with elements of arrays and iterables
                    // passed through SearchActionHandler.normalizeNumber. List.contains then
                    // decides using equals, so the needle must match an element's type as well as
                    // its value.
                    if (args.get(1) instanceof List) {
                        array = (List) ((List)args.get(1)).stream().map(new ArgumentMapper(3)).collect(Collectors.toList());
                    } else if (args.get(1) != null && args.get(1).getClass().isArray()) {
                        converted = new ArrayList();
                        for(int i = 0; i < Array.getLength(args.get(1)); ++i) {
                            Object element = Array.get(args.get(1), i);
                            converted.add(i, SearchActionHandler.normalizeNumber(element));
                        }

                        array = converted;
                    } else if (args.get(1) instanceof JsonArrayNode) {
                        array = (List)AppUtils.toJavaObject((JsonArrayNode)args.get(1));
                    } else {
                        if (!(args.get(1) instanceof Iterable)) {
                            ArgumentErrors.raise("ArrayLike only works with lists, iterables, arrays, or JsonArray");
                            return null;
                        }

                        converted = new ArrayList();
                        for(final Object item: (Iterable<?>) args.get(1)) {
                            converted.add(SearchActionHandler.normalizeNumber(item));
                        }
                        array = converted;
                    }

                    inMatch = array.contains(args.get(0));
                } else {
                    inMatch = false;
                }

                return inMatch;
            case 3:
                // Each argument is mapped by ArgumentMapper(4) and flattened by ArgumentMapper(5)
                // into one list.
                return args.stream().map(new ArgumentMapper(4)).flatMap(new ArgumentMapper(5)).collect(Collectors.toList());
            case 4:
                if (args.size() != 2) {
                    throw new JsonLogicEvaluationException("equality expressions expect exactly 2 arguments");
                } else {
                    Object a1 = args.get(0);
                    Object a2 = args.get(1);
                    // Two numbers match by primitive double ==, so 1 and 1.0 match and NaN never
                    // matches itself, unlike in the loose case.
                    if (a1 instanceof Number && a2 instanceof Number) {
                        return ((Number)a1).doubleValue() == ((Number)a2).doubleValue();
                    } else {
                        // Otherwise the same reference or equals decides, and a null first
                        // argument matches only a null second.
                        return a1 == a2 ? true : (a1 == null ? false : (a1.equals(a2)));
                    }
                }
            default:
                // Takes 2 or 3 arguments, and the numeric ones must be Double, so an Integer start
                // is rejected.
                if (args.size() >= 2 && args.size() <= 3) {
                    if (!(args.get(1) instanceof Double)) {
                        throw new JsonLogicEvaluationException("second argument to substr must be a number");
                    }

                    // toString on a null first argument throws NullPointerException.
                    String subject = args.get(0).toString();
                    int start;
                    int end;
                    if (args.size() == 2) {
                        start = ((Double)args.get(1)).intValue();
                        int length = subject.length();
                        // A negative start counts from the end: substr("hello", -2) gives start 3
                        // and "lo". A start still below 0, or one past the length, gives "".
                        if (start < 0) {
                            start += length;
                        }

                        if (start < 0 || start > length) {
                            return "";
                        }

                        end = length;
                    } else {
                        if (!(args.get(2) instanceof Double)) {
                            throw new JsonLogicEvaluationException("third argument to substr must be an integer");
                        }

                        start = ((Double)args.get(1)).intValue();
                        if (start < 0) {
                            start = subject.length() + start;
                        }

                        // A negative count drops that many characters from the end: ("hello", 1,
                        // -1) gives start 1, end 4 and "ell".
                        int count = ((Double)args.get(2)).intValue();
                        if (count < 0) {
                            end = subject.length() + count;
                        } else {
                            end = start + count;
                        }

                        // start past end, or end past the length, returns ""; for example
                        // ("hello", 3, 5) gives end 8.
                        if (start > end || end > subject.length()) {
                            return "";
                        }
                    }

                    return subject.substring(start, end);
                } else {
                    throw new JsonLogicEvaluationException("substr expects 2 or 3 arguments");
                }
        }
    }

    /**
     * Loose number-to-boolean equality: true matches exactly 1 and false exactly 0, so 2 == true
     * is false.
     */
    public static boolean numberEqualsBoolean(Number a, Boolean b) {
        if (b) {
            return a.doubleValue() == 1.0D;
        } else {
            return a.doubleValue() == 0.0D;
        }
    }

    /**
     * Parses the string as a double. A blank or whitespace-only string counts as 0, so 0 == "  "
     * is true, and unparsable text such as "abc" makes the result false.
     */
    public static boolean numberEqualsString(Number a, String b) {
        boolean equal;
        try {
            double doubleB = Double.parseDouble(b.trim().isEmpty() ? "0" : b);
            equal = doubleB == a.doubleValue();
        } catch (NumberFormatException e) {
            equal = false;
        }

        return equal;
    }
}
