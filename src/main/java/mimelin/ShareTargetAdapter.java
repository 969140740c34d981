/*
 * Binds an array of ResolveInfo entries to list rows that show each target application's label and
 * icon. getView builds each row from the share layout and fills it through the PackageManager. It
 * hides the check mark and resizes the row's children with sizes scaled by the shared GameHelper
 * instance.
 */
package mimelin;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovel.spiteandmalice.R;

public class ShareTargetAdapter extends ArrayAdapter
{
	GameHelper scaler = GameHelper.getInstance();
	Activity activity;
	int layoutResId;
	/**
	 * Every element must be a ResolveInfo, because getView casts it without checking and any other
	 * type throws ClassCastException.
	 */
	Object[] resolveInfos;
	public ShareTargetAdapter(Activity activity, int layoutResId,
			Object[] resolveInfos)
	{
		super(activity, layoutResId,resolveInfos);
		this.activity = activity;
		this.resolveInfos = resolveInfos;
		this.layoutResId = layoutResId;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = activity.getLayoutInflater();
		View row = inflater.inflate(R.layout.share,null);
		TextView label = row.findViewById(R.id.textadaptermm);
		label.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(label, 15);
		// The label comes from the owning application rather than the activity, so two activities
		// of one app show the same name.
		label.setText(((ResolveInfo)resolveInfos[position]).activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString());
		ImageView icon = row.findViewById(R.id.logomm);
		ImageView check = row.findViewById(R.id.Colledcted);
		// The check mark is always hidden, since the adapter keeps no selection state.
		check.setVisibility(View.INVISIBLE);
		icon.setImageDrawable(((ResolveInfo)resolveInfos[position]).activityInfo.applicationInfo.loadIcon(activity.getPackageManager()));

		
		// This cast holds only while the label's parent in the share layout is a FrameLayout, and
		// the fixed sizes below pass through scaleWidth or scaleHeight.
		FrameLayout.LayoutParams lp7 = (FrameLayout.LayoutParams) row
				.findViewById(R.id.textadaptermm).getLayoutParams();
		lp7.width =scaler.scaleWidth(400);
		lp7.leftMargin = scaler.scaleWidth(150);
	
		FrameLayout.LayoutParams lp8 = (FrameLayout.LayoutParams) row
				.findViewById(R.id.Colledcted).getLayoutParams();
		lp8.width =scaler.scaleWidth(30);
		lp8.height = scaler.scaleHeight(35);
		lp8.rightMargin = scaler.scaleWidth(20);
		
		FrameLayout.LayoutParams lp9 = (FrameLayout.LayoutParams) row
				.findViewById(R.id.logomm).getLayoutParams();
		lp9.leftMargin= scaler.scaleWidth(10);
		
		return row;
	}
}
