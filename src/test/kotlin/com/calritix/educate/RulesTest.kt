/*
 * These tests check app-wide rules rather than a single screen. They cover five things: every
 * generated view binding inflates under the app theme, check and checkCanNull treat responses
 * correctly, a presenter and its model survive recreation but are disposed with the activity,
 * Logger writes to its configured file, and the crash handler saves a report and passes the crash
 * on. The crash test restores the default uncaught-exception handler it replaces.
 */
package com.calritix.educate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.bradetro.frame.ResponseException
import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.checkCanNull
import com.bradetro.frame.utils.crash.CustCrashHandlerExit
import com.bradetro.frame.utils.log4j.Logger
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.ui.activity.LoginActivity
import kotlinx.coroutines.runBlocking
import org.apache.log4j.FileAppender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

class RulesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun everyViewBindingInflatesItsLayout() {
        // ContextThemeWrapper supplies AppTheme, so layouts that use theme attributes resolve as
        // they would inside an activity.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // Binding classes are found from the .java files in databinding folders under
        // src/main/java, relative to the working directory.
        val src = File("src/main/java")
        val names = src.walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(src).path.removeSuffix(".java").replace(File.separatorChar, '.') }.sorted().toList()
        // This guards against a walk that finds nothing, which would let the empty-failure check
        // below pass trivially.
        assertTrue(names.size >= 60)
        val failed = names.filter { name ->
            val cls = Class.forName(name)
            val parent = FrameLayout(inflater.context)
            runCatching {
                // The three-argument inflate(inflater, parent, attachToParent) is preferred.
                // Bindings whose layout root is a merge tag only have the two-argument form, which
                // attaches to the parent.
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                (binding as ViewBinding).root
            }.onFailure { System.err.println("$name: ${it.cause ?: it}") }.isFailure
        }
        // Comparing against an empty list puts every failing binding name in the assertion
        // message.
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun checkPassesDataAndThrowsOnErrorCodeOrNullData() = runBlocking {
        val ok = AppConstant.httpService.config()
        // check() returns the data field. For config, that data is a map that holds org_type.
        assertTrue((ok.check() as Map<*, *>).containsKey("org_type"))
        assertSame(ok.data, ok.checkCanNull())
        val denied = AppConstant.httpService.userinfo()
        // Both unwrappers must throw when the code is an error. Without login, userinfo answers
        // 401.
        for (call in listOf({ denied.check() }, { denied.checkCanNull() })) {
            val e = assertThrows(ResponseException::class.java) { call() }
            assertEquals(401 to "请先登录", e.code to e.responseMessage)
        }
        // A success code with null data separates the null-data rule from the error-code rule.
        // checkCanNull returns null, while check throws with code -1.
        val empty = BaseResponse<String>(200, "成功", null)
        assertNull(empty.checkCanNull())
        assertEquals(-1, assertThrows(ResponseException::class.java) { empty.check() }.code)
    }

    @Test
    fun presenterModelLivesThroughRecreateAndIsClearedWithTheScreen() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val presenter = screen.get().presenter
        val model = presenter.model
        // recreate() simulates a configuration change. The same presenter must come back, so its
        // model's disposables stay live.
        screen.recreate()
        assertSame(presenter, screen.get().presenter)
        assertFalse(model.compositeDisposable.isDisposed)
        screen.pause().stop().destroy()
        // Destroying the activity for good disposes the model's CompositeDisposable, which cancels
        // every subscription it holds.
        assertTrue(model.compositeDisposable.isDisposed)
    }

    @Test
    fun loggerWritesToTheLogFileTheAppConfigured() {
        val other = File(app.filesDir, "other/other.log")
        // This configures a second path. The assertions show the app's earlier configuration stays
        // in force, so other.log is never created.
        Logger.config(other.path, true, 3, 1024 * 1024)
        val marker = "marker-${System.nanoTime()}"
        Logger.d("RulesTest", marker)
        // single() also asserts that exactly one FileAppender is attached to the log4j root
        // logger.
        val file = File(org.apache.log4j.Logger.getRootLogger().allAppenders.toList().filterIsInstance<FileAppender>().single().file)
        assertEquals("log/app.log", "${file.parentFile.name}/${file.name}")
        assertTrue(file.readText().contains("[Debug][RulesTest]$marker"))
        assertFalse(other.exists())
    }

    @Test
    fun crashHandlerSavesCrashFileAndHandsOnToPreviousHandler() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val handedOn = mutableListOf<Throwable>()
        // This handler is installed before init(), so the crash handler picks it up as the
        // previous handler and forwards crashes to it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        try {
            CustCrashHandlerExit(app).init()
            // The uncaught-exception handlers run on the crashing thread, so join() waits until
            // both have finished before the assertions run.
            Thread { throw IllegalStateException("boom-crash") }.apply { start(); join() }
            assertEquals("boom-crash", handedOn.single().message)
            val saved = File(app.filesDir, "crash").listFiles()!!.single().readText()
            // The saved report must contain the sdk= device line and the exception with its
            // message.
            assertTrue(saved.contains("sdk=35") && saved.contains("IllegalStateException: boom-crash"))
        } finally {
            // The handler from before the test is restored, so later tests do not run with this
            // one installed.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
