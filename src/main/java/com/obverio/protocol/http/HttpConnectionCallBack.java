/*
 * Receives the response body, or null, from HttpClient's threaded POST and GET.
 */
package com.obverio.protocol.http;

public interface HttpConnectionCallBack {
	abstract void HttpPostResult(String result);
	abstract void HttpGetResult(String result);
}
