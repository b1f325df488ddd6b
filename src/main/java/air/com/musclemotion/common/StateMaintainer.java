/*
 * Keeps keyed objects in a process-wide singleton so they outlive an activity being recreated. It
 * tells a first start from a re-entry in two ways: a tagged marker fragment in a FragmentManager,
 * or whether a key is already stored. Entries leave the map only through delete.
 */
package air.com.musclemotion.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

/**
 * Util class for storing objects between configuration change
 */

public class StateMaintainer {

    private HashMap<String, Object> mStoredData = new HashMap<>();

    private static StateMaintainer stateMaintainer;

    private StateMaintainer() {
        stateMaintainer = this;
    }

    public static StateMaintainer getInstance() {
        if (stateMaintainer == null) {
            stateMaintainer = new StateMaintainer();
        }
        return stateMaintainer;
    }

    /**
     * On the first call adds an empty, UI-less fragment under tag s and returns true; later calls
     * find it and return false. Any exception, such as committing after state is saved, also
     * yields false.
     */
    public boolean firstTimeIn(FragmentManager fm, String s) {

        try {

            Fragment frag = fm.findFragmentByTag(s);

            if (frag != null) {
                return false;
            } else {
                frag = new Fragment();

                fm.beginTransaction().add(frag, s).commit();
                return true;
            }

        } catch (Exception e) {
            return false;
        }
    }

    public boolean firstTimeInForActivity(String s) {
        // A key stored with a null value still counts as present, so this returns false for it.
        return mStoredData == null || mStoredData.size() == 0 || !mStoredData.containsKey(s);
    }

    public void put(String keyName, Object obj) {
        mStoredData.put(keyName, obj);
    }

    public void delete(String keyName){
        if(mStoredData != null) {
            mStoredData.remove(keyName);
        }
    }

    /**
     * Unchecked cast: a mismatched T throws ClassCastException where the caller uses the result,
     * not here.
     */
    public <T> T get(String key) {
        return (T) mStoredData.get(key);
    }
}
