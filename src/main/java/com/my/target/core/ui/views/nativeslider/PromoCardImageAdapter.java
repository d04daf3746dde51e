/*
 * A RecyclerView adapter for the promo card slider. It reads its cards from the FSPromoAdapter
 * base, creates one bare ImageView per holder, and on each bind shows that card's bitmap and
 * attaches the base class's card click listener.
 */
package com.my.target.core.ui.views.nativeslider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.my.target.core.models.ImageData;
import com.my.target.core.models.banners.NativeAdCard;
import com.my.target.core.ui.views.fspromo.carousel.FSPromoAdapter;

import java.util.List;

/**
 * Shows each card as an image view of its card's loaded image.
 */
public class PromoCardImageAdapter extends FSPromoAdapter<PromoCardImageAdapter.CardViewHolder> {

    public PromoCardImageAdapter(@NonNull List<NativeAdCard> nativeAdCards, @NonNull Context context) {
        super(nativeAdCards, context);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same plain ImageView; the holder wraps it as both item view and
        // image view.
        return new CardViewHolder(new ImageView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        ImageData image = getNativeAdCards().get(position).getImage();
        // A null image or a not-yet-loaded bitmap sets a null bitmap, which also clears the
        // picture a recycled holder showed for an earlier position.
        holder.imageView.setImageBitmap(image != null ? image.getBitmap() : null);
        // The same listener goes on every card's view, so it must tell cards apart from the view
        // it is given.
        holder.imageView.setOnClickListener(cardClickListener);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        CardViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
