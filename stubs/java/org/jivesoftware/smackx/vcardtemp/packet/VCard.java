package org.jivesoftware.smackx.vcardtemp.packet;

/**
 * Stand-in for asmack's VCard under its later package name (asmack is not served by any
 * registry): Smack 3.2.1's VCard, loaded with load(Connection, String).
 */
public class VCard extends org.jivesoftware.smackx.packet.VCard {
}
