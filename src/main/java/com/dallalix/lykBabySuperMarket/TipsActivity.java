/*
 * Shows a consent screen for the privacy policy and user agreement, and moves on to the next
 * screen once the user agrees. onCreate first calls read(). If the "atguigu" preferences already
 * hold an "IsAgree" entry, read() jumps straight ahead through To_SplashActivity. onCreate then
 * sizes the background and texts from the screen metrics, using getTextSize to fit each font size.
 * Two clickable spans open the policy and agreement panels, which the back buttons or the Back key
 * hide again. Agreeing stores the flag with save() before leaving; declining, the exit image, or
 * Back with no panel open ends the process.
 */
package com.dallalix.lykBabySuperMarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class TipsActivity extends Activity {

    /**
     * Background size and offsets in pixels, computed from the screen size in onCreate; the text
     * widths below are fractions of bgImageWidth.
     */
    private int bgImageWidth;
    private int bgFromHeight;
    private int bgImageFromLeft;
    private int bgImageFromTop;
    /**
     * Opened in onCreate just before read(); read() and save() both need it set first.
     */
    private SharedPreferences sp;
    RelativeLayout tishiRelativeLayout;
    /**
     * Overlay panels for the privacy policy and the user agreement. They start INVISIBLE, the link
     * spans show them, and the back buttons or the Back key hide them.
     */
    LinearLayout yinsiLinearLayout;
    LinearLayout yonghuLinearLayout;
    ImageView agreeImage;
    ImageView NoagreeImage;
    ImageView a_bg1;
    ImageView exitImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips);

        // On API 12 to 18 the bars are hidden without the immersive flag, which needs API 19.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        //在TipsActivity  判断是否储存了隐私条例 true，有了就直接进入游戏
        sp=getSharedPreferences("atguigu",Context.MODE_PRIVATE);
        // Runs before any view is set up. If consent is already stored, it starts the next
        // activity and calls finish(), but finish() does not end onCreate, so all the setup below
        // still runs on the closing activity.
        read();

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        a_bg1=(ImageView) findViewById(R.id.a_bg1);
        // The background is 84.58% of the screen width, keeps a 1.2315 height ratio, and is
        // centred by margins. For example, a 1080x1920 screen gives width 913, height 1124, left
        // 83 and top 398.
        bgImageWidth = (int)(screenWidth*0.8458);
        bgFromHeight = (int) (bgImageWidth*1.2315); //比例宽高不变
        bgImageFromLeft = (screenWidth-bgImageWidth)/2;//间隔
        //0.5f上下长度相等
        bgImageFromTop = (int)((screenHeight-bgFromHeight )*0.5);
        if (AdInfoMi.IsLog) {
            Log.v("bgImageWidth: "+bgImageWidth,"bgFromHeight: "+bgFromHeight);
            Log.v("bgImageFromLeft: "+bgImageFromLeft,"bgImageFromTop: "+bgImageFromTop);
        }
        // 动态改变背景图位置和大小
        ViewGroup.MarginLayoutParams margin1 = new ViewGroup.MarginLayoutParams(a_bg1.getLayoutParams());
        margin1.leftMargin= bgImageFromLeft;
        margin1.topMargin= bgImageFromTop;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(margin1);
        layoutParams1.width = bgImageWidth;
        layoutParams1.height = bgFromHeight;
        a_bg1.setLayoutParams(layoutParams1);
        // bg1里面的字体

        // 标题
        TextView TextView_BiaoTi = (TextView) findViewById(R.id.TextView_BiaoTi);
        // The title must fit on one line within 45% of the background width; getTextSize finds the
        // largest size that does.
        int textsWidth1 = (int) (bgImageWidth*0.45);
        float textSize = getTextSize(TextView_BiaoTi,textsWidth1,TextView_BiaoTi.getText().toString());
        TextView_BiaoTi.setTextSize(textSize);

        // id_startTextView 1
        TextView id_startTextView_1 = (TextView) findViewById(R.id.id_startTextView_1);
        ViewGroup.LayoutParams LayoutParams11 = id_startTextView_1.getLayoutParams();
        // The view is 90% of the background wide, but its text is fitted to 40% of it, so the
        // single line stays well inside the box.
        LayoutParams11.width = (int) (bgImageWidth*0.9);
        int textsWidth2 = (int) (bgImageWidth*0.4);
        float textSize3 = getTextSize(id_startTextView_1,textsWidth2,id_startTextView_1.getText().toString());
        id_startTextView_1.setTextSize(textSize3);
        AdInfoMi.LiuLog("感谢:"+id_startTextView_1.getLineHeight());	//机型不同效果不同
        // id_startTextView 2
        TextView id_startTextView_2 = (TextView) findViewById(R.id.id_startTextView_2);
        id_startTextView_2.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);	//设置字体和粗细
        //部分颜色 部分链接
        String textString="亲爱的用户，我们为孩子提供高品质、且让家长放心的产品。同时我们深知个人信息对您的重要性，会尽全力保护您的个人信息安全。请您使用前充分阅读《隐私政策》和《用户协议》，并确认是否同意。";
        // The span click handlers read yinsiLinearLayout and yonghuLinearLayout only when tapped;
        // those fields are assigned further down in onCreate, which has finished before any tap
        // arrives.
        final SpannableStringBuilder style=new SpannableStringBuilder(textString);
        //给部分文字添加点击事件

        // 文章里面的 《隐私政策》部分
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文件颜色
                ds.setColor(Color.parseColor("#3072F6"));
                // 设置下划线文字
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(View widget) {
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "进入隐私政策", Toast.LENGTH_SHORT).show();
                // 获取对像 显示
                yinsiLinearLayout.setVisibility(View.VISIBLE);
            }
        }, 68,74,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 文章里面的 《用户协议》部分
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文件颜色
                ds.setColor(Color.parseColor("#3072F6"));
                // 设置下划线文字
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(View widget) {
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "进入用户协议", Toast.LENGTH_SHORT).show();
                // 获取对像 显示
                yonghuLinearLayout.setVisibility(View.VISIBLE);
            }
        }, 75,81,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // neither link would respond.
        id_startTextView_2.setMovementMethod(LinkMovementMethod.getInstance());
        id_startTextView_2.setText(style);
        //设置点击后的颜色
        id_startTextView_2.setHighlightColor(Color.parseColor("#00000000"));	//0x00000000
        ViewGroup.LayoutParams LayoutParams = id_startTextView_2.getLayoutParams();
        LayoutParams.width = (int) (bgImageWidth*0.9);
        // The fit width is 4.2 times the background width, while the view is 0.9 times it wide.
        // The one-line measure therefore allows about 4.2 / 0.9 ≈ 4.7 wrapped lines.
        int textsWidth3 = (int) (bgImageWidth*4.2);
        float textSize2 = getTextSize(id_startTextView_2,textsWidth3,id_startTextView_2.getText().toString());
        id_startTextView_2.setTextSize(textSize2);
        AdInfoMi.LiuLog("亲爱:"+id_startTextView_2.getLineHeight());	//机型不同效果不同
        // id_startTextView  3
        TextView id_startTextView_3 = (TextView) findViewById(R.id.id_startTextView_3);
        id_startTextView_3.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);	//设置字体和粗细
        id_startTextView_3.setText("\n我们将严格按照《隐私政策》、《用户协议》为您提供服务，并以专业的技术为您的信息安全保驾护航。");

        ViewGroup.LayoutParams LayoutParams2 = id_startTextView_3.getLayoutParams();
        LayoutParams2.width = (int) (bgImageWidth*0.9);
        // Same scheme as above: 2.2 / 0.9 allows roughly 2.4 wrapped lines of text.
        int textsWidth4 = (int) (bgImageWidth*2.2);
        float textSize4 = getTextSize(id_startTextView_3,textsWidth4,id_startTextView_3.getText().toString());
        id_startTextView_3.setTextSize(textSize4);
        AdInfoMi.LiuLog("我们:"+id_startTextView_3.getLineHeight());	//机型不同效果不同



        //------------设置exitImage
        exitImage=(ImageView) findViewById(R.id.exitImage);
        // GONE hides the exit image and takes no layout space, yet it is still sized and given the
        // exit listener below.
        exitImage.setVisibility(View.GONE);	//不可见
        ViewGroup.LayoutParams btnLayoutParams = exitImage.getLayoutParams();
        btnLayoutParams.width = (int)(screenWidth*0.0781);
        btnLayoutParams.height = (int)(screenHeight*0.0440);
        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit ends the whole process, not just this activity.
                System.exit(0);
            }
        });

        //------------设置 跳转界面
        //linearLayoutView
        yinsiLinearLayout = (LinearLayout) findViewById(R.id.yinsiLinearLayout);
        // onKeyDown checks these visibilities to decide whether Back closes a panel or exits.
        yinsiLinearLayout.setVisibility(View.INVISIBLE);	//不可见
        yonghuLinearLayout = (LinearLayout) findViewById(R.id.yonghuLinearLayout);
        yonghuLinearLayout.setVisibility(View.INVISIBLE);	//不可见

        // 底层大布局
        tishiRelativeLayout = (RelativeLayout) findViewById(R.id.tishiRelativeLayout);

        // 隐私政策部分
        TextView yinsiText = (TextView) findViewById(R.id.yinsi_Text);
        ViewGroup.LayoutParams layoutParams = yinsiText.getLayoutParams();
        // Both panel texts are sized from the full screen width, not from the background width.
        layoutParams.width = (int)(0.9*screenWidth);
        //用户协议
        TextView yonghuText = (TextView) findViewById(R.id.yonghu_Text);
        ViewGroup.LayoutParams layoutParams2 = yonghuText.getLayoutParams();
        layoutParams2.width = (int)(0.9*screenWidth);

        //-------------------------------------------------下面部分
        // 同意
        agreeImage=(ImageView) findViewById(R.id.agreeImage);
        ViewGroup.LayoutParams agreeImageLayoutParams = agreeImage.getLayoutParams();
        // Sizes are fractions of the screen; on 1080x1920 the agree image becomes 725 by 96 px.
        agreeImageLayoutParams.width = (int)(0.6722*screenWidth);
        agreeImageLayoutParams.height = (int)(0.05*screenHeight);
        agreeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                // 让 layout隐藏
                tishiRelativeLayout.setVisibility(View.INVISIBLE);
                // save() uses commit(), so the flag is written before the next activity starts,
                // and a later launch takes the shortcut in read().
                save();
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "同意隐私政策 _开始获取权限", Toast.LENGTH_LONG).show();
                To_SplashActivity();
            }
        });

        // 不同意
        NoagreeImage=(ImageView) findViewById(R.id.NoagreeImage);
        ViewGroup.LayoutParams NoagreeImageLayoutParams = NoagreeImage.getLayoutParams();
        NoagreeImageLayoutParams.width = (int)(0.1333*screenWidth);
        NoagreeImageLayoutParams.height = (int)(0.0225*screenHeight);
        NoagreeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
            }
        });


        //---------------下面部分
        // yinsiBackNiu  yonghuBackNiu
        ImageView yinsiBackNiu=(ImageView) findViewById(R.id.yinsiBackNiu);
        // Computed once and shared by both back buttons.
        int yinsiBackNiuWidth=(int)(screenWidth*0.0687);
        int yinsiBackNiuHeight=(int)(screenHeight*0.0387);
        ViewGroup.LayoutParams layoutParams3 = yinsiBackNiu.getLayoutParams();
        layoutParams3.width = yinsiBackNiuWidth;
        layoutParams3.height = yinsiBackNiuHeight;
        yinsiBackNiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "由隐私政策界面返回", Toast.LENGTH_LONG).show();
                yinsiLinearLayout.setVisibility(View.INVISIBLE);
            }
        });


        // 用户协议
        ImageView yonghuBackNiu=(ImageView) findViewById(R.id.yonghuBackNiu);
        ViewGroup.LayoutParams layoutParams10 = yonghuBackNiu.getLayoutParams();
        layoutParams10.width = yinsiBackNiuWidth;
        layoutParams10.height = yinsiBackNiuHeight;
        yonghuBackNiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "由用户协议界面返回", Toast.LENGTH_LONG).show();
                yonghuLinearLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    // 获取能放下文字的最大字号
    public float getTextSize(TextView textView, int textsWidth,String textString) {
        // Steps the size down from 40 by 0.1, applies each value to the view, and measures the
        // text in pixels with the view's paint. It returns the first size whose single-line width
        // fits textsWidth. The size is in sp while textsWidth is in pixels, and the view is left
        // at the returned size. An empty string measures 0 and returns 40 at once. Because i is a
        // float, repeated subtraction of 0.1 drifts, so results are near but not exact tenths.
        for (float i =40; ; i-=0.1) {
            textView.setTextSize(i);
            float textWidth = textView.getPaint().measureText(textString);
            if (textWidth <= textsWidth) {
                return i;
            }
        }
    }

    public void To_SplashActivity() {
        // When the flag is set this opens the splash ad activity, otherwise MainActivity. Both
        // branches call finish(), so Back from the next screen does not return here.
        if (AdInfoMi.IsAdGDT) {	// 是否显示广点通广告
            Intent godd = new Intent(this,(SplashDetailsPortraitActivity.class));
            startActivity(godd);
            finish();
        } else {
            Intent godd = new Intent(this,(MainActivity.class));
            startActivity(godd);
            finish();
        }
    }

    // 程序第一运行的时候判断 进入详细 或者 直接进行看
    public void read(){
        //读取===
        String string = sp.getString("IsAgree", null);

        // Only the presence of the entry is checked, so any stored string counts as agreement, not
        // just "true".
        if (string!=null) {
            if (AdInfoMi.IsLog) Toast.makeText(this, "之前已经同意了 直接进入游戏", Toast.LENGTH_SHORT).show();
            To_SplashActivity();
        }
    }

    // 坚持是否同意存储起来
    public void save(){
        // Stored as the string "true" rather than a boolean, because read() fetches it with
        // getString.
        sp.edit().putString("IsAgree","true").commit();
    }
    //标记 禁用back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open panel, the privacy policy before the user agreement, and exits
        // the process only when neither is visible. It never reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 处理如果 不同意
            if (yinsiLinearLayout.getVisibility()==View.VISIBLE) {
                yinsiLinearLayout.setVisibility(View.INVISIBLE);
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "由隐私政策界面返回", Toast.LENGTH_LONG).show();
            } else if (yonghuLinearLayout.getVisibility()==View.VISIBLE) {
                yonghuLinearLayout.setVisibility(View.INVISIBLE);
                if (AdInfoMi.IsLog) Toast.makeText(TipsActivity.this, "由用户协议界面返回", Toast.LENGTH_LONG).show();
            } else {
                //退出程序
                System.exit(0);
            }

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
