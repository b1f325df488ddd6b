/*
 * Names the seven actions a workout action button can send.
 */
package air.com.musclemotion.entities.workout;

public enum  ActionButtonEvent {
    Delete, Paste, Copy, Edit, MakeCircuit, MakeSuperset, Ungroup
}
