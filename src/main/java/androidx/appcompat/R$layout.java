/*
 * Maps each layout name to a fixed int identifier through public static final fields. The class is
 * final with a private constructor, so it is never instantiated. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed value only
 * reaches code recompiled against this class. Values rise strictly in declaration order and none
 * repeats.
 */
package androidx.appcompat;

public final class R$layout {
    /**
     * The 28 fields from here through abc_tooltip run without gaps from 0x7f0d0000 to 0x7f0d001b,
     * each one above the previous.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0000;

    public static final int abc_action_bar_up_container = 0x7f0d0001;

    public static final int abc_action_menu_item_layout = 0x7f0d0002;

    public static final int abc_action_menu_layout = 0x7f0d0003;

    public static final int abc_action_mode_bar = 0x7f0d0004;

    public static final int abc_action_mode_close_item_material = 0x7f0d0005;

    public static final int abc_activity_chooser_view = 0x7f0d0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static final int abc_alert_dialog_material = 0x7f0d0009;

    public static final int abc_alert_dialog_title_material = 0x7f0d000a;

    public static final int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static final int abc_dialog_title_material = 0x7f0d000c;

    public static final int abc_expanded_menu_layout = 0x7f0d000d;

    public static final int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static final int abc_list_menu_item_icon = 0x7f0d000f;

    public static final int abc_list_menu_item_layout = 0x7f0d0010;

    public static final int abc_list_menu_item_radio = 0x7f0d0011;

    public static final int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static final int abc_popup_menu_item_layout = 0x7f0d0013;

    public static final int abc_screen_content_include = 0x7f0d0014;

    public static final int abc_screen_simple = 0x7f0d0015;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static final int abc_screen_toolbar = 0x7f0d0017;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static final int abc_search_view = 0x7f0d0019;

    public static final int abc_select_dialog_material = 0x7f0d001a;

    public static final int abc_tooltip = 0x7f0d001b;

    /**
     * The low half jumps here from 0x001b to 0x006f, and later steps also skip values, such as
     * 0x0070 to 0x0077. An identifier therefore cannot be derived by adding one to its neighbour.
     */
    public static final int notification_action = 0x7f0d006f;

    public static final int notification_action_tombstone = 0x7f0d0070;

    public static final int notification_template_custom_big = 0x7f0d0077;

    public static final int notification_template_icon_group = 0x7f0d0078;

    public static final int notification_template_part_chronometer = 0x7f0d007c;

    public static final int notification_template_part_time = 0x7f0d007d;

    public static final int select_dialog_item_material = 0x7f0d0097;

    public static final int select_dialog_multichoice_material = 0x7f0d0098;

    public static final int select_dialog_singlechoice_material = 0x7f0d0099;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d009b;

    /**
     * Private and empty, so the class serves only as a holder of static constants and no instance
     * can be created from outside.
     */
    private R$layout() {
    }
}
