/*
 * Serializable result of a user lookup that pairs an IdentifyUserResponseStatus with the user id
 * it refers to. It can be built empty and filled through setters, or filled at once through the
 * two-argument constructor.
 */
package com.drabeza.kiwi.sdk.user.repository.userid.model;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.io.Serializable;

@KeepGettersSetters
public class IdentifyUserResponse implements Serializable {

    private IdentifyUserResponseStatus status;
    private String userId;

    /**
     * Leaves status and userId null until the setters assign them.
     */
    public IdentifyUserResponse() {}

    public IdentifyUserResponse(IdentifyUserResponseStatus status, String userId) {
        this.status = status;
        this.userId = userId;
    }

    public IdentifyUserResponseStatus getStatus() {
        return status;
    }

    public void setStatus(IdentifyUserResponseStatus status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "IdentifyUserResponse{" +
                "status=" + status +
                ", userId=" + userId +
                '}';
    }
}
