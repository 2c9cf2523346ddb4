/*
 * Stand-in for com.kotlinpermissions:KotlinPermissions, which no registry serves: written from how
 * this app calls it, not from the library. Only the members the app calls exist:
 *   KotlinPermissions.with(activity).permissions(...).onDenied { list -> }.onForeverDenied { list -> }.ask()
 * ask() leaves out the permissions already granted (ContextCompat.checkSelfPermission); when none
 * is left it is done at once (accepted; the app sets no callback for that). Otherwise it asks
 * through the activity's own permission request (its ActivityResultRegistry with
 * RequestMultiplePermissions, which calls ActivityCompat.requestPermissions) and, from the answer:
 *   - every permission granted: nothing more;
 *   - denied and shouldShowRequestPermissionRationale true: onDenied(those permissions);
 *   - denied and shouldShowRequestPermissionRationale false: onForeverDenied(those permissions).
 * Callbacks run only after a real answer, never from ask() itself, so a callback that asks again
 * can't recurse. An interrupted request (empty answer) calls nothing. While one request of
 * an activity is waiting for its answer, a further ask() on that activity is dropped. A permission
 * once answered "forever denied" is not requested again in that process (the system would refuse
 * it at once with no dialog); it is requested again once granted
 * from the settings or after the app restarts.
 */
package com.kotlinpermissions

import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

class KotlinPermissions private constructor() {

    companion object {
        /** Starts a request of permissions that [activity] asks for. */
        @JvmStatic
        fun with(activity: ComponentActivity): PermissionCore = PermissionCore(activity)

        /** Activities with a request waiting for its answer. */
        private val waiting = WeakHashMap<ComponentActivity, Boolean>()

        /** Per application (one per Robolectric test too): permissions answered "forever denied". */
        private val foreverDenied = WeakHashMap<Application, MutableSet<String>>()

        private var nextKey = 0
    }

    /** The permissions and callbacks of one request. */
    class PermissionCore internal constructor(private val activity: ComponentActivity) {
        private val permissions = mutableListOf<String>()
        private var onDenied: ((List<String>) -> Unit)? = null
        private var onForeverDenied: ((List<String>) -> Unit)? = null

        /** The permissions to ask for. */
        fun permissions(vararg permissions: String): PermissionCore = apply {
            this.permissions += permissions
        }

        /** Called with the permissions the user denied this time (the app may ask again). */
        fun onDenied(callback: (List<String>) -> Unit): PermissionCore = apply { onDenied = callback }

        /** Called with the permissions denied with "don't ask again" (no rationale is shown any more). */
        fun onForeverDenied(callback: (List<String>) -> Unit): PermissionCore = apply { onForeverDenied = callback }

        /** Asks for the permissions not yet granted; see the top of this file. */
        fun ask() {
            if (activity.isFinishing || activity.isDestroyed) return
            val missing = permissions.distinct().filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            val refused = refusedSet()
            refused.retainAll { it in missing || it !in permissions }
            val toAsk = missing.filter { it !in refused }
            if (toAsk.isEmpty() || waiting[activity] == true) return

            waiting[activity] = true
            val key = "com.kotlinpermissions.standin.request#${nextKey++}"
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { answer ->
                launcher?.unregister()
                waiting.remove(activity)
                onAnswer(answer)
            }
            launcher.launch(toAsk.toTypedArray())
        }

        private fun onAnswer(answer: Map<String, Boolean>) {
            if (answer.isEmpty() || activity.isDestroyed) return
            val denied = answer.filterValues { granted -> !granted }.keys.toList()
            if (denied.isEmpty()) return
            val forever = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val again = denied - forever.toSet()
            refusedSet().addAll(forever)
            if (again.isNotEmpty()) onDenied?.invoke(again)
            if (forever.isNotEmpty()) onForeverDenied?.invoke(forever)
        }

        private fun refusedSet(): MutableSet<String> =
            foreverDenied.getOrPut(activity.application) { mutableSetOf() }
    }
}
