/*
 * Builds a card from a content view: the content goes into an inner container, with an optional
 * square attribution view pinned to its right side and a caption and logo stacked over its bottom
 * or placed beneath it. setHeight sizes the content view, and addCard or addCardWithContent
 * assembles the views. Assembly adds the same content view to the container, so it must run only
 * once per card, since Android rejects adding a view that already has a parent.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class CardLayout extends RelativeLayout {
    private final View contentView;
    private final ContainerLayout container;

    public CardLayout(Context context, View view) {
        super(context);
        contentView = view;
        container = new ContainerLayout(context);
        ViewUtils.prepare(container);
    }

    /**
     * Assembly replaces the content view's params with full width and wrapped height, so a height
     * set here only holds if this is called after addCard or addCardWithContent.
     */
    public void setHeight(int i) {
        LayoutParams layoutParams = new LayoutParams(-1, i);
        contentView.setLayoutParams(layoutParams);
    }

    public void addCard(View logo, View attr) {
        // No caption; the attribution lines up with the content's bottom edge.
        addCardWithContent(logo, attr, ALIGN_BOTTOM, null, false);
    }

    public void addCardWithContent(View logo, View attr, int attrRule, CaptionView caption, boolean bottom) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the content spans the container width and
        // wraps its height.
        LayoutParams cardParams = new LayoutParams(-1, -2);
        container.addView(contentView, cardParams);

        if (attr != null) {
            LayoutParams attrParams = new LayoutParams(Dimens.SIZE, Dimens.SIZE);
            // attrRule picks the edge the attribution lines up with, e.g. ALIGN_BOTTOM from
            // addCard; both rules anchor to the content view's id.
            attrParams.addRule(attrRule, contentView.getId());
            attrParams.addRule(ALIGN_RIGHT, contentView.getId());
            attrParams.setMargins(Dimens.MARGIN, Dimens.MARGIN, Dimens.MARGIN, Dimens.MARGIN);
            container.addView(attr, attrParams);
        }

        LinearLayout captionContainer = new LinearLayout(getContext());
        captionContainer.setOrientation(LinearLayout.VERTICAL);

        LayoutParams captionParams = new LayoutParams(-1, -2);
        // The caption column sits on the content's bottom edge, so anything placed in it overlays
        // the media.
        captionParams.addRule(ALIGN_BOTTOM, contentView.getId());

        if (caption != null) {
            if (bottom) {
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, -2);
                caption.setAlignment(Gravity.LEFT);
                textParams.setMargins(Dimens.MARGIN / 2, Dimens.MARGIN / 2, Dimens.MARGIN / 2, Dimens.MARGIN / 2);
                captionContainer.addView(caption, textParams);

                // Bottom captions are left-aligned over a gradient that is darkest at the bottom
                // and fades out upward, keeping the text readable over the media.
                GradientDrawable backgroundDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[]{0x96000000,
                                0x00000000});

                backgroundDrawable.setCornerRadius(0);
                backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                ViewUtils.setBackground(captionContainer, backgroundDrawable);
            } else {
                // Otherwise the caption is centered and added to this layout beneath the whole
                // container, outside the media.
                LayoutParams captionTextParams = new LayoutParams(-1, -2);
                captionTextParams.addRule(BELOW, container.getId());
                captionTextParams.setMargins(0, Dimens.MARGIN, 0, 0);
                caption.setAlignment(Gravity.CENTER);
                addView(caption, captionTextParams);
            }
        }

        if (logo != null) {
            LayoutParams viewParams = new LayoutParams(-1, -2);
            // Added after any bottom caption, so the logo stacks below it in the vertical column.
            captionContainer.addView(logo, viewParams);
        }
        container.addView(captionContainer, captionParams);
        LayoutParams containerParams = new LayoutParams(-1, -2);
        addView(container, containerParams);
    }
}
