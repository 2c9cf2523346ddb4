package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130903353;
        public static final int keylines = 2130903619;
        public static final int layout_anchor = 2130903634;
        public static final int layout_anchorGravity = 2130903635;
        public static final int layout_behavior = 2130903636;
        public static final int layout_dodgeInsetEdges = 2130903685;
        public static final int layout_insetEdge = 2130903695;
        public static final int layout_keyline = 2130903696;
        public static final int statusBarBackground = 2130904003;

        private attr() {}
    }

    public static final class id {
        public static final int bottom = 2131230874;
        public static final int end = 2131231043;
        public static final int left = 2131231189;
        public static final int none = 2131231282;
        public static final int right = 2131231340;
        public static final int start = 2131231407;
        public static final int top = 2131231646;

        private id() {}
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131821598;

        private style() {}
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout = new int[]{2130903619, 2130904003};
        public static final int[] CoordinatorLayout_Layout = new int[]{
                16842931, 2130903634, 2130903635, 2130903636, 2130903685, 2130903695, 2130903696};

        private styleable() {}
    }
}
