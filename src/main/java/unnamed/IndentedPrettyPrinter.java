/*
 * Indentation for pretty-printed JSON: it hands the generator the line separator and then two
 * spaces per nesting level. The spaces come from a prebuilt 32-character buffer, which is written
 * in chunks.
 */
package unnamed;

public final class IndentedPrettyPrinter extends BaseIndenter
{
    private static final long serialVersionUID = 1L;
    public static final IndentedPrettyPrinter DEFAULT_INSTANCE;
    public final int indentWidth;
    public final char spaces[];
    public final String eol;

    static 
    {
        String s;
        try
        {
            // If reading the system property throws, for example under a security manager, the
            // default instance falls back to "\n".
            s = System.getProperty("line.separator");
        }
        catch (Throwable throwable)
        {
            s = "\n";
        }
        DEFAULT_INSTANCE = new IndentedPrettyPrinter(s);
    }

    public IndentedPrettyPrinter(String s)
    {
        indentWidth = 2;
        char ac[] = new char[32];
        spaces = ac;
        int i = 0;
        // Sixteen two-space copies fill the 32-character buffer.
        for (int j = 0; j < 16; j++)
        {
            "  ".getChars(0, 2, ac, i);
            i += 2;
        }

        eol = s;
    }

    @Override
    public final void writeIndentation(JsonGenerator jsongenerator, int i)
    {
        jsongenerator.p0(eol);
        if (i > 0)
        {
            // Example: level 20 needs 40 spaces, so one full 32-space chunk is written and then 8.
            // Because the test is strictly greater, exactly 32 is written by the final call alone.
            for (i *= indentWidth; i > spaces.length; i -= spaces.length)
            {
                jsongenerator.q0(spaces, spaces.length);
            }

            jsongenerator.q0(spaces, i);
        }
    }

}
