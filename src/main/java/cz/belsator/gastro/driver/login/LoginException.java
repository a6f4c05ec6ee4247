/*
 * Checked exception for login failures; its message is the text passed in.
 */
package cz.belsator.gastro.driver.login;

public class LoginException extends Exception {
    public LoginException(String toastMessage) {
        super(toastMessage);
    }
}
