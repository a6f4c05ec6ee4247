package cz.belsator.gastro.driver.presentation.ui.dialog;

/**
 * Injection entry for PaymentTypesChangerDialog; its one method receives the dialog instance.
 */
public interface PaymentTypesChangerDialog_GeneratedInjector {
  void injectPaymentTypesChangerDialog(PaymentTypesChangerDialog paymentTypesChangerDialog);
}
