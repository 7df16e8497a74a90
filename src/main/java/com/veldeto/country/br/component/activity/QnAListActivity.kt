/*
 * Shows the user's questions in a RecyclerView whose adapter reads m_arrShown, a filtered copy of
 * m_arrQna. onResume fetches the list through NetRetrofit, replaces m_arrQna and applies the last
 * chosen filter again. Coming back from writing or reading therefore shows fresh data on the same
 * tab. The three filter buttons only filter the held list again and mark the chosen button as
 * selected.
 */
package com.veldeto.country.br.component.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.QnAListAdapter
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.model.vonet.NetResQnAList
import com.veldeto.country.br.databinding.ActivityQListBinding
import com.veldeto.country.br.listener.OnItemClickListener
import com.veldeto.country.br.retrofit.NetRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's questions (question_list.php), all of them, the waiting or the answered ones; a
 * question opens to be read, and the button below opens the writing screen. The list is asked
 * for again each time the screen shows.
 */
class QnAListActivity : AppCompatActivity() {
    companion object {
        private const val FILTER_WHOLE = -1
        private const val FILTER_WAIT = 0
        private const val FILTER_COMPLETED = 1
    }

    private lateinit var binding: ActivityQListBinding
    /**
     * Everything last received from the server; only onResponse replaces it.
     */
    private val m_arrQna = ArrayList<NetResQnAList.QnAVo>()
    /**
     * The list the adapter was built with. It is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing its current contents.
     */
    private val m_arrShown = ArrayList<NetResQnAList.QnAVo>()
    /**
     * Kept so that a reload in onResume shows the same filter; it starts as the whole list.
     */
    private var m_nFilter = FILTER_WHOLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_list)
        binding.vBtnGoBack.setOnClickListener { finish() }
        binding.vBtnQna.setOnClickListener { startActivity(Intent(this, QnAWriteActivity::class.java)) }
        binding.vBtnWhole.setOnClickListener { showList(FILTER_WHOLE) }
        binding.vBtnWait.setOnClickListener { showList(FILTER_WAIT) }
        binding.vBtnCompleted.setOnClickListener { showList(FILTER_COMPLETED) }
        binding.vRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.vRecyclerView.adapter = QnAListAdapter(m_arrShown, object : OnItemClickListener {
            override fun onItemClickListener(nPosition: Int) {
                startActivity(Intent(this@QnAListActivity, QnAReadActivity::class.java)
                    .putExtra(QnAReadActivity.EXTRA_QNA, m_arrShown[nPosition]))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        NetRetrofit.getQnAList(this, object : Callback<NetResQnAList> {
            override fun onFailure(call: Call<NetResQnAList>, t: Throwable) {
                ComEtc.showMyToast(this@QnAListActivity, R.string.no_connected_network)
            }

            override fun onResponse(call: Call<NetResQnAList>, response: Response<NetResQnAList>) {
                val res = response.body()
                // A missing body or any non-zero res_code is treated as a network failure. The
                // same toast shows and the lists keep their old contents.
                if (res == null || res.res_code != 0) return onFailure(call, IllegalStateException("question_list"))
                m_arrQna.clear()
                m_arrQna.addAll(res.arrQnA)
                showList(m_nFilter)
            }
        })
    }

    /** Waiting: reply 0; answered: any other reply, as the list's rows show them. */
    private fun showList(nFilter: Int) {
        m_nFilter = nFilter
        m_arrShown.clear()
        m_arrShown.addAll(m_arrQna.filter {
            // FILTER_WHOLE keeps every item. Otherwise an item passes when "waiting was asked"
            // equals "reply is 0". For example, reply 2 fails the waiting filter and passes the
            // completed one.
            nFilter == FILTER_WHOLE || (nFilter == FILTER_WAIT) == (it.reply == 0)
        })
        // The whole list is redrawn because filtering can change any row.
        binding.vRecyclerView.adapter?.notifyDataSetChanged()
        binding.vBtnWhole.isSelected = nFilter == FILTER_WHOLE
        binding.vBtnWait.isSelected = nFilter == FILTER_WAIT
        binding.vBtnCompleted.isSelected = nFilter == FILTER_COMPLETED
    }
}
