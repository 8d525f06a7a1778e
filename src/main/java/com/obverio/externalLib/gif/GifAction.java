/*
 * Callback interface that receives a parse status flag and a frame index.
 */
package com.obverio.externalLib.gif;

public interface GifAction{
	void parseOk(boolean parseStatus,int frameIndex);
}
