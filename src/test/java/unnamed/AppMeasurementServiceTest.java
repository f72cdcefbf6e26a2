/*
 * Drives the app's measurement service through the running application and checks what it records.
 * Screen changes come from real activity lifecycles. Events, user properties and session settings
 * are set directly, then read back from the service's event list, its property reads and its
 * preferences. Work runs on the service's worker executor, so reads of events or stored settings
 * first wait for the worker to go idle. The app instance id is checked for each kind of calling
 * thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.calsaro.loveloketphotoframe.R;
import com.calsaro.loveloketphotoframe.activity.CropActivity;
import com.calsaro.loveloketphotoframe.activity.ImageEditingActivity;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementServiceTest {
    private AppMeasurementService service;

    @Before
    public void setUp() {
        // The cast only works if the test application is a MeasurementApplication; each test gets
        // the service it owns.
        service = ((MeasurementApplication) RuntimeEnvironment.getApplication()).getService();
    }

    // Waits until the worker is idle. Screen tasks post their events as new tasks, hence two rounds.
    private void drain() throws Exception {
        service.worker.submit(() -> { }).get();
        service.worker.submit(() -> { }).get();
    }

    // Params of the events with that name, once the worker is idle.
    private List<Bundle> events(String name) throws Exception {
        drain();
        // Filtering keeps the order in which events were logged, so list indexes follow the
        // sequence of screens.
        return service.events.stream().filter(e -> e.name.equals(name)).map(e -> e.params).collect(Collectors.toList());
    }

    @Test
    public void screenViewLoggedBetweenActivitiesOnly() throws Exception {
        // The editor needs the frame id extra to set up like a real launch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditingActivity.class).putExtra("FrmID", R.drawable.frame);
        ActivityController<ImageEditingActivity> editor = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup();
        editor.pause();
        // A captured bitmap is placed in the static field before the crop screen is built, so that
        // screen has an image to work with.
        ImageEditingActivity.capturedBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        Robolectric.buildActivity(CropActivity.class).setup().pause();
        editor.resume();
        editor.pause();
        editor.resume();
        // Resume and pause sequence: editor resume logs a view, pause logs "_e"; crop resume logs
        // a view, pause logs "_e"; editor resume logs a view, pause logs "_e"; the final editor
        // resume logs nothing. That gives three views and three "_e" events.
        List<Bundle> views = events("_vs");
        // editor, crop, editor again; the same screen coming back logs none.
        assertEquals(3, views.size());
        // "_sc" holds the current screen's class name and "_pc" the one before it.
        assertEquals(CropActivity.class.getName(), views.get(1).getString("_sc"));
        assertEquals(ImageEditingActivity.class.getName(), views.get(1).getString("_pc"));
        assertEquals(ImageEditingActivity.class.getName(), views.get(2).getString("_sc"));
        assertEquals(CropActivity.class.getName(), views.get(2).getString("_pc"));
        // The same editor instance keeps its "_si" value across its two logged views.
        assertEquals(views.get(0).getLong("_si"), views.get(2).getLong("_si"));
        // Each pause logs leaving the screen.
        assertEquals(3, events("_e").size());
    }

    @Test
    public void firstScreenHasNoPrevious() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        Bundle view = events("_vs").get(0);
        assertEquals(Activity.class.getName(), view.getString("_sc"));
        // With no earlier screen the "_pc" key is left out entirely instead of being set to null.
        assertFalse(view.containsKey("_pc"));
    }

    @Test
    public void eventLoggedWithParams() throws Exception {
        Bundle params = new Bundle();
        params.putString("frame", "heart");
        // The bundle given to logEvent is expected back unchanged as the event's params.
        service.logEvent("app", "save_photo", params);
        assertEquals("heart", events("save_photo").get(0).getString("frame"));
    }

    @Test
    public void userPropertyReadBackThroughEachRead() {
        service.setUserProperty("app", "frame_style", "heart");
        service.setConditionalUserProperty("app", "frame_style", "heart");
        // All three reads (properties by origin and prefix, attributes, conditional properties)
        // must see the value set through either setter.
        assertEquals("heart", service.getUserProperties("app", "frame", false).get("frame_style"));
        assertEquals("heart", service.getAttributes(false).get("frame_style"));
        assertEquals("heart", service.getConditionalUserProperties().get(0).value);
    }

    @Test
    public void internalPropertiesOnlyWithFlag() {
        // "_fot" is left out of both property reads unless their include flag is true.
        service.setUserProperty("app", "_fot", 1L);
        assertFalse(service.getUserProperties("app", "", false).containsKey("_fot"));
        assertTrue(service.getUserProperties("app", "", true).containsKey("_fot"));
        assertFalse(service.getAttributes(false).containsKey("_fot"));
        assertTrue(service.getAttributes(true).containsKey("_fot"));
    }

    @Test
    public void sessionSettingsStored() throws Exception {
        service.setSessionTimeoutDuration(1800000L);
        service.setMinimumSessionDuration(10000L);
        // The settings are written on the worker, so it must be idle before the preferences are
        // read.
        drain();
        assertEquals(1800000L, service.getSessionPrefs().prefs.getLong("sessionTimeout", -1));
        assertEquals(10000L, service.getSessionPrefs().prefs.getLong("minSessionDuration", -1));
    }

    @Test
    public void appInstanceIdMadeOnceAndCached() throws Exception {
        // Only a separate thread may fetch the id; the main and worker threads are refused, as the
        // last test shows.
        ExecutorService caller = Executors.newSingleThreadExecutor();
        String id = caller.submit(service::getAppInstanceId).get();
        assertNotNull(id);
        // The main thread now gets the cached id without waiting.
        assertEquals(id, service.getAppInstanceId());
        // With the cache cleared the worker still gives the same id.
        service.getSessionPrefs().prefs.edit().clear().commit();
        assertEquals(id, caller.submit(service::getAppInstanceId).get());
        caller.shutdown();
    }

    // Refused at once: a wait here would take 120 s.
    @Test(timeout = 10000)
    public void appInstanceIdRefusedOnMainAndWorkerThreads() {
        // The call must fail at once on the main thread, and on the worker the same
        // TimeoutException comes back wrapped by the executor.
        assertThrows(TimeoutException.class, service::getAppInstanceId);
        ExecutionException e = assertThrows(ExecutionException.class, () -> service.worker.submit(service::getAppInstanceId).get());
        assertTrue(e.getCause() instanceof TimeoutException);
    }
}
