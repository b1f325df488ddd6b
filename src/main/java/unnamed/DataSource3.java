package unnamed;

import androidx.media3.datasource.BaseDataSource;

import java.util.ArrayList;

/**
 * Data source exposing a name, description, details, an enabled flag and a raw item list.
 */
public interface DataSource3 extends BaseDataSource {
    String getDescription();

    SourceDetails getDetails();

    String getName();

    ArrayList getItems();

    boolean isEnabled();
}
