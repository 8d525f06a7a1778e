/*
 * Turns parallel arrays of names, head drawables and device types into rows of an Android
 * ListView. The constructor builds one SonTypeItemData per array index. When ui_version is UI_V30,
 * it also regroups those items into title rows and TYPE_SON lines in SonTypeLineList. Every
 * BaseAdapter method switches on ObveRioApplication.ui_version: UI_V10 and UI_V20 show two items
 * per row from SonTypeList, and any other version shows one SonTypeLineList entry per row. A tap
 * on an item reaches the SonTypeCallBack as selectSonType, or as scanSon for the scan entry.
 */
package com.obverio.view.listview.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.common.callback.SonTypeCallBack;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.listview.adapter.itemdata.SonTypeItemData;
import com.obverio.view.listview.adapter.itemdata.SonTypeLineItemDataV3;
import com.obverio.view.resource.SonTypeResource;

import java.util.ArrayList;
import java.util.List;

public class SonTypeListAdapter extends BaseAdapter {

	/**
	 * Tag passed to L.btn for taps and to L.e when a V3 row has no data.
	 */
	private final String TAG = "SonTypeListAdapter";
	private Context mContext = null;
	private final LayoutInflater mInflater;
    private final SonTypeCallBack mCallBack;
	/**
	 * One entry per constructor array index, in array order; V10 and V20 rows read only this list,
	 * and updateV3SonType regroups it.
	 */
	private final List<SonTypeItemData> SonTypeList;
	/**
	 * Title and TYPE_SON rows, filled only when ui_version was UI_V30 during construction; every
	 * branch other than V10/V20 reads this list.
	 */
	private final List<SonTypeLineItemDataV3> SonTypeLineList;
	/**
	 * Pixel width of one V3 slot; the constructor replaces the 100 default before any holder is
	 * built.
	 */
	private int itemWidth = 100;
	
	/**
	 * sontypeHead and sontypeType must be at least as long as sontypeName, or the loop throws
	 * ArrayIndexOutOfBoundsException. The loop index becomes each item's index, which later
	 * reaches selectSonType and getSonBg.
	 */
	public SonTypeListAdapter(Context context, SonTypeCallBack callBack,
                              String[] sontypeName, int[] sontypeHead, int[] sontypeType) {
		this.mContext = context;
        this.SonTypeList = new ArrayList<>();
		this.SonTypeLineList = new ArrayList<>();
		this.mInflater = LayoutInflater.from(context);
        this.mCallBack = callBack;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int mScreenWidth = dm.widthPixels;
		// Three slots share the screen width, and integer division drops the remainder: 1080 px
		// gives 360 px per slot, and so does 1081 px.
		itemWidth = mScreenWidth/3;
		for(int i = 0; i < sontypeName.length; i++) {
			SonTypeList.add(new SonTypeItemData(i, sontypeName[i], sontypeHead[i], sontypeType[i]));
		}
		// ui_version is read only once here, so the line list is not rebuilt if the version
		// changes later, while the adapter methods read the current value on every call.
		if(ObveRioApplication.ui_version == ObveRioApplication.UI_VERSION.UI_V30) {
			updateV3SonType(SonTypeList);
		}
	}
	
	// Line item TYPE_TITLE is a title row, TYPE_SON is a row of up to three son types.
	private void updateV3SonType(List<SonTypeItemData> data) {
		// The titles are added in a fixed order: switch, light, security, control, other. Only
		// groups that end up with items get a title.
		SonTypeLineItemDataV3 sontypeSwTitle = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_TITLE);
		sontypeSwTitle.title = mContext.getString(R.string.add_son_type_sw);

		SonTypeLineItemDataV3 sontypeLightTitle = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_TITLE);
		sontypeLightTitle.title = mContext.getString(R.string.add_son_type_light);

		SonTypeLineItemDataV3 sontypesecurityTitle = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_TITLE);
		sontypesecurityTitle.title = mContext.getString(R.string.add_son_type_security);

		SonTypeLineItemDataV3 sontypectrlTitle = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_TITLE);
		sontypectrlTitle.title = mContext.getString(R.string.add_son_type_ctrl);

		SonTypeLineItemDataV3 sontypeotherTitle = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_TITLE);
		sontypeotherTitle.title = mContext.getString(R.string.add_son_type_other);

		List<SonTypeItemData> sontypeswList = new ArrayList<>();
		List<SonTypeItemData> sontypelightList = new ArrayList<>();
		List<SonTypeItemData> sontypesecurityList = new ArrayList<>();
		List<SonTypeItemData> sontypectrlList = new ArrayList<>();
		List<SonTypeItemData> sontypeotherList = new ArrayList<>();

		// The scan entry is a single shared object with index and devType of -1. Adding it to the
		// switch, light and control groups means those three groups are never empty, so each
		// always shows its title with the scan entry first. getView routes the entry's tap to
		// scanSon by checking devType == -1.
		SonTypeItemData sonScan = new SonTypeItemData(-1, mContext.getString(R.string.son_type_son_scan), R.drawable.icon_dev_type_v3_son_scan, -1);
		sontypeswList.add(sonScan);
		sontypelightList.add(sonScan);
		sontypectrlList.add(sonScan);

		// Items whose group is none of the five SON_TYPE_V3 categories match no case and are left
		// out of the V3 list.
		for(SonTypeItemData sontypeItem : data) {
			// getSonType maps the item's devType to one of the V3 group constants.
			switch (SonTypeResource.getSonType(sontypeItem.devType)) {
				case SonTypeResource.SON_TYPE_V3_OTHER_DEV:
					sontypeotherList.add(sontypeItem);
					break;
				case SonTypeResource.SON_TYPE_V3_SMART_LIGHT:
					sontypelightList.add(sontypeItem);
					break;
				case SonTypeResource.SON_TYPE_V3_SMART_SECURITY:
					sontypesecurityList.add(sontypeItem);
					break;
				case SonTypeResource.SON_TYPE_V3_SMART_CTRL:
					sontypectrlList.add(sontypeItem);
					break;
				case SonTypeResource.SON_TYPE_V3_SMART_SW:
					sontypeswList.add(sontypeItem);
					break;
			}
		}
		// Each non-empty group adds a title row, then packs its items into TYPE_SON lines. All five
		// blocks below follow the same pattern.
		if(sontypeswList.size() > 0) {
			SonTypeLineList.add(sontypeSwTitle);
			// i counts the items of this group only, so i/3 is the item's line number within the
			// group: with five items, i = 0..2 gives 0 and i = 3..4 gives 1.
			int i = 0;
			for(SonTypeItemData sonData : sontypeswList) {
				boolean addResult = false;
				// Right after the title is appended, the last entry is a TYPE_TITLE, so the
				// group's first item always opens a new line instead of landing on the title row.
				SonTypeLineItemDataV3 lineData = SonTypeLineList.get(SonTypeLineList.size() - 1);
				if(lineData.item_type == SonTypeLineItemDataV3.TYPE_SON) {
					addResult = lineData.addSonTypeItemData(sonData, i/3);
				}
				// A new TYPE_SON line is started whenever the item could not join the last line,
				// either because that line is a title or because addSonTypeItemData returned
				// false.
				if(!addResult) {
					SonTypeLineItemDataV3 newLineData = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_SON);
					newLineData.addSonTypeItemData(sonData, i/3);
					SonTypeLineList.add(newLineData);
				}
				i++;
			}
		}

		if(sontypelightList.size() > 0) {
			// The light group gets the same shared scan entry first, then its own devices.
			SonTypeLineList.add(sontypeLightTitle);
			int i = 0;
			for(SonTypeItemData sonData : sontypelightList) {
				boolean addResult = false;
				SonTypeLineItemDataV3 lineData = SonTypeLineList.get(SonTypeLineList.size() - 1);
				if(lineData.item_type == SonTypeLineItemDataV3.TYPE_SON) {
					addResult = lineData.addSonTypeItemData(sonData, i/3);
				}
				if(!addResult) {
					SonTypeLineItemDataV3 newLineData = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_SON);
					newLineData.addSonTypeItemData(sonData, i/3);
					SonTypeLineList.add(newLineData);
				}
				i++;
			}
		}

		if(sontypesecurityList.size() > 0) {
			// The security group has no scan entry, so it appears only if some item maps to
			// SON_TYPE_V3_SMART_SECURITY.
			SonTypeLineList.add(sontypesecurityTitle);
			int i = 0;
			for(SonTypeItemData sonData : sontypesecurityList) {
				boolean addResult = false;
				SonTypeLineItemDataV3 lineData = SonTypeLineList.get(SonTypeLineList.size() - 1);
				if(lineData.item_type == SonTypeLineItemDataV3.TYPE_SON) {
					addResult = lineData.addSonTypeItemData(sonData, i/3);
				}
				if(!addResult) {
					SonTypeLineItemDataV3 newLineData = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_SON);
					newLineData.addSonTypeItemData(sonData, i/3);
					SonTypeLineList.add(newLineData);
				}
				i++;
			}
		}

		if(sontypectrlList.size() > 0) {
			SonTypeLineList.add(sontypectrlTitle);
			int i = 0;
			for(SonTypeItemData sonData : sontypectrlList) {
				boolean addResult = false;
				SonTypeLineItemDataV3 lineData = SonTypeLineList.get(SonTypeLineList.size() - 1);
				if(lineData.item_type == SonTypeLineItemDataV3.TYPE_SON) {
					addResult = lineData.addSonTypeItemData(sonData, i/3);
				}
				if(!addResult) {
					SonTypeLineItemDataV3 newLineData = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_SON);
					newLineData.addSonTypeItemData(sonData, i/3);
					SonTypeLineList.add(newLineData);
				}
				i++;
			}
		}

		if(sontypeotherList.size() > 0) {
			// The "other" group likewise appears only when getSonType returns
			// SON_TYPE_V3_OTHER_DEV for at least one item.
			SonTypeLineList.add(sontypeotherTitle);
			int i = 0;
			for(SonTypeItemData sonData : sontypeotherList) {
				boolean addResult = false;
				SonTypeLineItemDataV3 lineData = SonTypeLineList.get(SonTypeLineList.size() - 1);
				if(lineData.item_type == SonTypeLineItemDataV3.TYPE_SON) {
					addResult = lineData.addSonTypeItemData(sonData, i/3);
				}
				if(!addResult) {
					SonTypeLineItemDataV3 newLineData = new SonTypeLineItemDataV3(SonTypeLineItemDataV3.TYPE_SON);
					newLineData.addSonTypeItemData(sonData, i/3);
					SonTypeLineList.add(newLineData);
				}
				i++;
			}
		}
	}

	@Override
	public int getCount() {
		// V10 and V20 pack two items per row and round up: 5 items give 5/2 = 2 rows, plus 1 for
		// the remainder, so 3.
		int count = 0;
		switch (ObveRioApplication.ui_version) {
			case UI_V10:
			case UI_V20:
				count = SonTypeList.size()/2;
				if(SonTypeList.size()%2 != 0) {
					count++;
				}
				break;
			default:
				count = SonTypeLineList.size();
				break;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// In V10 and V20 the position is an index into SonTypeList, not a row number; getView asks
		// for 2n and 2n+1. An index past the end returns null, which hides the second slot of an
		// odd last row.
		Object object = null;
		switch (ObveRioApplication.ui_version) {
			case UI_V10:
			case UI_V20:
				if (SonTypeList == null || SonTypeList.size() <= position)
					return null;
				object = SonTypeList.get(position);
				break;
			default:
				if (SonTypeLineList == null || SonTypeLineList.size() <= position)
					return null;
				object = SonTypeLineList.get(position);
				break;
		}
		return object;
	}
	
	@Override
	public int getViewTypeCount() {
		// In V3, TYPE_COUNT must cover both TYPE_TITLE and TYPE_SON values so the ListView can
		// recycle each kind separately.
		int typeCount = 1;
		switch (ObveRioApplication.ui_version) {
			case UI_V10:
			case UI_V20:
				typeCount = 1;
				break;
			default:
				typeCount = SonTypeLineItemDataV3.TYPE_COUNT;
				break;
		}
		return typeCount;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Returns 0 for V10/V20 rows and for an out-of-range V3 position.
		int viewType = 0;
		switch (ObveRioApplication.ui_version) {
			case UI_V10:
			case UI_V20:
				viewType = 0;
				break;
			default:
				// item_type is only ever TYPE_TITLE or TYPE_SON here, which keeps it below
				// getViewTypeCount() as ListView requires.
				if (SonTypeLineList.size() > position) {
					viewType = SonTypeLineList.get(position).item_type;
					return viewType;
				}
				break;
		}
		return viewType;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		switch (ObveRioApplication.ui_version) {
		case UI_V10:
		case UI_V20: {
			SonTypeViewHolder sonTypeViewHolder;
			// A recycled convertView already carries its holder in the tag, so inflation and the
			// background setup run only for new views.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listview_item_son_type,	null);
				sonTypeViewHolder = new SonTypeViewHolder(convertView);
				// The application's package name chooses between two selected-state background
				// drawables for both slots.
				if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
					sonTypeViewHolder.item1BG.setBackgroundResource(R.drawable.keey_bg_area_item_selected);
					sonTypeViewHolder.item2BG.setBackgroundResource(R.drawable.keey_bg_area_item_selected);
				} else {
					sonTypeViewHolder.item1BG.setBackgroundResource(R.drawable.obverio_bg_area_item_selected);
					sonTypeViewHolder.item2BG.setBackgroundResource(R.drawable.obverio_bg_area_item_selected);
				}
				convertView.setTag(sonTypeViewHolder);
			} else {
				sonTypeViewHolder = (SonTypeViewHolder) convertView.getTag();
			}
			// Row n shows items 2n and 2n+1: row 2 binds items 4 and 5.
			SonTypeItemData item = (SonTypeItemData) getItem(position * 2);
			SonTypeItemData item1 = (SonTypeItemData) getItem(position * 2 + 1);
			if (item != null) {
				// A head value of 0 or less hides the head view but keeps its space, because
				// INVISIBLE still takes up layout room.
				if(item.sonHead > 0) {
					sonTypeViewHolder.item1Head.setVisibility(View.VISIBLE);
					sonTypeViewHolder.item1Head.setBackgroundResource(item.sonHead);
				}else {
					sonTypeViewHolder.item1Head.setVisibility(View.INVISIBLE);
				}
				sonTypeViewHolder.item1Name.setText(item.sonName);
				// The listener is set again on every bind because the view may be recycled from
				// another row; the lambda captures this row's item and position.
				sonTypeViewHolder.item1Layout
						.setOnClickListener((v) -> {
							L.btn(mContext, TAG, "item1Layout", "position:" + position);
							// The callback receives the flat SonTypeList index, position*2, which
							// equals the item's constructor array index.
							mCallBack.selectSonType(position*2, item.devType);
						});
				sonTypeViewHolder.item1Layout.setVisibility(View.VISIBLE);
			} else {
				// Hiding the slot keeps a recycled view from showing the previous row's item when
				// this row has only one item.
				sonTypeViewHolder.item1Layout.setVisibility(View.INVISIBLE);
			}
			if (item1 != null) {
				if(item1.sonHead > 0) {
					sonTypeViewHolder.item2Head.setVisibility(View.VISIBLE);
					sonTypeViewHolder.item2Head.setBackgroundResource(item1.sonHead);
				}else {
					sonTypeViewHolder.item2Head.setVisibility(View.INVISIBLE);
				}
				sonTypeViewHolder.item2Name.setText(item1.sonName);
				sonTypeViewHolder.item2Layout.setOnClickListener((v) -> {
					L.btn(mContext, TAG, "item2Layout", "position:" + position);
					// The second slot reports index position*2 + 1, for example 5 on row 2.
					mCallBack.selectSonType(position*2 + 1, item1.devType);
				});
				sonTypeViewHolder.item2Layout.setVisibility(View.VISIBLE);
			} else {
				sonTypeViewHolder.item2Layout.setVisibility(View.INVISIBLE);
			}
			break;
		}
		default: {
			// In V3 each row is exactly one SonTypeLineList entry.
			SonTypeLineItemDataV3 lineItemData = (SonTypeLineItemDataV3) getItem(position);
			if(lineItemData != null) {
				// Titles and lines use different layouts and holders. getItemViewType reports
				// item_type, so the ListView only hands back a convertView of the same kind, and
				// the tag cast matches.
				if(lineItemData.item_type == SonTypeLineItemDataV3.TYPE_TITLE) {
					SonTypeTitleViewHodlerV3 sonTypeTitleViewHolder = null;
					if (convertView == null) {
						convertView = mInflater.inflate(R.layout.listview_item_sontype_title_v3, null);
						sonTypeTitleViewHolder = new SonTypeTitleViewHodlerV3(convertView);
						convertView.setTag(sonTypeTitleViewHolder);
					} else {
						sonTypeTitleViewHolder = (SonTypeTitleViewHodlerV3) convertView.getTag();
					}
					if(lineItemData.title != null) {
						sonTypeTitleViewHolder.sontypeName.setText(lineItemData.title);
					}
				}else {
					SonTypeViewHodlerV3 sonTypeViewHolder = null;
					if (convertView == null) {
						convertView = mInflater.inflate(R.layout.listview_item_son_type_v3, null);
						// itemWidth is applied once, when the holder is built, so recycled line
						// views keep the width they were created with.
						sonTypeViewHolder = new SonTypeViewHodlerV3(convertView, itemWidth);
						convertView.setTag(sonTypeViewHolder);
					} else {
						sonTypeViewHolder = (SonTypeViewHodlerV3) convertView.getTag();
					}
					// An empty slot is made INVISIBLE rather than GONE, so a short last line keeps
					// its items in the left-hand slots.
					if(lineItemData.son1 != null) {
						sonTypeViewHolder.item1SonDevName.setText(lineItemData.son1.sonName);
						if(lineItemData.son1.sonHead > 0) {
							sonTypeViewHolder.item1SonDevHead.setVisibility(View.VISIBLE);
							sonTypeViewHolder.item1SonDevHead.setBackgroundResource(lineItemData.son1.sonHead);
						}else {
							sonTypeViewHolder.item1SonDevHead.setVisibility(View.INVISIBLE);
						}
						// The slot background comes from getSonBg using the item's index; for the
						// scan entry that index is -1.
						sonTypeViewHolder.item1SonDevHeadGg.setBackgroundResource(
								SonTypeResource.getSonBg(lineItemData.son1.index));
						sonTypeViewHolder.item1SonDevLayout.setVisibility(View.VISIBLE);
						sonTypeViewHolder.item1SonDevLayout.setOnClickListener((v) -> {
								L.btn(mContext, TAG, "item1Layout", "position:" + position);
								// devType -1 marks the shared scan entry built in updateV3SonType,
								// which starts a scan instead of selecting a type.
								if(lineItemData.son1.devType == -1) {
									mCallBack.scanSon();
								}else {
									// Passes the constructor array index, not the list position,
									// so the caller can look up its own arrays.
									mCallBack.selectSonType(lineItemData.son1.index, lineItemData.son1.devType);
								}
							});
					}else {
						sonTypeViewHolder.item1SonDevLayout.setVisibility(View.INVISIBLE);
					}
					if(lineItemData.son2 != null) {
						sonTypeViewHolder.item2SonDevName.setText(lineItemData.son2.sonName);
						if(lineItemData.son2.sonHead > 0) {
							sonTypeViewHolder.item2SonDevHead.setVisibility(View.VISIBLE);
							sonTypeViewHolder.item2SonDevHead.setBackgroundResource(lineItemData.son2.sonHead);
						}else {
							sonTypeViewHolder.item2SonDevHead.setVisibility(View.INVISIBLE);
						}
						sonTypeViewHolder.item2SonDevHeadGg.setBackgroundResource(
								SonTypeResource.getSonBg(lineItemData.son2.index));
						sonTypeViewHolder.item2SonDevLayout.setVisibility(View.VISIBLE);
						sonTypeViewHolder.item2SonDevLayout.setOnClickListener((v) -> {
							L.btn(mContext, TAG, "item2Layout", "position:" + position);
							if(lineItemData.son2.devType == -1) {
								mCallBack.scanSon();
							}else {
								mCallBack.selectSonType(lineItemData.son2.index, lineItemData.son2.devType);
							}
						});
					}else {
						sonTypeViewHolder.item2SonDevLayout.setVisibility(View.INVISIBLE);
					}
					if(lineItemData.son3 != null) {
						sonTypeViewHolder.item3SonDevName.setText(lineItemData.son3.sonName);
						if(lineItemData.son3.sonHead > 0) {
							sonTypeViewHolder.item3SonDevHead.setVisibility(View.VISIBLE);
							sonTypeViewHolder.item3SonDevHead.setBackgroundResource(lineItemData.son3.sonHead);
						}else {
							sonTypeViewHolder.item3SonDevHead.setVisibility(View.INVISIBLE);
						}
						sonTypeViewHolder.item3SonDevHeadGg.setBackgroundResource(
								SonTypeResource.getSonBg(lineItemData.son3.index));
						sonTypeViewHolder.item3SonDevLayout.setVisibility(View.VISIBLE);
						sonTypeViewHolder.item3SonDevLayout.setOnClickListener((v) -> {
							L.btn(mContext, TAG, "item3Layout", "position:" + position);
							if(lineItemData.son3.devType == -1) {
								mCallBack.scanSon();
							}else {
								mCallBack.selectSonType(lineItemData.son3.index, lineItemData.son3.devType);
							}
						});
					}else {
						sonTypeViewHolder.item3SonDevLayout.setVisibility(View.INVISIBLE);
					}
				}
			}else {
				// Logs and returns convertView unbound, which may be null for a position past the
				// end of SonTypeLineList.
				L.e(TAG, "SonTypeLineItemDataV3 is null");
			}
			break;
		}
		}
		// In V10/V20 and in V3 with data present, convertView is never null here, because it is
		// inflated when none is given.
		return convertView;
	}
}
