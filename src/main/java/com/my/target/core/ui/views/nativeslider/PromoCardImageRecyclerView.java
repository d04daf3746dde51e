/*
 * Shows a horizontal strip of promo card images and reports which cards are fully on screen.
 * createCardAdapter stores the card list, builds the adapter and installs the nested horizontal
 * layout manager, which sets divider margins on each card. loadImages uses that same list, so it
 * does nothing until createCardAdapter has run; once the images arrive it refreshes the adapter.
 * Whenever scrolling stops or a layout pass finishes, the listener gets the positions of the fully
 * visible cards. Taps on a card are passed on only while the strip is not scrolling.
 */
package com.my.target.core.ui.views.nativeslider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.my.target.core.Logger;
import com.my.target.core.models.ImageData;
import com.my.target.core.models.banners.NativeAdCard;
import com.my.target.core.net.ImageLoader;
import com.my.target.core.ui.views.fspromo.carousel.FSPromoLayoutManager;
import com.my.target.core.utils.UiUtils;
import com.my.target.nativeads.banners.NativePromoCard;

import java.util.ArrayList;
import java.util.List;

public class PromoCardImageRecyclerView extends RecyclerView implements PromoCardSlider {

    /**
     * Item view types the adapter reports; the layout manager reads them to choose which sides of
     * a card get a divider margin.
     */
    final static int DEFAULT_ELEMENT_VIEWTYPE = 0;
    final static int FIRST_ELEMENT_VIEWTYPE = 1;
    final static int LAST_ELEMENT_VIEWTYPE = 2;

    private static final int SLIDES_DIVIDER_PADDING = 4;

    @NonNull
    private final MultipleCardsLayoutManager layoutManager;
    @NonNull
    private final View.OnClickListener cardClickListener = new CardClickListener();
    @Nullable
    private PromoCardImageAdapter fspromoAdapter;
    @Nullable
    private List<NativeAdCard> cards;
    @Nullable
    private PromoCardSlider.PromoCardClickListener onPromoClickListener;
    /**
     * True while the list is being dragged or is settling; card clicks are ignored while it is
     * set.
     */
    private boolean moving;

    public PromoCardImageRecyclerView(Context context) {
        this(context, null);
    }

    public PromoCardImageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromoCardImageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout manager is created and given its divider padding here, but it is attached
        // only later by createCardAdapter.
        layoutManager = new MultipleCardsLayoutManager(context);
        layoutManager.setDividerPadding(UiUtils.getSlidesDividerPadding(context));
        setHasFixedSize(true);
    }

    /**
     * Replaces any earlier card list and adapter; the layout manager instance is reused.
     */
    public void createCardAdapter(@NonNull List<NativeAdCard> cards) {
        this.cards = cards;
        this.fspromoAdapter = new PromoCardImageAdapter(cards, getContext());

        // The click listener is attached only if the view is clickable at this moment; calling
        // setClickable later does not add it.
        if (isClickable()) {
            this.fspromoAdapter.setCardClickListener(cardClickListener);
        }

        // Setting the layout manager first means its layout-completed hook is in place before the
        // adapter's first layout.
        setCardLayoutManager(layoutManager);
        setAdapter(fspromoAdapter);
    }

    /**
     * Collects the images of cards that have one, in card order, and loads them in a single
     * request.
     */
    public void loadImages() {
        Logger.log("load images to cards");
        if (cards != null) {
            ArrayList<ImageData> iconImages = new ArrayList<>();
            for (NativePromoCard card : cards) {
                if (card.getImage() != null) {
                    iconImages.add(card.getImage());
                }
            }
            ImageLoader.getInstance().load(
                    iconImages,
                    super.getContext(),
                    new ImageLoader.ImageLoadListener() {
                        @Override
                        public void onLoad() {
                            Logger.log("images loaded to cards");
                            // The adapter may be replaced between the request and the callback;
                            // the refresh goes to whichever adapter is current then.
                            if (fspromoAdapter != null) {
                                fspromoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // Both dragging and settling count as moving; only a return to idle triggers a report of
        // the visible cards.
        moving = state != RecyclerView.SCROLL_STATE_IDLE;

        if (!moving) {
            checkCardChanged();
        }
    }

    /**
     * Returns consecutive adapter positions, for example first 1 and last 3 give [1, 2, 3].
     */
    @Override
    @NonNull
    public int[] getVisibleCardNumbers() {
        int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

        int[] cardNumbers;

        // If no item is fully visible, the layout manager returns -1 (NO_POSITION), so this check
        // fails and an empty array is returned rather than a negative index.
        if (cards != null && firstPos <= lastPos && firstPos >= 0 && lastPos < cards.size()) {
            cardNumbers = new int[lastPos - firstPos + 1];
            for (int i = 0; i < cardNumbers.length; i++) {
                cardNumbers[i] = firstPos++;
            }
        } else {
            cardNumbers = new int[0];
        }

        return cardNumbers;
    }

    @Override
    public void setPromoCardSliderListener(@Nullable PromoCardSlider.PromoCardClickListener listener) {
        onPromoClickListener = listener;
    }

    /**
     * Called both when scrolling stops and after each layout, so the listener can get the same
     * array more than once.
     */
    private void checkCardChanged() {
        if (onPromoClickListener != null) {
            onPromoClickListener.onVisibleCardsChanged(getVisibleCardNumbers());
        }
    }

    private void setCardLayoutManager(MultipleCardsLayoutManager layoutManager) {
        layoutManager.setOnLayoutCompletedListener(new FSPromoLayoutManager.OnLayoutCompletedListener() {
            @Override
            public void onLayoutCompleted() {
                checkCardChanged();
            }
        });
        super.setLayoutManager(layoutManager);
    }

    /**
     * The same instance is shared by all card views, so it works out the tapped card from the view
     * it is given.
     */
    private class CardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (moving || !isClickable()) {
                return;
            }

            View containingView = layoutManager.findContainingItemView(view);
            if (containingView != null && onPromoClickListener != null && cards != null) {
                // Relies on adapter positions matching indices in cards, since the adapter is
                // built from the same list.
                onPromoClickListener.onCardClick(containingView, cards.get(layoutManager.getPosition(containingView)));
            }
        }
    }

    /**
     * Horizontal, non-reversed linear layout that adds divider margins around each card and
     * signals when a layout pass ends.
     */
    static class MultipleCardsLayoutManager extends LinearLayoutManager {
        @Nullable
        private FSPromoLayoutManager.OnLayoutCompletedListener onLayoutCompletedListener;
        private int dividerPadding;

        public MultipleCardsLayoutManager(Context context) {
            super(context, LinearLayoutManager.HORIZONTAL, false);
        }

        @Override
        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = this.getWidth();

            // When the manager has no size yet, the child is not measured at all and keeps its
            // previous margins.
            if (this.getHeight() > 0 && width > 0) {
                // first card gets the divider only on its right, last card only on its left
                if (this.getItemViewType(child) == FIRST_ELEMENT_VIEWTYPE) {
                    layoutParams.rightMargin = dividerPadding;
                } else if (this.getItemViewType(child) == LAST_ELEMENT_VIEWTYPE) {
                    layoutParams.leftMargin = dividerPadding;
                } else {
                    layoutParams.leftMargin = dividerPadding;
                    layoutParams.rightMargin = dividerPadding;
                }

                super.measureChildWithMargins(child, widthUsed, heightUsed);
            }
        }

        /**
         * True only if the view's position falls between the first and last fully visible
         * positions, inclusive.
         */
        public boolean isViewActive(View view) {
            return findFirstCompletelyVisibleItemPosition() <= getPosition(view) && getPosition(view) <= findLastCompletelyVisibleItemPosition();
        }

        public void setOnLayoutCompletedListener(@Nullable FSPromoLayoutManager.OnLayoutCompletedListener onLayoutCompletedListener) {
            this.onLayoutCompletedListener = onLayoutCompletedListener;
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            // The listener runs after the base class has finished, so visible-position queries
            // inside it see the new layout.
            super.onLayoutCompleted(state);
            if (onLayoutCompletedListener != null) {
                onLayoutCompletedListener.onLayoutCompleted();
            }
        }

        public void setDividerPadding(int dividerPadding) {
            this.dividerPadding = dividerPadding;
        }
    }
}
