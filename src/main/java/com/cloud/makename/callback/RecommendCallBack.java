package com.cloud.makename.callback;

/**
 * Link between RecommedDialog and its owner. type is 0, 1 or 2, and -1 when none is chosen.
 */
public interface RecommendCallBack {

    void recommendTypeClick(int type, String title);

    int getSelectType();
}
