/*
 * Keeps the current route status, a pair of strings, in one @Singleton instance and exposes it two
 * ways. A BehaviorSubject replays the latest pair to each subscriber and starts at the unknown
 * status. A Maybe gives a snapshot of the last pair passed to saveData.
 */
package cz.belsator.gastro.driver.route;

import android.util.Pair;

import cz.belsator.gastro.driver.model.repository.RouteRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RouteStatusMemoryStorage {

    private final BehaviorSubject<Pair<String, String>> mRouteStatusObservable;
    private Pair<String, String> mRouteStatus;

    @Inject
    public RouteStatusMemoryStorage() {
        // Observable subscribers receive the unknown status at once. mRouteStatus stays null,
        // though, so routeStatusMaybe() is empty until the first saveData.
        mRouteStatusObservable = BehaviorSubject.create();
        mRouteStatusObservable.onNext(new Pair<>(RouteRepository.ROUTE_STATUS_UNKNOWN, null));
    }

    public void saveData(Pair<String, String> routeStatus) {
        // Subscribers are told before the field is set, so one that calls routeStatusMaybe()
        // inside onNext still sees the previous status.
        mRouteStatusObservable.onNext(routeStatus);
        this.mRouteStatus = routeStatus;
    }

    public Observable<Pair<String, String>> routeStatusObservable() {
        return mRouteStatusObservable;
    }

    /**
     * The Maybe captures the value at call time; a later saveData does not change it.
     */
    public Maybe<Pair<String, String>> routeStatusMaybe() {
        return mRouteStatus != null ? Maybe.just(mRouteStatus) : Maybe.empty();
    }
}
