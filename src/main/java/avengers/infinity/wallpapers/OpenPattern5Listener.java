package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's fifth category row: starts HomeActivity with the int extra
 * "patternkey" set to 5, leaving SecondActivity running underneath.
 */
class OpenPattern5Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern5Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",5);
        activity.startActivity(intent);
    }
}
