/*
 * Static table of check sets for operator function names. Each OperatorCheckSet pairs a single
 * operator name, a collection of names or a name pattern with an array of NameFormatter checks,
 * and some entries add one extra check. The list is built once in the static initializer in a
 * fixed order: get and set, the delegate operators, invoke and contains, iteration, ranges, equals
 * and compareTo, binary and unary operators, increment and decrement, assignment operators, and
 * finally component functions. The class is abstract and only exposes this static list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.util.List;

public abstract class PropertyRuleTable {
    public static final List rules;

    static {
        // Every entry except equals starts with ExtensionCheck.MEMBER_OR_EXTENSION; equals uses
        // MEMBER_FUNCTION plus EQUALS_CHECK. The expected parameter counts are 1 for get, 2 for
        // set (plus SET_CHECK), 2 for getValue and 3 for setValue, while provideDelegate uses the
        // no-argument ParameterCountCheck. contains and hasNext add BooleanType.BOOLEAN, compareTo
        // adds IntType.TYPE_INT and the assignment operators add UnitType.UNIT. INC and DEC share
        // one entry with INC_DEC_CHECK. The last entry matches COMPONENT_REGEX with
        // ComponentCheck.INSTANCE instead of a fixed name.
        OperatorCheckSet[] checkSets = new OperatorCheckSet[]{new OperatorCheckSet(OperatorNames.GET, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, new ParameterCountCheck(1)}), new OperatorCheckSet(OperatorNames.SET, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, new ParameterCountCheck(2)}, AdditionalCheck.SET_CHECK), new OperatorCheckSet(OperatorNames.GET_VALUE, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ValidationRule.NO_DEFAULT_AND_VARARGS, new ParameterCountCheck(2), ValidationRule.IS_PROPERTY_REFERENCE}), new OperatorCheckSet(OperatorNames.SET_VALUE, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ValidationRule.NO_DEFAULT_AND_VARARGS, new ParameterCountCheck(3), ValidationRule.IS_PROPERTY_REFERENCE}), new OperatorCheckSet(OperatorNames.PROVIDE_DELEGATE, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ValidationRule.NO_DEFAULT_AND_VARARGS, new ParameterCountCheck(), ValidationRule.IS_PROPERTY_REFERENCE}), new OperatorCheckSet(OperatorNames.INVOKE, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION}), new OperatorCheckSet(OperatorNames.CONTAINS, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.SINGLE_VALUE_PARAMETER, ValidationRule.NO_DEFAULT_AND_VARARGS, BooleanType.BOOLEAN}), new OperatorCheckSet(OperatorNames.ITERATOR, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.NO_VALUE_PARAMETERS}), new OperatorCheckSet(OperatorNames.NEXT, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.NO_VALUE_PARAMETERS}), new OperatorCheckSet(OperatorNames.HAS_NEXT, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.NO_VALUE_PARAMETERS, BooleanType.BOOLEAN}), new OperatorCheckSet(OperatorNames.RANGE_TO, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.SINGLE_VALUE_PARAMETER, ValidationRule.NO_DEFAULT_AND_VARARGS}), new OperatorCheckSet(OperatorNames.RANGE_UNTIL, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.SINGLE_VALUE_PARAMETER, ValidationRule.NO_DEFAULT_AND_VARARGS}), new OperatorCheckSet(OperatorNames.EQUALS, new NameFormatter[]{ExtensionCheck.MEMBER_FUNCTION}, AdditionalCheck.EQUALS_CHECK), new OperatorCheckSet(OperatorNames.COMPARE_TO, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, IntType.TYPE_INT, ParameterShapeCheck.SINGLE_VALUE_PARAMETER, ValidationRule.NO_DEFAULT_AND_VARARGS}), new OperatorCheckSet(OperatorNames.BINARY_OPERATION_NAMES, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.SINGLE_VALUE_PARAMETER, ValidationRule.NO_DEFAULT_AND_VARARGS}), new OperatorCheckSet(OperatorNames.SIMPLE_UNARY_OPERATION_NAMES, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.NO_VALUE_PARAMETERS}), new OperatorCheckSet(CollectionsKt.listOf(new OperatorName[]{OperatorNames.INC, OperatorNames.DEC}), new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION}, AdditionalCheck.INC_DEC_CHECK), new OperatorCheckSet(OperatorNames.ASSIGNMENT_OPERATIONS, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, UnitType.UNIT, ParameterShapeCheck.SINGLE_VALUE_PARAMETER, ValidationRule.NO_DEFAULT_AND_VARARGS}), new OperatorCheckSet(null, OperatorNames.COMPONENT_REGEX, null, ComponentCheck.INSTANCE, new NameFormatter[]{ExtensionCheck.MEMBER_OR_EXTENSION, ParameterShapeCheck.NO_VALUE_PARAMETERS})};
        // Wraps the 19 entries as the rules list, keeping array order.
        rules = CollectionsKt.listOf(checkSets);
    }
}
