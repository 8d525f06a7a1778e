/*
 * Shows the areas in a grid of three per row and lets the user add, rename, retype or delete them
 * through a popup editor. updateArea rebuilds viewAreaDBInfoList from allAreaDBInfoList, and
 * getCount and getView read that flat list in slices of three, so every data change goes through a
 * database write, then updateArea, then notifyDataSetChanged. A long press marks one cell in
 * longClickItem, which reveals that cell's edit and delete controls. Edit and add both open the
 * same dialog, and editAreaItem tells its confirm button which one to do. In the dialog, a
 * horizontal strip of type icons is built once the strip has a size, and its touch and scroll
 * callbacks snap to the nearest icon and keep areaFigureID in step with it.
 */
package com.obverio.view.listview.adapter.v2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.callback.AreaSelectedCallBack;
import com.obverio.common.callback.ScrollViewCallBack;
import com.obverio.common.util.EmojiFilter;
import com.obverio.common.util.L;
import com.obverio.common.util.LengthInputFilter;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.myWidget.myLayout.MyHorizontalScrollView;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.resource.AreaResource;
import com.obverio.view.resource.ThemeResource;

import java.util.ArrayList;
import java.util.List;

public class AreaEditAdapterV3 extends BaseAdapter {

    private final String TAG = "AreaEditAdapterV3";
    /**
     * Figure type that marks a record as unused; updateArea skips such records and delArea writes
     * this value to free one.
     */
    private final int INVALID_FIGURE_TYPE = 0;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final AreaSelectedCallBack mCallBack;
    private String UserName = "";  // 用户名, 若为空字符串, 则显示所有区域
    List<AreaDBInfo> allAreaDBInfoList = new ArrayList<>();  // 全部区域信息列表
    List<AreaDBInfo> viewAreaDBInfoList = new ArrayList<>();  // 界面用区域信息列表
    private final List<AreaViewHolderV3> areaViewHolderList = new ArrayList<>();  // AreaViewHolderV3 列表

    private final Animation enlargAlphaAnimation;  // 选中区域的动画
    private final AnimationSet animationSet;  // 用于区域删除的动画

    private final long narrowDurationMillis = 150;  // 缩小动画持续时间毫秒
    private final long enlargeDurationMillis = 150;  // 动画持续时间毫秒

    /**
     * Encoded as row*3 + slot, with slot 1 to 3, or -1 when no cell shows its edit and delete
     * controls; for example, the third cell of row 2 is 2*3 + 3 = 9.
     */
    private int longClickItem = -1;  // 当前选中的区域
    /**
     * Holds an area ID, not a list index; -1 puts the dialog's confirm button in add mode.
     */
    private int editAreaItem = -1;  // 当前正在编辑的区域

    /**
     * Matches the 20 px left and right margins given to each icon in the strip, so one icon step
     * is areaBitmapWidth + XInterval.
     */
    private final int XInterval = 40;  // 区域小图标之间间隔
    private int areaBitmapWidth = 0;  // 区域小图标宽度
    private int areaBitmapHeight = 0;  // 区域小图标高度
    private int dialogWidth = 0;  // 对话框滑动列表宽度

    private Dialog areaSelectDialog;  // 选择区域类型弹出对话框
    private MyHorizontalScrollView horizontalScrollView;  // 选择区域类型时使用的横向滑动控件
    private LinearLayout scrollViewLayout;  // 选择区域类型时使用的横向滑动控件下的主布局
    /**
     * Shared by onScrollChanged and handleStop, each of which derives the nearest icon from it.
     */
    private int scrollX;  // 横向滑动控件view当前位置
    private int SHOW_WAY = 1;
    /**
     * Figure type chosen in the dialog; set when the dialog opens, changed only when a drag
     * settles in handleStop, and read by the confirm button.
     */
    private int areaFigureID;  // 当前编辑区的图标id
    private EditText inputEditText;  // 编辑区中的输入框
    private int emptyViewWidth;  // 编辑区滑动条两侧空白填充宽度
    /**
     * Message code that checkStopHandler acts on; messages with other codes are ignored.
     */
    private final int touchEventId = -9983761;

    /**
     * Receives the strip's size and scroll events; the size event fills the strip and wires the
     * snapping touch logic, and the scroll event only moves the highlight.
     */
    ScrollViewCallBack onSizeChangedCallBack = new ScrollViewCallBack() {
        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The measured strip width replaces the value read right after show() in
            // showAreaSelectDialog, and all centering below uses it.
            dialogWidth = w;
            // Building the strip is deferred by the 100 passed to KAsync.Companion.mainDelay; the
            // lambda returns null as its result.
            KAsync.Companion.mainDelay(() -> {
                TextView startEmptyView = new TextView(mContext);
                TextView endEmptyView = new TextView(mContext);
                // Spacer width that centers the first icon when scrollX is 0: with a 600 px strip
                // and 120 px icons it is 300 - 20 - 60 = 220, so after its 20 px margin the icon
                // spans 240 to 360, centered at 300. The same spacer at the end lets the last icon
                // reach the center.
                int emptyWidth = dialogWidth / 2 - 20 - areaBitmapWidth/2;
                emptyViewWidth = emptyWidth;
                startEmptyView.setHeight(areaBitmapHeight);
                startEmptyView.setWidth(emptyWidth);
                endEmptyView.setHeight(areaBitmapHeight);
                endEmptyView.setWidth(emptyWidth);
                // Cleared first so that a later size change rebuilds the strip instead of
                // appending a second copy.
                scrollViewLayout.removeAllViews();
                scrollViewLayout.addView(startEmptyView);
                L.d(TAG, "add emptyView w:"+ emptyWidth + ", h:"+areaBitmapHeight);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20,0,20,0);
                // Starts at type 1, so child index i of scrollViewLayout is the icon for type i,
                // with index 0 as the leading spacer; handleStop and onScrollChanged rely on that
                // offset.
                for(int i=1;i<AreaResource.getAreaLength();i++) {
                    ImageView img = new ImageView(mContext);
                    img.setImageResource(AreaResource.getAreaHeadLarge(i));
                    // Only the current type is fully opaque; every other icon is dimmed to half.
                    if(i == areaFigureID)
                        img.setAlpha(1f);
                    else
                        img.setAlpha(0.5f);
                    scrollViewLayout.addView(img, params);
                }
                scrollViewLayout.addView(endEmptyView);
                horizontalScrollView.setSmoothScrollingEnabled(true);
                // Opens the soft keyboard on the name field once the strip is filled.
                KeyboardHandler.showSoftInput(inputEditText);
                // Waits 300 ms so the new children are laid out before scrolling; type n is
                // centered at n-1 steps, e.g. type 3 with 120 px icons scrolls to 2*160 = 320.
                horizontalScrollView.postDelayed(() -> {
                    L.d(TAG, "The first scroll to item "+areaFigureID);
                    horizontalScrollView.smoothScrollTo((areaFigureID-1)*(areaBitmapWidth + XInterval), 0);
                }, 300);
                return null;
            }, 100);
            // Set on every size change, replacing the previous listener and its handlers.
            horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                private int lastX=0;
                // Steps the scroll 3 px every 3 ms toward tagX and lands exactly on it once within
                // 3 px, giving a slow settle onto the snapped icon.
                final Handler moveHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                            int x = horizontalScrollView.getScrollX();
                            if(x>tagX) {
                                if(x-tagX<=3) {
                                    horizontalScrollView.smoothScrollTo(tagX, 0);
                                } else {
                                    horizontalScrollView.smoothScrollTo(x - 3, 0);
                                    this.sendEmptyMessageDelayed(0, 3);
                                }
                            } else {
                                if (tagX-x <= 3) {
                                    horizontalScrollView.smoothScrollTo(tagX, 0);
                                } else {
                                    horizontalScrollView.smoothScrollTo(x + 3, 0);
                                    this.sendEmptyMessageDelayed(0, 3);
                                }
                            }
                    }
                };
                // Scroll position of the snapped icon, written by handleStop and read by
                // moveHandler.
                private int tagX = 0;
                // Polls the scroll position every 5 ms after the finger lifts and calls handleStop
                // once two readings match, meaning any fling has ended.
                final Handler checkStopHandler = new Handler() {
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        View view = (View) msg.obj;
                        if(msg.what == touchEventId) {
                            // lastX holds the previous reading, so a position that has not moved
                            // in 5 ms counts as stopped.
                            if(lastX == view.getScrollX()) {
                                handleStop(view);
                            } else {
                                this.sendMessageDelayed(this.obtainMessage(touchEventId, view), 5);
                                lastX=view.getScrollX();
                            }
                        }
                    }
                };

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a finger lift starts the stop check; returning false below leaves the
                    // scroll view's own touch handling, including flings, in place.
                    if (event.getAction() ==MotionEvent.ACTION_UP
                    ) {
                        this.checkStopHandler.sendMessageDelayed(this.checkStopHandler.obtainMessage(touchEventId, v), 5);

                    }
                    return false;
                }

                // Rounds the resting position to the nearest icon step, half up: with a 160 px
                // step and scrollX 250, 250/160 = 1 with remainder 90 ≥ 80, so foldNum is 2, tagX
                // is 320, child 3 is lit and type 3 is chosen.
                private void handleStop(Object view) {
                    MyHorizontalScrollView myHorizontalScrollView = (MyHorizontalScrollView) view;
                    scrollX = myHorizontalScrollView.getScrollX();
                    int foldNum = scrollX/(areaBitmapWidth + XInterval);
                    if(scrollX%(areaBitmapWidth + XInterval)>=(areaBitmapWidth + XInterval)/2)
                        foldNum = foldNum  + 1;
                    // The message is sent before tagX is assigned, but it is handled on a later
                    // turn of the same looper, after this method has set tagX.
                    this.moveHandler.sendEmptyMessageDelayed(0, 5);
                    tagX = foldNum*(areaBitmapWidth + XInterval);
                    // Child foldNum + 1 is lit because index 0 is the leading spacer.
                    for(int i=0;i<scrollViewLayout.getChildCount();i++) {
                        if(i == (foldNum + 1)) {
                            scrollViewLayout.getChildAt(i).setAlpha(1f);
                        } else {
                            scrollViewLayout.getChildAt(i).setAlpha(0.5f);
                        }
                    }
                    // Only here does the chosen type change; scrolling alone only moves the
                    // highlight.
                    areaFigureID = foldNum + 1;
                }
            });

        }
        // Runs on every scroll step and lights the icon nearest the center with the same rounding
        // as handleStop, but leaves areaFigureID alone, so a type counts as chosen only after the
        // drag settles.
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollX = l;
            int foldNum = scrollX/(areaBitmapWidth + XInterval);
            if(scrollX%(areaBitmapWidth + XInterval)>=(areaBitmapWidth + XInterval)/2)
                foldNum = foldNum  + 1;
            for(int i=0;i<scrollViewLayout.getChildCount();i++) {
                if(i == (foldNum + 1)) {
                    scrollViewLayout.getChildAt(i).setAlpha(1f);
                } else {
                    scrollViewLayout.getChildAt(i).setAlpha(0.5f);
                }
            }
        }
    };

    /**
     * show_which picks the mode: 1 enables long press, edit and delete, and 2 wraps the list in an
     * all-areas entry and a not-common entry. The given list is kept as allAreaDBInfoList and read
     * again by every updateArea call.
     */
    public AreaEditAdapterV3(Context context, int show_which, AreaSelectedCallBack callBack, List<AreaDBInfo> AreaDBInfoList, String userName) {
        UserName = userName;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
        SHOW_WAY = show_which;
        allAreaDBInfoList = AreaDBInfoList;
        // Fills viewAreaDBInfoList before the first getCount, so the list has rows as soon as the
        // adapter is attached.
        updateArea();
        enlargAlphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        enlargAlphaAnimation.setDuration(enlargeDurationMillis*2);
        // Shrinks to 96% around the center over 150 ms; the second scale starts at 150 ms and
        // grows back over 150 ms, so the long-pressed cell pulses for 300 ms.
        Animation narrowAnimation = new ScaleAnimation(1.0f, 0.96f, 1.0f, 0.96f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        narrowAnimation.setDuration(narrowDurationMillis);
        Animation enlargScaleAnimation = new ScaleAnimation(0.96f, 1.0f, 0.96f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        enlargScaleAnimation.setStartOffset(narrowDurationMillis);
        enlargScaleAnimation.setDuration(enlargeDurationMillis);
        // true makes both scales share the set's interpolator.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(narrowAnimation);
        animationSet.addAnimation(enlargScaleAnimation);
    }

    /**
     * Add mode: clearing editAreaItem makes the dialog's confirm button call the private addArea,
     * and the strip starts at type 1 with an empty name.
     */
    public void addArea() {
        editAreaItem = -1;
        showAreaSelectDialog(1, "");
    }

    /**
     * Rebuilds the displayed list in ascending ID order. It keeps records that have a valid figure
     * type and a nonzero ID and that belong to UserName, or to anyone when UserName is empty.
     */
    private void updateArea() {
        viewAreaDBInfoList.clear();
        // The all-areas entry uses ID 0, which the loop below never admits from the data, so it is
        // the only ID 0 in the list.
        if(SHOW_WAY==2) {
            //增加全部区域
            AreaDBInfo areaDBInfo = new AreaDBInfo();
            areaDBInfo.setAreaID(0);
            areaDBInfo.setFigureType(R.drawable.icon_area_unknown_large_v3);
            areaDBInfo.setAreaName(mApplication.getString(R.string.all_area));
            viewAreaDBInfoList.add(areaDBInfo);
        }
        if (allAreaDBInfoList != null) {
            for (AreaDBInfo i : allAreaDBInfoList) {
                if (i.getFigureType() != INVALID_FIGURE_TYPE && i.getAreaID() != 0)
                    if (UserName.length() == 0 || i.getUserName().equals(UserName)) {
                        // Linear insertion after every entry with an equal or smaller ID, so equal
                        // IDs keep their input order; e.g. IDs 5, 2, 5 become 2, 5, 5.
                        int index = 0;
                        for (; index < viewAreaDBInfoList.size() && i.getAreaID() >= viewAreaDBInfoList.get(index).getAreaID(); index++) {
                            //do nothing
                        }
                        viewAreaDBInfoList.add(index, i);
                    }
            }
        }
        // The Integer.MAX_VALUE ID keeps this entry after every sorted record; a tap reports it to
        // the callback like any other ID.
        if(SHOW_WAY==2) {
            //增加不常操作
            AreaDBInfo areaDBInfo = new AreaDBInfo();
            areaDBInfo.setAreaID(Integer.MAX_VALUE);
            areaDBInfo.setFigureType(1);
            areaDBInfo.setAreaName(mApplication.getString(R.string.not_common_device));
            viewAreaDBInfoList.add(areaDBInfo);
        }
    }

    /**
     * An area that DatabaseHandler reports as in use is not deleted, and a notice is shown
     * instead. Otherwise the record is reset to figure type 0 with an empty name and saved, which
     * hides it on the next updateArea and frees it for reuse by addArea.
     */
    private void delArea(int area_id) {
        if(DatabaseHandler.getInstance().isAreaUsing(UserName, area_id)) {
            ConfigureNoticeDialog confirmDialog = new ConfigureNoticeDialog(mContext);
            confirmDialog.showDialog(mContext.getString(R.string.del_area_in_use_notify));
        } else {
            for (AreaDBInfo i : allAreaDBInfoList) {
                if (i.getAreaID() == area_id) {
                    if (UserName.length() == 0 || i.getUserName().equals(UserName)) {
                        i.setFigureType(0);
                        i.setAreaName("");
                        DatabaseHandler.getInstance().createOrModifyAreaDBInfo(i, UpdateSource.FromUi);
                        break;
                    }
                }
            }
            updateArea();
            notifyDataSetChanged();
        }
    }

    /**
     * item is the row and item_sub the 1-based slot; either being -1 clears the selection, and
     * every call redraws the list.
     */
    public void setLongClickItem(int item, int item_sub) {
        if(item==-1||item_sub==-1)
            longClickItem = -1;
        else
            longClickItem = item*3 + item_sub;
        notifyDataSetChanged();
    }

    /**
     * Reuses the first unused record DatabaseHandler finds for UserName, giving it the chosen type
     * and name; if none is found, nothing is written and the list is only refreshed.
     */
    private int addArea(int area_type_id, String area_name) {
            int area_invalid_id = -1;
            AreaDBInfo invalidAreaDBInfo = DatabaseHandler.getInstance().getFirstInvalidAreaDBInfo(UserName);
            if (invalidAreaDBInfo != null) {
                invalidAreaDBInfo.setFigureType(area_type_id);
                invalidAreaDBInfo.setAreaName(area_name);
                DatabaseHandler.getInstance().createOrModifyAreaDBInfo(invalidAreaDBInfo, UpdateSource.FromUi);
            }
            updateArea();
            notifyDataSetChanged();
            return area_invalid_id;
    }

    /**
     * The change is written only when area_id is below the size of allAreaDBInfoList and a record
     * with that ID belongs to the current user; in every case the list is rebuilt and redrawn.
     */
    private void editArea(int area_id, int area_type_id, String area_name) {
        if(area_id < allAreaDBInfoList.size()) {
            for (AreaDBInfo i : allAreaDBInfoList) {
                if (i.getAreaID() == area_id) {
                    if (UserName.length() == 0 || i.getUserName().equals(UserName)) {
                        i.setFigureType(area_type_id);
                        i.setAreaName(area_name);
                        DatabaseHandler.getInstance().createOrModifyAreaDBInfo(i, UpdateSource.FromUi);
                        break;
                    }
                }
            }
        }
        updateArea();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per three entries, rounded up: 7 entries give 7/3 = 2, plus 1 for the remainder,
        // so 3 rows.
        int count = viewAreaDBInfoList.size()/3;
        if(viewAreaDBInfoList.size()%3!=0)
            count ++;
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Indexed by entry, not by row; getView asks for position*3 to position*3 + 2, and an
        // index past the end returns null, which hides that cell.
        if(viewAreaDBInfoList.size()>position)
            return viewAreaDBInfoList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AreaViewHolderV3 holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_area_edit_v3, null);
            holder = new AreaViewHolderV3();
            holder.item1Layout = (RelativeLayout)convertView.findViewById(R.id.item1Layout);
            holder.item1PWLayout = (RelativeLayout)convertView.findViewById(R.id.item1PWLayout);
            holder.item1Edit = (TextView)convertView.findViewById(R.id.item1Edit);
            holder.item1Del = (TextView)convertView.findViewById(R.id.item1Del);
            holder.item1Head = (TextView) convertView.findViewById(R.id.item1Head);
            holder.item1Name = (TextView) convertView.findViewById(R.id.item1Name);

            holder.item2Layout = (RelativeLayout)convertView.findViewById(R.id.item2Layout);
            holder.item2PWLayout = (RelativeLayout)convertView.findViewById(R.id.item2PWLayout);
            holder.item2Edit = (TextView)convertView.findViewById(R.id.item2Edit);
            holder.item2Del = (TextView)convertView.findViewById(R.id.item2Del);
            holder.item2Head = (TextView) convertView.findViewById(R.id.item2Head);
            holder.item2Name = (TextView) convertView.findViewById(R.id.item2Name);

            holder.item3Layout = (RelativeLayout)convertView.findViewById(R.id.item3Layout);
            holder.item3PWLayout = (RelativeLayout)convertView.findViewById(R.id.item3PWLayout);
            holder.item3Edit = (TextView)convertView.findViewById(R.id.item3Edit);
            holder.item3Del = (TextView)convertView.findViewById(R.id.item3Del);
            holder.item3Head = (TextView) convertView.findViewById(R.id.item3Head);
            holder.item3Name = (TextView) convertView.findViewById(R.id.item3Name);

            convertView.setTag(holder);
            areaViewHolderList.add(holder);
        } else {
            holder = (AreaViewHolderV3) convertView.getTag();
        }
        //第1个item
        AreaDBInfo firstAreaDBInfo = (AreaDBInfo) getItem(position*3);
        if(firstAreaDBInfo!=null) {
            holder.item1Head.setBackgroundResource(AreaResource.getAreaHeadLargeV3(firstAreaDBInfo.getFigureType()));
            holder.item1Name.setText(firstAreaDBInfo.getAreaName());
            // A tap clears any shown controls and passes the area's ID to the callback; in mode 2
            // the added entries pass 0 and Integer.MAX_VALUE.
            holder.item1Layout.setOnClickListener(view -> {
                L.btn(mContext, TAG, "item1Layout", "position: " + position);
                setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑
                mCallBack.selectAreaType(firstAreaDBInfo.getAreaID());
            });
            // Long press, edit and delete are wired only in mode 1; SHOW_WAY is set only in the
            // constructor, so recycled views never carry listeners from another mode.
            if(SHOW_WAY==1) {
                holder.item1Layout.setOnLongClickListener(view -> {
                    L.btn(mContext, TAG, "item1Layout onLongClick", "position: " + position);
                    // setLongClickItem on the next line sets the same value again and also
                    // triggers the redraw that shows the controls.
                    longClickItem = position * 3 + 1;
                    setLongClickItem(position, 1);
                    view.startAnimation(animationSet);
                    return true;
                });
                holder.item1Del.setOnClickListener(view -> {
                    L.btn(mContext, TAG, "item1AreaDelTextView onClick", "position: " + position);
                    setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑显示
                    delArea(firstAreaDBInfo.getAreaID());
                });
                holder.item1Edit.setOnClickListener(view -> {
                    L.btn(mContext, TAG, "item1AreaEditTextView onClick", "position: " + position);
                    setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑
                    // Stored before the dialog opens so its confirm button edits this area; the
                    // dialog starts from the area's current type and name.
                    editAreaItem = firstAreaDBInfo.getAreaID();
                    showAreaSelectDialog(firstAreaDBInfo.getFigureType(), firstAreaDBInfo.getAreaName());
                });
            }
            // The marked cell shows its controls with a fade-in; every other cell hides them,
            // which also clears stale controls on recycled views.
            if(position*3 + 1==longClickItem) {
                holder.item1PWLayout.setVisibility(View.VISIBLE);
                holder.item1PWLayout.startAnimation(enlargAlphaAnimation); //启动动画
            } else {
                holder.item1PWLayout.setVisibility(View.INVISIBLE);
            }
            holder.item1Layout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space, so a short last row stays
            // aligned with the rows above.
            holder.item1Layout.setVisibility(View.INVISIBLE);
        }

        //第2个item
        AreaDBInfo secondAreaDBInfo = (AreaDBInfo) getItem(position*3 + 1);
        if(secondAreaDBInfo!=null) {
            holder.item2Head.setBackgroundResource(AreaResource.getAreaHeadLargeV3(secondAreaDBInfo.getFigureType()));
            holder.item2Name.setText(secondAreaDBInfo.getAreaName());
            holder.item2Layout.setOnClickListener(view -> {
                L.btn(mContext, TAG, "item2Layout", "position: " + position);
                setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑
                mCallBack.selectAreaType(secondAreaDBInfo.getAreaID());
            });
            if(SHOW_WAY==1) {
                holder.item2Layout.setOnLongClickListener(view -> {
                    L.btn(mContext, TAG, "item1Layout onLongClick", "position: " + position);
                    longClickItem = position * 3 + 2;
                    setLongClickItem(position, 2);
                    view.startAnimation(animationSet);
                    return true;
                });
                holder.item2Del.setOnClickListener(view -> {
                    L.btn(mContext, TAG, "item1AreaDelTextView onClick", "position: " + position);
                    setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑显示
                    delArea(secondAreaDBInfo.getAreaID());
                });
                holder.item2Edit.setOnClickListener(view -> {
                    L.btn(mContext, TAG, "item1AreaEditTextView onClick", "position: " + position);
                    setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑
                    editAreaItem = secondAreaDBInfo.getAreaID();
                    showAreaSelectDialog(secondAreaDBInfo.getFigureType(), secondAreaDBInfo.getAreaName());
                });
            }
            if(position*3 + 2==longClickItem) {
                holder.item2PWLayout.setVisibility(View.VISIBLE);
                holder.item2PWLayout.startAnimation(enlargAlphaAnimation); //启动动画
            } else {
                holder.item2PWLayout.setVisibility(View.INVISIBLE);
            }
            holder.item2Layout.setVisibility(View.VISIBLE);
        } else {
            holder.item2Layout.setVisibility(View.INVISIBLE);
        }

        //第3个item
        AreaDBInfo thirdAreaDBInfo = (AreaDBInfo) getItem(position*3 + 2);
        if(thirdAreaDBInfo!=null) {
            holder.item3Head.setBackgroundResource(AreaResource.getAreaHeadLargeV3(thirdAreaDBInfo.getFigureType()));
            holder.item3Name.setText(thirdAreaDBInfo.getAreaName());
            holder.item3Layout.setOnClickListener(view -> {
                L.btn(mContext, TAG, "item3Layout", "position: " + position);
                this.setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑
                mCallBack.selectAreaType(thirdAreaDBInfo.getAreaID());
            });
            if(SHOW_WAY==1) {
                holder.item3Layout.setOnLongClickListener(view -> {
                    L.btn(mContext, TAG, "item1Layout onLongClick", "position: " + position);
                    longClickItem = position * 3 + 3;
                    setLongClickItem(position, 3);
                    view.startAnimation(animationSet);
                    return true;
                });
                holder.item3Del.setOnClickListener(view -> {
                    L.btn(mContext, TAG, "item1AreaDelTextView onClick", "position: " + position);
                    setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑显示
                    delArea(thirdAreaDBInfo.getAreaID());
                });
                holder.item3Edit.setOnClickListener(view -> {
                    L.btn(mContext, TAG, "item1AreaEditTextView onClick", "position: " + position);
                    this.setLongClickItem(-1, -1);    //点击区域之后，取消删除/编辑
                    editAreaItem = thirdAreaDBInfo.getAreaID();
                    showAreaSelectDialog(thirdAreaDBInfo.getFigureType(), thirdAreaDBInfo.getAreaName());
                });
            }
            if(position * 3 + 3==longClickItem) {
                holder.item3PWLayout.setVisibility(View.VISIBLE);
                holder.item3PWLayout.startAnimation(enlargAlphaAnimation); //启动动画
            } else {
                holder.item3PWLayout.setVisibility(View.INVISIBLE);
            }
            holder.item3Layout.setVisibility(View.VISIBLE);
        } else {
            holder.item3Layout.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showAreaSelectDialog(int figureType, String areaName) {
        // Does nothing while a dialog is already open; dismissAreaSelectDialog clears the
        // reference so the next call builds a fresh dialog.
        if(areaSelectDialog==null) {
            areaFigureID = figureType;
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_area_edit, null);
            view.setFocusable(true);
            RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout);
            inputEditText = view.findViewById(R.id.inputEditText);
            scrollViewLayout = view.findViewById(R.id.scrollViewLayout);
            RelativeLayout confirmBtn = view.findViewById(R.id.confirmLayout2Btn);
            RelativeLayout cancelBtn = view.findViewById(R.id.cancelLayout2Btn);
            horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
            horizontalScrollView.setScrollViewCallBack(onSizeChangedCallBack);
            // Name input is limited by a LengthInputFilter built with 100.
            inputEditText.setFilters(new InputFilter[] { new LengthInputFilter(100) });
            if(areaName!=null) {
                inputEditText.setText(areaName);
                inputEditText.setSelection(areaName.length());
            }
            // Closes the dialog first, then strips emoji from the name and falls back to the
            // new-area string when nothing is left. It then adds or edits depending on
            // editAreaItem.
            confirmBtn.setOnClickListener(v -> {
                L.btn(mContext, TAG, "AreaSelectDialog", "confirm");
                dismissAreaSelectDialog();
                String area_name = EmojiFilter.filterEmoji(inputEditText.getText().toString());
                if(area_name.length() <= 0)
                    area_name = mContext.getResources().getString(R.string.new_area);
                if(editAreaItem < 0)
                    addArea(areaFigureID, area_name);
                else
                    editArea(editAreaItem, areaFigureID, area_name);
            });
            cancelBtn.setOnClickListener(v -> {
                L.btn(mContext, TAG, "AreaSelectDialog", "cancel");
                dismissAreaSelectDialog();
            });
            Resources resources = mContext.getResources();
            // The icon size is taken from this drawable and used as the step for every icon in the
            // strip, so the snapping math holds only while all type icons share its size.
            Drawable Bg = resources.getDrawable(R.drawable.icon_area_add_area_large);
            BitmapDrawable bd = (BitmapDrawable) Bg;
            Bitmap bitmap = bd.getBitmap();
            areaBitmapWidth = bitmap.getWidth();
            areaBitmapHeight = bitmap.getHeight();
            //noinspection ConstantConditions
            areaSelectDialog = new Dialog(mContext, R.style.MyDialog);
            areaSelectDialog.setContentView(view);
            // Not cancelable, so only confirm or cancel close it, and both go through
            // dismissAreaSelectDialog.
            areaSelectDialog.setCancelable(false);
            areaSelectDialog.show();
            // onSizeChanged overwrites this with the strip's measured width before the deferred
            // strip building uses it.
            dialogWidth = view.getWidth();
            inputEditText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
            cancelBtn.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_left);
            confirmBtn.setBackgroundResource(R.drawable.obverio_shape_normal_dialog_two_btn_right);
            int bgColor = ThemeResource.getInstance().getItemBgColor();
            relativeLayout.setBackgroundColor(bgColor);
            horizontalScrollView.setBackgroundColor(bgColor);
        }
    }

    /**
     * The dialog is dismissed and its reference cleared only inside the callback passed to
     * KeyboardHandler.closeSoftInput, so a new dialog cannot open until that callback has run.
     */
    private void dismissAreaSelectDialog() {
        KeyboardHandler.closeSoftInput(inputEditText, () -> {
            if(areaSelectDialog!=null) {
                areaSelectDialog.dismiss();
                areaSelectDialog = null;
            }
        });
    }
}
