/*
 * Empty marker interface that Response implements, so every reply subclass shares this type.
 */
package com.renledex.dpcreditooriginacion.Api.Response

interface ResponseInterface
