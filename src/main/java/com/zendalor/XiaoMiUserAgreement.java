/*
 * Shows a consent overlay over the current NativeManager activity and turns its HTML text into
 * tappable links. setTextLink parses the HTML and replaces each URLSpan with a ClickableSpan that
 * opens XiaoMiUserAgreementText with the link's URL. show adds the inflated layout on top of
 * android.R.id.content on the UI thread. Agreeing tells the SDK, stores the flag that
 * XiaoMiPlugin.onLoad checks, resumes plugin loading and removes the overlay; disagreeing kills
 * the process.
 */
package com.zendalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zendalor.libxiaomi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class XiaoMiUserAgreement {

    /**
     * HTML source for the consent text: non-breaking spaces indent each paragraph, and the two
     * anchors become in-app links through setTextLink.
     */
    private static final String tip = "&nbsp;&nbsp;&nbsp;&nbsp;欢迎您使用本游戏。您使用本游戏前应当阅读并同意<a href=\"http://docs.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.txt\">隐私政策</a>、<a href=\"http://docs.example/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.txt\">用户协议</a>。如果您拒绝，将无法进入游戏。<br>&nbsp;&nbsp;&nbsp;&nbsp;点击“同意”，即表示您已阅读完毕并同意上述政策和协议中的全部内容";

    public static SpannableStringBuilder setTextLink(final Context context,
                                                     String stringContent) {
        Spanned fromHtml = Html.fromHtml(stringContent);
        // Only a SpannableStringBuilder result is edited in place. Any other Spanned falls through
        // to the last return, which wraps the raw HTML string, so the tags would show as plain
        // text without links.
        if (fromHtml instanceof SpannableStringBuilder) {
            SpannableStringBuilder stringBuilder = (SpannableStringBuilder) fromHtml;

            final URLSpan[] urlSpans = stringBuilder.getSpans(0, stringBuilder.length(), URLSpan.class);
            if (null == urlSpans || urlSpans.length == 0) {
                return stringBuilder;
            }

            for (final Object linkSpan : urlSpans) {
                // The bounds are read before removeSpan, because a span's start and end can no
                // longer be looked up once it is removed.
                final int start = stringBuilder.getSpanStart(linkSpan);
                final int end = stringBuilder.getSpanEnd(linkSpan);
                if (linkSpan instanceof URLSpan) {
                    String url = ((URLSpan) linkSpan).getURL();
                    stringBuilder.removeSpan(linkSpan);
                    stringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Show the linked document in the in-app viewer
                            Intent intent = new Intent(context, XiaoMiUserAgreementText.class);
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return stringBuilder;
        }
        return new SpannableStringBuilder(stringContent);
    }

    public static void show() {
        final Activity context = NativeManager.context;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ViewGroup content = context.findViewById(android.R.id.content);
                // Inflated with a null parent, so addView gives the root view default layout
                // params instead of those from its XML.
                final View view = LayoutInflater.from(context).inflate(R.layout.activity_user_agreement, null);
                content.addView(view);
                TextView tipText = view.findViewById(R.id.tipText);
                // The ClickableSpans only receive taps when LinkMovementMethod is set.
                tipText.setMovementMethod(LinkMovementMethod.getInstance());
                tipText.setText(setTextLink(NativeManager.context, tip));

                view.findViewById(R.id.agreeBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NativeManager.log("agree............");
                        MiCommplatform.getInstance().requestPermission(context);
                        MiCommplatform.getInstance().onUserAgreed(context);

                        SharedPreferences settings = NativeManager.context.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putBoolean("userAgreementResult", true);
                        // apply writes asynchronously; the stored flag is read by the next onLoad.
                        editor.apply();

                        // Relies on XiaoMiPlugin.Instance, which onLoad assigns before calling
                        // show.
                        XiaoMiPlugin.Instance.onLoadResult();

                        content.removeView(view);
                    }
                });

                final Button disagreeBtn = view.findViewById(R.id.disagreeBtn);
                disagreeBtn.setPaintFlags(disagreeBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                disagreeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NativeManager.log("disagreeBtn............");
                        // Nothing is saved on this path, so the overlay appears again on the next
                        // launch.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
            }
        });
    }
}
