-- A guest's sign-in to the app's chat, a prosody 0.12 module that stubs/prosody/prosody.cfg.lua loads. The app signs
-- a fan without a Facebook id in with Smack 3.2.1's loginAnonymously() and SASL off (ConnectionChatHelper): an
-- empty jabber:iq:auth set, XEP-0078 with no credentials. The session is signed in as a new generated user, and
-- the result names its full JID in "to", where Smack reads it. Any other jabber:iq:auth stanza goes on to
-- mod_legacyauth, which runs after this handler.
local st = require "util.stanza";
local sessionmanager = require "core.sessionmanager";
local uuid = require "util.uuid".generate;

module:hook("stanza/iq/jabber:iq:auth:query", function(event)
	local session, stanza = event.origin, event.stanza;
	local query = stanza.tags[1];
	if session.type ~= "c2s_unauthed" or stanza.attr.type ~= "set" or query:get_child("username") or query:get_child("password") then
		return; -- mod_legacyauth's
	end
	local ok, err = sessionmanager.make_authenticated(session, "guest-" .. uuid());
	if not ok then
		session.send(st.error_reply(stanza, "auth", "not-authorized", err));
		return true;
	end
	local bound, err_type, err_condition, err_text = sessionmanager.bind_resource(session, query:get_child_text("resource"));
	if not bound then
		session.send(st.error_reply(stanza, err_type, err_condition, err_text));
		session.username, session.type = nil, "c2s_unauthed";
		return true;
	end
	local reply = st.reply(stanza);
	reply.attr.to = session.full_jid;
	session.send(reply);
	return true;
end, 10);
