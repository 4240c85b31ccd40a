/*
 * The owner's type picks the role: e() needs an m_2 and calls its i.a(), returning null, while g()
 * needs a View and has Glide load the image string as a URL into the ImageView.
 */
package app.sync.dispatch;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.sync.dispatch.m_2;

public final class ImageLoaderTask implements m4.a_2.a_3, y9.a_2 {

    public final Object owner;

    public ImageLoaderTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object e() {
        ((m_2) this.owner).i.a();
        return null;
    }

    @Override
    public void g(ImageView imageView, Object image) {
        String url = (String) image;
        Glide.with((View) this.owner).load(url).into(imageView);
    }
}
