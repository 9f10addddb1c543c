package cn.lanrotec.android.app.brainteaser;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
