/*
 * Adapts SAX parsing events to SvgParser. Element starts and ends and the document start are
 * forwarded unchanged. Character data is first turned into a string. endDocument does nothing, so
 * any finishing work rests with the parser's own element handling.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SvgSaxHandler extends DefaultHandler2
{
    public final SvgParser parser;

    public SvgSaxHandler(SvgParser svgParser)
    {
        parser = svgParser;
    }

    @Override
    public final void characters(char ac[], int i, int j)
        throws SVGParseException
    {
        // SAX may split one run of text across several calls, and each chunk reaches the parser as
        // a separate string.
        parser.text(new String(ac, i, j));
    }

    @Override
    public final void endDocument()
    {
    }

    @Override
    public final void endElement(String s, String s1, String s2)
    {
        parser.endElement(s, s1, s2);
    }

    @Override
    public final void processingInstruction(String s, String s1)
    {
        // The instruction's data string is wrapped and passed to the parser's static handler; the
        // target name is not forwarded.
        SvgParser.processingInstruction(new CodedOutputStream(s1));
        s.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument()
    {
        parser.startDocument();
    }

    @Override
    public final void startElement(String s, String s1, String s2, Attributes attributes)
        throws SVGParseException
    {
        parser.startElement(s, s1, s2, attributes);
    }
}
