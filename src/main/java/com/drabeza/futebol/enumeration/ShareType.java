/*
 * Names how a share is built: from a link, from a link with a thumbnail, or from a local image.
 */
package com.drabeza.futebol.enumeration;

public enum ShareType {
    LINK_SHARE,
    SHARE_LINK_WITH_UPLOADED_THUMBNAIL,
    SHARE_LINK_WITH_THUMBNAIL,
    SHARE_LOCAL_IMAGE
}
