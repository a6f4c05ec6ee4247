/*
 * Keeps the latest Route in memory as a singleton. getRoute reads it once, while the subject
 * replays the last non-null route to each new subscriber and pushes later ones.
 */
package cz.belsator.gastro.driver.route;

import cz.belsator.gastro.driver.model.domain.Route;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RouteMemoryService {

    private final BehaviorSubject<Route> observable;

    private Route mRoute;

    @Inject
    public RouteMemoryService() {
        mRoute = null;
        this.observable = BehaviorSubject.create();
    }

    public void saveData(Route route) {
        mRoute = route;
        // Saving null clears what getRoute returns but emits nothing, so observers keep the
        // previous route.
        if (route != null) {
            this.observable.onNext(route);
        }
    }

    public Maybe<Route> getRoute() {
        Route route = mRoute;
        return route == null ? Maybe.empty() : Maybe.just(route);
    }

    public Observable<Route> getRouteObservable() {
        return this.observable;
    }
}
