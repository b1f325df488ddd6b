/*
 * Media DataSource that also describes itself with a name, description, details, a list of items
 * and an enabled flag.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.ArrayList;

public interface DataSource3 extends DataSource {
    String getDescription();

    SourceDetails getDetails();

    String getName();

    ArrayList getItems();

    boolean isEnabled();
}
