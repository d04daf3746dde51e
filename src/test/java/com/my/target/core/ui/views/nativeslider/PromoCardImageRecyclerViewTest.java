/*
 * Tests PromoCardImageRecyclerView against a local HTTP server that returns one PNG for every path
 * under /image. Each test builds cards whose image URLs point at that server, then creates the
 * adapter and lays the slider out at a fixed width. After that it checks child views, loaded
 * bitmaps, visible-card reports, clicks and divider margins. The listener set in setUp records
 * clicks and visible-card reports into fields that the assertions read, and the server is stopped
 * after each test.
 */
package com.my.target.core.ui.views.nativeslider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.my.target.core.models.ImageData;
import com.my.target.core.models.banners.NativeAdCard;
import com.my.target.nativeads.banners.NativePromoCard;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoCardImageRecyclerViewTest {
    private static final int IMAGE_SIZE = 40;
    private static final int DIVIDER = 4;

    /**
     * Filled in click order by the listener; the tests read its size and which card came first.
     */
    private final List<NativePromoCard> clickedCards = new ArrayList<>();
    /**
     * Holds the last array passed to onVisibleCardsChanged; it stays null until the slider makes a
     * report.
     */
    private int[] visibleCards;
    private HttpServer server;
    private PromoCardImageRecyclerView slider;

    @Before
    public void setUp() throws IOException {
        Bitmap image = Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] pngBytes = png.toByteArray();
        // Port 0 lets the system pick a free port, which cards() reads back to build each URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image", exchange -> {
            exchange.sendResponseHeaders(200, pngBytes.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(pngBytes);
            }
        });
        server.start();

        slider = new PromoCardImageRecyclerView(RuntimeEnvironment.getApplication());
        slider.setPromoCardSliderListener(new PromoCardSlider.PromoCardClickListener() {
            @Override
            public void onCardClick(View view, NativePromoCard card) {
                clickedCards.add(card);
            }

            @Override
            public void onVisibleCardsChanged(int[] visibleCardNumbers) {
                visibleCards = visibleCardNumbers;
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * A null path leaves that card with no ImageData at all, so a card without an image can be
     * tested.
     */
    private List<NativeAdCard> cards(String... paths) {
        List<NativeAdCard> cards = new ArrayList<>();
        for (String path : paths) {
            NativeAdCard card = new NativeAdCard();
            if (path != null) {
                card.setImage(new ImageData("http://127.0.0.1:" + server.getAddress().getPort() + path));
            }
            cards.add(card);
        }
        return cards;
    }

    /**
     * Measures with exact specs and then lays out, so the children are placed at a 100-pixel
     * height before any child is read.
     */
    private void layOut(int width) {
        slider.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, width, 100);
    }

    /**
     * The observer is registered before loadImages so the adapter's change notification cannot be
     * missed.
     */
    private void loadImagesAndWait() throws InterruptedException {
        final boolean[] redrawn = {false};
        slider.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        slider.loadImages();
        long deadline = System.currentTimeMillis() + 10000;
        // Sleeping gives the download threads time to work, and idling the main looper runs
        // whatever they posted back. The loop gives up after 10 seconds and fails.
        while (!redrawn[0] && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the cards were not redrawn", redrawn[0]);
    }

    @Test
    public void showsCardsLoadsTheirImagesAndReportsTaps() throws InterruptedException {
        List<NativeAdCard> cards = cards("/image", "/image", "/image", "/image", "/image");
        slider.setClickable(true);
        slider.createCardAdapter(cards);
        layOut(120);
        assertEquals(5, slider.getChildCount());

        loadImagesAndWait();
        // Lays out again so the views are rebound after the adapter reported its change.
        layOut(120);

        for (NativeAdCard card : cards) {
            assertEquals(IMAGE_SIZE, card.getImage().getBitmap().getWidth());
        }
        assertNotNull(((ImageView) slider.getChildAt(0)).getDrawable());
        // With a 120-pixel width, the last report names cards 0 and 1, and getVisibleCardNumbers
        // must give the same numbers.
        assertArrayEquals(new int[]{0, 1}, visibleCards);
        assertArrayEquals(visibleCards, slider.getVisibleCardNumbers());

        // A tap on the second child must reach the listener with the second card object itself.
        slider.getChildAt(1).performClick();
        assertEquals(1, clickedCards.size());
        assertSame(cards.get(1), clickedCards.get(0));
    }

    @Test
    public void tapsCountOnlyWhileClickableAndAtRest() {
        List<NativeAdCard> cards = cards("/image", "/image", "/image", "/image", "/image");
        slider.createCardAdapter(cards);
        layOut(120);
        // The slider is not yet clickable, so this tap must not be recorded.
        slider.getChildAt(0).performClick();

        slider.setClickable(true);
        slider.createCardAdapter(cards);
        layOut(120);
        slider.smoothScrollBy(60, 0);
        // This tap comes while the smooth scroll is running, so it must not count.
        slider.getChildAt(0).performClick();
        // Clearing the field ensures that the next check sees a report made by stopScroll and not
        // an earlier one.
        visibleCards = null;
        slider.stopScroll();
        assertNotNull("no report once scrolling stopped", visibleCards);
        slider.setClickable(false);
        slider.getChildAt(0).performClick();
        // None of the three earlier taps counted: one before clickable, one while scrolling, one
        // after clickable was turned off.
        assertTrue(clickedCards.isEmpty());

        slider.setClickable(true);
        slider.getChildAt(0).performClick();
        assertEquals(1, clickedCards.size());
    }

    @Test
    public void aFailedImageKeepsNoBitmapAndACardWithoutOneIsSkipped() throws InterruptedException {
        List<NativeAdCard> cards = cards("/image", "/missing", null);
        slider.createCardAdapter(cards);
        layOut(300);

        loadImagesAndWait();

        assertNotNull(cards.get(0).getImage().getBitmap());
        // No context is registered for /missing, so that load fails and the card keeps its
        // ImageData with no bitmap.
        assertNull(cards.get(1).getImage().getBitmap());
        assertNull(cards.get(2).getImage());
    }

    @Test
    public void firstLastAndMiddleCardsGetTheirDividers() {
        slider.createCardAdapter(cards("/image", "/image", "/image"));
        layOut(300);

        // Expected margins with DIVIDER at 4: the first card gets only a right divider, {0,4}, the
        // middle card gets both, {4,4}, and the last card gets only a left divider, {4,0}.
        int[][] leftAndRight = {{0, DIVIDER}, {DIVIDER, DIVIDER}, {DIVIDER, 0}};
        for (int i = 0; i < 3; i++) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) slider.getChildAt(i).getLayoutParams();
            assertEquals(leftAndRight[i][0], params.leftMargin);
            assertEquals(leftAndRight[i][1], params.rightMargin);
        }
    }
}
