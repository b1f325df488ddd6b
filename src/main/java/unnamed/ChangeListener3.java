/*
 * Single-method callback that receives a BaseFragment2 through onChanged.
 */
package unnamed;

public interface ChangeListener3 {
    void onChanged(BaseFragment2 fragment);
}
