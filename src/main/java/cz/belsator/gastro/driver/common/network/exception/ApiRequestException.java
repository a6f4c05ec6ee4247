/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package cz.belsator.gastro.driver.common.network.exception;

public class ApiRequestException extends Exception {
    public ApiRequestException(String message){
        super(message);
    }
}
