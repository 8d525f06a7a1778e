/*
 * Pairs one integer error code with one string resource ID, used as a lookup-table entry.
 */
package com.obverio.view.resource;

public class ErrorCodeString{
	public int ErrorCode;
	public int StringResId;
	
	public ErrorCodeString(int ErrCode, int ResId){
		this.ErrorCode = ErrCode;
		this.StringResId = ResId;
	}
}
