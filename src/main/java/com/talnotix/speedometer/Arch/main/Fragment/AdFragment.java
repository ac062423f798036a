/*
 * Shows one advertisement image and reports taps on it to the hosting activity. newInstance stores
 * the link and the image address in the fragment arguments, and onCreate reads them back into
 * fields. onCreateView binds the views and loads the image with Picasso, skipping its memory cache
 * for both reading and writing. The host must implement AdFragmentListener or onAttach throws. A
 * tap on the image reaches showUrl through the bound click handler, and showUrl hands the stored
 * link to that listener.
 */
package com.talnotix.speedometer.Arch.main.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.talnotix.speedometer.Arch.base.BaseFragment;
import com.talnotix.speedometer.R;

public class AdFragment extends BaseFragment {
    /**
     * Argument keys that newInstance and onCreate share; a mismatch would make onCreate read back
     * null.
     */
    private static final String URL = "url";
    private static final String IMAGE = "image";

    @BindView(R.id.image) ImageView imageView;
    private AdFragmentListener listener;
    private String url;
    private String image;


    public AdFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments rather than fields because the system recreates fragments
     * through the empty constructor, and only the arguments survive that.
     */
    public static AdFragment newInstance(String url, String image) {
        AdFragment fragment = new AdFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(IMAGE, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url and image stay null.
        if (getArguments() != null) {
            url = getArguments().getString(URL);
            image = getArguments().getString(IMAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ad, container, false);

        unbinder = ButterKnife.bind(this, view);

        // NO_CACHE and NO_STORE make each view creation fetch the image again instead of reusing a
        // cached bitmap.
        Picasso.with(getContext()).load(image).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(imageView);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdFragmentListener) {
            listener = (AdFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AdFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold the activity after detaching.
        listener = null;
    }

    @OnClick(R.id.image)
    void showUrl(){
        // Works only while attached, because onDetach sets listener to null.
        listener.imageClicked(url);
    }

    public interface AdFragmentListener {
        void imageClicked(String url);
    }
}
