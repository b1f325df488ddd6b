/*
 * A one-argument function whose kind picks one of six recipes for describing a signature on the
 * SignatureRuleBuilder it receives, using the two stored strings. Each recipe declares parameters,
 * each with an array of TypeQualifier values filled by position from TypeQualifiers.primary,
 * secondary and tertiary. It then declares a return with its own qualifiers and returns
 * Unit.INSTANCE. The builder calls run in declaration order, and each array is complete before the
 * call that receives it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RuleSetApplier extends Lambda implements SingleArgFunction {
    public final int kind;
    public final String firstName;
    public final String secondName;

    public RuleSetApplier(int kind, String str, String str2) {
        super(1);

        this.kind = kind;
        this.firstName = str;
        this.secondName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        String second = secondName;
        String first = firstName;
        switch (kind) {
            case 0: {
                SignatureRuleBuilder builder = (SignatureRuleBuilder) obj;
                // A null argument throws NullPointerException here.
                builder.getClass();
                TypeQualifier[] secondQualifiers = new TypeQualifier[4];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier secondary = TypeQualifiers.secondary;
                firstQualifiers[0] = secondary;
                secondQualifiers[0] = secondary;
                secondQualifiers[1] = secondary;
                builder.parameter(first, firstQualifiers);
                TypeQualifier primary = TypeQualifiers.primary;
                secondQualifiers[2] = primary;
                secondQualifiers[3] = primary;
                // Kind 0: firstName with [secondary], secondName with [secondary, secondary,
                // primary, primary], and a return of firstName with primary.
                builder.parameter(second, secondQualifiers);
                builder.returns(first, primary);
                return Unit.INSTANCE;
            }
            case 1: {
                SignatureRuleBuilder builder = (SignatureRuleBuilder) obj;
                builder.getClass();
                TypeQualifier[] resultQualifiers = new TypeQualifier[1];
                TypeQualifier[] secondQualifiers = new TypeQualifier[3];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier secondary = TypeQualifiers.secondary;
                firstQualifiers[0] = secondary;
                secondQualifiers[0] = secondary;
                secondQualifiers[1] = secondary;
                secondQualifiers[2] = secondary;
                builder.parameter(first, firstQualifiers);
                resultQualifiers[0] = secondary;
                builder.parameter(second, secondQualifiers);
                // Kind 1: firstName with [secondary], secondName with three secondary, and a
                // return of firstName with [secondary].
                builder.returns(first, resultQualifiers);
                return Unit.INSTANCE;
            }
            case 2: {
                SignatureRuleBuilder builder = (SignatureRuleBuilder) obj;
                builder.getClass();
                TypeQualifier[] secondQualifiers = new TypeQualifier[4];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier secondary = TypeQualifiers.secondary;
                firstQualifiers[0] = secondary;
                secondQualifiers[0] = secondary;
                secondQualifiers[1] = secondary;
                builder.parameter(first, firstQualifiers);
                secondQualifiers[2] = TypeQualifiers.tertiary;
                TypeQualifier primary = secondQualifiers[3] = TypeQualifiers.primary;
                // Kind 2: firstName with [secondary], secondName with [secondary, secondary,
                // tertiary, primary], and a return of firstName with primary.
                builder.parameter(second, secondQualifiers);
                builder.returns(first, primary);
                return Unit.INSTANCE;
            }
            case 3: {
                SignatureRuleBuilder builder = (SignatureRuleBuilder) obj;
                builder.getClass();
                TypeQualifier[] secondQualifiers = new TypeQualifier[4];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                secondQualifiers[0] = firstQualifiers[0] = TypeQualifiers.secondary;
                builder.parameter(first, firstQualifiers);
                TypeQualifier[] repeatedQualifiers = new TypeQualifier[1];
                TypeQualifier tertiary = TypeQualifiers.tertiary;
                repeatedQualifiers[0] = tertiary;
                secondQualifiers[1] = tertiary;
                secondQualifiers[2] = tertiary;
                // firstName is declared twice in this kind, first with [secondary] and then with
                // [tertiary].
                builder.parameter(first, repeatedQualifiers);
                TypeQualifier primary = secondQualifiers[3] = TypeQualifiers.primary;
                // Kind 3 ends with secondName [secondary, tertiary, tertiary, primary] and a
                // return of firstName with primary.
                builder.parameter(second, secondQualifiers);
                builder.returns(first, primary);
                return Unit.INSTANCE;
            }
            case 4: {
                SignatureRuleBuilder builder = (SignatureRuleBuilder) obj;
                builder.getClass();
                TypeQualifier[] resultQualifiers = new TypeQualifier[2];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier tertiary = firstQualifiers[0] = TypeQualifiers.tertiary;
                builder.parameter(first, firstQualifiers);
                resultQualifiers[0] = TypeQualifiers.secondary;
                resultQualifiers[1] = tertiary;
                // Kind 4 declares no secondName parameter: firstName with [tertiary], then a
                // return of secondName with [secondary, tertiary].
                builder.returns(second, resultQualifiers);
                return Unit.INSTANCE;
            }
            default: {
                SignatureRuleBuilder builder = (SignatureRuleBuilder) obj;
                builder.getClass();
                // Kind 5 or higher, and any negative kind: firstName with primary, then a return
                // of secondName with secondary and tertiary.
                builder.parameter(first, TypeQualifiers.primary);
                builder.returns(second, TypeQualifiers.secondary, TypeQualifiers.tertiary);
                return Unit.INSTANCE;
            }
        }
    }
}
