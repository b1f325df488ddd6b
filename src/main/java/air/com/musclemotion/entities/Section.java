/*
 * Marks which half of a sectioned SearchChapter is selected: theory or exercises.
 */
package air.com.musclemotion.entities;

public enum Section {
  THEORY, EXERCISES
}
