/*
 * Plays one video resource named by the intent extras and shows two lists with it: a vertical list
 * of resources of type "11", requested three to a page, and a horizontal strip of the parent's
 * nodes with one node marked as selected. initViewAndData reads the extras, wires both adapters,
 * sends the node-list, history and resource requests through mPresenter and sets up the JzvdStd
 * player. The answers come back through the overloaded httpCallback methods, which fill the
 * adapters or update the favourite state. A tap on the favourite view toggles isEnshrine before
 * the request is sent, and the EnshrineResponse callback either confirms that value or reverses
 * it. The share sheet sends the resInformationInfo fields through ShareSDK, and only a completed
 * share is reported back to the presenter.
 */
package com.jalvivan.diary.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.diary.R;
import com.jalvivan.diary.adapter.CourseVideoAdapter;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.EnshrineBean;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.bean.NodeListBean;
import com.jalvivan.diary.bean.ShareBean;
import com.jalvivan.diary.response.ChapterResInformationResponse;
import com.jalvivan.diary.response.EnshrineResponse;
import com.jalvivan.diary.response.LearningTimeResponse;
import com.jalvivan.diary.response.NodeListResponse;
import com.jalvivan.diary.response.ResInformationResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.diary.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;
import com.jalvivan.diary.utils.Util;
import com.jalvivan.diary.view.CustomMedia.JZMediaExo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//视频详情界面
public class VideoDetailsActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {
    /**
     * The favourite icon. Clicks on it reach btn_Login_Click through the view binding, and a
     * confirmed EnshrineResponse swaps its image between the favourited and plain drawables.
     */
    @BindView(R.id.img_h_sc)
    ImageView img_h_sc;
    /**
     * Clicking it opens VipActivity with request code 10, passing the "spxq" flag and the current
     * title.
     */
    @BindView(R.id.rl_gmkg)
    RelativeLayout rl_gmkg;
    /**
     * Vertical list driven by videoAdapter, which httpCallback(ResourceResponse) fills with
     * resource pages.
     */
    @BindView(R.id.recyclerView)
    RecyclerView videoRecyclerView;
    /**
     * Found in initViewAndData, which also starts playback, and paused in onDestroy.
     */
    JzvdStd jzVideo;
    /**
     * Holds the most recent ResourceResponse passed to the callback.
     */
    private ResourceResponse mResponse;
    private Context mContext;
    /**
     * Backed by the "Shared" preferences file. share reads "apkUrl" from it, and the node adapter
     * reads "isOpenMember".
     */
    private MySharedPreferences mySharedPreferences;
    /**
     * resId is both the player source and the share content. id identifies the resource in the
     * history, favourite and share requests.
     */
    private String xjgk,resId, parentId, title, id, nodeId;//现价格
    /**
     * 1 means favourited and 2 means not, as the EnshrineResponse toasts show. It starts at 2, so
     * the first tap requests 1.
     */
    private int isEnshrine = 2;
    /**
     * selPos comes from the "pos" extra (default 0) and is used as an index into the node list; the
     * node-list callback sets it to 0 when it is not smaller than that list's size.
     */
    private int selPos,orderNo;
    /**
     * Shows mList, the parent's nodes, through nodeAdapter; found in initViewAndData.
     */
    RecyclerView nodeRecyclerView;
    private MyRecyclerViewAdapter nodeAdapter;
    private List<NodeListResponse.NodeListBean> mList = new ArrayList<>();
    /**
     * When true, a confirmed favourite change sets result code 10 so the calling screen can sync
     * its own state.
     */
    private boolean isScJr;
    private CourseVideoAdapter videoAdapter;
    /**
     * In the code here, only its content and name are set, from resId and title. share also reads
     * its detail, and playVideo reads its cover image URL.
     */
    private ResInformationResponse.ResInformationInfo resInformationInfo = new ResInformationResponse.ResInformationInfo();//视频详情信息
    /**
     * Raised or lowered by one on each confirmed favourite toggle.
     */
    private int starTimes = 0;//收藏数
    private int paid = 0;
    private boolean isTs = true;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its injected fields, mPresenter among
        // them, are filled.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.video_details_activity;
    }

    @Override
    protected void onDestroy() {
        // Pauses the player before the base class tears the activity down.
        jzVideo.onStatePause();
        super.onDestroy();
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        mySharedPreferences=new MySharedPreferences(this,"Shared");
        resId = getIntent().getStringExtra("resId");
        parentId = getIntent().getStringExtra("parentId");
        xjgk=getIntent().getStringExtra("xjgk");
        selPos = getIntent().getIntExtra("pos", 0);
        // An orderNo of 1 hides the VIP badge on the first three nodes in MyRecyclerViewAdapter.
        // The default is 0.
        orderNo = getIntent().getIntExtra("orderNo", 0);
        isScJr = getIntent().getBooleanExtra("isScJr", false);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        //搭建要分享的数据
        resInformationInfo.setResContent(resId);
        resInformationInfo.setName(title);
        //视频列表
        videoAdapter = new CourseVideoAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoRecyclerView.setLayoutManager(linearLayoutManager);
        videoRecyclerView.setAdapter(videoAdapter);
        //课程节点列表
        nodeAdapter = new MyRecyclerViewAdapter();
        nodeRecyclerView = findViewById(R.id.rv_node);
        nodeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        nodeRecyclerView.setAdapter(nodeAdapter);
        //给adapter的item设置监听
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's content becomes the new resId and its index in this video list
                // becomes "pos". The new screen then uses that index to select a node in its node
                // list.
                ResourceResponse.ListBean listBean=videoAdapter.getData().get(position);
                String parentIds = listBean.getParentId();
                String names = listBean.getName();
                String contents = listBean.getContent();
                String ids=listBean.getId();
                Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                intent.putExtra("resId",contents);
                intent.putExtra("parentId", parentIds);
                intent.putExtra("pos", position);
                intent.putExtra("title", names);
                intent.putExtra("id",ids);
                // This screen finishes before the new one starts, so the new details screen
                // replaces it instead of stacking on top. The orderNo, xjgk and isScJr extras are
                // not passed on, so the new screen falls back to orderNo 0 and isScJr false.
                finish();
                startActivity(intent);
            }
        });
        // Without a parentId no node list is requested, so the horizontal node strip stays empty.
        if (!TextUtils.isEmpty(parentId)) {
            NodeListBean nodeListBean=new NodeListBean();
            nodeListBean.setParam(new NodeListBean.NodeListInfo(parentId));
            mPresenter.getNodeList(nodeListBean);
        }
        jzVideo = findViewById(R.id.jzvdStd);
        // Passes the resource id to the presenter's setHistoryState before playback starts.
        mPresenter.setHistoryState(id);
        jzVideo.setUp(resId, title, JzvdStd.SCREEN_FULLSCREEN);
        jzVideo.startVideo();
        // Calls setUp a second time, now with an empty title, the normal screen mode and the
        // JZMediaExo media class, and loads the cover image into the thumbnail.
        playVideo(JZMediaExo.class);
        // Hides the player's built-in fullscreen button.
        jzVideo.fullscreenButton.setVisibility(View.GONE);
        // The first request asks for page mCurPage = 1 with 3 items. mCurAction is still
        // ACTION_REFRESH, so the result replaces the list.
        requestResourceData(false, TYPE);
    }
    /**
     * Decides whether a ResourceResponse replaces the video list (ACTION_REFRESH) or is appended
     * to it (ACTION_LOADMORE).
     */
    private int mCurAction = ACTION_REFRESH;
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    private String TYPE="11";//资源类型
    /**
     * Last page taken into the list. It moves forward only when a load-more result is appended.
     */
    private int mCurPage = 1;
    private boolean mADDataRequestComplete=false;
    /**
     * Requests page mCurPage, or mCurPage + 1 when loading more, with page size 3 and the given
     * type; mCurPage itself is left unchanged here. For example, with mCurPage at 2 a load-more
     * asks for page 3, and mCurPage becomes 3 only if mCurAction is ACTION_LOADMORE when the
     * result arrives.
     */
    private void requestResourceData(boolean isLoadMore, String type) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isLoadMore) {//加载更多
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(3);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }

    //切换全屏状态
    private void isWindowFullScreen() {
        // Ties the favourite icon's visibility to the player mode: it is shown after entering
        // fullscreen and hidden after leaving it.
        if (jzVideo.screen == JzvdStd.SCREEN_FULLSCREEN) {
            JzvdStd.backPress();
            img_h_sc.setVisibility(View.GONE);
        } else {
            jzVideo.gotoScreenFullscreen();
            img_h_sc.setVisibility(View.VISIBLE);
        }
    }

    /*****************************************************************************
     * 描述 ：绑定点击事件
     ****************************************************************************/
    public void btn_Login_Click(final View view) {
        switch (view.getId()) {
            case R.id.img_fx://分享
                showSelectDialog();
                break;
            // ll_sc has no body of its own and falls through, so tapping either ll_sc or img_h_sc
            // toggles the favourite.
            case R.id.ll_sc:
            // The local state flips here and is sent; the EnshrineResponse callback confirms it or
            // flips it back.
            case R.id.img_h_sc: //收藏或者取消收藏
                if (isEnshrine == 1) {
                    isEnshrine = 2;
                } else {
                    isEnshrine = 1;
                }
                EnshrineBean enshrineBean = new EnshrineBean();
                enshrineBean.setParam(new EnshrineBean.EnshrineInfo(id, isEnshrine));
                mPresenter.enshrine(enshrineBean);
                break;
            case R.id.rl_gmkg://VIP开通
                Intent intent = new Intent(mContext, VipActivity.class);
                intent.putExtra("spxq", true);
                intent.putExtra("title", title);
                // Started with request code 10. onActivityResult checks for result code 10.
                startActivityForResult(intent, 10);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 is acted on, and it calls initData with the stored nodeId.
        if (resultCode==10) {
            initData(nodeId);
        }
    }

    //分享邀请对话框
    private void showDialog() {
        View inflate = View.inflate(mContext, R.layout.fx_mfksp_dialog, null);
        TextView tv_ljyq = inflate.findViewById(R.id.tv_ljyq);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        /*****************************************************************************
         * 描述 ：立即邀请
         ****************************************************************************/
        tv_ljyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                boolean weixinAvilible = Util.isWeixinAvilible(mContext);
                if (weixinAvilible) {
                    share(Wechat.NAME);
                } else {
                    ToastUtils.shortShowStr(mContext, "请先安装微信应用");
                }
            }
        });
    }

    //视频分享dialog
    private void showSelectDialog() {
        // Builds the share sheet as a dialog pinned to the bottom of the screen and as wide as the
        // display. Each of its three options checks that its client app is installed, then either
        // shares or shows an install toast, and closes the dialog in both cases.
        View inflate = View.inflate(mContext, R.layout.spfx_popupwindow, null);
        LinearLayout ll_qq = inflate.findViewById(R.id.ll_qq);
        LinearLayout ll_wx = inflate.findViewById(R.id.ll_wx);
        LinearLayout ll_pyq = inflate.findViewById(R.id.ll_pyq);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        dialog.show();
        //获取屏幕宽度
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popupAnimation);
        layoutParams.gravity = Gravity.BOTTOM;//底部
        // Display.getWidth gives the full display width in pixels, so the sheet spans the screen
        // edge to edge.
        layoutParams.width = defaultDisplay.getWidth();   //设置宽度
        dialog.getWindow().setAttributes(layoutParams);
        /*****************************************************************************
         * 描述 ：分享到QQ
         ****************************************************************************/
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean qqAvilible = Util.isQQClientAvailable(mContext);
                if (qqAvilible) {
                    share(QQ.NAME);
                } else {
                    ToastUtils.shortShowStr(mContext, "请先安装QQ应用");
                }
                dialog.dismiss();
            }
        });
        /*****************************************************************************
         * 描述 ：分享到微信好友
         ****************************************************************************/
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean weixinAvilible = Util.isWeixinAvilible(mContext);
                if (weixinAvilible) {
                    share(Wechat.NAME);
                } else {
                    ToastUtils.shortShowStr(mContext, "请先安装微信应用");
                }
                dialog.dismiss();
            }
        });
        /*****************************************************************************
         * 描述 ：分享到微信朋友圈
         ****************************************************************************/
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean weixinAvilible = Util.isWeixinAvilible(mContext);
                if (weixinAvilible) {
                    share(WechatMoments.NAME);
                } else {
                    ToastUtils.shortShowStr(mContext, "请先安装微信应用");
                }
                dialog.dismiss();
            }
        });
    }

    //给分享内容赋值并分享到指定平台
    private void share(String name) {
        // An empty stored apkUrl makes the share fall back to the fixed link passed to setUrl.
        String apkUrl = (String) mySharedPreferences.getValue("apkUrl", "");
        // Passes share_icon.png and the launcher mipmap to Util.getAssetsResource, and the
        // returned path becomes the share image.
        String assetsResource = Util.getAssetsResource(mContext, "share_icon.png", R.mipmap.launcher);
        Platform platform = ShareSDK.getPlatform(name);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(resInformationInfo.getDetail());
        sp.setTitle(resInformationInfo.getName());
        sp.setUrl(TextUtils.isEmpty(apkUrl) ? "http://app.example/group1/M00/00/00/dxchw18ePbyAT1syAG8-z7YfnuM106.apk" : apkUrl);
        sp.setImagePath(assetsResource);
        sp.setShareType(2);
        // Only onComplete reports back, sending this resource's id to the presenter's share call.
        // Errors and cancels only show a toast.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
                ToastUtils.shortShowStr(mContext, "分享成功");
                ShareBean shareBean=new ShareBean();
                shareBean.setParam(new ShareBean.ShareInfo(id));
                mPresenter.share(shareBean);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.shortShowStr(mContext, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.shortShowStr(mContext, "取消分享");
            }
        });
        platform.share(sp);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On back, JzvdStd.backPress runs first so the player can leave fullscreen. The screen
        // then finishes in any case and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            JzvdStd.backPress();
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JzvdStd player whenever the activity is paused.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void httpCallback(ResInformationResponse response) {

    }

    @Override
    public void httpCallback(ResourceResponse response) {
        mResponse=response;
        // A failed response or an empty page leaves the current list untouched.
        if (mResponse.isSuccess()) {
            if (mResponse.getList().size() > 0) {
                if (mCurAction == ACTION_REFRESH) {//刷新数据
                    List<ResourceResponse.ListBean> list = response.getList();
                    videoAdapter.setNewData(list);
                } else if (mCurAction == ACTION_LOADMORE) {//加载更多
                    videoAdapter.getData().addAll(mResponse.getList());
                    // Only an appended page advances mCurPage, so the next load-more asks for the
                    // page after it.
                    mCurPage++;
                }
            }
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Only failures are shown, as a toast carrying the server's message.
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpCallback(LearningTimeResponse response) {
        // Code "0" means success; any other code is shown to the user as a toast.
        if (!"0".equals(response.getCode())) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpCallback(EnshrineResponse response) {
        // Code "0" confirms the value isEnshrine already holds: 1 shows the favourited icon and
        // raises starTimes, and 2 shows the plain icon and lowers it.
        if ("0".equals(response.getCode())) {
            if (isEnshrine == 1) {
                ToastUtils.shortShowStr(mContext, "收藏成功！");
                img_h_sc.setImageResource(R.mipmap.sp_ysc);
                starTimes++;
            } else {
                ToastUtils.shortShowStr(mContext, "取消收藏成功!");
                img_h_sc.setImageResource(R.mipmap.sp_sc);
                starTimes--;
            }
            if (isScJr) {//收藏后返回给前一个界面同步状态
                setResult(10);
            }
        } else {
            // For example, a tap changes isEnshrine from 2 to 1; on failure it goes back to 2, and
            // the icon, which was never changed, still matches.
            if (isEnshrine == 1) {
                isEnshrine = 2;
            } else {
                isEnshrine = 1;
            }
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpCallback(NodeListResponse response) {
        // Marks and scrolls to the node at selPos; a selPos outside the returned list marks the
        // first node.
        if (response.isSuccess()) {
            List<NodeListResponse.NodeListBean> list = response.getList();
            if (list != null && list.size() > 0) {
                // For example, a selPos of 5 with a three-node list becomes 0.
                selPos = selPos < list.size() ? selPos : 0;
                initData(list.get(selPos).getId());
                // The flag is set on the returned bean before the list is added to mList, so the
                // next bind already draws that node as selected.
                list.get(selPos).setSelcet(true);
                nodeRecyclerView.scrollToPosition(selPos);
                // Nodes are appended to mList rather than replacing it, and the adapter is told to
                // redraw afterwards.
                mList.addAll(list);
                nodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {
        response.isSuccess();
    }

    /**
     * Points the player at resId with an empty title, the normal screen mode and the given media
     * class. Glide then loads resInformationInfo's cover image into the player's thumbnail.
     */
    private void playVideo(Class<?> cls) {
        jzVideo.setUp(
                resId
                , ""
                , JzvdStd.SCREEN_NORMAL
                , cls);
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }

    private void playVideo() {
        jzVideo.setUp(resId, "");
        Glide.with(this).load(resInformationInfo.getCoverImgUrl()).into(jzVideo.thumbImageView);
    }

    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    private void initData(String nodeId) {
    }

    /**
     * Adapter over the activity's mList. As an inner class it reads mContext, mySharedPreferences
     * and orderNo directly.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private OnItemClickListener onItemClickListener = null;

        @Override
        public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_sy_twjc_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyRecyclerViewAdapter.ViewHolder viewHolder, int position) {
            // The VIP badge appears only when the stored isOpenMember value is "1". Even then, an
            // orderNo of 1 leaves the first three nodes without it. For example, with orderNo 1
            // positions 0 to 2 have no badge and position 3 onward do; with orderNo 0 every node
            // has one.
            if ("1".equals(mySharedPreferences.getValue("isOpenMember",""))) {
                if(orderNo==1&&position<3){
                    viewHolder.img_vip.setVisibility(View.GONE);
                }else {
                    viewHolder.img_vip.setVisibility(View.VISIBLE);
                }

            } else {
                viewHolder.img_vip.setVisibility(View.GONE);
            }
            // The badge and the number label are set even for a null entry; only the colours and
            // the lock icon depend on the bean.
            NodeListResponse.NodeListBean nodeListBean = mList.get(position);
            if (nodeListBean != null) {
                if (nodeListBean.isSelcet()) {
                    viewHolder.tv_num.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_num.setBackgroundResource(R.drawable.video_select_yes);
                } else {
                    viewHolder.tv_num.setTextColor(getResources().getColor(R.color.text_39));
                    viewHolder.tv_num.setBackgroundResource(R.drawable.video_select_no);
                }
                // A locked value of 1 shows the lock icon img_s; any other value hides it.
                if (nodeListBean.getLocked() == 1) {
                    viewHolder.img_s.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_s.setVisibility(View.GONE);
                }
            }
            // Labels count from 1, so position 0 reads "1".
            viewHolder.tv_num.setText(String.format("%d", position + 1));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * The whole item view is the click target, and it reports getAdapterPosition to any
         * listener that has been set.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tv_num;
            ImageView img_s,img_vip;

            public ViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                tv_num = view.findViewById(R.id.tv_num);
                img_vip = view.findViewById(R.id.img_vip);
                img_s = view.findViewById(R.id.img_s);
            }

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
