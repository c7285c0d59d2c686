package com.garbemex.tv.client.evaluation;

public final class R {

    public static final class dimen {


        public static final int activity_horizontal_margin=0x7f06004f;

        public static final int activity_vertical_margin=0x7f060050;

        public static final int dialog_webview_height=0x7f06008b;

        public static final int dialog_webview_width=0x7f06008c;

        public static final int edit_color_height=0x7f06008f;

        public static final int px1=0x7f060142;

        public static final int px10=0x7f060143;

        public static final int px100=0x7f060144;

        public static final int px1000=0x7f060145;

        public static final int px1001=0x7f060146;

        public static final int px1002=0x7f060147;

        public static final int px1003=0x7f060148;

        public static final int px1004=0x7f060149;

        public static final int px1005=0x7f06014a;

        public static final int px1006=0x7f06014b;

        public static final int px1007=0x7f06014c;

        public static final int px1008=0x7f06014d;

        public static final int px1009=0x7f06014e;

        public static final int px101=0x7f06014f;

        public static final int px1010=0x7f060150;

        public static final int px1011=0x7f060151;

        public static final int px1012=0x7f060152;

        public static final int px1013=0x7f060153;

        public static final int px1014=0x7f060154;

        public static final int px1015=0x7f060155;

        public static final int px1016=0x7f060156;

        public static final int px1017=0x7f060157;

        public static final int px1018=0x7f060158;

        public static final int px1019=0x7f060159;

        public static final int px102=0x7f06015a;

        public static final int px1020=0x7f06015b;

        public static final int px1021=0x7f06015c;

        public static final int px1022=0x7f06015d;

        public static final int px1023=0x7f06015e;

        public static final int px1024=0x7f06015f;

        public static final int px1025=0x7f060160;

        public static final int px1026=0x7f060161;

        public static final int px1027=0x7f060162;

        public static final int px1028=0x7f060163;

        public static final int px1029=0x7f060164;

        public static final int px103=0x7f060165;

        public static final int px1030=0x7f060166;

        public static final int px1031=0x7f060167;

        public static final int px1032=0x7f060168;

        public static final int px1033=0x7f060169;

        public static final int px1034=0x7f06016a;

        public static final int px1035=0x7f06016b;

        public static final int px1036=0x7f06016c;

        public static final int px1037=0x7f06016d;

        public static final int px1038=0x7f06016e;

        public static final int px1039=0x7f06016f;

        public static final int px104=0x7f060170;

        public static final int px1040=0x7f060171;

        public static final int px1041=0x7f060172;

        public static final int px1042=0x7f060173;

        public static final int px1043=0x7f060174;

        public static final int px1044=0x7f060175;

        public static final int px1045=0x7f060176;

        public static final int px1046=0x7f060177;

        public static final int px1047=0x7f060178;

        public static final int px1048=0x7f060179;

        public static final int px1049=0x7f06017a;

        public static final int px105=0x7f06017b;

        public static final int px1050=0x7f06017c;

        public static final int px1051=0x7f06017d;

        public static final int px1052=0x7f06017e;

        public static final int px1053=0x7f06017f;

        public static final int px1054=0x7f060180;

        public static final int px1055=0x7f060181;

        public static final int px1056=0x7f060182;

        public static final int px1057=0x7f060183;

        public static final int px1058=0x7f060184;

        public static final int px1059=0x7f060185;

        public static final int px106=0x7f060186;

        public static final int px1060=0x7f060187;

        public static final int px1061=0x7f060188;

        public static final int px1062=0x7f060189;

        public static final int px1063=0x7f06018a;

        public static final int px1064=0x7f06018b;

        public static final int px1065=0x7f06018c;

        public static final int px1066=0x7f06018d;

        public static final int px1067=0x7f06018e;

        public static final int px1068=0x7f06018f;

        public static final int px1069=0x7f060190;

        public static final int px107=0x7f060191;

        public static final int px1070=0x7f060192;

        public static final int px1071=0x7f060193;

        public static final int px1072=0x7f060194;

        public static final int px1073=0x7f060195;

        public static final int px1074=0x7f060196;

        public static final int px1075=0x7f060197;

        public static final int px1076=0x7f060198;

        public static final int px1077=0x7f060199;

        public static final int px1078=0x7f06019a;

        public static final int px1079=0x7f06019b;

        public static final int px108=0x7f06019c;

        public static final int px1080=0x7f06019d;

        public static final int px1081=0x7f06019e;

        public static final int px1082=0x7f06019f;

        public static final int px1083=0x7f0601a0;

        public static final int px1084=0x7f0601a1;

        public static final int px1085=0x7f0601a2;

        public static final int px1086=0x7f0601a3;

        public static final int px1087=0x7f0601a4;

        public static final int px1088=0x7f0601a5;

        public static final int px1089=0x7f0601a6;

        public static final int px109=0x7f0601a7;

        public static final int px1090=0x7f0601a8;

        public static final int px1091=0x7f0601a9;

        public static final int px1092=0x7f0601aa;

        public static final int px1093=0x7f0601ab;

        public static final int px1094=0x7f0601ac;

        public static final int px1095=0x7f0601ad;

        public static final int px1096=0x7f0601ae;

        public static final int px1097=0x7f0601af;

        public static final int px1098=0x7f0601b0;

        public static final int px1099=0x7f0601b1;

        public static final int px11=0x7f0601b2;

        public static final int px110=0x7f0601b3;

        public static final int px1100=0x7f0601b4;

        public static final int px1101=0x7f0601b5;

        public static final int px1102=0x7f0601b6;

        public static final int px1103=0x7f0601b7;

        public static final int px1104=0x7f0601b8;

        public static final int px1105=0x7f0601b9;

        public static final int px1106=0x7f0601ba;

        public static final int px1107=0x7f0601bb;

        public static final int px1108=0x7f0601bc;

        public static final int px1109=0x7f0601bd;

        public static final int px111=0x7f0601be;

        public static final int px1110=0x7f0601bf;

        public static final int px1111=0x7f0601c0;

        public static final int px1112=0x7f0601c1;

        public static final int px1113=0x7f0601c2;

        public static final int px1114=0x7f0601c3;

        public static final int px1115=0x7f0601c4;

        public static final int px1116=0x7f0601c5;

        public static final int px1117=0x7f0601c6;

        public static final int px1118=0x7f0601c7;

        public static final int px1119=0x7f0601c8;

        public static final int px112=0x7f0601c9;

        public static final int px1120=0x7f0601ca;

        public static final int px1121=0x7f0601cb;

        public static final int px1122=0x7f0601cc;

        public static final int px1123=0x7f0601cd;

        public static final int px1124=0x7f0601ce;

        public static final int px1125=0x7f0601cf;

        public static final int px1126=0x7f0601d0;

        public static final int px1127=0x7f0601d1;

        public static final int px1128=0x7f0601d2;

        public static final int px1129=0x7f0601d3;
    }

    public static final class drawable {


        public static final int bg_answer_are=0x7f070061;

        public static final int btn_bg_pager_light;

        public static final int btn_bg_pager_normal;

        public static final int btn_bg_square=0x7f070064;

        public static final int btn_bg_square_blue;

        public static final int btn_bg_square_gray;

        public static final int btn_bg_square_transparent;

        public static final int btn_login=0x7f07006c;

        public static final int cursor_rectangle_boarder=0x7f070071;

        public static final int cursor_rectangle_boarder_blue=0x7f070072;

        public static final int cursor_rectangle_boarder_transparent=0x7f070073;

        public static final int cursor_rectangle_boarder_white=0x7f070074;

        public static final int eye_selector=0x7f07007b;

        public static final int ic_fail;

        public static final int ic_success;

        public static final int item_bg=0x7f07008c;

        public static final int item_bg_blue=0x7f07008d;

        public static final int item_bg_bt=0x7f07008e;

        public static final int item_bg_gray=0x7f07008f;

        public static final int item_bg_transparent=0x7f070090;

        public static final int item_bg_white=0x7f070091;

        public static final int item_green_bt=0x7f070092;

        public static final int login_buut=0x7f070093;

        public static final int login_buut_red=0x7f070094;

        public static final int main_bg_chapter_evaluation=0x7f070095;

        public static final int main_bg_company_profile=0x7f070096;

        public static final int main_bg_instructions=0x7f070097;

        public static final int main_bg_knowledge_evaluation=0x7f070098;

        public static final int main_bg_paper_evaluation=0x7f070099;

        public static final int main_bg_user_center=0x7f07009a;

        public static final int mine_btn_back=0x7f07009b;

        public static final int question_bg=0x7f0700b2;

        public static final int svg_line=0x7f0700b5;

        static {
            btn_bg_pager_light=0x7f070062;
            btn_bg_pager_normal=0x7f070063;
            btn_bg_square_blue=0x7f070065;
            btn_bg_square_gray=0x7f070066;
            btn_bg_square_transparent=0x7f070067;
            ic_fail=0x7f070080;
            ic_success=0x7f07008b;
        }

        private drawable() {}
    }

    public static final class id {


        public static final int CHILD_ONLY=0x7f080003;

        public static final int DEFAULT=0x7f080005;

        public static final int FILL=0x7f080006;

        public static final int LTH=0x7f080008;

        public static final int PARENT_ONLY=0x7f08000a;

        public static final int STROKE=0x7f08000c;

        public static final int TRANSLATE=0x7f080010;

        public static final int action_back=0x7f080032;

        public static final int action_more=0x7f080043;

        public static final int action_right=0x7f080044;

        public static final int action_search=0x7f080045;

        public static final int action_title=0x7f080047;

        public static final int analysis;

        public static final int answer;

        public static final int bt;

        public static final int circle=0x7f080066;

        public static final int city;

        public static final int compulsory;

        public static final int count;

        public static final int edition;

        public static final int fragment_container;

        public static final int grade;

        public static final int highschool;

        public static final int image;

        public static final int img;

        public static final int item1;

        public static final int item2;

        public static final int iv_loading=0x7f0800b1;

        public static final int jump;

        public static final int junior;

        public static final int layout;

        public static final int layout_action=0x7f0800b8;

        public static final int layout_image=0x7f0800b9;

        public static final int line=0x7f0800bb;

        public static final int list;

        public static final int listview;

        public static final int loading;

        public static final int login=0x7f0800c3;

        public static final int login_forget_pwd=0x7f0800c4;

        public static final int login_password=0x7f0800c5;

        public static final int login_user=0x7f0800c6;

        public static final int name;

        public static final int network=0x7f0800e9;

        public static final int next;

        public static final int page;

        public static final int pager;

        public static final int pagerLayout;

        public static final int pre;

        public static final int primary;

        public static final int question;

        public static final int question_answer;

        public static final int question_answer_my;

        public static final int question_from;

        public static final int question_from_layout;

        public static final int recyclerView;

        public static final int repoprt_accuracy;

        public static final int repoprt_class;

        public static final int repoprt_date;

        public static final int repoprt_projrct;

        public static final int repoprt_question_num;

        public static final int repoprt_school;

        public static final int repoprt_subject;

        public static final int repoprt_username;

        public static final int round=0x7f08011a;

        public static final int subject;

        public static final int submit;

        public static final int tbs=0x7f080153;

        public static final int tgv_imagelist;

        public static final int title;

        public static final int titleLayout;

        public static final int titleName;

        public static final int tiv_icon;

        public static final int togglePwd=0x7f080169;

        public static final int tv_title;

        public static final int type;

        public static final int webview;

        static {
            analysis=0x7f08004e;
            answer=0x7f08004f;
            bt=0x7f080057;
            city=0x7f080067;
            compulsory=0x7f08006d;
            count=0x7f080073;
            edition=0x7f080086;
            fragment_container=0x7f080097;
            grade=0x7f08009e;
            highschool=0x7f0800a2;
            image=0x7f0800a8;
            img=0x7f0800a9;
            item1=0x7f0800ae;
            item2=0x7f0800af;
            jump=0x7f0800b2;
            junior=0x7f0800b3;
            layout=0x7f0800b7;
            list=0x7f0800be;
            listview=0x7f0800c1;
            loading=0x7f0800c2;
            name=0x7f0800e7;
            next=0x7f0800eb;
            page=0x7f0800f7;
            pager=0x7f0800f8;
            pagerLayout=0x7f0800f9;
            pre=0x7f080104;
            primary=0x7f080105;
            question=0x7f080108;
            question_answer=0x7f080109;
            question_answer_my=0x7f08010a;
            question_from=0x7f08010b;
            question_from_layout=0x7f08010c;
            recyclerView=0x7f08010e;
            repoprt_accuracy=0x7f08010f;
            repoprt_class=0x7f080110;
            repoprt_date=0x7f080111;
            repoprt_projrct=0x7f080112;
            repoprt_question_num=0x7f080113;
            repoprt_school=0x7f080114;
            repoprt_subject=0x7f080115;
            repoprt_username=0x7f080116;
            subject=0x7f080146;
            submit=0x7f080148;
            tgv_imagelist=0x7f080161;
            title=0x7f080163;
            titleLayout=0x7f080165;
            titleName=0x7f080166;
            tiv_icon=0x7f080168;
            tv_title=0x7f080172;
            type=0x7f080173;
            webview=0x7f080183;
        }

        private id() {}
    }

    public static final class layout {


        public static final int activity_main=0x7f0b001c;

        public static final int answer;

        public static final int answer_child_item;

        public static final int answer_item;

        public static final int answer_web;

        public static final int chapter;

        public static final int chapter_item;

        public static final int comment_title=0x7f0b0024;

        public static final int course;

        public static final int course_item_grid;

        public static final int edition_item;

        public static final int exam;

        public static final int exam_item;

        public static final int knowledge;

        public static final int loading=0x7f0b0041;

        public static final int login=0x7f0b0042;

        public static final int main;

        public static final int pager_item=0x7f0b0066;

        public static final int pay=0x7f0b0067;

        public static final int report;

        public static final int report_analysis;

        public static final int report_analysis_web;

        public static final int report_detail;

        public static final int report_detail_item;

        public static final int report_item;

        static {
            answer=0x7f0b001d;
            answer_child_item=0x7f0b001e;
            answer_item=0x7f0b001f;
            answer_web=0x7f0b0020;
            chapter=0x7f0b0022;
            chapter_item=0x7f0b0023;
            course=0x7f0b0026;
            course_item_grid=0x7f0b0027;
            edition_item=0x7f0b0038;
            exam=0x7f0b0039;
            exam_item=0x7f0b003a;
            knowledge=0x7f0b003f;
            main=0x7f0b0043;
            report=0x7f0b0069;
            report_analysis=0x7f0b006a;
            report_analysis_web=0x7f0b006b;
            report_detail=0x7f0b006c;
            report_detail_item=0x7f0b006d;
            report_item=0x7f0b006e;
        }

        private layout() {}
    }

    public static final class mipmap {


        public static final int bgs=0x7f0c0000;

        public static final int btn_back_light=0x7f0c0001;

        public static final int btn_back_normal=0x7f0c0002;

        public static final int cook_bg=0x7f0c0003;

        public static final int default_user=0x7f0c0004;

        public static final int dept_head=0x7f0c0005;

        public static final int dept_right=0x7f0c0006;

        public static final int high_chinese=0x7f0c0007;

        public static final int high_dili=0x7f0c0008;

        public static final int high_english=0x7f0c0009;

        public static final int high_history=0x7f0c000a;

        public static final int high_huaxue=0x7f0c000b;

        public static final int high_math=0x7f0c000c;

        public static final int high_shengwu=0x7f0c000d;

        public static final int high_tongyong=0x7f0c000e;

        public static final int high_wuli=0x7f0c000f;

        public static final int high_xinxi=0x7f0c0010;

        public static final int high_zhengzhi=0x7f0c0011;

        public static final int home_logo=0x7f0c0019;

        public static final int home_top_bg=0x7f0c001b;

        public static final int ic_password=0x7f0c001f;

        public static final int ic_username=0x7f0c0020;

        public static final int image_none;

        public static final int junior_chinese=0x7f0c0023;

        public static final int junior_dili=0x7f0c0024;

        public static final int junior_english=0x7f0c0025;

        public static final int junior_history=0x7f0c0026;

        public static final int junior_huaxue=0x7f0c0027;

        public static final int junior_kexue=0x7f0c0028;

        public static final int junior_math=0x7f0c0029;

        public static final int junior_shengwu=0x7f0c002a;

        public static final int junior_wuli=0x7f0c002b;

        public static final int junior_zhengzhi=0x7f0c002c;

        public static final int lesson_pic_line_android=0x7f0c002d;

        public static final int logo_login=0x7f0c002e;

        public static final int mark_g;

        public static final int mark_r;

        public static final int mark_y;

        public static final int mine_address_bg_all=0x7f0c0032;

        public static final int mine_address_bg_me=0x7f0c0033;

        public static final int primary_chinese=0x7f0c0034;

        public static final int primary_english=0x7f0c0035;

        public static final int primary_kexue=0x7f0c0036;

        public static final int primary_math=0x7f0c0037;

        public static final int primary_sixiang=0x7f0c0038;

        public static final int pwd_none=0x7f0c0039;

        public static final int pwd_visiable=0x7f0c003a;

        public static final int select_light;

        public static final int select_normal;

        public static final int title_left=0x7f0c0041;

        static {
            image_none=0x7f0c0022;
            mark_g=0x7f0c002f;
            mark_r=0x7f0c0030;
            mark_y=0x7f0c0031;
            select_light=0x7f0c003f;
            select_normal=0x7f0c0040;
        }

        private mipmap() {}
    }

    public static final class string {


        public static final int UMNotNow=0x7f0e0000;

        public static final int UMNotNow_stop=0x7f0e0001;

        public static final int UMUpdateNow=0x7f0e0002;

        public static final int UMUpdateTitle=0x7f0e0003;

        public static final int app_name=0x7f0e001f;

        public static final int appversion_msg=0x7f0e0021;

        public static final int appversion_title=0x7f0e0022;

        public static final int authentication=0x7f0e0023;

        public static final int cancel=0x7f0e0025;

        public static final int chapter_evaluation;

        public static final int chinese=0x7f0e002a;

        public static final int city=0x7f0e002c;

        public static final int clear=0x7f0e002d;

        public static final int company_profile=0x7f0e002f;

        public static final int compulsory=0x7f0e0030;

        public static final int count=0x7f0e0031;

        public static final int daode=0x7f0e0032;

        public static final int di=0x7f0e0033;

        public static final int dili=0x7f0e0034;

        public static final int dingyue_error=0x7f0e0035;

        public static final int edition=0x7f0e0036;

        public static final int english=0x7f0e0037;

        public static final int exit=0x7f0e0039;

        public static final int exit_msg=0x7f0e003a;

        public static final int exit_title=0x7f0e003b;

        public static final int grade=0x7f0e003f;

        public static final int highschool;

        public static final int history=0x7f0e0042;

        public static final int huaxue=0x7f0e0043;

        public static final int instructions=0x7f0e0045;

        public static final int jump=0x7f0e0046;

        public static final int junior;

        public static final int knowledge_evaluation;

        public static final int loading=0x7f0e0049;

        public static final int loadings;

        public static final int login=0x7f0e004b;

        public static final int login_error=0x7f0e004c;

        public static final int login_forget_bt=0x7f0e004d;

        public static final int login_forget_pwd=0x7f0e004e;

        public static final int login_forget_title=0x7f0e004f;

        public static final int login_pwd_hit=0x7f0e0050;

        public static final int login_pwd_warming=0x7f0e0051;

        public static final int login_success=0x7f0e0052;

        public static final int login_update_pwd=0x7f0e0053;

        public static final int login_user_hit=0x7f0e0054;

        public static final int login_user_warming=0x7f0e0055;

        public static final int math=0x7f0e0056;

        public static final int net_error=0x7f0e0079;

        public static final int next=0x7f0e007a;

        public static final int next_page=0x7f0e007b;

        public static final int none_data=0x7f0e007c;

        public static final int ok=0x7f0e007d;

        public static final int pager;

        public static final int paper_evaluation;

        public static final int permission_dialog_message=0x7f0e0085;

        public static final int permission_dialog_title=0x7f0e0086;

        public static final int practice=0x7f0e0087;

        public static final int pre_page=0x7f0e0088;

        public static final int previous=0x7f0e0089;

        public static final int primary;

        public static final int question_analysis=0x7f0e008b;

        public static final int question_analysis_title;

        public static final int question_answer=0x7f0e008d;

        public static final int question_answer_my=0x7f0e008e;

        public static final int question_are=0x7f0e008f;

        public static final int question_content=0x7f0e0090;

        public static final int question_from=0x7f0e0091;

        public static final int question_from_erro;

        public static final int question_title=0x7f0e0093;

        public static final int question_title_five=0x7f0e0094;

        public static final int question_title_four=0x7f0e0095;

        public static final int question_title_one=0x7f0e0096;

        public static final int question_title_three=0x7f0e0097;

        public static final int question_title_two=0x7f0e0098;

        public static final int repoprt_accuracy=0x7f0e009e;

        public static final int repoprt_class=0x7f0e009f;

        public static final int repoprt_date=0x7f0e00a0;

        public static final int repoprt_detail_info=0x7f0e00a1;

        public static final int repoprt_info=0x7f0e00a2;

        public static final int repoprt_projrct=0x7f0e00a3;

        public static final int repoprt_question_num=0x7f0e00a4;

        public static final int repoprt_school=0x7f0e00a5;

        public static final int repoprt_subject=0x7f0e00a6;

        public static final int repoprt_userInfo=0x7f0e00a7;

        public static final int repoprt_username=0x7f0e00a8;

        public static final int report;

        public static final int report_chapter;

        public static final int report_knowledge;

        public static final int report_paper;

        public static final int report_select=0x7f0e00ad;

        public static final int report_title_analysis=0x7f0e00ae;

        public static final int report_title_fail_success=0x7f0e00af;

        public static final int report_title_name=0x7f0e00b0;

        public static final int report_title_num=0x7f0e00b1;

        public static final int science=0x7f0e00b2;

        public static final int search_teamember_hit=0x7f0e00b4;

        public static final int setting=0x7f0e00b6;

        public static final int shengwu=0x7f0e00b7;

        public static final int sipin=0x7f0e00b8;

        public static final int subject=0x7f0e00ba;

        public static final int submit=0x7f0e00bb;

        public static final int submit_report=0x7f0e00bc;

        public static final int tongyong_jishu=0x7f0e00bd;

        public static final int type=0x7f0e00be;

        public static final int updater_warming=0x7f0e00bf;

        public static final int user_center=0x7f0e00c0;

        public static final int user_update_pwd_confirm_warming=0x7f0e00c2;

        public static final int user_update_pwd_new_warming=0x7f0e00c3;

        public static final int user_update_pwd_rex_warming=0x7f0e00c4;

        public static final int user_update_pwd_warming=0x7f0e00c5;

        public static final int wuli=0x7f0e00cb;

        public static final int xinxi_jishu=0x7f0e00cc;

        public static final int zhengzhi=0x7f0e00cd;

        static {
            chapter_evaluation=0x7f0e0026;
            highschool=0x7f0e0041;
            junior=0x7f0e0047;
            knowledge_evaluation=0x7f0e0048;
            loadings=0x7f0e004a;
            pager=0x7f0e007e;
            paper_evaluation=0x7f0e007f;
            primary=0x7f0e008a;
            question_analysis_title=0x7f0e008c;
            question_from_erro=0x7f0e0092;
            report=0x7f0e00a9;
            report_chapter=0x7f0e00aa;
            report_knowledge=0x7f0e00ab;
            report_paper=0x7f0e00ac;
        }

        private string() {}
    }
}
