/*
 * Keeps one shared chat helper around a Smack XMPP connection and offers room joining, vCard
 * loading, disconnecting and status queries on it. getInstanceConnectedAndLoggedIn hands the login
 * to ConnectionChatHelper.connectAndLogin. When that reports a connection and no error,
 * getInstance installs the connection in the shared instance before the OnChatHelperReady listener
 * is told. Later getInstance calls swap the connection of the existing instance, so every caller
 * uses whichever connection was installed last.
 */
package com.drabeza.futebol.helper;

import android.content.Context;

import com.drabeza.futebol.interfaces.OnChatHelperReady;
import com.drabeza.futebol.util.ChatUser;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jivesoftware.smackx.vcardtemp.provider.VCardProvider;

public class ChatHelper {
    
    /**
     * Created by the first getInstance call and reused afterwards; only its connection field
     * changes.
     */
    private static ChatHelper INSTANCE;
    
    private Connection connection;
    
    private ChatHelper(Connection connection) {
        this.connection = connection; 
    }
    
    /**
     * Later calls disconnect the old connection, wait one second, then install the new one. An
     * interrupted wait only prints the stack trace, and the swap still happens.
     */
    public static ChatHelper getInstance(Connection connection) {
        if(INSTANCE == null) {
            INSTANCE = new ChatHelper(connection);
        } else {
            INSTANCE.connection.disconnect();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            INSTANCE.connection = connection;
        }
        return INSTANCE;
    }
    
    /**
     * The listener gets the shared helper only when a connection arrives with no exception;
     * otherwise it gets a null helper and whatever exception was reported.
     */
    public static void getInstanceConnectedAndLoggedIn(Context context, String serviceName, final OnChatHelperReady listener, ChatUser user) {
        ConnectionChatHelper.connectAndLogin(context, serviceName, user, new ConnectionChatHelper.OnConnectionCompleted() {
            
            @Override
            public void onConnCompleted(Connection conn, Exception exception) {
                ChatHelper chat = null;
                if (exception == null && conn != null) {
                    chat = getInstance(conn);
                    exception = null;
                }
                listener.onChatHelperReady(chat, exception);
            }
        });
    }

    /**
     * The listener is added before joining, so the up to 300 past messages the room replays on
     * join also reach it. No room password is sent, and a failed join throws XMPPException.
     */
    public MultiUserChat join(String room, String nickname, PacketListener listener) throws XMPPException {
        MultiUserChat muc = new MultiUserChat(connection, room);
        DiscussionHistory discussionHistory = new DiscussionHistory();
        discussionHistory.setMaxStanzas(300);
        muc.addMessageListener(listener);
        muc.join(nickname, null, discussionHistory, SmackConfiguration.getPacketReplyTimeout());
        return muc;
    }
    
    public VCard loadVcard(String userName) throws XMPPException {
        ProviderManager.getInstance().addIQProvider("vCard", "vcard-temp", new VCardProvider());
        VCard vCard = new VCard();
        vCard.load(connection, userName);
        return vCard;
    }
    
    /**
     * Unavailable presence is sent only while connected; the connection reference is kept, so the
     * status methods keep querying it.
     */
    public void disconnect() {
        if(connection != null){
            Presence presence = new Presence(Presence.Type.unavailable);
            if(connection.isConnected()){
                connection.sendPacket(presence);
            }
            connection.disconnect();
        }
    }
    
    public boolean isConnected() {
        return connection != null ? connection.isConnected() : false;
    }
    
    public boolean isAuthenticated() {
        return connection != null ? connection.isAuthenticated() : false;
    }

    public String getUser() {
        return connection != null ? connection.getUser() : null;
    }
    
    public String getServiceName() {
        return connection != null ? connection.getServiceName() : null;
    }
    
}
