/*
 * Passes a newsletter subscription email to NewsletterService, logging and dropping null input.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiNewsletterManagement;
import com.drabeza.kiwi.sdk.newsletter.NewsletterService;
import com.drabeza.kiwi.sdk.util.log.KLog;

public class NewsletterManagement implements KiwiNewsletterManagement {

    private final NewsletterService newsletterService;

    public NewsletterManagement(final Context context) {
        this.newsletterService = NewsletterService.getInstance(context);
    }

    @Override
    public void subscribe(final String email) {
        // Only null is rejected here; an empty or blank string is still passed to the service.
        if (email == null) {
            KLog.e(this, "KIWI_SDK", "Email can not be null in order to subscribe to newsletter");
        } else {
            newsletterService.subscribe(email);
        }
    }
}
