/*
 * RecyclerView holder for an image card, keeping it typed as ImageCardView so binding code can
 * call loadImage directly.
 */
package com.facebook.ads.internal;

class ImageViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    private ImageCardView imageCard;

    ImageViewHolder(ImageCardView imageCardView) {
        super(imageCardView);
        imageCard = imageCardView;
    }

    ImageCardView getImageCard() {
        return imageCard;
    }
}
