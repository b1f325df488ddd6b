/*
 * Holds no code and exists only to carry the BindingBuildInfo annotation.
 */
package air.com.musclemotion;

import androidx.databinding.BindingBuildInfo;

@SuppressWarnings("unused")
@BindingBuildInfo
public class DataBindingTriggerClass {
}
