/*
 * Base for date-time fields that wrap another field and forward p, m, q and j to it unchanged. The
 * constructor accepts only a non-null, supported field, so subclasses can rely on the wrapped
 * field being usable.
 */
package unnamed;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;

public abstract class DecoratedDateTimeField extends AbstractDateTimeField {
    public final DateTimeField field;

    public DecoratedDateTimeField(DateTimeField dateTimeField, DateTimeFieldType dateTimeFieldType) {
        super(dateTimeFieldType);
        // Either check ends construction with an exception; the throw after fail still applies if
        // fail were to return.
        if (dateTimeField == null) {
            Preconditions4.fail("The field must not be null");
            throw null;
        }
        if (dateTimeField.isSupported()) {
            this.field = dateTimeField;
        } else {
            Preconditions4.fail("The field must be supported");
            throw null;
        }
    }

    @Override // unnamed.AbstractDateTimeField, unnamed.DateTimeField
    public int p() {
        return this.field.p();
    }

    @Override // unnamed.AbstractDateTimeField, unnamed.DateTimeField
    public int m() {
        return this.field.m();
    }

    @Override // unnamed.AbstractDateTimeField, unnamed.DateTimeField
    public DurationField q() {
        return this.field.q();
    }

    @Override // unnamed.AbstractDateTimeField, unnamed.DateTimeField
    public DurationField j() {
        return this.field.j();
    }
}
