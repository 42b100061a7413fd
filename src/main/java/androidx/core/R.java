package androidx.core;

public final class R{
	private R(){}
	public static final class attr{
		public static final int alpha=0x7f020027;
		public static final int font=0x7f020073;
		/**
		* The authority of the Font Provider to be used for the request.
		*/
		public static final int fontProviderAuthority=0x7f020075;
		/**
		* The sets of hashes for the font provider to verify.
		*/
		public static final int fontProviderCerts=0x7f020076;
		/**
		* The strategy to be used for fetching the font which is not currently cached.
		*/
		public static final int fontProviderFetchStrategy=0x7f020077;
		/**
		* The length of time in milliseconds to wait for the font to be fetched.
		*/
		public static final int fontProviderFetchTimeout=0x7f020078;
		/**
		* The package of the Font Provider to be used for the request.
		*/
		public static final int fontProviderPackage=0x7f020079;
		/**
		* The query to be sent over to the provider. It is up to the provider to interpret the value.
		*/
		public static final int fontProviderQuery=0x7f02007a;
		public static final int fontStyle=0x7f02007b;
		/**
		* The variation settings to be applied to the font.
		*/
		public static final int fontVariationSettings=0x7f02007c;
		public static final int fontWeight=0x7f02007d;
		public static final int ttcIndex=0x7f020103;
		private attr(){}
	}
	public static final class color{
		public static final int notification_action_color_filter=0x7f040053;
		public static final int notification_icon_bg_color=0x7f040054;
		public static final int ripple_material_light=0x7f04005f;
		public static final int secondary_text_default_material_light=0x7f040061;
		private color(){}
	}
	public static final class dimen{
		public static final int compat_button_inset_horizontal_material=0x7f05004d;
		public static final int compat_button_inset_vertical_material=0x7f05004e;
		public static final int compat_button_padding_horizontal_material=0x7f05004f;
		public static final int compat_button_padding_vertical_material=0x7f050050;
		/**
		* The corner radius value used by platform controls. Used by compat controls on older
		*		platform versions.
		*/
		public static final int compat_control_corner_material=0x7f050051;
		public static final int compat_notification_large_icon_max_height=0x7f050052;
		public static final int compat_notification_large_icon_max_width=0x7f050053;
		public static final int notification_action_icon_size=0x7f050089;
		public static final int notification_action_text_size=0x7f05008a;
		public static final int notification_big_circle_margin=0x7f05008b;
		public static final int notification_content_margin_start=0x7f05008c;
		public static final int notification_large_icon_height=0x7f05008d;
		public static final int notification_large_icon_width=0x7f05008e;
		public static final int notification_main_column_padding_top=0x7f05008f;
		public static final int notification_media_narrow_margin=0x7f050090;
		public static final int notification_right_icon_size=0x7f050091;
		public static final int notification_right_side_padding_top=0x7f050092;
		public static final int notification_small_icon_background_padding=0x7f050093;
		public static final int notification_small_icon_size_as_large=0x7f050094;
		public static final int notification_subtext_size=0x7f050095;
		public static final int notification_top_pad=0x7f050096;
		public static final int notification_top_pad_large_text=0x7f050097;
		private dimen(){}
	}
	public static final class drawable{
		public static final int notification_action_background=0x7f0600db;
		public static final int notification_bg=0x7f0600dc;
		public static final int notification_bg_low=0x7f0600dd;
		public static final int notification_bg_low_normal=0x7f0600de;
		public static final int notification_bg_low_pressed=0x7f0600df;
		public static final int notification_bg_normal=0x7f0600e0;
		public static final int notification_bg_normal_pressed=0x7f0600e1;
		public static final int notification_icon_background=0x7f0600e2;
		public static final int notification_template_icon_bg=0x7f0600e3;
		public static final int notification_template_icon_low_bg=0x7f0600e4;
		public static final int notification_tile_bg=0x7f0600e5;
		public static final int notify_panel_notification_icon_bg=0x7f0600e6;
		private drawable(){}
	}
	public static final class id{
		public static final int action_container=0x7f07000f;
		public static final int action_divider=0x7f070011;
		public static final int action_image=0x7f070012;
		public static final int action_text=0x7f070018;
		public static final int actions=0x7f070019;
		public static final int async=0x7f070023;
		public static final int blocking=0x7f070028;
		public static final int chronometer=0x7f07003b;
		public static final int forever=0x7f070071;
		public static final int icon=0x7f070077;
		public static final int icon_group=0x7f070078;
		public static final int info=0x7f07007f;
		public static final int italic=0x7f070082;
		public static final int line1=0x7f07008c;
		public static final int line3=0x7f07008d;
		public static final int normal=0x7f070113;
		public static final int notification_background=0x7f070114;
		public static final int notification_main_column=0x7f070115;
		public static final int notification_main_column_container=0x7f070116;
		public static final int right_icon=0x7f070136;
		public static final int right_side=0x7f070137;
		/**
		* The tag for view transition group ids.
		*/
		public static final int tag_transition_group=0x7f070158;
		/**
		* The tag for storing the unhandled key event manager.
		*/
		public static final int tag_unhandled_key_event_manager=0x7f070159;
		/**
		* The tag for storing the unhandled key event listeners.
		*/
		public static final int tag_unhandled_key_listeners=0x7f07015a;
		public static final int text=0x7f07015d;
		public static final int text2=0x7f07015e;
		public static final int time=0x7f070162;
		public static final int title=0x7f070164;
		private id(){}
	}
	public static final class integer{
		public static final int status_bar_notification_info_maxnum=0x7f080005;
		private integer(){}
	}
	public static final class layout{
		public static final int notification_action=0x7f090058;
		public static final int notification_action_tombstone=0x7f090059;
		public static final int notification_template_custom_big=0x7f090060;
		public static final int notification_template_icon_group=0x7f090061;
		public static final int notification_template_part_chronometer=0x7f090065;
		public static final int notification_template_part_time=0x7f090066;
		private layout(){}
	}
	public static final class string{
		/**
		* Message to describe the maximum number of notifications that can be
		*	        displayed in the status bar using the default notification layout.
		*/
		public static final int status_bar_notification_info_overflow=0x7f0b0093;
		private string(){}
	}
	public static final class style{
		public static final int TextAppearance_Compat_Notification=0x7f0c00ee;
		public static final int TextAppearance_Compat_Notification_Info=0x7f0c00ef;
		public static final int TextAppearance_Compat_Notification_Line2=0x7f0c00f1;
		public static final int TextAppearance_Compat_Notification_Time=0x7f0c00f4;
		public static final int TextAppearance_Compat_Notification_Title=0x7f0c00f6;
		public static final int Widget_Compat_NotificationActionContainer=0x7f0c0161;
		public static final int Widget_Compat_NotificationActionText=0x7f0c0162;
		private style(){}
	}
	public static final class styleable{
		public static final int ColorStateListItem_alpha=2;
		public static final int ColorStateListItem_android_alpha=1;
		/**
		  *   <p>Color to use.</p>
		  */
		public static final int ColorStateListItem_android_color=0;
		public static final int FontFamilyFont_android_font=0;
		public static final int FontFamilyFont_android_fontStyle=2;
		public static final int FontFamilyFont_android_fontVariationSettings=4;
		public static final int FontFamilyFont_android_fontWeight=1;
		public static final int FontFamilyFont_android_ttcIndex=3;
		public static final int FontFamilyFont_font=5;
		public static final int FontFamilyFont_fontStyle=6;
		public static final int FontFamilyFont_fontVariationSettings=7;
		public static final int FontFamilyFont_fontWeight=8;
		public static final int FontFamilyFont_ttcIndex=9;
		/**
		* The authority of the Font Provider used for the request.
		*/
		public static final int FontFamily_fontProviderAuthority=0;
		/**
		* The sets of hashes for the Font Provider are optional.
		*/
		public static final int FontFamily_fontProviderCerts=1;
		/**
		* The strategy is optional and can be either "blocking" or "async". By default,
		*	 	"blocking"  is used. If "blocking" is used {@link android.graphics.Typeface} creation method
		*  	will block until the font is fetched. If "async" is used, the method will return
		*  	null typeface immediately and invoke callback later. If the given font is cached in the
		*  	provider, the returned font will be the original type. However, if the given font was not
		*  	cached in provider, the returned font will be a fallback font and will be updated after
		*  	the result comes back.
		*/
		public static final int FontFamily_fontProviderFetchStrategy=2;
		/**
		* Indicates how long {@link Typeface#create} will block and wait until the font is fetched.
		*/
		public static final int FontFamily_fontProviderFetchTimeout=3;
		/**
		* The package of Font Provider to be used for the request.
		*/
		public static final int FontFamily_fontProviderPackage=4;
		/**
		* This value is passed as a parameter to Font Provider to fetch the right font.
		*/
		public static final int FontFamily_fontProviderQuery=5;
		public static final int GradientColorItem_android_color=0;
		/**
		  *   <p>Specifies the relative position for a color in the <var>gradient</var>
		  *                  specified by the start color, center color, and end color. The value
		  *                  defines the position along the gradient line (which always ranges from
		  *                  0 to 1) and the color values are placed proportionally.</p>
		  */
		public static final int GradientColorItem_android_offset=1;
		/**
		  *   <p>Color to use at the center point.  Can be omitted if you don't
		  *                  want a center color.</p>
		  */
		public static final int GradientColor_android_centerColor=7;
		public static final int GradientColor_android_centerX=3;
		public static final int GradientColor_android_centerY=4;
		/**
		  *   <p>Ending color.</p>
		  */
		public static final int GradientColor_android_endColor=1;
		public static final int GradientColor_android_endX=10;
		public static final int GradientColor_android_endY=11;
		public static final int GradientColor_android_gradientRadius=5;
		/**
		  *   <p>Starting color.</p>
		  */
		public static final int GradientColor_android_startColor=0;
		/**
		  *   <p>X coordinate of the start point origin.</p>
		  */
		public static final int GradientColor_android_startX=8;
		/**
		  *   <p>Y coordinate of the start point origin.</p>
		  */
		public static final int GradientColor_android_startY=9;
		public static final int GradientColor_android_tileMode=6;
		public static final int GradientColor_android_type=2;
		public static final int[]ColorStateListItem={0x010101a5,0x0101031f,0x7f020027};
		/**
		  * Attributes that can be used with a FontFamily tag.
		  */
		public static final int[]FontFamily={0x7f020075,0x7f020076,0x7f020077,0x7f020078,0x7f020079,0x7f02007a};
		public static final int[]FontFamilyFont={0x01010532,0x01010533,0x0101053f,0x0101056f,0x01010570,0x7f020073,0x7f02007b,0x7f02007c,0x7f02007d,0x7f020103};
		public static final int[]GradientColor={0x0101019d,0x0101019e,0x010101a1,0x010101a2,0x010101a3,0x010101a4,0x01010201,0x0101020b,0x01010510,0x01010511,0x01010512,0x01010513};
		/**
		  * Attributes that can be used with a gradient color item tag.
		  */
		public static final int[]GradientColorItem={0x010101a5,0x01010514};
		private styleable(){}
	}
}
