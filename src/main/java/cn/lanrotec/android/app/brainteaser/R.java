package cn.lanrotec.android.app.brainteaser;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adId = 0x7f010001;
    }
    public static final class color {
        public static final int alert=0x7f040000;
        public static final int confirm=0x7f040001;
        public static final int info=0x7f040002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int t1=0x7f020001;
        public static final int t10=0x7f020002;
        public static final int t2=0x7f020003;
        public static final int t3=0x7f020004;
        public static final int t4=0x7f020005;
        public static final int t5=0x7f020006;
        public static final int t6=0x7f020007;
        public static final int t7=0x7f020008;
        public static final int t8=0x7f020009;
        public static final int t9=0x7f02000a;
    }
    public static final class id {
        public static final int action_settings=0x7f09000f;
        public static final int adsLayout=0x7f090007;
        public static final int answerButton=0x7f090005;
        public static final int baiduAdViewBottom=0x7f090008;
        public static final int brainTeaserContent=0x7f090002;
        public static final int buttonLayout=0x7f090003;
        public static final int nextButton=0x7f090006;
        public static final int preButton=0x7f090004;
        public static final int puzzleMainLayout=0x7f090000;
        public static final int textLayout=0x7f090001;
        public static final int BrainTeaserListView=0x7f090009;
        public static final int typeListView=0x7f09000a;
        public static final int brainteaser=0x7f09000b;
        public static final int typeItemImage=0x7f09000c;
        public static final int typeItemTitle=0x7f09000d;
        public static final int typeItemText=0x7f09000e;
    }
    public static final class layout {
        public static final int activity_brainteaser=0x7f030000;
        public static final int activity_brainteaser_list=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int app_msg=0x7f030003;
        public static final int brainteaserlistitem=0x7f030004;
        public static final int typelistitem=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int answerButtonString=0x7f060003;
        public static final int app_name=0x7f060000;
        public static final int nextButtonString=0x7f060004;
        public static final int preButtonString=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] com_baidu_mobads_AdView={
            0x7f010000, 0x7f010001
        };
        public static final int com_baidu_mobads_AdView_adId = 1;
        public static final int com_baidu_mobads_AdView_adSize = 0;
    };
}
