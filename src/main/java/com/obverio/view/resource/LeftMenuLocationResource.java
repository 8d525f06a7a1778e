/*
 * Supplies the left-menu location icons from two five-icon sets, an original and a v2 set,
 * choosing by index modulo the set size.
 */
package com.obverio.view.resource;

import com.obverio.activity.R;

public class LeftMenuLocationResource {
	
	private static final int[] left_menu_location_head = new int[]{
		R.drawable.icon_left_menu_location_1,
		R.drawable.icon_left_menu_location_2,
		R.drawable.icon_left_menu_location_3,
		R.drawable.icon_left_menu_location_4,
		R.drawable.icon_left_menu_location_5,
	};

	//新界面
	private static final int[] left_menu_location_head_v2 = new int[]{
		R.drawable.icon_left_menu_location_1_v2,
		R.drawable.icon_left_menu_location_2_v2,
		R.drawable.icon_left_menu_location_3_v2,
		R.drawable.icon_left_menu_location_4_v2,
		R.drawable.icon_left_menu_location_5_v2,

	};
			
	
	/**
	 * Wraps large indexes onto the icons: index 7 gives 7 % 5 = 2, the third icon. Java's % keeps
	 * the sign of the dividend, so -1 gives -1 and throws ArrayIndexOutOfBoundsException. The
	 * index must therefore be zero or more.
	 */
	public static int getLeftMenuLocationHead(int locationIndex){
		return left_menu_location_head[locationIndex % left_menu_location_head.length];
	}

	/**
	 * Works the same as getLeftMenuLocationHead over the v2 set; both sets must keep the same
	 * length for one index to select matching icons.
	 */
	public static int getLeftMenuLocationHead_V2(int locationIndex){
		return left_menu_location_head_v2[locationIndex % left_menu_location_head_v2.length];
	}
	
	/**
	 * Evaluates to 5 and 4 with the current array. These fields must stay below the array
	 * declaration, because Java forbids reading a static field by simple name before it is
	 * declared.
	 */
	public static final int MOM_TYPE_COUNT = left_menu_location_head.length;
	public static final int MOM_TYPE_NOT_DEFAULT_INDEX = left_menu_location_head.length - 1;
}
