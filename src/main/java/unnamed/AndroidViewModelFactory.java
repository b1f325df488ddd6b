/*
 * Creates view models, passing an Application to the constructors of ApplicationViewModel
 * subclasses and handing every other class to CoreHelpers.createViewModel. The Application comes
 * from the factory's own field or, when that field is null, from the creation extras under
 * APPLICATION_KEY. create checks the field first, so a factory built with an application ignores
 * the extras entirely.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactoryBase {

    public static AndroidViewModelFactory instance;
    /**
     * Key under which create looks up the Application in the extras' values map.
     */
    public static final NoopNetworkMonitor APPLICATION_KEY = new NoopNetworkMonitor(21);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final BaseViewModel create(Class cls, MutableAttributes mutableAttributes) {
        if (this.application != null) {
            return createModel(cls);
        }
        // Reached only when the factory has no application of its own.
        Application application = (Application) mutableAttributes.values.get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Without an application, plain view models can still be built; only ApplicationViewModel
        // subtypes need one, and they are reported as an error.
        if (!ApplicationViewModel.class.isAssignableFrom(cls)) {
            return CoreHelpers.createViewModel(cls);
        }
        Preconditions4.error("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    @Override
    public final BaseViewModel createModel(Class cls) {
        Application application = this.application;
        // A factory built without an application can serve only the extras-based create path.
        if (application == null) {
            ErrorReporter.error("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
        return createWithApplication(cls, application);
    }

    public final BaseViewModel createWithApplication(Class cls, Application application) {
        // The class must declare a public constructor taking exactly one Application, since
        // getConstructor looks up only that signature.
        if (ApplicationViewModel.class.isAssignableFrom(cls)) {
            try {
                BaseViewModel viewModel = (BaseViewModel) cls.getConstructor(new Class[]{Application.class}).newInstance(application);
                viewModel.getClass();
                return viewModel;
            } catch (NoSuchMethodException e) {
                // Every reflection failure is logged and rethrown as an unchecked exception.
                ErrorLogger.logError(StringHelper.concat(cls, "Cannot create an instance of "), e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (IllegalAccessException e) {
                ErrorLogger.logError(StringHelper.concat(cls, "Cannot create an instance of "), e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InstantiationException e) {
                ErrorLogger.logError(StringHelper.concat(cls, "Cannot create an instance of "), e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InvocationTargetException e) {
                ErrorLogger.logError(StringHelper.concat(cls, "Cannot create an instance of "), e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        }
        return CoreHelpers.createViewModel(cls);
    }
}
