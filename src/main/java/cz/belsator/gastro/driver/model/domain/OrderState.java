/*
 * String constants for intermediate order states; they mix hyphens and underscores, so compare
 * them exactly with the stored state string.
 */
package cz.belsator.gastro.driver.model.domain;

public class OrderState {
    public static final String QUEUED_FOR_PROCESSING = "queued-for-processing";
    public static final String IN_PROCESS = "in-process";
    public static final String COOKED = "cooked";
    public static final String ASSEMBLED = "assembled";
    public static final String NEW = "new";
    public static final String PICKED_UP_BY_DRIVER = "picked_up_by_driver";
}
