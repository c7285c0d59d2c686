package com.client.base;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] BGAFlowLayout = new int[]{2130903359, 2130903360, 2130903361};
        public static final int BGAFlowLayout_fl_horizontalChildGap = 0;
        public static final int BGAFlowLayout_fl_isDistributionWhiteSpacing = 1;
        public static final int BGAFlowLayout_fl_verticalChildGap = 2;
        public static final int[] CircularProgress = new int[]{2130903132};
        public static final int CircularProgress_borderWidth = 0;
        public static final int[] RoundImageView = new int[]{2130903131, 2130903766};
        public static final int RoundImageView_borderRadius = 0;
        public static final int RoundImageView_type = 1;
        public static final int[] RoundProgressBar = new int[]{2130903093, 2130903544, 2130903597, 2130903598, 2130903599, 2130903639, 2130903656, 2130903718, 2130903726, 2130903728};
        public static final int RoundProgressBar_backColor = 0;
        public static final int RoundProgressBar_max = 1;
        public static final int RoundProgressBar_roundColor = 2;
        public static final int RoundProgressBar_roundProgressColor = 3;
        public static final int RoundProgressBar_roundWidth = 4;
        public static final int RoundProgressBar_startAngle = 5;
        public static final int RoundProgressBar_style = 6;
        public static final int RoundProgressBar_textColor = 7;
        public static final int RoundProgressBar_textIsDisplayable = 8;
        public static final int RoundProgressBar_textSize = 9;

    }

    public static final class style {
        private style() {
        }

        public static final int HalfTranslucent = 2131689693;
        public static final int editText = 2131690144;
        public static final int style_dialog = 2131690145;
        public static final int style_dialog_full_screen = 2131690146;
        public static final int tower_AnimationPreview = 2131690147;
        public static final int tower_style_action_bar = 2131690148;
    }

    public static final class string {
        private string() {
        }

        public static final int UMNotNow = 2131623936;
        public static final int UMNotNow_stop = 2131623937;
        public static final int UMUpdateNow = 2131623938;
        public static final int UMUpdateTitle = 2131623939;
        public static final int app_name = 2131623967;
        public static final int appversion_msg = 2131623969;
        public static final int appversion_title = 2131623970;
        public static final int authentication = 2131623971;
        public static final int cancel = 2131623973;
        public static final int chapter_evaluation = 2131623974;
        public static final int chinese = 2131623978;
        public static final int clear = 2131623981;
        public static final int company_profile = 2131623983;
        public static final int daode = 2131623986;
        public static final int dili = 2131623988;
        public static final int dingyue_error = 2131623989;
        public static final int english = 2131623991;
        public static final int exit = 2131623993;
        public static final int exit_msg = 2131623994;
        public static final int exit_title = 2131623995;
        public static final int history = 2131624002;
        public static final int huaxue = 2131624003;
        public static final int instructions = 2131624005;
        public static final int knowledge_evaluation = 2131624008;
        public static final int loading = 2131624009;
        public static final int loadings = 2131624010;
        public static final int login = 2131624011;
        public static final int login_error = 2131624012;
        public static final int login_forget_bt = 2131624013;
        public static final int login_forget_pwd = 2131624014;
        public static final int login_forget_title = 2131624015;
        public static final int login_pwd_hit = 2131624016;
        public static final int login_pwd_warming = 2131624017;
        public static final int login_success = 2131624018;
        public static final int login_update_pwd = 2131624019;
        public static final int login_user_hit = 2131624020;
        public static final int login_user_warming = 2131624021;
        public static final int math = 2131624022;
        public static final int net_error = 2131624057;
        public static final int none_data = 2131624060;
        public static final int ok = 2131624061;
        public static final int paper_evaluation = 2131624063;
        public static final int permission_dialog_message = 2131624069;
        public static final int permission_dialog_title = 2131624070;
        public static final int question_title = 2131624083;
        public static final int question_title_five = 2131624084;
        public static final int question_title_four = 2131624085;
        public static final int question_title_one = 2131624086;
        public static final int question_title_three = 2131624087;
        public static final int question_title_two = 2131624088;
        public static final int report = 2131624105;
        public static final int science = 2131624114;
        public static final int search_teamember_hit = 2131624116;
        public static final int setting = 2131624118;
        public static final int shengwu = 2131624119;
        public static final int sipin = 2131624120;
        public static final int tongyong_jishu = 2131624125;
        public static final int updater_warming = 2131624127;
        public static final int user_center = 2131624128;
        public static final int user_update_pwd_confirm_warming = 2131624130;
        public static final int user_update_pwd_new_warming = 2131624131;
        public static final int user_update_pwd_rex_warming = 2131624132;
        public static final int user_update_pwd_warming = 2131624133;
        public static final int wuli = 2131624139;
        public static final int xinxi_jishu = 2131624140;
        public static final int zhengzhi = 2131624141;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int bgs = 2131492864;
        public static final int btn_back_light = 2131492865;
        public static final int btn_back_normal = 2131492866;
        public static final int cook_bg = 2131492867;
        public static final int default_user = 2131492868;
        public static final int high_chinese = 2131492871;
        public static final int high_dili = 2131492872;
        public static final int high_english = 2131492873;
        public static final int high_history = 2131492874;
        public static final int high_huaxue = 2131492875;
        public static final int high_math = 2131492876;
        public static final int high_shengwu = 2131492877;
        public static final int high_tongyong = 2131492878;
        public static final int high_wuli = 2131492879;
        public static final int high_xinxi = 2131492880;
        public static final int high_zhengzhi = 2131492881;
        public static final int home_logo = 2131492889;
        public static final int home_top_bg = 2131492891;
        public static final int ic_password = 2131492895;
        public static final int ic_username = 2131492896;
        public static final int image_none = 2131492898;
        public static final int junior_chinese = 2131492899;
        public static final int junior_dili = 2131492900;
        public static final int junior_english = 2131492901;
        public static final int junior_history = 2131492902;
        public static final int junior_huaxue = 2131492903;
        public static final int junior_kexue = 2131492904;
        public static final int junior_math = 2131492905;
        public static final int junior_shengwu = 2131492906;
        public static final int junior_wuli = 2131492907;
        public static final int junior_zhengzhi = 2131492908;
        public static final int lesson_pic_line_android = 2131492909;
        public static final int logo_login = 2131492910;
        public static final int mark_g = 2131492911;
        public static final int mark_r = 2131492912;
        public static final int mark_y = 2131492913;
        public static final int mine_address_bg_all = 2131492914;
        public static final int mine_address_bg_me = 2131492915;
        public static final int primary_chinese = 2131492916;
        public static final int primary_english = 2131492917;
        public static final int primary_kexue = 2131492918;
        public static final int primary_math = 2131492919;
        public static final int primary_sixiang = 2131492920;
        public static final int pwd_none = 2131492921;
        public static final int pwd_visiable = 2131492922;
        public static final int select_light = 2131492927;
        public static final int select_normal = 2131492928;
        public static final int title_left = 2131492929;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_main = 2131427356;
        public static final int comment_title = 2131427364;
        public static final int loading = 2131427393;
        public static final int login = 2131427394;
        public static final int pay = 2131427431;
    }

    public static final class id {
        private id() {
        }

        public static final int FILL = 2131230726;
        public static final int STROKE = 2131230732;
        public static final int action_back = 2131230770;
        public static final int action_more = 2131230787;
        public static final int action_right = 2131230788;
        public static final int action_search = 2131230789;
        public static final int action_title = 2131230791;
        public static final int circle = 2131230822;
        public static final int iv_loading = 2131230897;
        public static final int layout = 2131230903;
        public static final int layout_action = 2131230904;
        public static final int layout_image = 2131230905;
        public static final int line = 2131230907;
        public static final int loading = 2131230914;
        public static final int login = 2131230915;
        public static final int login_forget_pwd = 2131230916;
        public static final int login_password = 2131230917;
        public static final int login_user = 2131230918;
        public static final int network = 2131230953;
        public static final int round = 2131231002;
        public static final int tbs = 2131231059;
        public static final int togglePwd = 2131231081;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_answer_are = 2131165281;
        public static final int btn_bg_pager_light = 2131165282;
        public static final int btn_bg_pager_normal = 2131165283;
        public static final int btn_bg_square = 2131165284;
        public static final int btn_bg_square_blue = 2131165285;
        public static final int btn_bg_square_gray = 2131165286;
        public static final int btn_bg_square_transparent = 2131165287;
        public static final int btn_login = 2131165292;
        public static final int eye_selector = 2131165307;
        public static final int ic_fail = 2131165312;
        public static final int ic_success = 2131165323;
        public static final int item_bg = 2131165324;
        public static final int item_bg_blue = 2131165325;
        public static final int item_bg_bt = 2131165326;
        public static final int item_bg_gray = 2131165327;
        public static final int item_bg_transparent = 2131165328;
        public static final int item_bg_white = 2131165329;
        public static final int item_green_bt = 2131165330;
        public static final int login_buut = 2131165331;
        public static final int login_buut_red = 2131165332;
        public static final int main_bg_chapter_evaluation = 2131165333;
        public static final int main_bg_company_profile = 2131165334;
        public static final int main_bg_instructions = 2131165335;
        public static final int main_bg_knowledge_evaluation = 2131165336;
        public static final int main_bg_paper_evaluation = 2131165337;
        public static final int main_bg_user_center = 2131165338;
        public static final int mine_btn_back = 2131165339;
        public static final int question_bg = 2131165362;
        public static final int svg_line = 2131165365;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131099727;
        public static final int activity_vertical_margin = 2131099728;
        public static final int dialog_webview_height = 2131099787;
        public static final int dialog_webview_width = 2131099788;
        public static final int edit_color_height = 2131099791;
        public static final int size_dip_1 = 2131103813;
        public static final int size_dip_10 = 2131103814;
        public static final int size_dip_100 = 2131103815;
        public static final int size_dip_11 = 2131103816;
        public static final int size_dip_110 = 2131103817;
        public static final int size_dip_12 = 2131103818;
        public static final int size_dip_120 = 2131103819;
        public static final int size_dip_13 = 2131103820;
        public static final int size_dip_130 = 2131103821;
        public static final int size_dip_14 = 2131103822;
        public static final int size_dip_145 = 2131103823;
        public static final int size_dip_15 = 2131103824;
        public static final int size_dip_16 = 2131103825;
        public static final int size_dip_160 = 2131103826;
        public static final int size_dip_17 = 2131103827;
        public static final int size_dip_170 = 2131103828;
        public static final int size_dip_18 = 2131103829;
        public static final int size_dip_180 = 2131103830;
        public static final int size_dip_19 = 2131103831;
        public static final int size_dip_2 = 2131103832;
        public static final int size_dip_20 = 2131103833;
        public static final int size_dip_200 = 2131103834;
        public static final int size_dip_21 = 2131103835;
        public static final int size_dip_22 = 2131103836;
        public static final int size_dip_220 = 2131103837;
        public static final int size_dip_23 = 2131103838;
        public static final int size_dip_24 = 2131103839;
        public static final int size_dip_25 = 2131103840;
        public static final int size_dip_26 = 2131103841;
        public static final int size_dip_27 = 2131103842;
        public static final int size_dip_28 = 2131103843;
        public static final int size_dip_29 = 2131103844;
        public static final int size_dip_3 = 2131103845;
        public static final int size_dip_30 = 2131103846;
        public static final int size_dip_300 = 2131103847;
        public static final int size_dip_31 = 2131103848;
        public static final int size_dip_32 = 2131103849;
        public static final int size_dip_33 = 2131103850;
        public static final int size_dip_34 = 2131103851;
        public static final int size_dip_35 = 2131103852;
        public static final int size_dip_36 = 2131103853;
        public static final int size_dip_37 = 2131103854;
        public static final int size_dip_38 = 2131103855;
        public static final int size_dip_39 = 2131103856;
        public static final int size_dip_4 = 2131103857;
        public static final int size_dip_40 = 2131103858;
        public static final int size_dip_400 = 2131103859;
        public static final int size_dip_45 = 2131103860;
        public static final int size_dip_5 = 2131103861;
        public static final int size_dip_50 = 2131103862;
        public static final int size_dip_500 = 2131103863;
        public static final int size_dip_55 = 2131103864;
        public static final int size_dip_58 = 2131103865;
        public static final int size_dip_6 = 2131103866;
        public static final int size_dip_60 = 2131103867;
        public static final int size_dip_64 = 2131103868;
        public static final int size_dip_65 = 2131103869;
        public static final int size_dip_7 = 2131103870;
        public static final int size_dip_70 = 2131103871;
        public static final int size_dip_700 = 2131103872;
        public static final int size_dip_75 = 2131103873;
        public static final int size_dip_8 = 2131103874;
        public static final int size_dip_80 = 2131103875;
        public static final int size_dip_85 = 2131103876;
        public static final int size_dip_9 = 2131103877;
        public static final int size_dip_90 = 2131103878;
        public static final int size_dip_95 = 2131103879;
        public static final int size_dip_half = 2131103880;
        public static final int sp_1 = 2131103881;
        public static final int sp_10 = 2131103882;
        public static final int sp_11 = 2131103883;
        public static final int sp_12 = 2131103884;
        public static final int sp_13 = 2131103885;
        public static final int sp_14 = 2131103886;
        public static final int sp_15 = 2131103887;
        public static final int sp_16 = 2131103888;
        public static final int sp_17 = 2131103889;
        public static final int sp_18 = 2131103890;
        public static final int sp_19 = 2131103891;
        public static final int sp_20 = 2131103892;
        public static final int sp_21 = 2131103893;
        public static final int sp_22 = 2131103894;
        public static final int sp_23 = 2131103895;
        public static final int sp_24 = 2131103896;
        public static final int sp_25 = 2131103897;
        public static final int sp_26 = 2131103898;
        public static final int sp_27 = 2131103899;
        public static final int sp_28 = 2131103900;
        public static final int sp_29 = 2131103901;
        public static final int sp_30 = 2131103902;
        public static final int sp_31 = 2131103903;
        public static final int sp_32 = 2131103904;
        public static final int sp_33 = 2131103905;
        public static final int sp_34 = 2131103906;
        public static final int sp_35 = 2131103907;
        public static final int sp_36 = 2131103908;
        public static final int ui_10_dip = 2131103918;
    }

    public static final class color {
        private color() {
        }

        public static final int actionsheet_blue = 2131034138;
        public static final int actionsheet_gray = 2131034139;
        public static final int actionsheet_red = 2131034140;
        public static final int album_item_bg = 2131034141;
        public static final int alertdialog_line = 2131034142;
        public static final int aliceblue = 2131034143;
        public static final int antiquewhite = 2131034144;
        public static final int aqua = 2131034145;
        public static final int aquamarine = 2131034146;
        public static final int azure = 2131034147;
        public static final int beige = 2131034152;
        public static final int bisque = 2131034153;
        public static final int black = 2131034154;
        public static final int blanchedalmond = 2131034155;
        public static final int blue = 2131034156;
        public static final int blue_size = 2131034157;
        public static final int blueviolet = 2131034158;
        public static final int bottom_tab_textcolor_normal = 2131034159;
        public static final int bottom_tab_textcolor_selected = 2131034160;
        public static final int brown = 2131034167;
        public static final int bt_bg = 2131034168;
        public static final int burlywood = 2131034169;
        public static final int cadetblue = 2131034172;
        public static final int chartreuse = 2131034177;
        public static final int chocolate = 2131034179;
        public static final int circle_progress_color_four = 2131034180;
        public static final int circle_progress_color_one = 2131034181;
        public static final int circle_progress_color_three = 2131034182;
        public static final int circle_progress_color_two = 2131034183;
        public static final int colorAccent = 2131034184;
        public static final int colorPrimary = 2131034185;
        public static final int colorPrimaryDark = 2131034186;
        public static final int colorRedBg = 2131034187;
        public static final int color_accent = 2131034188;
        public static final int color_bg = 2131034189;
        public static final int color_error = 2131034190;
        public static final int color_success = 2131034191;
        public static final int common_title_bg = 2131034192;
        public static final int coral = 2131034193;
        public static final int cornflowerblue = 2131034194;
        public static final int cornsilk = 2131034195;
        public static final int crimson = 2131034196;
        public static final int cyan = 2131034197;
        public static final int darkblue = 2131034198;
        public static final int darkcyan = 2131034199;
        public static final int darkgoldenrod = 2131034200;
        public static final int darkgray = 2131034201;
        public static final int darkgreen = 2131034202;
        public static final int darkgrey = 2131034203;
        public static final int darkkhaki = 2131034204;
        public static final int darkmagenta = 2131034205;
        public static final int darkolivegreen = 2131034206;
        public static final int darkorange = 2131034207;
        public static final int darkorchid = 2131034208;
        public static final int darkred = 2131034209;
        public static final int darksalmon = 2131034210;
        public static final int darkseagreen = 2131034211;
        public static final int darkslateblue = 2131034212;
        public static final int darkslategray = 2131034213;
        public static final int darkslategrey = 2131034214;
        public static final int darkturquoise = 2131034215;
        public static final int darkviolet = 2131034216;
        public static final int deeppink = 2131034217;
        public static final int deepskyblue = 2131034218;
        public static final int dialog_comment_sends = 2131034257;
        public static final int dialog_comment_title = 2131034258;
        public static final int dimgray = 2131034263;
        public static final int dimgrey = 2131034264;
        public static final int dodgerblue = 2131034265;
        public static final int edit_color_line = 2131034266;
        public static final int filter_light = 2131034269;
        public static final int firebrick = 2131034270;
        public static final int floralwhite = 2131034271;
        public static final int forestgreen = 2131034274;
        public static final int fuchsia = 2131034275;
        public static final int full_transparent = 2131034276;
        public static final int gainsboro = 2131034277;
        public static final int ghostwhite = 2131034278;
        public static final int gold = 2131034279;
        public static final int goldenrod = 2131034280;
        public static final int gray = 2131034281;
        public static final int gray03 = 2131034282;
        public static final int gray5 = 2131034283;
        public static final int gray_dividing = 2131034284;
        public static final int grayslate = 2131034285;
        public static final int graywhite = 2131034286;
        public static final int green = 2131034287;
        public static final int green_color = 2131034288;
        public static final int greenyellow = 2131034289;
        public static final int grey = 2131034290;
        public static final int half_transparent = 2131034291;
        public static final int hint_color = 2131034294;
        public static final int home_title = 2131034295;
        public static final int home_titles = 2131034296;
        public static final int honeydew = 2131034297;
        public static final int hotpink = 2131034298;
        public static final int indianred = 2131034299;
        public static final int indigo = 2131034300;
        public static final int ivory = 2131034301;
        public static final int khaki = 2131034302;
        public static final int lavender = 2131034303;
        public static final int lavenderblush = 2131034304;
        public static final int lawngreen = 2131034305;
        public static final int lemonchiffon = 2131034306;
        public static final int lemonyellow = 2131034307;
        public static final int light_gray = 2131034308;
        public static final int lightblue = 2131034309;
        public static final int lightcoral = 2131034310;
        public static final int lightcyan = 2131034311;
        public static final int lightgoldenrodyellow = 2131034312;
        public static final int lightgray = 2131034313;
        public static final int lightgreen = 2131034314;
        public static final int lightgrey = 2131034315;
        public static final int lightpink = 2131034316;
        public static final int lightsalmon = 2131034317;
        public static final int lightseagreen = 2131034318;
        public static final int lightskyblue = 2131034319;
        public static final int lightslategray = 2131034320;
        public static final int lightslategrey = 2131034321;
        public static final int lightsteelblue = 2131034322;
        public static final int lightyellow = 2131034323;
        public static final int lime = 2131034324;
        public static final int limegreen = 2131034325;
        public static final int line_bg = 2131034326;
        public static final int linen = 2131034327;
        public static final int list_bg = 2131034328;
        public static final int list_bgs = 2131034329;
        public static final int list_top_bg = 2131034330;
        public static final int list_top_bgs = 2131034331;
        public static final int loding_bg = 2131034332;
        public static final int main_bg_color = 2131034333;
        public static final int main_bottom_tab_textcolor_normal = 2131034334;
        public static final int main_bottom_tab_textcolor_selected = 2131034335;
        public static final int main_btn_color = 2131034336;
        public static final int main_line_color = 2131034337;
        public static final int main_list_color = 2131034338;
        public static final int main_title_color = 2131034339;
        public static final int main_txt_color = 2131034340;
        public static final int main_txt_color_white = 2131034341;
        public static final int maroon = 2131034342;
        public static final int mediumaquamarine = 2131034364;
        public static final int mediumblue = 2131034365;
        public static final int mediumorchid = 2131034366;
        public static final int mediumpurple = 2131034367;
        public static final int mediumseagreen = 2131034368;
        public static final int mediumslateblue = 2131034369;
        public static final int mediumspringgreen = 2131034370;
        public static final int mediumturquoise = 2131034371;
        public static final int mediumvioletred = 2131034372;
        public static final int midnightblue = 2131034373;
        public static final int mine_bg = 2131034374;
        public static final int mine_bg_selected = 2131034375;
        public static final int mine_dividing_line_color = 2131034376;
        public static final int mintcream = 2131034377;
        public static final int mistyrose = 2131034378;
        public static final int moccasin = 2131034379;
        public static final int navajowhite = 2131034432;
        public static final int navy = 2131034433;
        public static final int oldlace = 2131034436;
        public static final int olive = 2131034437;
        public static final int olivedrab = 2131034438;
        public static final int orange = 2131034439;
        public static final int orangered = 2131034440;
        public static final int orchid = 2131034441;
        public static final int order_background = 2131034442;
        public static final int order_ok_btn = 2131034443;
        public static final int other_color = 2131034444;
        public static final int pager_color_light = 2131034445;
        public static final int pager_color_normal = 2131034446;
        public static final int palegoldenrod = 2131034447;
        public static final int palegreen = 2131034448;
        public static final int paleturquoise = 2131034449;
        public static final int palevioletred = 2131034450;
        public static final int papayawhip = 2131034451;
        public static final int parenting_bg_thread = 2131034452;
        public static final int peachpuff = 2131034453;
        public static final int peru = 2131034454;
        public static final int ping_name_color = 2131034455;
        public static final int pink = 2131034456;
        public static final int plum = 2131034457;
        public static final int powderblue = 2131034458;
        public static final int primary_title_text_color = 2131034467;
        public static final int progress_bg = 2131034468;
        public static final int progress_sec_building = 2131034469;
        public static final int progress_sec_finish = 2131034470;
        public static final int progress_sec_pre = 2131034471;
        public static final int progress_sec_stop = 2131034472;
        public static final int purple = 2131034473;
        public static final int red = 2131034474;
        public static final int red_selector_down = 2131034475;
        public static final int red_selector_up = 2131034476;
        public static final int reply_title_color = 2131034477;
        public static final int rosybrown = 2131034480;
        public static final int royalblue = 2131034481;
        public static final int saddlebrown = 2131034482;
        public static final int salmon = 2131034483;
        public static final int sandybrown = 2131034484;
        public static final int seaShell = 2131034485;
        public static final int seagreen = 2131034486;
        public static final int sienna = 2131034491;
        public static final int silver = 2131034492;
        public static final int skyblue = 2131034493;
        public static final int slateblue = 2131034494;
        public static final int slategray = 2131034495;
        public static final int slategrey = 2131034496;
        public static final int snow = 2131034497;
        public static final int springgreen = 2131034498;
        public static final int steelblue = 2131034499;
        public static final int tan = 2131034506;
        public static final int teal = 2131034507;
        public static final int thistle = 2131034510;
        public static final int tomato = 2131034511;
        public static final int transparent = 2131034514;
        public static final int transparent2 = 2131034515;
        public static final int turquoise = 2131034516;
        public static final int violet = 2131034517;
        public static final int wheat = 2131034518;
        public static final int white = 2131034519;
        public static final int white_selector = 2131034520;
        public static final int whitesmoke = 2131034521;
        public static final int yellow = 2131034522;
        public static final int yellow_color = 2131034523;
    }

    public static final class attr {
        private attr() {
        }

        public static final int backColor = 2130903093;
        public static final int borderRadius = 2130903131;
        public static final int borderWidth = 2130903132;
        public static final int fl_horizontalChildGap = 2130903359;
        public static final int fl_isDistributionWhiteSpacing = 2130903360;
        public static final int fl_verticalChildGap = 2130903361;
        public static final int max = 2130903544;
        public static final int roundColor = 2130903597;
        public static final int roundProgressColor = 2130903598;
        public static final int roundWidth = 2130903599;
        public static final int startAngle = 2130903639;
        public static final int style = 2130903656;
        public static final int textColor = 2130903718;
        public static final int textIsDisplayable = 2130903726;
        public static final int textSize = 2130903728;
        public static final int type = 2130903766;
    }

    public static final class anim {
        private anim() {
        }

        public static final int anim = 2130771980;
        public static final int push_top_in = 2130772000;
        public static final int push_top_out = 2130772001;
        public static final int slide_in_from_bottom = 2130772002;
        public static final int slide_in_from_top = 2130772003;
        public static final int slide_in_left = 2130772004;
        public static final int slide_in_right = 2130772005;
        public static final int slide_in_up = 2130772006;
        public static final int slide_out_down = 2130772007;
        public static final int slide_out_left = 2130772008;
        public static final int slide_out_right = 2130772009;
        public static final int slide_out_to_bottom = 2130772010;
        public static final int slide_out_to_top = 2130772011;
    }
}
