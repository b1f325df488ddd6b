/*
 * Single interface combining FileFilter and FilenameFilter for implementations serving both.
 */
package unnamed;

import java.io.FileFilter;
import java.io.FilenameFilter;

public interface FileAndNameFilter extends FileFilter, FilenameFilter {
}
