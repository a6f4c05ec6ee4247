/*
 * Reacts to each driver position passed in with a route id. It picks the current order as the
 * lowest-ranked one whose delivery state is not final and extends the route polyline. For an order
 * that wants a nearby SMS not yet sent, it asks the Google Distance Matrix API how long the drive
 * takes, and requests the SMS when that is under 120 seconds. Each answer that carries a duration
 * also sets the order's estimated delivery time and saves the duration in PositionRepository;
 * shouldCalculateDistance reads its values from there to limit how often the API is called. When
 * no open order is left, the route is finished if the position is within 25 m of the branch.
 */
package cz.belsator.gastro.driver.route.model;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.googlemaps.entity.Position;
import cz.belsator.gastro.driver.googlemaps.network.GoogleMapsApiService;
import cz.belsator.gastro.driver.googlemaps.network.response.GoogleMapsDistanceMatrixApiResponse;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.PositionRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

public class RouteManager {

    public static final int ROUTE_STATE_PROCESS = 0;
    public static final int ROUTE_STATE_FINISHED = 1;
    private final RouteRepository routeRepository;
    private final BranchRepository branchRepository;
    private final PositionRepository positionRepository;
    private final OrderRepository orderRepository;
    private final DriverApiService apiService;
    private final GoogleMapsApiService googleMapsApiService;
    private final String googleMapsApiKey;

    @Inject
    public RouteManager(RouteRepository routeRepository, BranchRepository branchRepository,
            PositionRepository positionRepository, OrderRepository orderRepository, DriverApiService apiService,
            GoogleMapsApiService googleMapsApiService, @Named("googleMapsApiKey") String googleMapsApiKey) {
        this.routeRepository = routeRepository;
        this.branchRepository = branchRepository;
        this.positionRepository = positionRepository;
        this.orderRepository = orderRepository;
        this.apiService = apiService;
        this.googleMapsApiService = googleMapsApiService;
        this.googleMapsApiKey = googleMapsApiKey;
    }

    //Process new location received from service
    public void processNewLocation(final String routeId, final Position pos) {
        // Keeps only orders whose delivery state is not final, by rank as the route screen shows
        // them. If none remain, orders.get(0) throws, and onError then tries to finish the route.
        // onError also runs on repository errors.
        orderRepository.getDriveOrdersForRoute(routeId).subscribeOn(Schedulers.io())
            .flatMap( ordersList -> Observable.fromIterable(ordersList)
                .filter(order -> !order.getDeliveryState().isFinal())
                .toSortedList((o1, o2) -> o1.getRank() - o2.getRank()).toObservable()
            )
            .map(orders -> orders.get(0)) //Get the current order: the lowest rank
            .firstElement()
            .subscribe(new MaybeObserver<DriveOrder>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(DriveOrder order) {
                    // The polyline grows with every processed position while an open order
                    // remains, independent of the SMS logic.
                    routeRepository.updateRoutePolyline(pos);
                    // Distance is queried only for orders that want a nearby SMS and have not had
                    // one sent.
                    if(order.sendSmsWhenNearby() && !order.smsWhenNearbySent()) {
                        final LatLng customerLatLng = new LatLng(order.getCustomer().mLocation.getLatitude(),
                                order.getCustomer().mLocation.getLongitude());
                        if(shouldCalculateDistance(order)) {
                            calculateDistance(order, pos.getLatLng(), customerLatLng);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    tryAutomaticallyFinishRoute(routeId, pos);
                }

                // Reached when the repository completes without emitting a list; then neither the
                // polyline update nor the finish attempt runs.
                @Override
                public void onComplete() {

                }
            });
    }



    /**
     * Formats both points as "lat,lng" strings from their doubles, e.g. "50.1,14.4", and asks the
     * matrix for that single origin and destination.
     */
    private void calculateDistance(final DriveOrder order, final LatLng driverLatLng, final LatLng destLatLng) {
        final String from = driverLatLng.latitude + "," +driverLatLng.longitude;
        final String to = destLatLng.latitude + "," +destLatLng.longitude;

        // A failed request is ignored, leaving the estimated time and the saved duration
        // unchanged.
        googleMapsApiService.distanceMatrix(from, to, googleMapsApiKey)
                   .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Response<GoogleMapsDistanceMatrixApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<GoogleMapsDistanceMatrixApiResponse> response) {
                        // Duration in seconds from the first row's first element of the distance
                        // matrix response. A reply without one (an HTTP error, or no route) is
                        // dropped like a failed request.
                        int durationSeconds;
                        try {
                            durationSeconds = response.body().getRows().get(0).getElements().get(0).getDuration().getValue();
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            return;
                        }
                        // Example: 90 s starts the SMS request and still stores the estimate; 300
                        // s only stores the estimate. The outcome of the SMS call is ignored.
                        if(durationSeconds < 120) {
                            apiService.sendSms(order.mId).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                        }

                        //update estimated delivery time
                        long deliveryTime = (new Date().getTime() / 1000) + durationSeconds;
                        // deliveryTime is in Unix seconds: a current time of 1,000,000 s and a 300
                        // s duration give 1,000,300.
                        orderRepository.setEstimatedDeliveryTime(order, deliveryTime);
                        // Keyed by order id; shouldCalculateDistance reads the last duration from
                        // the same repository.
                        positionRepository.saveDuration(order.mId, durationSeconds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    //Try to finish route if driver is in distance of branch
    private void tryAutomaticallyFinishRoute(final String routeId, final Position pos) {
        // Without a stored branch nothing happens.
        Branch branch = branchRepository.getBranch();
        if(branch != null) {
            float[] results = new float[1];
            Location.distanceBetween(
                    pos.getLatitude(), pos.getLongitude(),
                    branch.getLocation().getLatitude(), branch.getLocation().getLongitude(),
                    results
            );

            // Example: a position 20 m from the branch requests the finish; at 30 m the route
            // stays open and is checked again on the next position that reaches this path.
            if(results[0] < 25) {
                // routeId is parsed as a decimal int; the finish result and any error are ignored.
                routeRepository.finish(Integer.parseInt(routeId)).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        }
    }

    /**
     * Always true when the order differs from the one last queried. Otherwise it treats the last
     * duration minus the seconds since that query as the remaining drive, and asks again once that
     * falls under 150 s: a 600 s answer 100 s ago leaves 500 s, so false; a 200 s answer 60 s ago
     * leaves 140 s, so true.
     */
    private boolean shouldCalculateDistance(DriveOrder order) {
        long now = (new Date()).getTime();
        // Integer division truncates, so 1999 ms counts as 1 s.
        long lastQueryAgoSeconds = ((now - positionRepository.getLastDurationQueryTime()) / 1000);
        if(positionRepository.getLastDurationQueryOrderId() != order.getId()) {
            return true;
        }

        long diff = positionRepository.getLastDuration() - lastQueryAgoSeconds;

        return diff < 150;
    }
}
