/*
 * Drives the paywall under Robolectric: which screen the launcher shows, the offer pager and its
 * dots, and the delayed close button. It also covers the links, the discount notification posted
 * on back press, and the buy and restore flows. BillingClient.setPurchasedForTest picks whether a
 * purchase completes. The subscription flag is read back through SharedPreference, and the next
 * screen is checked from the queued started intents.
 */
package galtavio.vpnapp.vpnandroid.avviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.tags.Tags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import galtavio.vpnapp.vpnandroid.R;
import galtavio.vpnapp.vpnandroid.avutils.SharedPreference;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actadroidvpnsub;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actfilevpnandroid;
import galtavio.vpnapp.vpnandroid.avviews.avactivities.BillingMainActivityAv;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The purchase flag is set through a static call on the class, so it is reset here to keep
        // a later test from starting as paid.
        BillingClient.setPurchasedForTest(false);
    }

    /**
     * Checks that the package's launch intent names the paywall, then runs only create. That is
     * enough for the subscriber path to start the main screen and finish.
     */
    private Activity launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BillingMainActivityAv.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(BillingMainActivityAv.class, launch).create().get();
    }

    private static BillingMainActivityAv paywall() {
        BillingMainActivityAv activity = Robolectric.buildActivity(BillingMainActivityAv.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the next queued start, so each call consumes one started intent.
     */
    private static void assertStarted(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherShowsThePaywallToNewUsersAndTheMainScreenToSubscribers() throws Exception {
        Activity paywall = launch();
        // A new user stays on the paywall with its pager shown.
        assertFalse(paywall.isFinishing());
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.viewpager_av).getVisibility());

        new SharedPreference(app).putSubscriptionAv(true);
        // The same launch, now with the subscription flag set.
        Activity subscriber = launch();
        assertStarted(subscriber, Actadroidvpnsub.class);
        assertTrue(subscriber.isFinishing());
    }

    @Test
    public void paywallShowsOfferPagesDotsAndTheCloseButtonLater() throws Exception {
        BillingMainActivityAv activity = paywall();
        ViewPager2 pager = activity.findViewById(R.id.viewpager_av);
        // Three offer pages, and the content text is the three string parts joined in order.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.subscription_content_one) + app.getString(R.string.subscription_content_middle)
                + app.getString(R.string.subscription_content_two), ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ivCloseBill).getVisibility());

        Thread.sleep(4500); // the pages advance every 2 s
        idle();
        // The check needs the pager on its second page, with the second dot filled and the first
        // empty.
        assertEquals(1, pager.getCurrentItem());
        assertSame(activity.getDrawable(R.drawable.ellipse_filled_av).getConstantState(),
                ((ImageView) activity.findViewById(R.id.circle_two)).getDrawable().getConstantState());
        assertSame(activity.getDrawable(R.drawable.ellipse_empty_av).getConstantState(),
                ((ImageView) activity.findViewById(R.id.circle_one)).getDrawable().getConstantState());

        // After six seconds of looper time the close button is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.findViewById(R.id.ivCloseBill).getVisibility());
        // Another 61 s passes the minute: the progress bar reads 60000 and the close button shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(60000, ((ProgressBar) activity.findViewById(R.id.progressbar_subscription)).getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCloseBill).getVisibility());

        // Close opens the main screen and finishes the paywall.
        activity.findViewById(R.id.ivCloseBill).performClick();
        assertStarted(activity, Actadroidvpnsub.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyAndTermsOpenTheirLinksAndBackPostsTheDiscount() {
        BillingMainActivityAv activity = paywall();
        activity.findViewById(R.id.tvPrivacyAv).performClick();
        assertEquals(app.getString(R.string.privacy_link_av), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.tvTOSAv).performClick();
        assertEquals(app.getString(R.string.tos_link_av), shadowOf(activity).getNextStartedActivity().getDataString());

        // Back press keeps the paywall open and posts the discount notification instead.
        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Takes the first posted notification. It must be on the "message_from_pushwoosh" channel
        // and open the promo screen when tapped.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("message_from_pushwoosh", notification.getChannelId());
        assertEquals(app.getString(R.string.notification_title_av), shadowOf(notification).getContentTitle());
        assertEquals(Actfilevpnandroid.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void continueEndsCancelledWhileUnpaid() {
        BillingMainActivityAv activity = paywall();

        // Without a purchase, the buy flow ends with the canceled toast, stores no subscription
        // and keeps the screen open.
        activity.findViewById(R.id.iv_continue_av).performClick();
        idle();

        assertEquals(app.getString(R.string.canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(new SharedPreference(app).getSubscriptionAv());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidFlowStoresTheSubscriptionTagsItAndOpensTheMainScreen() {
        BillingMainActivityAv activity = paywall();
        BillingClient.setPurchasedForTest(true);
        // The tag is set false first, so the later true reading proves the flow wrote it.
        Pushwoosh.getInstance().setTags(Tags.booleanTag("SubscriptionPurchased", false));

        activity.findViewById(R.id.iv_continue_av).performClick();
        idle();

        // Paid: the flag is stored, the tag is true, the main screen opens and the paywall
        // finishes.
        assertTrue(new SharedPreference(app).getSubscriptionAv());
        assertTrue(Pushwoosh.getInstance().getTags().getBoolean("SubscriptionPurchased", false));
        assertStarted(activity, Actadroidvpnsub.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreFindsNoneOrTheOwnedPurchase() {
        BillingMainActivityAv activity = paywall();
        // With nothing owned, restore shows the not-subscribed toast and stores nothing.
        activity.findViewById(R.id.tvRestoreAv).performClick();
        idle();
        assertEquals(app.getString(R.string.offer_not_subscribed_yet), ShadowToast.getTextOfLatestToast());
        assertFalse(new SharedPreference(app).getSubscriptionAv());

        // Once a purchase is owned, the same button stores the subscription and opens the main
        // screen.
        BillingClient.setPurchasedForTest(true);
        activity.findViewById(R.id.tvRestoreAv).performClick();
        idle();
        assertTrue(new SharedPreference(app).getSubscriptionAv());
        assertStarted(activity, Actadroidvpnsub.class);
    }
}
