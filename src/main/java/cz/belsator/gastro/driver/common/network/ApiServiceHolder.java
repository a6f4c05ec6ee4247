/*
 * Mutable slot for one DriverApiService; get returns null until set is first called.
 */
package cz.belsator.gastro.driver.common.network;

public class ApiServiceHolder {

    private DriverApiService service = null;

    public DriverApiService get(){
        return this.service;
    }

    public void set(DriverApiService service){
        this.service = service;
    }
}
