/*
 * Shows a web page in a WebView, themed dark or light from the app's skin setting. beforeContent
 * picks the theme. init colours the title bar, applies the optional "title" extra and loads the
 * "url" extra with JavaScript enabled, keeping link navigation inside the view.
 */
package com.brirolor.maswearpro.base.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tv_title;
    @BindView(R.id.wb_content)
    WebView wb_content;

    private String mTitle;
    private String url;
    /**
     * Any value other than 0 is treated as light.
     */
    private int skinType = 0;//0 深色  1 浅色

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            // The light status bar flag exists only from API 23, so older versions keep the
            // default status bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void init() {
        // The title starts empty and is replaced only if a "title" extra was passed.
        tv_title.setTitle("", skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tv_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tv_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        if (getIntent().hasExtra("title")) {
            this.mTitle = getIntent().getStringExtra("title");
            tv_title.setTitle(mTitle);
        }
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = wb_content.getSettings();
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        wb_content.loadUrl(url);
        //使用WebViewClient，再重写URL拦截方法，在这里可以监听URL是否改变
        wb_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }
        });
        //使用WebChromeClient
        wb_content.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view;
    }
}
