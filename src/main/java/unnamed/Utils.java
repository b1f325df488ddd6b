package unnamed;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    /**
     * The cache path of a downloaded file: directory, then the URL without its scheme, so
     * "https://host/books/a.epub" under "/cache" becomes "/cache/host/books/a.epub".
     */
    public static String resolveFilePath(String url, String directory) {
        if (url == null) {
            throw null;
        }
        String path = url;
        if (url.length() > 0) {
            int domainIndex = url.indexOf("//");
            if (domainIndex >= 0) {
                path = url.substring(domainIndex + 2);
            }
            String separator = File.separator;
            if (!"/".equals(separator)) {
                path = path.replace("/", separator);
            }
            // A separator is inserted only when neither side supplies one.
            if (!directory.endsWith(separator) && !path.startsWith(separator)) {
                return directory + separator + path;
            }
            path = directory.concat(path);
        }
        return path;
    }
}
