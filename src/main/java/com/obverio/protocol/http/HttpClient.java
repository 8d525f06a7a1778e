/*
 * Sends form-encoded HTTP POST and query-string GET requests over HttpURLConnection and returns
 * the response body as one string. The result is null after an IOException. HttpPost and HttpGet
 * block the caller, while ThreadHttpPost and ThreadHttpGet run them on a new thread and pass the
 * result to the callback set through setHttpConnectionCallBack.
 */
package com.obverio.protocol.http;

import android.content.Context;

import com.obverio.common.util.L;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpClient {

    /**
     * Charset used by URLEncoder for every parameter value.
     */
    private final String HTTP_ENCODE = "UTF-8";

    /**
     * Read only by the threaded methods when their thread runs, not when they are called.
     */
    private HttpConnectionCallBack httpConnectionCallBack = null;

    /**
     * The context is ignored; both constructors build the same object.
     */
    public HttpClient(Context context) {
    }

    public HttpClient() {

    }

    public void setHttpConnectionCallBack(HttpConnectionCallBack httpConnectionCallBack) {

        this.httpConnectionCallBack = httpConnectionCallBack;
    }

    /**
     * Timeouts are in milliseconds as HttpURLConnection expects. Example: a body map of {a: "x y"}
     * posts "a=x+y", because URLEncoder turns a space into '+'.
     */
    public String HttpPost(final String httpUrl, final Map<String, String> dataMap, final int connectTimeout, final int readTimeout) {

        HttpURLConnection httpURLConnection = null;
        try {
            // System.setProperty changes these defaults for the whole process, in addition to the
            // per-connection timeouts set below.
            System.setProperty("sun.net.client.defaultConnectTimeout", "" + connectTimeout);
            System.setProperty("sun.net.client.defaultReadTimeout", "" + readTimeout);

            // send request
            httpURLConnection = (HttpURLConnection) new URL(httpUrl).openConnection();
            httpURLConnection.setConnectTimeout(connectTimeout);
            httpURLConnection.setReadTimeout(readTimeout);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.connect();


            DataOutputStream out = new DataOutputStream(httpURLConnection.getOutputStream());
            StringBuilder parameters = new StringBuilder();
            String key, value;
            // Pairs are joined in the map's iteration order. Only values are URL-encoded, and keys
            // are written as given.
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                if (parameters.length() == 0) {
                    parameters = new StringBuilder(key + "=" + URLEncoder.encode(value, HTTP_ENCODE));
                } else {
                    parameters.append("&").append(key).append("=").append(URLEncoder.encode(value, HTTP_ENCODE));
                }
            }

            // writeBytes writes the low byte of each char, so the body is correct for the ASCII
            // output that URLEncoder produces.
            out.writeBytes(parameters.toString());
            out.flush();
            out.close();

            // receive response
            BufferedReader in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            String line;
            StringBuilder sb = new StringBuilder();
            // readLine strips line terminators, so a multi-line response comes back with its lines
            // joined and no newlines.
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            in.close();
            httpURLConnection.disconnect();

            L.r("HttpClient", "HttpPost", sb.toString());
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        // Reached only when an IOException was caught, so null means the request failed.
        return null;
    }

    /**
     * Same timeout handling as HttpPost, but the parameters go into the query string.
     */
    public String HttpGet(final String httpUrl, final Map<String, String> dataMap, final int connectTimeout, final int readTimeout) {

        HttpURLConnection conn = null;
        try {
            System.setProperty("sun.net.client.defaultConnectTimeout", "" + connectTimeout);
            System.setProperty("sun.net.client.defaultReadTimeout", "" + readTimeout);

            //send request
            StringBuilder parameters = new StringBuilder();
            String key, value;
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();

                // Entries with a null or empty key or value are skipped. For example, {a: "1", b:
                // ""} yields "a=1".
                if (key != null && key.length() > 0 && value != null && value.length() > 0) {
                    if (parameters.length() == 0) {
                        parameters = new StringBuilder(key + "=" + URLEncoder.encode(value, HTTP_ENCODE));
                    } else {
                        parameters.append("&").append(key).append("=").append(URLEncoder.encode(value, HTTP_ENCODE));
                    }
                }
            }


            // receive response
            conn = (HttpURLConnection) new URL(httpUrl + "?" + parameters).openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            InputStreamReader isr = new InputStreamReader(conn.getInputStream());
            BufferedReader bis = new BufferedReader(isr);
            String line = "";
            StringBuilder sb = new StringBuilder();
            while ((line = bis.readLine()) != null) {
                sb.append(line);
            }
            isr.close();
            bis.close();
            conn.disconnect();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }


    /**
     * Each call starts a new thread. The result, null on failure, is delivered on that thread, not
     * on the caller's.
     */
    public void ThreadHttpPost(final String httpUrl, final Map<String, String> dataMap, final int connectTimeout, final int readTimeout) {
        new Thread() {

            public void run() {
                // With no callback set, the thread ends without making the request.
                if (httpConnectionCallBack != null)
                    httpConnectionCallBack.HttpPostResult(HttpPost(httpUrl, dataMap, connectTimeout, readTimeout));
            }
        }.start();
    }

    public void ThreadHttpGet(final String httpUrl, final Map<String, String> dataMap, final int connectTimeout, final int readTimeout) {
        new Thread() {
            public void run() {
                if (httpConnectionCallBack != null)
                    httpConnectionCallBack.HttpGetResult(HttpGet(httpUrl, dataMap, connectTimeout, readTimeout));
            }
        }.start();
    }
}
