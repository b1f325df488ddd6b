/*
 * Writes a held value as raw output to a JSON generator. How it writes depends on the value's
 * runtime type: a nested GeneratorEventListener gets the call delegated to it, and a
 * PreparedString is written through the prepared path. Anything else is written as raw text.
 */
package unnamed;

public final class RawValue implements GeneratorEventListener {
    public String value;

    @Override // unnamed.GeneratorEventListener
    public final void onEvent(JsonOutputWriter jsonGenerator, RequestSpec requestSpec) {
        String str = this.value;
        if ((Object) str instanceof GeneratorEventListener) {
            ((GeneratorEventListener) (Object) str).onEvent(jsonGenerator, requestSpec);
            return;
        }
        if ((Object) str instanceof PreparedString) {
            jsonGenerator.writeRaw((PreparedString) (Object) str);
            return;
        }
        // String.valueOf turns a null value into the text "null", so this call never fails on
        // null.
        jsonGenerator.writeRawText(String.valueOf(str));
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RawValue) {
            RawValue rawValue = (RawValue) obj;
            String str = this.value;
            String str2 = rawValue.value;
            // Null-safe: two instances holding null count as equal.
            if (str == str2 || (str != null && str.equals(str2))) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.GeneratorEventListener
    public final void onEventDetailed(JsonOutputWriter jsonGenerator, RequestSpec requestSpec, TypeWriter typeWriter) {
        String str = this.value;
        if ((Object) str instanceof GeneratorEventListener) {
            ((GeneratorEventListener) (Object) str).onEventDetailed(jsonGenerator, requestSpec, typeWriter);
            return;
        }
        // In the detailed form, only a PreparedString value produces output, through onEvent. Any
        // other value writes nothing.
        if ((Object) str instanceof PreparedString) {
            onEvent(jsonGenerator, requestSpec);
        }
    }

    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0, matching the null case in equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return Texts.join("[RawValue of type ", ClassNames.nameOf(this.value), "]");
    }
}
