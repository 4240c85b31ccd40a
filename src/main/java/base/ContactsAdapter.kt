/*
 * Shows contacts as rows in a RecyclerView. Lists passed to submitList are diffed with
 * ContactDiff, each row binds its contact into a ProfileDetailBinding, and a tap on a row's follow
 * button hands that row's contact to onInvite.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileDetailBinding
import app.dto.UserContact

/** The phone's contacts, one profile_detail row each; a row's invite button goes to [onInvite]. */
class ContactsAdapter(private val onInvite: (UserContact) -> Unit) : ListAdapter<UserContact, ContactsAdapter.ContactViewHolder>(ContactDiff) {

    object ContactDiff : DiffUtil.ItemCallback<UserContact>() {
        /**
         * Rows count as the same item when their phone numbers match, so an edited name updates a
         * row in place; two contacts that share one number are treated as one item.
         */
        override fun areItemsTheSame(oldItem: UserContact, newItem: UserContact) = oldItem.phoneNumber == newItem.phoneNumber
        override fun areContentsTheSame(oldItem: UserContact, newItem: UserContact) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactViewHolder(ProfileDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.binding.setProfile(getItem(position))
        // Runs the binding now rather than on the next frame, so a recycled row never shows its
        // previous contact.
        holder.binding.executePendingBindings()
    }

    inner class ContactViewHolder(val binding: ProfileDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Reads the contact from the binding at tap time, so a recycled holder invites
            // whatever contact it shows now; a null profile does nothing.
            binding.followButton.setOnClickListener { binding.profile?.let(onInvite) }
        }
    }
}
