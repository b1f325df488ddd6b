package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Base class for values that write their contents between a type prefix
 * and a type suffix.
 */
public abstract class AbstractSerializedWriter
    extends ValueNode
{   
    public AbstractSerializedWriter() { }

    /*
    /**********************************************************************
    /* Default implementations
    /**********************************************************************
     */

    @Override
    public final void onEventDetailed(JsonGenerator g, RequestSpec ctxt, HttpResponse typeWriter)
    {
        // The id returned by writePrefix must be passed to writeSuffix. Keep the order prefix,
        // contents, suffix so the contents stay enclosed.
        Marker typeId = typeWriter.writePrefix(g, typeWriter.createTypeId(tokenType(), this));
        serializeContents(g, ctxt);
        typeWriter.writeSuffix(g, typeId);
    }

    /*
    /**********************************************************************
    /* Extended API
    /**********************************************************************
     */

    @Override
    public String toString() { return describe(); }
}
