/*
 * Shows the installed app's version name inside R.string.version, reading it from the package
 * manager once the fragment's view exists.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentAboutBinding

class AboutFragment: AbstractFragment<MainViewModel, FragmentAboutBinding>(MainViewModel::class.java, FragmentAboutBinding::class.java) {
    override fun setUpListener() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no activity, the let block is skipped and null is passed as the
        // format argument.
        binding.tvVersion.text = resources.getString(R.string.version, activity?.let { context?.applicationContext!!.let { it1 ->
            it1.packageManager.getPackageInfo(
                context!!.packageName, 0).versionName } })
    }

}
