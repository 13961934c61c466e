package app.imagelist

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R
import com.bumptech.glide.h_2
import h4.ImageItem
import v4.k_2
import v4.p

// this is a gallery adapter class which backs the image pager.
// we are passing context and image list as parameter in our constructor.
class GalleryAdapter(
   val context: Context,
   val imageList: List<ImageItem>): w2.a_2() {

   // returns the number of pages.
   override fun b(): Int {
      // in this method we are returning
      // the size of our list as it is a image list.
      return imageList.size
   }

   // checks whether a page view belongs to the given object.
   override fun d(view: View, `object`: Any): Boolean {
      // the object is the page layout itself, so we compare it with the view.
      return view === `object` as FrameLayout
   }

   // creates the page for the given position.
   override fun c(container: ViewGroup, position: Int): Any {
      // on below line we are creating a variable for layout inflater and
      // initializing it from our context.
      val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // on below line we are inflating the gallery item layout
      // inside the container which we are getting as a method argument.
      val view = layoutInflater.inflate(R.layout.gallery_item, container, false)
      // on below line we are initializing
      // our image view from id of image view.
      val imageView: ImageView = view.findViewById(R.id.idIVImage)
      // on below line we are loading the current image from its uri
      // in the image list into our image view.
      val request = com.bumptech.glide.b_2.d(context).i().x(Uri.parse(imageList[position].imageUrl()))
         .o(k_2.a, p())
      // c() returns the inflated view itself, which d() compares by identity and a() casts to
      // FrameLayout, so the root of gallery_item must be a FrameLayout or both will throw
      // ClassCastException. Glide starts the load in w(), so every setting on the request, this
      // flag included, must be made before that call; the page can be returned while the image is
      // still loading.
      request.P = true
      (request as h_2).w(imageView)

      // we are adding that view to container.
      container.addView(view)
      // at last we are returning our view.
      return view
   }

   // removes the page for the given position.
   override fun a(container: ViewGroup, position: Int, `object`: Any) {
      // this line is to remove the view.
      container.removeView(`object` as FrameLayout)
   }
}
