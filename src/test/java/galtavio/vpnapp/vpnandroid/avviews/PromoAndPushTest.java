/*
 * Tests the promo screen reached by tapping the discount notification: its price text, delayed
 * close button and buy flow. It also checks that the video player is released on destroy and which
 * screen a push opens. promoFromNotification posts the notification through AvNotificationHelper
 * and builds the activity from the notification's saved content intent, so each test also checks
 * where the tap leads. BillingClient.setPurchasedForTest chooses whether buying succeeds and is
 * reset after each test.
 */
package galtavio.vpnapp.vpnandroid.avviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushOpener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avutils.AvNotificationHelper;
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actadroidvpnsub;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actfilevpnandroid;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.BillingMainActivityAv;

@RunWith(RobolectricTestRunner.class)
public class PromoAndPushTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        BillingClient.setPurchasedForTest(false);
    }

    // The promo screen as the discount notification's tap opens it
    private Actfilevpnandroid promoFromNotification() throws Exception {
        new AvNotificationHelper(app).showLocalNotificationForDiscountAv();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The first notification's content intent is the intent its tap would start.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Actfilevpnandroid.class.getName(), tap.getComponent().getClassName());
        Actfilevpnandroid activity = Robolectric.buildActivity(Actfilevpnandroid.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promoShowsItsOfferThenTheCloseButtonWhichOpensTheMainScreen() throws Exception {
        Actfilevpnandroid activity = promoFromNotification();
        String price = app.getString(R.string.continue_button_promo_2);
        // The price string sits between the two content parts, and between the first and third
        // button parts.
        assertEquals(app.getString(R.string.subscription_content_promo_1) + price + app.getString(R.string.subscription_content_promo_2),
                ((TextView) activity.findViewById(R.id.tvSubContent)).getText().toString());
        assertEquals(app.getString(R.string.continue_button_promo_1) + price + app.getString(R.string.continue_button_promo_3),
                ((TextView) activity.findViewById(R.id.btnSubscription)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ivCloseSub).getVisibility());

        // The close button stays hidden until 61 s of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCloseSub).getVisibility());

        activity.findViewById(R.id.tvTOSAv).performClick();
        // Terms opens its link; close then opens the main screen and finishes the promo.
        assertEquals(app.getString(R.string.tos_link_av), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.ivCloseSub).performClick();
        assertStarted(activity, Actadroidvpnsub.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promoSubscribeEndsCancelledWhileUnpaidAndOpensTheMainScreenWhenPaid() throws Exception {
        Actfilevpnandroid activity = promoFromNotification();
        activity.findViewById(R.id.iv_continue_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unpaid, the subscribe button ends with the canceled toast and stores nothing.
        assertEquals(app.getString(R.string.canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(new SharedPreference(app).getSubscriptionAv());

        BillingClient.setPurchasedForTest(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(R.id.iv_continue_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paid, the same button stores the subscription and opens the main screen.
        assertTrue(new SharedPreference(app).getSubscriptionAv());
        assertStarted(activity, Actadroidvpnsub.class);
    }

    @Test
    public void closedPromoReleasesItsVideoPlayer() {
        // Built without the notification intent, since the player check needs only the layout.
        ActivityController<Actfilevpnandroid> promo = Robolectric.buildActivity(Actfilevpnandroid.class).setup();
        // The anonymous listener can capture only effectively final locals, so a mutable holder
        // records the callback.
        AtomicBoolean released = new AtomicBoolean();
        ((ExoPlayer) ((PlayerView) promo.get().findViewById(R.id.exo_player)).getPlayer())
                .addAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onPlayerReleased(EventTime eventTime) {
                        released.set(true);
                    }
                });

        // Runs the rest of the lifecycle so destroy is reached; idling delivers any release
        // callback posted to the main looper.
        promo.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(released.get());
    }

    private String openedPush(String customData) {
        // open must report success. The started screen is read from the application, since the
        // push opens it through the application context.
        assertTrue(PushOpener.open(app, new PushMessage(customData)));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pushOpensThePaywallForPromoElseTheMainScreen() {
        // A "pushwoosh" value of "promo" opens the paywall. Any other value, or custom data that
        // is not JSON, opens the main screen.
        assertEquals(BillingMainActivityAv.class.getName(), openedPush("{\"pushwoosh\":\"promo\"}"));
        assertEquals(Actadroidvpnsub.class.getName(), openedPush("{\"pushwoosh\":\"news\"}"));
        assertEquals(Actadroidvpnsub.class.getName(), openedPush("not json"));
    }
}
