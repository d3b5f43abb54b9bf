-- XMPP server for the app's match and team chat rooms (@string/xmpp_host_server = localhost; room JIDs such as
-- match_1009@conference.localhost come from the API stand-in), for Debian's prosody. The chat code signs in with
-- Smack 3.2.1 without SASL (jabber:iq:auth, mod_legacyauth) and registers the account when the login fails; a guest
-- signs in with an empty jabber:iq:auth set (mod_guest_legacyauth, in this folder).
-- Paths are relative to the working directory, the project root; from there:
--   mkdir -p target/prosody && prosody --config stubs/prosody/prosody.cfg.lua -D
--   kill -TERM $(cat target/prosody/prosody.pid)
local dir = (ENV_PWD or ".") .. "/target/prosody" -- accounts, rooms, pid file and log
run_as_root = true
data_path = dir
pidfile = dir .. "/prosody.pid"
log = { info = dir .. "/prosody.log" }
certificates = dir
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
plugin_paths = { (ENV_PWD or ".") .. "/stubs/prosody" } -- mod_guest_legacyauth.lua: a guest's sign-in
modules_enabled = { "roster"; "saslauth"; "guest_legacyauth"; "legacyauth"; "disco"; "register"; "vcard"; "ping"; "posix" }
modules_disabled = { "s2s" }
authentication = "internal_hashed"
allow_registration = true
c2s_require_encryption = false
allow_unencrypted_plain_auth = true

VirtualHost "localhost"

Component "conference.localhost" "muc"
	muc_room_locking = false -- else a second user can't join a new room for 300 s
