/*
 * Gives subclasses fragment switching and the shared UI helpers. loadMultipleRootFragment adds a
 * set of fragments once, each tagged with its class name. showHideFragment later changes which
 * fragment is visible without removing any, so each keeps its views and state. dialogShow_Protocol
 * reads a flag from MySharedPreferences and builds a message with two tappable spans through
 * setLink; only the positive button writes the flag. Transactions commit while allowing state
 * loss, so they can run after state is saved, but such a commit can be lost if the activity is
 * recreated.
 */
package com.jalvivan.diary.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivan.diary.R;
import com.jalvivan.diary.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.diary.ui.activity.WebProtocolActivity;
import com.jalvivan.diary.utils.MySharedPreferences;

/**
 * Hosts fragments one shown at a time, and the dialogs and toast every screen shares.
 */
public class BaseActivity extends AppCompatActivity {

    // Adds all fragments to the container; only the one at showPosition stays visible.
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        // All fragments are added in one transaction. A showPosition outside 0 to length-1 leaves
        // every fragment hidden.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Tagging by class name means two fragments of the same class share a tag.
            ft.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(fragment);
        // getFragments returns every fragment the manager holds, including any added elsewhere.
        // All of them except the target are hidden, not only those added by
        // loadMultipleRootFragment.
        for (Fragment other : getSupportFragmentManager().getFragments()) {
            if (other != fragment) {
                ft.hide(other);
            }
        }
        ft.commitAllowingStateLoss();
    }

    // Asks for agreement to the user protocol and privacy policy until the user agrees.
    public void dialogShow_Protocol() {
        final MySharedPreferences preferences = new MySharedPreferences(this, "Shared");
        // Once the stored value is true, the method returns before any dialog is built.
        if ((Boolean) preferences.getValue("isAgreeProtocol", false)) {
            return;
        }
        // setLink finds each link by indexOf in this string. Each bracketed title passed below
        // must therefore appear here exactly, character for character.
        SpannableString content = new SpannableString("欢迎使用！请您阅读并同意《用户使用协议》和《隐私政策》后开始使用。");
        setLink(content, "《用户使用协议》", WebProtocolActivity.class, "file:///android_asset/UserProtocol.html", "用户使用协议");
        setLink(content, "《隐私政策》", WebPrivacyPolicyActivity.class, "file:///android_asset/PrivacyPolicy.html", "隐私政策");
        TextView textView = new TextView(this);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, 0);
        textView.setText(content);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is not cancelable, so the back key and outside taps cannot dismiss it. The
        // user has to press agree or disagree, and disagree finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setView(textView)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.putValue("isAgreeProtocol", true);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    private void setLink(SpannableString content, String link, final Class<?> activity, final String url, final String title) {
        // indexOf returns -1 when link is absent, and setSpan rejects that as an out-of-range
        // start. link must therefore be a substring of content.
        int start = content.toString().indexOf(link);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each span opens its own activity class, passing the asset page as the "url"
                // extra and the plain title as the "title" extra.
                Intent intent = new Intent(BaseActivity.this, activity);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void dialogShow_Progress() {
        // Inflated with a null root, so the layout params declared on the XML root are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_common, null);
        new AlertDialog.Builder(this, R.style.loading_dialog_style)
                .setView(view)
                .create()
                .show();
    }

    public void show_Toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
