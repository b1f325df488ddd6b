/*
 * Adds email-password login and database clearing to social authentication.
 */
package air.com.musclemotion.interfaces.model;

public interface ILoginMA extends IAuthMA {

    void attemptLogin(String email, String password);

    void clearDatabase();
}
