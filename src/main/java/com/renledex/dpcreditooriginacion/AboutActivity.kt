/*
 * Fills the about screen: the shared toolbar gets the about title, and the version view shows
 * R.string.version formatted with a fixed version string, after the base class has inflated the
 * binding.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityAboutBinding

class AboutActivity : AbstractActivity<MainViewModel, ActivityAboutBinding>(MainViewModel::class.java, ActivityAboutBinding::class.java) {
    override fun setupListeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.about)
        binding.tvVersion.text = resources.getString(R.string.version, "2.0.17")
    }
}
