/*
 * Runs the photo editor screen: the user picks a gallery image or takes a camera photo, crops it
 * inside a shaped mask, and adds text and stickers on an editor view. Both image sources end in
 * tempFile: a gallery pick is copied there, the camera writes there directly, and onActivityResult
 * decodes it down-scaled into AppSettings.selectedPhoto before opening the crop dialog. The text,
 * sticker and crop dialogs store their views in fields and hand this activity to many listener
 * classes, which read and change that shared state. onCreate must run first, since it records the
 * screen size in AppSettings, creates tempFile and the content resolver, and builds the
 * interstitial the ad helpers use.
 */
package free.photoframes.garden;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import collage.editor.EditorView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prineto.android.collageviews.TransformTouchListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("ClickableViewAccessibility")
public class Act_Photo extends Activity {

	RelativeLayout mainFrame;
	EditorView editorView;
	private SdkHelper sdkHelper = null;
	private RelativeLayout sorterLayout;

	GestureDetector gestureDetector;
	private ImageView selectHelpButton;
	private ImageView selectImageButton;
	private ImageView selectTextButton;
	private ImageView selectStickerButton;
	private ImageView selectSaveButton;
	private ImageView circleButton;
	private ImageView loveButton;
	private ImageView starButton;
	private ImageView rectangleButton;
	private ImageView doneButton;
	private ImageView closeButton;
	ProgressDialog loadingDialog;
	Bitmap photoBitmap;
	RelativeLayout textLayout;
	TextView previewText;
	private Button fontButton;
	private Button alignButton;
	private Button colorButton;
	private Button hideFontsButton;
	private Button hideColorsButton;
	private Button hideKeyboardButton;
	GridView recentColorGrid;
	EditText textInput;
	ListView fontList;
	LinearLayout colorPanel;
	GridView shaderGrid;
	Dialog cropDialog;
	Dialog stickerDialog;
	InterstitialAd interstitialAd;
	private ImageView textDoneImage;
	private ImageView colorImage;
	RelativeLayout cropLayout;
	private RelativeLayout mainLayout;
	MaskableFrameLayout maskLayout;
	private ImageView cropPhoto;
	private ContentResolver contentResolver;
	private File tempFile;

	InputMethodManager inputMethodManager;

	ColorPaletteAdapter colorAdapter;

	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured yet is
	 * measured, laid out at the origin at its measured size and drawn; one that already has a
	 * height is laid out at its own bounds and drawn at its current width and height. The size
	 * used must be positive, since Bitmap.createBitmap rejects a zero width or height.
	 */
	public static Bitmap captureView(View v) {
		Bitmap b = null;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			b = Bitmap
					.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return b;
	}

	/**
	 * Decodes in two passes over two separately opened streams: the first reads only the bounds,
	 * the second decodes with a power-of-two sample size. Returns null when the file can't be
	 * opened or read, and BitmapFactory also yields null for data it can't decode.
	 */
	private Bitmap loadScaledBitmap(String filePath) {
		Uri uri = uriFromPath(filePath);
		try {
			InputStream in = contentResolver.openInputStream(uri);
			BitmapFactory.Options optionsSize = new BitmapFactory.Options();
			optionsSize.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, optionsSize);
			in.close();

			int inSampleSize = 1;
			if (optionsSize.outHeight > maxSize || optionsSize.outWidth > maxSize) {
				// The exponent is the ratio's logarithm in base one half, rounded. For a 4000x3000
				// image, 1024/4000 = 0.256, whose log is about 1.97, rounded to 2, so inSampleSize
				// is 4 and the bitmap comes out 1000x750. Rounding can leave a side above maxSize:
				// a 1200-pixel side gives about 0.23, rounded to 0, so the sample size stays 1.
				double scaleRatio =
						(double) maxSize / Math.max(optionsSize.outHeight, optionsSize.outWidth);
				inSampleSize = (int) Math.pow(2,
						Math.round(Math.log(scaleRatio) / Math.log(0.5d)));
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = inSampleSize;

			InputStream in2 = contentResolver.openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in2, null, options);
			in2.close();
			return bitmap;
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1 at end of stream; neither stream is closed
	 * here, so the caller owns both.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] bytes = new byte[1024];
		while (true) {
			int count = input.read(bytes);
			if (count != -1) {
				output.write(bytes, 0, count);
			} else {
				return;
			}
		}
	}

	private Uri uriFromPath(String filePath) {
		return Uri.fromFile(new File(filePath));
	}

	/**
	 * Request code 1 sends the picked content through the copy into tempFile in onActivityResult.
	 */
	final void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	final void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		// Request code 2 is handled as a photo the camera wrote to tempFile.
		startActivityForResult(intent, 2);
	}

	/**
	 * Shows the interstitial only when one is loaded; otherwise starts a load so a later call can
	 * show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requires interstitialAd to be set, which onCreate does before its first call; a new request
	 * is sent only when no ad is loaded.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	// Text Dialog

	protected void showTextDialog() {
		// Builds a new full-screen dialog on every call and rebinds all of its view fields, so the
		// listeners created here work on the newest dialog's views. The input method manager is
		// stored in a field along with them.
		Dialog dialog = new Dialog(Act_Photo.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.text_dialog);
		dialog.setCancelable(true);
		inputMethodManager = (InputMethodManager) getBaseContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		textInput = (EditText) dialog.findViewById(R.id.main_et1);
		previewText = (TextView) dialog.findViewById(R.id.main_textview1);
		fontList = (ListView) dialog.findViewById(R.id.fontlv);
		colorPanel = (LinearLayout) dialog.findViewById(R.id.linearLayout5);
		shaderGrid = (GridView) dialog.findViewById(R.id.shadergv);
		fontButton = (Button) dialog.findViewById(R.id.button_font);
		alignButton = (Button) dialog.findViewById(R.id.button_al);
		colorButton = (Button) dialog.findViewById(R.id.button_color);
		hideFontsButton = (Button) dialog.findViewById(R.id.hide_btn1);
		hideColorsButton = (Button) dialog.findViewById(R.id.hide_btn2);
		hideKeyboardButton = (Button) dialog.findViewById(R.id.hide_btn3);
		textDoneImage = (ImageView) dialog.findViewById(R.id.img_done1);
		textLayout = (RelativeLayout) dialog.findViewById(R.id.relativeLayout1);
		colorImage = (ImageView) dialog.findViewById(R.id.img_colore1);
		colorImage.setOnClickListener(new ColorPickListener(this));
		recentColorGrid = (GridView) dialog.findViewById(R.id.gv_color_last);
		textInput.addTextChangedListener(new TextChangeListener(this));
		textInput.setOnFocusChangeListener(new FocusChangeListener(this));
		fontList
				.setAdapter(new FontAdapter(this, AppSettings.fonts));
		fontList.setOnItemClickListener(new FontItemClickListener(this));
		// setupShaderGrid reads shaderGrid, so it has to follow the findViewById that assigns it.
		setupShaderGrid();
		fontButton.setOnClickListener(new ButtonFontListener(this));
		alignButton.setOnClickListener(new AlignClickListener(this));
		colorButton.setOnClickListener(new ColorButtonListener(this));
		colorAdapter = new ColorPaletteAdapter(getApplicationContext(),
				AppSettings.colors);
		recentColorGrid.setAdapter(colorAdapter);
		hideFontsButton.setOnClickListener(new HideFontsListener(this));
		hideColorsButton.setOnClickListener(new HideColorsListener(this));
		hideKeyboardButton.setOnClickListener(new HideKeyboardListener(this));
		recentColorGrid.setOnItemClickListener(new ColorItemClickListener(this));
		// The done listener receives the dialog itself as well as this activity.
		textDoneImage.setOnClickListener(new DoneClickListener(this, dialog));
		dialog.show();
	}

	protected void setupShaderGrid() {
		ShaderAdapter shaderAdapter = new ShaderAdapter(getApplicationContext(),
				AppSettings.shaders);
		shaderGrid.setAdapter(shaderAdapter);
		shaderGrid.setOnItemClickListener(new ShaderItemClickListener(this));
	}

	protected void showStickerDialog()
	{
		// Not cancelable, so the back key doesn't dismiss it; closing is left to the listener on
		// dialog_close1. Its content is a square as wide as the screen is tall.
		stickerDialog =
				new Dialog(Act_Photo.this, R.style.free_floating_dialog);
		stickerDialog.setCancelable(false);
		stickerDialog.setContentView(R.layout.sticker_dialog);
		RelativeLayout stickerLayout =
				(RelativeLayout) stickerDialog
						.findViewById(R.id.stickRel);
		stickerLayout.getLayoutParams().width = AppSettings.screenHeight;
		stickerLayout.getLayoutParams().height = AppSettings.screenHeight;
		GridView gridview =
				(GridView) stickerDialog.findViewById(R.id.stickergv);
		Button button =
				(Button) stickerDialog
						.findViewById(R.id.dialog_close1);
		gridview
				.setAdapter(new StickerAdapter(getApplicationContext(),
						AppSettings.stickers));
		button.setOnClickListener(new CancelClickListener(this));
		gridview.setOnItemClickListener(new BackgroundPickListener(this));
		stickerDialog.show();
	}

	@SuppressLint("NewApi")
	public void showCropDialog() {
		// Sizes come from screenHeight, which onCreate stores: with a height of 1920 the outer
		// square is 1920, the crop area 960 and the mask (int)(1920 / 2.05) = 936, so the mask
		// sits inside the crop area whose background is circlemask.
		cropDialog =
				new Dialog(Act_Photo.this, R.style.free_floating_dialog);
		cropDialog.setCancelable(false);
		cropDialog.setCanceledOnTouchOutside(false);
		cropDialog.setContentView(R.layout.crop_dialog);

		mainLayout =
				(RelativeLayout) cropDialog.findViewById(R.id.mainLin);
		mainLayout.getLayoutParams().width = AppSettings.screenHeight;
		mainLayout.getLayoutParams().height = AppSettings.screenHeight;
		cropLayout =
				(RelativeLayout) cropDialog.findViewById(R.id.main_crop);
		cropLayout.getLayoutParams().width = AppSettings.screenHeight / 2;
		cropLayout.getLayoutParams().height = AppSettings.screenHeight / 2;
		cropLayout.setBackgroundResource(R.drawable.circlemask);
		maskLayout =
				(MaskableFrameLayout) cropDialog.findViewById(R.id.mainMask);
		maskLayout.getLayoutParams().width = (int) (AppSettings.screenHeight / 2.05);
		maskLayout.getLayoutParams().height = (int) (AppSettings.screenHeight / 2.05);
		// The mask is cleared, then set to the circle, which is the shape shown when the dialog
		// opens.
		maskLayout.setMask(null);
		maskLayout.setMask(R.drawable.circle);
		cropPhoto =
				(ImageView) cropDialog.findViewById(R.id.mask2_photo);
		// TransformTouchListener lets the photo be dragged, scaled and turned inside the mask.
		// AppSettings.selectedPhoto must already hold the decoded image, as onActivityResult
		// ensures before calling here.
		cropPhoto.setOnTouchListener(new TransformTouchListener());

		cropPhoto.setImageBitmap(AppSettings.selectedPhoto);
		circleButton =
				(ImageView) cropDialog.findViewById(R.id.circle);
		loveButton =
				(ImageView) cropDialog.findViewById(R.id.love);
		starButton =
				(ImageView) cropDialog.findViewById(R.id.star);
		rectangleButton =
				(ImageView) cropDialog
						.findViewById(R.id.rectangel);
		doneButton =
				(ImageView) cropDialog.findViewById(R.id.done123);
		closeButton =
				(ImageView) cropDialog.findViewById(R.id.close123);
		circleButton.setOnClickListener(new CircleMaskListener(this));
		loveButton.setOnClickListener(new HeartMaskListener(this));
		starButton.setOnClickListener(new StarMaskListener(this));
		rectangleButton.setOnClickListener(new SquareMaskListener(this));
		closeButton.setOnClickListener(new DismissClickListener(this));
		doneButton.setOnClickListener(new DoneMaskListener(this));
		cropDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Nothing happens, not even the super call, unless the result is RESULT_OK. Codes 1 and 2
		// come from pickImage and takePhoto; any other code falls through the switch.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1:
					try {
						// The picked content is copied to tempFile first, because loadScaledBitmap
						// opens its source twice by file Uri. A failure here shows the same message.
						try (InputStream iStream = getContentResolver().openInputStream(data.getData());
								FileOutputStream fOutputStream = new FileOutputStream(tempFile)) {
							copyStream(iStream, fOutputStream);
						}

						// Once copied, the pick is decoded the same way as a camera photo; null
						// means tempFile couldn't be opened, read or decoded.
						AppSettings.selectedPhoto = loadScaledBitmap(tempFile.getPath());
						if (AppSettings.selectedPhoto != null) {
							showCropDialog();
						} else {
							Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
						}
					} catch (Exception e) {
						Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
					}
					break;
				case 2:
					// No copy is needed here; a null result shows the same message as the pick
					// path.
					AppSettings.selectedPhoto = loadScaledBitmap(tempFile.getPath());
					if (AppSettings.selectedPhoto != null) {
						showCropDialog();
					} else {
						Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
					}
					break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_photo);
		// selectedTool is reset to 0 each time the activity is created.
		selectedTool = 0;
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PhotoAdListener(this));

		loadInterstitialAd();
		// The screen size goes into AppSettings before any dialog opens, because the sticker and
		// crop dialogs size themselves from screenHeight.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		AppSettings.screenWidth = size.x;
		AppSettings.screenHeight = size.y;

		contentResolver = getContentResolver();

		// External storage is used when mounted, otherwise the app's private files directory; both
		// use the name temp_photo.jpg, so each new pick or photo overwrites the previous one.
		tempFile = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
				new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg") :
				new File(this.getFilesDir(), "temp_photo.jpg");

		sdkHelper = new LegacySdkHelper();

		// FROYO and later get ModernSdkHelper, older versions LegacySdkHelper.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			sdkHelper = new ModernSdkHelper();
		} else {
			sdkHelper = new LegacySdkHelper();
		}
		// The progress dialog exists before LoadImageTask starts with this activity, and the user
		// can't cancel it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Image...");
		loadingDialog.setCancelable(false);
		try {
			new LoadImageTask(this).execute();
		} catch (Exception e) {
			mainFrame.setBackgroundResource(AppSettings.frames[AppSettings.frameIndex]);
		}

		mainFrame =
				(RelativeLayout) findViewById(R.id.mainFrame);
		sorterLayout =
				(RelativeLayout) findViewById(R.id.sorterView);
		selectHelpButton =
				(ImageView) findViewById(R.id.selectHelp);
		selectImageButton =
				(ImageView) findViewById(R.id.selectImage);
		selectTextButton =
				(ImageView) findViewById(R.id.selectText);
		selectStickerButton =
				(ImageView) findViewById(R.id.selectSticker);
		selectSaveButton =
				(ImageView) findViewById(R.id.selectSave);

		// The editor view is built in code and becomes the only child of sorterLayout, replacing
		// whatever the layout put there; its touches go to EditorTouchListener.
		editorView =
				new EditorView(Act_Photo.this, null);
		sorterLayout.removeAllViews();
		sorterLayout.addView(editorView);
		editorView.setOnTouchListener(new EditorTouchListener(this));
		gestureDetector = new GestureDetector(new GestureListener(this));
		selectHelpButton
				.setOnClickListener(new SelectHelpListener(this));
		selectImageButton
				.setOnClickListener(new SelectImageListener(this));
		selectTextButton
				.setOnClickListener(new SelectTextListener(this));
		selectStickerButton
				.setOnClickListener(new SelectStickerListener(this));
		selectSaveButton
				.setOnClickListener(new SelectSaveListener(this));
	}

	/**
	 * Upper bound in pixels on the longer side that loadScaledBitmap uses to choose its sample
	 * size.
	 */
	final int maxSize = 1024;

	/**
	 * Text settings start at alignment mode 0 and yellow.
	 */
	int alignMode = 0;
	int textColor = Color.YELLOW;
	int selectedTool = 0;

}
