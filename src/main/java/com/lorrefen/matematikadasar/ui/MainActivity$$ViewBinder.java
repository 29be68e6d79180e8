/*
 * Connects MainActivity's five button fields to views by id in bind and clears them in unbind.
 * Each lookup fails if its id is missing from the layout, and the error names the quoted field.
 */
package com.lorrefen.matematikadasar.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lorrefen.matematikadasar.R;

/**
 * bind needs the layout already set on the source, so that every findRequiredView call finds its
 * view.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.penjumlahan, "field 'penjumlahan'");
    target.penjumlahan = finder.castView(view, R.id.penjumlahan, "field 'penjumlahan'");
    view = finder.findRequiredView(source, R.id.pengurangan, "field 'pengurangan'");
    target.pengurangan = finder.castView(view, R.id.pengurangan, "field 'pengurangan'");
    view = finder.findRequiredView(source, R.id.perkalian, "field 'perkalian'");
    target.perkalian = finder.castView(view, R.id.perkalian, "field 'perkalian'");
    view = finder.findRequiredView(source, R.id.pembagian, "field 'pembagian'");
    target.pembagian = finder.castView(view, R.id.pembagian, "field 'pembagian'");
    view = finder.findRequiredView(source, R.id.ujian, "field 'ujian'");
    target.ujian = finder.castView(view, R.id.ujian, "field 'ujian'");
  }

  /**
   * Releases the five button references; MainActivity cannot use the buttons after this.
   */
  @Override public void unbind(T target) {
    target.penjumlahan = null;
    target.pengurangan = null;
    target.perkalian = null;
    target.pembagian = null;
    target.ujian = null;
  }
}
