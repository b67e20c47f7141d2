/*
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: it remembers the activity
 * created last and shows the view that onCreateView() builds. No renderer, no engine loop.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Sets no renderer on the view, unlike Cocos2d-x, which attaches one.
 */
public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
