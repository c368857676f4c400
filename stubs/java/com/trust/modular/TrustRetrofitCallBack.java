// Stands in for the trust modular library's Retrofit callback (com.trust.modular.TrustRetrofitCallBack).
package com.trust.modular;

/** Result of a TrustRetrofit call, delivered on the main thread. */
public interface TrustRetrofitCallBack<T> {
    void accept(T t);

    void failure(Throwable e);
}
