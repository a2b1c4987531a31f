/*
 * Connects a PanelFragment to its inflated layout. The constructor resolves by id four vertical
 * seek bars with their value labels, eight recycler lists, three checkboxes and two plain views,
 * and assigns them all to the fragment's fields. It also attaches one click handler to each of
 * eight text views. Every one of those clicks goes to the single onViewClicked method, which
 * receives the tapped view. unbind clears all those fields and listeners and throws if it is run
 * twice, so after unbind the fragment's view fields read null.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.common.widget.verticalsb.VerticalSeekBar;
import com.ixralio.jiantin.jiantin.R;

public class PanelFragment_ViewBinding implements Unbinder {
  private PanelFragment target;

  /**
   * The eight View fields keep references to the clickable views so that unbind can detach their
   * listeners. Six of those views have no field in the fragment at all.
   */
  private View tvShoutWheatView;

  private View tvElectMusicView;

  private View tvQuickView;

  private View tvRevView;

  private View tvFilter1View;

  private View tvFilter2View;

  private View tvBrightView;

  private View tvFaceView;

  @UiThread
  public PanelFragment_ViewBinding(PanelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the id and checks the class. It throws if the view is
    // missing or is not a VerticalSeekBar.
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", VerticalSeekBar.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", VerticalSeekBar.class);
    target.sb3 = Utils.findRequiredViewAsType(source, R.id.sb3, "field 'sb3'", VerticalSeekBar.class);
    target.sb4 = Utils.findRequiredViewAsType(source, R.id.sb4, "field 'sb4'", VerticalSeekBar.class);
    target.tv_sb1 = Utils.findRequiredViewAsType(source, R.id.tv_sb1, "field 'tv_sb1'", TextView.class);
    target.tv_sb2 = Utils.findRequiredViewAsType(source, R.id.tv_sb2, "field 'tv_sb2'", TextView.class);
    target.tv_sb3 = Utils.findRequiredViewAsType(source, R.id.tv_sb3, "field 'tv_sb3'", TextView.class);
    target.tv_sb4 = Utils.findRequiredViewAsType(source, R.id.tv_sb4, "field 'tv_sb4'", TextView.class);
    target.rv_quick = Utils.findRequiredViewAsType(source, R.id.rv_quick, "field 'rv_quick'", RecyclerView.class);
    target.rv_face = Utils.findRequiredViewAsType(source, R.id.rv_face, "field 'rv_face'", RecyclerView.class);
    target.rv_bright = Utils.findRequiredViewAsType(source, R.id.rv_bright, "field 'rv_bright'", RecyclerView.class);
    target.rv_rev = Utils.findRequiredViewAsType(source, R.id.rv_rev, "field 'rv_rev'", RecyclerView.class);
    target.rv_filter_1 = Utils.findRequiredViewAsType(source, R.id.rv_filter_1, "field 'rv_filter_1'", RecyclerView.class);
    target.rv_vocoder_2 = Utils.findRequiredViewAsType(source, R.id.rv_vocoder_2, "field 'rv_vocoder_2'", RecyclerView.class);
    // Fetched as a plain View first, because the same object is needed for the fragment's field,
    // the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_shout_wheat, "field 'tv_shout_wheat' and method 'onViewClicked'");
    target.tv_shout_wheat = Utils.castView(view, R.id.tv_shout_wheat, "field 'tv_shout_wheat'", TextView.class);
    tvShoutWheatView = view;
    // Debouncing suppresses rapid repeat clicks. onViewClicked gets the clicked view as its
    // argument, which is the only way this binding lets it tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_shout_wheat = Utils.findRequiredViewAsType(source, R.id.rv_shout_wheat, "field 'rv_shout_wheat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_elect_music, "field 'tv_elect_music' and method 'onViewClicked'");
    target.tv_elect_music = Utils.castView(view, R.id.tv_elect_music, "field 'tv_elect_music'", TextView.class);
    tvElectMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_elect_music = Utils.findRequiredViewAsType(source, R.id.rv_elect_music, "field 'rv_elect_music'", RecyclerView.class);
    // Kept as a plain View: findRequiredView only checks that the view is present and applies no
    // class cast.
    target.layout_ear_return = Utils.findRequiredView(source, R.id.layout_ear_return, "field 'layout_ear_return'");
    target.cb_ear_to_return = Utils.findRequiredViewAsType(source, R.id.cb_ear_to_return, "field 'cb_ear_to_return'", CheckBox.class);
    target.layout_dodge = Utils.findRequiredView(source, R.id.layout_dodge, "field 'layout_dodge'");
    target.cb_dodge = Utils.findRequiredViewAsType(source, R.id.cb_dodge, "field 'cb_dodge'", CheckBox.class);
    // The three checkboxes get no listener from this binding.
    target.chk_game_live = Utils.findRequiredViewAsType(source, R.id.chk_game_live, "field 'chk_game_live'", CheckBox.class);
    // Views bound only for clicks: the description names just the method, and nothing is written
    // to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_quick, "method 'onViewClicked'");
    tvQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rev, "method 'onViewClicked'");
    tvRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_1, "method 'onViewClicked'");
    tvFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_2, "method 'onViewClicked'");
    tvFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bright, "method 'onViewClicked'");
    tvBrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face, "method 'onViewClicked'");
    tvFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    // Drops the fragment's references to the layout so the views are not held after the layout
    // goes away. Reading these fields after this point gives null.
    target.sb1 = null;
    target.sb2 = null;
    target.sb3 = null;
    target.sb4 = null;
    target.tv_sb1 = null;
    target.tv_sb2 = null;
    target.tv_sb3 = null;
    target.tv_sb4 = null;
    target.rv_quick = null;
    target.rv_face = null;
    target.rv_bright = null;
    target.rv_rev = null;
    target.rv_filter_1 = null;
    target.rv_vocoder_2 = null;
    target.tv_shout_wheat = null;
    target.rv_shout_wheat = null;
    target.tv_elect_music = null;
    target.rv_elect_music = null;
    target.layout_ear_return = null;
    target.cb_ear_to_return = null;
    target.layout_dodge = null;
    target.cb_dodge = null;
    target.chk_game_live = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so leaving one on a view that is still alive would keep the fragment reachable.
    tvShoutWheatView.setOnClickListener(null);
    tvShoutWheatView = null;
    tvElectMusicView.setOnClickListener(null);
    tvElectMusicView = null;
    tvQuickView.setOnClickListener(null);
    tvQuickView = null;
    tvRevView.setOnClickListener(null);
    tvRevView = null;
    tvFilter1View.setOnClickListener(null);
    tvFilter1View = null;
    tvFilter2View.setOnClickListener(null);
    tvFilter2View = null;
    tvBrightView.setOnClickListener(null);
    tvBrightView = null;
    tvFaceView.setOnClickListener(null);
    // After this the binding holds no references and offers no way to rebind. A new binding
    // instance is needed for a new view.
    tvFaceView = null;
  }
}
