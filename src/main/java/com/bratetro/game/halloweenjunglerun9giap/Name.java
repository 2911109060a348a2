package com.bratetro.game.halloweenjunglerun9giap;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

// Asks the name for the high-score slot "goodone" and stores it in the preferences "File" as
// "myname"+slot, where Start.onResume reads the names back.
public class Name extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.name);
		final int slot = getIntent().getIntExtra("goodone", 0);
		final EditText text = findViewById(R.id.playername);
		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getSharedPreferences("File", 0).edit()
						.putString("myname" + slot, text.getText().toString()).commit();
				finish();
			}
		});
	}
}
