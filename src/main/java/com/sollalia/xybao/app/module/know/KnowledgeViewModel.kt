/*
 * Supplies the knowledge list as a fixed set of health articles, and asks a listener to refresh
 * when a favorable-comment event arrives. loadRecords overrides the list base class and builds its
 * rows in memory, with no network or database access. The event handler forwards to
 * refreshListener only after checking MainActivity.currentIndex, which is static state shared with
 * the main screen. Nothing refreshes until a listener has been assigned.
 */
package com.sollalia.xybao.app.module.know

import android.app.Application
import security.CipherIvHelper
import com.sollalia.xybao.app.data.bean.KnowledgeBean
import com.sollalia.xybao.app.module.base.MYBaseListViewModel
import com.sollalia.xybao.app.module.main.MainActivity
import org.greenrobot.eventbus.ThreadMode
import event.FavorableCommentEvent
import org.greenrobot.eventbus.Subscribe

class KnowledgeViewModel(application: Application): MYBaseListViewModel<KnowledgeBean>(application) {

    val repository = CipherIvHelper()

     /**
      * Whoever shows this list must assign the listener. While it stays null, incoming events are
      * received but have no effect.
      */
     var refreshListener: RefreshListener? = null
     /**
      * Returns true so that the EventBus subscription the base class manages includes this object.
      * Without it, favorableCommentEvent would never be called.
      */
     override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Each call rebuilds the same eleven entries, so repeated loads always give the same rows.
     * Every entry passes an id, a second key string, a title and a body. Only the first two
     * entries pass the fifth argument, as false. The rest take the constructor's default.
     */
    override suspend fun loadRecords(): ArrayList<KnowledgeBean>{
        val dataList: List<KnowledgeBean> = arrayListOf(
            KnowledgeBean(
                "01", "one", "什么是血压", "在不同血管内，" +
                        "血压被分别称为动脉血压、毛细血管压和静脉血压。一般所说的血压是指动脉血压。" +
                        "临床上测量的血压是指体循环动脉血压，分为收缩压和舒张压[1]。",
                false
            ),
            KnowledgeBean(
                "02", "two", "什么是血糖", "血糖是指血液中的葡萄糖浓度，" +
                        "常测量空腹血糖、餐后2小时血糖、随机血糖来作为日常监测指标和判断血糖高低的依据。目前常用的测量血糖手段包括静脉采血测量、血糖仪采指尖血测量、瞬感血糖仪测量。",
                false
            ),
            KnowledgeBean(
                "03", "three", "健康科普：血糖指标偏低", "血糖过低会影响大脑功能，" +
                        "出现头晕、头痛、疲劳、恶心，严重时甚至发生意识模糊、昏迷等。自主神经系统也会对低血糖进行反应，出现出汗、心慌、颤抖甚至心律失常。"
            ),
            KnowledgeBean(
                "04", "four", "健康科普：血压指标偏低", "若血压过低，" +
                        "则不能满足机体组织代谢的需要，导致组织缺血、缺氧，造成严重后果。当发现血压低，" +
                        "排除一过性低血压，建议到医院心血管内科就诊，排除是否因疾病因素导致的低血压，明确诊断，去除病因，及时治疗。"
            ),
            KnowledgeBean(
                "05", "five", "健康科普：血糖指标偏高", "血糖高，会对人体各个器官产生损害。" +
                        "久而久之，可能会导致心脏病、肾脏病、视网膜病变或神经病变等并发症。这些并发症不仅严重影响人的健康和生活质量，还可能因此而产生生命威胁。" +
                        "糖尿病患者血糖过高还可能导致糖尿病性酮症酸中毒，这是一种严重的并发症。其主要症状有尿频、口渴、呼吸急促、胃肠道症状、神经系统表现等，如果不及时治疗，甚至会导致昏迷甚至死亡。"
            ),
            KnowledgeBean(
                "06", "six", "健康科普：血压指标偏高", "随年龄的增长，收缩压和舒张压均有逐渐增高的趋势，" +
                        "但收缩压的升高比舒张压的升高更为显著。女性在更年期前，血压低于男性；更年期后，血压升高，差别较小。"
            ),
            KnowledgeBean("07", "seven", "健康科普：关于血糖的一些事儿", "在日常生活中，" +
                    "我们常常会听到血糖这个词，只知道是类似于“血液中糖分含量”的意思。它在医学检验中其实发挥着重要的作用，" +
                    "往往可用于对糖尿病和低血糖症等糖代谢异常类疾病的筛查、诊断和监测中，能够有效反映人体对葡萄糖吸收和代谢的情况。" +
                    "其中血糖是判断和控制糖尿病的重要指标，糖尿病患者以高血糖为主要标志。"),
            KnowledgeBean(
                "08", "eight", "健康科普：糖尿病", "糖尿病，是由于体内糖的调节和利用出现了问题而导致的一类疾病，" +
                        "表现为血糖的异常增高和波动，和遗传、环境等因素密切相关。可导致多饮、多尿、多食、体重减少等「三多一少」的典型症状，" +
                        "这一典型症状多出现在 1 型糖尿病中，很多 2 型糖尿病患者在早期是不会有明显的「三多一少」症状，" +
                        "往往只是在抽血化验时才发现血糖的异常。" ),
            KnowledgeBean(
                "09", "night", "2023年血糖新标准来了", "对于糖尿病患者来说，" +
                        "控制血糖是首要任务，为了让血糖在稳定状态，也是需要做很多努力，其中就有一个重点，" +
                        "还是希望糖尿病患者可以做到心中有数，就是了解血糖达到多少算危险。" +
                        "那么，血糖值究竟在多少就算危险了？" +
                        "对于这个问题的答案，其实要按照不同情况来分析的，" +
                        "且危险程度也没有标准，要知道，正常空腹血糖值是3.9-6.1，" +
                        "空腹如果血糖大于6.1那么就需要调整了，如果不及时的进行调整，距离糖尿病也就不远了。"
            ),
            KnowledgeBean(
                "10", "ten", "健康科普：血压", "血压是指心脏在跳动时，" +
                        "心脏泵出来的血液对于血管壁的压力，也就是血管壁承受的压力。"
            ),
            KnowledgeBean(
                "11", "eleven", "“新血压标准”公布了，不再是120-80mmHg", "说到高血压，" +
                        "相信大家并不陌生，它是一种生活当中比较常见的慢性疾病，它本身并不可怕，可怕的是它的并发症。" +
                        "现如今生活条件好了，医疗水平也在不断提升，但是对于高血压患者来说，" +
                        "并没有让人数减少，也在不断增加，这也成为害人体健康的无形杀手。"
            ),
)
        // Copies into a new ArrayList to match the declared return type. Each caller gets its own
        // mutable list.
        return ArrayList<KnowledgeBean>(dataList)
    }

    // Only refreshes while the main page is on tab 2
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favorableCommentEvent(favorableCommentEvent: FavorableCommentEvent) {
        // ThreadMode.MAIN delivers the event on the UI thread, so the listener can touch views
        // directly. Any other tab index drops the event.
        if(MainActivity.currentIndex == 2){
            refreshListener?.onRefresh()
        }
    }

    /**
     * Implemented by the component that sets refreshListener, so it can reload its list when
     * asked.
     */
    interface RefreshListener {
        fun onRefresh()
    }
}
