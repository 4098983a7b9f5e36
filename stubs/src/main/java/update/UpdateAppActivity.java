// Stand-in for UpdateAppUtils 2.x (not served): the update dialog in the app's custom layout; a forced one cannot be left.
package update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivan.diary.R;

public class UpdateAppActivity extends Activity {

    static final String EXTRA_URL = "url";
    static final String EXTRA_LAYOUT = "layout";
    static final String EXTRA_FORCE = "force";

    private boolean mForce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mForce = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        setContentView(getIntent().getIntExtra(EXTRA_LAYOUT, 0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(!mForce);
        findViewById(R.id.btn_update_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This hands the URL to another app to open, whereas UpdateAppUtils downloads the
                // apk itself, shows its progress and starts the installer.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra(EXTRA_URL))));
                if (!mForce) {
                    finish();
                }
            }
        });
        View cancel = findViewById(R.id.btn_update_cancel);
        if (mForce) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (!mForce) {
            super.onBackPressed();
        }
    }
}
