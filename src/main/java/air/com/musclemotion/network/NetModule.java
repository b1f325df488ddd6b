/*
 * Empty Dagger module whose bindings all come from BaseNetModule.
 */
package air.com.musclemotion.network;

@dagger.Module
public class NetModule extends BaseNetModule {

}
