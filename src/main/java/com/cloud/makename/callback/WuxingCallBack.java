package com.cloud.makename.callback;

import java.util.Map;

/**
 * Link between WuXingDialog and its owner. The map holds button text to "1".."5"; null means no
 * selection.
 */
public interface WuxingCallBack {

    void wuxingSx(Map<String, String> result);

    Map<String, String> getWuxingMap();
}
