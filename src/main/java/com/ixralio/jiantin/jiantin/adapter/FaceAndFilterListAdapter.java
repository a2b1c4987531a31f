/*
 * Recycler adapter showing FunctionItem names in a swipeable row, in one of two modes fixed at
 * construction. With swipe on, the revealed delete button reports the item through onItemClick and
 * closes the menu. With swipe off, an add label reports it instead, and after startAudition an
 * extra icon plays the face entry's preview sound through SoundPlayerUtil, which closeMediaPlayer
 * stops. Every row uses the same layout.
 */
package com.ixralio.jiantin.jiantin.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.OkHttpUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.utils.SoundPlayerUtil;

public class FaceAndFilterListAdapter<Data> extends SimpleRecyclerAdapter<FunctionItem<Data>, FaceAndFilterListAdapter.ViewHolder<Data>> {
    private boolean swipeEnable;
    private boolean auditionEnable;

    public FaceAndFilterListAdapter(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * This only switches audition on; rows bound earlier show the icon only once they are bound
     * again.
     */
    public void startAudition(){
        auditionEnable = true;
    }

    public void closeMediaPlayer() {
        SoundPlayerUtil.stop();
    }

    @Override
    protected FaceAndFilterListAdapter.ViewHolder<Data> onCreateViewHolder(@NonNull View itemView, int viewType) {
        return new ViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FaceAndFilterListAdapter.ViewHolder<Data> holder, FunctionItem<Data> data, int position) {
        super.onBindViewHolder(holder, data, position);
        // Swipe state is set on each bind because holders are reused across positions.
        holder.layout_root.setSwipeEnable(swipeEnable);
        if (swipeEnable) {
            holder.btn_delete.setOnClickListener(view -> {
                onItemClick(holder, data);
                holder.layout_root.quickClose();
            });
        }else {
            holder.tv_add.setVisibility(View.VISIBLE);
            if (auditionEnable) {
                holder.iv_audition.setVisibility(View.VISIBLE);
                holder.iv_audition.setOnClickListener(view -> {
                    // Audition assumes the item's data is a FaceResponse.Face whose expcontent is
                    // JSON for Content. A null parse result shows a data error, and a URL that
                    // OkHttpUtil rejects is shown in the toast instead of played.
                    FaceResponse.Face face = (FaceResponse.Face) data.getData();
                    FaceResponse.Face.Content content = GsonUtil.toObj(face.expcontent, FaceResponse.Face.Content.class);
                    if (content == null) {
                        ToastUtil.showShortToast(R.string.data_error);
                    }else {
                        if (OkHttpUtil.isUrl(content.url)) {
                            SoundPlayerUtil.play(content.url);
                        }else {
                            //预览地址有错误
                            ToastUtil.showShortToast(App.getRes().getString(R.string.error_play_url) + content.url);
                        }
                    }
                });
            }
            // In both modes the click goes through onItemClick with the holder and item captured
            // at bind time.
            holder.tv_add.setOnClickListener(view -> onItemClick(holder, data));
        }
    }

    @Override
    protected int getLayoutIdFromItemViewType(int viewType, FunctionItem<Data> data) {
        return R.layout.item_buttom_base_list;
    }

    static class ViewHolder<Data> extends SimpleRecyclerAdapter.ViewHolder<FunctionItem<Data>> {
        @BindView(R.id.layout_key)
        LinearLayout layout_key;
        @BindView(R.id.tv_key)
        TextView tv_key;
        @BindView(R.id.iv_audition)
        ImageView iv_audition;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.btn_delete)
        Button btn_delete;
        @BindView(R.id.layout_root)
        SwipeMenuLayout layout_root;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(FunctionItem<Data> data) {
            // Only the name is filled here; visibility and listeners are set by the adapter's
            // onBindViewHolder.
            tv_key.setText(data.getName());
        }
    }
}
