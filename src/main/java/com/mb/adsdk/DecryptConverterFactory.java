/*
 * Retrofit converter factory that wraps Gson's converter so that a response's data field is
 * decrypted before the normal typed conversion. The body is first read as a RelevantResponse. A
 * non-null data field is passed to ClassChecker.decrypt with the key stored under "mbEcbKey", the
 * result is parsed back into a JsonObject and the envelope is serialised again. That JSON is then
 * handed to the Gson delegate for the type Retrofit asked for.
 */
package com.mb.adsdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mb.adsdk.networks.response.RelevantResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Custom Converter Factory
public class DecryptConverterFactory extends Converter.Factory {
	// 解密逻辑
	public static Object decryptBody(Converter<ResponseBody, ?> delegate, ResponseBody responseBody) throws IOException {
		try {
			// A ResponseBody can be read only once, so the text is kept and a new body is built
			// from it for the delegate.
			String json = responseBody.string();
			Gson gson = new Gson();

			// 解析原始 JSON 字符串为 RelevantResponse 对象
			RelevantResponse relevantResponse = gson.fromJson(json, RelevantResponse.class);

			// 检查 data 字段是否为 null
			if (relevantResponse.getData() != null) {
				// 解密 data 字段
				String ecbKey = ConfigStore.getInstance().get("mbEcbKey");
				// The encrypted payload is taken from data's toString(), and the decrypted text
				// must be a JSON object or Gson throws.
				relevantResponse.setData(gson.fromJson(
						ClassChecker.decrypt(relevantResponse.getData().toString(),ecbKey),
						JsonObject.class
				));

				// The envelope is serialised again only when data was present; otherwise the
				// original text goes on unchanged.
				json = gson.toJson(relevantResponse);
			}

			if (DebugConfig.debug) {
				System.out.println("返回对象:" + json);
			}

			// The rebuilt body keeps the original content type so that the Gson delegate reads it
			// the same way.
			return delegate.convert(ResponseBody.create(responseBody.contentType(), json));
		} catch (Exception e) {
			// Every failure, including an empty body that Gson parses to null, surfaces as an
			// IOException. ApiCaller then reports it as failure code 500.
			throw new IOException("Error parsing response body", e);
		}
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		// 获取原始的 Converter
		Converter<ResponseBody, ?> delegate = GsonConverterFactory.create().responseBodyConverter(type, annotations, retrofit);

		// 返回自定义 Converter
		return responseBody -> decryptBody(delegate, responseBody);
	}
}
