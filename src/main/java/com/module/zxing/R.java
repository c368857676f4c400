package com.module.zxing;

public final class R {
	public static final class raw {
		public static final int beep = 0x7f0f0000;
	}

	public static final class string {
		public static final int app_name = 0x7f100043;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f11000a;
		public static final int AppTheme = 0x7f11000b;
	}

	public static final class layout {
		public static final int activity_capture = 0x7f0c0032;
		public static final int activity_result = 0x7f0c00b6;
		public static final int title = 0x7f0c037c;
		public static final int view_qr_code = 0x7f0c03a5;
	}

	public static final class mipmap {
		public static final int left = 0x7f0e016a;
		public static final int shadow = 0x7f0e02c2;
	}

	public static final class id {
		public static final int capture_container = 0x7f090102;
		public static final int capture_crop_view = 0x7f090103;
		public static final int capture_mask_bottom = 0x7f090105;
		public static final int capture_mask_left = 0x7f090106;
		public static final int capture_mask_right = 0x7f090107;
		public static final int capture_mask_top = 0x7f090108;
		public static final int capture_preview = 0x7f090109;
		public static final int capture_scan_line = 0x7f09010a;
		public static final int capture_title = 0x7f09010b;
		public static final int decode = 0x7f090355;
		public static final int decode_failed = 0x7f090356;
		public static final int decode_succeeded = 0x7f090357;
		public static final int quit = 0x7f090a77;
		public static final int restart_preview = 0x7f090b2f;
		public static final int result_image = 0x7f090b33;
		public static final int result_text = 0x7f090b36;
		public static final int return_scan_result = 0x7f090b47;
		public static final int tv_title = 0x7f090e83;
		public static final int im_right = 0x7f090622;

		public static final int view_qr_bottom = 0x7f090ee0;
		public static final int view_qr_container = 0x7f090ee1;
		public static final int view_qr_left = 0x7f090ee2;
		public static final int view_qr_right = 0x7f090ee3;
		public static final int view_qr_scan = 0x7f090ee4;
		public static final int view_qr_surface_view = 0x7f090ee5;
		public static final int view_qr_top = 0x7f090ee6;
	}
}
