/*
 * Turns HTTP and local protocol error codes into message strings by a linear search of a fixed
 * table.
 */
package com.obverio.view.resource;

import com.obverio.activity.R;

public class ProtocolErrorStrResource {
	
	/*getHttpErrCodeStr*/
	private static final ErrorCodeString[] HttpErrCodeStringArray = 
		{
			new ErrorCodeString(-1, R.string.local_error_code_encr_decr_fail),
			new ErrorCodeString(-2, R.string.local_error_code_timeout),
			new ErrorCodeString(0, R.string.server_error_code_no_error),
			new ErrorCodeString(200001, R.string.server_error_code_invalid_json),
			new ErrorCodeString(200002, R.string.server_error_code_user_already_exist),
			new ErrorCodeString(200003, R.string.server_error_code_user_not_exist),
			new ErrorCodeString(200004, R.string.server_error_code_user_format_error),
			new ErrorCodeString(200005, R.string.server_error_code_pwd_incorrect),
			new ErrorCodeString(200006, R.string.server_error_code_config_error),
			new ErrorCodeString(200007, R.string.server_error_code_statistic_error),
			new ErrorCodeString(200008, R.string.server_error_code_sql_error),
			new ErrorCodeString(200009, R.string.server_error_code_new_pwd_not_match),
			new ErrorCodeString(200010, R.string.server_error_code_cannot_add_as_slave),
			new ErrorCodeString(200011, R.string.server_error_code_cannot_ass_self_as_slave),
			new ErrorCodeString(200012, R.string.server_error_code_not_login),
			new ErrorCodeString(200013, R.string.server_error_code_user_expired)
		};
	
	/**
	 * Returns the string of the first matching entry. An unlisted code, such as 200014, returns
	 * the "no error" string, the same one returned for 0, so the returned resource alone cannot
	 * tell success from an unknown code.
	 */
	public static int getHttpErrCodeStr(int errCode){
		for(int i=0;i<HttpErrCodeStringArray.length;i++){
			if(HttpErrCodeStringArray[i].ErrorCode == errCode)
				return HttpErrCodeStringArray[i].StringResId;
		}
		return R.string.server_error_code_no_error;
	}
	
}
