/*
 * Abstract RecyclerView adapter base for a carousel of NativeAdCard items. The item count comes
 * from the card list given to the constructor, and each position is sorted into a first, last or
 * common view type so the two ends can be told apart. The context, the list and the card and
 * button click listeners are held in protected or package fields for use when cards are built and
 * bound.
 */
package com.my.target.core.ui.views.fspromo.carousel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.my.target.core.models.banners.NativeAdCard;

import java.util.List;

public abstract class FSPromoAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final int VIEW_TYPE_COMMON = 0;
    private static final int VIEW_TYPE_FIRST = 1;
    private static final int VIEW_TYPE_LAST = 2;
    @Nullable
    protected View.OnClickListener cardClickListener;
    @NonNull
    final Context context;
    View.OnClickListener buttonClickListener;
    @NonNull
    final List<NativeAdCard> nativeAdCards;

    @Override
    public int getItemCount() {
        // Goes through getNativeAdCards, so a subclass that overrides the getter also changes the
        // count; an empty list gives zero items.
        return getNativeAdCards().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a list of one card reports the first type, never the
        // last.
        if (position == 0) {
            return VIEW_TYPE_FIRST;
        }
        // For 3 cards, positions 0, 1, 2 give the first, common and last types.
        return position == getItemCount() - 1 ? VIEW_TYPE_LAST : VIEW_TYPE_COMMON;
    }

    @NonNull
    protected List<NativeAdCard> getNativeAdCards() {
        return this.nativeAdCards;
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setCardClickListener(@Nullable View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    protected FSPromoAdapter(@NonNull List<NativeAdCard> nativeAdCards, @NonNull Context context) {
        // The list is kept by reference, so later changes to the caller's list change
        // getItemCount.
        this.nativeAdCards = nativeAdCards;
        this.context = context;
    }

    /**
     * Returns this same instance, typed as a raw RecyclerView.Adapter.
     */
    RecyclerView.Adapter getAdapter() {
        return this;
    }
}
