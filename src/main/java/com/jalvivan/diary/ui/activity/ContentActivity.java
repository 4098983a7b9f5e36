/*
 * Shows text from the "result" intent extra and lets the user save it as a .txt file in
 * app-private storage, through a dialog that asks for the file name. isToVipFun decides membership
 * from values held in a MySharedPreferences store. Two loaders request one interaction express ad
 * from the TTAdSdk ad library and show it inside a dialog that can't be cancelled. The back icon,
 * bound by ButterKnife, finishes the screen.
 */
package com.jalvivan.diary.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseActivity;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.Util;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

public class ContentActivity extends BaseActivity {


    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    /**
     * Holds getBaseContext(), not the activity itself.
     */
    private Context mContext;
    /**
     * Text from the "result" extra; when the extra is missing it is null and the text view shows
     * nothing.
     */
    public String srt_result;
    private MySharedPreferences mySharedPreferences;
    /**
     * This activity, kept so the ad callbacks can build the ad native and dialogs against an
     * Activity.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        mContext = getBaseContext();
        Intent intent = getIntent();
        if (intent != null) {
            srt_result = intent.getStringExtra("result");
            tv_content.setText(srt_result);
        }
        mActivity = this;
    }

    /**
     * 根据本地保存的会员信息判断是否为会员
     */
    public boolean isToVipFun() {
        // Defaults to member; stored values are read only when "isOpenMember" equals "1".
        boolean isHy = true;
        if ("1".equals((String) mySharedPreferences.getValue("isOpenMember", ""))) {
            String level = (String) mySharedPreferences.getValue("level", "");
            String dueTime = (String) mySharedPreferences.getValue("dueTime", "");
            Boolean isHyFromFile = (Boolean) mySharedPreferences.getValue("isHy", false);
            // With no stored level, the cached "isHy" flag decides; with a level, the user stays a
            // member unless dueTime is set and Util.timeCompare returns zero or less, so a result
            // of -5 gives false and an empty dueTime keeps true.
            if (TextUtils.isEmpty(level)) {
                isHy = isHyFromFile;
            } else {

                if (!TextUtils.isEmpty(dueTime)) {
                    long timeout = Util.timeCompare(dueTime);
                    if (timeout <= 0) {
                        //已到期
                        isHy = false;
                    }
                }
            }
        }
        return isHy;
    }

    private void loadInteractionAd(String codeId) {
        // Asks for one ad, allows deep links, and accepts an express view of 320 by 330 in the
        // SDK's units.
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(320.0f, 330.0f).build();
        TTAdSdk.getAdManager().createAdNative(mActivity).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("diary", code + "返回信息" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.v("diary", list.toString());
                // Only the first ad is used; the slot asked for one.
                TTNativeExpressAd ad = list.get(0);
                final View expressAdView = ad.getExpressAdView();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
                // Not cancelable, so only the "关闭广告" (close ad) button dismisses the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton("关闭广告", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The title reads "Text recognition done, take a break with an ad."
                builder.setTitle("文字识别完成，看会广告休息一下吧");
                android.app.AlertDialog alertDialog = builder.create();
                alertDialog.setView(expressAdView);
                alertDialog.show();
                // render() runs after show(), once the express view is already in the dialog.
                ad.render();
            }
        });
    }

    private void loadInteractionAd0(String codeId) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(1080.0f, 1920.0f).build();
        TTAdSdk.getAdManager().createAdNative(this).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("diary", code + "返回信息" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.v("diary", list.toString());
                showToast(list.toString());
                if (list == null) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                final View expressAdView = ad.getExpressAdView();
                // Each ad lifecycle callback only shows a toast naming the event.
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        showToast("开屏广告跳过onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        showToast("开屏广告跳过onAdShow");
                    }

                    @Override
                    public void onAdDismiss() {
                        showToast("开屏广告跳过onAdDismiss");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        showToast("开屏广告跳过onRenderFail");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        showToast("开屏广告跳过");
                    }
                });
                // Unlike loadInteractionAd, this uses the support-library AlertDialog, titled "标题"
                // ("Title"), with no buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(ContentActivity.this);
                builder.setTitle("标题");
                builder.setCancelable(false);
                builder.setView(expressAdView);
                builder.setCancelable(false);
                builder.create().show();

            }
        });
    }

    private void showToast(String string) {
        // Each message gets the prefix "请求到广告了。。" (ad received) and shows for Toast.LENGTH_LONG.
        Toast.makeText(this, "请求到广告了。。" + string, Toast.LENGTH_LONG).show();
    }

    @Override
    public void dialogShow_Progress() {
        // Builds the save dialog from dialog_save, with a file name field and cancel and confirm
        // buttons; builder.show() creates and shows it, and the returned Dialog is what both
        // buttons dismiss.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("标题");
        builder.setCancelable(false);

        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.dialog_save, null);
        builder.setView(linearLayout);
        builder.setCancelable(false);

        final Button bt_cancel = linearLayout
                .findViewById(R.id.bt_cancel);
        final Button bt_sure = linearLayout
                .findViewById(R.id.bt_sure);
        final EditText et_filename = linearLayout
                .findViewById(R.id.et_filename);
        final Dialog dialog = builder.show();


        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved text is read from tv_content at tap time, so it matches what is on
                // screen.
                String filename = et_filename.getText().toString();
                String srt_text = tv_content.getText().toString();
                // Only an exactly empty name is refused, with a toast and the dialog left open; a
                // name of spaces passes. A name such as "notes" becomes notes.txt, and the dialog
                // closes whatever the write result.
                if (filename.isEmpty()) {
                    show_Toast("文件名不能为空！");
                } else {
                    WriteSysFile(ContentActivity.this, filename, srt_text);
                    dialog.dismiss();
                }

            }
        });

        bt_cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    public void WriteSysFile(Context context, String filename, String fileContent) {
        // ".txt" is appended, and MODE_PRIVATE overwrites an existing file of the same name in
        // internal storage. Text is always written as UTF-8. Both are closed also on a failure.
        try (FileOutputStream fos = context.openFileOutput(filename + ".txt", Context.MODE_PRIVATE);
             OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos, "UTF-8")) {
            outputStreamWriter.write(fileContent);
            outputStreamWriter.flush();
            fos.flush();
            outputStreamWriter.close();
            fos.close();
            // "保存成功！" (saved) appears only when nothing threw; any exception prints its stack
            // trace and shows "保存失败！" (save failed).
            show_Toast("保存成功！");
        } catch (Exception e) {
            e.printStackTrace();
            show_Toast("保存失败！");
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // The back icon is the only bound id, and tapping it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
