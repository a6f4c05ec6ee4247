package cz.belsator.gastro.driver;

/**
 * Ids of the binding variables, as the binding classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int driveOrder = 1;

  public static final int header = 2;

  public static final int order = 3;

  public static final int orderProduct = 4;

  public static final int value = 5;

  public static final int viewModel = 6;
}
