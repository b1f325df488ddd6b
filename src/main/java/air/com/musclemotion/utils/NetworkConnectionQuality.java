/*
 * Three connection quality levels, declared in ordinal order Normal, Good, Great.
 */
package air.com.musclemotion.utils;

public enum NetworkConnectionQuality {
    Normal,
    Good,
    Great
}
