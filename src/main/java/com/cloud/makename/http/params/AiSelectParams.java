package com.cloud.makename.http.params;

/**
 * Request body for api/customMade/namingByAISetLove: the name picked in one AI naming round.
 */
public class AiSelectParams {
    public String order_id;
    public int name_id;
}
