/*
 * Bundles several serializer behaviours in one class, with kind choosing the handled type in the
 * one-argument constructor and the branch taken in isEmpty, serialize and serializeWithType. Kind
 * 1 delegates to the value's own EventListener6 methods, and kinds 2 and 4 write the value's
 * toString. Kind 5 writes a char array whole or character by character, depending on
 * WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS. Kind 3 always rejects null map keys, and the default branch
 * covers values for which no serializer exists. Throwables from serialize are rethrown unchecked.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonMappingException;

public final class VariantSerializer extends BaseSerializer
{
    public static final VariantSerializer NULL_SERIALIZER = new VariantSerializer(0);
    public static final VariantSerializer DELEGATING_SERIALIZER = new VariantSerializer(1);
    public static final VariantSerializer STRING_SERIALIZER = new VariantSerializer(2);
    // Selects which of the bundled serializer behaviours this instance performs.
    public final int kind;

    public VariantSerializer(int kind)
    {
        // Handled type by kind: 1 gives EventListener6, 5 gives char[], 6 gives String, and
        // anything else gives Object, so the STRING_SERIALIZER with kind 2 handles Object.
        super(kind != 1 ? (kind != 5 ? (kind != 6 ? Object.class : String.class) : char[].class) : EventListener6.class);
        this.kind = kind;
    }

    /**
     * The class and option go straight to the base, and kind then picks branches exactly as with
     * the other constructor.
     */
    public VariantSerializer(Class clazz, int option, int kind)
    {
        super(clazz, option);
        this.kind = kind;
    }

    @Override
    public boolean isEmpty(RequestSpec provider, Object obj)
    {
        int i = kind;
        boolean flag = false;
        switch (i)
        {
        default:
            // Kinds without their own case, such as 0, 3, 4 and 6, use the base emptiness test.
            return super.isEmpty(provider, obj);

        case 1:
            obj = (EventListener6)obj;
            // Only ValueNode instances can report empty; any other EventListener6 value is never
            // empty.
            if (obj instanceof ValueNode)
            {
                return ((ValueNode)obj).isEmpty();
            } else
            {
                return false;
            }

        case 5:
            // A char array is empty only when its length is zero.
            return ((char[])obj).length == 0 ? true : flag;

        case 2:
            // Kind 2 treats a value as empty when its toString is "", for example a StringBuilder
            // with no content.
            return obj.toString().isEmpty();

        case 7:
            // Kind 7 treats every value as empty.
            return true;
        }
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsongenerator, RequestSpec requestspec)
    {
        try
        {
            switch (kind)
            {
            default:
                // Kinds without a case, such as 7, land here: with FAIL_ON_EMPTY_BEANS enabled the
                // value is reported, and otherwise two generator calls are made with no content
                // between them.
                if (requestspec.config.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS))
                {
                    reportNoSerializer(requestspec, obj);
                    throw null;
                }

                jsongenerator.y0();
                jsongenerator.w();
                return;

            case 0:
                // Kind 0 makes the same single generator call whatever the value is.
                jsongenerator.F();
                return;

            case 1:
                ((EventListener6)obj).serialize(jsongenerator, requestspec);
                return;

            case 2:
                jsongenerator.C0(obj.toString());
                return;

            case 4:
                jsongenerator.v0(obj.toString());
                return;

            case 6:
                jsongenerator.D((String)obj);
                return;

            case 5:
            {
                char chars[] = (char[])obj;
                // With the feature off, the whole array goes out in one call (offset 0, full
                // length); with it on, each character gets its own call, so {'a','b'} produces two
                // single-character writes.
                if (!requestspec.config.isEnabled(SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS))
                {
                    jsongenerator.F0(chars, 0, chars.length);
                    return;
                }
                int length = chars.length;
                jsongenerator.x0();
                jsongenerator.p(chars);
                for (int j = 0; j < chars.length; j++)
                {
                    jsongenerator.F0(chars, j, 1);
                }

                jsongenerator.t();
                return;
            }

            case 3:
                // Kind 3 always throws, casting the request spec to GeneratorRequestSpec so the
                // exception carries its generator.
                throw new JsonMappingException(((GeneratorRequestSpec)requestspec).generator,
                        "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)", (Throwable)null);
            }
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from the generator leave through the generic helper without being
            // declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator jsongenerator, RequestSpec requestspec, HttpResponse httpresponse)
    {
        TypeIdInfo typeIdDef;
        TypeIdInfo typeId;
        switch (kind)
        {
        default:
            // Kinds without a typed case, such as 3 and 6, use the base typed serialization.
            super.serializeWithType(obj, jsongenerator, requestspec, httpresponse);
            return;

        case 0:
            // Kind 0 writes no type id, only the same single call as untyped serialization.
            jsongenerator.F();
            return;

        case 1:
            ((EventListener6)obj).serializeWithType(jsongenerator, requestspec, httpresponse);
            return;

        case 2:
            typeIdDef = httpresponse.typeId(JsonToken.VALUE_STRING, obj);
            typeId = httpresponse.writeTypePrefix(jsongenerator, typeIdDef);
            // The handle returned by the prefix call has to be passed to the suffix so that it
            // closes what the prefix opened; kind 4 differs from kind 2 only in its shape token.
            serialize(obj, jsongenerator, requestspec);
            httpresponse.writeTypeSuffix(jsongenerator, typeId);
            return;

        case 4:
            typeIdDef = httpresponse.typeId(JsonToken.VALUE_EMBEDDED_OBJECT, obj);
            typeId = httpresponse.writeTypePrefix(jsongenerator, typeIdDef);
            serialize(obj, jsongenerator, requestspec);
            httpresponse.writeTypeSuffix(jsongenerator, typeId);
            return;

        case 5:
            char chars[] = (char[])obj;
            // The feature also picks the shape token: VALUE_STRING for one whole-array write, or
            // START_ARRAY with one write per character between prefix and suffix.
            if (!requestspec.config.isEnabled(SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS))
            {
                typeIdDef = httpresponse.typeId(JsonToken.VALUE_STRING, chars);
                typeId = httpresponse.writeTypePrefix(jsongenerator, typeIdDef);
                jsongenerator.F0(chars, 0, chars.length);
            } else
            {
                int k;
                typeIdDef = httpresponse.typeId(JsonToken.START_ARRAY, chars);
                typeId = httpresponse.writeTypePrefix(jsongenerator, typeIdDef);
                k = chars.length;
                for (int j = 0; j < k; j++)
                {
                    jsongenerator.F0(chars, j, 1);
                }

            }
            httpresponse.writeTypeSuffix(jsongenerator, typeId);
            return;

        case 7:
            // Kind 7 fails as in untyped serialization when the feature is on; otherwise only the
            // START_OBJECT type prefix and suffix are written, with no content between them.
            if (requestspec.config.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS))
            {
                reportNoSerializer(requestspec, obj);
                throw null;
            }
            typeIdDef = httpresponse.typeId(JsonToken.START_OBJECT, obj);
            typeId = httpresponse.writeTypePrefix(jsongenerator, typeIdDef);
            httpresponse.writeTypeSuffix(jsongenerator, typeId);
            return;
        }
    }

    public void reportNoSerializer(RequestSpec requestspec, Object obj)
    {
        // The message names the value's runtime class and points to disabling FAIL_ON_EMPTY_BEANS;
        // handledType is passed as the type at fault.
        requestspec.reportBadDefinition(handledType, (new StringBuilder()).append("No serializer found for class ").append(obj.getClass().getName()).append(" and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)").toString());
        throw null;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
