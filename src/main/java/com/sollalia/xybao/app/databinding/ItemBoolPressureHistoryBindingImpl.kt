/*
 * Binds one blood-pressure history row to a BloodPressureEntity, showing a title tinted by status,
 * the creation date, an optional name and two score values. setViewModel sets bit 0x1 and
 * invalidateAll bit 0x2 under the lock. executeBindings copies and clears them, reads every field
 * once when either bit is set, then writes all five text views. No field is observed, so changes
 * inside the entity appear only after setViewModel or invalidateAll.
 */
package com.sollalia.xybao.app.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.db.model.BloodPressureEntity
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.utils.StringUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import adapter.ViewBindingAdapter
import java.text.SimpleDateFormat
import java.util.Date

class ItemBoolPressureHistoryBindingImpl : ItemBoolPressureHistoryBinding {

  private var mDirtyFlags: Long = -1

  @NonNull
  private val mboundView0: QMUIRoundLinearLayout
  @NonNull
  private val mboundView1: TextView
  @NonNull
  private val mboundView2: TextView
  @NonNull
  private val mboundView3: TextView
  @NonNull
  private val mboundView4: TextView
  @NonNull
  private val mboundView5: TextView

  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {
  }
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
      : super(bindingComponent, root, 0
      ) {
    this.mboundView0 = bindings[0] as QMUIRoundLinearLayout
    this.mboundView0.setTag(null)
    this.mboundView1 = bindings[1] as TextView
    this.mboundView1.setTag(null)
    this.mboundView2 = bindings[2] as TextView
    this.mboundView2.setTag(null)
    this.mboundView3 = bindings[3] as TextView
    this.mboundView3.setTag(null)
    this.mboundView4 = bindings[4] as TextView
    this.mboundView4.setTag(null)
    this.mboundView5 = bindings[5] as TextView
    this.mboundView5.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind();
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * Only id 17 is accepted, cast to BloodPressureEntity; any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      17 -> {
        setViewModel(variable as BloodPressureEntity?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  override fun setViewModel(ViewModel: BloodPressureEntity?) {
    this.mViewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // These defaults stand when the view model is null: status 0 and time 0, which later become
    // the fallback color and a date at the epoch.
    var viewModelCreateTime: Long = 0
    var ssyScoreText: String? = null
    var hasName: Boolean = false
    var viewModelStatus: Int = 0
    var dateText: String? = null
    var viewModelTitle: String? = null
    val ViewModel = mViewModel
    var szyScoreText: String? = null
    var viewModelName: String? = null

    // safeUnbox turns a null status or createTime into 0, and the score texts join an empty string
    // with a possibly null value, so a score of 120 shows as 120 and a null score as the text
    // null.
    if ((dirtyFlags and 0x3L) != 0L) {



          // read ViewModel != null ? ViewModel.name : null
          viewModelName = (if((ViewModel) != (null)) ViewModel.name else null)
          // read !StringUtils.isEmpty(ViewModel != null ? ViewModel.name : null)
          hasName = !StringUtils.isEmpty(viewModelName)
          // read ViewModel != null ? ViewModel.status : null
          viewModelStatus = safeUnbox(if((ViewModel) != (null)) ViewModel.status else null)
          // read ViewModel != null ? ViewModel.createTime : null
          viewModelCreateTime = safeUnbox(if((ViewModel) != (null)) ViewModel.createTime else null)
          // read "" + (ViewModel != null ? ViewModel.ssyScore : null)
          ssyScoreText = ("" + (if((ViewModel) != (null)) ViewModel.ssyScore else null))

          // read ViewModel != null ? ViewModel.title : null
          viewModelTitle = (if((ViewModel) != (null)) ViewModel.title else null)
          // read "" + (ViewModel != null ? ViewModel.szyScore : null)
          szyScoreText = ("" + (if((ViewModel) != (null)) ViewModel.szyScore else null))
      }
    // A new SimpleDateFormat is built on each pass with the device's default locale and time zone,
    // so the same createTime in milliseconds can fall on different days in different zones.
    if ((dirtyFlags and 0x3L) != 0L) {



          // format the creation time as a date
          dateText = SimpleDateFormat("yyyy年MM月dd日").format(Date(viewModelCreateTime))
    }
    if ((dirtyFlags and 0x3L) != 0L) {

          TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle)

          // text color by status
          this.mboundView1.setTextColor(
                  Color.parseColor(
                    when (viewModelStatus) {
                      // Statuses 1 through 5 each get their own color, and any other value,
                      // including 0 from a null entity or status, gets the last one;
                      // Color.parseColor reads these #RRGGBB strings.
                      1 -> "#34BBF5"
                      2 -> "#3465F5"
                      3 -> "#FCC903"
                      4 -> "#ED9F58"
                      5 -> "#FD7C4D"
                      else -> "#F74747"
                    }))

          TextViewBindingAdapter.setText(this.mboundView2, dateText)
          // The name is written even when empty; hasName, the negation of StringUtils.isEmpty on
          // that name, then goes to setVisible for the same view.
          TextViewBindingAdapter.setText(this.mboundView3, viewModelName)
          // read !StringUtils.isEmpty(ViewModel != null ? ViewModel.name : null)
          ViewBindingAdapter.setVisible(this.mboundView3, hasName)

          // mboundView4 shows the ssyScore text and mboundView5 the szyScore text.
          TextViewBindingAdapter.setText(this.mboundView4, ssyScoreText)
          TextViewBindingAdapter.setText(this.mboundView5, szyScoreText)
    }
  }


  /**
   * sViewsWithIds is null because every view this binding holds is reached through the bound slots
   * 0 to 5.
   */
  companion object {
    // Included Layouts
    @Nullable
    private val sIncludes: ViewDataBinding.IncludedLayouts?
    // Views
    @Nullable
    private val sViewsWithIds: SparseIntArray?
    init {
      sIncludes = null
      sViewsWithIds = null
    }
  }

}
