/*
 * Connects LatihanPerkalianActivity's view fields to the matching views in its layout, then
 * releases them. bind finds each of the seven ids in the source, casts the view to the field's
 * type and assigns it. unbind sets the same seven fields back to null. The activity may use the
 * fields only after bind and before unbind, and bind needs the layout to be set first.
 */
package com.lorrefen.matematikadasar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.lorrefen.matematikadasar.R;

public class LatihanPerkalianActivity$$ViewBinder<T extends LatihanPerkalianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is missing from the layout, and
    // its error reports the quoted field text, which has to follow any rename of the field.
    view = finder.findRequiredView(source, R.id.soal, "field 'soalText'");
    target.soalText = finder.castView(view, R.id.soal, "field 'soalText'");
    view = finder.findRequiredView(source, R.id.container_jawaban, "field 'container_jawaban'");
    target.container_jawaban = finder.castView(view, R.id.container_jawaban, "field 'container_jawaban'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
  }

  /**
   * After this every view field of the target is null, so no code may touch them again.
   */
  @Override public void unbind(T target) {
    target.soalText = null;
    target.container_jawaban = null;
    target.back = null;
    target.next = null;
    target.close = null;
    target.background = null;
    target.adView = null;
  }
}
