/*
 * Sets the screen's locale before anything is inflated, by wrapping the base context with the
 * stored language. On create it fixes the context and progress dialog fields, registers with
 * BaseApplication, then calls the three init hooks in order. On destroy it dismisses the dialog
 * and unregisters.
 */
package com.solnevo.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solnevo.base.utils.LanUtils;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.progress.ProgressDialog;

/**
 * Base of the data-binding screens: shows them in the language chosen through LanUtils and keeps
 * them in BaseApplication's list so that a language change recreates them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    protected BaseActivity context;
    protected Intent intent;

    @Override
    protected void attachBaseContext(Context newBase) {
        // An empty stored language falls back to LanUtils.DefaultLanguage.
        String language = MVUtils.getString(LanUtils.LANGUAGE_SELESCT);
        // attachBaseContext runs before onCreate, so all resources of the screen resolve in the
        // wrapped locale.
        super.attachBaseContext(LanUtils.wrap(newBase,
                LanUtils.getTargetLable(language.isEmpty() ? LanUtils.DefaultLanguage : language)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        progressDialog = new ProgressDialog(this);
        ((BaseApplication) getApplication()).addActivity(this);
        // The hooks run after context and progressDialog are set, so subclasses may use both in
        // any of them.
        initCreate();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ((BaseApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }

    protected abstract void initCreate();

    protected abstract void initData();

    protected abstract void initView();
}
