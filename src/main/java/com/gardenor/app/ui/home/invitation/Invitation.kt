/*
 * Fragment for inviting someone by phone: the user either searches loaded device contacts by
 * number or name, or types a raw number to invite when no contacts are loaded. The send button
 * asks for READ_CONTACTS, and setupPhoneInput then loads contacts and feeds them to the adapter. A
 * text watcher either shows a single invite card for a valid raw number or filters the contact
 * list. Observers of the view model's status and invite status toggle the title and send button,
 * and leave the screen once an invite succeeds.
 */
package com.gardenor.app.ui.home.invitation

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.ContactsAdapter
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.hasPermission
import com.gardenor.app.utils.registerPermissionLauncher
import app.databinding.SearchScreenBinding
import app.dto.UserContact
import com.gardenor.app.domain.model.InviteStatus
import java.util.regex.Pattern

class Invitation : BaseFragment(R.layout.search_screen) {

    private lateinit var binding: SearchScreenBinding
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * The first lambda loads contacts through setupPhoneInput. The second shows the title again
     * through updateVisibility(false).
     */
    private val permissionLauncher = registerPermissionLauncher(
        { setupPhoneInput() },
        { updateVisibility(false) },
    )

    /**
     * Created lazily on first use in onViewCreated. Tapping a contact hands it to the view model.
     */
    private val contactsAdapter by lazy {
        ContactsAdapter { contact ->
            homeViewModel.onContactSelected(contact)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SearchScreenBinding.bind(view).apply {
            // Lets LiveData used in layout binding expressions refresh with the view's lifecycle.
            lifecycleOwner = this@Invitation
            setViewModel(homeViewModel)
            footerBinding.previousButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigateUp()
                }
            }
            recyclerView.adapter = contactsAdapter
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Accepts 6 to 15 characters. For example, "+12345" (6) passes, while a
                    // 16-character entry fails, as does a null s.
                    val validLength = s?.length != null && 6 <= s.length && s.length < 16

                    // This list is empty until contacts have been loaded, for example before the
                    // permission is granted.
                    val contacts = homeViewModel.contacts.value ?: arrayListOf()

                    // The raw-number invite path is offered only when there are no contacts to
                    // filter.
                    if (contacts.isEmpty() && s?.isEmpty() == false && validLength) {
                        val filtered = s.toString()
                        // Only digits, optionally after a leading '+'
                        val validInput = if (filtered.indexOf("+") <= -1 || filtered.indexOf("+") == 0) {
                            // The length check guarantees substring(1) is non-empty. For example,
                            // "+4915551" gives true, "12+345" gives false because '+' is not
                            // first, and "12345a" fails the digit pattern.
                            if (filtered.indexOf("+") == 0 && Pattern.matches("[0-9]+", filtered.substring(1))) {
                                true
                            } else {
                                Pattern.matches("[0-9]+", filtered)
                            }
                        } else {
                            false
                        }

                        if (validInput == true) {
                            // The typed number becomes both fields of the invite card. The return
                            // skips list filtering.
                            binding.emptyStateBinding.root.visibility = View.VISIBLE
                            binding.emptyStateBinding.setProfile(UserContact(
                                s.toString(),
                                s.toString(),
                            ))
                            return
                        }
                    }
                    // Any input that does not qualify for the card hides it and falls through to
                    // filtering.
                    binding.emptyStateBinding.root.visibility = View.GONE
                    s?.let { value ->
                        val list = ArrayList<UserContact>().apply {
                            val search = value.trim().toString()
                            contacts.map {
                                // Spaces in stored numbers are removed, so "555 1234" matches a
                                // search of "5551234". Name matching ignores case.
                                val number = it.phoneNumber.filterNot { s -> s.isWhitespace() }
                                if (number.contains(search)) {
                                    add(it)
                                } else if (it.name.lowercase().contains(search.lowercase())) {
                                    add(it)
                                }
                            }
                        }
                        // Replaces the shown list with the matches. An empty result clears it.
                        contactsAdapter.submitList(list)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })

            // A blank placeholder so the card has bound values before any number is typed.
            val emptyContact = UserContact("", "")
            emptyStateBinding.apply {
                followButton.apply {
                    isEnabled = true
                    text = "INVITE"
                }
                nameText.text = "+"
                setProfile(emptyContact)
                executePendingBindings()
                followButton.setOnClickListener {
                    // Invites whatever text is currently in the search field, not the contact
                    // bound to the card.
                    homeViewModel.insertUserByContact(binding.searchInput.text.toString())
                }
            }
            sendButton.setOnClickListener {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }

        // LOADING hides the title. SUCCESS and SERVER_404_ERROR show it. The send button is hidden
        // in all three cases.
        homeViewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                ResponseStatus.LOADING -> updateVisibility()
                ResponseStatus.SUCCESS -> updateVisibility(false)
                ResponseStatus.SERVER_404_ERROR -> updateVisibility(false)
                else -> {}
            }
        }

        homeViewModel.inviteStatus.observe(viewLifecycleOwner) { status ->
            if (status != InviteStatus.INVITED) {
                binding.emptyStateBinding.root.visibility = View.GONE
            } else {
                findNavController().run {
                    // Navigates up only while this screen is still current, so a repeated INVITED
                    // value cannot pop another screen.
                    if (currentDestination?.id == R.id.invitation) {
                        navigateUp()
                    }
                }
            }
        }
        // If the permission is already held, contacts load at once without a prompt.
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            setupPhoneInput()
        }
    }

    private fun setupPhoneInput() {
        // Switches the field to plain text so names can be typed as well as numbers.
        binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT
        homeViewModel.loadContacts()
        updateVisibility()
        // Each contacts update submits the full list, replacing any filtered results.
        homeViewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            contactsAdapter.submitList(contacts)
        }
    }

    private companion object {
        // Always hides the send button; the title is hidden too unless showBottomStuff is false
        private fun Invitation.updateVisibility(showBottomStuff: Boolean = true) {
            // true maps to GONE and false to VISIBLE, applied to the title only.
            val bottomStatus = if (showBottomStuff) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.sendButton.visibility = View.GONE
            binding.titleText.visibility = bottomStatus
        }
    }
}
