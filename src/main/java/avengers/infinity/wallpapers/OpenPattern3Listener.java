package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's third category row: starts HomeActivity with the int extra
 * "patternkey" set to 3, leaving SecondActivity running underneath.
 */
class OpenPattern3Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern3Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",3);
        activity.startActivity(intent);
    }
}
