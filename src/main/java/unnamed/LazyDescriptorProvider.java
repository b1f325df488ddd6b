/*
 * Zero-argument lambda whose result depends on kind and on owner.holder.descriptor. Kind 0 returns
 * the descriptor's e() value. Any other kind builds an annotation list on the same descriptor for
 * the deprecated target and wraps it. That annotation holds a fixed message, a nested replaceWith
 * annotation and a WARNING level.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class LazyDescriptorProvider extends Lambda implements BooleanType2 {
   public final int kind;
   public final DescriptorHolder owner;

   public LazyDescriptorProvider(DescriptorHolder owner, int kind) {
      // The 0 passed to Lambda is the arity, which matches invoke taking no arguments.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      DescriptorHolder owner = this.owner;
      switch (kind) {
         case 0: {
            KotlinTypeImpl type = owner.holder.descriptor.e();
            // getClass() serves as a null check and throws NullPointerException when e() returned
            // null.
            type.getClass();
            return type;
         }
         default: {
            eq5 descriptor = owner.holder.descriptor;
            xz6 messageName = ArgNames.message;
            descriptor.getClass();
            // The map pairs argument names with values: the message text, a nested replaceWith
            // annotation with an empty expression and an imports value built from the descriptor,
            // and a level naming WARNING within the deprecationLevel class.
            List annotations = ArrayUtils.singletonList(
               new dq0(
                  descriptor,
                  AnnotationTargets.deprecated,
                  CapacityCalculator.mapOf(
                     new ClassIndexPair[]{
                        new ClassIndexPair(
                           ArgNames.message,
                           new pca(
                              "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version"
                           )
                        ),
                        new ClassIndexPair(ArgNames.replaceWith, new dq((Object) new dq0(
                           descriptor,
                           AnnotationTargets.replaceWith,
                           CapacityCalculator.mapOf(
                              new ClassIndexPair[]{
                                 new ClassIndexPair(ArgNames.expression, new pca("")),
                                 new ClassIndexPair(
                                    ArgNames.imports,
                                    new jy(
                                       o13.v, new Factory(descriptor, 4)
                                    )
                                 )
                              }
                           )
                        ))),
                        new ClassIndexPair(ArgNames.level, new TypeRefProvider(SourceParams.topLevel(AnnotationTargets.deprecationLevel), xz6.f("WARNING")))
                     }
                  )
               )
            );
            // An empty list maps to RowType.EMPTY; otherwise the list is wrapped in a ListWrapper
            // with a second argument of 0.
            return annotations.isEmpty() ? RowType.EMPTY : new ListWrapper(annotations, 0);
         }
      }
   }
}
