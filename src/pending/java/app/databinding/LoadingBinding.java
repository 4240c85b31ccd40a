package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;

import com.gardenor.app.R;

public abstract class LoadingBinding extends n0.g_2 {

    public final ProgressBar progressBar;

    public LoadingBinding(DataBindingComponent component,
                          View root,
                          ProgressBar progressBar) {
        super(component, root, 0);
        this.progressBar = progressBar;
    }

    /**
     * Always inflates layout_loading without attaching to the container; the mapper local is
     * unused.
     */
    public static LoadingBinding inflate(LayoutInflater inflater,
                                        ViewGroup container) {
        DataBinderMapperImpl mapper = n0.e_2.a;
        return (LoadingBinding) n0.g_2.h(inflater, R.layout.layout_loading, container, false, null);
    }

}
