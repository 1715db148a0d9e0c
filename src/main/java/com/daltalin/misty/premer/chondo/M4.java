/*
 * Shows one screen by setting activity_m4 as its content view; it has no other logic.
 */
package com.daltalin.misty.premer.chondo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class M4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m4);
    }
}
