/*
 * Zero-argument Kotlin lambda whose invoke returns one of three values for a module, chosen by
 * caseSelector. Selector 0 builds a ModuleProvider, 1 builds a CompositeProvider over the package
 * fragments of the module's dependency list, and any other value resolves getPackageFragments with
 * ModuleCapabilities.ALL.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleProviderLambda extends Lambda implements Callback4 {
   public ModuleProviderLambda(ValueParameterDecl module, int caseSelector) {
      super(0);
      this.caseSelector = caseSelector;
      this.module = module;
   }

   public final Object invoke() {
      CompositeProvider capabilityProvider = null;
      Object result;
      switch(this.caseSelector) {
      case 0:
         result = new ModuleProvider(this.module);
         break;
      case 1:
         ValueParameterDecl moduleDescriptor = this.module;
         ModuleDependencies dependencies = moduleDescriptor.dependencies;
         // Dependencies must be set before the content is queried; otherwise the error is
         // reported, and null is returned if reportError comes back.
         if(dependencies != null) {
            List dependentModules = dependencies.modules;
            // The module is initialized before its dependency list is walked.
            moduleDescriptor.ensureInitialized();
            dependentModules.contains(moduleDescriptor);
            Iterator iterator = dependentModules.iterator();

            while(iterator.hasNext()) {
               ((ValueParameterDecl)iterator.next()).getClass();
            }

            ArrayList owner = new ArrayList(CollectionSizes.collectionSizeOrDefault(dependentModules, 10));
            Iterator iterator1 = dependentModules.iterator();

            // Each dependency contributes its packageFragment in list order; getClass rejects a
            // null fragment.
            while(iterator1.hasNext()) {
               ComponentDescriptor packageFragmentProvider = ((ValueParameterDecl)iterator1.next()).packageFragment;
               packageFragmentProvider.getClass();
               owner.add(packageFragmentProvider);
            }

            StringBuilder componentId = new StringBuilder("CompositeProvider@ModuleDescriptor for ");
            componentId.append(moduleDescriptor.getName());
            capabilityProvider = new CompositeProvider(owner, componentId.toString());
         } else {
            String moduleName = moduleDescriptor.getName().text;
            moduleName.getClass();
            ContinuationHelper2.reportError("Dependencies of module ", moduleName, " were not set before querying module content");
         }

         result = capabilityProvider;
         break;
      default:
         result = this.module.getPackageFragments(ModuleCapabilities.ALL).resolve();
      }

      return result;
   }

   public final int caseSelector;
   public final ValueParameterDecl module;
}
