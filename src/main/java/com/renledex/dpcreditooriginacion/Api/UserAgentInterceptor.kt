/*
 * Rewrites each outgoing request with fixed client, version name, version code and build headers,
 * replacing any headers of the same name, then passes it on down the chain.
 */
package com.renledex.dpcreditooriginacion.Api

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.newBuilder()
                .header("User-Agent", "ClientApp")
                .header("X-Version-Name", "2.0.17")
                .header("X-Version-Code", "21")
                .header("X-Build", "PRD")
                .build()
        )
    }
}
