package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's first category row: starts HomeActivity with the int extra
 * "patternkey" set to 1, leaving SecondActivity running underneath.
 */
class OpenPattern1Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern1Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",1);
        activity.startActivity(intent);
    }
}
