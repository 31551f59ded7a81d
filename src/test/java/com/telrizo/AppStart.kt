package com.telrizo

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): `mvn -q test -Dtest=AppStart [-Dsteps=FILE] [-Dshot=FILE.png]`.
 * Starts the stand-in server, launches the launcher activity, lets the app run, prints the top
 * window and writes a screenshot; with a steps file, does each step on the top window in turn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val driver = AppDriver().launch()
        driver.run(3000)
        print(driver.screen())
        System.getProperty("steps")?.let { steps ->
            for (line in File(steps).readLines()) {
                println("> $line")
                print(driver.step(line))
            }
            driver.run(1000)
            print(driver.screen())
        }
        println("shot ${driver.shot(File(System.getProperty("shot", "target/screen.png"))).path}")
        driver.stop()
    }
}
