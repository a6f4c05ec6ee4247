/*
 * LiveData base class for subclasses that read one typed value from SharedPreferences. Each time
 * it becomes active it reads the value again and starts listening for changes to its key. When it
 * becomes inactive it stops listening and keeps its last value.
 */
package cz.belsator.gastro.driver.common.livedata;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that follows one SharedPreferences key while it has active observers.
 */
public abstract class SharedPreferencesLiveData<T> extends LiveData<T> {

    protected final SharedPreferences sharedPrefs;
    private final String key;
    private final T defValue;

    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public SharedPreferencesLiveData(SharedPreferences prefs, String key, T defValue) {
        this.sharedPrefs = prefs;
        this.key = key;
        this.defValue = defValue;
        // Changes to other keys are ignored. For this key the value is read again through the
        // subclass rather than taken from the callback.
        this.listener = (preferences, changedKey) -> {
            if (key.equals(changedKey)) {
                setValue(getValueFromPreferences(key, defValue));
            }
        };
    }

    public abstract T getValueFromPreferences(String key, T defValue);

    @Override
    protected void onActive() {
        super.onActive();
        // Reading on activation picks up any change made while no listener was registered.
        setValue(getValueFromPreferences(key, defValue));
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        // Unregistering before super.onInactive leaves no registration behind once the instance
        // has no active observers.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        super.onInactive();
    }
}
