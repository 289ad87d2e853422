/*
 * Holds a flat table of named int constants with no methods and no mutable state. Every field is
 * public static final and set from an int literal, so each is a compile-time constant that javac
 * copies into any class that reads it; changing a value here does not reach such a class until
 * that class is recompiled too. Names are laid out in ASCII order, with uppercase before lowercase
 * and underscore after capital letters. Values rise strictly in that same order, which also makes
 * every value distinct.
 */
package app.ui.ids;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but an instance would hold nothing because every member is
 * static and is read through the class name. Because the values are distinct constant expressions,
 * any of them can serve together as case labels in one switch. Giving two fields the same value
 * would make such a switch fail to compile with a duplicate label.
 */
public final class ViewIds {
  /**
   * Values start here at 2131361793 and end at 2131362485 on zoom. All are positive and sit
   * 16121162 below Integer.MAX_VALUE (2147483647), so each fits an int with no sign change. The
   * sequence has holes from the start: BOTTOM_START is 2131361794 and NO_DEBUG is 2131361798, so
   * none of the three values between them is declared here.
   */
  public static final int BOTTOM_END=2131361793;
  public static final int BOTTOM_START=2131361794;
  public static final int NO_DEBUG=2131361798;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361800, 2131361801 and 2131361802 with no gap.
   * TOP_END and TOP_START then resume at 2131361804 after one skipped value. As with the BOTTOM
   * pair above, END sorts before START, so the END constant is always the lower of each pair.
   */
  public static final int SHOW_ALL=2131361800;
  public static final int SHOW_PATH=2131361801;
  public static final int SHOW_PROGRESS=2131361802;
  public static final int TOP_END=2131361804;
  public static final int TOP_START=2131361805;
  /**
   * VerticalLine keeps its capital first letter and sorts after every all-caps name but before
   * accelerate, since ASCII places uppercase ahead of lowercase. Its value 2131361806 is one below
   * accelerate's 2131361807. Renaming it to begin in lowercase would move it in name order while
   * its value stayed, breaking the match between name order and value order.
   */
  public static final int VerticalLine=2131361806;
  public static final int accelerate=2131361807;
  public static final int accessibility_action_clickable_span=2131361808;
  /**
   * The 32 accessibility_custom_action_N constants are in string order, not numeric order, so the
   * suffix cannot be added to a base value. For example, _0 is 2131361809 and _1 is 2131361810,
   * but _10 is 2131361811 and _2 is 2131361821. Computing accessibility_custom_action_0 + 2 yields
   * 2131361811, which belongs to _10. Each one has to be named directly; the run ends with _9 at
   * 2131361840.
   */
  public static final int accessibility_custom_action_0=2131361809;
  public static final int accessibility_custom_action_1=2131361810;
  public static final int accessibility_custom_action_10=2131361811;
  public static final int accessibility_custom_action_11=2131361812;
  public static final int accessibility_custom_action_12=2131361813;
  public static final int accessibility_custom_action_13=2131361814;
  public static final int accessibility_custom_action_14=2131361815;
  public static final int accessibility_custom_action_15=2131361816;
  public static final int accessibility_custom_action_16=2131361817;
  public static final int accessibility_custom_action_17=2131361818;
  public static final int accessibility_custom_action_18=2131361819;
  public static final int accessibility_custom_action_19=2131361820;
  public static final int accessibility_custom_action_2=2131361821;
  public static final int accessibility_custom_action_20=2131361822;
  public static final int accessibility_custom_action_21=2131361823;
  public static final int accessibility_custom_action_22=2131361824;
  public static final int accessibility_custom_action_23=2131361825;
  public static final int accessibility_custom_action_24=2131361826;
  public static final int accessibility_custom_action_25=2131361827;
  public static final int accessibility_custom_action_26=2131361828;
  public static final int accessibility_custom_action_27=2131361829;
  public static final int accessibility_custom_action_28=2131361830;
  public static final int accessibility_custom_action_29=2131361831;
  public static final int accessibility_custom_action_3=2131361832;
  public static final int accessibility_custom_action_30=2131361833;
  public static final int accessibility_custom_action_31=2131361834;
  public static final int accessibility_custom_action_4=2131361835;
  public static final int accessibility_custom_action_5=2131361836;
  public static final int accessibility_custom_action_6=2131361837;
  public static final int accessibility_custom_action_7=2131361838;
  public static final int accessibility_custom_action_8=2131361839;
  public static final int accessibility_custom_action_9=2131361840;
  /**
   * action0 through add form one unbroken run from 2131361841 to 2131361861, each value one above
   * the last. The run breaks right after: alertTitle is 2131361864, two values later.
   */
  public static final int action0=2131361841;
  public static final int action_bar=2131361842;
  public static final int action_bar_activity_content=2131361843;
  public static final int action_bar_container=2131361844;
  public static final int action_bar_root=2131361845;
  public static final int action_bar_spinner=2131361846;
  public static final int action_bar_subtitle=2131361847;
  public static final int action_bar_title=2131361848;
  public static final int action_container=2131361849;
  public static final int action_context_bar=2131361850;
  public static final int action_divider=2131361851;
  public static final int action_image=2131361852;
  public static final int action_menu_divider=2131361853;
  public static final int action_menu_presenter=2131361854;
  public static final int action_mode_bar=2131361855;
  public static final int action_mode_bar_stub=2131361856;
  public static final int action_mode_close_button=2131361857;
  public static final int action_text=2131361858;
  public static final int actions=2131361859;
  public static final int activity_chooser_view_content=2131361860;
  public static final int add=2131361861;
  /**
   * From here the gaps of one or two recur, for example aligned 2131361865, always 2131361867 and
   * animateToEnd 2131361869. Code that walks a numeric range therefore cannot assume every number
   * in it matches a constant declared here.
   */
  public static final int alertTitle=2131361864;
  public static final int aligned=2131361865;
  public static final int always=2131361867;
  public static final int animateToEnd=2131361869;
  public static final int animateToStart=2131361870;
  public static final int arc=2131361871;
  public static final int asConfigured=2131361872;
  public static final int async=2131361873;
  public static final int auto=2131361874;
  public static final int autoComplete=2131361875;
  public static final int autoCompleteToEnd=2131361876;
  public static final int autoCompleteToStart=2131361877;
  public static final int barAudioControls=2131361878;
  public static final int barButtons=2131361879;
  public static final int barSearchProgress=2131361880;
  public static final int barrier=2131361881;
  public static final int base_layout=2131361882;
  public static final int baseline=2131361883;
  public static final int blocking=2131361886;
  public static final int bottom=2131361887;
  public static final int bottomToolbars=2131361888;
  public static final int bounce=2131361889;
  /**
   * The btn names fill 2131361890 through 2131361908 with no holes. Because values follow name
   * order, adding a new btn name between two existing ones would require shifting every later
   * value to keep both orders aligned.
   */
  public static final int btnBack=2131361890;
  public static final int btnCancel=2131361891;
  public static final int btnChange=2131361892;
  public static final int btnChangePassword=2131361893;
  public static final int btnChangeProfile=2131361894;
  public static final int btnDeleteAccount=2131361895;
  public static final int btnDone=2131361896;
  public static final int btnForgotPassword=2131361897;
  public static final int btnFullscreen=2131361898;
  public static final int btnOK=2131361899;
  public static final int btnSave=2131361900;
  public static final int btnSearch=2131361901;
  public static final int btnSearchProgress=2131361902;
  public static final int btnShareApkFile=2131361903;
  public static final int btnShareLink=2131361904;
  public static final int btnSignIn=2131361905;
  public static final int btnSignOut=2131361906;
  public static final int btnSignUp=2131361907;
  public static final int btnSubmit=2131361908;
  /**
   * button0 through button9 form a numbered run where the suffix does match the offset: buttonN
   * equals button0 + N for N from 0 to 9. For example, button7 is 2131361909 + 7 = 2131361916.
   * This works because single-digit suffixes sort the same way as strings and as numbers. A
   * button10 would sort between button1 and button2 and end that match.
   */
  public static final int button0=2131361909;
  public static final int button1=2131361910;
  public static final int button2=2131361911;
  public static final int button3=2131361912;
  public static final int button4=2131361913;
  public static final int button5=2131361914;
  public static final int button6=2131361915;
  public static final int button7=2131361916;
  public static final int button8=2131361917;
  public static final int button9=2131361918;
  /**
   * In name order, buttonBack and buttonClear come before button_backspace, and buttonsView comes
   * after button_point. This follows from ASCII, where capitals sort before underscore and
   * lowercase letters sort after it. The values 2131361919 to 2131361932 follow the same order
   * with no gaps.
   */
  public static final int buttonBack=2131361919;
  public static final int buttonClear=2131361920;
  public static final int buttonPanel=2131361921;
  public static final int button_backspace=2131361922;
  public static final int button_clear=2131361923;
  public static final int button_divide=2131361924;
  public static final int button_equals=2131361925;
  public static final int button_invisible1=2131361926;
  public static final int button_invisible2=2131361927;
  public static final int button_minus=2131361928;
  public static final int button_multiply=2131361929;
  public static final int button_plus=2131361930;
  public static final int button_point=2131361931;
  public static final int buttonsView=2131361932;
  public static final int cancel_action=2131361933;
  public static final int cancel_button=2131361934;
  public static final int center=2131361935;
  public static final int centerCrop=2131361936;
  public static final int centerInside=2131361937;
  /**
   * chain is 2131361940, two past centerInside's 2131361937. checkbox then skips one more, to
   * 2131361942. chkAccents and chkWholeWords sit side by side at 2131361944 and 2131361945.
   */
  public static final int chain=2131361940;
  public static final int checkbox=2131361942;
  public static final int checked=2131361943;
  public static final int chkAccents=2131361944;
  public static final int chkWholeWords=2131361945;
  public static final int chronometer=2131361946;
  public static final int circle_center=2131361947;
  public static final int clear_text=2131361948;
  public static final int clockwise=2131361951;
  public static final int compress=2131361953;
  public static final int confirm_button=2131361954;
  public static final int container=2131361955;
  public static final int containerId=2131361956;
  public static final int containerView=2131361957;
  public static final int content=2131361958;
  public static final int contentPanel=2131361959;
  public static final int contiguous=2131361960;
  public static final int coordinator=2131361961;
  public static final int cos=2131361962;
  public static final int counterclockwise=2131361963;
  public static final int cradle=2131361964;
  public static final int custom=2131361965;
  public static final int customPanel=2131361966;
  public static final int cut=2131361967;
  public static final int date_picker_actions=2131361969;
  public static final int decelerate=2131361970;
  public static final int decelerateAndComplete=2131361971;
  public static final int decor_content_parent=2131361972;
  public static final int default_activity_button=2131361973;
  public static final int deltaRelative=2131361974;
  public static final int design_bottom_sheet=2131361975;
  public static final int design_menu_item_action_area=2131361976;
  public static final int design_menu_item_action_area_stub=2131361977;
  public static final int design_menu_item_text=2131361978;
  public static final int design_navigation_view=2131361979;
  public static final int dialog_button=2131361980;
  /**
   * disjoint is 2131361986 and dialog_button is 2131361980, so five values are skipped between
   * them, a wider gap than any before it. The six drag names that follow fill 2131361988 through
   * 2131361993 in order Down, End, Left, Right, Start, Up.
   */
  public static final int disjoint=2131361986;
  public static final int display=2131361987;
  public static final int dragDown=2131361988;
  public static final int dragEnd=2131361989;
  public static final int dragLeft=2131361990;
  public static final int dragRight=2131361991;
  public static final int dragStart=2131361992;
  public static final int dragUp=2131361993;
  public static final int drawer_layout=2131361994;
  public static final int dropdown_menu=2131361995;
  public static final int easeIn=2131361996;
  public static final int easeInOut=2131361997;
  public static final int easeOut=2131361998;
  public static final int edge=2131361999;
  public static final int edit_query=2131362000;
  public static final int editor=2131362001;
  public static final int editorPage=2131362002;
  /**
   * The edt names run without gaps from 2131362003 to 2131362011. Each of the seven that shares a
   * suffix with a til name sits exactly 417 below it; for example, edtPassword is 2131362009 and
   * tilPassword is 2131362426. That spacing holds only for the values as listed here. Any name
   * inserted between the two runs would change it.
   */
  public static final int edtConfirmNewPassword=2131362003;
  public static final int edtConfirmPassword=2131362004;
  public static final int edtCurrentPassword=2131362005;
  public static final int edtEmailAddress=2131362006;
  public static final int edtFullName=2131362007;
  public static final int edtNewPassword=2131362008;
  public static final int edtPassword=2131362009;
  public static final int edtSearch=2131362010;
  public static final int edtText=2131362011;
  public static final int elastic=2131362012;
  public static final int embed=2131362013;
  public static final int end=2131362014;
  public static final int endToStart=2131362015;
  public static final int end_padder=2131362016;
  /**
   * The exo names take one unbroken run of 49 values from 2131362020 to 2131362068. It follows a
   * skip of three after end_padder at 2131362016. The run then continues without a break through
   * expand_activities_button, expanded_menu, fade and fill, up to 2131362072.
   */
  public static final int exo_ad_overlay=2131362020;
  public static final int exo_artwork=2131362021;
  public static final int exo_audio_track=2131362022;
  public static final int exo_basic_controls=2131362023;
  public static final int exo_bottom_bar=2131362024;
  public static final int exo_buffering=2131362025;
  public static final int exo_center_controls=2131362026;
  public static final int exo_check=2131362027;
  public static final int exo_content_frame=2131362028;
  public static final int exo_controller=2131362029;
  public static final int exo_controller_placeholder=2131362030;
  public static final int exo_controls_background=2131362031;
  public static final int exo_duration=2131362032;
  public static final int exo_error_message=2131362033;
  public static final int exo_extra_controls=2131362034;
  public static final int exo_extra_controls_scroll_view=2131362035;
  public static final int exo_ffwd=2131362036;
  public static final int exo_ffwd_with_amount=2131362037;
  public static final int exo_fullscreen=2131362038;
  public static final int exo_icon=2131362039;
  public static final int exo_main_text=2131362040;
  public static final int exo_minimal_controls=2131362041;
  public static final int exo_minimal_fullscreen=2131362042;
  public static final int exo_next=2131362043;
  public static final int exo_overflow_hide=2131362044;
  public static final int exo_overflow_show=2131362045;
  public static final int exo_overlay=2131362046;
  public static final int exo_pause=2131362047;
  public static final int exo_play=2131362048;
  public static final int exo_play_pause=2131362049;
  public static final int exo_playback_speed=2131362050;
  public static final int exo_position=2131362051;
  public static final int exo_prev=2131362052;
  public static final int exo_progress=2131362053;
  public static final int exo_progress_placeholder=2131362054;
  public static final int exo_repeat_toggle=2131362055;
  public static final int exo_rew=2131362056;
  public static final int exo_rew_with_amount=2131362057;
  public static final int exo_settings=2131362058;
  public static final int exo_settings_listview=2131362059;
  public static final int exo_shuffle=2131362060;
  public static final int exo_shutter=2131362061;
  public static final int exo_sub_text=2131362062;
  public static final int exo_subtitle=2131362063;
  public static final int exo_subtitles=2131362064;
  public static final int exo_text=2131362065;
  public static final int exo_time=2131362066;
  public static final int exo_track_selection_view=2131362067;
  public static final int exo_vr=2131362068;
  public static final int expand_activities_button=2131362069;
  public static final int expanded_menu=2131362070;
  public static final int fade=2131362071;
  public static final int fill=2131362072;
  /**
   * filled at 2131362075 skips two after fill, and fitXY at 2131362081 skips one after fitStart.
   * Letter order is not evidence of adjacent values; only the literals on each field show which
   * numbers are taken.
   */
  public static final int filled=2131362075;
  public static final int fit=2131362076;
  public static final int fitCenter=2131362077;
  public static final int fitEnd=2131362078;
  public static final int fitStart=2131362079;
  public static final int fitXY=2131362081;
  public static final int fixed=2131362082;
  public static final int fixed_height=2131362083;
  public static final int fixed_width=2131362084;
  public static final int flip=2131362085;
  public static final int floating=2131362086;
  public static final int forever=2131362087;
  public static final int fragment_container=2131362088;
  public static final int fragment_container_view_tag=2131362089;
  public static final int fullscreen_header=2131362090;
  public static final int ghost_view=2131362091;
  public static final int ghost_view_holder=2131362092;
  public static final int glide_custom_view_target_tag=2131362093;
  public static final int gone=2131362094;
  /**
   * group_divider, header_title, home and honorRequest alternate with single skipped values:
   * 2131362097, 2131362099, 2131362101 and 2131362103. After that, ignore through legacy fill 34
   * consecutive values, from 2131362109 to 2131362142.
   */
  public static final int group_divider=2131362097;
  public static final int header_title=2131362099;
  public static final int home=2131362101;
  public static final int honorRequest=2131362103;
  public static final int icon=2131362104;
  public static final int icon_group=2131362106;
  public static final int ignore=2131362109;
  public static final int ignoreRequest=2131362110;
  public static final int image=2131362111;
  public static final int imageView1=2131362112;
  public static final int imgGraphic=2131362113;
  public static final int imgView=2131362114;
  public static final int indeterminate=2131362115;
  public static final int info=2131362116;
  public static final int inputLayout=2131362117;
  public static final int insideView=2131362118;
  public static final int invisible=2131362119;
  public static final int inward=2131362120;
  public static final int italic=2131362121;
  public static final int item_bottom_border=2131362122;
  public static final int item_context=2131362123;
  public static final int item_number=2131362124;
  public static final int item_reference=2131362125;
  public static final int item_title=2131362126;
  public static final int item_touch_helper_previous_elevation=2131362127;
  public static final int jumpToEnd=2131362128;
  public static final int jumpToStart=2131362129;
  public static final int keypad=2131362130;
  public static final int labeled=2131362131;
  public static final int layout=2131362132;
  /**
   * lblCollection1 to lblCollection3 take 2131362133 to 2131362135. Each is 230 below the
   * spnCollection constant with the same digit, for example 2131362135 and 2131362365 for the
   * third. This spacing holds only while no names are added between the two runs.
   */
  public static final int lblCollection1=2131362133;
  public static final int lblCollection2=2131362134;
  public static final int lblCollection3=2131362135;
  public static final int lblSearchInfoLeft=2131362136;
  public static final int lblSearchInfoRight=2131362137;
  public static final int lblSearchProgress=2131362138;
  public static final int lblTitle=2131362139;
  public static final int left=2131362140;
  public static final int leftToRight=2131362141;
  public static final int legacy=2131362142;
  /**
   * line1 and line3 hold adjacent values, 2131362144 and 2131362145. The jump of two in their
   * suffixes has no counterpart in the values, and 2131362143, just before line1, is not declared.
   */
  public static final int line1=2131362144;
  public static final int line3=2131362145;
  public static final int linear=2131362146;
  public static final int listMode=2131362147;
  public static final int listView=2131362148;
  public static final int list_item=2131362149;
  public static final int lstView=2131362151;
  /**
   * m3_side_sheet through never fill 101 consecutive values, from 2131362153 to 2131362253. This
   * is the longest unbroken run in the class. It spans the material, menu, month, mtrl and nav
   * groups in the same order as the names.
   */
  public static final int m3_side_sheet=2131362153;
  public static final int mainView=2131362154;
  public static final int marquee=2131362155;
  public static final int masked=2131362156;
  public static final int match_parent=2131362157;
  public static final int material_clock_display=2131362158;
  public static final int material_clock_display_and_toggle=2131362159;
  public static final int material_clock_face=2131362160;
  public static final int material_clock_hand=2131362161;
  public static final int material_clock_level=2131362162;
  public static final int material_clock_period_am_button=2131362163;
  public static final int material_clock_period_pm_button=2131362164;
  public static final int material_clock_period_toggle=2131362165;
  public static final int material_hour_text_input=2131362166;
  public static final int material_hour_tv=2131362167;
  public static final int material_label=2131362168;
  public static final int material_minute_text_input=2131362169;
  public static final int material_minute_tv=2131362170;
  public static final int material_textinput_timepicker=2131362171;
  public static final int material_timepicker_cancel_button=2131362172;
  public static final int material_timepicker_container=2131362173;
  public static final int material_timepicker_mode_button=2131362174;
  public static final int material_timepicker_ok_button=2131362175;
  public static final int material_timepicker_view=2131362176;
  public static final int material_value_index=2131362177;
  public static final int matrix=2131362178;
  public static final int media_actions=2131362179;
  public static final int media_controller_compat_view_tag=2131362180;
  /**
   * The 21 menu names take 2131362181 to 2131362201. menu_add sorts before menu_add_footnote
   * because a shorter prefix comes first in string order, and its value is one lower to match.
   */
  public static final int menu_add=2131362181;
  public static final int menu_add_footnote=2131362182;
  public static final int menu_add_other=2131362183;
  public static final int menu_add_paragraph=2131362184;
  public static final int menu_add_poetry=2131362185;
  public static final int menu_add_subheading=2131362186;
  public static final int menu_clear_history=2131362187;
  public static final int menu_delete=2131362188;
  public static final int menu_done=2131362189;
  public static final int menu_edit=2131362190;
  public static final int menu_font=2131362191;
  public static final int menu_full_screen=2131362192;
  public static final int menu_hide_audio=2131362193;
  public static final int menu_layout=2131362194;
  public static final int menu_redo=2131362195;
  public static final int menu_save=2131362196;
  public static final int menu_search=2131362197;
  public static final int menu_share=2131362198;
  public static final int menu_show_audio=2131362199;
  public static final int menu_sort=2131362200;
  public static final int menu_undo=2131362201;
  public static final int message=2131362202;
  public static final int middle=2131362203;
  public static final int mini=2131362204;
  public static final int month_grid=2131362205;
  public static final int month_navigation_bar=2131362206;
  public static final int month_navigation_fragment_toggle=2131362207;
  public static final int month_navigation_next=2131362208;
  public static final int month_navigation_previous=2131362209;
  public static final int month_title=2131362210;
  public static final int motion_base=2131362211;
  public static final int mtrl_anchor_parent=2131362212;
  public static final int mtrl_calendar_day_selector_frame=2131362213;
  public static final int mtrl_calendar_days_of_week=2131362214;
  public static final int mtrl_calendar_frame=2131362215;
  public static final int mtrl_calendar_main_pane=2131362216;
  public static final int mtrl_calendar_months=2131362217;
  public static final int mtrl_calendar_selection_frame=2131362218;
  public static final int mtrl_calendar_text_input_frame=2131362219;
  public static final int mtrl_calendar_year_selector_frame=2131362220;
  public static final int mtrl_card_checked_layer_id=2131362221;
  public static final int mtrl_child_content_container=2131362222;
  public static final int mtrl_internal_children_alpha_tag=2131362223;
  public static final int mtrl_motion_snapshot_view=2131362224;
  public static final int mtrl_picker_fullscreen=2131362225;
  public static final int mtrl_picker_header=2131362226;
  public static final int mtrl_picker_header_selection_text=2131362227;
  public static final int mtrl_picker_header_title_and_selection=2131362228;
  public static final int mtrl_picker_header_toggle=2131362229;
  public static final int mtrl_picker_text_input_date=2131362230;
  public static final int mtrl_picker_text_input_range_end=2131362231;
  public static final int mtrl_picker_text_input_range_start=2131362232;
  public static final int mtrl_picker_title_text=2131362233;
  public static final int mtrl_view_tag_bottom_padding=2131362234;
  public static final int multiply=2131362235;
  public static final int navImage=2131362236;
  public static final int navTitle=2131362237;
  /**
   * nav_menu_group_1 to nav_menu_group_7 use single digits, so each equals 2131362237 plus its
   * suffix; for example, group 5 is 2131362242. An eighth or later group would still fit that
   * rule, but a tenth would sort before the second and lose the match.
   */
  public static final int nav_menu_group_1=2131362238;
  public static final int nav_menu_group_2=2131362239;
  public static final int nav_menu_group_3=2131362240;
  public static final int nav_menu_group_4=2131362241;
  public static final int nav_menu_group_5=2131362242;
  public static final int nav_menu_group_6=2131362243;
  public static final int nav_menu_group_7=2131362244;
  public static final int navigation_bar_item_active_indicator_view=2131362245;
  public static final int navigation_bar_item_icon_container=2131362246;
  public static final int navigation_bar_item_icon_view=2131362247;
  public static final int navigation_bar_item_labels_group=2131362248;
  public static final int navigation_bar_item_large_label_view=2131362249;
  public static final int navigation_bar_item_small_label_view=2131362250;
  public static final int navigation_drawer=2131362251;
  public static final int navigation_header_container=2131362252;
  public static final int never=2131362253;
  public static final int none=2131362255;
  public static final int normal=2131362256;
  public static final int noteFrame=2131362257;
  public static final int notification_background=2131362258;
  public static final int notification_main_column=2131362259;
  public static final int notification_main_column_container=2131362260;
  public static final int off=2131362261;
  public static final int on=2131362262;
  public static final int outline=2131362264;
  public static final int outsideView=2131362265;
  public static final int outward=2131362266;
  public static final int packed=2131362267;
  public static final int pager=2131362268;
  public static final int pagerContainer=2131362269;
  public static final int pagerFrame=2131362270;
  public static final int parallax=2131362271;
  public static final int parent=2131362272;
  public static final int parentPanel=2131362273;
  public static final int parentRelative=2131362274;
  public static final int parent_matrix=2131362275;
  public static final int password_toggle=2131362276;
  public static final int path=2131362277;
  public static final int pathRelative=2131362278;
  /**
   * percent at 2131362280 skips one after pathRelative. pressed at 2131362288 follows postLayout
   * at 2131362284, so three values are skipped between them.
   */
  public static final int percent=2131362280;
  public static final int pin=2131362281;
  public static final int popupView=2131362282;
  public static final int position=2131362283;
  public static final int postLayout=2131362284;
  public static final int pressed=2131362288;
  public static final int progress_circular=2131362289;
  public static final int progress_horizontal=2131362290;
  public static final int radio=2131362291;
  public static final int rectangles=2131362293;
  public static final int reverseSawtooth=2131362295;
  public static final int right=2131362296;
  public static final int rightToLeft=2131362297;
  public static final int right_icon=2131362298;
  public static final int right_side=2131362299;
  public static final int rounded=2131362300;
  public static final int row_index_key=2131362301;
  public static final int save_non_transition_alpha=2131362303;
  public static final int save_overlay_view=2131362304;
  public static final int sawtooth=2131362305;
  public static final int scale=2131362306;
  public static final int screen=2131362307;
  public static final int scrollIndicatorDown=2131362309;
  public static final int scrollIndicatorUp=2131362310;
  public static final int scrollView=2131362311;
  public static final int scrollable=2131362312;
  /**
   * searchEntry and searchResults sort ahead of every search_ name, because capitals come before
   * underscore. The 26 names from searchEntry to search_voice_btn take 2131362313 through
   * 2131362338 without a gap.
   */
  public static final int searchEntry=2131362313;
  public static final int searchResults=2131362314;
  public static final int search_badge=2131362315;
  public static final int search_bar=2131362316;
  public static final int search_bar_text_view=2131362317;
  public static final int search_button=2131362318;
  public static final int search_close_btn=2131362319;
  public static final int search_edit_frame=2131362320;
  public static final int search_go_btn=2131362321;
  public static final int search_mag_icon=2131362322;
  public static final int search_plate=2131362323;
  public static final int search_src_text=2131362324;
  public static final int search_view_background=2131362325;
  public static final int search_view_clear_button=2131362326;
  public static final int search_view_content_container=2131362327;
  public static final int search_view_divider=2131362328;
  public static final int search_view_dummy_toolbar=2131362329;
  public static final int search_view_edit_text=2131362330;
  public static final int search_view_header_container=2131362331;
  public static final int search_view_root=2131362332;
  public static final int search_view_scrim=2131362333;
  public static final int search_view_search_prefix=2131362334;
  public static final int search_view_status_bar_spacer=2131362335;
  public static final int search_view_toolbar=2131362336;
  public static final int search_view_toolbar_container=2131362337;
  public static final int search_voice_btn=2131362338;
  public static final int select_dialog_listview=2131362341;
  public static final int selected=2131362342;
  public static final int selection_type=2131362343;
  public static final int shadow=2131362344;
  public static final int shadowLine=2131362345;
  public static final int shortcut=2131362346;
  public static final int sin=2131362350;
  public static final int slide=2131362352;
  public static final int snackbar_action=2131362353;
  public static final int snackbar_text=2131362354;
  public static final int spacer=2131362357;
  public static final int special_effects_controller_view_tag=2131362358;
  public static final int spherical_gl_surface_view=2131362359;
  public static final int spline=2131362361;
  public static final int split_action_bar=2131362362;
  public static final int spnCollection1=2131362363;
  public static final int spnCollection2=2131362364;
  public static final int spnCollection3=2131362365;
  public static final int spread=2131362366;
  public static final int spread_inside=2131362367;
  public static final int square=2131362368;
  public static final int src_atop=2131362369;
  public static final int src_in=2131362370;
  public static final int src_over=2131362371;
  public static final int standard=2131362372;
  public static final int start=2131362373;
  public static final int startHorizontal=2131362374;
  public static final int startToEnd=2131362375;
  public static final int startVertical=2131362376;
  public static final int staticLayout=2131362377;
  public static final int staticPostLayout=2131362378;
  public static final int status_bar_latest_event_content=2131362379;
  public static final int stop=2131362380;
  public static final int stretch=2131362381;
  public static final int submenuarrow=2131362382;
  public static final int submit_area=2131362383;
  public static final int surface_view=2131362384;
  /**
   * tabMode through text2 fill 17 values from 2131362386 to 2131362402 with no gap. This includes
   * all 13 tag names, from 2131362388 to 2131362400.
   */
  public static final int tabMode=2131362386;
  public static final int tabs=2131362387;
  public static final int tag_accessibility_actions=2131362388;
  public static final int tag_accessibility_clickable_spans=2131362389;
  public static final int tag_accessibility_heading=2131362390;
  public static final int tag_accessibility_pane_title=2131362391;
  public static final int tag_on_apply_window_listener=2131362392;
  public static final int tag_on_receive_content_listener=2131362393;
  public static final int tag_on_receive_content_mime_types=2131362394;
  public static final int tag_screen_reader_focusable=2131362395;
  public static final int tag_state_description=2131362396;
  public static final int tag_transition_group=2131362397;
  public static final int tag_unhandled_key_event_manager=2131362398;
  public static final int tag_unhandled_key_listeners=2131362399;
  public static final int tag_window_insets_animation_callback=2131362400;
  public static final int text=2131362401;
  public static final int text2=2131362402;
  public static final int textSpacerNoButtons=2131362404;
  public static final int textSpacerNoTitle=2131362405;
  public static final int text_edit=2131362408;
  public static final int text_input_end_icon=2131362409;
  public static final int text_input_error_icon=2131362410;
  public static final int text_input_start_icon=2131362411;
  public static final int text_result=2131362412;
  public static final int textinput_counter=2131362413;
  public static final int textinput_error=2131362414;
  public static final int textinput_helper_text=2131362415;
  public static final int textinput_placeholder=2131362416;
  public static final int textinput_prefix_text=2131362417;
  public static final int textinput_suffix_text=2131362418;
  public static final int texture_view=2131362419;
  /**
   * The til names take 2131362420 to 2131362426, in the same suffix order as their edt
   * counterparts. That is why each pair differs by the same 417.
   */
  public static final int tilConfirmNewPassword=2131362420;
  public static final int tilConfirmPassword=2131362421;
  public static final int tilCurrentPassword=2131362422;
  public static final int tilEmailAddress=2131362423;
  public static final int tilFullName=2131362424;
  public static final int tilNewPassword=2131362425;
  public static final int tilPassword=2131362426;
  public static final int time=2131362427;
  public static final int title=2131362428;
  public static final int titleDividerNoCustom=2131362429;
  public static final int title_template=2131362430;
  public static final int toolbar=2131362432;
  public static final int toolbar_controls=2131362433;
  public static final int top=2131362434;
  public static final int topPanel=2131362435;
  public static final int touch_outside=2131362436;
  /**
   * The transition names start at 2131362439, two values after touch_outside at 2131362436. They
   * run without a break through the txt names and txvMenuItem, then on to up at 2131362456.
   */
  public static final int transition_current_scene=2131362439;
  public static final int transition_layout_save=2131362440;
  public static final int transition_position=2131362441;
  public static final int transition_scene_layoutid_cache=2131362442;
  public static final int transition_transform=2131362443;
  public static final int triangle=2131362444;
  public static final int txtAccountInfo=2131362445;
  public static final int txtDeleteInfo=2131362446;
  public static final int txtDisplayName=2131362447;
  public static final int txtEmailAddress=2131362448;
  public static final int txtLoginInfo=2131362449;
  public static final int txtLoginInfoHeading=2131362450;
  public static final int txtTitle=2131362451;
  public static final int txvMenuItem=2131362452;
  public static final int unchecked=2131362453;
  public static final int uniform=2131362454;
  public static final int unlabeled=2131362455;
  public static final int up=2131362456;
  /**
   * videoView through when_playing fill 21 consecutive values, from 2131362458 to 2131362478.
   * videoView sits one past up, so 2131362457 is not declared.
   */
  public static final int videoView=2131362458;
  public static final int video_decoder_gl_surface_view=2131362459;
  public static final int viewAccount=2131362460;
  public static final int viewButtons=2131362461;
  public static final int viewInfo=2131362462;
  public static final int viewLine=2131362463;
  public static final int viewLogin=2131362464;
  public static final int viewProgress=2131362465;
  public static final int viewSwitcher=2131362466;
  public static final int view_offset_helper=2131362467;
  public static final int view_tree_lifecycle_owner=2131362468;
  public static final int view_tree_on_back_pressed_dispatcher_owner=2131362469;
  public static final int view_tree_saved_state_registry_owner=2131362470;
  public static final int view_tree_view_model_store_owner=2131362471;
  public static final int viewerContainer=2131362472;
  public static final int viewerFrame=2131362473;
  public static final int viewerPage=2131362474;
  public static final int visible=2131362475;
  public static final int visible_removing_fragment_view_tag=2131362476;
  public static final int webView=2131362477;
  public static final int when_playing=2131362478;
  /**
   * with_icon at 2131362481 skips two after when_playing. The last five names then run without a
   * gap to zoom at 2131362485, the highest value in the class. A name added after zoom would need
   * a value above that to keep value order matching name order.
   */
  public static final int with_icon=2131362481;
  public static final int withinBounds=2131362482;
  public static final int wrap=2131362483;
  public static final int wrap_content=2131362484;
  public static final int zoom=2131362485;
}
