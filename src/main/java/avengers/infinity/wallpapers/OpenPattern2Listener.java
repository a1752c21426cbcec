package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's second category row: starts HomeActivity with the int extra
 * "patternkey" set to 2, leaving SecondActivity running underneath.
 */
class OpenPattern2Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern2Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",2);
        activity.startActivity(intent);
    }
}
