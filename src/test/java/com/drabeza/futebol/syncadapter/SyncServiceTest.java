/*
 * Checks that the package manager resolves the sync adapter intent to SyncService and the
 * authenticator intent to AuthenticatorService. It then builds each service, binds it with its own
 * intent and compares the binder's interface descriptor with the system interface it must
 * implement.
 */
package com.drabeza.futebol.syncadapter;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sync adapter and the account authenticator: declared for the system's intents, and bound
 * to their binders.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void theSyncAdapterAndTheAuthenticatorBind() throws Exception {
        // setPackage limits the query to this app's package, so services of other packages cannot
        // match.
        Intent sync = new Intent("android.content.SyncAdapter").setPackage("com.drabeza.futebol");
        Intent authenticator = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage("com.drabeza.futebol");
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Only the first resolved service of each query is compared.
        assertEquals(SyncService.class.getName(), packages.queryIntentServices(sync, 0).get(0).serviceInfo.name);
        assertEquals(AuthenticatorService.class.getName(), packages.queryIntentServices(authenticator, 0).get(0).serviceInfo.name);

        // The descriptor shows the binder implements the system's ISyncAdapter interface.
        assertEquals("android.content.ISyncAdapter",
                Robolectric.buildService(SyncService.class, sync).create().get().onBind(sync).getInterfaceDescriptor());
        assertEquals("android.accounts.IAccountAuthenticator", Robolectric.buildService(AuthenticatorService.class,
                authenticator).create().get().onBind(authenticator).getInterfaceDescriptor());
    }
}
