/*
 * Drives a bone viewer whose video holds a series of stops. The model loads the bone asset, and
 * onBoneLoaded stores it along with the stop count. Each rotate click advances currentItem and
 * seeks the view to that stop's time window. For the current stop, clickable regions become
 * BoneArea items matched against surface areas delivered by SurfaceDataManager. The disabled flag
 * blocks further rotation until the view reports completion through actionDone, which also rewinds
 * to the start after a wrap-around.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.BoneStop;
import air.com.musclemotion.entities.SubBoneCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBoneMA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.interfaces.view.IBoneVA;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.SurfaceBoneArea;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class BonePresenter extends DrawerBasePresenter implements IBonePA.VA, IBonePA.MA {

	private  int currentItem;
	/**
	 * Set while a seek is running; rotate ignores clicks until actionDone clears it.
	 */
	private  boolean disabled;
	/**
	 * Set when seeking to the first stop; actionDone then asks the view to move to the start.
	 */
	private  boolean moveToStart;
	/**
	 * Number of stops in the loaded asset. Zero makes canShowRotate false.
	 */
	private  int sides;
	private float frameRate = 25f;

	private ArrayList<SurfaceBoneArea> areas = new ArrayList<>();

	private  AssetBoneCJ asset;
	private  Uri cachedUri;
	private  String id;

	public BonePresenter(IBoneVA view, String id) {
		super(view);
		this.id = id;
		// Replaces the surface areas each time the data manager delivers them.
		SurfaceDataManager.getSurfaceDataManager().getBonesCollection(data -> {
			areas.clear();
			areas.addAll(data);
		});
	}

	@Override
	public boolean canShowRotate() {
		return sides > 0;
	}

	/**
	 * Returns an empty list when there are no stops, no video or no clickables. A clickable whose
	 * handling throws is left out. A missing or failing subbone description falls back to
	 * "muscle".
	 */
	private List<BoneArea> getBitmaps() {
		ArrayList<BoneArea> list = new ArrayList<>();

		if (asset.getStops().size() == 0) {
			return list;
		}

		String subboneDescription;
		BoneStop stopView = asset.getStops().get(currentItem);
		RealmList<BoneClickable> clickables = stopView.getClickables();
		AssetBoneCJ mBone = asset;
		if (mBone == null || TextUtils.isEmpty(mBone.getVideo()) || clickables == null) {
			return list;
		}

		for (BoneClickable clicakble : clickables) {
			try {
				SubBoneCJ subbone = clicakble.getSubbone();
				if (subbone != null) {
					try {
						subboneDescription = subbone.getDesc();
					} catch (Exception ex) {
						subboneDescription = "muscle";
					}
				} else {
					subboneDescription = "muscle";
				}

				String imageUrl = clicakble.getImageUrl();
				String title = clicakble.getMuscleId();
				BoneArea item = new BoneArea(title, subboneDescription, imageUrl);

				if (!TextUtils.isEmpty(imageUrl)) {
					item.setSurfaceBoneArea(searchSurfaceBoneArea(imageUrl.toLowerCase()));
				}

				list.add(item);

			} catch (Exception err) {

			}
		}
		return list;
	}

	private void rotate(boolean isNeedToRotate) {
		if (getView() == null || asset == null || disabled) {
			return;
		}
		disabled = true;
		if (isNeedToRotate) {
			currentItem ++;
		}
		seekVideo();
	}

	@Nullable
	private SurfaceBoneArea searchSurfaceBoneArea(@NonNull String imageName) {
		for (int i = 0; i < areas.size(); i++) {
			String testFile = areas.get(i).getFile();
			if (TextUtils.isEmpty(testFile)) {
				continue;
			} else  if (imageName.contains(testFile.toLowerCase())) {
				return areas.get(i);
			}
		}
		return null;
	}

	private void seekVideo() {
		// the stop index is taken before the field is reset
		int item = currentItem;
		// Reaching sides wraps the field to 0. With 3 stops, the third click gives item 3; since
		// the stop count equals sides, item becomes 0 and stop 0 plays.
		if (item >= sides) {
			currentItem = 0;
		}

		RealmList<BoneStop> stops = asset.getStops();
		int size = stops.size();
		if (size == 0) {
			return;
		}

		if (size == sides && item == sides) {
			item = 0;
		}

		int timeFrom;
		int timeTo;
		timeFrom = stops.get(item).getStop();
		timeTo = stops.get(item).getStop();
		int time = item == 0 ? 1 : 0;

		// At 25 fps a frame lasts 40 ms. For a stop value of 10 at item 2 (time 0): from = 9*40-20
		// = 340, to = 10*40-20 = 380 and max = 400. At item 0, time is 1, so to equals from.
		double frame = 1000.0 / frameRate;
		double half = frame / 2;
		double from = ((timeFrom - 1) * frame) - half;
		double to = ((timeTo - time) * frame) - half;
		double max = timeTo * frame;

		((IBoneVA)getView()).setImages(getBitmaps());

		// Later stops play the from-to window. The first stop uses moveToFinish and sets
		// moveToStart, so actionDone rewinds afterwards.
		if (item > 0) {
			((IBoneVA)getView()).moveTo((int)from, (int)Math.round(to), (int)max);
		} else {
			moveToStart = true;
			((IBoneVA)getView()).moveToFinish((int)from, (int)max);
		}
	}

	@NonNull
	@Override
	public final IBaseMA createModelInstance() {
		return new BoneModel(this);
	}

	@Override
	public void actionDone() {
		disabled = false;
		if (moveToStart) {
			moveToStart = false;
			if (getView() != null) {
				((IBoneVA)getView()).moveToStart();
			}
		}
	}

	@Override
	public void applyFrameRate(float frameRate) {
	}

	@Override
	public void onBoneLoaded(Uri uri, AssetBoneCJ videoAssets) {
		cachedUri = uri;
		asset = videoAssets;
		if (getView() == null || asset == null || asset.getStops() == null) {
			return;
		}
		sides = asset.getStops().size();
		((IBoneVA)getView()).setImages(getBitmaps());
		((IBoneVA)getView()).unlockUi();
		((IBoneVA)getView()).showBone(uri, videoAssets);
	}

	@Override
	public void onPrepared() {
		if (getView() == null) {
			return;
		}

		// At 25 fps the frame is 40 ms, which gives from_ and to_ of 20 and max_ of 40.
		double frame = 1000.0 / frameRate;

		int from_ = (int) (frame - (frame / 2));
		int to_ = (int) Math.round(frame - (frame / 2));
		int max_;

		currentItem = 0;

		max_ = (int) frame;

		((IBoneVA)getView()).moveTo(from_, to_, max_);
	}

	@Override
	public void onRotateClick() {
		rotate(true);
	}

	@Override
	public void onViewCreated() {
		if (getView() != null && getModelController() != null) {
			((IBoneVA)getView()).showProgressView();
			((IBoneMA)getModelController()).loadBone(id);
		}
	}

	@Override
	public void refreshViewsAfterRotation() {
		// Re-applies the cached URI and asset to the view, then seeks to the current stop without
		// advancing it.
		onBoneLoaded(cachedUri, asset);
		rotate(false);
	}

}
