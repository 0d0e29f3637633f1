/*
 * Runs once per process before any page: it stores itself in INSTANCE, initialises LitePal with
 * this context, and then starts the global Koin container with the Android context and appModule.
 */
package appcontext;

import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.litepal.LitePal;

import kotlin.Unit;

/**
 * The app's Application: opens the database and starts Koin with the view models the pages
 * inject (AppModuleKt.appModule).
 */
public class Application extends android.app.Application {

    public static Application INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        LitePal.initialize(this);
        // Java implements the Kotlin lambda here, so it must return Unit.INSTANCE explicitly.
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(AppModuleKt.getAppModule());
            return Unit.INSTANCE;
        });
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
