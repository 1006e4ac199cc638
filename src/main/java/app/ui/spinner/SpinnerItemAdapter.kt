package app.ui.spinner

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import app.binding.MaterialSpinnerItemBinding

class SpinnerItemAdapter(context: Context, items: List<SpinnerItem>) :
    ItemListAdapter<SpinnerItem>(context, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var bindingView: MaterialSpinnerItemBinding? = null
        // A recycled row keeps its binding in its tag, so inflate only when no view is passed in.
        val view = convertView ?: run {
            bindingView = MaterialSpinnerItemBinding.inflate(inflater, parent, false)

            bindingView!!.rootView.apply {
                tag = bindingView
            }
        }
        // A fresh row uses the binding just made. A recycled row reads it back from the tag.
        val binding = bindingView ?: view.tag as MaterialSpinnerItemBinding

        getItem(position).apply {
            // Checked state and typeface are set on every call, so a recycled row never keeps the
            // previous row's highlight.
            val isCurrent = position == selectedPosition
            binding.textView.isChecked = isCurrent

            binding.textView.apply {
                this.text = displayText
                this.setTypeface(null, if (isCurrent) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        return view
    }

}
