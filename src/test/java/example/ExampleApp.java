/*
 * Builds a vertical layout of the library's views inside a Robolectric activity and wires each
 * listener to print to standard output. It then steps the main looper by hand, so page loads and
 * delayed tap handling run in a known order. The layout is measured once before the interactions
 * and again after them, so the drawn bitmap shows the updated button and web view.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;

import audio.AudioState;
import definition.AppDefinition;
import fonts.FontDescriptor;
import listeners.OnScreenTapListener;
import styles.ButtonSize;
import styles.ButtonStyle;
import viewer.ViewListener;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoRuntime;
import org.renvaren.app.android.common.components.CustomImageView;
import org.renvaren.app.android.common.components.CustomKenBurnsView;
import org.renvaren.app.android.common.components.CustomSeekBar;
import org.renvaren.app.android.common.components.FontNameImageView;
import org.renvaren.app.android.common.components.PlayPauseImageButton;
import org.renvaren.app.android.common.gecko.CustomisedGeckoView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the calling app: an Activity holds each of the library's views with sample input, each
 * gets one interaction, and what the listeners heard and what the web view loaded are printed.
 * The views are drawn into target/example.png. It checks nothing: the tests do. Run it with
 * {@code mvn test -Dtest=ExampleApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so views can be attached to
        // a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // images/photo.png must be among the test assets; the same bitmap backs both image views.
        Bitmap photo = BitmapFactory.decodeStream(activity.getAssets().open("images/photo.png"));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        CustomImageView image = new CustomImageView(activity, null);
        image.setImageDrawable(new BitmapDrawable(activity.getResources(), photo));
        // Only a single tap is sent below, so the single-tap line is the one expected in the
        // output.
        image.setOnScreenTapListener(new OnScreenTapListener() {
            @Override
            public void onScreenSingleTap() {
                System.out.println("Image view heard a single tap");
            }

            @Override
            public void onScreenDoubleTap() {
                System.out.println("Image view heard a double tap");
            }
        });
        CustomKenBurnsView kenBurns = new CustomKenBurnsView(activity);
        kenBurns.setImageDrawable(new BitmapDrawable(activity.getResources(), photo));
        LinearLayout images = new LinearLayout(activity);
        // Width 0 with weight 1 splits the row's width equally between the two image views. -2 is
        // WRAP_CONTENT, so the row's height comes from the views.
        images.addView(image, new LinearLayout.LayoutParams(0, -2, 1));
        images.addView(kenBurns, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(images);

        CustomSeekBar seekBar = new CustomSeekBar(activity);
        // Sets a starting position in code, before the listener is attached, so the listener hears
        // only the touch further down.
        seekBar.setProgress(40);
        seekBar.setOnSeekBarChangeListener((bar, position) ->
                System.out.println("Seek bar heard a touch: progress " + position));
        layout.addView(seekBar);

        AppDefinition appDefinition = new AppDefinition();
        // "mono" maps to TestMono.ttf, so the font-name view can show its display name in that
        // font.
        appDefinition.getConfig().getFonts().add(
                new FontDescriptor("mono", "TestMono.ttf", "Mono Display", null, null));
        FontNameImageView fontName = new FontNameImageView(activity);
        fontName.setAppDefinition(appDefinition);
        fontName.setFontName("mono");
        fontName.setBorder(true);
        // -1 is MATCH_PARENT; the height is fixed at 100 px.
        layout.addView(fontName, new LinearLayout.LayoutParams(-1, 100));

        PlayPauseImageButton play = new PlayPauseImageButton(activity);
        play.setButtonStyle(ButtonStyle.FILLED_CIRCLE);
        // The paused button is tinted green; it is switched to playing further down to show a
        // change of state.
        play.updateState(AudioState.PAUSED, Color.rgb(46, 125, 50));
        PlayPauseImageButton pause = new PlayPauseImageButton(activity);
        pause.setButtonStyle(ButtonStyle.OUTLINE_CIRCLE);
        pause.setButtonSize(ButtonSize.LARGE);
        // The second button is large, outlined, playing and orange, so the picture shows two
        // styles and sizes side by side.
        pause.updateState(AudioState.PLAYING, Color.rgb(239, 108, 0));
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(play);
        buttons.addView(pause);
        layout.addView(buttons);

        // A new engine runtime is made for this view. The callback taking the view only prints,
        // and the last argument is the same light grey that is set as the background below.
        CustomisedGeckoView web = new CustomisedGeckoView(activity, GeckoRuntime.create(activity),
                view -> System.out.println("Web view released"), Color.LTGRAY);
        // "Android" is the interface name passed to init, under which page script can send codes
        // that reach onJsCode.
        web.init(new ViewListener() {
            @Override
            public void onPageLoaded() {
                System.out.println("Web view loaded " + web.getSession().getCurrentUri());
            }

            @Override
            public void onScrolled() {
                System.out.println("Web view scrolled to " + web.getScrollYPosition());
            }

            @Override
            public void onJsCode(String code) {
                System.out.println("Web view page called " + code);
            }

            @Override
            public void onUrlRequested(String url) {
                System.out.println("Web view asked the app to open " + url);
            }
        }, activity, activity.getResources(), "Android");
        web.setBackgroundColor(Color.LTGRAY);
        layout.addView(web, new LinearLayout.LayoutParams(-1, 120));
        activity.setContentView(layout);
        // Content is set before the manual layout, and layOut gives every view a size, so touches
        // at fixed x positions land inside them.
        layOut(layout);

        web.loadHtml("<img src=\"images/photo.png\"><a href=\"https://example.org/\">Example</a>");
        // Runs the main-looper work queued by the load before any touch is sent.
        idle(0);
        // Down and up share one timestamp, so the pair reads as an instant tap at x 20, y 10.
        long now = SystemClock.uptimeMillis();
        touch(image, MotionEvent.ACTION_DOWN, 20, now);
        touch(image, MotionEvent.ACTION_UP, 20, now);
        // Advancing the main looper by 400 ms runs any tap handling that was delayed, such as a
        // wait for a possible second tap.
        idle(400);
        // The seek bar fills the 480 px width of the vertical layout, so x 300 lies on its track;
        // no release is sent.
        touch(seekBar, MotionEvent.ACTION_DOWN, 300, now);
        play.updateState(AudioState.PLAYING, Color.rgb(46, 125, 50));
        System.out.println("Play button is now " + play.getAudioState());
        // The page's link to another site, as the engine asks for it.
        web.loadUrl("https://example.org/");
        // Runs the navigation's queued work, so the URI and loaded flag printed next reflect it.
        idle(0);
        System.out.println("Web view shows " + web.getSession().getCurrentUri()
                + ", loaded: " + web.isPageLoaded());

        // Laid out again, so any size changed by the interactions is in place before drawing.
        layOut(layout);
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        // White is painted first, so transparent areas of the views come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        layout.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Its target folder must already exist, or
        // FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/example.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drew the views into target/example.png");
    }

    private static void layOut(View root) {
        // The width is fixed at 480 px, and the unspecified height lets the layout take its
        // natural height.
        root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static void idle(long millis) {
        // Moves the paused main-looper clock forward and runs every task due by then; 0 runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, int action, float x, long time) {
        // The arguments are down time, event time, action, x, y and meta state; y is always 10.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
    }
}
