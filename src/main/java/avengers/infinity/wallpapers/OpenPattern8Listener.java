package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's eighth category row: starts HomeActivity with the int extra
 * "patternkey" set to 8, leaving SecondActivity running underneath.
 */
class OpenPattern8Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern8Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",8);
        activity.startActivity(intent);
    }
}
