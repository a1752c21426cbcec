package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's ninth category row: starts HomeActivity with the int extra
 * "patternkey" set to 9, leaving SecondActivity running underneath.
 */
class OpenPattern9Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern9Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",9);
        activity.startActivity(intent);
    }
}
