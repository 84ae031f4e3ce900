/*
 * Builds a vertical layout in code with the candidate's name, desired position and an edit button,
 * and fills it from the current PersonalViewModel. When a matching activity result arrives, it
 * swaps in the returned model, redraws and signals onDataChangedLVD. It relies on
 * CurriculumComponent.attach: context is set before onCreateView, and onViewCreated runs only
 * after the views exist.
 */
package com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.EditPersonalInfoActivity
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.CurriculumComponent

/**
 * The candidate's name and desired position on the CV screen; the edit button opens the
 * personal-info form, whose saved values (result 111, extra "candidate") it then shows.
 */
class PersonalComponent(private var personal: PersonalViewModel) : CurriculumComponent() {

    /**
     * Assigned in onCreateView; show() used before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameView: TextView
    private lateinit var positionView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View? {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        nameView = TextView(context, null, 0, R.style.CvSectionTitle).apply { id = R.id.cv_personal_name }
        positionView = TextView(context).apply { id = R.id.cv_personal_position }
        root.addView(nameView)
        root.addView(positionView)
        root.addView(Button(context).apply {
            id = R.id.cv_personal_edit
            setText(R.string.text_title_edit_personal_info)
            setOnClickListener {
                // Inside apply, a bare context is the Button's own; the qualified context is the
                // activity, which owns startActivityForResult and passes the result back to this
                // component.
                this@PersonalComponent.context.startActivityForResult(Intent(context, EditPersonalInfoActivity::class.java), PERSONAL_INFO_REQUEST_CODE)
            }
        })
        return root
    }

    override fun onViewCreated(view: View) {
        // Safe to fill here because onCreateView has already assigned both text views.
        show()
    }

    private fun show() {
        nameView.text = personal.name
        positionView.text = personal.desiredPosition
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both codes must match; a cancelled form or any other result leaves the view unchanged.
        if (requestCode == PERSONAL_INFO_REQUEST_CODE && resultCode == PERSONAL_INFO_SAVED) {
            (data?.getSerializableExtra("candidate") as? PersonalViewModel)?.let {
                // The safe cast yields null for a missing extra or another type, so in that case
                // nothing is replaced and no change is signalled.
                personal = it
                show()
                // Set to true on each accepted result so the screen learns the CV changed.
                onDataChangedLVD.value = true
            }
        }
    }

    companion object {
        /**
         * The request code passed when launching the edit form and checked in onActivityResult.
         */
        const val PERSONAL_INFO_REQUEST_CODE = 110
        /** The result EditPersonalInfoActivity.finish(Candidate) answers with. */
        const val PERSONAL_INFO_SAVED = 111
    }
}
