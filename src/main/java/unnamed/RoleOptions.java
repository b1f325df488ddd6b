/*
 * Holds four fixed role lists, each built once in the static initializer and shared by every
 * reader. Each OptionalValue gets the same string resource for its first two arguments, then a
 * drawable, a false flag and an English label. The label text and the resource name can differ, as
 * with physical_massage_therapist and "Physical / Manual Therapist", so changing one does not
 * change the other. Three lists hold the same ten roles in different orders, and each list ends
 * with Other.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.posture.R;

import java.util.List;

/**
 * Abstract with only static members, so it is never instantiated and serves only as a holder for
 * the lists.
 */
public abstract class RoleOptions {
   /**
    * The lists are raw List types, so callers must cast elements to OptionalValue themselves.
    */
   public static final List defaultRoles;
   public static final List studentRoles;
   public static final List yogaRoles;
   public static final List trainerRoles;

   static {
      // Ten roles, opening with Personal Trainer, Fitness Enthusiast and Learning To Become A
      // Personal Trainer. The ninth slot is University / College Instructor, ahead of Other.
      defaultRoles = CollectionsKt.listOf(
         new OptionalValue[]{
            new OptionalValue(R.string.personal_trainer, R.string.personal_trainer, R.drawable.ic_dumbbell, false, "Personal Trainer"),
            new OptionalValue(R.string.fitness_enthusiast, R.string.fitness_enthusiast, R.drawable.ic_fitness_dumbbell, false, "Fitness Enthusiast"),
            new OptionalValue(R.string.learning_to_become_personal_trainer, R.string.learning_to_become_personal_trainer, R.drawable.ic_book_learning, false, "Learning To Become A Personal Trainer"),
            new OptionalValue(R.string.student, R.string.student, R.drawable.ic_academic_cap, false, "Student"),
            new OptionalValue(R.string.physical_massage_therapist, R.string.physical_massage_therapist, R.drawable.ic_massage_table, false, "Physical / Manual Therapist"),
            new OptionalValue(R.string.fitness_coach, R.string.fitness_coach, R.drawable.ic_tablet, false, "Fitness Coach"),
            new OptionalValue(R.string.gym_fitness_center_staff, R.string.gym_fitness_center_staff, R.drawable.ic_weight, false, "Gym / Fitness Center Staff"),
            new OptionalValue(R.string.pilates_yoga_instructor, R.string.pilates_yoga_instructor, R.drawable.ic_fitness_mat, false, "Pilates / Yoga Instructor"),
            new OptionalValue(R.string.university_college_instructor, R.string.university_college_instructor, R.drawable.ic_teacher_near_board, false, "University / College Instructor"),
            new OptionalValue(R.string.other, R.string.other, R.drawable.ic_magnifying_glass, false, "Other")
         }
      );
      // Same ten roles as defaultRoles, reordered so that Student comes first and Physical /
      // Manual Therapist second. Personal Trainer drops to fourth and Fitness Coach to ninth. Each
      // entry keeps the resource and drawable it has in defaultRoles.
      studentRoles = CollectionsKt.listOf(
         new OptionalValue[]{
            new OptionalValue(R.string.student, R.string.student, R.drawable.ic_academic_cap, false, "Student"),
            new OptionalValue(R.string.physical_massage_therapist, R.string.physical_massage_therapist, R.drawable.ic_massage_table, false, "Physical / Manual Therapist"),
            new OptionalValue(R.string.fitness_enthusiast, R.string.fitness_enthusiast, R.drawable.ic_fitness_dumbbell, false, "Fitness Enthusiast"),
            new OptionalValue(R.string.personal_trainer, R.string.personal_trainer, R.drawable.ic_dumbbell, false, "Personal Trainer"),
            new OptionalValue(R.string.gym_fitness_center_staff, R.string.gym_fitness_center_staff, R.drawable.ic_weight, false, "Gym / Fitness Center Staff"),
            new OptionalValue(R.string.university_college_instructor, R.string.university_college_instructor, R.drawable.ic_teacher_near_board, false, "University / College Instructor"),
            new OptionalValue(R.string.pilates_yoga_instructor, R.string.pilates_yoga_instructor, R.drawable.ic_fitness_mat, false, "Pilates / Yoga Instructor"),
            new OptionalValue(R.string.learning_to_become_personal_trainer, R.string.learning_to_become_personal_trainer, R.drawable.ic_book_learning, false, "Learning To Become A Personal Trainer"),
            new OptionalValue(R.string.fitness_coach, R.string.fitness_coach, R.drawable.ic_tablet, false, "Fitness Coach"),
            new OptionalValue(R.string.other, R.string.other, R.drawable.ic_magnifying_glass, false, "Other")
         }
      );
      // Eight roles, unlike the ten in the other lists; Yogi, Pilates Instructor, Yoga Studio /
      // School, Yoga Instructor and Physiotherapist appear only here. Personal Trainer uses
      // ic_yoga_personal_trainer instead of ic_dumbbell. Yoga Instructor reuses
      // ic_teacher_near_board, the icon the other lists give University / College Instructor.
      yogaRoles = CollectionsKt.listOf(
         new OptionalValue[]{
            new OptionalValue(R.string.yogi, R.string.yogi, R.drawable.ic_yogi, false, "Yogi"),
            new OptionalValue(R.string.pilates_instructor, R.string.pilates_instructor, R.drawable.ic_pilates_instructor, false, "Pilates Instructor"),
            new OptionalValue(R.string.fitness_coach, R.string.fitness_coach, R.drawable.ic_tablet, false, "Fitness Coach"),
            new OptionalValue(R.string.yoga_studio_school, R.string.yoga_studio_school, R.drawable.ic_yoga_studio_school, false, "Yoga Studio / School"),
            new OptionalValue(R.string.yoga_instructor, R.string.yoga_instructor, R.drawable.ic_teacher_near_board, false, "Yoga Instructor"),
            new OptionalValue(R.string.personal_trainer, R.string.personal_trainer, R.drawable.ic_yoga_personal_trainer, false, "Personal Trainer"),
            new OptionalValue(R.string.physiotherapist, R.string.physiotherapist, R.drawable.ic_physiotherapist, false, "Physiotherapist"),
            new OptionalValue(R.string.other, R.string.other, R.drawable.ic_magnifying_glass, false, "Other")
         }
      );
      // Matches defaultRoles except that University / College Instructor moves from ninth to fifth
      // place. Physical / Manual Therapist, Fitness Coach, Gym / Fitness Center Staff and Pilates
      // / Yoga Instructor each shift down one place.
      trainerRoles = CollectionsKt.listOf(
         new OptionalValue[]{
            new OptionalValue(R.string.personal_trainer, R.string.personal_trainer, R.drawable.ic_dumbbell, false, "Personal Trainer"),
            new OptionalValue(R.string.fitness_enthusiast, R.string.fitness_enthusiast, R.drawable.ic_fitness_dumbbell, false, "Fitness Enthusiast"),
            new OptionalValue(R.string.learning_to_become_personal_trainer, R.string.learning_to_become_personal_trainer, R.drawable.ic_book_learning, false, "Learning To Become A Personal Trainer"),
            new OptionalValue(R.string.student, R.string.student, R.drawable.ic_academic_cap, false, "Student"),
            new OptionalValue(R.string.university_college_instructor, R.string.university_college_instructor, R.drawable.ic_teacher_near_board, false, "University / College Instructor"),
            new OptionalValue(R.string.physical_massage_therapist, R.string.physical_massage_therapist, R.drawable.ic_massage_table, false, "Physical / Manual Therapist"),
            new OptionalValue(R.string.fitness_coach, R.string.fitness_coach, R.drawable.ic_tablet, false, "Fitness Coach"),
            new OptionalValue(R.string.gym_fitness_center_staff, R.string.gym_fitness_center_staff, R.drawable.ic_weight, false, "Gym / Fitness Center Staff"),
            new OptionalValue(R.string.pilates_yoga_instructor, R.string.pilates_yoga_instructor, R.drawable.ic_fitness_mat, false, "Pilates / Yoga Instructor"),
            new OptionalValue(R.string.other, R.string.other, R.drawable.ic_magnifying_glass, false, "Other")
         }
      );
   }
}
