package io.github.evnevan.pejoy.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.databinding.ItemFilterBinding
import io.github.evnevan.pejoy.ui.PreviewFragment

/**
 * The filters of the preview page, each with its sample image and name; the selected one's name
 * is in the main colour. A tap goes to onClick with the view and the position.
 */
class FilterAdapter(
    private val context: Context,
    private val items: List<PreviewFragment.FilterItem>,
    private val onClick: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Holder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(ItemFilterBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding
        val item = items[position]
        binding.ivFilter.setImageResource(item.filterResource)
        binding.tvFilterName.text = item.filterName
        binding.tvFilterName.setTextColor(ContextCompat.getColor(context,
            if (item.isSelector) R.color.colorMain else R.color.pejoy_undefined_AAAAAA))
        holder.itemView.setOnClickListener { onClick(it, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
