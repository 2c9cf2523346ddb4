/*
 * Adds no members, offering only what AbstractViewModel itself provides.
 */
package com.renledex.dpcreditooriginacion.ViewModel

class SplashViewModel : AbstractViewModel()
