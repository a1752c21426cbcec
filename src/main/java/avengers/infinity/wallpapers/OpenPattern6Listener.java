package avengers.infinity.wallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Click listener for SecondActivity's sixth category row: starts HomeActivity with the int extra
 * "patternkey" set to 6, leaving SecondActivity running underneath.
 */
class OpenPattern6Listener implements View.OnClickListener{
    final SecondActivity activity;

    OpenPattern6Listener(SecondActivity secondActivity) {
        activity=secondActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HomeActivity.class).putExtra("patternkey",6);
        activity.startActivity(intent);
    }
}
