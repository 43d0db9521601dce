/*
 * Shows a bottom-anchored picker dialog over the strings in data and reports the chosen index on
 * confirm. onValueChange keeps selectedIndex current, and the confirm button passes it to the
 * listener given to setOnConfirmListener.
 */
package com.sc.lk.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sc.wxyk.R
import com.shawnlin.numberpicker.NumberPicker

class ChoiceTeacherDialog(ctx: Context, val data: Array<String>) : Dialog(ctx,
    R.style.DatePickerDialog
), View.OnClickListener, NumberPicker.OnValueChangeListener {

    init {
        setCanceledOnTouchOutside(true)
    }

    /**
     * Starts at 0, so confirming without scrolling reports the first entry. onCreate seeds the
     * picker from this value.
     */
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_teacher_picker)
        window?.setGravity(Gravity.BOTTOM)
        initButtonView(R.id.cancel)
        initButtonView(R.id.confirm)
        findViewById<NumberPicker>(R.id.teacherPicker).apply {
            // Stops the wheel from wrapping from the last entry back to the first.
            wrapSelectorWheel = false
            setOnValueChangedListener(this@ChoiceTeacherDialog)
            minValue = 0
            // The picker values run from 0 to data.size - 1, so each value is directly an index
            // into data.
            maxValue = data.size - 1
            displayedValues = data
            value = selectedIndex
        }
    }

    private fun initButtonView(viewId: Int) {
        val button = findViewById<TextView>(viewId)
        button.setOnClickListener(this)
    }

    private var listener: ((Int) -> Unit)? = null

    fun setOnConfirmListener(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cancel -> dismiss()
            R.id.confirm -> {
                // With no listener set, confirm only dismisses.
                listener?.invoke(selectedIndex)
                dismiss()
            }
        }
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        selectedIndex = newVal
    }
}
