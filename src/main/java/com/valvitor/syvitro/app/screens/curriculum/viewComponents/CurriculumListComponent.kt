package com.valvitor.syvitro.app.screens.curriculum.viewComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valvitor.syvitro.R

/**
 * A section of the CV screen listing its items (one row each) under a title, with a button that
 * adds one; tapping a row opens it when the section can edit its items.
 */
class CurriculumListComponent(
    private val titleRes: Int,
    private val addRes: Int,
    private val items: List<String>,
    private val onAdd: () -> Unit,
    private val onItemClick: ((Int) -> Unit)? = null
) : CurriculumComponent() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View? {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(context, null, 0, R.style.CvSectionTitle).apply { setText(titleRes) })
        items.forEachIndexed { position, item ->
            val row = inflater.inflate(R.layout.row_curriculum_item, root, false) as TextView
            row.text = item
            onItemClick?.let { click -> row.setOnClickListener { click(position) } }
            root.addView(row)
        }
        root.addView(Button(context).apply {
            setText(addRes)
            setOnClickListener { onAdd() }
        })
        return root
    }
}
