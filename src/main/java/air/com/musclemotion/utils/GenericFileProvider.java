package air.com.musclemotion.utils;

import androidx.core.content.FileProvider;

/**
 * {@link FileProvider} subclass used to share files between apps.
 */
public class GenericFileProvider extends FileProvider {

}
