/*
 * Drives MainActivity's ad and purchase paths against a local MockWebServer. pointAdsAtServer must
 * run before launch. Its dispatcher counts each ad request and answers with adAnswer, which is
 * read at request time, so a test can change the next answer midway. Waits mix real sleeps, for
 * calls on OkHttp's threads, with main-looper time, for the activity's timers and callbacks.
 * tearDown empties the billing client's static owned list and stops the server, so neither carries
 * into the next test.
 */
package com.talnotix.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.talnotix.speedometer.DI.module.NetworkModule;
import com.talnotix.speedometer.dialogs.PurchaseDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public class AdsTest extends AppTestBase {

    private final MockWebServer server = new MockWebServer();
    /**
     * Counts only paths under /ads/; image downloads for the pager are not counted.
     */
    private final AtomicInteger adRequests = new AtomicInteger();
    private MockResponse adAnswer;

    @After
    public void tearDown() throws Exception {
        BillingClient.OWNED_FOR_TESTS.clear();
        server.shutdown();
    }

    /**
     * Builds the app component as App does, with its ad API at the local server, which gives the
     * answer to each ad request and the compass image to any other.
     */
    private void pointAdsAtServer(MockResponse answer) throws Exception {
        adAnswer = answer;
        // The relative path assumes the tests run from the module directory. Every non-ad request,
        // such as an ad image, receives these real PNG bytes, so decoding succeeds.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/compass.png"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/ads/")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
                }
                adRequests.incrementAndGet();
                return adAnswer;
            }
        });
        // App keeps its component in a private static field. Replacing it before launch makes the
        // activity and auth() use this graph, built as App would build it but with the network
        // module pointed at the server.
        Field component = App.class.getDeclaredField("component");
        component.setAccessible(true);
        component.set(null, DaggerAppComponent.builder()
                .networkModule(new NetworkModule(server.url("/ads/android.php/").toString()))
                .appModule(new AppModule(RuntimeEnvironment.getApplication()))
                .build());
    }

    private MockResponse ad(String... images) {
        StringBuilder list = new StringBuilder();
        for (String image : images) {
            // Emits a comma before every entry but the first: for /one.png and /two.png the images
            // array holds two quoted absolute URLs on the local server.
            list.append(list.length() == 0 ? "\"" : ",\"").append(server.url(image)).append('"');
        }
        return new MockResponse().setBody("{\"ads\":[{\"id\":7,\"link\":\"https://shop.example/\",\"images\":[" + list + "]}]}");
    }

    /** Lets real and looper time pass until the condition holds, 15 s at most. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 100 ms of real time and then advances the looper by 100 ms, up to 150
        // rounds. The final assert fails the test if the condition is still false.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean adsShown() {
        Bundle state = new Bundle();
        // Bundle.getBoolean yields false when the activity saved no show_ads entry.
        controller.saveInstanceState(state);
        return state.getBoolean("show_ads");
    }

    /**
     * Tapping disable-ads must close PurchaseDialog without recording a purchase, so reopening the
     * menu still offers the row.
     */
    @Test
    public void disableAdsRunsThePurchaseFlowAndStaysUnpaid() {
        launch();
        openMenuRow(R.id.menu_disable_ads);
        clickIn(dialog(PurchaseDialog.class.getName()), R.id.disable_ads);
        assertNull(dialog(PurchaseDialog.class.getName()));
        assertFalse(auth().isPurchased());
        click(view(R.id.settings));
        assertEquals(View.VISIBLE, dialog("menu").getDialog().findViewById(R.id.menu_disable_ads).getVisibility());
    }

    @Test
    public void ownedPurchaseFoundAtSetupStopsAds() throws Exception {
        // Registered before launch, so the purchase is present when billing setup asks for owned
        // purchases.
        BillingClient.OWNED_FOR_TESTS.add(new Purchase("{\"productId\":\"inapp.speedometer.ads\"}", "signature"));
        pointAdsAtServer(new MockResponse().setBody("{\"ads\":[]}"));
        launch();
        assertTrue(auth().isPurchased());
        // One ad request still happens during launch; the test pins that count at one rather than
        // zero.
        assertEquals(1, adRequests.get());

        // Resuming, reaching seven actions and letting 20 simulated seconds pass is what produces
        // a second request in the close test. Here the count must stay at one.
        controller.pause().resume();
        App.getAppComponent().getSingletonData().setActionsCount(7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Real time for any call already sent on a background thread to reach the server before
        // counting.
        Thread.sleep(500);
        assertEquals(1, adRequests.get());
        click(view(R.id.settings));
        assertEquals(View.GONE, dialog("menu").getDialog().findViewById(R.id.menu_disable_ads).getVisibility());
        assertEquals(View.GONE, dialog("menu").getDialog().findViewById(R.id.disable_ads_separator).getVisibility());
    }

    @Test
    public void ownAdPagerShowsServedImagesAndOpensTheLink() throws Exception {
        pointAdsAtServer(ad("/one.png", "/two.png"));
        launch();

        // The first request must be the ad call. It carries the device id, screen density and
        // package name as query parameters.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/ads/android.php/", request.getRequestUrl().encodedPath());
        assertEquals(auth().getUniqueId(), request.getRequestUrl().queryParameter("uid"));
        assertEquals(auth().getDensity(activity), request.getRequestUrl().queryParameter("dpi"));
        assertEquals("com.talnotix.speedometer", request.getRequestUrl().queryParameter("app_id"));

        waitFor(() -> view(R.id.adContainer).getVisibility() == View.VISIBLE);
        assertTrue(adsShown());
        ViewPager pager = view(R.id.adPager);
        assertEquals(2, pager.getAdapter().getCount());
        // FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>, so
        // this finds page 0's ImageView and waits for its image to load.
        waitFor(() -> ((ImageView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.adPager + ":0").getView()).getDrawable() != null);
        // Reaching item 1 without a swipe shows that the pager advances on its own.
        waitFor(() -> pager.getCurrentItem() == 1);

        // Tapping page 1 must open the ad's link with ACTION_VIEW and hide the ad container.
        click(activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.adPager + ":1").getView());
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://shop.example/", link.getDataString());
        assertEquals(View.GONE, view(R.id.adContainer).getVisibility());
    }

    @Test
    public void closeHidesTheAdsAndTheTimerAsksAgainAfterSevenActions() throws Exception {
        pointAdsAtServer(ad("/one.png"));
        launch();
        waitFor(() -> view(R.id.adContainer).getVisibility() == View.VISIBLE);
        click(view(R.id.close));
        assertEquals(View.GONE, view(R.id.adContainer).getVisibility());
        // Six actions after closing: ten simulated seconds pass with no new request.
        App.getAppComponent().getSingletonData().setActionsCount(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);
        assertEquals(1, adRequests.get());

        // The seventh action makes the timer ask again and resets the action count to zero.
        App.getAppComponent().getSingletonData().incrementActionsCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> adRequests.get() == 2);
        assertEquals(0, App.getAppComponent().getSingletonData().getActionsCount());

        // Setting seven straight after that second request brings no third one within the next ten
        // seconds.
        App.getAppComponent().getSingletonData().setActionsCount(7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);
        assertEquals(2, adRequests.get());
    }

    @Test
    public void emptyAnswerAndFailedCallFallBackToTheInterstitial() throws Exception {
        // An empty ads list still sets show_ads but leaves the own-ad container hidden.
        pointAdsAtServer(new MockResponse().setBody("{\"ads\":[]}"));
        launch();
        waitFor(this::adsShown);
        assertEquals(View.GONE, view(R.id.adContainer).getVisibility());

        // Relaunching keeps the swapped component and its counter, so the dropped connection is
        // request 2. A failed call must end the same way as an empty list.
        controller.pause().stop().destroy();
        adAnswer = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        launch();
        waitFor(this::adsShown);
        assertEquals(2, adRequests.get());
        assertEquals(View.GONE, view(R.id.adContainer).getVisibility());
    }
}
