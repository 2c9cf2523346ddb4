/*
 * Marker interface that makes its implementers java.io.Serializable and adds no members.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import java.io.Serializable

interface ItemInterface : Serializable
