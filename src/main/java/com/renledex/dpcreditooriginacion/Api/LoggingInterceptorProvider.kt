/*
 * Builds a new OkHttp interceptor on each call that logs full request and response bodies.
 */
package com.renledex.dpcreditooriginacion.Api

import okhttp3.logging.HttpLoggingInterceptor

val LoggingInterceptorProvider: () -> HttpLoggingInterceptor = {
    HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
}
