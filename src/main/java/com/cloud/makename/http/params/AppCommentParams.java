package com.cloud.makename.http.params;

/**
 * Request body for api/my/AppComment.
 */
public class AppCommentParams {
    public String content;
}
