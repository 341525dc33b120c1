/*
 * Binds one VIP banner item by looking up a VipBannerBean's imageName as a drawable resource in
 * the app package and showing it in the item's image view. setViewModel sets bit 0x1 and
 * invalidateAll bit 0x2, both under the lock. executeBindings takes and clears the bits before
 * touching the view. No field is observed, so onFieldChange always returns false and a changed
 * imageName shows only after setViewModel or invalidateAll.
 */
package com.sollalia.xybao.app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.data.bean.VipBannerBean

class ItemBannerVipBindingImpl : ItemBannerVipBinding {

  private var mDirtyFlags: Long = -1

  @NonNull
  private val mboundView0: RelativeLayout
  @NonNull
  private val mboundView1: ImageView

  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)) {
  }
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
      : super(bindingComponent, root, 0
      ) {
    this.mboundView0 = bindings[0] as RelativeLayout
    this.mboundView0.setTag(null)
    this.mboundView1 = bindings[1] as ImageView
    this.mboundView1.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 mask in executeBindings, so the first pass after construction
      // sets the image even before any bean is assigned.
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
   * Only id 17 is accepted, cast to VipBannerBean; any other id returns false and changes nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      17 -> {
        setViewModel(variable as VipBannerBean?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  override fun setViewModel(ViewModel: VipBannerBean?) {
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
    var bannerDrawable: Drawable? = null
    val ViewModel = mViewModel
    var ViewModelImageName: String? = null

    // Either bit runs the whole lookup, since the image is the only value this item binds.
    if ((dirtyFlags and 0x3L) != 0L) {



      // read ViewModel != null ? ViewModel.imageName : null
      ViewModelImageName = (if((ViewModel) != (null)) ViewModel.imageName else null)
    if((dirtyFlags and 0x3L) != 0L) {

          // look up the drawable resource by its name
          val imageView = this.mboundView1
          if (ViewModelImageName != null) {
            // getIdentifier returns 0 when no drawable has that name, for example a misspelled
            // name, and that case is skipped so the drawable stays null.
            val identifier = imageView.getContext().getResources()
                    .getIdentifier(ViewModelImageName, "drawable", imageView.getContext().getPackageName())
            if (identifier != 0) {
              bannerDrawable = AppCompatResources.getDrawable(imageView.getContext(), identifier)
            }
          }
          // A null view model, a null imageName or a name with no drawable leaves the drawable
          // null, clearing any image from a recycled item.
          imageView.setImageDrawable(bannerDrawable)

    }
    }
  }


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
