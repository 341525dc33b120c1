/*
 * Shows one data-binding layout as a DialogFragment configured through its setters. These need to
 * run before show, because every value is read in the lifecycle callbacks. onCreateDialog applies
 * the cancel flags. onCreateView inflates layoutId, ties the binding to this fragment's lifecycle
 * and hands binding and dialog to bindAction. onStart then sizes, places and dims the window.
 */
package com.galtalin.lib.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog of one data-bound layout. Its size is a ratio of the screen (0 keeps the layout's own),
 * and bindAction fills the binding once the view exists. Written with Java getters and setters so
 * that both the property and the setter forms work from Kotlin.
 */
public class CommonBindDialog<VB extends ViewDataBinding> extends DialogFragment {
    private int layoutId;
    private float widthRatio = 0f;
    private float heightRatio = 0f;
    private float dimAmount = 0.5f;
    private boolean backCancelable = true;
    private boolean outsideCancelable = true;
    private int animationStyle = 0;
    private int gravity = Gravity.CENTER;
    /**
     * Called on each view creation with the new binding and the dialog; null skips it.
     */
    private Function2<? super VB, ? super Dialog, Unit> bindAction;

    public int getLayoutId() { return layoutId; }
    public void setLayoutId(int layoutId) { this.layoutId = layoutId; }
    public float getWidthRatio() { return widthRatio; }
    public void setWidthRatio(float widthRatio) { this.widthRatio = widthRatio; }
    public float getHeightRatio() { return heightRatio; }
    public void setHeightRatio(float heightRatio) { this.heightRatio = heightRatio; }
    public float getDimAmount() { return dimAmount; }
    public void setDimAmount(float dimAmount) { this.dimAmount = dimAmount; }
    public void setBackCancelable(boolean backCancelable) { this.backCancelable = backCancelable; }
    public void setOutsideCancelable(boolean outsideCancelable) { this.outsideCancelable = outsideCancelable; }
    public int getAnimationStyle() { return animationStyle; }
    public void setAnimationStyle(int animationStyle) { this.animationStyle = animationStyle; }
    public int getGravity() { return gravity; }
    public void setGravity(int gravity) { this.gravity = gravity; }
    public Function2<? super VB, ? super Dialog, Unit> getBindAction() { return bindAction; }
    public void setBindAction(Function2<? super VB, ? super Dialog, Unit> bindAction) { this.bindAction = bindAction; }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setCancelable governs the back key. Touch-outside cancel also needs backCancelable, so
        // with backCancelable false and outsideCancelable true, neither closes the dialog.
        setCancelable(backCancelable);
        dialog.setCanceledOnTouchOutside(backCancelable && outsideCancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned root to its window itself.
        VB binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // Lets LiveData used in the layout's expressions update the views while this fragment is
        // started.
        binding.setLifecycleOwner(this);
        if (bindAction != null) {
            // getDialog() is already set here, since DialogFragment creates the dialog before
            // inflating its view.
            bindAction.invoke(binding, getDialog());
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: widthRatio 0.8 on a 1080-pixel-wide screen gives (int) 864.0 = 864; a ratio of
        // 0 or below keeps WRAP_CONTENT.
        int width = widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        int height = heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        // The transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, height);
        window.setGravity(gravity);
        window.setDimAmount(dimAmount);
        // 0 keeps the window's default animations.
        if (animationStyle != 0) window.setWindowAnimations(animationStyle);
    }

    public void show(FragmentActivity activity) {
        // The simple class name serves as the fragment tag for both show overloads.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void show(Fragment fragment) {
        // The child manager ties the dialog to this fragment rather than its activity.
        show(fragment.getChildFragmentManager(), getClass().getSimpleName());
    }
}
