/*
 * Contract for a named logic operator that evaluates an argument node against data, given the
 * evaluator.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

public interface LogicOperator {
    Object evaluate(SearchActionHandler jsonLogic, JsonLogicArrayNode arrayNode, Object data, String operatorName) throws JsonLogicEvaluationException;

    String getOperatorName();
}
