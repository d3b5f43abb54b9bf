package org.jivesoftware.smackx.vcardtemp.provider;

/**
 * Stand-in for asmack's VCardProvider under its later package name (asmack is not served by any
 * registry): Smack 3.2.1's vcard-temp IQ provider.
 */
public class VCardProvider extends org.jivesoftware.smackx.provider.VCardProvider {
}
