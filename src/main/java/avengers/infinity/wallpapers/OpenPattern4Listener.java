package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's fourth category row: starts HomeActivity with the int extra
 * "patternkey" set to 4, leaving SecondActivity running underneath.
 */
class OpenPattern4Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern4Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",4);
        activity.startActivity(intent);
    }
}
