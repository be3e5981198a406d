/*
 * Named int constants, grouped by name prefix into runs of increasing values. The fields are
 * public static but not final, so any code can reassign them and readers see whatever value is
 * current at the time.
 */
package unnamed;

public abstract class StringResources {
    /**
     * app_name and collect_bottom_txt stand alone, with gaps between their values and the detect_
     * run that follows.
     */
    public static int app_name = 2131689595;
    public static int collect_bottom_txt = 2131689608;
    /**
     * The detect_ values form an unbroken run from 2131689629 to 2131689650, increasing by one in
     * alphabetical order of name, so the run has no unused value.
     */
    public static int detect_face_in = 2131689629;
    public static int detect_head_down = 2131689630;
    public static int detect_head_left = 2131689631;
    public static int detect_head_right = 2131689632;
    public static int detect_head_up = 2131689633;
    public static int detect_keep = 2131689634;
    public static int detect_left_eye_close = 2131689635;
    public static int detect_low_light = 2131689636;
    public static int detect_no_face = 2131689637;
    public static int detect_occ_chin = 2131689638;
    public static int detect_occ_face = 2131689639;
    public static int detect_occ_left_check = 2131689640;
    public static int detect_occ_left_eye = 2131689641;
    public static int detect_occ_mouth = 2131689642;
    public static int detect_occ_nose = 2131689643;
    public static int detect_occ_right_check = 2131689644;
    public static int detect_occ_right_eye = 2131689645;
    public static int detect_right_eye_close = 2131689646;
    public static int detect_standard = 2131689647;
    public static int detect_timeout = 2131689648;
    public static int detect_zoom_in = 2131689649;
    public static int detect_zoom_out = 2131689650;
    /**
     * The home_ values run without gaps from 2131689655 to 2131689671, again one step per name in
     * alphabetical order, starting a few values after the end of the detect_ run.
     */
    public static int home_agreement_functional_explain_old_txt = 2131689655;
    public static int home_agreement_functional_explain_txt = 2131689656;
    public static int home_agreement_functional_txt = 2131689657;
    public static int home_agreement_permission_explain_txt = 2131689658;
    public static int home_agreement_permission_txt = 2131689659;
    public static int home_agreement_rmation_security_explaoin_txt = 2131689660;
    public static int home_agreement_rmation_security_txt = 2131689661;
    public static int home_agreement_titlebar_txt = 2131689662;
    public static int home_but_txt = 2131689663;
    public static int home_greet_sdk_txt = 2131689664;
    public static int home_greet_txt = 2131689665;
    public static int home_handset_explain_txt = 2131689666;
    public static int home_handset_txt = 2131689667;
    public static int home_light_explain_txt = 2131689668;
    public static int home_light_txt = 2131689669;
    public static int home_mask_explain_txt = 2131689670;
    public static int home_mask_txt = 2131689671;
    /**
     * The liveness_ values run from 2131689714 to 2131689720 in alphabetical order, separated from
     * the home_ run by a wide gap.
     */
    public static int liveness_eye = 2131689714;
    public static int liveness_good = 2131689715;
    public static int liveness_head_down = 2131689716;
    public static int liveness_head_left = 2131689717;
    public static int liveness_head_right = 2131689718;
    public static int liveness_head_up = 2131689719;
    public static int liveness_mouth = 2131689720;
    /**
     * The setting_ values run from 2131689900 to 2131689912 without gaps, in alphabetical order of
     * name, and are the highest values in this class.
     */
    public static int setting_actionlive_blink_txt = 2131689900;
    public static int setting_actionlive_look_up_txt = 2131689901;
    public static int setting_actionlive_nod_txt = 2131689902;
    public static int setting_actionlive_open_mouth_txt = 2131689903;
    public static int setting_actionlive_shake_head_txt = 2131689904;
    public static int setting_actionlive_turn_left_txt = 2131689905;
    public static int setting_actionlive_turn_right_txt = 2131689906;
    public static int setting_actionlive_txt = 2131689907;
    public static int setting_announcements_txt = 2131689908;
    public static int setting_live_detect_txt = 2131689909;
    public static int setting_prompt_txt = 2131689910;
    public static int setting_quality_txt = 2131689911;
    public static int setting_titlebar_txt = 2131689912;
}
