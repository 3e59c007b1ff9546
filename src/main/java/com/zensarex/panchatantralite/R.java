package com.zensarex.panchatantralite;

public final class R {
    public static final class anim {
        public static final int left_slide_in=0x7f040000;
        public static final int left_slide_out=0x7f040001;
        public static final int right_slide_in=0x7f040002;
        public static final int right_slide_out=0x7f040003;
        public static final int rounded_rect=0x7f040004;
        public static final int slide_down_dialog=0x7f040005;
        public static final int slide_up_dialog=0x7f040006;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int appstores=0x7f020000;
        public static final int arrow_next=0x7f020001;
        public static final int arrow_previous=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int button=0x7f020004;
        public static final int button_hr=0x7f020005;
        public static final int buyfullversion=0x7f020006;
        public static final int buyfullversion_poster=0x7f020007;
        public static final int contents=0x7f020008;
        public static final int contents_poster=0x7f020009;
        public static final int cover_end=0x7f02000a;
        public static final int cover_start=0x7f02000b;
        public static final int coverpage=0x7f02000c;
        public static final int coverpage_poster=0x7f02000d;
        public static final int googleplay=0x7f02000e;
        public static final int hide_text_bt=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int introduction=0x7f020011;
        public static final int introduction_poster=0x7f020012;
        public static final int lionmouse_poster=0x7f020013;
        public static final int loinmouse=0x7f020014;
        public static final int next=0x7f020015;
        public static final int page_11=0x7f020016;
        public static final int page_13=0x7f020017;
        public static final int page_5=0x7f020018;
        public static final int page_7=0x7f020019;
        public static final int page_9=0x7f02001a;
        public static final int page_left=0x7f02001b;
        public static final int page_right=0x7f02001c;
        public static final int pagenew_left=0x7f02001d;
        public static final int pagenew_right=0x7f02001e;
        public static final int panchatantra=0x7f02001f;
        public static final int prev=0x7f020020;
        public static final int reviewscomments=0x7f020021;
        public static final int reviewscomments_poster=0x7f020022;
        public static final int show_text_bt=0x7f020023;
        public static final int splash_ipad_1=0x7f020024;
        public static final int splash_ipad_2=0x7f020025;
        public static final int splash_ipad_3=0x7f020026;
        public static final int splash_ipad_4=0x7f020027;
        public static final int splash_ipad_5=0x7f020028;
        public static final int splash_iphone_1=0x7f020029;
        public static final int splash_iphone_2=0x7f02002a;
        public static final int splash_iphone_3=0x7f02002b;
        public static final int splash_iphone_4=0x7f02002c;
        public static final int splash_iphone_5=0x7f02002d;
        public static final int text_bg=0x7f02002e;
    }
    public static final class id {
        public static final int ImageView01=0x7f080003;
        public static final int back=0x7f08000b;
        public static final int buyVolume3=0x7f080016;
        public static final int closeContent=0x7f080012;
        public static final int content=0x7f080005;
        public static final int contentOpen=0x7f080002;
        public static final int contentsOpenButton=0x7f080010;
        public static final int continueLite=0x7f080018;
        public static final int contopen=0x7f08000a;
        public static final int coverPage=0x7f080014;
        public static final int cover_poster=0x7f080008;
        public static final int crocAndMonkey=0x7f080015;
        public static final int frameVideo=0x7f08000d;
        public static final int getiton=0x7f08000c;
        public static final int gotoNext=0x7f080007;
        public static final int gotoPrev=0x7f080000;
        public static final int hideText=0x7f080019;
        public static final int imageView1=0x7f080013;
        public static final int intro=0x7f080004;
        public static final int moral=0x7f08001b;
        public static final int nextPage=0x7f080006;
        public static final int open=0x7f080009;
        public static final int prevPage=0x7f080001;
        public static final int reviewAndComments=0x7f080017;
        public static final int showText=0x7f080011;
        public static final int stillImage=0x7f08000f;
        public static final int title=0x7f08001a;
        public static final int videoPlayer=0x7f08000e;
    }
    public static final class layout {
        public static final int activity_introduction=0x7f030000;
        public static final int activity_introtext=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_story=0x7f030003;
        public static final int contents=0x7f030004;
        public static final int main=0x7f030005;
        public static final int showtext=0x7f030006;
    }
    public static final class raw {
        public static final int page_11=0x7f050000;
        public static final int page_13=0x7f050001;
        public static final int page_5=0x7f050002;
        public static final int page_7=0x7f050003;
        public static final int page_9=0x7f050004;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int DialogAnimation=0x7f070002;
        public static final int DialogSlideAnim=0x7f070003;
    }
}
