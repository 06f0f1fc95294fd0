package com.cloud.makename.callback;

import com.cloud.makename.bean.YuyiBean;

import java.util.ArrayList;

/**
 * Link between YuyiDialog and its owner: the selected meanings go back through yuYiSx, and
 * getyuYiSx returns the earlier selection (may be null).
 */
public interface YuyiCallBack {

    void yuYiSx(ArrayList<YuyiBean> list);

    ArrayList<YuyiBean> getyuYiSx();
}
