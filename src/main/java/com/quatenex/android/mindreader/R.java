package com.quatenex.android.mindreader;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int scroll_bg=0x7f020002;
        public static final int sym1=0x7f020003;
        public static final int sym10=0x7f020004;
        public static final int sym11=0x7f020005;
        public static final int sym12=0x7f020006;
        public static final int sym13=0x7f020007;
        public static final int sym14=0x7f020008;
        public static final int sym15=0x7f020009;
        public static final int sym16=0x7f02000a;
        public static final int sym17=0x7f02000b;
        public static final int sym18=0x7f02000c;
        public static final int sym19=0x7f02000d;
        public static final int sym2=0x7f02000e;
        public static final int sym20=0x7f02000f;
        public static final int sym21=0x7f020010;
        public static final int sym3=0x7f020011;
        public static final int sym4=0x7f020012;
        public static final int sym5=0x7f020013;
        public static final int sym6=0x7f020014;
        public static final int sym7=0x7f020015;
        public static final int sym8=0x7f020016;
        public static final int sym9=0x7f020017;
    }
    public static final class id {
        public static final int background=0x7f060004;
        public static final int bttn=0x7f060008;
        public static final int example_lbl=0x7f060006;
        public static final int final_symbol=0x7f060009;
        public static final int grid=0x7f060003;
        public static final int lbl=0x7f060005;
        public static final int pic=0x7f060001;
        public static final int scroll_background=0x7f060007;
        public static final int txt=0x7f060002;
        public static final int widget44=0x7f060000;
    }
    public static final class layout {
        public static final int cell=0x7f030000;
        public static final int grid_main=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class raw {
        public static final int ambiance=0x7f040000;
        public static final int click=0x7f040001;
        public static final int end=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int bg_desc=0x7f050002;
        public static final int bttn_desc=0x7f050004;
        public static final int ex1=0x7f05000c;
        public static final int ex2=0x7f05000d;
        public static final int ex3=0x7f05000e;
        public static final int final_sym=0x7f05000f;
        public static final int hello=0x7f050000;
        public static final int next=0x7f050003;
        public static final int play_again=0x7f05000a;
        public static final int scroll_bg_desc=0x7f05000b;
        public static final int txt1=0x7f050005;
        public static final int txt2=0x7f050006;
        public static final int txt3=0x7f050007;
        public static final int txt4=0x7f050008;
        public static final int txt5=0x7f050009;
    }
}
