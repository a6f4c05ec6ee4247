/*
 * In-memory ordered list of order tokens, shared through a BehaviorSubject. Each mutating method
 * changes the list and then re-emits the same list instance, so subscribers see the current order
 * and late subscribers get it at once.
 */
package cz.belsator.gastro.driver.data;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrdersForRouteMemoryStorage {
    private final List<String> mQueue = new LinkedList<>();
    private final BehaviorSubject<List<String>> mObservable = BehaviorSubject.create();

    @Inject
    public OrdersForRouteMemoryStorage() {
        // Seeds the subject so that subscribers receive the empty list immediately instead of
        // waiting for a first change.
        mObservable.onNext(mQueue);
    }

    public void add(String record) {
        mQueue.add(record);
        mObservable.onNext(mQueue);
    }

    /**
     * position may range from 0 to size; outside that range List.add throws
     * IndexOutOfBoundsException and nothing is emitted.
     */
    public void add(String record, int position) {
        mQueue.add(position, record);
        mObservable.onNext(mQueue);
    }

    public void setAll(List<String> records) {
        mQueue.clear();
        mQueue.addAll(records);
        mObservable.onNext(mQueue);
    }


    /**
     * Removes only the first occurrence; duplicates can exist because add does not check contains.
     */
    public void remove(String record) {
        mQueue.remove(record);
        mObservable.onNext(mQueue);
    }

    /**
     * Returns the live list; changes made through it are not emitted.
     */
    public List<String> getAll() {
        return mQueue;
    }

    public Observable<List<String>> getObservable() {
        return mObservable;
    }

    public String get(int index) {
        return mQueue.get(index);
    }

    public void clear() {
        mQueue.clear();
        mObservable.onNext(mQueue);
    }

    public boolean contains(String record) {
        return mQueue.contains(record);
    }

    public int getPositionForOrder(String orderToken) {
        return mQueue.indexOf(orderToken);
    }
}
