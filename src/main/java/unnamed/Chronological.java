/*
 * Self-comparable contract exposing rank, duration field, field type, support and precision flags,
 * and a field-builder factory.
 */
package unnamed;

public interface Chronological<T extends Chronological<T>> extends Comparable<T> {

    AbstractMessageBuilder createField(Message2.Builder builder, Message2 message);

    int getRank();

    DurationKind getDurationField();

    boolean isSupported();

    boolean isPrecise();

    FieldKind getFieldType();
}
