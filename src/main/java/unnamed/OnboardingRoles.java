/*
 * Holds four fixed three-entry lists of onboarding role choices, one list per audience. Each entry
 * pairs a title string resource (passed twice), a description resource, an icon, a false flag and
 * a plain-text label. The lists are built once when the class loads and shared by every reader.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.posture.R;

import java.util.List;

/**
 * Only static lists live here, so nothing needs an instance.
 */
public abstract class OnboardingRoles {
    /**
     * Kotlin's listOf over an array gives a fixed-size list that keeps array order; add or remove
     * throws UnsupportedOperationException.
     */
    public static final List learnerRoles = CollectionsKt.listOf(new NestedValue[]{new NestedValue(R.string.use_content_and_knowledge_base, R.string.use_content_and_knowledge_base, R.string.use_content_and_knowledge_base_description, R.drawable.ic_book, false, "Learner"), new NestedValue(R.string.train_my_clients, R.string.train_my_clients, R.string.train_my_clients_description, R.drawable.ic_calendar, false, "Personal Trainer"), new NestedValue(R.string.for_my_self_training, R.string.for_my_self_training, R.string.for_my_self_training_description, R.drawable.ic_dumbbell, false, "Self Trainer")});
    /**
     * The label Learner also appears in learnerRoles, so labels are not unique across lists.
     */
    public static final List therapistRoles = CollectionsKt.listOf(new NestedValue[]{new NestedValue(R.string.treat_my_clients_posture, R.string.treat_my_clients_posture, R.string.treat_my_clients_posture_description, R.drawable.ic_physiotherapist, false, "Therapist"), new NestedValue(R.string.improve_my_own_posture, R.string.improve_my_own_posture, R.string.improve_my_own_posture_description, R.drawable.ic_improve_posture, false, "Self Use"), new NestedValue(R.string.expand_my_knowledge, R.string.expand_my_knowledge, R.string.expand_my_knowledge_description, R.drawable.ic_pilates_instructor, false, "Learner")});
    /**
     * ic_teacher_near_board is shared with yogaRoles, and Teacher appears there again as a label.
     */
    public static final List studentRoles = CollectionsKt.listOf(new NestedValue[]{new NestedValue(R.string.student_personal_learning, R.string.student_personal_learning, R.string.student_personal_learning_description, R.drawable.ic_academic_cap, false, "Student"), new NestedValue(R.string.onboarding_professional, R.string.onboarding_professional, R.string.onboarding_professional_description, R.drawable.ic_bag, false, "Professional"), new NestedValue(R.string.teacher_educational_use, R.string.teacher_educational_use, R.string.teacher_educational_use_description, R.drawable.ic_teacher_near_board, false, "Teacher")});
    /**
     * Three entries, labelled Self Practice, Teacher and School, in that order.
     */
    public static final List yogaRoles = CollectionsKt.listOf(new NestedValue[]{new NestedValue(R.string.practicing_yoga_private_use, R.string.practicing_yoga_private_use, R.string.practicing_yoga_private_use_description, R.drawable.ic_yoga_exercises, false, "Self Practice"), new NestedValue(R.string.teaching_yoga, R.string.teaching_yoga, R.string.teaching_yoga_description, R.drawable.ic_teaching_yoga, false, "Teacher"), new NestedValue(R.string.yoga_school_educational_use, R.string.yoga_school_educational_use, R.string.yoga_school_educational_use_description, R.drawable.ic_teacher_near_board, false, "School")});
}
