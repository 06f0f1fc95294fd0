/*
 * Shows analysis messages as a chat-style list: type 0 messages use the right-aligned layout and
 * type 1 messages the left-aligned one, and each row only shows the message content.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.PhoneAnyDetailRespone;

import java.util.ArrayList;

public class PhoneAnaylyAdapter extends BaseMultiItemQuickAdapter<PhoneAnyDetailRespone.MessageBean, BaseViewHolder> {

    public PhoneAnaylyAdapter (ArrayList<PhoneAnyDetailRespone.MessageBean> data) {
        super(data);
        // Both layouts must contain tv_content, since convert sets it with no check of the type.
        addItemType(0, R.layout.list_phone_any_right);
        addItemType(1, R.layout.list_phone_any_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneAnyDetailRespone.MessageBean item) {
        holder.setText(R.id.tv_content, item.getContent());
    }
}
