/*
 * Model with one operation: attempt a restore for an email.
 */
package air.com.musclemotion.interfaces.model;

public interface IForgetMA extends IBaseMA {
    void attemptRestore(String email);
}
