/*
 * Runs the review module once inside Robolectric, the way a host would. It attaches and starts the
 * module, sets the account, then registers the module's controllers with the host Environment.
 * System properties pick what happens next: review.message sends one message and pumps the main
 * looper until a reply comes, and review.screen starts a fragment, lets the looper settle and
 * draws the window into a PNG. Both paths turn review.args into a Bundle through arguments and
 * list the visible texts through printTexts. The module is attached and created before anything
 * reads its store.
 */
package com.ct.rantu.review;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.review.controller.GameServiceController;
import com.ct.rantu.review.controller.ReviewController;
import com.ct.rantu.libraries.vector.VectorRegistry;
import com.ct.rantu.R;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Does the host's part: loads the module the way the host would (module name, data directory,
 * onCreate) and sets the signed-in account. Settings (-D): review.module (module name, default
 * "review"), review.dataDir (module data directory, default a new temporary one), review.account
 * (signed-in uid, default 10001; 0 for nobody signed in). The host framework stand-in gets the
 * application and the module's controllers. With review.message (a message id) it sends that message
 * with review.args ("key:type=value,...", type int, long, string, boolean, or ints with values split
 * by ';') and prints the reply, then the page or dialog it led to on the host page. With
 * review.screen (a fragment class name) it starts that screen with review.args as its arguments,
 * waits for it to settle, saves a screenshot to review.screenshot (default target/screen.png) and
 * prints the texts the screen shows.
 *
 * mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false [-Dreview.account=0]
 *     [-Dreview.message=msg_rw_qey_gam_attit -Dreview.args=gameIds:ints=1001;1002]
 *     [-Dreview.account=20002 -Dreview.message=msg_launch_game_service -Dreview.args=gameId:int=1002,qualifyType:int=0]
 *     [-Dreview.screen=com.ct.rantu.review.game.fragment.GameDetailFragment -Dreview.args=gameId:int=1001]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("review.module", "review");
        String dir = System.getProperty("review.dataDir");
        // With no review.dataDir a fresh temporary directory is made, so separate runs share
        // stored data only when the same review.dataDir is passed.
        File dataDir = dir != null ? new File(dir) : Files.createTempDirectory("review-module").toFile();
        // A non-numeric review.account fails the run with NumberFormatException before the module
        // is touched.
        long account = Long.parseLong(System.getProperty("review.account", "10001"));

        ReviewModuleApplication module = new ReviewModuleApplication();
        // The order follows the host: attach with the name and directory, then onCreate, and only
        // after that set the account.
        module.attach(name, dataDir);
        module.onCreate();
        AccountHelper.setAccount(account);

        System.out.println("module " + module.getModuleName() + " loaded, data in " + module.getModuleDataPath());
        System.out.println(AccountHelper.isLoggedIn() ? "signed in as " + AccountHelper.getUserId() : "nobody signed in");
        // Only whether an instance comes back is printed, and the instance is closed at once.
        Realm realm = module.getRealm();
        System.out.println("local store open: " + (realm != null));
        realm.close();
        System.out.println("icons registered: " + (VectorRegistry.getDrawable(R.raw.r2_tabbar_like) != null));

        // Both controllers are registered on the shared Framework environment, so the message and
        // screen requests below are routed to the module.
        Environment host = Framework.getInstance().getEnvironment();
        host.attach(RuntimeEnvironment.getApplication());
        host.registerController(ReviewController.class);
        host.registerController(GameServiceController.class);
        String message = System.getProperty("review.message");
        if (message != null) {
            // The host page is built and set up before sending, so a controller that opens a
            // fragment or dialog has an activity to show it on; it is read back after the reply.
            BaseActivity hostPage = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // A one-element array lets the anonymous listener hand its Bundle back to this method.
            final Bundle[] reply = new Bundle[1];
            host.sendMessageForResult(message, arguments(System.getProperty("review.args", "")), new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    reply[0] = bundle;
                }
            });
            // Polls up to 1000 rounds, each draining the main looper and then sleeping 10 ms, so
            // the wait ends at the first reply or after about 10 seconds; the sleep gives work
            // posted from other threads time to land between idles.
            for (int i = 0; reply[0] == null && i < 1000; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println("reply to " + message + ":" + (reply[0] == null ? " none" : ""));
            if (reply[0] != null) {
                for (String key : reply[0].keySet()) {
                    // Each value is turned into JSON text, so an ArrayList prints as a JSON array
                    // rather than through its toString.
                    System.out.println("  " + key + " = " + JSON.toJSONString(reply[0].get(key)));
                }
            }
            if (hostPage.getCurrentFragment() != null) {
                System.out.println("page shown: " + hostPage.getCurrentFragment().getClass().getName());
                printTexts(hostPage.getWindow().getDecorView());
            }
            // getLatestDialog can return a dialog that was already dismissed, so isShowing decides
            // whether it is reported.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog shown:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        String screen = System.getProperty("review.screen");
        if (screen != null) {
            // Starting the fragment may start a new activity; the started Intent is taken from the
            // application shadow and built into a visible activity by hand, because Robolectric
            // does not launch started activities on its own.
            host.startFragment(screen, arguments(System.getProperty("review.args", "")));
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                Robolectric.buildActivity(BaseActivity.class, intent).setup().visible();
            }
            // A fixed 100 rounds of idle plus a 20 ms sleep, about 2 seconds, gives asynchronous
            // loads time to fill the screen; unlike the reply loop there is no condition to stop
            // early.
            for (int i = 0; i < 100; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = host.getCurrentActivity().getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a view that was never laid out has
            // width or height 0, and createBitmap throws IllegalArgumentException for that.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File shot = new File(System.getProperty("review.screenshot", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes
                // the stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + screen + " shown, screenshot " + shot.getAbsolutePath());
            printTexts(root);
        }
    }

    /**
     * Prints every text HostTestSupport.texts collects under the view, skipping empty ones so
     * blank labels do not clutter the output.
     */
    private static void printTexts(View view) {
        for (String text : HostTestSupport.texts(view)) {
            if (!text.isEmpty()) {
                System.out.println("  text: " + text);
            }
        }
    }

    /**
     * Parses comma-separated key:type=value items and skips empty items, so an empty spec gives an
     * empty Bundle. For example, "gameId:int=1002,qualifyType:int=0" puts int 1002 under gameId
     * and int 0 under qualifyType.
     */
    private static Bundle arguments(String spec) {
        Bundle args = new Bundle();
        for (String item : spec.split(",")) {
            if (item.isEmpty()) {
                continue;
            }
            String key = item.substring(0, item.indexOf(':'));
            String type = item.substring(item.indexOf(':') + 1, item.indexOf('='));
            // The value is everything after the first '=', so a string value may itself hold '='
            // or ':', but not ',', which splits items.
            String value = item.substring(item.indexOf('=') + 1);
            switch (type) {
                case "int": args.putInt(key, Integer.parseInt(value)); break;
                case "long": args.putLong(key, Long.parseLong(value)); break;
                case "boolean": args.putBoolean(key, Boolean.parseBoolean(value)); break;
                // Values are split on ';' and empty pieces are dropped: "1001;1002;" gives [1001,
                // 1002], and an empty value gives an empty list.
                case "ints":
                    ArrayList<Integer> ints = new ArrayList<>();
                    for (String v : value.split(";")) {
                        if (!v.isEmpty()) {
                            ints.add(Integer.parseInt(v));
                        }
                    }
                    args.putIntegerArrayList(key, ints);
                    break;
                // Any type not listed, including "string" or a misspelling, stores the value as a
                // String.
                default: args.putString(key, value);
            }
        }
        return args;
    }
}
