package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's seventh category row: starts HomeActivity with the int extra
 * "patternkey" set to 7, leaving SecondActivity running underneath.
 */
class OpenPattern7Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern7Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",7);
        activity.startActivity(intent);
    }
}
