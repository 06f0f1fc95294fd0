package com.cloud.makename.callback;

import com.cloud.makename.bean.MoreSxBean;

/**
 * Link between MoreSxDialog and its owner: the dialog edits the owner's bean in place and reports
 * OK.
 */
public interface MoreSxCallBack {

    void moreSxClick(MoreSxBean moreSxBean);

    MoreSxBean getMoreSxBean();
}
