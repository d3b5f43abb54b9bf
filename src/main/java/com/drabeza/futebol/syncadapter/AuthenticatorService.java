/*
 * Bound service that creates one Authenticator when the service starts and returns that
 * authenticator's binder for every bind request.
 */
package com.drabeza.futebol.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {

  private Authenticator authenticator;

  @Override
  public void onCreate() {
    super.onCreate();
    authenticator = new Authenticator(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return authenticator.getIBinder();
  }

}
