package com.garbemex.tv.client.evaluation;

public final class R {
    private R() {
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

	public static final class styleable {
		private styleable() {
		}

		public static final int[] BGAFlowLayout = { 2130903359, 2130903360, 2130903361 };
		public static final int BGAFlowLayout_fl_horizontalChildGap = 0;

		public static final int BGAFlowLayout_fl_isDistributionWhiteSpacing = 1;
		public static final int BGAFlowLayout_fl_verticalChildGap = 2;

		public static final int[] CircularProgress = { 2130903132 };
		public static final int CircularProgress_borderWidth = 0;

		public static final int[] RoundImageView = { 2130903131, 2130903766 };
		public static final int RoundImageView_borderRadius = 0;
		public static final int RoundImageView_type = 1;

		public static final int[] RoundProgressBar = { 2130903093, 2130903544, 2130903597, 2130903598, 2130903599,
				2130903639, 2130903656, 2130903718, 2130903726, 2130903728 };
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

		public static final int[] TvButton = { 2130903083, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125,
				2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903275, 2130903276, 2130903277,
				2130903278, 2130903279, 2130903287, 2130903309, 2130903311, 2130903601, 2130903602 };
		public static final int TvButton_animationType = 0;
		public static final int TvButton_boarder = 1;
		public static final int TvButton_boarderBottom = 2;
		public static final int TvButton_boarderBottomInt = 3;
		public static final int TvButton_boarderInt = 4;

		public static final int TvButton_boarderLeft = 5;
		public static final int TvButton_boarderLeftInt = 6;

		public static final int TvButton_boarderRight = 7;
		public static final int TvButton_boarderRightInt = 8;
		public static final int TvButton_boarderTop = 9;
		public static final int TvButton_boarderTopInt = 10;

		public static final int TvButton_cursorRes = 11;
		public static final int TvButton_cursorRes_1280 = 12;
		public static final int TvButton_cursorRes_1920 = 13;
		public static final int TvButton_cursorRes_2560 = 14;
		public static final int TvButton_cursorRes_3840 = 15;

		public static final int TvButton_delay = 16;
		public static final int TvButton_durationLarge = 17;
		public static final int TvButton_durationSmall = 18;
		public static final int TvButton_scalable = 19;
		public static final int TvButton_scale = 20;

		public static final int[] TvGridView = { 2130903083, 2130903121, 2130903122, 2130903123, 2130903124,
				2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903233, 2130903275,
				2130903276, 2130903277, 2130903278, 2130903279, 2130903287, 2130903309, 2130903311, 2130903312,
				2130903407, 2130903414, 2130903437, 2130903562, 2130903564, 2130903601, 2130903602, 2130903606,
				2130903607, 2130903630, 2130903631 };
		public static final int TvGridView_animationType = 0;
		public static final int TvGridView_boarder = 1;
		public static final int TvGridView_boarderBottom = 2;
		public static final int TvGridView_boarderBottomInt = 3;
		public static final int TvGridView_boarderInt = 4;

		public static final int TvGridView_boarderLeft = 5;
		public static final int TvGridView_boarderLeftInt = 6;
		public static final int TvGridView_boarderRight = 7;
		public static final int TvGridView_boarderRightInt = 8;
		public static final int TvGridView_boarderTop = 9;
		public static final int TvGridView_boarderTopInt = 10;

		public static final int TvGridView_columns = 11;
		public static final int TvGridView_cursorRes = 12;
		public static final int TvGridView_cursorRes_1280 = 13;
		public static final int TvGridView_cursorRes_1920 = 14;
		public static final int TvGridView_cursorRes_2560 = 15;
		public static final int TvGridView_cursorRes_3840 = 16;

		public static final int TvGridView_delay = 17;
		public static final int TvGridView_durationLarge = 18;
		public static final int TvGridView_durationSmall = 19;
		public static final int TvGridView_durationTranslate = 20;
		public static final int TvGridView_initFocus = 21;

		public static final int TvGridView_itemHeight = 22;
		public static final int TvGridView_itemWidth = 23;
		public static final int TvGridView_paddingLeft = 24;
		public static final int TvGridView_paddingTop = 25;
		public static final int TvGridView_scalable = 26;

		public static final int TvGridView_scale = 27;
		public static final int TvGridView_scrollDelay = 28;
		public static final int TvGridView_scrollDuration = 29;
		public static final int TvGridView_spaceHori = 30;
		public static final int TvGridView_spaceVert = 31;

		public static final int[] TvHorizontalGridView = { 2130903083, 2130903121, 2130903122, 2130903123, 2130903124,
				2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903275, 2130903276,
				2130903277, 2130903278, 2130903279, 2130903287, 2130903309, 2130903311, 2130903312, 2130903407,
				2130903414, 2130903437, 2130903562, 2130903564, 2130903600, 2130903601, 2130903602, 2130903606,
				2130903607, 2130903630, 2130903631 };
		public static final int TvHorizontalGridView_animationType = 0;
		public static final int TvHorizontalGridView_boarder = 1;
		public static final int TvHorizontalGridView_boarderBottom = 2;
		public static final int TvHorizontalGridView_boarderBottomInt = 3;
		public static final int TvHorizontalGridView_boarderInt = 4;

		public static final int TvHorizontalGridView_boarderLeft = 5;
		public static final int TvHorizontalGridView_boarderLeftInt = 6;

		public static final int TvHorizontalGridView_boarderRight = 7;
		public static final int TvHorizontalGridView_boarderRightInt = 8;

		public static final int TvHorizontalGridView_boarderTop = 9;
		public static final int TvHorizontalGridView_boarderTopInt = 10;

		public static final int TvHorizontalGridView_cursorRes = 11;
		public static final int TvHorizontalGridView_cursorRes_1280 = 12;
		public static final int TvHorizontalGridView_cursorRes_1920 = 13;
		public static final int TvHorizontalGridView_cursorRes_2560 = 14;
		public static final int TvHorizontalGridView_cursorRes_3840 = 15;

		public static final int TvHorizontalGridView_delay = 16;
		public static final int TvHorizontalGridView_durationLarge = 17;
		public static final int TvHorizontalGridView_durationSmall = 18;
		public static final int TvHorizontalGridView_durationTranslate = 19;
		public static final int TvHorizontalGridView_initFocus = 20;

		public static final int TvHorizontalGridView_itemHeight = 21;
		public static final int TvHorizontalGridView_itemWidth = 22;
		public static final int TvHorizontalGridView_paddingLeft = 23;
		public static final int TvHorizontalGridView_paddingTop = 24;
		public static final int TvHorizontalGridView_rows = 25;

		public static final int TvHorizontalGridView_scalable = 26;
		public static final int TvHorizontalGridView_scale = 27;
		public static final int TvHorizontalGridView_scrollDelay = 28;
		public static final int TvHorizontalGridView_scrollDuration = 29;
		public static final int TvHorizontalGridView_spaceHori = 30;

		public static final int TvHorizontalGridView_spaceVert = 31;

		public static final int[] TvListView = { 2130903083, 2130903121, 2130903122, 2130903123, 2130903124,
				2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903275, 2130903276,
				2130903277, 2130903278, 2130903279, 2130903287, 2130903309, 2130903311, 2130903363, 2130903407,
				2130903414, 2130903437, 2130903562, 2130903564, 2130903601, 2130903602, 2130903606, 2130903607,
				2130903631 };
		public static final int TvListView_animationType = 0;
		public static final int TvListView_boarder = 1;
		public static final int TvListView_boarderBottom = 2;
		public static final int TvListView_boarderBottomInt = 3;
		public static final int TvListView_boarderInt = 4;

		public static final int TvListView_boarderLeft = 5;
		public static final int TvListView_boarderLeftInt = 6;

		public static final int TvListView_boarderRight = 7;
		public static final int TvListView_boarderRightInt = 8;
		public static final int TvListView_boarderTop = 9;
		public static final int TvListView_boarderTopInt = 10;

		public static final int TvListView_cursorRes = 11;
		public static final int TvListView_cursorRes_1280 = 12;
		public static final int TvListView_cursorRes_1920 = 13;
		public static final int TvListView_cursorRes_2560 = 14;
		public static final int TvListView_cursorRes_3840 = 15;

		public static final int TvListView_delay = 16;
		public static final int TvListView_durationLarge = 17;
		public static final int TvListView_durationSmall = 18;
		public static final int TvListView_focusOption = 19;
		public static final int TvListView_initFocus = 20;

		public static final int TvListView_itemHeight = 21;
		public static final int TvListView_itemWidth = 22;
		public static final int TvListView_paddingLeft = 23;
		public static final int TvListView_paddingTop = 24;
		public static final int TvListView_scalable = 25;

		public static final int TvListView_scale = 26;
		public static final int TvListView_scrollDelay = 27;
		public static final int TvListView_scrollDuration = 28;
		public static final int TvListView_spaceVert = 29;

		public static final int[] TvLoadingBar = { 2130903198, 2130903287, 2130903405, 2130903575, 2130903718,
				2130903723, 2130903728 };
		public static final int TvLoadingBar_clockwise = 0;
		public static final int TvLoadingBar_delay = 1;

		public static final int TvLoadingBar_imageRes = 2;
		public static final int TvLoadingBar_period = 3;
		public static final int TvLoadingBar_textColor = 4;
		public static final int TvLoadingBar_textDisplayable = 5;
		public static final int TvLoadingBar_textSize = 6;

		public static final int[] TvMarqueeText = { 2130903575, 2130903694, 2130903730, 2130903769 };
		public static final int TvMarqueeText_period = 0;
		public static final int TvMarqueeText_text = 1;
		public static final int TvMarqueeText_textStyle = 2;
		public static final int TvMarqueeText_vague = 3;

		public static final int[] TvProgressBar = { 2130903095, 2130903544, 2130903584, 2130903585, 2130903593,
				2130903599, 2130903656, 2130903718, 2130903723, 2130903728 };
		public static final int TvProgressBar_backgroundColor = 0;
		public static final int TvProgressBar_max = 1;
		public static final int TvProgressBar_progressEndColor = 2;
		public static final int TvProgressBar_progressStartColor = 3;
		public static final int TvProgressBar_rectRadius = 4;

		public static final int TvProgressBar_roundWidth = 5;
		public static final int TvProgressBar_style = 6;

		public static final int TvProgressBar_textColor = 7;
		public static final int TvProgressBar_textDisplayable = 8;
		public static final int TvProgressBar_textSize = 9;

		public static final int[] TvRelativeLayout = { 2130903083, 2130903121, 2130903122, 2130903123, 2130903124,
				2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903275, 2130903287,
				2130903309, 2130903311, 2130903601, 2130903602 };
		public static final int TvRelativeLayout_animationType = 0;
		public static final int TvRelativeLayout_boarder = 1;
		public static final int TvRelativeLayout_boarderBottom = 2;
		public static final int TvRelativeLayout_boarderBottomInt = 3;
		public static final int TvRelativeLayout_boarderInt = 4;

		public static final int TvRelativeLayout_boarderLeft = 5;
		public static final int TvRelativeLayout_boarderLeftInt = 6;

		public static final int TvRelativeLayout_boarderRight = 7;
		public static final int TvRelativeLayout_boarderRightInt = 8;
		public static final int TvRelativeLayout_boarderTop = 9;
		public static final int TvRelativeLayout_boarderTopInt = 10;

		public static final int TvRelativeLayout_cursorRes = 11;
		public static final int TvRelativeLayout_delay = 12;
		public static final int TvRelativeLayout_durationLarge = 13;
		public static final int TvRelativeLayout_durationSmall = 14;
		public static final int TvRelativeLayout_scalable = 15;

		public static final int TvRelativeLayout_scale = 16;

		public static final int[] TvRelativeLayoutAsGroup = { 2130903083, 2130903121, 2130903122, 2130903123,
				2130903124, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903275,
				2130903276, 2130903277, 2130903278, 2130903279, 2130903287, 2130903309, 2130903311, 2130903312,
				2130903407, 2130903414, 2130903437, 2130903562, 2130903564, 2130903601, 2130903602 };
		public static final int TvRelativeLayoutAsGroup_animationType = 0;
		public static final int TvRelativeLayoutAsGroup_boarder = 1;
		public static final int TvRelativeLayoutAsGroup_boarderBottom = 2;
		public static final int TvRelativeLayoutAsGroup_boarderBottomInt = 3;
		public static final int TvRelativeLayoutAsGroup_boarderInt = 4;

		public static final int TvRelativeLayoutAsGroup_boarderLeft = 5;
		public static final int TvRelativeLayoutAsGroup_boarderLeftInt = 6;

		public static final int TvRelativeLayoutAsGroup_boarderRight = 7;
		public static final int TvRelativeLayoutAsGroup_boarderRightInt = 8;
		public static final int TvRelativeLayoutAsGroup_boarderTop = 9;
		public static final int TvRelativeLayoutAsGroup_boarderTopInt = 10;

		public static final int TvRelativeLayoutAsGroup_cursorRes = 11;
		public static final int TvRelativeLayoutAsGroup_cursorRes_1280 = 12;
		public static final int TvRelativeLayoutAsGroup_cursorRes_1920 = 13;
		public static final int TvRelativeLayoutAsGroup_cursorRes_2560 = 14;
		public static final int TvRelativeLayoutAsGroup_cursorRes_3840 = 15;

		public static final int TvRelativeLayoutAsGroup_delay = 16;
		public static final int TvRelativeLayoutAsGroup_durationLarge = 17;
		public static final int TvRelativeLayoutAsGroup_durationSmall = 18;
		public static final int TvRelativeLayoutAsGroup_durationTranslate = 19;
		public static final int TvRelativeLayoutAsGroup_initFocus = 20;

		public static final int TvRelativeLayoutAsGroup_itemHeight = 21;
		public static final int TvRelativeLayoutAsGroup_itemWidth = 22;
		public static final int TvRelativeLayoutAsGroup_paddingLeft = 23;
		public static final int TvRelativeLayoutAsGroup_paddingTop = 24;
		public static final int TvRelativeLayoutAsGroup_scalable = 25;

		public static final int TvRelativeLayoutAsGroup_scale = 26;

		public static final int[] TvSubButton = { 2130903083, 2130903121, 2130903122, 2130903123, 2130903124,
				2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903275, 2130903276,
				2130903277, 2130903278, 2130903279, 2130903287, 2130903309, 2130903311, 2130903601, 2130903602 };
		public static final int TvSubButton_animationType = 0;
		public static final int TvSubButton_boarder = 1;
		public static final int TvSubButton_boarderBottom = 2;
		public static final int TvSubButton_boarderBottomInt = 3;
		public static final int TvSubButton_boarderInt = 4;

		public static final int TvSubButton_boarderLeft = 5;
		public static final int TvSubButton_boarderLeftInt = 6;

		public static final int TvSubButton_boarderRight = 7;
		public static final int TvSubButton_boarderRightInt = 8;

		public static final int TvSubButton_boarderTop = 9;
		public static final int TvSubButton_boarderTopInt = 10;

		public static final int TvSubButton_cursorRes = 11;
		public static final int TvSubButton_cursorRes_1280 = 12;
		public static final int TvSubButton_cursorRes_1920 = 13;
		public static final int TvSubButton_cursorRes_2560 = 14;
		public static final int TvSubButton_cursorRes_3840 = 15;

		public static final int TvSubButton_delay = 16;
		public static final int TvSubButton_durationLarge = 17;
		public static final int TvSubButton_durationSmall = 18;
		public static final int TvSubButton_scalable = 19;
		public static final int TvSubButton_scale = 20;

		public static final int[] TvTabHost = { 2130903083, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274,
				2130903275, 2130903280, 2130903287, 2130903293, 2130903309, 2130903310, 2130903311, 2130903601,
				2130903602, 2130903720, 2130903722, 2130903728, 2130903744, 2130903751, 2130903755 };
		public static final int TvTabHost_animationType = 0;
		public static final int TvTabHost_cursorHeight = 1;
		public static final int TvTabHost_cursorMarginBottom = 2;
		public static final int TvTabHost_cursorMarginLeft = 3;
		public static final int TvTabHost_cursorMarginRight = 4;
		public static final int TvTabHost_cursorMarginTop = 5;
		public static final int TvTabHost_cursorRes = 6;
		public static final int TvTabHost_cursorWidth = 7;
		public static final int TvTabHost_delay = 8;
		public static final int TvTabHost_dividerHeight = 9;
		public static final int TvTabHost_durationLarge = 10;
		public static final int TvTabHost_durationScroll = 11;
		public static final int TvTabHost_durationSmall = 12;
		public static final int TvTabHost_scalable = 13;
		public static final int TvTabHost_scale = 14;
		public static final int TvTabHost_textColorDefault = 15;
		public static final int TvTabHost_textColorSelected = 16;
		public static final int TvTabHost_textSize = 17;
		public static final int TvTabHost_titleHeight = 18;
		public static final int TvTabHost_titleSpace = 19;
		public static final int TvTabHost_titleWidth = 20;
	}
}
