/*
 * Evaluates the JsonLogic "if" and "?:" operators lazily, evaluating only the arguments a branch
 * needs. No arguments give null and one argument gives its own value. Two arguments give the
 * second only when the first is truthy. Longer lists are read as condition/value pairs with an
 * optional trailing else. Each nested evaluation gets the context path extended with its argument
 * index, such as "[1]".
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.util.List;

public final class ConditionalOperator implements LogicOperator {

    public final String operator;

    /**
     * Both shared instances run the same evaluation and differ only in the name they report.
     */
    public static final ConditionalOperator IF = new ConditionalOperator("if");

    public static final ConditionalOperator TERNARY = new ConditionalOperator("?:");

    public ConditionalOperator(String operator) {
        this.operator = operator;
    }

    @Override
    public String getOperatorName() {
        return this.operator;
    }

    @Override
    public Object evaluate(SearchActionHandler evaluator, JsonLogicArrayNode operation, Object data, String context) throws JsonLogicEvaluationException {
        List arguments = operation.items;
        if (arguments.size() < 1) {
            return null;
        } else {
            int index;
            if (arguments.size() == 1) {
                return evaluator.evaluateExpression(operation.get(0), data, context.concat("[0]"));
            } else if (arguments.size() == 2) {
                if (ClearableInputCardBinding.isTruthy(evaluator.evaluateExpression(operation.get(0), data, context.concat("[0]")))) {
                    return evaluator.evaluateExpression(operation.get(1), data, context.concat("[1]"));
                } else {
                    return null;
                }
            } else {
                // Condition/value pairs, then an optional trailing else value
                for(index = 0; index < arguments.size() - 1; index += 2) {
                    bf5 condition = operation.get(index);
                    bf5 consequent = operation.get(index + 1);
                    if (ClearableInputCardBinding.isTruthy(
                            evaluator.evaluateExpression(condition, data, String.format("%s[%d]", context, index))
                    )) {
                        return evaluator.evaluateExpression(consequent, data, String.format("%s[%d]", context, index + 1));
                    }
                }

                // An odd count leaves a final else value. With five arguments the loop tests
                // indices 0 and 2, and if neither is truthy, argument 4 is returned; with four
                // arguments and no match the result is null.
                if ((arguments.size() & 1) != 0) {
                    return evaluator.evaluateExpression(operation.get(arguments.size() - 1), data, String.format("%s[%d]", context, arguments.size() - 1));
                } else {
                    return null;
                }
            }
        }
    }
}
