/*
 * Serves one observable list of mixed item objects as a single vlayout delegate adapter, routing
 * each position to a registered ItemAdapter chosen by the item's exact class. registerAdapter2
 * fills three lookups: the adapter list used to find view types, type-to-class, and
 * class-to-adapter. View types come from the chosen ItemAdapter, holder creation searches the
 * adapter list by that type, and binding goes back through the class lookup. Every class in the
 * list must be registered before the adapter is asked about any position.
 */
package io.github.evnevan.android.adapter

import android.databinding.ObservableList
import android.support.v4.util.ArrayMap
import android.support.v4.util.SparseArrayCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import io.github.evnevan.android.databinding.DataListObserver

class MultiTypeDelegateAdapter(private val data: ObservableList<Any>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ItemAdapter<out Any>>()
    private val typeClasses = SparseArrayCompat<Class<*>>()
    private val adapterMap = ArrayMap<Class<*>, BaseItemAdapter>(10)

    init {
        // Registers a DataListObserver built over this adapter as the list's change callback.
        data.addOnListChangedCallback(DataListObserver(this))
    }

    /**
     * 根据位置找出对应的adapter
     */
    private fun getItemAdapter(position: Int): BaseItemAdapter {
        val item = data[position] as Any
        val size = typeClasses.size()
        (0 until size).forEach {
            val type = typeClasses.keyAt(it)
            val itemClass = typeClasses.get(type)
            // Only an exact class match counts, so an item whose class is a subclass of a
            // registered class falls through to the exception below.
            if (item.javaClass == itemClass) {
                return adapterMap[itemClass]!!
            }
        }

        throw IllegalArgumentException("position on $position ,item type ${item.javaClass.name} is miss match !please add it call registerAdapter()")
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 子adapter的viewType与position无关
        items.forEach {
            // Position -1 is passed because ItemAdapter.getItemViewType ignores position and
            // returns getItemType(), and the first registered adapter with a matching type wins.
            // For example, an adapter with itemType 1 for String makes a String at position 0
            // report type 1, and here that adapter creates the holder for type 1.
            if (it.getItemViewType(-1) == viewType) {
                return it.createBaseViewHolder(parent, viewType)
            }
        }

        throw IllegalArgumentException("itemType = $viewType miss match !please add it call registerAdapter()")
    }

    fun registerAdapter2(adapter: ItemAdapter<out Any>) {
        items.add(adapter)
        // This must happen before any bind, because bindViewHolder reads the lateinit originList
        // and would throw if it were unset.
        adapter.setOriginList(data)
        val itemClass = adapter.getItemClass() as Class<out Any>
        // Registering two adapters with the same item type or class replaces the earlier map
        // entries, though both adapters stay in items.
        typeClasses.put(adapter.getItemType(), itemClass)
        adapterMap[itemClass] = adapter
    }

    fun bindItemViewHolder(holder: BaseViewHolder, position: Int) {
        val itemAdapter = getItemAdapter(position)
        itemAdapter.dispatchBindViewHolder(holder, position)
    }

    fun bindViewHolderWithPayloads(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        getItemAdapter(position).onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = getItemAdapter(position).getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as BaseViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindViewHolderWithPayloads(holder as BaseViewHolder, position, payloads!!)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createItemViewHolder(parent!!, viewType)

    /**
     * 子adapter
     * 绑定item到ViewHolder时需要根据position判断
     */
    abstract class ItemAdapter<T> : BaseItemAdapter() {

        private lateinit var originList: List<Any>

        protected fun getOriginList(): List<Any> = originList

        abstract fun onBindItem(holder: BaseViewHolder, item: T, position: Int)

        abstract fun getItemClass(): Class<T>

        abstract fun getItemType(): Int

        fun setOriginList(originList: List<Any>) {
            this.originList = originList
        }

        override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

        override fun getItemViewType(position: Int): Int = getItemType()

        override fun getItemCount(): Int = -1

        override fun bindViewHolder(holder: BaseViewHolder, positionStart: Int) {
            val item = originList[positionStart]

            onBindItem(holder, item as T, positionStart)
        }
    }
}
