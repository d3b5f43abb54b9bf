package org.jivesoftware.smack;

/**
 * Stand-in for asmack's AndroidConnectionConfiguration (asmack is not served by any registry), over
 * Smack 3.2.1: the host and port come from the DNS SRV record of the service name
 * (_xmpp-client._tcp), falling back to the service name itself on port 5222, as Smack's
 * DNSUtil resolves them on this host.
 */
public class AndroidConnectionConfiguration extends ConnectionConfiguration {

    public AndroidConnectionConfiguration(String serviceName) throws XMPPException {
        super(serviceName);
    }
}
