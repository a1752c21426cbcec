/*
 * Inflates first_activity and makes each click on btnStart start SecondActivity; this activity
 * never calls finish, so it stays in the task beneath the menu.
 */
package avengers.infinity.wallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * First screen after the splash. Its one button opens SecondActivity, the category menu.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        // btnStart must exist in first_activity, or findViewById returns null and onCreate throws.
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstActivity.this, SecondActivity.class));
            }
        });
    }
}
