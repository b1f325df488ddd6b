/*
 * Expression node that carries only a message. validate reports it as an ERROR_CONSTANT_VALUE
 * error through ErrorFactory, evaluate always throws UnsupportedOperationException, and toString
 * returns the message.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorConstantValue extends ErrorExpression {

    public final String message;

    public ErrorConstantValue(String message) {
        super(Unit.INSTANCE);
        this.message = message;
    }

    @Override
    public final EvalResult validate(EvalContext context) {
        String[] args = new String[]{this.message};

        return ErrorFactory.create(ErrorCode.ERROR_CONSTANT_VALUE, args);
    }

    @Override
    public final Object evaluate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }

}
