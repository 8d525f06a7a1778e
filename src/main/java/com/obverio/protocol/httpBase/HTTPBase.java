/*
 * Sends JSON-based HTTP calls and image downloads through one shared OkHttp client and hands each
 * outcome to a caller callback. The calls are POST with a raw string or a map, GET, and DELETE.
 * Every public call first hops to a background IO task via KAsync, builds the request there, and
 * enqueues it so OkHttp runs it on its own threads. Response bodies are parsed into a JSONObject
 * or JSONArray, or decoded into a Bitmap, and then parseServerError turns an exception or an
 * errCode field into an Error. Requests and responses are logged through the two logger methods
 * when HTTP debug is on, and callbacks are posted back to the main thread.
 */
package com.obverio.protocol.httpBase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpv2.Error;
import com.obverio.utility.KAsync;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HTTPBase {

	private static final String TAG = "HTTPBase";
	/**
	 * Read once when the class initialises, so changing ObveRioApplication.isHTTPDebug afterwards
	 * does not switch logging on or off.
	 */
	private static final boolean LOGGER_ON = ObveRioApplication.isHTTPDebug;

	/**
	 * One client is shared by every call so connections and threads are pooled; only the read
	 * timeout is set, to 10 seconds, and the other timeouts keep OkHttp's defaults.
	 */
	private static final OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

	/**
	 * resultObject is a JSONObject, a JSONArray or null; when error is non-null the POST and
	 * DELETE paths pass a null result, while apiGet may pass both.
	 */
	public interface Callback {
		void response(Object resultObject, Error error);
	}

	/**
	 * bitmap is null whenever the body could not be decoded as an image; error may still be null
	 * then, for example when the body is text that is not a JSON object.
	 */
	public interface DownloadImageCallback {
		void response(Bitmap bitmap, Error error);
	}

	/**
	 * Sends parametersString as-is as the JSON body, so the caller must supply already-serialised
	 * JSON. Unlike the map overload, only the response is logged, not the request.
	 */
	public static void apiPost(final String url, final String parametersString, final Callback callback) {
		// The lambda returns null because KAsync expects a value-returning block; the real outcome
		// reaches the caller only through the callback.
		KAsync.Companion.backgroundIO(() -> {
			RequestBody requestBody = RequestBody.create(parametersString, MediaType.parse("application/json; charset=utf-8"));
			final Request request = new Request.Builder().url(url).post(requestBody).build();
			// enqueue returns at once; onFailure or onResponse later runs on an OkHttp worker
			// thread, which is why each callback is re-posted with KAsync.Companion.main.
			client.newCall(request).enqueue(new okhttp3.Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					// A transport failure such as a timeout or no connection yields a network
					// error carrying the localized cannot_reach_network message, with a null
					// result.
					Error error = parseServerError(call.request().url().toString(), null, e);
					if (callback != null) {
						KAsync.Companion.main(() -> {
							callback.response(null, error);
							return null;
						});
					}
				}

				@Override
				public void onResponse(Call call, Response response) {
					// The HTTP status code is not consulted; only the body content decides between
					// result and error. A null body leaves both null, so the callback gets (null,
					// null).
					Object resultObject = null;
					Error error = null;
					ResponseBody body = response.body();
					if (body != null) {
						try {
							String text = body.string();
							JSONTokener tokener = new JSONTokener(text);
							// nextValue only peeks at the first JSON value to choose the container
							// type. A body that is a bare string, number or boolean matches
							// neither branch, leaving resultObject null with no error; an empty
							// body makes nextValue throw, which the catch turns into an Error.
							Object value = tokener.nextValue();

							if (value instanceof JSONObject) {
								resultObject = new JSONObject(text);
							} else if (value instanceof JSONArray) {
								resultObject = new JSONArray(text);
							}

							// Any JSONObject that has an errCode key becomes an Error, whatever
							// the code's value; arrays never do.
							error = parseServerError(call.request().url().toString(), resultObject, null);

							//A server error is passed on without the result
							if (error != null) {
								resultObject = null;
							}

						} catch (Exception e) {
							// Any parse failure ends here; this Error carries the exception but no
							// URL or message.
							error = new Error();
							error.setException(e);
						}
					}

					httpResponseLogger(request, resultObject, error);

					if (callback != null) {
						// Copies into effectively-final locals so the lambda passed to KAsync.main
						// can capture them.
						Object finalResultObject = resultObject;
						Error finalError = error;
						KAsync.Companion.main(() -> {
							callback.response(finalResultObject, finalError);
							return null;
						});
					}

				}
			});
			return null;
		});
	}

	/**
	 * Serialises the map with JSONObject and logs the request before sending it; the response is
	 * handled exactly like the string overload.
	 */
	public static void apiPost(final String url, final HashMap<String, Object> parameters, final Callback callback) {
		KAsync.Companion.backgroundIO(() -> {
			MediaType JSON = MediaType.parse("application/json; charset=utf-8");
			RequestBody requestBody = RequestBody.create(new JSONObject(parameters).toString(), JSON);
			final Request request = new Request.Builder().url(url).post(requestBody).build();
			httpRequestLogger(request, parameters);
			client.newCall(request).enqueue(new okhttp3.Callback() {
				@Override
				public void onFailure(Call call, IOException e) {

					Error error = parseServerError(call.request().url().toString(), null, e);

					if (callback != null) {
						KAsync.Companion.main(() -> {
							callback.response(null, error);
							return null;
						});
					}

				}

				@Override
				public void onResponse(Call call, Response response) {
					Object resultObject = null;
					Error error = null;
					ResponseBody body = response.body();

					if (body != null) {
						try {
							String text = body.string();
							JSONTokener tokener = new JSONTokener(text);
							Object value = tokener.nextValue();

							//Check if it's an object or array
							if (value instanceof JSONObject) {
								resultObject = new JSONObject(text);
							} else if (value instanceof JSONArray) {
								resultObject = new JSONArray(text);
							}

							//Parse server error
							error = parseServerError(call.request().url().toString(), resultObject, null);

							//A server error is passed on without the result
							if (error != null) {
								resultObject = null;
							}

						} catch (Exception e) {
							error = new Error();
							error.setException(e);
						}
					}

					httpResponseLogger(request, resultObject, error);

					//Return result
					if (callback != null) {
						Object finalResultObject = resultObject;
						Error finalError = error;
						KAsync.Companion.main(() -> {
							callback.response(finalResultObject, finalError);
							return null;
						});
					}
				}
			});
			return null;
		});
	}

	/**
	 * Appends each map entry as a URL query parameter and sends a GET; each value goes in via
	 * toString(), so an Integer 3 becomes "3", percent-encoded by addQueryParameter where needed.
	 */
	public static void apiGet(final String url, final HashMap<String, Object> parameters, final Callback callback) {
		KAsync.Companion.backgroundIO(() -> {
			Request.Builder builder = new Request.Builder();
			// HttpUrl.parse returns null for a malformed URL or a non-http(s) scheme; then only a
			// debug line is logged and the callback is never called.
			HttpUrl httpUrl = HttpUrl.parse(url);
			if (httpUrl != null) {
				HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
				// parameters must not be null, and none of its values may be null; otherwise this
				// loop throws on the background task.
				for (String key : parameters.keySet()) {
					httpBuilder.addQueryParameter(key, parameters.get(key).toString());
				}
				builder.url(httpBuilder.build());
				final Request request = builder.build();
				httpRequestLogger(request, parameters);
				client.newCall(request).enqueue(new okhttp3.Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						Error error = parseServerError(call.request().url().toString(), null, e);

						if (callback != null) {
							KAsync.Companion.main(() -> {
								callback.response(null, error);
								return null;
							});
						}
					}

					@Override
					public void onResponse(Call call, Response response) throws IOException {
						Object resultObject = null;
						Error error = null;
						ResponseBody body = response.body();

						if (body != null) {
							try {
								String text = body.string();
								// All newline characters are stripped before parsing, so newlines
								// inside JSON string values are removed as well.
								text = text.replaceAll("\n", "");
								JSONTokener tokener = new JSONTokener(text);
								Object value = tokener.nextValue();

								//Check if it's an object or array
								if (value instanceof JSONObject) {
									resultObject = new JSONObject(text);
								} else if (value instanceof JSONArray) {
									resultObject = new JSONArray(text);
								}

								//Parse server error
								error = parseServerError(call.request().url().toString(), resultObject, null);

							} catch (Exception e) {
								error = new Error();
								error.setException(e);
							}
						}

						httpResponseLogger(request, resultObject, error);

						//Return result
						if (callback != null) {
							// Unlike the POST and DELETE paths, resultObject is not cleared when a
							// server error was found, so the callback can receive the parsed JSON
							// together with the Error.
							Object finalResultObject = resultObject;
							Error finalError = error;
							KAsync.Companion.main(() -> {
								callback.response(finalResultObject, finalError);
								return null;
							});
						}
					}
				});
			} else {
				L.d(TAG, "httpUrl = null : " + url);
			}
			return null;
		});
	}

	/**
	 * Fetches an image with a GET built the same way as apiGet; the whole body is read into memory
	 * and decoded with BitmapFactory.
	 */
	public static void apiDownloadImage(final String url, final HashMap<String, Object> parameters, final DownloadImageCallback callback) {
		KAsync.Companion.backgroundIO(() -> {
			Request.Builder builder = new Request.Builder();
			HttpUrl httpUrl = HttpUrl.parse(url);
			if (httpUrl != null) {
				HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
				// The same preconditions as in apiGet apply: parameters and its values are non-null.
				for (String key : parameters.keySet()) {
					httpBuilder.addQueryParameter(key, parameters.get(key).toString());
				}
				builder.url(httpBuilder.build());
				final Request request = builder.build();
				httpRequestLogger(request, parameters);
				client.newCall(request).enqueue(new okhttp3.Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						Error error = parseServerError(call.request().url().toString(), null, e);

						if (callback != null) {
							KAsync.Companion.main(() -> {
								callback.response(null, error);
								return null;
							});
						}
					}

					@Override
					public void onResponse(Call call, Response response) throws IOException {
						Bitmap bitmap = null;
						Error error = null;
						ResponseBody body = response.body();

						if (body != null) {
							//Try to get the bitmap
							byte[] bytes = null;
							try {
								bytes = body.bytes();
							} catch (IOException e) {
								// A failure while reading the body is reported like a network
								// failure, with the cannot_reach_network message.
								error = parseServerError(call.request().url().toString(), null, e);
							}
							if (bytes != null) {
								// decodeByteArray returns null for bytes that are not a supported
								// image format, which sends control to the JSON check below.
								bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
							}

							//Not a bitmap, check if we can parse it for Error
							if (bitmap == null && bytes != null) {
								// A non-image body is read as UTF-8 and checked for a server error
								// object; a JSON array or other value leaves error null, and
								// unparsable text yields an Error holding the exception.
								try {
									JSONObject resultObject;
									String text = new String(bytes, StandardCharsets.UTF_8);
									JSONTokener tokener = new JSONTokener(text);
									Object value = tokener.nextValue();

									if (value instanceof JSONObject) {
										resultObject = new JSONObject(text);
										error = parseServerError(call.request().url().toString(), resultObject, null);
									}
								} catch (Exception e) {
									error = new Error();
									error.setException(e);
								}
							}
						}

						// A Bitmap is neither a JSONObject nor a JSONArray, so without an error
						// the response log shows only the header lines and an empty content
						// section.
						httpResponseLogger(request, bitmap, error);

						//Return result
						if (callback != null) {
							Bitmap finalBitmap = bitmap;
							Error finalError = error;
							KAsync.Companion.main(() -> {
								callback.response(finalBitmap, finalError);
								return null;
							});
						}
					}
				});
			} else {
				L.d(TAG, "httpUrl = null : " + url);
			}
			return null;
		});
	}

	/**
	 * Sends the map as a JSON body on a DELETE request; response handling matches the POST paths,
	 * including dropping the result when an error is found.
	 */
	public static void apiDelete(final String url, final HashMap<String, Object> parameters, final Callback callback) {
		KAsync.Companion.backgroundIO(() -> {
			// Uses the (MediaType, String) argument order of RequestBody.create, the reverse of
			// the POST methods; both give a UTF-8 JSON body.
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(parameters).toString());
			final Request request = new Request.Builder()
					.url(url)
					.delete(requestBody)
					.build();
			// httpRequestLogger prints a content type only for POST, so DELETE logs show none even
			// though a body is sent.
			httpRequestLogger(request, parameters);
			client.newCall(request).enqueue(new okhttp3.Callback() {
				@Override
				public void onFailure(Call call, IOException e) {

					Error error = parseServerError(call.request().url().toString(), null, e);

					if (callback != null) {
						KAsync.Companion.main(() -> {
							callback.response(null, error);
							return null;
						});
					}
				}

				@Override
				public void onResponse(Call call, Response response) {
					Object resultObject = null;
					Error error = null;
					ResponseBody body = response.body();

					if (body != null) {
						try {
							String text = body.string();
							JSONTokener tokener = new JSONTokener(text);
							Object value = tokener.nextValue();

							//Check if it's an object or array
							if (value instanceof JSONObject) {
								resultObject = new JSONObject(text);
							} else if (value instanceof JSONArray) {
								resultObject = new JSONArray(text);
							}

							//Parse server error
							error = parseServerError(call.request().url().toString(), resultObject, null);

							//A server error is passed on without the result
							if (error != null) {
								resultObject = null;
							}

						} catch (Exception e) {
							error = new Error();
							error.setException(e);
						}
					}

					httpResponseLogger(request, resultObject, error);

					//Return result
					if (callback != null) {
						Object finalResultObject = resultObject;
						Error finalError = error;
						KAsync.Companion.main(() -> {
							callback.response(finalResultObject, finalError);
							return null;
						});
					}

				}
			});
			return null;
		});
	}

	/**
	 * Returns null when nothing is wrong. A non-null e takes precedence and produces a network
	 * error; otherwise only a JSONObject result is inspected.
	 */
	private static Error parseServerError(String url, Object result, Exception e) {
		Error error = null;

		if (e != null) {
			error = new Error();
			error.setUrl(url);
			error.setException(e);
			// Both the localized and the English message get the same localized
			// cannot_reach_network string, since no separate English text is looked up.
			error.setErrorMsg(ObveRioApplication.getInstance().getString(R.string.cannot_reach_network));
			error.setErrorMsgEn(ObveRioApplication.getInstance().getString(R.string.cannot_reach_network));
		} else {
			try {
				if (result instanceof JSONObject) {
					JSONObject jsonObject = (JSONObject) result;
					// Example: {"errCode":401,"errMsgZN":"a","errMsgEN":"b"} yields an Error with
					// code 401 and both messages. If a message key is missing or errCode is not
					// numeric, getString or getInt throws, and the catch replaces it with an Error
					// holding only the URL and the exception.
					if (jsonObject.has("errCode")) {
						error = new Error();
						error.setUrl(url);
						error.setErrorCode(jsonObject.getInt("errCode"));
						error.setErrorMsg(jsonObject.getString("errMsgZN"));
						error.setErrorMsgEn(jsonObject.getString("errMsgEN"));
					}
				}
			} catch (Exception ee) {
				error = new Error();
				error.setUrl(url);
				error.setException(ee);
			}
		}

		return error;
	}


	/**
	 * Builds one multi-line block with the URL, the method, the content type for POST and the
	 * pretty-printed parameters, and writes it with L.v; it returns at once when LOGGER_ON is
	 * false.
	 */
	public static void httpRequestLogger(final Request request, final HashMap parameters) {

		if (!LOGGER_ON) {
			return;
		}

		String URL = "URL : " + request.url().toString() + "\n";
		String method = "Method : " + request.method() + "\n";
		String contentType = "";
		String parameterCollections = "Parameters : " + "\n";

		if (request.method().equals("POST")) {
			if (request.body() != null) {
				MediaType mediaType = request.body().contentType();
				if (mediaType != null) {
					contentType = "Content type : " + mediaType.type() + "/" + mediaType.subtype() + "\n";
				}
			}
		}

		//Parameters
		Gson gson = new Gson();
		// Gson serialises the raw map to JSON text, which JSONObject then re-indents by 4 spaces.
		// A null map becomes "null", which JSONObject rejects, so the parameters section stays
		// empty and the stack trace is printed.
		String parametersString = gson.toJson(parameters);
		String jsonParameters = "";
		try {
			JSONObject jsonObject = new JSONObject(parametersString);
			jsonParameters += jsonObject.toString(4);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		parameterCollections += (jsonParameters + "\n");

		String result = "\n";
		result += "========================= HTTP Request Begin =========================" + "\n";
		result += "\n";
		result += URL;
		result += method;
		result += contentType;
		result += parameterCollections;
		result += "========================= HTTP Request End =========================" + "\n\n";

		L.v(TAG, result);

	}

	/**
	 * Logs the same header as the request log plus either the pretty-printed JSON result or the
	 * error fields; a null result with no error prints an empty content section.
	 */
	public static void httpResponseLogger(final Request request, final Object resultObject, final Error error) {

		if (!LOGGER_ON) {
			return;
		}

		//Header
		String URL = "URL : " + request.url().toString() + "\n";
		String method = "Method : " + request.method() + "\n";
		String contentType = "";

		if (request.method().equals("POST")) {
			if (request.body() != null) {
				MediaType mediaType = request.body().contentType();
				if (mediaType != null) {
					contentType = "Content type : " + mediaType.type() + "/" + mediaType.subtype() + "\n";
				}
			}
		}

		//Body
		String responseContent = "Response content : " + "\n";

		if (error == null) {
			try {
				if (resultObject instanceof JSONObject) {
					responseContent += ((JSONObject) resultObject).toString(4);
				} else if (resultObject instanceof JSONArray) {
					responseContent += ((JSONArray) resultObject).toString(4);
				}
				responseContent += "\n";
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// All four fields are printed whether or not they were set; for a network error both
			// message lines show the same cannot_reach_network text.
			int errorCode = error.getErrorCode();
			String errorCodeString = "\tError Code : " + errorCode + "\n";

			String errorMsgEn = error.getErrorMsgEn();
			String errorMsgEnString = "\tError Msg : " + errorMsgEn + "\n";

			String errorMsg = error.getErrorMsg();
			String errorMsgString = "\tError Msg : " + errorMsg + "\n";

			Exception exception = error.getException();
			String exceptionString = "\tException : " + exception + "\n";

			responseContent += errorCodeString;
			responseContent += errorMsgEnString;
			responseContent += errorMsgString;
			responseContent += exceptionString;
		}

		String result = "\n";
		result += "========================= HTTP Response Begin =========================" + "\n";
		result += "\n";
		result += URL;
		result += method;
		result += contentType;
		result += responseContent;
		result += "========================= HTTP Response End =========================" + "\n\n";

		L.v(TAG, result);

	}



}
