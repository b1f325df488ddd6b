/*
 * Represents a set of descriptor kinds as an int bit mask, with bits named by exclusion entries
 * cleared, and answers whether a kind is accepted. The static initializer assigns one bit per kind
 * and builds the shared filters. It then reflects over the public static fields to build two name
 * tables: each public static filter paired with its mask, and each public static int that is a
 * single bit or zero. toString prints the filter's name on an exact mask match; otherwise it
 * spells the mask as single-bit names joined by " | ". The reflection runs only after every filter
 * field is assigned, because unassigned fields would read as null or 0.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DescriptorKindFilter {
    /**
     * Exclusion entries; each one's size() result is cleared from the mask in the constructor.
     */
    public final List excludes;
    /**
     * Stored after exclusions are applied, so equals, hashCode, acceptsKind and toString all see
     * the reduced mask.
     */
    public final int kindMask;

    public static final ArrayList ALL_DESCRIPTORS;
    public static final DescriptorKindFilter ALL;
    public static final int ALL_KINDS_MASK;
    public static final int CLASSES_BIT;
    public static final int CLASSIFIERS_BIT;
    public static final DescriptorKindFilter CLASSIFIERS_ONLY;
    public static final int FUNCTIONS_BIT;
    public static final DescriptorKindFilter NON_SINGLETON;
    public static final int NON_SINGLETON_MASK;
    public static final int PACKAGES_BIT;
    public static final ArrayList SINGLE_BIT_FLAGS;
    public static final DescriptorKindFilter TYPES;
    public static final int TYPE_ALIASES_BIT;
    public static final DescriptorKindFilter TYPE_ALIASES_ONLY;
    public static final int VARIABLES_BIT;

    /**
     * Public, static and not final, so the int reflection pass picks it up with its value 128 at
     * that moment.
     */
    public static int nextFlagBit;

    public static final DescriptorKindFilterCompanion placeholder;

    static {
        try {
            nextFlagBit = 1;
            placeholder = new DescriptorKindFilterCompanion();
            int firstBit = nextFlagBit;
            CLASSES_BIT = firstBit;
            // Kinds get the values 1, 2, 4, 8, 16 and 32 in the order CLASSES, PACKAGES,
            // FUNCTIONS, VARIABLES, CLASSIFIERS, TYPE_ALIASES.
            int secondBit = firstBit << 1;
            PACKAGES_BIT = secondBit;
            int thirdBit = firstBit << 2;
            FUNCTIONS_BIT = thirdBit;
            VARIABLES_BIT = firstBit << 3;
            CLASSIFIERS_BIT = firstBit << 4;
            TYPE_ALIASES_BIT = firstBit << 5;
            // nextFlagBit moves on to 128, while fullMask is 64 - 1 = 63, covering exactly the six
            // kind bits.
            nextFlagBit = firstBit << 7;
            int fullMask = (firstBit << 6) - 1;
            ALL_KINDS_MASK = fullMask;
            // 1 | 2 | 4 = 7: classes, packages and functions.
            NON_SINGLETON_MASK = firstBit | secondBit | thirdBit;

            ALL = new DescriptorKindFilter(fullMask);
            TYPES = new DescriptorKindFilter(CLASSIFIERS_BIT | TYPE_ALIASES_BIT);
            new DescriptorKindFilter(CLASSES_BIT);
            new DescriptorKindFilter(PACKAGES_BIT);
            new DescriptorKindFilter(FUNCTIONS_BIT);
            NON_SINGLETON = new DescriptorKindFilter(NON_SINGLETON_MASK);
            new DescriptorKindFilter(VARIABLES_BIT);
            CLASSIFIERS_ONLY = new DescriptorKindFilter(CLASSIFIERS_BIT);
            TYPE_ALIASES_ONLY = new DescriptorKindFilter(TYPE_ALIASES_BIT);
            new DescriptorKindFilter(PACKAGES_BIT | CLASSIFIERS_BIT | TYPE_ALIASES_BIT);

            // names of the public static filters, used by toString
            Class<?> cls = DescriptorKindFilter.class;
            // getFields returns only public fields, in no fixed order; that order becomes the
            // order of names in toString.
            java.lang.reflect.Field[] fieldsArray = cls.getFields();
            fieldsArray.getClass();
            ArrayList<Field> allFields = new ArrayList<Field>();
            for (Field f : fieldsArray) {
                if (Modifier.isStatic(f.getModifiers())) {
                    allFields.add(f);
                }
            }
            ArrayList descriptorsList = new ArrayList();
            for (Object fieldObj : allFields) {
                Field field = (Field) fieldObj;
                // Reads the static field's current value, which is why every filter field is
                // assigned before this loop.
                Object staticFieldValue = field.get(null);
                DescriptorKindFilter filter = null;
                if (staticFieldValue instanceof DescriptorKindFilter) {
                    filter = (DescriptorKindFilter) staticFieldValue;
                }
                KindMaskName newEntry = null;
                if (filter != null) {
                    newEntry = new KindMaskName(filter.kindMask, Objects.requireNonNull(field.getName()));
                }
                if (newEntry != null) {
                    descriptorsList.add(newEntry);
                }
            }
            ALL_DESCRIPTORS = descriptorsList;

            // names of the public static single-bit int constants
            Field[] intFieldsArray = cls.getFields();
            intFieldsArray.getClass();
            ArrayList<Field> intFieldsList = new ArrayList<Field>();
            for (Field f : intFieldsArray) {
                if (Modifier.isStatic(f.getModifiers())) {
                    intFieldsList.add(f);
                }
            }
            ArrayList<Field> intOnlyFields = new ArrayList<Field>();
            for (Object fieldObj : intFieldsList) {
                Field field = (Field) fieldObj;
                if (Intrinsics.areEqual(field.getType(), Integer.TYPE)) {
                    intOnlyFields.add(field);
                }
            }
            ArrayList singleBitDescriptors = new ArrayList();
            for (Field intField : intOnlyFields) {
                Object fieldValue = intField.get(null);
                fieldValue.getClass();
                int value = (Integer) fieldValue;
                KindMaskName singleBitEntry = null;
                // value & -value isolates the lowest set bit, so the test passes only for powers
                // of two and 0; e.g. CLASSES_BIT 1 passes, while NON_SINGLETON_MASK 7 fails
                // because 7 & -7 is 1, and ALL_KINDS_MASK 63 fails in the same way.
                if (value == (value & (-value))) {
                    singleBitEntry = new KindMaskName(value, Objects.requireNonNull(intField.getName()));
                }
                if (singleBitEntry != null) {
                    singleBitDescriptors.add(singleBitEntry);
                }
            }
            SINGLE_BIT_FLAGS = singleBitDescriptors;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, such as IllegalAccessException, leave the
            // initializer unchanged; the JVM then reports class initialization failure as
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public DescriptorKindFilter(int kindMask) {
        this(kindMask, EmptyList.INSTANCE);
    }

    public DescriptorKindFilter(int kindMask, List excludes) {
        // A null exclusion list throws NullPointerException here.
        excludes.getClass();
        this.excludes = excludes;
        int flags = kindMask;
        Iterator iterator = excludes.iterator();
        while (iterator.hasNext()) {
            // Example: a mask of 63 with one exclusion whose size() returns 4 stores 59, so
            // functions are no longer accepted.
            flags &= ~((SimpleNamed) iterator.next()).size();
        }
        this.kindMask = flags;
    }

    public final boolean acceptsKind(int kind) {
        // True when any bit is shared; e.g. TYPES (48) accepts 16 but not NON_SINGLETON_MASK 7,
        // and no filter accepts 0.
        return (kind & this.kindMask) != 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class objClass = obj != null ? obj.getClass() : null;
        Class thisClass = DescriptorKindFilter.class;
        // Exact class comparison rather than instanceof; a null obj gives a null class and
        // therefore false.
        if (!thisClass.equals(objClass)) {
            return false;
        }
        obj.getClass();
        DescriptorKindFilter other = (DescriptorKindFilter) obj;
        if (!Intrinsics.areEqual(this.excludes, other.excludes)) {
            return false;
        }
        // Masks are compared after exclusions are cleared, so filters built from 63 and 59 with
        // the same exclusion clearing 4 both hold 59 and are equal.
        return this.kindMask == other.kindMask;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal filters hash alike.
        return this.excludes.hashCode() * 31 + this.kindMask;
    }

    public final String toString() {
        Object selectedDescriptor = null;
        Iterator itr1 = ALL_DESCRIPTORS.iterator();
        Object currentItem = null;
        while (true) {
            if (!itr1.hasNext()) break;
            currentItem = itr1.next();
            KindMaskName descEntry = (KindMaskName) currentItem;
            // An exact match on a named filter wins; e.g. a mask of 48 prints as TYPES.
            if (descEntry.mask == this.kindMask) {
                selectedDescriptor = descEntry;
                break;
            }
        }
        String allDescriptionName = null;
        if (selectedDescriptor != null) {
            allDescriptionName = ((KindMaskName) selectedDescriptor).name;
        }
        String resultStr = allDescriptionName;
        if (resultStr == null) {
            ArrayList namesList = new ArrayList();
            Iterator itr2 = SINGLE_BIT_FLAGS.iterator();
            while (true) {
                boolean hasNextNext = false;
                if (!itr2.hasNext()) break;
                Object currentFlag = itr2.next();
                KindMaskName singleFlag = (KindMaskName) currentFlag;
                // Otherwise each single-bit constant sharing a bit with the mask is listed; e.g. a
                // mask of 5 yields CLASSES_BIT and FUNCTIONS_BIT, and nextFlagBit (128) never
                // matches because no mask exceeds 63.
                if (acceptsKind(singleFlag.mask)) {
                    hasNextNext = true;
                }
                String enabledName = null;
                if (hasNextNext) enabledName = singleFlag.name;
                if (enabledName != null) namesList.add(enabledName);
            }
            // A mask with no accepted bits joins an empty list, giving an empty name.
            resultStr = CollectionUtils.joinToString(namesList, " | ", null, null, null, 62);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("DescriptorKindFilter(");
        sb.append(resultStr);
        sb.append(", ");
        sb.append(this.excludes);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Throws the given throwable unchanged; the generic cast lets checked exceptions pass without
     * a throws clause, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
