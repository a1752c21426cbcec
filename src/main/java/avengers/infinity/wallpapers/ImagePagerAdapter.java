/*
 * Feeds a pager with one page per image name, reading each image from an assets folder chosen by
 * categoryId. The constructor copies the list size into count, so the page count stays fixed even
 * if the list changes later. instantiateItem inflates item_layout, hides the plain ImageView,
 * decodes the asset into the zoomable view and adds the page to the container. destroyItem removes
 * that same View; this works because the page View itself is the key object that isViewFromObject
 * compares.
 */
package avengers.infinity.wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Raw list of file names relative to the category folder; each position reads one entry.
     */
    private ArrayList imagePaths;
    private int count=0;
    /**
     * Values 1 to 9 select a folder: 1 maps to loveimages and 2 to 9 map to categoryN. Any other
     * value leaves inputStream null.
     */
    private int categoryId =1;
    private static String TAG = ImagePagerAdapter.class.getSimpleName();
    /**
     * Static, so it is shared by every adapter instance; it only prefixes log text.
     */
    private static String currentMethod = "";


    public ImagePagerAdapter(Context context, ArrayList imagePaths,int categoryId) {
        this.context = context;
        this.imagePaths = imagePaths;
        // Read once here, so items added to the list afterwards never become pages unless a new
        // adapter is built.
        count = this.imagePaths.size();
        this.categoryId=categoryId;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        currentMethod = "instantiateItem";
        Log.i(TAG, currentMethod);
        LayoutInflater inflater = null;
        InputStream inputStream=null;
        View view=null;
        try
        {
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_layout, null);
            ImageView imageView = view.findViewById(R.id.imgview_Pager);
            imageView.setVisibility(View.GONE);
            ZoomableImageView imgTouch = view.findViewById(R.id.imgTouchZoom);

            // Example: categoryId 3 with name "a.jpg" opens "category3/a.jpg". A missing asset
            // makes open throw; the catch logs it, and the inflated page is returned without being
            // added to the container.
            if(categoryId ==1)
            {
                inputStream = context.getAssets().open("loveimages/" + imagePaths.get(position));
            }
            else if(categoryId ==2)
            {
                inputStream = context.getAssets().open("category2/" + imagePaths.get(position));
            }
            else if(categoryId ==3)
            {
                inputStream = context.getAssets().open("category3/" + imagePaths.get(position));
            }
            else if(categoryId ==4)
            {
                inputStream = context.getAssets().open("category4/" + imagePaths.get(position));
            }
            else if(categoryId ==5)
            {
                inputStream = context.getAssets().open("category5/" + imagePaths.get(position));
            }
            else if(categoryId ==6)
            {
                inputStream = context.getAssets().open("category6/" + imagePaths.get(position));
            }
            else if(categoryId ==7)
            {
                inputStream = context.getAssets().open("category7/" + imagePaths.get(position));
            }
            else if(categoryId ==8)
            {
                inputStream = context.getAssets().open("category8/" + imagePaths.get(position));
            }
            else if(categoryId ==9)
            {
                inputStream = context.getAssets().open("category9/" + imagePaths.get(position));
            }

            // decodeStream returns null for a null stream or undecodable data. The zoomable view's
            // setImageBitmap then calls getWidth on null and throws, so the page is not added.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            Log.i(TAG, currentMethod + " bitmap>>>" + bitmap);

            imageView.setImageBitmap(bitmap);
            // Besides drawing the image, this records the bitmap size that
            // ZoomableImageView.onMeasure needs to fit it. It therefore has to come before
            // addView, which leads to the page being measured.
            imgTouch.setImageBitmap(bitmap);
            container.addView(view);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, currentMethod + " error " + e.toString());
        }
        finally
        {
            try
            {
                // Runs whether or not decoding succeeded. The stream is null when no category
                // matched or open threw.
                if (inputStream != null) inputStream.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // This can be null if inflation failed, and the pager keeps it as the key object for this
        // position.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the page View as the key.
        container.removeView((View) object);
    }
}
