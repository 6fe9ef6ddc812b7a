/*
 * Runs a list of plug-in calls taken from the "calls" property against Robolectric and prints what
 * each one caused. Each entry's first word names a public method of PPBpaySDK or MyApplication,
 * and the remaining words become its arguments. An entry named KeyActivity instead types the
 * remaining words into the redeem screen and clicks the button. After each call the main looper
 * runs for one second, and then any return value and any new toast are printed.
 */
package com.telrorix.gamesdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

/**
 * Does the part of the game's Unity scripts, which are not here: calls the plug-in as Unity's CallStatic does.
 * Run as: mvn -q test -Dtest=UnityHost -Dcalls="GetSkuDetail;BeforePAY Apples;KeyActivity abc"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        // Sends every log line to standard output as it is written, including the Unity messages
        // the stub logs.
        ShadowLog.stream = System.out;
        // MainActivity must exist first, because the result toasts use its mcActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            // Skips empty entries. With "calls" unset, "".split(";") gives one empty string, which
            // splits to a single empty word.
            if (words[0].isEmpty()) {
                continue;
            }
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            System.out.println("> " + call.trim());
            // The count is taken before the call, so a toast is printed only if this call showed
            // it.
            int toasts = ShadowToast.shownToastCount();
            Object result = null;
            Method method = null;
            if (words[0].equals("KeyActivity")) {
                KeyActivity screen = Robolectric.buildActivity(KeyActivity.class).setup().get();
                // Arguments are joined with single spaces, so runs of spaces in a typed code
                // collapse to one.
                screen.ppBpaySDK.et.setText(String.join(" ", args));
                ((ViewGroup) screen.ppBpaySDK.et.getParent()).getChildAt(1).performClick();
            } else {
                method = find(words[0], args.length);
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    // Only int and float parameters are converted; every other parameter gets the
                    // raw String.
                    values[i] = type == int.class ? Integer.valueOf(args[i])
                            : type == float.class ? Float.valueOf(args[i]) : args[i];
                }
                // The receiver is null, so the method must be static; invoke throws
                // NullPointerException for an instance method.
                result = method.invoke(null, values);
            }
            // One second covers the 1000 ms delay after which orderQuery's award arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Void methods print nothing, and a KeyActivity entry never prints a value because
            // method stays null.
            if (method != null && method.getReturnType() != void.class) {
                System.out.println("returned: " + result);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * Returns the first match by name and argument count, searching PPBpaySDK before
     * MyApplication. getMethods also lists public instance and inherited methods. Among overloads
     * with the same count, the one picked depends on the order getMethods returns, which is not
     * fixed.
     */
    private static Method find(String name, int count) {
        for (Class<?> type : new Class<?>[]{PPBpaySDK.class, MyApplication.class}) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == count) {
                    return method;
                }
            }
        }
        throw new IllegalArgumentException("no public static " + name + " with " + count + " arguments");
    }
}
