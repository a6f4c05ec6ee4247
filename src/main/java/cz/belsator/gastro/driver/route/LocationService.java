/*
 * Runs as a foreground service that turns fused location fixes into stored driver positions and,
 * while the saved route status is processing, passes them to RouteManager. onCreate requests
 * high-accuracy updates every 7 seconds, but only if permission is granted. Each fix is stored
 * only when its accuracy is better than 25 m and it lies at least 5 m from the last stored fix.
 * onStartCommand starts or stops a self-reposting runnable that keeps the ongoing notification
 * alive, and onDestroy removes both the runnable and the location updates. The callback, the
 * runnable, onStartCommand and onDestroy all run on the main looper, so none of them run at the
 * same time.
 */
package cz.belsator.gastro.driver.route;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import cz.belsator.gastro.driver.DriverApplication;
import cz.belsator.gastro.driver.MainActivity;
import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.googlemaps.entity.Position;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.route.model.RouteManager;
import cz.belsator.gastro.driver.utils.PermissionManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import javax.inject.Inject;

@AndroidEntryPoint
public class LocationService extends Hilt_LocationService {

    public static final int PERMISSION_ACCESS_COARSE_LOCATION = 0;
    /**
     * Used by every startForeground call and by the cancel in onDestroy; reusing one id makes each
     * refresh replace the notification instead of adding another.
     */
    private static final int ONGOING_NOTIFICATION_ID = 101;

    @Inject
    RouteManager routeManager;

    @Inject
    NotificationManager notificationManager;

    @Inject
    BranchRepository branchRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    RouteRepository routeRepository;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * The last fix that passed both filters; it is null until the first one, so the first accurate
     * fix is stored whatever its distance.
     */
    private Location mLastSentLocation;
    /**
     * Stays null when permission is missing, which onDestroy checks before removing updates.
     */
    private LocationCallback locationCallback;
    private Runnable notificationRunnable;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplication().getBaseContext());
        addLocationListener();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The first start command builds the handler and runnable; later commands reuse them, so a
        // stop removes the runnable that is posted, and a second start does not post it twice. The
        // runnable re-posts itself every 1000 ms, rebuilding the notification and calling
        // startForeground each time so the branch name in it stays current.
        if (handler == null) {
            handler = new Handler();
            notificationRunnable = new Runnable(){
                @Override
                public void run() {
                    Notification notification = updateNotification();
                    startForeground(ONGOING_NOTIFICATION_ID, notification);
                    handler.postDelayed(this, 1000);
                }
            };
        }
        handler.removeCallbacks(notificationRunnable);
        // The action is matched as a substring, so any action containing "start" starts the
        // refresh; a null intent or any other action stops the service.
        if (intent!= null && intent.getAction() != null && intent.getAction().contains("start")) {
            handler.post(notificationRunnable);
        } else {
            stopForeground(true);
            stopSelf();
        }

        // START_STICKY lets the system recreate a killed service, and its onStartCommand then
        // usually receives a null intent, which the check above treats as a stop.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    /**
     * Registers the callback only when PermissionManager.checkPermission accepts the fine and
     * coarse location permissions; otherwise it logs and returns, and the service keeps running
     * without updates. Any exception during setup is printed and swallowed.
     */
    private void addLocationListener() {
        try {
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (!PermissionManager.checkPermission(getApplicationContext(), perms)) {
                Log.e("No", "Permission");
                return;
            }
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    final Location location = locationResult.getLastLocation();
                    float[] results = new float[1];
                    if(mLastSentLocation != null) {
                        Location.distanceBetween(
                                location.getLatitude(), location.getLongitude(),
                                mLastSentLocation.getLatitude(), mLastSentLocation.getLongitude(),
                                results
                        );
                    }
                    // Example: a fix 3 m from the last stored one is dropped; one 6 m away with
                    // accuracy 10 m is stored; one 6 m away with accuracy 30 m is dropped, and
                    // distance keeps counting from the older fix.
                    if (mLastSentLocation == null || results[0] >= 5) {
                        if (location.getAccuracy() < 25) {
                            // The timestamp is the device clock when the fix is handled, not the
                            // fix's own time.
                            final Position position = new Position(location.getLatitude(), location.getLongitude(), new Date().getTime());
                            userRepository.updatePosition(position);
                            // No scheduler is given, so the status is read on the callback's
                            // thread; errors and an empty result are ignored.
                            routeRepository.getRouteStatusMaybe().subscribe(new MaybeObserver<Pair<String, String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(Pair<String, String> routeStatus) {
                                    // The Maybe is empty until some status has been saved. In that
                                    // case, and for any status other than processing,
                                    // the position is stored but not processed.
                                    if(routeStatus.first.equals(RouteRepository.ROUTE_STATUS_PROCESSING)) {
                                        routeManager.processNewLocation(routeStatus.second, position);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                            // Updated once the position is stored, whatever the route status, so
                            // the 5 m test compares against the last stored fix.
                            mLastSentLocation = location;
                        }
                    }
                }
            };

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(1000 * 7);
            locationRequest.setFastestInterval(1000 * 7);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Looper.myLooper() is the main looper here because onCreate runs on the main thread;
            // fixes arrive no faster than every 7000 ms.
            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the refresh first so it can no longer call startForeground, then removes the
     * notification and the updates; the null checks cover a service destroyed before any start
     * command or without permission.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(notificationRunnable);
        }
        if (notificationManager != null) {
            notificationManager.cancel(ONGOING_NOTIFICATION_ID);
        }
        if (locationCallback != null)
            mFusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Rebuilt on each refresh; tapping opens MainActivity in a new task or reuses the instance on
     * top. Request code 0 with FLAG_UPDATE_CURRENT updates one PendingIntent each time, and
     * FLAG_IMMUTABLE is added only from API 23, where it exists.
     */
    private Notification updateNotification() {
        Context context = getApplicationContext();
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, DriverApplication.ROUTE_ONGOING_CHANNEL_ID);
        String branchName = branchRepository.getBranch() != null ? branchRepository.getBranch().getName() : getString(R.string.app_name);

        return notificationBuilder.setContentIntent(resultPendingIntent)
                .setContentTitle(branchName)
                .setContentText(getString(R.string.ongoing_notification_active))
                .setSmallIcon(R.drawable.ic_drive_eta_white_18dp)
                .setContentIntent(resultPendingIntent)
                .setOngoing(true)
                .build();
    }
}
