/*
 * Opens an XMPP connection with a fixed configuration and logs in, either anonymously or with the
 * user's name and password. When the first named login fails, it registers that account and
 * retries once. Everything runs on the calling thread. The OnConnectionCompleted listener is
 * called once at the end with the connection object and the last error, if any.
 */
package com.drabeza.futebol.helper;

import android.content.Context;

import com.drabeza.futebol.util.ChatUser;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.AndroidConnectionConfiguration;
import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.vcardtemp.provider.VCardProvider;

public class ConnectionChatHelper {
    
    public interface OnConnectionCompleted {
        void onConnCompleted(Connection conn, Exception exception);
    }
    
    public static void connectAndLogin(Context context, String serviceName, ChatUser user, OnConnectionCompleted listener) {
        XMPPConnection conn = null;
        XMPPException exception = null;
        Exception connException = null;
        try {
            AndroidConnectionConfiguration connectionConfig = configureConnection(context, serviceName);
            conn = new XMPPConnection(connectionConfig);
            conn.connect();
            if(user.anonymous) {
                conn.loginAnonymously();
            } else {
                try {
                    conn.login(user.username, user.password);
                } catch (XMPPException e1) {
                    // Login failed: create the account and try again
                    try {
                        AccountManager accountManager = conn.getAccountManager();
                        accountManager.createAccount(user.username, user.password);
                        conn.login(user.username, user.password);
                    } catch (XMPPException e2) {
                        // Only the error from account creation or the retry is reported; the first
                        // login error is dropped.
                        exception = e2;
                    }
                    
                }
            }
            connException = exception;
        } catch (Exception e) {
            // Covers configuration and connect failures; conn is still null if the failure came
            // before or during its construction.
            connException = e;
        }
        listener.onConnCompleted(conn, connException);
    }
    
    /**
     * Turns off compression, SASL and automatic reconnection and sets security mode to enabled.
     * The debug flag and the vCard provider are process-wide settings, so they reach every
     * connection.
     */
    private static AndroidConnectionConfiguration configureConnection(Context context, String serviceName) throws XMPPException {
        ProviderManager.getInstance().addIQProvider("vCard", "vcard-temp", new VCardProvider());
        
        Connection.DEBUG_ENABLED = false;
        AndroidConnectionConfiguration config = new AndroidConnectionConfiguration(serviceName);
        config.setCompressionEnabled(false);
        config.setSASLAuthenticationEnabled(false);
        config.setReconnectionAllowed(false);
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.enabled);
        return config;
    }
    
    /**
     * Parses the text between the first '(' and the first ')', so "conflict(409)" gives 409. A
     * message without both brackets, or with non-digits between them, throws a runtime exception.
     */
    public static int extractErrorCode(XMPPException e) {
        String message = e.getMessage();
        int atPos = message.indexOf("(")+1;
        return Integer.parseInt(message.substring(atPos, message.indexOf(")")));
    }
    
}
