/*
 * Maps stored avatar file names to bundled drawable resources. The private name array and the
 * public ID array run in parallel, index for index, so getUserAvatarID finds a name's position and
 * returns the ID at that position, with the fifth to eleventh entries folded onto the first.
 * getAvatarsNameList offers only names that keep their own image, and the one-argument overload
 * supplies the application context used to pick the fallback icon.
 */
package com.obverio.view.resource;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;

public class UserAvatarsResource{
	public static String DEFAULT_AVATARS_PATH = "icon_default_user_avatars_1.png";

	/**
	 * Must keep the same order and length as default_user_avatars_ids; a name added without its ID
	 * at the same index breaks the lookup.
	 */
	private static final String[] default_user_avatars_names = new String[]{
			"icon_default_user_avatars_1.png",
			"icon_default_user_avatars_2.png",
			"icon_default_user_avatars_3.png",
			"icon_default_user_avatars_4.png",
			"icon_default_user_avatars_5.png",
            "icon_default_user_avatars_6.png",
			"icon_default_user_avatars_7.png",
			"icon_default_user_avatars_8.png",
			"icon_default_user_avatars_9.png",
			"icon_default_user_avatars_10.png",
			"icon_default_user_avatars_11.png",
			"icon_default_user_avatars_12.png",
			"icon_default_user_avatars_13.png",
			"icon_default_user_avatars_14.png",
			"icon_default_user_avatars_15.png",
			"icon_default_user_avatars_16.png"
	};

	public static int[] default_user_avatars_ids = new int[]{
			R.drawable.icon_default_user_avatars_1,
			R.drawable.icon_default_user_avatars_2,
			R.drawable.icon_default_user_avatars_3,
			R.drawable.icon_default_user_avatars_4,
			R.drawable.icon_default_user_avatars_5,
			R.drawable.icon_default_user_avatars_6,
			R.drawable.icon_default_user_avatars_7,
			R.drawable.icon_default_user_avatars_8,
			R.drawable.icon_default_user_avatars_9,
			R.drawable.icon_default_user_avatars_10,
			R.drawable.icon_default_user_avatars_11,
			R.drawable.icon_default_user_avatars_12,
			R.drawable.icon_default_user_avatars_13,
			R.drawable.icon_default_user_avatars_14,
			R.drawable.icon_default_user_avatars_15,
			R.drawable.icon_default_user_avatars_16,
	};

	public static String[] getAvatarsNameList(){
		return new String[]{
			"icon_default_user_avatars_1.png",
			"icon_default_user_avatars_2.png",
			"icon_default_user_avatars_3.png",
			"icon_default_user_avatars_4.png",
			"icon_default_user_avatars_12.png",
			"icon_default_user_avatars_13.png",
			"icon_default_user_avatars_14.png",
			"icon_default_user_avatars_15.png",
			"icon_default_user_avatars_16.png",
		};
	}

	/**
	 * 按头像文件名取头像资源；第5到第11个头像改用第1个，未知或为空时用未登录头像
	 */
	public static int getUserAvatarID(Context context, String avatars_path){
		// The blank check uses trim but the match below does not, so a name with surrounding
		// spaces passes here and still ends at the not-logged-in icon.
		if(avatars_path != null && !avatars_path.trim().equals("")){
			for(int i = 0; i < default_user_avatars_names.length; i++){
				if(default_user_avatars_names[i].equals(avatars_path)){
					// Worked example: "icon_default_user_avatars_7.png" sits at index 6, which
					// lies in 4 to 10, so the first avatar's ID is returned.
					if(i >= 4 && i <= 10){
						i = 0;
					}
					return default_user_avatars_ids[i];
				}
			}
		}
		// A null context, possible through the one-argument overload, skips the package check and
		// gives the default not-logged-in icon.
		if(context != null && context.getPackageName().equals("com.keey.activity")){
			return R.drawable.keey_icon_default_user_avatars_unlogin;
		}else{
			return R.drawable.obverio_icon_default_user_avatars_unlogin;
		}
	}

	public static int getUserAvatarID(String avatars_path){
		Context context = ObveRioApplication.getInstance();
		return getUserAvatarID(context, avatars_path);
	}
}
