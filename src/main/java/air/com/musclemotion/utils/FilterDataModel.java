package air.com.musclemotion.utils;

/**
 * One filter button of an anatomy screen: the asset id, its title, and whether the user may open
 * it (free content, or a premium user). Without that flag the filter counts as locked.
 */
public class FilterDataModel {

    private final String id;
    private final String name;
    private final boolean free;

    public FilterDataModel(String originValue, String value) {
        this(originValue, value, false);
    }

    public FilterDataModel(String originValue, String value, boolean free) {
        this.id = originValue;
        this.name = value;
        this.free = free;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFree() {
        return free;
    }
}
