/*
 * Full-screen viewer for one agreement document. It loads the intent's "url" extra, sent by the
 * links that setTextLink builds, into a WebView and finishes when the close button is tapped.
 */
package com.zendalor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.zendalor.libxiaomi.R;

public class XiaoMiUserAgreementText extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_txt);

        String url = getIntent().getStringExtra("url");

        WebView webView = findViewById(R.id.agreementWebView);

        webView.loadUrl(url);

        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
