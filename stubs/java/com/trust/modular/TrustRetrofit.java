// Stands in for the trust modular library's Retrofit wrapper (com.trust.modular.TrustRetrofit), on the served Retrofit 2.9, RxJava2 and OkHttp.
package com.trust.modular;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.http.Http;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit with Gson and RxJava2 on one base URL. Headers added with addHeadlers go with every
 * later request; form fields added with addToken go into every later addFormsParms form.
 */
public class TrustRetrofit {

    public static final Companion Companion = new Companion();

    private static final MediaType TEXT = MediaType.parse("text/plain");

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Retrofit retrofit;

    private TrustRetrofit(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(Http.getInstance().client().newBuilder().addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        synchronized (headers) {
                            for (Map.Entry<String, String> header : headers.entrySet()) {
                                builder.header(header.getKey(), header.getValue());
                            }
                        }
                        return chain.proceed(builder.build());
                    }
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static final class Companion {
        private Companion() {
        }

        public TrustRetrofit create(Context context, String baseUrl) {
            return new TrustRetrofit(baseUrl);
        }
    }

    public <S> S getmRetrofit(Class<S> service) {
        return retrofit.create(service);
    }

    /** Sends the header with every later request; a null value removes it. */
    public void addHeadlers(String name, String value) {
        synchronized (headers) {
            if (value == null) {
                headers.remove(name);
            } else {
                headers.put(name, value);
            }
        }
    }

    /** Adds the field to every later addFormsParms form; a null value removes it. */
    public void addToken(String name, String value) {
        if (value == null) {
            tokens.remove(name);
        } else {
            tokens.put(name, value);
        }
    }

    /** The parameters as text/plain multipart parts; nulls are left out. */
    public HashMap<String, RequestBody> addFormsParms(Map<String, ?> params) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> token : tokens.entrySet()) {
            parts.put(token.getKey(), RequestBody.create(TEXT, token.getValue()));
        }
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                if (param.getValue() != null) {
                    parts.put(param.getKey(), RequestBody.create(TEXT, String.valueOf(param.getValue())));
                }
            }
        }
        return parts;
    }

    /** Runs the call on the io scheduler and hands its result or error to the callback on the main thread. */
    public <T> void connection(Observable<T> observable, final TrustRetrofitCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                }))
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        callBack.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callBack.failure(e);
                    }
                });
    }
}
