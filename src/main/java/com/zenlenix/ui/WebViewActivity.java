/*
 * Builds the screen in code: a vertical layout with a title bar holding a back button and a
 * centred title, and a WebView filling the rest. start packs the title and url into extras that
 * onCreate reads back. The url decides between loading a page and rendering the text itself as
 * HTML.
 */
package com.zenlenix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.R;

/**
 * Shows a page under a title bar. An http(s) url is loaded; any other text (callers pass the name
 * of an agreement) is shown as the page content.
 */
public class WebViewActivity extends Activity {

    public static final String TITLE = "title";
    public static final String URL = "url";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        // A non-activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is needed
        // or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(TITLE);
        String url = getIntent().getStringExtra(URL);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Converts 12 dp to pixels; on a density 2.0 screen that is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tvTitle.setPadding(padding, padding, padding, padding);
        tvTitle.setText(title);
        // The title bar: the back picture, which closes the page, and the title.
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(this);
        back.setImageResource(R.drawable.return_pic);
        back.setOnClickListener(v -> finish());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        bar.addView(back, new LinearLayout.LayoutParams(size, size));
        // Width 0 with weight 1 lets the title take all the space left after the 40 dp back
        // button.
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 makes the WebView fill the height left under the bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            webView.loadUrl(url);
        } else {
            // A null url shows an empty page. Any other non-http text is rendered as HTML with no
            // base URL.
            webView.loadDataWithBaseURL(null, url == null ? "" : url, "text/html", "utf-8", null);
        }
    }
}
