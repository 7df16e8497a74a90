/*
 * Binds question-and-answer records to rows inflated from item_q_list, showing title, creation
 * date and an answer-state badge, and passes row taps to the supplied OnItemClickListener by
 * position. The list is held as given, and its size drives getItemCount.
 */
package com.veldeto.country.br.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.data.model.vonet.NetResQnAList
import com.veldeto.country.br.listener.OnItemClickListener

class QnAListAdapter(val m_arrQna: List<NetResQnAList.QnAVo>, var m_hOnItemClickListener: OnItemClickListener) : RecyclerView.Adapter<QnAListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return m_arrQna.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val vo = m_arrQna[position]
        holder.v_tvTitle.text = vo.title
        holder.v_tvDate.text = vo.create_date

        holder.v_tvAnswerState.apply{
            // A reply of 0 marks an unanswered question with the wait badge and label; any other
            // value, such as 1, gets the completed badge.
            if(vo.reply == 0) {
                setBackgroundResource(R.drawable.shape_q_answer_wait_button)
                text = context.getText(R.string.qna_list_tab_wait)
            } else {
                setBackgroundResource(R.drawable.shape_q_answer_compl_button)
                text = context.getText(R.string.qna_list_tab_completed)
            }
        }
        // Each bind replaces the container's listener, so a recycled row reports the position it
        // was most recently bound with.
        holder.v_conGalleryContainer.setOnClickListener{
            m_hOnItemClickListener.onItemClickListener(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_q_list, parent, false))

    /**
     * Looks up the four row views once per inflated row so binding does not repeat findViewById.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
    {
        val v_conGalleryContainer: ConstraintLayout = v.findViewById(R.id.v_conGalleryContainer)
        val v_tvTitle: TextView = v.findViewById(R.id.v_tvTitle)
        val v_tvDate: TextView = v.findViewById(R.id.v_tvQnaDate)
        val v_tvAnswerState: TextView = v.findViewById(R.id.v_tvAnswerState)
    }
}
