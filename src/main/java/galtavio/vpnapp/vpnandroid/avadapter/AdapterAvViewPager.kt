/*
 * Shows an array of strings in a RecyclerView with one string per item. onCreateViewHolder
 * inflates item_text_av_vpn for each holder. onBindViewHolder then copies the string at the bound
 * position into that holder's tvTitleTextAv text view.
 */
package galtavio.vpnapp.vpnandroid.avadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import galtavio.vpnapp.vpnandroid.R

class AdapterAvViewPager(private val dataItemsAv: Array<String>) :
    RecyclerView.Adapter<AdapterAvViewPager.PagerViewHolderAv>() {

    inner class PagerViewHolderAv(itemViewAv: View) : RecyclerView.ViewHolder(itemViewAv) {
        /**
         * The lookup runs once when the holder is built, so each rebind only has to set new text.
         */
        private val textViewAv: TextView = itemView.findViewById(R.id.tvTitleTextAv)

        fun bindAvpn(dataAv: String) {
            textViewAv.text = dataAv
        }
    }

    override fun onCreateViewHolder(parentAv: ViewGroup, viewTypeAv: Int): PagerViewHolderAv {
        val itemViewAv = LayoutInflater.from(parentAv.context)
            .inflate(R.layout.item_text_av_vpn, parentAv, false)
        return PagerViewHolderAv(itemViewAv)
    }

    override fun getItemCount(): Int {
        return dataItemsAv.size
    }

    override fun onBindViewHolder(holderAv: PagerViewHolderAv, positionAv: Int) {
        holderAv.bindAvpn(dataItemsAv[positionAv])
    }
}
