package com.zalvinex.fftools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.airbnb.lottie.LottieAnimationView;
import com.github.megatronking.stringfog.xor.a;
import com.makeramen.roundedimageview.RoundedImageView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MainActivity extends AppCompatActivity {

	private static final int REQ_CD_PERMISION = 43;
	
	Uri startUri;
	private Uri uri2;
	private LinearLayout top;
	private LinearLayout main;
	private LinearLayout bot;
	private ShimmerLayout shimmer1;
	TextView t_versionapp;
	private ImageView imageview1;
	private TextView t_tittle;
	private LinearLayout l_choose;
	private ScrollView vscroll1;
	TextView t_choose;
	RelativeLayout r_ff;
	RelativeLayout r_ffmax;
	private LinearLayout linear12;
	private TextView textview1;
	private RoundedImageView i_bgff;
	private LinearLayout l_mainff;
	private ImageView i_ff;
	private LinearLayout l_mainff1;
	private TextView text_ff;
	TextView t_ingame;
	private SeekBar seekbar_ingame;
	private TextView t_weapon;
	private LinearLayout l_weapons;
	private SeekBar seekbar_weapons;
	private LinearLayout l_weapon1;
	private LinearLayout l_weapon2;
	private LinearLayout l_weapon3;
	private ImageView i_smg;
	TextView t_smg;
	private ImageView i_sg;
	TextView t_sg;
	private ImageView i_ar;
	TextView t_ar;
	Switch s_configff;
	Switch s_avatarff_semihs;
	Switch s_avatarff_hand;
	private Switch switch1;
	Switch s_configffmax;
	Switch s_avatarffmax_semihs;
	Switch s_avatarffmax_hand;
	private Switch switch2;
	TimerTask refreshTimer;
	SharedPreferences ffPrefs;
	SharedPreferences ffMaxPrefs;
	SharedPreferences settings;
	TextView t_pkgff;
	TextView t_startff;
	private RoundedImageView i_bgffmax;
	private LinearLayout linear10;
	private ImageView i_ffmax;
	private LinearLayout linear11;
	private TextView text_ffmax;
	TextView t_pkgffmax;
	TextView t_startffmax;
	private ShimmerLayout shimmer_text;
	private ImageView imageview2;
	private TextView t_notice;
	LinearLayout l_main1;
	private LinearLayout l_boostermain;
	private LinearLayout l_notifications;
	private LinearLayout l_ingamesensity;
	LinearLayout l_switchff;
	LinearLayout l_switchffmax;
	private LinearLayout l_txtbooster;
	LottieAnimationView lottie1;
	TextView t_memory;
	private TextView t_versionandroid;
	private TextView t_dpi;
	TextView t_notifications;
	TextView t_gamechoose;
	private LinearLayout l_weaponsensity;
	private AlertDialog.Builder ad;
	private AlertDialog.Builder ad3;
	SharedPreferences appcore;
	private RequestParams loader;
	private ResponseListener lc;
	Uri createdUri;
	private DocumentFile treeUri;
	private DocumentFile rootdir;
	DocumentFile zipFile;
	DocumentFile zipDownload;
	DocumentFile targetFolder;
	Timer _mTimer = new Timer();
	private String localPath = "";
	private double heightInches = 0;
	private double screenWidthPixels = 0;
	private double density = 0;
	private double screenWidthDp = 0;
	private String sd = "";
	private String osv = "";
	double ingameSeek = 0;
	double weaponsSeek = 0;
	String commandOutput = "";
	double configFfState = 0;
	double avatarFfSemiHsState = 0;
	double avatarFfHandState = 0;
	double configFfMaxState = 0;
	double avatarFfMaxSemiHsState = 0;
	double avatarFfMaxHandState = 0;
	String unzipPath = "";
	String zipPath = "";
	String downloadedFileName = "";
	double progressCount = 0;
	HashMap<String, Object> extras = new HashMap<>();
	private double i2 = 0;
	private String s = "";
	String versionLabel = "";
	private Intent intent = new Intent();
	Intent launchIntent = new Intent();
	
	@Override
	protected void onPause() {
		super.onPause();
		StartAppAd.showAd(MainActivity.this);
	}
	
	private void initViews(Bundle _savedInstanceState) {
		top = (LinearLayout) findViewById(R.id.l_top);
		main = (LinearLayout) findViewById(R.id.l_main);
		bot = (LinearLayout) findViewById(R.id.l_bottom);
		shimmer1 = (ShimmerLayout) findViewById(R.id.linear13);
		t_versionapp = (TextView) findViewById(R.id.t_versionapp);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		t_tittle = (TextView) findViewById(R.id.t_tittle);
		l_choose = (LinearLayout) findViewById(R.id.l_choose);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		t_choose = (TextView) findViewById(R.id.t_choose);
		r_ff = (RelativeLayout) findViewById(R.id.r_ff);
		r_ffmax = (RelativeLayout) findViewById(R.id.r_ffmax);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		textview1 = (TextView) findViewById(R.id.textview1);
		i_bgff = (RoundedImageView) findViewById(R.id.i_bgff);
		l_mainff = (LinearLayout) findViewById(R.id.l_mainff);
		i_ff = (ImageView) findViewById(R.id.i_ff);
		l_mainff1 = (LinearLayout) findViewById(R.id.l_mainff1);
		text_ff = (TextView) findViewById(R.id.text_ff);
		t_pkgff = (TextView) findViewById(R.id.t_pkgff);
		t_startff = (TextView) findViewById(R.id.t_startff);
		i_bgffmax = (RoundedImageView) findViewById(R.id.i_bgffmax);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		i_ffmax = (ImageView) findViewById(R.id.i_ffmax);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		text_ffmax = (TextView) findViewById(R.id.text_ffmax);
		t_pkgffmax = (TextView) findViewById(R.id.t_pkgffmax);
		t_startffmax = (TextView) findViewById(R.id.t_startffmax);
		shimmer_text = (ShimmerLayout) findViewById(R.id.shimmer_text);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		t_notice = (TextView) findViewById(R.id.t_notice);
		l_main1 = (LinearLayout) findViewById(R.id.l_main1);
		l_boostermain = (LinearLayout) findViewById(R.id.l_boostermain);
		l_notifications = (LinearLayout) findViewById(R.id.l_notifications);
		l_ingamesensity = (LinearLayout) findViewById(R.id.l_ingamesensity);
		l_switchff = (LinearLayout) findViewById(R.id.l_switchff);
		l_switchffmax = (LinearLayout) findViewById(R.id.l_switchffmax);
		l_txtbooster = (LinearLayout) findViewById(R.id.l_txtbooster);
		lottie1 = (LottieAnimationView) findViewById(R.id.lottie1);
		t_memory = (TextView) findViewById(R.id.t_memory);
		t_versionandroid = (TextView) findViewById(R.id.t_versionandroid);
		t_dpi = (TextView) findViewById(R.id.t_dpi);
		t_notifications = (TextView) findViewById(R.id.t_notifications);
		t_gamechoose = (TextView) findViewById(R.id.t_gamechoose);
		l_weaponsensity = (LinearLayout) findViewById(R.id.l_weaponsensity);
		t_ingame = (TextView) findViewById(R.id.t_ingame);
		seekbar_ingame = (SeekBar) findViewById(R.id.seekbar_ingame);
		t_weapon = (TextView) findViewById(R.id.t_weapon);
		l_weapons = (LinearLayout) findViewById(R.id.l_weapons);
		seekbar_weapons = (SeekBar) findViewById(R.id.seekbar_weapons);
		l_weapon1 = (LinearLayout) findViewById(R.id.l_weapon1);
		l_weapon2 = (LinearLayout) findViewById(R.id.l_weapon2);
		l_weapon3 = (LinearLayout) findViewById(R.id.l_weapon3);
		i_smg = (ImageView) findViewById(R.id.i_smg);
		t_smg = (TextView) findViewById(R.id.t_smg);
		i_sg = (ImageView) findViewById(R.id.i_sg);
		t_sg = (TextView) findViewById(R.id.t_sg);
		i_ar = (ImageView) findViewById(R.id.i_ar);
		t_ar = (TextView) findViewById(R.id.t_ar);
		s_configff = (Switch) findViewById(R.id.s_configff);
		s_avatarff_semihs = (Switch) findViewById(R.id.s_avatarff_semihs);
		s_avatarff_hand = (Switch) findViewById(R.id.s_avatarff_hand);
		switch1 = (Switch) findViewById(R.id.switch1);
		s_configffmax = (Switch) findViewById(R.id.s_configffmax);
		s_avatarffmax_semihs = (Switch) findViewById(R.id.s_avatarffmax_semihs);
		s_avatarffmax_hand = (Switch) findViewById(R.id.s_avatarffmax_hand);
		switch2 = (Switch) findViewById(R.id.switch2);
		ffPrefs = getSharedPreferences(a.a(""), Activity.MODE_PRIVATE);
		ffMaxPrefs = getSharedPreferences(a.a(""), Activity.MODE_PRIVATE);
		settings = getSharedPreferences(a.a(""), Activity.MODE_PRIVATE);
		ad = new AlertDialog.Builder(this);
		ad3 = new AlertDialog.Builder(this);
		appcore = getSharedPreferences(a.a(""), Activity.MODE_PRIVATE);
		loader = new RequestParams(this);
		
		imageview1.setOnClickListener(new AboutDialogClickListener(this));
		r_ff.setOnClickListener(new FfClickListener(this));
		r_ffmax.setOnClickListener(new FfMaxClickListener(this));
		lottie1.setOnClickListener(new LottieClickListener(this));
		seekbar_ingame.setOnSeekBarChangeListener(new IngameSeekBarListener(this));
		seekbar_weapons.setOnSeekBarChangeListener(new ProgressSliderListener(this));
		s_configff.setOnCheckedChangeListener(new ModeOneCheckListener(this));
		s_avatarff_semihs.setOnCheckedChangeListener(new ModeTwoCheckListener(this));
		s_avatarff_hand.setOnCheckedChangeListener(new ModeThreeCheckListener(this));
		s_configffmax.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
		s_avatarffmax_semihs.setOnCheckedChangeListener(new PrimaryToggleListener(this));
		s_avatarffmax_hand.setOnCheckedChangeListener(new SecondaryToggleListener(this));
		lc = new ServerResponseHandler(this);
	}
	
	private static void mkdirs(File outputDir, String path) {
		File d = new File(outputDir, path);
		if( !d.exists() ){
			d.mkdirs();
		}
	}
	
	private static void writeZip(ZipInputStream zipInputStream, File unzipDirectory, String entryName) throws IOException {
		byte[] buffer = new byte[4096];
		try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(unzipDirectory, entryName)))) {
			int read = 0;
			while ((read=zipInputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, read);
			}
		}
	}
	
	private static void checkInside(File dir, String name) throws IOException {
		String base = dir.getCanonicalPath();
		String target = new File(dir, name).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!target.equals(base) && !target.startsWith(prefix)) {
			throw new IOException(name);
		}
	}
	
	private static String getParent(String path) {
		int last = path.lastIndexOf(File.separatorChar);
		if (last == -1) {
			return null;
		}else {
			return path.substring(0, last);
		}
	}
	
	private void initialize() {
		
		loader.request(a.a(""), a.a(""), a.a(""), lc);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
			
			try{ 
				rootdir = DocumentFile.fromTreeUri(MainActivity.this, Uri.parse(a.a(""))); if (!rootdir.canRead() || !rootdir.canWrite()) { _permision(main); }} catch (Exception e) { _permision(main); }
		}
		else {
			Utils.showToast(getApplicationContext(), a.a(""));
		}
		
		s = a.a("");
		textview1.setText(s.substring(0, 1).toUpperCase().concat(s.substring(1, s.length()).toLowerCase()));
		textview1.setVisibility(View.GONE);
		l_main1.setVisibility(View.GONE);
		i2 = 0;
		shimmer_text.startShimmerAnimation();
		shimmer1.startShimmerAnimation();
		t_notice.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		
		UnityAds.initialize(this, a.a(""), false);
		BannerView bv = new BannerView(this, a.a(""), new UnityBannerSize(320, 50));
		bv.setListener(new BannerEventListener(this));
		bv.load();
		bot.addView(bv);
		
	}
	
	public void _permision(final View _view) {
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		intent.setAction(a.a(""));
		Uri uri = Uri.parse(a.a(""));
		intent.putExtra(a.a(""), uri);
		startActivityForResult(intent, REQ_CD_PERMISION);
	}
	
	// Extracts the zip file into the given directory; false on any I/O error.
	Boolean unzip(final String _path, final String _zipFile) {
		try (ZipInputStream inputStream = new ZipInputStream(new FileInputStream(_zipFile))) {
			File unzipDirectory = new File(_path);
			ZipEntry entry = null;
			while(( entry = inputStream.getNextEntry())!= null){
				String entryName = entry.getName();
				checkInside(unzipDirectory, entryName);
				if (entry.isDirectory()) {
					mkdirs(unzipDirectory, entryName);
				} else {
					String parent = getParent(entryName);
					if ( parent != null) {
						mkdirs(unzipDirectory, parent);
					}
					writeZip(inputStream, unzipDirectory, entryName);
				}
			}
		} catch (IOException ioe){
			return false;
		}
		return true;
	}
	
	@Override
	public void onStop() {
		super.onStop();
		refreshTimer.cancel();
	}
	
	public void _startRefTimer() {
		refreshTimer = new RefreshTimerTask(this);
		_mTimer.scheduleAtFixedRate(refreshTimer, 0, 500);
	}
	
	public void _rippleRoundStroke(final View _view, final String _color_1, final String _color_2, final double _round, final double _stroke, final String _stroke_color) {
		GradientDrawable gd = new GradientDrawable(); gd.setColor(Color.parseColor(_color_1)); gd.setCornerRadius((float)_round); gd.setStroke((int)_stroke, 	Color.parseColor(a.a("") + _stroke_color.replace(a.a(""), ""))); _view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_color_2)}), gd, null));
	}
	
	// Runs the command and keeps its standard output in commandOutput.
	public void runCommand(final String _command) {
		StringBuilder output = new StringBuilder();
		try {
			Process process = Runtime.getRuntime().exec(_command);
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				output.append(line + "\n");
			}
			reader.close();
			process.destroy();
			commandOutput = output.toString();
		} catch (IOException e) {
			commandOutput = a.a("");
		}
	}
	
	public void _syncFf() {
		try {
			if (Double.parseDouble(ffPrefs.getString(a.a(""), "")) == 0) {
				s_configff.setChecked(true);
			}
			else {
				s_configff.setChecked(false);
			}
			if (Double.parseDouble(ffPrefs.getString(a.a(""), "")) == 0) {
				s_avatarff_semihs.setChecked(true);
			}
			else {
				s_avatarff_semihs.setChecked(false);
			}
			if (Double.parseDouble(ffPrefs.getString(a.a(""), "")) == 0) {
				s_avatarff_hand.setChecked(true);
			}
			else {
				s_avatarff_hand.setChecked(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void _webDialog(final String _url) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		WebView webView = new WebView(this);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setUserAgentString(a.a(""));
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.loadUrl(_url);
		webView.setWebViewClient(new DialogWebViewClient(this));
		builder.setView(webView);
		builder.setNegativeButton(a.a(""), new WebDialogCloseListener(this));
		builder.show();
	}
	
	public void _syncFfMax() {
		try {
			if (Double.parseDouble(ffMaxPrefs.getString(a.a(""), "")) == 0) {
				s_configffmax.setChecked(true);
			}
			else {
				s_configffmax.setChecked(false);
			}
			if (Double.parseDouble(ffMaxPrefs.getString(a.a(""), "")) == 0) {
				s_avatarffmax_semihs.setChecked(true);
			}
			else {
				s_avatarffmax_semihs.setChecked(false);
			}
			if (Double.parseDouble(ffMaxPrefs.getString(a.a(""), "")) == 0) {
				s_avatarffmax_hand.setChecked(true);
			}
			else {
				s_avatarffmax_hand.setChecked(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Deprecated
	public void showMessage(final String _message) {
		Toast.makeText(getApplicationContext(), _message, Toast.LENGTH_SHORT).show();
	}
	
	public void loadUnityAd() {
		UnityAds.load(a.a(""), new AdLoadListener(this));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		if(_resultCode == Activity.RESULT_OK){
			if(_data != null){
				uri2 = _data.getData();
				if (Uri.decode(uri2.toString()).endsWith(a.a(""))){
					_permision(main);
				} else{
					int takeFlags = intent.getFlags();
					takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					getContentResolver().takePersistableUriPermission(uri2, takeFlags);
					appcore.edit().putString(a.a(""), uri2.toString()).commit();
					treeUri = DocumentFile.fromTreeUri(this, uri2);
					rootdir = treeUri.createFile(a.a(""), a.a(""));
					createdUri = rootdir.getUri();
					appcore.edit().putString(a.a(""), createdUri.toString().replace(a.a(""), "")).commit();
					try{
						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),createdUri);
						Utils.showToast(getApplicationContext(), a.a(""));
					}catch(FileNotFoundException e){}
					
				}
				
			}
		}
		else {
			recreate();
		}
		
	}
	
	@Override
	public void onBackPressed() {
		final AlertDialog bb = new AlertDialog.Builder(this).create();
		View lvw = getLayoutInflater().inflate(R.layout.backpress, null);
		bb.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		bb.setView(lvw);
		
		final TextView t1 = (TextView) lvw.findViewById(R.id.t1);
		final TextView t2 = (TextView) lvw.findViewById(R.id.t2);
		final TextView b1 = (TextView) lvw.findViewById(R.id.b1);
		final TextView b2 = (TextView) lvw.findViewById(R.id.b2);
		final LinearLayout bg = (LinearLayout) lvw.findViewById(R.id.bg);
		
		t1.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.BOLD);
		t2.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.BOLD);
		b1.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.BOLD);
		b2.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.BOLD);
		
		t1.setText(a.a(""));
		t2.setText(a.a(""));
		b1.setText(a.a(""));
		b2.setText(a.a(""));
		
		_rippleRoundStroke(bg, a.a(""), a.a(""), 15,0, a.a(""));
		_rippleRoundStroke(b1, a.a(""), a.a(""), 15,0, a.a(""));
		_rippleRoundStroke(b2, a.a(""), a.a(""), 15,0, a.a(""));
		
		b1.setOnClickListener(new ClearPrefsClickListener(this, bb));
		b2.setOnClickListener(new ExitClickListener(this));
		
		bb.setCancelable(true);
		bb.show();
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initViews(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, a.a("")) != PackageManager.PERMISSION_DENIED
		&& ContextCompat.checkSelfPermission(this, a.a("")) != PackageManager.PERMISSION_DENIED) {
			initialize();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[] {a.a(""), a.a("")}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1000) {
			initialize();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		try {
			PackageManager packageManager = getPackageManager();
			packageManager.getApplicationInfo(a.a(""), PackageManager.GET_META_DATA);
			PackageInfo info = packageManager.getPackageInfo(a.a(""), 0);
			t_pkgff.setText(info.versionName);
			Drawable icon = getPackageManager().getApplicationIcon(a.a(""));
			i_ff.setImageDrawable(icon);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			t_startff.setText(a.a(""));
		}
		try {
			PackageManager packageManager = getPackageManager();
			packageManager.getApplicationInfo(a.a(""), PackageManager.GET_META_DATA);
			PackageInfo info = packageManager.getPackageInfo(a.a(""), 0);
			t_pkgffmax.setText(info.versionName);
			Drawable icon = getPackageManager().getApplicationIcon(a.a(""));
			i_ffmax.setImageDrawable(icon);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			t_startffmax.setText(a.a(""));
		}
		
		try {
			
			PackageManager packageManager = getPackageManager();
			packageManager.getApplicationInfo(a.a(""), PackageManager.GET_META_DATA);
			PackageInfo info = packageManager.getPackageInfo(a.a(""), 0);
			t_versionapp.setText(info.versionName);
			
		}catch (PackageManager.NameNotFoundException ff) {
			
			ff.printStackTrace();
		}
		
		GradientDrawable weapon1Background = new GradientDrawable();
		weapon1Background.setColor(Color.parseColor(a.a("")));
		weapon1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		l_weapon1.setBackground(weapon1Background);
		
		GradientDrawable weapon2Background = new GradientDrawable();
		weapon2Background.setColor(Color.parseColor(a.a("")));
		weapon2Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		l_weapon2.setBackground(weapon2Background);
		
		GradientDrawable weapon3Background = new GradientDrawable();
		weapon3Background.setColor(Color.parseColor(a.a("")));
		weapon3Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		l_weapon3.setBackground(weapon3Background);
		
		seekbar_weapons.setProgressDrawable(getDrawable(R.drawable.custom_seekbar));
		seekbar_weapons.setSplitTrack(false);
		seekbar_weapons.setThumb(getDrawable(R.drawable.thumb));
		
		seekbar_ingame.setProgressDrawable(getDrawable(R.drawable.custom_seekbar));
		seekbar_ingame.setSplitTrack(false);
		seekbar_ingame.setThumb(getDrawable(R.drawable.thumb));
		
		// Screen diagonal in inches, rounded to one decimal
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		heightInches = Math.round(10.0 * Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2.0) + Math.pow(metrics.heightPixels / metrics.ydpi, 2.0))) / 10.0;
		screenWidthPixels = metrics.widthPixels;
		density = metrics.density;
		//get dp of pixel
		screenWidthDp = screenWidthPixels / density;
		t_dpi.setText(a.a("").concat(String.valueOf((long)(screenWidthDp))));
		
		//detect android
		osv = Build.VERSION.RELEASE;
		sd = Build.VERSION.SDK;
		
		if(sd.equals(a.a("")) || sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a("")) || sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a("")) || sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		if(sd.equals(a.a(""))){
			t_versionandroid.setText(a.a("").concat(osv).concat(a.a("")));
		}
		_startRefTimer();
		_syncFf();
		_syncFfMax();
		_rippleRoundStroke(l_boostermain, a.a(""), a.a(""), 15, 0, a.a(""));
		_rippleRoundStroke(l_weapons, a.a(""), a.a(""), 15, 0, a.a(""));
		_rippleRoundStroke(l_weaponsensity, a.a(""), a.a(""), 15, 0, a.a(""));
		_rippleRoundStroke(l_ingamesensity, a.a(""), a.a(""), 15, 0, a.a(""));
		_rippleRoundStroke(l_notifications, a.a(""), a.a(""), 15, 0, a.a(""));
		_rippleRoundStroke(l_switchff, a.a(""), a.a(""), 15, 0, a.a(""));
		_rippleRoundStroke(l_switchffmax, a.a(""), a.a(""), 15, 0, a.a(""));
		
		t_notifications.setSelected(true);
		t_notice.setSelected(true);
		GradientDrawable notificationsBackground = new GradientDrawable();
		notificationsBackground.setColor(Color.parseColor(a.a("")));
		notificationsBackground.setCornerRadii(new float[] { 50, 50, 50, 50, 50, 50, 50, 50});
		t_notifications.setBackground(notificationsBackground);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { t_notifications.setElevation(8); }
		
		t_tittle.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_versionapp.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_choose.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		text_ff.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_pkgff.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		text_ffmax.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_pkgffmax.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_notice.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_memory.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_versionandroid.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_dpi.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_smg.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_sg.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_ar.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_ingame.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_weapon.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_notifications.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_gamechoose.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		s_configff.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		s_avatarff_semihs.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		s_avatarff_hand.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		switch1.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		s_configffmax.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		s_avatarffmax_semihs.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		s_avatarffmax_hand.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		switch2.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_startffmax.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_startff.setTypeface(Typeface.createFromAsset(getAssets(),a.a("")), Typeface.NORMAL);
		t_startffmax.setVisibility(View.GONE);
		t_startff.setVisibility(View.GONE);
		s_avatarffmax_hand.setVisibility(View.GONE);
		switch2.setVisibility(View.GONE);
		s_avatarff_hand.setVisibility(View.GONE);
		switch1.setVisibility(View.GONE);
	}
}
