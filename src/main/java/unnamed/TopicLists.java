/*
 * Supplies four fixed topic lists of ContentPreferencesItem entries: main, anatomy, yoga and
 * terminology. They are built once, in the static initializer, when the class is first used. Every
 * entry passes a display title, the same string resource ID twice, and false. Many titles recur
 * across lists, but each list creates its own item objects, so no list shares an entry instance
 * with another. Each list keeps the order in which its items are written, so UI that shows them in
 * list order follows this source order.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import java.util.List;

/**
 * Declared abstract and holding only static fields, so this class is used only through its four
 * lists and is never instantiated.
 */
public abstract class TopicLists
{
    /**
     * Seventeen general topics. Every title in anatomyTopics except "Anatomy Trains" also appears
     * here.
     */
    public static final List mainTopics;
    /**
     * Seven anatomy topics, six of them repeated from mainTopics, plus "Anatomy Trains", which
     * mainTopics does not contain.
     */
    public static final List anatomyTopics;
    /**
     * Thirteen topics. Its "Origin & Insertion" entry uses R.string.origin_and_insertion rather
     * than the content_origin_and_insertion resource used by mainTopics and anatomyTopics.
     * Matching topics across lists by title therefore treats these as one topic, while matching by
     * resource ID does not.
     */
    public static final List yogaTopics;
    /**
     * Fourteen topics, led by the posture terms (kyphosis, lordosis, flat back) and followed by
     * assessment, treatment and shared anatomy titles. Like yogaTopics, it uses
     * R.string.origin_and_insertion for "Origin & Insertion".
     */
    public static final List terminologyTopics;

    /**
     * All four lists are assigned here before any static field can be read, so callers never see a
     * null list. To add a topic, add an entry to the array for the list where it should appear,
     * and repeat it in other lists if it belongs in several.
     */
    static
    {
        // Initialize the mainTopics list
        //
        mainTopics = kotlin.collections.CollectionsKt.listOf(new ContentPreferencesItem[]{ new ContentPreferencesItem("Strength Training", R.string.content_strength_training, R.string.content_strength_training, false), new ContentPreferencesItem("Common Mistakes", R.string.content_common_mistakes, R.string.content_common_mistakes, false), new ContentPreferencesItem("Workout Plans", R.string.content_workout_plans, R.string.content_workout_plans, false), new ContentPreferencesItem("Stretching", R.string.stretching, R.string.stretching, false), new ContentPreferencesItem("Calisthenics", R.string.content_calisthenics, R.string.content_calisthenics, false), new ContentPreferencesItem("Functional Training", R.string.content_functional_training, R.string.content_functional_training, false), new ContentPreferencesItem("Plyometric Training", R.string.content_plyometric_training, R.string.content_plyometric_training, false), new ContentPreferencesItem("Mobility", R.string.content_mobility, R.string.content_mobility, false), new ContentPreferencesItem("Muscle Movements", R.string.content_muscle_movements, R.string.content_muscle_movements, false), new ContentPreferencesItem("Origin & Insertion", R.string.content_origin_and_insertion, R.string.content_origin_and_insertion, false), new ContentPreferencesItem("Anatomical Terminology", R.string.content_anatomical_terminology, R.string.content_anatomical_terminology, false), new ContentPreferencesItem("Kinesiology", R.string.content_kinesiology, R.string.content_kinesiology, false), new ContentPreferencesItem("Tests & Assessments", R.string.content_tests_and_assessments, R.string.content_tests_and_assessments, false), new ContentPreferencesItem("Biomechanics", R.string.content_biomechanics, R.string.content_biomechanics, false), new ContentPreferencesItem("Joint Movements", R.string.content_joint_movements, R.string.content_joint_movements, false), new ContentPreferencesItem("Nerve Anatomy", R.string.content_nerve_anatomy, R.string.content_nerve_anatomy, false), new ContentPreferencesItem("Muscle Physiology", R.string.content_muscle_physiology, R.string.content_muscle_physiology, false) });

        // Initialize the anatomyTopics list
        //
        anatomyTopics = kotlin.collections.CollectionsKt.listOf(new ContentPreferencesItem[] { new ContentPreferencesItem("Origin & Insertion", R.string.content_origin_and_insertion, R.string.content_origin_and_insertion, false), new ContentPreferencesItem("Anatomical Terminology", R.string.content_anatomical_terminology, R.string.content_anatomical_terminology, false), new ContentPreferencesItem("Muscle Physiology", R.string.content_muscle_physiology, R.string.content_muscle_physiology, false), new ContentPreferencesItem("Muscle Movements", R.string.content_muscle_movements, R.string.content_muscle_movements, false), new ContentPreferencesItem("Joint Movements", R.string.content_joint_movements, R.string.content_joint_movements, false), new ContentPreferencesItem("Nerve Anatomy", R.string.content_nerve_anatomy, R.string.content_nerve_anatomy, false), new ContentPreferencesItem("Anatomy Trains", R.string.anatomy_trains, R.string.anatomy_trains, false) });

        // Initialize the yogaTopic list
        //
        yogaTopics = kotlin.collections.CollectionsKt.listOf(new ContentPreferencesItem[] { new ContentPreferencesItem("Asanas", R.string.asanas, R.string.asanas, false), new ContentPreferencesItem("Myofascial Release", R.string.myofascial_release, R.string.myofascial_release, false), new ContentPreferencesItem("Asanas Theory", R.string.asanas_theory, R.string.asanas_theory, false), new ContentPreferencesItem("Origin & Insertion", R.string.origin_and_insertion, R.string.origin_and_insertion, false), new ContentPreferencesItem("Lower Back Lengthening", R.string.lower_back_lengthening, R.string.lower_back_lengthening, false), new ContentPreferencesItem("Back Muscles Strengthening", R.string.back_muscles_strengthening, R.string.back_muscles_strengthening, false), new ContentPreferencesItem("Chest Muscles Lengthening", R.string.chest_muscles_lengthening, R.string.chest_muscles_lengthening, false), new ContentPreferencesItem("Joint Movements", R.string.content_joint_movements, R.string.content_joint_movements, false), new ContentPreferencesItem("Anatomical Terminology", R.string.content_anatomical_terminology, R.string.content_anatomical_terminology, false), new ContentPreferencesItem("Muscle Movements", R.string.content_muscle_movements, R.string.content_muscle_movements, false), new ContentPreferencesItem("Muscle Physiology", R.string.content_muscle_physiology, R.string.content_muscle_physiology, false), new ContentPreferencesItem("Nerve Anatomy", R.string.content_nerve_anatomy, R.string.content_nerve_anatomy, false), new ContentPreferencesItem("Anatomy Trains", R.string.anatomy_trains, R.string.anatomy_trains, false) });

        // Initialize the terminologyTopics list
        //
        terminologyTopics = kotlin.collections.CollectionsKt.listOf(new ContentPreferencesItem[] { new ContentPreferencesItem("Kyphosis", R.string.kyphosis, R.string.kyphosis, false), new ContentPreferencesItem("Lordosis", R.string.lordosis, R.string.lordosis, false), new ContentPreferencesItem("Flat Back", R.string.flat_back, R.string.flat_back, false), new ContentPreferencesItem("General Assessment", R.string.general_assessment, R.string.general_assessment, false), new ContentPreferencesItem("Therapeutic Exercises", R.string.therapeutic_exercises, R.string.therapeutic_exercises, false), new ContentPreferencesItem("Treatment Theory", R.string.treatment_theory, R.string.treatment_theory, false), new ContentPreferencesItem("Kinesiology", R.string.content_kinesiology, R.string.content_kinesiology, false), new ContentPreferencesItem("Anatomy Trains", R.string.anatomy_trains, R.string.anatomy_trains, false), new ContentPreferencesItem("Joint Movements", R.string.content_joint_movements, R.string.content_joint_movements, false), new ContentPreferencesItem("Anatomical Terminology", R.string.content_anatomical_terminology, R.string.content_anatomical_terminology, false), new ContentPreferencesItem("Origin & Insertion", R.string.origin_and_insertion, R.string.origin_and_insertion, false), new ContentPreferencesItem("Muscle Movements", R.string.content_muscle_movements, R.string.content_muscle_movements, false), new ContentPreferencesItem("Muscle Physiology", R.string.content_muscle_physiology, R.string.content_muscle_physiology, false), new ContentPreferencesItem("Nerve Anatomy", R.string.content_nerve_anatomy, R.string.content_nerve_anatomy, false) });
    }
}
