/*
 * Runs each test once per card class, building the card with the application context and reaching
 * its views and setOnClickListener by reflection. The tests cover both click modes: per part,
 * where only parts marked clickable highlight the card and report clicks, and all clickable, where
 * the card shows a pressed background and each part reports itself. A null listener must then turn
 * clicks off again.
 */
package com.my.target.core.ui.views.fspromo.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.my.target.core.models.ClickableCardSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The click and touch rules of both promo cards, the tablet's and the phone's, which have the same
 * members but no common type, so they are called by name.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FSPromoCardViewTest {
    /**
     * The background color a card shows while a clickable part is pressed.
     */
    private static final int HIGHLIGHT = -3806472;

    private final Class<? extends ViewGroup> cardClass;
    private final List<View> clicks = new ArrayList<>();
    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clicks.add(view);
        }
    };
    private ViewGroup card;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> cards() {
        return Arrays.asList(new Object[]{FSPromoCardTabletView.class}, new Object[]{FSPromoCardVerticalView.class});
    }

    public FSPromoCardViewTest(Class<? extends ViewGroup> cardClass) {
        this.cardClass = cardClass;
    }

    @SuppressWarnings("unchecked")
    private <V> V call(String method) throws ReflectiveOperationException {
        // The unchecked cast means a getter of the wrong type fails with ClassCastException where
        // the result is assigned, not here.
        return (V) cardClass.getMethod(method).invoke(card);
    }

    private void setOnClickListener(View.OnClickListener listener, ClickableCardSettings settings) throws ReflectiveOperationException {
        cardClass.getMethod("setOnClickListener", View.OnClickListener.class, ClickableCardSettings.class)
                .invoke(card, listener, settings);
    }

    private TextView titleView() throws ReflectiveOperationException {
        return call("getTitleView");
    }

    private TextView descriptionView() throws ReflectiveOperationException {
        return call("getDescriptionView");
    }

    private Button ctaButton() throws ReflectiveOperationException {
        return call("getCtaButton");
    }

    private View mediaView() throws ReflectiveOperationException {
        return call("getMediaAdView");
    }

    @Before
    public void createCard() throws ReflectiveOperationException {
        card = cardClass.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
    }

    private static boolean touch(View view, int action) {
        // Sends a single event at (1, 1) and returns whether the view consumed it.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static int shownColor(Drawable background) {
        // Reads the color of whichever drawable the state list shows for the view's current state.
        return ((GradientDrawable) background.getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void perElementModeClicksOnlyTheClickableParts() throws ReflectiveOperationException {
        ClickableCardSettings settings = new ClickableCardSettings();
        settings.titleClickable = true;
        setOnClickListener(listener, settings);

        // A part that is not clickable still consumes the touch but neither highlights the card
        // nor reports a click.
        assertTrue(touch(descriptionView(), MotionEvent.ACTION_DOWN));
        assertTrue(touch(descriptionView(), MotionEvent.ACTION_UP));
        assertNull(card.getBackground());
        assertTrue(clicks.isEmpty());

        touch(titleView(), MotionEvent.ACTION_DOWN);
        // Pressing a clickable part paints the card's whole background in the highlight color.
        assertEquals(HIGHLIGHT, ((ColorDrawable) card.getBackground()).getColor());
        touch(titleView(), MotionEvent.ACTION_UP);
        // Release resets the background to color 0 and reports one click whose source is the title
        // itself.
        assertEquals(0, ((ColorDrawable) card.getBackground()).getColor());
        assertEquals(1, clicks.size());
        assertEquals(titleView(), clicks.get(0));

        touch(titleView(), MotionEvent.ACTION_DOWN);
        // A cancelled gesture resets the background but adds no click.
        touch(titleView(), MotionEvent.ACTION_CANCEL);
        assertEquals(0, ((ColorDrawable) card.getBackground()).getColor());
        assertEquals(1, clicks.size());

        // With ctaClickable unset, per-part mode disables the button.
        assertFalse(ctaButton().isEnabled());
        // The card is its own touch listener; a view that is not one of its parts is not handled.
        assertFalse(((View.OnTouchListener) card).onTouch(new View(card.getContext()), MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0)));
    }

    @Test
    public void allClickableModeClicksEveryPartAndNullClearsIt() throws ReflectiveOperationException {
        ClickableCardSettings settings = new ClickableCardSettings();
        settings.allClickable = true;
        setOnClickListener(listener, settings);
        assertEquals(0, shownColor(card.getBackground()));
        card.setPressed(true);
        // In all-clickable mode the background follows the card's pressed state by itself.
        assertEquals(HIGHLIGHT, shownColor(card.getBackground()));
        card.setPressed(false);

        card.performClick();
        ctaButton().performClick();
        touch(mediaView(), MotionEvent.ACTION_DOWN);
        touch(mediaView(), MotionEvent.ACTION_UP);
        assertEquals(3, clicks.size());
        assertEquals(card, clicks.get(0));
        assertEquals(ctaButton(), clicks.get(1));
        // Card, button and media each report a click with themselves as the source, in order.
        assertEquals(mediaView(), clicks.get(2));

        setOnClickListener(null, settings);
        // With a null listener performClick returns false, meaning no click listener remains on
        // the card or the button.
        assertFalse(card.performClick());
        assertFalse(ctaButton().performClick());
        assertEquals(3, clicks.size());
    }
}
