/*
 * Lets a logic operator work on already evaluated values: evaluate resolves the node's arguments
 * through the handler and passes the result to applyToArgs.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.util.ArrayList;
import java.util.List;

public interface ArrayOperator extends LogicOperator {
    @Override
    default Object evaluate(SearchActionHandler searchActionHandler, JsonLogicArrayNode jsonLogicArrayNode, Object obj, String str) throws JsonLogicEvaluationException {
        ArrayList arguments = searchActionHandler.evaluateArguments(jsonLogicArrayNode, obj, str);
        // A single array-like argument is unwrapped and passed on as the argument list itself
        return applyToArgs(arguments.size() == 1 && ArrayLikeChecker.isArrayLike(arguments.get(0)) ? new ArrayLikeChecker(arguments.get(0)) : arguments, obj);
    }

    /**
     * Receives either the evaluated argument list or a wrapper around a lone array-like argument,
     * plus the data object given to evaluate.
     */
    Object applyToArgs(List list, Object obj) throws JsonLogicEvaluationException;
}
