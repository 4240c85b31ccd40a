/*
 * Shows a Material alert dialog listing share targets, with an optional title and an optional
 * loader chosen through fragment arguments. The layout is inflated in onCreateDialog, and
 * onViewCreated is called by hand from there to wire up the list. That means onCreate must already
 * have read the arguments before it runs. Tapping an item passes its content to the listener
 * resolved in onCreate and then dismisses the dialog.
 */
package com.gardenor.app.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import shared.app.common.model.MediaContent
import shared.app.common.ui.share.DrawableDividerDecoration
import shared.app.common.ui.share.ShareItemsAdapter

class ShareDialogFragment : AppCompatDialogFragment() {

    /**
     * Receives the tapped item's content just before the dialog dismisses itself.
     */
    interface ShareContentListener {

        fun onShareContent(content: MediaContent)
    }

    companion object {

        /**
         * JvmOverloads lets Java callers omit trailing flags, which default to true here. If an
         * argument is absent, onCreate reads it as false.
         */
        @JvmOverloads
        fun newInstance(showDialogTitle: Boolean = true,
                        showLoader: Boolean = true): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_DIALOG_TITLE_ARG, showDialogTitle)
                    putBoolean(SHOW_LOADER_ARG, showLoader)
                }
            }
        }

        private const val SHOW_DIALOG_TITLE_ARG: String = "com.gardenor.app.ui.home.ShareDialogFragment.showDialogTitleArg"

        private const val SHOW_LOADER_ARG: String = "com.gardenor.app.ui.home.ShareDialogFragment.showLoaderArg"
    }

    private var contentView: View? = null

    private var showDialogTitle: Boolean = false

    private var showLoader: Boolean = false

    private var listener: ShareContentListener? = null

    /**
     * The click callback runs on every tap. When no listener was resolved, a tap only dismisses
     * the dialog.
     */
    private val shareItemsAdapter = ShareItemsAdapter {
        listener?.onShareContent(it)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDialogTitle = requireArguments().getBoolean(SHOW_DIALOG_TITLE_ARG, false)
        showLoader = requireArguments().getBoolean(SHOW_LOADER_ARG, false)
        // The safe cast leaves listener null, instead of throwing, when the object is not a
        // ShareContentListener.
        this.listener = W() as? ShareContentListener
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_share, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are always looked up in the dialog's own content view
        val shareItems = contentView!!.findViewById<RecyclerView>(R.id.share_items)
        shareItems.layoutManager = LinearLayoutManager(shareItems.context)
        shareItems.adapter = shareItemsAdapter
        shareItems.addItemDecoration(
            DrawableDividerDecoration(shareItems.context
                .getDrawableFromAttr(R.attr.share_divider))
        )


        // The initialize text is hidden in every case; only the loader's visibility depends on
        // showLoader.
        contentView!!.findViewById<TextView>(R.id.initialize_text).apply {
            visibility = View.GONE
        }

        if (showLoader) {
            contentView!!.findViewById<LinearLayout>(R.id.initialize_loader).apply {
                visibility = View.VISIBLE
            }
        } else {
            contentView!!.findViewById<LinearLayout>(R.id.initialize_loader).apply {
                visibility = View.GONE
            }
        }
    }

    // The content view is the one inflated for the dialog in onCreateDialog
    override fun getView(): View? {
        return contentView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_MaterialDialog_Centered)
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with a null parent because the builder attaches the view to the dialog. The
        // assignment must happen before onViewCreated, because that method dereferences
        // contentView with !!.
        contentView = inflater.inflate(R.layout.dialog_share, null)
        this.contentView?.let { onViewCreated(it, savedInstanceState) }
        if (showDialogTitle) {
            builder.setTitle(R.string.share_song_playlist_dialog_title)
        }

        builder.setView(contentView)
        return builder.create()
    }

    override fun z0() {
        super.z0()
        m1()
    }
}
