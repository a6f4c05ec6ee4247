package cz.belsator.gastro.driver;

/**
 * Implemented by SingletonC, which performs the field injection of DriverApplication.
 */
public interface DriverApplication_GeneratedInjector {
  void injectDriverApplication(DriverApplication driverApplication);
}
