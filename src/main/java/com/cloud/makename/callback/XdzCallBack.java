package com.cloud.makename.callback;

import com.cloud.makename.bean.XdzBean;

/**
 * Link between XdziDialog and its owner: the dialog fills the owner's bean and reports OK.
 */
public interface XdzCallBack {

    void xdzClick(XdzBean xdzBean);

    XdzBean getXdzBean();
}
