/*
 * Shows one XMPP multi-user chat room in a list, sends the user's text or picked image URL into it
 * as a JSON-encoded ChatMessage, and receives room traffic through processPacket. Connecting runs
 * on background threads: the connectivity receiver or a retry calls connect, which takes
 * connectionLock, marks the state CONNECTING and asks ChatHelper for a logged-in helper, and
 * chatHelperListener then joins the room through joinRoom. The lock stays held across that whole
 * attempt and is released by whichever step ends it, so disconnect and sends wait for it. Guests
 * are sent to the login screen, and posting first requires accepted terms of use.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.drabeza.futebol.adapter.ChatAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.helper.ChatHelper;
import com.drabeza.futebol.interfaces.OnChatHelperReady;
import com.drabeza.futebol.util.ChatUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackAndroid;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.muc.MultiUserChat;

public class ChatFragment extends Fragment implements PacketListener {

	/**
	 * Request code for the image picker; onActivityResult matches it to read the picked image URL.
	 */
	private static int imageRequestCode = 1;
	private AdapterView.OnItemClickListener itemClickListener;
	private AdapterView.OnItemLongClickListener itemLongClickListener;
	private String roomName;
	private ChatUser chatUser;
	private String username;
	private Intent loginIntent;
	private Intent imagePickerIntent;
	private String termsUrl;
	/**
	 * True while the finger drags the list; processPacket then does not jump to a new message.
	 */
	private boolean userScrolling = false;
	private ListView listView;
	private View progressLayout;
	private ChatHelper chatHelper;
	private SmackAndroid smackAndroid;
	/**
	 * Goes from DISCONNECTED to CONNECTING in connect, to CONNECTED in joinRoom, and back to
	 * DISCONNECTED in disconnect or when an attempt fails; connect starts a login only from
	 * DISCONNECTED.
	 */
	private ConnectionState connectionState = ConnectionState.DISCONNECTED;
	/**
	 * Ends the attempt that connect left holding connectionLock. With the activity gone, the
	 * attempt is dropped and the lock freed. On error the lock is released before handleError,
	 * whose retry path disconnects and reconnects and needs the lock. On success joinRoom releases
	 * it.
	 */
	private OnChatHelperReady chatHelperListener = new OnChatHelperReady() {
		@Override
		public void onChatHelperReady(ChatHelper helper, Exception e) {

			if (getActivity() != null) {

				if (e == null) {
					setProgressVisibility(View.GONE);
					chatHelper = helper;
					joinRoom();
				} else {
					connectionLock.unlock();
					handleError(e);
				}
			} else {
				connectionState = ConnectionState.DISCONNECTED;
				connectionLock.unlock();
			}
		}
	};
	private MultiUserChat multiUserChat;
	/**
	 * Keyed by packet id in arrival order, so the first entry is the oldest message; processPacket
	 * relies on this to drop duplicates and trim the oldest.
	 */
	private LinkedHashMap<String, Message> messagesById = new LinkedHashMap<>();
	private ImageButton sendButton;
	private ChatAdapter adapter;
	private EditText messageInput;
	private int reconnectAttempts = 0;
	private int imageResId;
	/**
	 * Stays true until the first scroll-state change, so new messages keep the list pinned to the
	 * bottom until the user scrolls.
	 */
	private boolean autoScroll = true;
	private SharedPreferences preferences;
	private int lastVisiblePosition;
	private String lastMessageText;
	private String lastImageUrl;
	private String pendingText;
	/**
	 * Serializes connecting, sending and disconnecting across their background threads.
	 */
	private ReentrantLock connectionLock = new ReentrantLock();
	private Gson gson = new Gson();
	/**
	 * Registered only between onResume and onPause. CONNECTIVITY_ACTION is a sticky broadcast, so
	 * registering delivers the current state at once, which starts the first connection when a
	 * network is up.
	 */
	private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
		@Override
		public synchronized void onReceive(final Context context, final Intent intent) {

			// Runs off the main thread because the lock and connection calls can block. While this
			// thread holds the lock, the thread started by connect waits for it.
			new Thread(new Runnable() {
				@Override
				public void run() {
					connectionLock.lock();

					boolean haveNetworkConnection = isNetworkAvailable(context);

					Log.i("Chat", "haveNetworkConnection: " + haveNetworkConnection);

					if (haveNetworkConnection) {

						if (connectionState.equals(ConnectionState.DISCONNECTED)) {
							connect();
						} else {
							Log.i("SERVER", "status: " + connectionState.toString());
						}
					} else {

						// With no network, an open session is torn down and the spinner hidden.
						if (!connectionState.equals(ConnectionState.DISCONNECTED)) {
							disconnect();
						}

						showToast(ResourceIds.StringIds.error_not_connected);

						setProgressVisibility(View.GONE);
					}
					connectionLock.unlock();
				}
			}, "Connection Change Thread").start();
		}

		// Returns true when any WIFI or MOBILE entry reports connected; e.g. Wi-Fi off and mobile
		// data on gives isWiFi false and isConnected true, so true.
		private boolean isNetworkAvailable(Context context) {

			ConnectivityManager conectivtyManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			boolean isConnected = false;
			boolean isWiFi = false;

			/** Efetua a verificacao se o dispositivo esta conectado em alguma rede */
			NetworkInfo[] networkInfos = conectivtyManager.getAllNetworkInfo();

			/** Percorre as redes existentes verificando se eh WiFi ou dados */
			for (NetworkInfo netInfo : networkInfos) {

				if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))

					if (netInfo.isConnected())
						isWiFi = true;
				if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))

					if (netInfo.isConnected())
						isConnected = true;
			}

			/** Testa se nao esta conectado em WiFi ou dados */
			if (!isWiFi && !isConnected)
				return false;

			return true;
		}
	};
	private SendMessageCallback sendMessageCallback;
	private List<String> participants = new ArrayList<>();
	private boolean termsDialogShowing = false;

	/**
	 * Stores every argument in a field; roomName is read by joinRoom, loginIntent when a guest
	 * tries to post, imagePickerIntent by the image button.
	 */
	public static ChatFragment newInstance(String roomName,
										   ChatUser chatUser,
										   String username,
										   Intent loginIntent,
										   Intent imagePickerIntent,
										   int imageResId,
										   String termsUrl,
										   ChatFragment.SendMessageCallback sendMessageCallback) {
		ChatFragment f = new ChatFragment();
		f.termsUrl = termsUrl;
		f.roomName = roomName;
		f.chatUser = chatUser;
		f.username = username;
		f.loginIntent = loginIntent;
		f.imagePickerIntent = imagePickerIntent;
		f.reconnectAttempts = 0;
		f.imageResId = imageResId;
		f.sendMessageCallback = sendMessageCallback;

		return f;
	}

	/**
	 * Resets per-room state and reconnects: disconnect starts its thread first, and the 200 ms
	 * pause inside connect lets it take the lock first. With the map just cleared, the selection
	 * call passes -1.
	 */
	public void changeRoom(String roomId) {

		roomName = roomId;
		messagesById.clear();
		adapter.clear();
		userScrolling = false;
		reconnectAttempts = 0;
		lastImageUrl = null;
		lastMessageText = null;
		lastVisiblePosition = 0;
		autoScroll = true;
		disconnect();
		connect();
		listView.setSelection(messagesById.size() - 1);
	}

	/**
	 * termsDialogShowing stops a second dialog from opening while one is shown. The two
	 * buttons and cancelling the dialog reset it.
	 */
	private synchronized void showTermsDialog() {

		if (!termsDialogShowing) {

			termsDialogShowing = true;
			final WebView webView = new WebView(getActivity());
			webView.loadUrl(termsUrl);

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return true;
				}
			});

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap icon) {
					super.onPageStarted(view, url, icon);
					termsDialogShowing = true;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
											String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description,
							failingUrl);
					// On a load failure the page is replaced with a heading from
					// error_disconnected_2, only while the fragment is attached, since getString
					// needs it.
					if (isAdded() && getActivity() != null) {
						String errorMsg = "<html><body><h1>"
								+ getString(ResourceIds.StringIds.error_disconnected_2)
								+ "</h1></body></html>";
						webView.loadData(errorMsg, "text/html", "UTF-8");
					}
				}
			});

			AlertDialog.Builder termsDialog = new AlertDialog.Builder(getActivity())
					.setTitle(getString(ResourceIds.StringIds.terms_of_use))

					.setView(webView);

			termsDialog.setPositiveButton(getString(ResourceIds.StringIds.accept), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Stored under IS_TDU_ACCEPTED, the key both the send path and the image
					// button check before letting the user post.
					preferences.edit().putBoolean("IS_TDU_ACCEPTED", true).apply();
					termsDialogShowing = false;
				}
			});

			termsDialog.setNegativeButton(getString(ResourceIds.StringIds.reject), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Hides the keyboard, when some view holds focus, before closing.
					final View view = getActivity().getCurrentFocus();
					if (view != null) {
						final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
					dialog.dismiss();
					termsDialogShowing = false;
				}
			});

			termsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					termsDialogShowing = false;
				}
			});

			termsDialog.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(ResourceIds.LayoutId.chat_fragment, container, false);

		listView = (ListView) rootView.findViewById(ResourceIds.Id.listview);
		if (itemClickListener != null) {
			listView.setOnItemClickListener(itemClickListener);
		}
		// Must be set here before loadLastMessage and the click handlers read it.
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		sendButton = (ImageButton) rootView.findViewById(ResourceIds.Id.chat_activity_enviar_comantario);
		progressLayout = rootView.findViewById(ResourceIds.Id.in_progress_layout);
		messageInput = (EditText) rootView.findViewById(ResourceIds.Id.chat_activity_comentar);
		// Text given to setPendingText before the view existed is applied once here, then cleared.
		if (pendingText != null) {
			messageInput.setText(pendingText);
			pendingText = null;
		}
		ImageButton imageButton = (ImageButton) rootView.findViewById(ResourceIds.Id.chat_activity_enviar_imagem);

		if (imagePickerIntent != null) {
			imageButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Terms come first; guests are then disconnected and sent to login with
					// request code 1001, which onActivityResult handles.
					if (!preferences.getBoolean("IS_TDU_ACCEPTED", false)) {
						showTermsDialog();
					} else if (!chatUser.guest) {
						startActivityForResult(imagePickerIntent, imageRequestCode);
						AnalyticsEvents.trackMemeMakerAccess(imagePickerIntent.getStringExtra("FROM"));
					} else {
						disconnect();
						loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivityForResult(loginIntent, 1001);
					}
				}
			});
		}

		// An imageResId of zero hides the image button.
		if (imageResId != 0) {
			imageButton.setImageResource(imageResId);
		} else {
			imageButton.setVisibility(View.GONE);
		}

		messageInput.addTextChangedListener(new TextWatcher() {

			boolean changing = false;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Caps input at 140 characters. setText fires this listener again, and the
				// changing flag stops that nested call from truncating again; e.g. a 150-character
				// paste is cut to its first 140.
				if (!changing && messageInput.getText().length() > 140) {
					changing = true;
					messageInput.setText(messageInput.getText().toString().substring(0, 140));
					changing = false;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v,
										  int actionId,
										  KeyEvent event) {
				if (EditorInfo.IME_ACTION_DONE == actionId) {
					sendMessage(null);
				}
				// Returning false leaves the event to default editor handling after the send.
				return false;
			}
		});

		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(null);
			}
		});

		// The adapter gets a copy of the current messages but the participants list itself, which
		// setParticipants later refills in place.
		adapter = new ChatAdapter(getActivity(), new ArrayList<>(messagesById.values()), participants);

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// Any scroll-state change, including the end of a fling, turns auto scroll off
				// until changeRoom resets it.
				autoScroll = false;
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					userScrolling = true;
				} else {
					userScrolling = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Read by processPacket to tell whether the last message was on screen.
				lastVisiblePosition = listView.getLastVisiblePosition();
			}
		});

		listView.setAdapter(adapter);
		listView.setOnItemLongClickListener(itemLongClickListener);

		// Loaded so a message sent before the app restarted still counts as a repeat.
		lastMessageText = loadLastMessage();

		return rootView;
	}

	/**
	 * Only applied when onCreateView runs; a later call does not reach the list.
	 */
	public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	private void saveLastMessage(String text) {

		preferences.edit().putString("LAST_MESSAGE", text).apply();
	}

	private String loadLastMessage() {

		return preferences.getString("LAST_MESSAGE", "");
	}

	/**
	 * url is null for typed text and holds the picked image URL otherwise. Checks run in order:
	 * guest, terms, repeated image, repeated text, and only then does a background thread send;
	 * e.g. typing the same text as the last send shows a toast and clears the box without sending.
	 */
	private void sendMessage(final String url) {

		final FragmentActivity activity = getActivity();

		if (activity != null) {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

			String inputText = null;

			if (messageInput != null) {
				inputText = messageInput.getText().toString();
			}

			if (!chatUser.guest) {

				if (!preferences.getBoolean("IS_TDU_ACCEPTED", false)) {
					showTermsDialog();
				} else if (!TextUtils.isEmpty(url) && url.equals(lastImageUrl)) {
					Toast.makeText(activity,
							getString(ResourceIds.StringIds.you_just_sent_this_image_support_your_team_a_bit_more_before_you_can_send_it_again),
							Toast.LENGTH_LONG).show();
				} else if (!TextUtils.isEmpty(inputText) && inputText.equals(lastMessageText)) {
					Toast.makeText(activity,
							getString(ResourceIds.StringIds.you_just_sent_this_message_support_your_team_a_bit_more_before_you_can_send_it_again),
							Toast.LENGTH_LONG).show();
					setInputText("");
				} else {

					final String text = inputText;

					new Thread(new Runnable() {
						@Override
						public void run() {
							Exception ex = null;
							try {
								connectionLock.lock();

								// Sends when there is an image URL or text that is not blank after
								// trimming; "   " alone sends nothing.
								if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(text) && text.trim().length() > 0) {

									if (connectionState.equals(ConnectionState.CONNECTED)) {

										// The same random id goes into the ChatMessage and the
										// packet id, so processPacket keys the room's copy of this
										// message by that id and adds it once.
										String id = UUID.randomUUID().toString();
										ChatMessage chatMessage = new ChatMessage(chatUser.userId, id, ChatMessage.MessageType.TEXT, url, text, chatUser.name, chatUser.photoUrl, chatUser.teamId, chatUser.teamName);
										final String json = gson.toJson(chatMessage);
										Message msg = new Message(roomName, Message.Type.groupchat);
										msg.setPacketID(id);
										msg.setBody(json);
										multiUserChat.sendMessage(msg);
										setInputText("");

										// Only a successful send updates the repeat guards, and
										// the text is also persisted for the next launch.
										lastImageUrl = url;
										lastMessageText = text;
										saveLastMessage(lastMessageText);

										if (sendMessageCallback != null) {
											sendMessageCallback.onSendMessage(chatMessage);
										}

									} else if (connectionState.equals(ConnectionState.CONNECTING)) {
										showToast(ResourceIds.StringIds.connecting_wait_a_sec);
									} else {
										showToast(ResourceIds.StringIds.error_disconnected_2);
									}
								}

							} catch (XMPPException e) {
								ex = e;
								showToast(ResourceIds.StringIds.error_send_message);
							} catch (Exception e) {
								ex = e;
								showToast(ResourceIds.StringIds.error_not_connected);
							} finally {
								connectionLock.unlock();
								if (ex != null) {
									Log.e("ChatFragment", "chat.sendMessage", ex);
									handleError(ex);
								}
							}
						}
					}, "Send Message Thread").start();
				}
			} else {
				disconnect();
				loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(loginIntent, 1001);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/**
	 * Called from background threads, so the change is posted to the UI thread and skipped once
	 * the fragment has no activity or is detached.
	 */
	private void setProgressVisibility(final int visibility) {

		final Activity activity = getActivity();

		if (activity != null && !isDetached()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (progressLayout != null) progressLayout.setVisibility(visibility);
				}
			});
		}
	}

	private void setInputText(final String text) {

		final Activity activity = getActivity();

		if (activity != null && !isDetached()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Also moves the list to the last message.
					messageInput.setText(text);
					listView.setSelection(messagesById.size() - 1);
				}
			});
		}
	}

	private void showToast(final int message) {

		final Activity activity = getActivity();

		if (activity != null && !isDetached()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Runs with connectionLock still held from connect, and each branch releases it. An empty
	 * roomName or a gone activity abandons the attempt. The connected toast appears only after a
	 * recovery, when reconnectAttempts is above zero.
	 */
	private void joinRoom() {

		try {

			if (TextUtils.isEmpty(roomName) || getActivity() == null) {
				connectionLock.unlock();
				disconnect();
			} else {
				multiUserChat = chatHelper.join(roomName, chatUser.nickname, this);
				adapter.setIdRoom(multiUserChat.getRoom());
				connectionState = ConnectionState.CONNECTED;
				if (reconnectAttempts > 0) {
					showToast(ResourceIds.StringIds.connected_to_chat);
				}
				reconnectAttempts = 0;

				connectionLock.unlock();
			}

		} catch (Exception e) {
			connectionLock.unlock();
			handleError(e);
		}
	}

	/**
	 * Retries while reconnectAttempts is at most 3: errors seen at counts 0, 1, 2 and 3 retry, and
	 * the fifth error without a successful join gives up, resetting the count, closing the session
	 * and reporting to Crashlytics.
	 */
	private synchronized void handleError(Exception e) {

		Log.i("ChatFragment", "onError");
		e.printStackTrace();

		if (reconnectAttempts <= 3) {
			reconnectAttempts++;
			retryConnection();
		} else {
			/** Reinicializando quantidade de tentativas */
			reconnectAttempts = 0;

			/** Sumir com a progress bar */
			setProgressVisibility(View.GONE);

			disconnect();

			showToast(ResourceIds.StringIds.error_not_connected);
			Crashlytics.logException(e);
		}
	}

	/**
	 * Disconnecting first returns the state to DISCONNECTED; connect's wait for the lock lets that
	 * teardown finish before the new login.
	 */
	private synchronized void retryConnection() {

		showToast(ResourceIds.StringIds.error_trying_to_recover_connection);
		disconnect();
		connect();
	}

	/**
	 * After a 200 ms pause, takes connectionLock and keeps it when it starts a login, leaving the
	 * release to chatHelperListener or joinRoom. A helper that has lost its connection resets the
	 * state, so a dropped session is rebuilt. In any other state the lock is released at once.
	 */
	private synchronized void connect() {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(200);
					connectionLock.lock();
					smackAndroid = SmackAndroid.init(getActivity().getApplicationContext());

					if (chatHelper != null && !chatHelper.isConnected()) {
						connectionState = ConnectionState.DISCONNECTED;
					}

					if (connectionState.equals(ConnectionState.DISCONNECTED)) {
						connectionState = ConnectionState.CONNECTING;
						setProgressVisibility(View.VISIBLE);
						ChatHelper.getInstanceConnectedAndLoggedIn(getActivity(),
								username,
								chatHelperListener,
								chatUser);
					} else {
						connectionLock.unlock();
					}
				} catch (Exception e) {
					// Any failure here, including a null activity, leaves the state DISCONNECTED
					// and frees the lock.
					e.printStackTrace();
					connectionState = ConnectionState.DISCONNECTED;
					setProgressVisibility(View.GONE);
					connectionLock.unlock();
				}
			}
		}, "Connect Thread").start();
	}

	@Override
	public void onPause() {
		// Paired with registerReceiver in onResume.
		getActivity().unregisterReceiver(connectivityReceiver);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		disconnect();
		super.onDestroy();
	}

	@Override
	public synchronized void processPacket(final Packet packet) {

		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Message message = (Message) packet;

					if (message.getBody() != null && !message.getBody().contains("This room is not anonymous.")) {

						try {

							/** Fazendo parsing do conteudo da mensagem */
							ChatMessage chatMessage = gson.fromJson(message.getBody(), ChatMessage.class);

							/** Tentando encontrar ID da mensagem no objeto Message */
							String idMessage = message.getPacketID();

							/** Se ID da mensagem for vazio, pegar ID da propria mensagem */
							if (TextUtils.isEmpty(idMessage)) {
								// The packet id is preferred; the id inside the JSON is the
								// fallback.
								idMessage = chatMessage.getId();
							}

							/** Caso Message nao esteja contida no Map */
							if (!messagesById.containsKey(idMessage)) {

								/** Checa se possui mais de 300 mensagens e remove a mais antiga */
								if (messagesById.keySet().size() > 300) {
									// With more than 300 entries, the oldest leaves both map and
									// adapter before adding, so the list stays at 301: 301 stored,
									// one removed leaves 300, the new one makes 301.
									messagesById.remove(messagesById.entrySet().iterator().next().getKey());
									adapter.remove(adapter.getItem(0));
								}

								/** Coloca Message no Map */
								messagesById.put(idMessage, message);

								/** Coloca Message no Adapter */
								adapter.add(message);

								/** Dados alterados, solicita notificação para atualizar listview */
								adapter.notifyDataSetChanged();

								// auto scroll
								if (adapter.getCount() - 2 == lastVisiblePosition && !userScrolling || autoScroll) {
									// Condition reads as (previous last row visible and not
									// dragging) or autoScroll; e.g. after adding, count is 20, and
									// if lastVisiblePosition was 18, the previous last row, the
									// list jumps to the new one.
									listView.setSelection(messagesById.size() - 1);
								}
							}

						} catch (Exception ex) {
							// Unparseable messages are logged, not shown.
							Crashlytics.log("Not parsed message: " + gson.toJson(message) + ", ID ROOM:" + multiUserChat.getRoom());
							Crashlytics.logException(ex);
						}
					}
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(resultCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null && data.getExtras() != null) {

			// Replaces chatUser with the logged-in user from the CHAT_USER extra and reconnects as
			// that user.
			this.chatUser = (ChatUser) data.getExtras().getSerializable("CHAT_USER");

			disconnect();
			connect();
		}

		if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {

			if (data != null) {
				// The picker returns the image URL in the URL extra, sent as an image message.
				String url = data.getStringExtra("URL");
				sendMessage(url);
			}
		}
	}

	/**
	 * Does nothing to the session when already DISCONNECTED, but hides the spinner in every case.
	 * Otherwise a thread first waits out any CONNECTING attempt by locking and unlocking, then
	 * takes the lock for the teardown.
	 */
	private synchronized void disconnect() {

		if (!connectionState.equals(ConnectionState.DISCONNECTED)) {
			new Thread(new Runnable() {
				@Override
				public void run() {

					/** Caso conexoes estejam sendo criadas no momento em que será desconectada
					 * bloqueia o unlock da conexao até que seja connectada ou não*/
					if (connectionState.equals(ConnectionState.CONNECTING)) {
						connectionLock.lock();
						connectionLock.unlock();
					}
					connectionLock.lock();

					try {
						if (!connectionState.equals(ConnectionState.DISCONNECTED) && multiUserChat != null && chatHelper != null) {
							// The listener is removed even when the helper has dropped, so this
							// fragment stops receiving the room's packets; leave and disconnect
							// run only while still connected.
							multiUserChat.removeMessageListener(ChatFragment.this);

							if (chatHelper.isConnected()) {
								multiUserChat.leave();
								chatHelper.disconnect();
							}
						}
						if (smackAndroid != null) {
							smackAndroid.onDestroy();
						}
						multiUserChat = null;
						chatHelper = null;

						try {
							// Keeps the lock held a second after teardown, so a connect queued
							// behind it starts only after that delay.
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						Crashlytics.log("Error on disconnect()");
						Crashlytics.logException(e);
					} finally {
						// The state returns to DISCONNECTED even if teardown threw.
						connectionState = ConnectionState.DISCONNECTED;
						connectionLock.unlock();
					}
				}
			}, "Disconnect Thread").start();
		}

		setProgressVisibility(View.GONE);
	}

	/**
	 * Receives each ChatMessage right after it is sent to the room, on the send thread.
	 */
	public static interface SendMessageCallback {
		public void onSendMessage(final ChatMessage ms);
	}

	public EditText getMessageInput() {
		return messageInput;
	}

	/**
	 * Only takes effect if called before onCreateView, which consumes it.
	 */
	public void setPendingText(String pendingText) {
		this.pendingText = pendingText;
	}

	public void setItemLongClickListener(AdapterView.OnItemLongClickListener itemLongClickListener) {

		this.itemLongClickListener = itemLongClickListener;
		// Applied at once when the list exists; otherwise onCreateView applies it.
		if (listView != null) {
			listView.setOnItemLongClickListener(itemLongClickListener);
		}
	}

	public void setParticipants(List<String> participants) {

		// Refills the list the adapter already holds instead of replacing it, so the adapter sees
		// the new names.
		this.participants.clear();
		this.participants.addAll(participants);

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

}
