package app.imagelist

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

// this is a gallery adapter class which backs the image pager.
// we are passing context and image list as parameter in our constructor.
class GalleryAdapter(
   val context: Context,
   val imageList: List<ImageItem>): PagerAdapter() {

   // returns the number of pages.
   override fun getCount(): Int {
      // in this method we are returning
      // the size of our list as it is a image list.
      return imageList.size
   }

   // checks whether a page view belongs to the given object.
   override fun isViewFromObject(view: View, `object`: Any): Boolean {
      // the object is the page layout itself, so we compare it with the view.
      return view === `object` as FrameLayout
   }

   // creates the page for the given position.
   override fun instantiateItem(container: ViewGroup, position: Int): Any {
      // on below line we are creating a variable for layout inflater and
      // initializing it from our context.
      val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // on below line we are inflating the gallery item layout
      // inside the container which we are getting as a method argument.
      val view = layoutInflater.inflate(R.layout.gallery_item, container, false)
      // on below line we are initializing
      // our image view from id of image view.
      val imageView: ImageView = view.findViewById<ImageView>(R.id.idIVImage)!!
      // on below line we are loading the current image from its uri
      // in the image list into our image view.
      val request = Glide.with(context).asBitmap().load(Uri.parse(imageList[position].uri))
         .centerCrop()
      // instantiateItem() returns the inflated view itself, which isViewFromObject() compares by
      // identity and destroyItem() casts to FrameLayout, so the root of gallery_item must be a
      // FrameLayout or both will throw ClassCastException. Glide starts the load in into(), so every
      // setting on the request must be made before that call; the page can be returned while the
      // image is still loading.
      request.into(imageView)

      // we are adding that view to container.
      container.addView(view)
      // at last we are returning our view.
      return view
   }

   // every page is rebuilt from the reloaded list when the data set changes.
   override fun getItemPosition(`object`: Any): Int {
      return POSITION_NONE
   }

   // removes the page for the given position.
   override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      // this line is to remove the view.
      container.removeView(`object` as FrameLayout)
   }
}
