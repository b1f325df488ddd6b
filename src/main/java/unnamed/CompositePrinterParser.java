/*
 * Combines a list of child printers and parsers into one PrintFormatter and Matcher2 that calls
 * each child in order. The constructor reads the list as printer/parser pairs. It flattens nested
 * composites by taking their child arrays and stores the results in arrays. The two count fields
 * hold the summed length estimates of the children, not counts. Printing calls each child printer
 * with one resolved locale. Parsing passes the position from each child parser to the next.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public final class CompositePrinterParser implements PrintFormatter, Matcher2 {
    
    /**
     * Null when no printers were collected or any collected printer was null. Every print method
     * checks this before delegating.
     */
    public final PrintFormatter[] printers;
    public final Matcher2[] parsers;
    /**
     * Holds the sum of the children's estimatePrintedLength() values, not how many printers there
     * are. estimatePrintedLength() returns it.
     */
    public final int printerCount;
    public final int parserCount;

    /**
     * The list must have even size: entry i is a printer and entry i + 1 its parser. With an odd
     * size the last get(i + 1) throws IndexOutOfBoundsException.
     */
    public CompositePrinterParser(ArrayList childPrintersAndParsers){

        ArrayList printersList = new ArrayList();
        ArrayList parsersList = new ArrayList();
        int totalPrinters = childPrintersAndParsers.size();

        for (int i = 0; i < totalPrinters; i += 2) {

            //Handling Printers
            Object printer = childPrintersAndParsers.get(i);

            // A nested composite adds its own printer array, which its constructor already
            // flattened, so the result stays one level deep. A nested composite whose printers are
            // null adds nothing.
            if (printer instanceof CompositePrinterParser) {
                // If the printer is an instance of CompositePrinterParser
                CompositePrinterParser childParser = (CompositePrinterParser) printer;
                PrintFormatter[] grandchildPrinters = childParser.printers;
    
                if (grandchildPrinters != null) {
                    int grandchildPrinterCount = grandchildPrinters.length;
                    for (int j = 0; j < grandchildPrinterCount; j++) {

                        // Add each grandchild printer to the printersList
                        printersList.add(grandchildPrinters[j]);
                    }
                }

            } else {
                printersList.add(printer);
            }

            //Handling Parsers
            Object parser = childPrintersAndParsers.get(i + 1);

            // Nested parsers are flattened the same way as printers, and a nested null parser
            // array adds nothing.
            if (parser instanceof CompositePrinterParser) {
                // If the parser is an instance of CompositePrinterParser
                CompositePrinterParser childParser = (CompositePrinterParser) parser;
                Matcher2[] grandchildParsers = childParser.parsers;
    
                if (grandchildParsers != null) {
                    int grandchildParserCount = grandchildParsers.length;
                    for (int j = 0; j < grandchildParserCount; j++) {
                        // Add each grandchild parser to the parsersList
                        parsersList.add(grandchildParsers[j]);
                    }
                }

            } else {
                // If the parser is not an instance of CompositePrinterParser
                // Add it to the parsersList
                parsersList.add(parser);
            }
        }
    
        //Initializing printers and checking for any null printers
        if (!printersList.contains(null) && !printersList.isEmpty()) {

            int printersCount = printersList.size();
            this.printers = new PrintFormatter[printersCount];
            int totalEstimatedPrintedLength = 0;

            for (int k = 0; k < printersCount; k++) {
                PrintFormatter element = (PrintFormatter) printersList.get(k);
                // Example: children estimating 2, 1 and 4 give an estimate of 7.
                totalEstimatedPrintedLength += element.estimatePrintedLength();
                this.printers[k] = element;
            }

            this.printerCount = totalEstimatedPrintedLength;
        } else {

            this.printers = null;
            this.printerCount = 0;

        }
    
        //Initializing parsers and checking for any null parsers
        if (!parsersList.contains(null) && !parsersList.isEmpty()) {
            int parsersCount = parsersList.size();
            this.parsers = new Matcher2[parsersCount];
            int totalEstimatedParsedLength = 0;
    
            for (int m = 0; m < parsersCount; m++) {
                Matcher2 element = (Matcher2) parsersList.get(m);
                totalEstimatedParsedLength += element.estimateParsedLength();
                this.parsers[m] = element;
            }
    
            // Like printerCount, this holds the summed estimateParsedLength() values returned by
            // estimateParsedLength().
            this.parserCount = totalEstimatedParsedLength;
        } else {

            this.parsers = null;
            this.parserCount = 0;
            
        }
    }

    
    
    @Override
    public int estimateParsedLength() {
        return this.parserCount;
    }

    @Override
    public void printTo(Appendable appender, long instant, AbstractHashFunction chrono, int offsetSeconds, MediaSource zone, Locale locale) throws IOException {
        
        PrintFormatter[] formatters = this.printers;

        if (formatters != null) {

            // The locale is resolved once, so children receive the default locale instead of null.
            Locale effectiveLocale = locale == null ? Locale.getDefault() : locale;
            for (PrintFormatter child : formatters) {
                child.printTo(appender, instant, chrono, offsetSeconds, zone, effectiveLocale);
            }
        } else {

            Unreachable.fail();

        }
    }

    @Override
    public int parseInto(RequestBuilder context, CharSequence text, int index) {

        Matcher2[] myParsers = this.parsers;
        if (myParsers != null){

            int n = myParsers.length;
            // A negative index from a child means failure. The loop stops and returns that
            // negative value unchanged. Example: children moving the index from 0 to 4 and then
            // from 4 to 6 return 6.
            for (int i = 0; i < n && index >= 0; i++) {
                
                index = myParsers[i].parseInto(context, text, index);
            }
        } else {
            Unreachable.fail();

            return 0;
        }

        return index;
    }

    @Override
    public void printToBuilder(StringBuilder builder, PartialValue value, Locale locale) throws IOException {
        
        PrintFormatter[] formatters = this.printers;
        if (formatters != null) {
            // As in printTo, a null locale is replaced by the default before any child sees it.
            if(locale == null) {
                locale = Locale.getDefault();
            }
  
            for(PrintFormatter child : formatters) {
                child.printToBuilder(builder, value, locale);
            }
            
        } else {
            Unreachable.fail();
        }
    }

    @Override
    public int estimatePrintedLength() {
        return printerCount;
    }
}
