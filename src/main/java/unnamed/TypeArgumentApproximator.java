/*
 * Approximates types by rewriting their constructors. A uz0 constructor is replaced by a cached
 * CapturedConstructor built from its unwrapped supertypes, and each member of a nullable i45
 * constructor is mapped through mbb.g. approximate unwraps an EvalResult and applies that rewrite
 * to a KotlinTypeImpl, or to both bounds T and U of an xu3. It then maps any enhancement found on
 * the unwrapped type through a TypeMapper and wraps it back onto the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class TypeArgumentApproximator {
   public static final TypeArgumentApproximator INSTANCE = new TypeArgumentApproximator();

   public static KotlinTypeImpl approximateCapturedTypes(KotlinTypeImpl type) {
      a9b constructor = type.getTypeConstructor();
      chb nullableAlternative = null;
      i45 newTypeConstructor = null;
      if (constructor instanceof uz0) {
         uz0 typeConstructor = (uz0)constructor;
         ArgumentProjection projectionFromConstructor = typeConstructor.a;
         // The projection becomes the lower type only when its kind is 2; for any other kind,
         // lowerType stays null.
         ArgumentProjection projection = projectionFromConstructor.getKind() == 2 ? projectionFromConstructor : null;
         EvalResult supertype;
         chb lowerType;
         if (projection != null && (supertype = projection.getType()) != null) {
            lowerType = supertype.unwrapType();
         } else {
            lowerType = null;
         }

         // typeConstructor.b is filled once and cached on the constructor, so later calls with the
         // same constructor reuse it instead of rebuilding it from the supertypes.
         if (typeConstructor.b == null) {
            Iterable supertypes = typeConstructor.b();
            ArrayList unwrappedSupertypes = new ArrayList(lf1.m0(supertypes, 10));

            for (Object item : supertypes) {
               unwrappedSupertypes.add(((EvalResult)item).unwrapType());
            }

            typeConstructor.b = new CapturedConstructor(projectionFromConstructor, new ItemsSupplier(1, unwrappedSupertypes), null, 8);
         }

         return new ProcessedSource(1, Objects.requireNonNull(typeConstructor.b), lowerType, type.getTypeAttributes(), type.isNullable(), 32);
      } else if (constructor instanceof i45 && type.isNullable()) {
         i45 typeConstructor = (i45)constructor;
         Iterable members = typeConstructor.b;
         ArrayList newSuperTypes = new ArrayList(lf1.m0(members, 10));
         boolean changed = false;

         for (Object member : members) {
            newSuperTypes.add(mbb.g((EvalResult)member));
            // changed becomes true as soon as any member exists, so an empty member set keeps the
            // original constructor.
            changed = true;
         }

         if (changed) {
            EvalResult alternative = typeConstructor.a;
            if (alternative != null) {
               nullableAlternative = mbb.g(alternative);
            }

            // The LinkedHashSet drops members that map to equal results and keeps the remaining
            // ones in order.
            newTypeConstructor = new i45(new LinkedHashSet(newSuperTypes));
            newTypeConstructor.a = nullableAlternative;
         }

         type = (newTypeConstructor != null ? newTypeConstructor : typeConstructor).f();
      }

      // A type whose constructor is neither of the two kinds, or an i45 type that is not nullable,
      // is returned unchanged.
      return type;
   }

   public final chb approximate(TypeArgumentBase type) {
      if (type instanceof EvalResult) {
         chb unwrapped = ((EvalResult)type).unwrapType();
         chb approximated;
         if (unwrapped instanceof KotlinTypeImpl) {
            approximated = approximateCapturedTypes((KotlinTypeImpl)unwrapped);
         } else {
            if (!(unwrapped instanceof xu3)) {
               Unreachable.fail();
               return null;
            }

            xu3 flexibleType = (xu3)unwrapped;
            KotlinTypeImpl upper = flexibleType.U;
            KotlinTypeImpl lower = flexibleType.T;
            KotlinTypeImpl approximatedLower = approximateCapturedTypes(lower);
            KotlinTypeImpl approximatedUpper = approximateCapturedTypes(upper);
            // Reference checks let a type whose bounds are both unaffected come back as the very
            // same object.
            if (approximatedLower == lower && approximatedUpper == upper) {
               approximated = unwrapped;
            } else {
               approximated = BooleanFormatter.flexibleOf(approximatedLower, approximatedUpper);
            }
         }

         TypeMapper approximateType = new TypeMapper(1, 4, this);
         EvalResult enhancement = ViewFinder.findEnhancement(unwrapped);
         EvalResult approximatedEnhancement;
         if (enhancement == null) {
            approximatedEnhancement = null;
         } else {
            approximatedEnhancement = (EvalResult)approximateType.invoke(enhancement);
         }

         return ViewFinder.wrapEnhancement(approximated, approximatedEnhancement);
      } else {
         // Any input that is not an EvalResult fails here.
         Checks.fail("Failed requirement.");
         return null;
      }
   }
}
