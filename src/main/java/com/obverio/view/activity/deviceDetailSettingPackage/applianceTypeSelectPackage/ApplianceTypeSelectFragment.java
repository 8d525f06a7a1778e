/*
 * Shows a screen for choosing an appliance type and a device name, then saves the choice into the
 * selected jack record. On creation, init copies the device slot, type, name and class from the
 * ApplianceTypePackageCommHandler singleton. It then loads three parallel arrays (icons, type
 * codes, names) for that class. initView builds ViewPager pages of ten tiles each and one dot per
 * page. Tapping a tile updates the current type, the header icon and the name field. The confirm
 * button or layout writes the name and type into slot 1 or 2 of the record before the fragment
 * closes.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.applianceTypeSelectPackage;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obverio.activity.R;
import com.obverio.common.util.EmojiFilter;
import com.obverio.common.util.L;
import com.obverio.common.util.LengthInputFilter;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 * ApplianceTypeSelectFragment
 * 機器種類選擇介面
 */
public class ApplianceTypeSelectFragment  extends BaseFragment implements View.OnClickListener {
	
	//////////////////////////////////////////////////////////////////////////////////////
	// define
	/////////////////////////////////////////////////////////////////////////////////////
	
	private final String TAG = "ApplianceTypeSelectFragment";
	
	
	//////////////////////////////////////////////////////////////////////////////////////
	// variable
	/////////////////////////////////////////////////////////////////////////////////////
	
	private ObveRioApplication mApplication = ObveRioApplication.getInstance();
	
	/**
	 * Used to get strings and the layout inflater and to log button presses; it is set once in
	 * onActivityCreated.
	 */
	private FragmentActivity mActivity;

	/**
	 * One dot per pager page, filled in initView; setDot indexes it by page position.
	 */
	private ImageView dotImage[];
	
	private TextView head;
	private EditText devName;
	
	// receive info
	private int devIdx;
	/**
	 * The type, name and class start from the singleton; setAppliancesType then replaces the type
	 * and name on each tile tap, and onClick saves the type on confirm.
	 */
	private int appliancesType;
	private String appliancesName;
	private int appliancesClass;
	// select info
	private int appliancesLargeResidClass[];
	/**
	 * Parallel to appliancesLargeResidClass and appliancesNameClass: a tile's global index i*10+j
	 * selects the same entry in all three.
	 */
	private int appliancesTypeClass[];
	private String appliancesNameClass[];
	
	//////////////////////////////////////////////////////////////////////////////////////
	// override
	/////////////////////////////////////////////////////////////////////////////////////
	
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Kept for initView, which runs next. init must run before initView, because initView reads
		// appliancesType, appliancesName and the three class arrays that init loads.
		mActivity = getActivity();

		// 初始化資料
        initData();
        init(mActivity);
        // 初始化元件
        initView(mActivity);
	}

	
    /**
     * Fetches the application singleton again, although the field initializer has already set it.
     */
    private void initData() {

    	 L.d(TAG, "initData start");

    	mApplication = ObveRioApplication.getInstance();
    }
 
    /**
     * Assumes getView() already returns the inflated layout and that init has filled the class
     * arrays.
     */
    private void initView(Context context) {
    	
    	View mView = getView(); 
        
    	RelativeLayout bg = (RelativeLayout)mView.findViewById(R.id.bg);
    	ViewPager viewPager = (ViewPager)mView.findViewById(R.id.viewPager);
    	
    	ViewGroup group = (ViewGroup)mView.findViewById(R.id.dotGroup);
        	   	
        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout)mView.findViewById(R.id.headBannerLayout);
        RelativeLayout inputView = (RelativeLayout)mView.findViewById(R.id.inputView);
    	head = (TextView)mView.findViewById(R.id.head);
    	devName = (EditText)mView.findViewById(R.id.devName);     	
    	LinearLayout confirmButtonLayout = (LinearLayout)mView.findViewById(R.id.confirmLayout);
    	TextView confirmButton = (TextView)mView.findViewById(R.id.confirmButton);
    	
    	
    	headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {

			@Override
			public void editButtonAction() {
				
			}

			@Override
			public void backButtonAction() {
				
				L.btn(mActivity, TAG, "closeButton", null);
				
				dismissSelf();
			}

			@Override
			public void confirmButtonAction() {
				
			}
		});
    	headBannerLayout.setTitleText(mActivity.getString(R.string.appliance_selected));

    	
    	confirmButtonLayout.setOnClickListener(this);
    	confirmButton.setOnClickListener(this);
    	
    	// The header icon starts as the large icon of the type received from the singleton.
    	head.setBackgroundResource(mApplication.getAppliancesResource().getLargeIconResid(appliancesType));
    	
    	// Caps the typed name at 100 units through the project's own length filter.
    	devName.setFilters(new InputFilter[] {new LengthInputFilter(100)});
    	devName.setText(appliancesName);
  	
    	List<View> viewList;

    	int appliancesClassCount = mApplication.getAppliancesResource().getAppliancesClassCount(appliancesClass);
        viewList = new ArrayList<View>();
    	// The page count rounds up: with 23 types, 23/10 = 2 and 23%10 = 3, so one more page is
    	// added, giving 3 pages.
    	int appliancesClassPageCount = appliancesClassCount/10;
		int appliancesClassPageCountFix = appliancesClassCount%10;
		if (appliancesClassPageCountFix!=0)
		{
			appliancesClassPageCount += 1;
		}
		
        // These lists keep growing across pages, ten entries per page, so index i*10+j finds tile
        // j of page i.
        List<RelativeLayout> appliancesTypeLayout = new ArrayList<RelativeLayout>();
        List<TextView> appliancesIconTextView = new ArrayList<TextView>();
        List<TextView> appliancesNameTextView = new ArrayList<TextView>();
        
        View view;
    	LayoutInflater layoutInflater = mActivity.getLayoutInflater();
		for (int i=0; i<appliancesClassPageCount; i++)
		{

			view= null;
            switch (ObveRioApplication.ui_version)
            {
                case UI_V10:
                case UI_V20:
                    view = layoutInflater.inflate(R.layout.appliances_type_list_item, null);
                    break;
                default:
                    view = layoutInflater.inflate(R.layout.appliances_type_list_item_v3, null);
                    break;
            }
            
            // The order of the ten ids must match j, because tile j is read back at position
            // i*10+j.
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance0));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance1));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance2));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance3));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance4));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance5));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance6));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance7));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance8));
            appliancesTypeLayout.add((RelativeLayout) view.findViewById(R.id.appliance9));  
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance0Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance1Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance2Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance3Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance4Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance5Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance6Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance7Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance8Head));
            appliancesIconTextView.add((TextView) view.findViewById(R.id.appliance9Head));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance0Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance1Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance2Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance3Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance4Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance5Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance6Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance7Name));    
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance8Name));
            appliancesNameTextView.add((TextView) view.findViewById(R.id.appliance9Name));    
            
            for (int j=0;j<10; j++)
            {    
            	int index;
   
            	index = i*10+j;
            	
            	// Only the last page can be partly filled, and only when the count is not a
            	// multiple of ten.
            	if( (i == appliancesClassPageCount-1) && (appliancesClassPageCountFix!=0) )
            	{
            		if (index>=appliancesClassCount)
            		{
            			// With 23 types, indices 23 to 29 on the third page are hidden. INVISIBLE
            			// keeps their grid space and gives them no click listener.
            			appliancesTypeLayout.get(index).setVisibility(View.INVISIBLE);
            		}
            		else
            		{
            	        appliancesIconTextView.get(index).setBackgroundResource(appliancesLargeResidClass[index]);
            	        appliancesNameTextView.get(index).setText(appliancesNameClass[index]);  
            	    	appliancesIconTextView.get(index).setOnClickListener(this);
            	    	// The tag holds the global index that onClick passes to setAppliancesType.
            	    	appliancesIconTextView.get(index).setTag(index);
            	    	
            	    	appliancesTypeLayout.get(index).setOnClickListener(this);
            	    	appliancesTypeLayout.get(index).setTag(index);

            		}           		
            	}
            	else
            	{
        	        // This branch covers full pages, including the last one when the count divides
        	        // evenly by ten.
        	        appliancesIconTextView.get(index).setBackgroundResource(appliancesLargeResidClass[index]);
        	        appliancesNameTextView.get(index).setText(appliancesNameClass[index]);  
        	    	appliancesIconTextView.get(index).setOnClickListener(this);
        	    	appliancesIconTextView.get(index).setTag(index);
        	    	
        	    	appliancesTypeLayout.get(index).setOnClickListener(this);
        	    	appliancesTypeLayout.get(index).setTag(index);
            	}
          
            }
            
            // Only UI_V10 and UI_V20 set the list background, choosing the colour by application
            // package name; other versions keep the layout's own.
            View listViewBG = null;
    		switch (ObveRioApplication.ui_version) {
    		case UI_V10:	    			
    		case UI_V20:
    			if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity"))
                {
                    listViewBG = view.findViewById(R.id.listViewBG);    	
                    listViewBG.setBackgroundResource(R.color.keey_color_appliance_type_select_bg);  
                }
                else
                {
                    listViewBG = view.findViewById(R.id.listViewBG);
                    listViewBG.setBackgroundResource(R.color.obverio_color_appliance_type_select_bg);
                }             	
            	// The input area is set to white once for each page built, with the same result
            	// each time.
            	inputView.setBackgroundResource(R.color.white);
            	break;
            	
    		default:
    			break;
    		}
            
            viewList.add(view);
		}

        // All pages are built in advance; the adapter only attaches and detaches them.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(viewList);
       
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setCurrentItem(0);  
        // The page listener keeps the dot row in step with the page shown.
        viewPager.setOnPageChangeListener(new MyOnPagerChangerListener());


        // 底點
        dotImage = new ImageView[viewList.size()];
        // 底點Item
        View[] dotView = new View[viewList.size()];

        // 加入底點
        for (int i = 0; i < viewList.size(); i++) {
            // 新增底點view
            dotView[i] = layoutInflater.inflate(R.layout.dot_item, null);

            // Each dot ImageView lines up with the page of the same position in viewList.
            dotImage[i] = (ImageView) dotView[i].findViewById(R.id.dotItem);

            // 加入底點
            group.addView(dotView[i]);
        }
        
        // Marks the dot of the page shown. The position must be below the number of pages.
        setDot(viewPager.getCurrentItem());
    	
        // Focuses the name field and opens the keyboard so the user can type a name at once.
        devName.setFocusable(true);
        devName.requestFocus();
        KeyboardHandler.showSoftInput(devName);
        
    	// Same version and package test as the page backgrounds, applied here to the whole screen
    	// background.
    	switch (ObveRioApplication.ui_version)
    	{
    		case UI_V10:	    			
    		case UI_V20:
    			if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity"))
    			{
    				bg.setBackgroundResource(R.color.keey_color_appliance_type_select_bg);
    			}
    			else
    			{
    				bg.setBackgroundResource(R.color.obverio_color_appliance_type_select_bg);	    				
    			}
    			break;
    			
    		default:
    			break;
    	}
    	
    	 L.d(TAG, "initView end");
    }
    
    ////////////////////////////////////////////////////////////////////////////////////
    
    private void init(Context context)
    {	
    	// The fields are read once, here; later changes to the singleton do not reach this screen.
    	ApplianceTypePackageCommHandler commHandler = ApplianceTypePackageCommHandler.getInstance();
    	
    	devIdx = commHandler.devIndex;
        appliancesType = commHandler.applianceType;
        appliancesName = commHandler.applianceName;
        appliancesClass = commHandler.applianceClass;
        
        // All three arrays come from the same class code, so they are expected to share one length
        // and one order.
        appliancesLargeResidClass = mApplication.getAppliancesResource().getLargeIconResidClass(appliancesClass);
        appliancesTypeClass = mApplication.getAppliancesResource().getAppliancesTypeClass(appliancesClass);
        appliancesNameClass = mApplication.getAppliancesResource().getAppliancesNameStringClass(appliancesClass);
    	
       L.d(TAG, "devIdx:"+devIdx+", appliancesType: "+appliancesType+", appliancesName: "+appliancesName+", appliancesClass:"+appliancesClass);
    }
    
    /**
     * Clears every dot, then marks the one at position. A position outside dotImage throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setDot(int position)
    {
        switch (ObveRioApplication.ui_version)
        {
            case UI_V10:
            case UI_V20:
                for (int i = 0; i < dotImage.length; i++)
                {
                    dotImage[i].setBackgroundResource(R.drawable.dot_unselected);
                }
                dotImage[position].setBackgroundResource(R.drawable.dot_selected);
                break;
            default:
                for (int i = 0; i < dotImage.length; i++)
                {
                    dotImage[i].setBackgroundResource(R.drawable.dot_unselected_v3);
                }
                dotImage[position].setBackgroundResource(R.drawable.dot_selected_v3);
                break;
        }


    }
    
    /**
     * Out-of-range positions are ignored. The bound checks only the icon array, which relies on
     * the other two arrays having the same length. The name field is overwritten, so any text the
     * user typed is replaced by the type's default name.
     */
    private void setAppliancesType(int position)
    {
    	if (position>=0 && position<appliancesLargeResidClass.length)
    	{
	        head.setBackgroundResource(appliancesLargeResidClass[position]);
	        appliancesType = appliancesTypeClass[position];
	        appliancesName = appliancesNameClass[position];
	
	        devName.setText(appliancesName);
	        
	        L.d(TAG, "position:"+position+", appliancesType:"+appliancesType+", appliancesName:"+appliancesName);
    	}
    }
    
    //////////////////////////////////////////////////////////////////////////////////////
	// implement
	/////////////////////////////////////////////////////////////////////////////////////
    
    @Override
	public void onClick(View view) {
    	// Tiles, their icons and both confirm views all share this listener, so the view id
    	// decides which action runs.
    	int clickID = view.getId();
    	
    	// Any view other than the two confirm views is taken to be a tile, and its Integer tag is
    	// unboxed to an int.
    	if (clickID != R.id.confirmButton && clickID != R.id.confirmLayout)
    	{
    		// appliance icons and their layouts carry their index as tag
    		int position = (int) view.getTag();
    		setAppliancesType(position);
    		
    		L.btn(mActivity, TAG, "appliancesIcon", "position "+position);
    	}
    	else
    	{
    		L.btn(mActivity, TAG, "confirmButton", null);
    		    		
    		// Without a selected record nothing is saved, but the screen still closes.
    		JackDBInfo jackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
    		
    		if(jackDBInfo != null)
    		{
    			String name = devName.getText().toString();
    			// Emoji are removed from the typed name before it is stored.
    			name = EmojiFilter.filterEmoji(name);
    			// The slot index picks which name and type pair is written. Any value other than 1
    			// or 2 leaves both pairs as they were, yet the record is still passed to the
    			// database.
    			if (devIdx == 1)
    			{
    				jackDBInfo.setAppliancesName1(name);
    				jackDBInfo.setAppliancesType1(appliancesType);
    			}
    			else if (devIdx == 2)
    			{
    				jackDBInfo.setAppliancesName2(name);
    				jackDBInfo.setAppliancesType2(appliancesType);
    			}
    			
    			// Saves the changed record and marks the change as coming from the UI.
    			DatabaseHandler.getInstance().createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);
    		}
    		
        	dismissSelf();
    	}
	}
    
    /**
     * Hides the keyboard first; the fragment is dismissed only in the callback, after the keyboard
     * has closed.
     */
    private void dismissSelf() {
        KeyboardHandler.closeSoftInput(devName, () -> AppFragmentNavigator.Companion.dismissFragment(getClass()));
    }


	//////////////////////////////////////////////////////////////////////////////////////
	// private
	/////////////////////////////////////////////////////////////////////////////////////
	
	  /*
     * MyPagerAdapter
     * 關於查看圖片,翻頁的
     */
    public class MyPagerAdapter  extends PagerAdapter{ 
        
        //界面列表 
        private final List<View> views; 
         
        /**
         * Keeps the given list itself, so the pages are those built in initView.
         */
        public MyPagerAdapter (List<View> views){ 
            super(); 
            this.views = views; 
        } 
         
        //銷毀position位置的界面 
        @Override 
        public void destroyItem(View container, int position, Object object) { 
            ((ViewPager) container).removeView(views.get(position)); 
        } 
         
        //獲得當前界面數 
        @Override 
        public int getCount() { 
            return views.size(); 
        } 
         
        //初始化position位置的界面 
        @Override 
        public Object instantiateItem(View container, int position) { 
             
            ((ViewPager) container).addView(views.get(position));
            // The page view doubles as its own key, which isViewFromObject checks by identity.
            return views.get(position); 
        } 
        
        //判斷是否由對象生成界面 
        @Override 
        public boolean isViewFromObject(View view, Object object) { 
            return (view == object); 
        } 
         
    } 
    
    /**
     * Only onPageSelected acts; it moves the highlighted dot to the new page.
     */
    private class MyOnPagerChangerListener implements ViewPager.OnPageChangeListener {

		//介面換頁後,把要做的事做好
        @Override 
        public void onPageSelected(int position) { 
            //小圓點
            setDot(position);
        }

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		} 
         
    } 

    @Override
    public int getLayoutResID() {
        // Layout inflated by BaseFragment; initView looks up its view ids.
        return R.layout.appliance_type_fragment_layout;
    }
}
