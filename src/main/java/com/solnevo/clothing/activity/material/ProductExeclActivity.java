package com.solnevo.clothing.activity.material;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Named only by ProductListActivity's top-menu position 3, which the menu never offers. The class
 * belongs to another version and is not joined: this empty screen only lets the caller compile.
 */
public class ProductExeclActivity extends AppCompatActivity {
}
