/*
 * Checks with a remote endpoint whether this device's app install id matches a user id, and
 * returns the server's verdict or null. validate reads the install id, requires connectivity,
 * sends a GET through requestValidation, unmarshals the JSON body and accepts it only if isValid
 * passes. Every failure path, including any exception, logs and returns null, so callers treat
 * null as "validation did not happen".
 */
package com.drabeza.kiwi.sdk.user.service;

import android.content.Context;

import com.drabeza.kiwi.sdk.context.config.ConfigService;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.system.SystemInformation;
import com.drabeza.kiwi.sdk.user.service.model.AppInstallValidationResponse;
import com.drabeza.kiwi.sdk.util.http.BasicRequestHandler;
import com.drabeza.kiwi.sdk.util.http.JsonBodyUnmarshaller;
import com.drabeza.kiwi.sdk.util.http.RequestFactory;
import com.drabeza.kiwi.sdk.util.http.Response;
import com.drabeza.kiwi.sdk.util.http.builder.BasicUrlBuilder;
import com.drabeza.kiwi.sdk.util.http.parser.ResponseBodyUnmarshaller;
import com.drabeza.kiwi.sdk.util.log.KLog;

public class AppInstallValidator {

    /**
     * Process-wide single instance, created lazily by getInstance.
     */
    private static AppInstallValidator instance;
    private final Context context;
    private final String logTag = "KIWI_SDK";
    private final DeviceContext deviceInfo;
    private final SystemInformation systemInformation;
    private final ConfigService config;
    private ResponseBodyUnmarshaller<AppInstallValidationResponse> responseUnmarshaller;

    private AppInstallValidator(Context context) {
        this.context = context;
        this.deviceInfo = DeviceContext.getInstance(context);
        this.responseUnmarshaller = new JsonBodyUnmarshaller<AppInstallValidationResponse>(AppInstallValidationResponse.class);
        this.systemInformation = new SystemInformation(context);
        this.config = ConfigService.getInstance(context);
    }

    /**
     * The Context passed on the first call is kept for the instance's lifetime; later calls ignore
     * their argument and return the same object.
     */
    public static AppInstallValidator getInstance(Context context) {
        if (instance == null) {
            instance = new AppInstallValidator(context);
        }

        return instance;
    }

    public AppInstallValidationResponse validate(String userId) {
        // Stays null unless a successful, consistent response is parsed, which makes null the
        // single failure signal.
        AppInstallValidationResponse response = null;

        try {
            String appInstallId = this.deviceInfo.getAppInstallId();

            KLog.d(this, logTag, "About to validate appInstall");

            // Runs before the request, so any exception it throws skips the network call and
            // reaches the catch below.
            systemInformation.assertConnectivity();
            Response r = requestValidation(userId, appInstallId);
            // A null Response or one that is not successful is logged as an error and leaves the
            // result null.
            if (r != null && r.isSuccessful()) {
                AppInstallValidationResponse appInstallValidationResponse = r.body().asCustom(responseUnmarshaller);
                if (isValid(appInstallValidationResponse)) {
                    response = appInstallValidationResponse;
                } else {
                    KLog.w(this, logTag, "Inconsistent appInstallValidationResponse. Will assume validation did not happened");
                }
            } else {
                KLog.w(this, logTag, "Error validating appInstall");
            }
        } catch (Exception e) {
            KLog.e(this, logTag, "Error validating appInstall", e);
        }

        return response;
    }

    /**
     * A response fails when it is null, its status is null, or its status is NEED_FIX_USER_ID (2)
     * with no fixedUserId. For example, status 2 with fixedUserId "abc" passes, status 2 with a
     * null fixedUserId fails, and status 1 passes whatever fixedUserId holds.
     */
    private boolean isValid(AppInstallValidationResponse response) {
        boolean valid = true;

        if (response == null || response.getStatus() == null
            || (response.getStatus().equals(AppInstallValidationResponse.AppInstallValidationStatus.NEED_FIX_USER_ID.getValue()) && response.getFixedUserId() == null)) {

            valid = false;
        }

        return valid;
    }


    /**
     * Builds a GET to the VALIDATE_APP_INSTALL URL from config with the user_id and app_install_id
     * query parameters, tagged "validate-app-install".
     */
    private Response requestValidation(String userId, String appInstallId) {
        BasicUrlBuilder urlBuilder = new BasicUrlBuilder(this.config.getUrl(ServiceEndpoint.VALIDATE_APP_INSTALL));
        urlBuilder.addQueryParameter("user_id", userId);
        urlBuilder.addQueryParameter("app_install_id", appInstallId);

        Response response = RequestFactory.create(this.context, "validate-app-install", urlBuilder.build()).doGet(new BasicRequestHandler());
        return response;
    }

}
