/*
 * Binds the user's collected names into the same row layouts as the name detail list. Type 0 rows
 * get characters, score, collect icon, meaning and tags, and type 1 rows show the VIP
 * recommendation layout with nothing bound. The flow matches the name detail adapter, but it works
 * on the collection response beans, where the follow flag is an integer.
 */
package com.cloud.makename.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.MyCollectRespone;
import com.cloud.makename.view.MkNameTextView;

import java.util.List;

public class MyCollectAdapter extends BaseMultiItemQuickAdapter<MyCollectRespone.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Item type 0 maps to the name detail row and type 1 to the VIP card. Both layouts must hold
     * the view ids that convert and its helpers look up.
     */
    public MyCollectAdapter(List<MyCollectRespone.DataBean> data) {
        super(data);
        addItemType(0, R.layout.list_name_detail_item);
        addItemType(1, R.layout.item_view_recommend_vip);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCollectRespone.DataBean item) {
        // Rows of any type other than 0 are left as inflated.
        int type = item.getItemType();
        if (type == 0) {
            updateMkTextView(item.getWord_info(), holder);
            // Score and moral may be missing from a collected entry. When either is null, its
            // view's text is not set in this call.
            if (item.getScore() != null) {
                holder.setText(R.id.tv_score, String.valueOf(item.getScore().getTotal_score()));
            }
            // The follow flag is an int here: only the value 1 shows the filled collect icon, and
            // any other value shows the outline icon.
            holder.setBackgroundResource(R.id.ic_collect, item.getIs_follow() == 1? R.mipmap.ic_mkname_collect_ed : R.mipmap.ic_mkname_collect);
            if (item.getMoral() != null) {
                holder.setText(R.id.tv_yuyi_content, item.getMoral().getSentence());
            }
            updateTextTag(item.getLabels(), holder);

        }
    }

    /**
     * Shows at most three tags in fixed slots, in list order. A null or empty list hides all
     * three. Hidden slots use INVISIBLE so they keep their space in the row. Example: one tag
     * fills slot one and hides slots two and three.
     */
    private void updateTextTag(List<String> tagList, BaseViewHolder holder) {
        int tagSize = 0;
        if (tagList != null) {
            tagSize = tagList.size();
        }
        TextView tvName1 = holder.getView(R.id.tv_name_tag_1);
        TextView tvName2 = holder.getView(R.id.tv_name_tag_2);
        TextView tvName3 = holder.getView(R.id.tv_name_tag_3);

        if (tagSize >= 3) {
            tvName1.setVisibility(View.VISIBLE);
            tvName2.setVisibility(View.VISIBLE);
            tvName3.setVisibility(View.VISIBLE);
            tvName1.setText(tagList.get(0));
            tvName2.setText(tagList.get(1));
            tvName3.setText(tagList.get(2));
        } else if (tagSize == 2) {
            tvName1.setVisibility(View.VISIBLE);
            tvName2.setVisibility(View.VISIBLE);
            tvName3.setVisibility(View.INVISIBLE);
            tvName1.setText(tagList.get(0));
            tvName2.setText(tagList.get(1));
        } else if (tagSize == 1) {
            tvName1.setVisibility(View.VISIBLE);
            tvName2.setVisibility(View.INVISIBLE);
            tvName3.setVisibility(View.INVISIBLE);
            tvName1.setText(tagList.get(0));
        } else {
            tvName1.setVisibility(View.INVISIBLE);
            tvName2.setVisibility(View.INVISIBLE);
            tvName3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows at most four name characters. Each visible MkNameTextView gets the character's pinyin,
     * zi and wx together. A null list hides every slot, and a fifth or later character is not
     * shown. Example: a two-character name fills slots one and two and hides three and four.
     */
    private void updateMkTextView(List<MyCollectRespone.DataBean.WordInfoBean> nameList, BaseViewHolder holder) {
        int nameSize = 0;
        if (nameList != null) {
            nameSize = nameList.size();
        }
        MkNameTextView textView1 = holder.getView(R.id.name_text_1);
        MkNameTextView textView2 = holder.getView(R.id.name_text_2);
        MkNameTextView textView3 = holder.getView(R.id.name_text_3);
        MkNameTextView textView4 = holder.getView(R.id.name_text_4);
        // All four visibilities are set in each branch because rows are reused and may still show
        // a longer name from an earlier bind.
        if (nameSize >= 4) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);

            textView1.setData(nameList.get(0).getPinyin(), nameList.get(0).getZi(), nameList.get(0).getWx());
            textView2.setData(nameList.get(1).getPinyin(), nameList.get(1).getZi(), nameList.get(1).getWx());
            textView3.setData(nameList.get(2).getPinyin(), nameList.get(2).getZi(), nameList.get(2).getWx());
            textView4.setData(nameList.get(3).getPinyin(), nameList.get(3).getZi(), nameList.get(3).getWx());
        } else if (nameSize == 3) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.INVISIBLE);
            textView1.setData(nameList.get(0).getPinyin(), nameList.get(0).getZi(), nameList.get(0).getWx());
            textView2.setData(nameList.get(1).getPinyin(), nameList.get(1).getZi(), nameList.get(1).getWx());
            textView3.setData(nameList.get(2).getPinyin(), nameList.get(2).getZi(), nameList.get(2).getWx());
        } else if (nameSize == 2) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.INVISIBLE);
            textView4.setVisibility(View.INVISIBLE);
            textView1.setData(nameList.get(0).getPinyin(), nameList.get(0).getZi(), nameList.get(0).getWx());
            textView2.setData(nameList.get(1).getPinyin(), nameList.get(1).getZi(), nameList.get(1).getWx());
        } else if (nameSize == 1) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.INVISIBLE);
            textView3.setVisibility(View.INVISIBLE);
            textView4.setVisibility(View.INVISIBLE);
            textView1.setData(nameList.get(0).getPinyin(), nameList.get(0).getZi(), nameList.get(0).getWx());
        } else {
            textView1.setVisibility(View.INVISIBLE);
            textView2.setVisibility(View.INVISIBLE);
            textView3.setVisibility(View.INVISIBLE);
            textView4.setVisibility(View.INVISIBLE);
        }
    }
}
