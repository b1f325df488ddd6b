/*
 * Builds one shared ConfigLoader at class initialization. It maps seven classes, this class among
 * them, to their converter singletons, and also takes a second map and the default encoder from
 * CollectionUtils4.
 */
package unnamed;

import java.util.HashMap;

public abstract  class ConverterRegistry {

    public static final ConfigLoader LOADER;

    static {
        HashMap classes = new HashMap();
        HashMap methods = new HashMap();
        MapEntryEncoder keys = CollectionUtils4.DEFAULT_ENCODER;
        classes.put(ConverterRegistry.class, ConverterRegistryAdapter.INSTANCE);
        methods.remove(ConverterRegistry.class);
        classes.put(RequestSpec.class, RequestSpecConverter.INSTANCE);
        methods.remove(RequestSpec.class);
        classes.put(PlaybackState.class, PlaybackStateConverter.INSTANCE);
        methods.remove(PlaybackState.class);
        classes.put(ContentGroup2.class, ContentGroupConverter.INSTANCE);
        methods.remove(ContentGroup2.class);
        classes.put(FilterSpec.class, FilterSpecConverter.INSTANCE);
        methods.remove(FilterSpec.class);
        classes.put(BundleCodec.class, BundleCodecConverter.INSTANCE);
        methods.remove(BundleCodec.class);
        classes.put(SetCodec.class, SetCodecConverter.INSTANCE);
        methods.remove(SetCodec.class);

        // The maps are copied into new HashMaps, so the loader holds its own instances, separate
        // from the locals.
        LOADER =  new ConfigLoader(new HashMap(classes), new HashMap(methods), keys, 11);
    }
}
