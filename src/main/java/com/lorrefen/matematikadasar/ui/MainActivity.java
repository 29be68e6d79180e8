/*
 * Shows a start screen of five buttons, each opening a different screen through an explicit
 * Intent. onCreate binds the buttons and registers this activity as the single listener for all
 * five, and onClick picks the target screen from the clicked view's id. MainActivity never
 * finishes itself, so it stays beneath whichever screen it starts.
 */
package com.lorrefen.matematikadasar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrefen.matematikadasar.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.penjumlahan) Button penjumlahan;
    @Bind(R.id.pengurangan) Button pengurangan;
    @Bind(R.id.perkalian) Button perkalian;
    @Bind(R.id.pembagian) Button pembagian;
    @Bind(R.id.ujian) Button ujian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since binding looks up the buttons in that layout.
        ButterKnife.bind(this);

        // One listener serves every button, so onClick must tell them apart by id; an id missing
        // from the switch does nothing.
        penjumlahan.setOnClickListener(this);
        pengurangan.setOnClickListener(this);
        perkalian.setOnClickListener(this);
        pembagian.setOnClickListener(this);
        ujian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.penjumlahan:
                // When the started screen finishes, for example through its close button, the user
                // comes back here.
                startActivity(new Intent(MainActivity.this, LatihanPenjumlahanActivity.class));
                break;
            case R.id.pengurangan:
                startActivity(new Intent(MainActivity.this, LatihanPenguranganActivity.class));
                break;
            case R.id.perkalian:
                startActivity(new Intent(MainActivity.this, LatihanPerkalianActivity.class));
                break;
            case R.id.pembagian:
                startActivity(new Intent(MainActivity.this, LatihanPembagianActivity.class));
                break;
            case R.id.ujian:
                startActivity(new Intent(MainActivity.this, UjianActivity.class));
                break;
        }
    }
}
