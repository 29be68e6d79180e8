/*
 * Fills the seven view fields of UjianActivity from its inflated layout and clears them again.
 * ButterKnife calls bind with a finder and a source when the activity binds itself, and unbind
 * sets every field back to null. The ids and field names here must match the @Bind annotations in
 * UjianActivity.
 */
package com.lorrefen.matematikadasar.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.lorrefen.matematikadasar.R;

/**
 * The fields are package-private, so they are assigned directly; T may be UjianActivity or a
 * subclass of it.
 */
public class UjianActivity$$ViewBinder<T extends UjianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing from the layout, so
    // a renamed id shows up at bind time; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.score, "field 'scoreTxt'");
    target.scoreTxt = finder.castView(view, R.id.score, "field 'scoreTxt'");
    view = finder.findRequiredView(source, R.id.soal, "field 'soalText'");
    target.soalText = finder.castView(view, R.id.soal, "field 'soalText'");
    view = finder.findRequiredView(source, R.id.soal_no, "field 'soalNo'");
    target.soalNo = finder.castView(view, R.id.soal_no, "field 'soalNo'");
    view = finder.findRequiredView(source, R.id.container_jawaban, "field 'container_jawaban'");
    target.container_jawaban = finder.castView(view, R.id.container_jawaban, "field 'container_jawaban'");
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
  }

  /**
   * Drops each view reference so the activity stops holding the old view tree.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.scoreTxt = null;
    target.soalText = null;
    target.soalNo = null;
    target.container_jawaban = null;
    target.close = null;
    target.adView = null;
  }
}
