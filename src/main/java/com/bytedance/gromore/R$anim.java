/*
 * Holds integer IDs for animation and interpolator resources, one public static final int per
 * name, which callers hand to Android APIs that load an animation by ID. Most are compile-time
 * constants written in hex. Nine cj_pay fields are blank finals set in the static initializer
 * instead, so the compiler does not inline them at use sites and they cannot serve as switch case
 * labels.
 */
package com.bytedance.gromore;

public final class R$anim {
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int bullet_bottom_dialog_enter = 0x7f01001a;

  public static final int bullet_bottom_dialog_exit = 0x7f01001b;

  /**
   * Blank final: it gets its value in the static block below, where 2130771996 equals 0x7f01001c,
   * the slot right after bullet_bottom_dialog_exit.
   */
  public static final int cj_pay_activity_add_in_animation;

  public static final int cj_pay_activity_fade_in_animation;

  public static final int cj_pay_activity_fade_out_animation;

  public static final int cj_pay_activity_remove_out_animation;

  /**
   * At 0x7f010020 this sits between cj_pay_activity_remove_out_animation (2130771999, 0x7f01001f)
   * and cj_pay_fragment_down_out_animation (2130772001, 0x7f010021), so the hex and decimal cj_pay
   * IDs form one sequence.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010020;

  public static final int cj_pay_fragment_down_out_animation;

  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010023;

  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  public static final int cj_pay_slide_right_in;

  public static final int ec_alpha_in = 0x7f01002f;

  public static final int ec_alpha_out = 0x7f010030;

  public static final int ec_base_enter = 0x7f010031;

  public static final int ec_base_exit = 0x7f010032;

  public static final int ec_bottom_in = 0x7f010033;

  public static final int ec_bottom_out = 0x7f010034;

  public static final int ec_commerce_activity_in = 0x7f010035;

  public static final int ec_commerce_activity_out = 0x7f010036;

  public static final int ec_commerce_pre_out = 0x7f010037;

  public static final int ec_pop_bottom_in = 0x7f010038;

  public static final int ec_pop_bottom_out = 0x7f010039;

  public static final int ec_pop_slide_in = 0x7f01003a;

  public static final int ec_pop_slide_out = 0x7f01003b;

  public static final int ec_slide_in = 0x7f01003c;

  public static final int ec_slide_out = 0x7f01003d;

  public static final int ec_zoom_in = 0x7f01003e;

  public static final int ec_zoom_out = 0x7f01003f;

  public static final int shopping_popup_fade_in = 0x7f010050;

  public static final int shopping_popup_fade_out = 0x7f010051;

  public static final int tt_text_animation_x_in = 0x7f01005a;

  public static final int tt_text_animation_y_in = 0x7f01005b;

  public static final int tt_text_animation_y_out = 0x7f01005c;

  static {
    // Java requires each blank final here to be assigned exactly once before the initializer ends,
    // so removing a line or adding a duplicate assignment fails compilation.
    cj_pay_activity_add_in_animation = 2130771996;
    cj_pay_activity_fade_in_animation = 2130771997;
    cj_pay_activity_fade_out_animation = 2130771998;
    cj_pay_activity_remove_out_animation = 2130771999;
    cj_pay_fragment_down_out_animation = 2130772001;
    cj_pay_fragment_up_in_animation = 2130772002;
    cj_pay_slide_in_from_bottom_with_bezier = 2130772004;
    cj_pay_slide_out_to_bottom_with_bezier = 2130772005;
    cj_pay_slide_right_in = 2130772006;
  }
}
