/*
 * Base dialog fragment that inflates its view binding by reflection from the subclass's type
 * argument and blocks cancelling by an outside tap. It styles the window in onStart as a centered,
 * wrap-content, half-dimmed box on a transparent background, then calls setupViews and setupData.
 * The lifecycle overrides are final, so subclasses supply only those two hooks. show does nothing
 * on a destroyed manager and otherwise adds and shows this fragment in one transaction.
 */
package com.sollalia.xybao.app.module.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import listeners.DialogKeyListener
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    companion object {
        /**
         * Position of the binding class among the superclass's type arguments, so VB must come
         * first.
         */
        const val BINDING_TYPE_ARG_INDEX = 0
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun setupViews()

    abstract fun setupData()

    // Inflates VB through the static inflate(LayoutInflater) of the binding class given as type argument
    @Suppress("UNCHECKED_CAST")
    fun createBinding(): VB {
        // genericSuperclass is the runtime class's direct superclass, so the cast below holds only
        // when that superclass is parameterized with the binding as its first argument.
        val type = javaClass.genericSuperclass
        var vbCls =
            (type as ParameterizedType).actualTypeArguments[BINDING_TYPE_ARG_INDEX] as Class<*>
        val method = vbCls.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // The receiver is null because the generated inflate method is static.
        return method.invoke(null, layoutInflater) as VB
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false) //点击外部
        // Key events on the dialog go to a DialogKeyListener built with this fragment.
        dialog.setOnKeyListener(DialogKeyListener(this))

        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding = createBinding()
            return binding.root
        } catch (e: Exception) {
            // Any reflection failure reaches the caller as an IllegalArgumentException that keeps
            // the original message and cause.
            throw IllegalArgumentException(e.message, e)
        }
    }

    final override fun onStart() {
        super.onStart()
        //设置基本布局
        val dialog: Dialog? = dialog
        // With no dialog or window the method returns early, so setupViews and setupData are
        // skipped as well.
        if (dialog == null) {
            return
        }
        val window = dialog.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val layoutParams = window.attributes
        layoutParams.apply {
            dimAmount = 0.5f
            format = PixelFormat.TRANSPARENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // The window applies changed attributes only when they are set back.
        window.attributes = layoutParams
        //状态栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.setPadding(0, 0, 0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Set again so the cutout mode is applied too.
            window.attributes = layoutParams
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These run on every onStart, so they run again each time the dialog restarts.
        setupViews()
        setupData()

    }

    fun getActivityOrNull(): AppCompatActivity? {
        return null
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }

        // Flushing pending transactions first lets isAdded reflect an earlier show, so the
        // fragment is not added twice.
        manager.executePendingTransactions()
        val ft = manager.beginTransaction()
        if (!isAdded) {
            ft.add(this, tag)
        }
        ft.show(this)
        // This commit does not throw after state is saved, but the transaction can then be lost on
        // restore.
        ft.commitAllowingStateLoss()
    }
}
