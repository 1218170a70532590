/*
 * Each test's setup runs in a fixed order. First content-provider installation is switched on in
 * the sandbox's environment, then ProcessLifecycleOwner's singleton is reset through the sandbox
 * class loader, and only then does Robolectric's normal setup run. Reflection is needed because
 * the switch, the fields and the classes all live on the sandbox side.
 */
package com.obdetec.English.sentences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner that starts the app more like Android does:
 * 1. content providers declared in the manifest are created before Application.onCreate
 *    (Robolectric 4.18.1 has the switch AndroidTestEnvironment.setInstallContentProviders, off by
 *    default and not exposed by any annotation), so ProcessLifecycleOwnerInitializer runs;
 * 2. each test gets a "new process" as far as ProcessLifecycleOwner's singleton is concerned
 *    (Robolectric reuses one class loader for many tests, so its static state would leak).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The environment object comes from the sandbox's class loader, so the method is looked up
        // by name on its runtime class rather than called through a compile-time type.
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        resetProcessLifecycleOwner(sandbox.getRobolectricClassLoader());
        // Both steps must come before super.beforeTest, which sets up the Application, so the
        // providers and a clean lifecycle owner are in place when the application starts.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void resetProcessLifecycleOwner(ClassLoader sandboxLoader) throws Exception {
        Class<?> plo = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, sandboxLoader);
        Object owner = field(plo, "sInstance").get(null);
        // Zero counters with both sent flags true describe a process that has not started any
        // activity, so the next activity start dispatches ON_START again.
        field(plo, "mStartedCounter").setInt(owner, 0);
        field(plo, "mResumedCounter").setInt(owner, 0);
        field(plo, "mPauseSent").setBoolean(owner, true);
        field(plo, "mStopSent").setBoolean(owner, true);
        Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, sandboxLoader);
        Class<?> lifecycleOwner = Class.forName("androidx.lifecycle.LifecycleOwner", true, sandboxLoader);
        // A fresh registry discards the observers and lifecycle state that the previous test left
        // behind.
        field(plo, "mRegistry").set(owner, registry.getConstructor(lifecycleOwner).newInstance(owner));
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
