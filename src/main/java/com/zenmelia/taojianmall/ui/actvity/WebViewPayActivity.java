/*
 * Opens a payment page in a ProgressWebView whose address is built from order fields. getData
 * assigns fixed values to these fields, and findView URL-encodes the text fields and picks a host
 * and parameter set by the value of in. startWebView then keeps every navigation inside the view
 * and loads the address with JavaScript enabled.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.widget.ProgressWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewPayActivity extends BaseInteractActivity {
	private ProgressWebView wv_webview;
	private String http;
	private String orderNumber;
	private String title;
	private String money;
	/**
	 * typeId and money are added to the query unencoded, unlike the text fields.
	 */
	private String typeId;
	/**
	 * Selects the URL form: "0" and "1" build the same order, title, type and money query, and "3"
	 * builds an order, line name and money query on another host.
	 */
	private String in;
	private String zname;
	private String lineName;

	public WebViewPayActivity() {
		super(R.layout.act_webview);
	}

	@Override
	protected void getData() {
		orderNumber = "13575815";
		title = "test";
		typeId = "1";
		money = "0.1";
		zname = "te34";
		in = "1";
		lineName = "teee";
	}

	@Override
	protected void findView() {
		tv_title.setText(R.string.pays);
		iv_left.setVisibility(View.GONE);

		String string = "";
		String lineString = "";
		// string ends up holding the encoded title whenever title is non-null, since that
		// assignment comes after the one for zname.
		try {
			if (zname != null)
				string = URLEncoder.encode(zname, "UTF-8");
			if (title != null)
				string = URLEncoder.encode(title, "UTF-8");
			if (lineName != null)
				lineString = URLEncoder.encode(lineName, "UTF-8");
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
		if (in.equals("0")) {
			http = "http://pay.example/app/app_pay.php?"
					+ "orderNumber="
					+ orderNumber
					+ "&title="
					+ string
					+ "&typeId="
					+ typeId
					+ "&money=" + money;

		} else if (in.equals("1")) {
			http = "http://pay.example/app/app_pay.php?" + "orderNumber=" + orderNumber
					+ "&title=" + string + "&typeId=" + typeId
					+ "&money=" + money;

		} else if (in.equals("3")) {
			http = "http://supply.example/app/app_pay.php?" + "orderNumber=" + orderNumber
					+ "&lineName=" + lineString + "&money=" + money;

		}
		// The full payment URL, including order number and amount, is written to the verbose log.
		Log.v("wwwwww", http);
		wv_webview = (ProgressWebView) findViewById(R.id.wv_webview);
		startWebView(http);
	}

	private void startWebView(String str) {

		wv_webview.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link is loaded in this same view and true is returned, so navigation never
				// leaves the app for a browser.
				if (url != null)
					view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
			}

		});

		wv_webview.loadUrl(str);
		// 如果不设置WebViewClient，请求会跳转系统浏览器

		wv_webview.getSettings().setJavaScriptEnabled(true);

	}

	@Override
	protected void refreshView() {

	}

	@Override
	public void onSuccess(BaseModel model) {

	}

}
