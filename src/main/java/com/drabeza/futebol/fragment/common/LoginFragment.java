/*
 * Facebook login screen. It sets up the SDK LoginButton, lets a styled fake button trigger it, and
 * sets RESULT_CANCELED as the default result. Once an open session and a user with an fbid exist,
 * either on resume or after the Graph user is fetched, it puts a ChatUser into the activity intent
 * under "CHAT_USER", sets RESULT_OK and finishes the activity. A failed session or a Graph error
 * shows a toast.
 */
package com.drabeza.futebol.fragment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.service.FacebookFriendService;
import com.drabeza.futebol.social.FacebookManager;
import com.drabeza.futebol.util.ChatUser;
import com.drabeza.futebol.util.ChatUserFactory;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.UserSyncUtil;

public class LoginFragment extends FacebookFragment {

    private TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // The parent's onCreateView runs for its side effects only, and its returned view is
        // discarded.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(ResourceIds.LayoutId.login_fragment, container, false);

        //Configura o botão do Facebook
        titleView = (TextView) view.findViewById(ResourceIds.Id.login_txt_titulo);
        final LoginButton loginButton = (LoginButton) view.findViewById(ResourceIds.Id.login_bt_facebook_original);
        loginButton.setFragment(this);
        loginButton.setReadPermissions(FacebookManager.PERMISSIONS);

        // Caso o usuário volte para o aplicativo, e não realize o login... teremos o Intent dele configurado
        getActivity().setResult(Activity.RESULT_CANCELED, getActivity().getIntent());

        //Layout falso para o botão
        view.findViewById(ResourceIds.Id.login_bt_facebook_fake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick starts the login flow of the real LoginButton.
                loginButton.performClick();
            }
        });

        //Configura fontes
        FragmentActivity activity = getActivity();
        if (activity != null) {
            applyFonts(activity, view);
        }

        return view;
    }

    public void showInviteFriendsMessage() {
        // titleView stays null until onCreateView has run, and then the call does nothing.
        if (titleView != null) {
            titleView.setText(getString(ResourceIds.StringIds.login_message_login_invite_friends));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Verifica se houve alguma alteração na session do usuário
        final Session session = Session.getActiveSession();
        final User user = User.getUser();
        Activity activity = getActivity();

        // Caso já esteja logado, vamos prosseguir no aplicativo
        if (session != null && session.isOpened() && !session.isClosed() && user != null && !TextUtils.isEmpty(user.fbid)) {
            ChatUser iPRChatUser = ChatUserFactory.buildChatUser(user, UserSettings.getUserSettings().getCurrentTeam().name);

            // Coloca o usuário logado do facebook para retornar para a primeira activity
            activity.getIntent().putExtra("CHAT_USER", iPRChatUser);

            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        }
    }

    @Override
    protected void onSessionOpenChanged(Session session, boolean sessionEnabled) {
        Activity activity = getActivity();
        if (activity != null) {
            // fetchUser comes from FacebookFragment, and its result arrives in onUserFetched.
            if (sessionEnabled && session != null) {
                // Recuperar os atributos do usuário logado
                fetchUser(activity, session);
            } else {
                Toast.makeText(activity, activity.getString(ResourceIds.StringIds.failed_login_with_facebook), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onUserFetched(Activity activity, Session session, GraphUser graphUser, Response response) {
        if (activity == null) {
            return;
        }
        Team primaryTeam = UserSettings.getUserSettings().getCurrentTeam();
        // The result is handled only if this session is still the active one. A fetch for a
        // replaced session is ignored, apart from the error toast below.
        if (session == Session.getActiveSession()) {
            // With a null graphUser, the activity is not finished, but the friend service still
            // starts.
            if (graphUser != null) {
                UserSyncUtil.onFacebookLogin(activity, graphUser);

                ChatUser iPRChatUser = ChatUserFactory.buildChatUser(User.getUser(), primaryTeam.name);

                // Coloca o usuário logado do facebook para retornar para a primeira activity
                activity.getIntent().putExtra("CHAT_USER", iPRChatUser);
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
            }

            activity.startService(new Intent(activity, FacebookFriendService.class));
        }

        // The error toast is checked even after finish(). response must be non-null.
        if (response.getError() != null) {
            Toast.makeText(activity, activity.getString(ResourceIds.StringIds.failed_login_with_facebook), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Applies three font weights to the title, the reassurance text and the super title.
     */
    private void applyFonts(Activity context, View view) {
        FontUtils.applyFont(context, view.findViewById(ResourceIds.Id.login_txt_titulo), FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, view.findViewById(ResourceIds.Id.login_txt_nao_se_preocupe), FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(context, view.findViewById(ResourceIds.Id.login_txt_super_titulo), FontUtils.FontWeight.ROBOTO_LIGHT);
    }
}
