/*
 * Checks that the generated bindings and R ids agree with the packaged resources. One test
 * inflates the home layout through its binding and checks a button id. The other walks every R
 * field of the app and of the photo editor library and compares each one with the id that the
 * resource table gives for the same type and name.
 */
package com.tools.magnifyingglass

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.tools.magnifyingglass.databinding.ActivityHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun committedBindingInflatesFromTheLinkedLayout() {
        // Inflation runs under R.style.Default_Theme instead of the bare application context.
        val themed = android.view.ContextThemeWrapper(context, R.style.Default_Theme)
        val binding = ActivityHomeBinding.inflate(LayoutInflater.from(themed))
        assertEquals(R.id.btnMagnifier, binding.btnMagnifier.id)
    }

    @Test
    fun committedIdsResolveToTheResourcesOfTheirNames() {
        var checked = 0
        for (r in listOf(R::class.java, com.tools.photoeditor.R::class.java)) {
            for (type in r.declaredClasses) {
                // styleable also holds int array fields, which getInt cannot read.
                if (type.simpleName == "styleable") continue
                for (field in type.declaredFields) {
                    val value = field.getInt(null)
                    val found = context.resources.getIdentifier(field.name, type.simpleName, context.packageName)
                    // Names that the lookup in the app's package does not find return 0 and are
                    // skipped.
                    if (found == 0) continue
                    assertEquals("${type.simpleName}/${field.name}", value, found)
                    checked++
                }
            }
        }
        // The lower bound shows that the loop really compared ids, rather than skipping every
        // field.
        assertTrue("only $checked resources checked", checked > 500)
    }
}
