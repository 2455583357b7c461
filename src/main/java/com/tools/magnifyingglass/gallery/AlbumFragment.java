/*
 * Shows a vertical list of albums through AlbumAdapter and passes album taps on to an outer
 * OnAlbumListener. The album list is set by newInstance directly on a field, not through the
 * fragment's arguments. A fragment built with the no-argument constructor therefore shows the
 * empty list from the field initializer.
 */
package com.tools.magnifyingglass.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.magnifyingglass.R;
import com.tools.magnifyingglass.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseFragment implements AlbumAdapter.OnGalleryAlbumDialogListener{

    /**
     * Starts as an empty list, so the adapter never receives null when newInstance is not used.
     */
    private List<AlbumItem> mListAlbum = new ArrayList<>();
    private RecyclerView recyclerView;
    private AlbumAdapter adapter;

    private OnAlbumListener listener = null;

    public interface OnAlbumListener {
        void onAlbumClicked(AlbumItem itemAlbum, int position);
    }

    public AlbumFragment() {

    }

    public static AlbumFragment newInstance(List<AlbumItem> listAlbum) {
        AlbumFragment fragment = new AlbumFragment();
        // The caller's list reference is kept as is, and the adapter built in setUpView reads from
        // it.
        fragment.mListAlbum = listAlbum;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_album, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpView(view);
    }

    private void setUpView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);

        // The fragment registers itself as the adapter's listener, so taps reach onAlbumClicked
        // below before going further out.
        adapter = new AlbumAdapter(requireContext(), mListAlbum)
                .setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAlbumClicked(AlbumItem itemAlbum, int pos) {
        if(itemAlbum == null) return;

        // With no outer listener set, the tap ends here.
        if(listener != null) {
            listener.onAlbumClicked(itemAlbum, pos);
        }
    }

    /**
     * Returns this so a caller can chain it, as in newInstance(list).setListener(l).
     */
    public AlbumFragment setListener(OnAlbumListener listener) {
        this.listener = listener;
        return this;
    }
}
