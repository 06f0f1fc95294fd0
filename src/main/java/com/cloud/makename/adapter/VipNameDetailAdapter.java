/*
 * Renders one detailed name card per entry: up to four character tiles, a follow icon, a score
 * panel, a quote, two optional character meanings and a teacher comment. convert runs on every
 * bind and hands the tiles, scores and quote to helper methods. Each helper shows or hides its own
 * view group depending on whether the entry has that data. Because rows are recycled, every branch
 * sets visibility both ways, so a group hidden for one entry reappears for the next.
 */
package com.cloud.makename.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.MkNameDetailRespone;
import com.cloud.makename.view.MkNameTextView;
import com.cloud.makename.view.MkScoreView;

import java.util.List;

public class VipNameDetailAdapter extends BaseQuickAdapter<MkNameDetailRespone.ListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public VipNameDetailAdapter(List<MkNameDetailRespone.ListBean.DataBean> data) {
        super(R.layout.list_vip_name_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MkNameDetailRespone.ListBean.DataBean item) {
        updateMkTextView(item.getWord_info(), holder);
        // Set on every bind, not only when followed, so a recycled row never keeps another entry's
        // icon.
        holder.setBackgroundResource(R.id.ic_collect, item.isIs_follow() ? R.mipmap.ic_mkname_collect_ed : R.mipmap.ic_mkname_collect);
        updateScoreView(holder, item.getScore());
        updateMoral(holder, item.getMoral());

        // group_2 reads words index 1, so it needs a non-empty mean1 and at least two words; an
        // entry with one word and mean1 set hides the group instead of failing.
        if (!TextUtils.isEmpty(item.getMean1()) && item.getWords() != null && item.getWords().size() >= 2) {
            holder.setVisible(R.id.group_2, true);
            holder.setText(R.id.tv_word_1, item.getWords().get(1));
            holder.setText(R.id.tv_word1_des, item.getMean1());
        } else
            holder.setGone(R.id.group_2, true);

        // group_3 follows the same rule one index further, needing mean2 and three or more words.
        if (!TextUtils.isEmpty(item.getMean2()) && item.getWords() != null && item.getWords().size() >= 3) {
            holder.setVisible(R.id.group_3, true);
            holder.setText(R.id.tv_word_2, item.getWords().get(2));
            holder.setText(R.id.tv_word2_des, item.getMean2());
        } else
            holder.setGone(R.id.group_3, true);

        // This view has no hide rule, so a null or empty comment just leaves the text blank.
        holder.setText(R.id.tv_tearch_content, item.getTeacher_comment());
    }

    private void updateMoral(BaseViewHolder holder, MkNameDetailRespone.ListBean.DataBean.MoralBean bean) {
        // A missing quote collapses group_1 entirely so it takes no space in the card.
        if (bean == null)
            holder.setGone(R.id.group_1, true);
        else {
            holder.setVisible(R.id.group_1, true);
            holder.setText(R.id.tv_name_title, bean.getArticle_title());
            holder.setText(R.id.tv_name_des, bean.getSentence());
        }
    }

    private void updateScoreView(BaseViewHolder holder, MkNameDetailRespone.ListBean.DataBean.ScoreBean scoreBean) {
        // Without a score object the whole panel is removed; otherwise all four gauges and the
        // total are filled together.
        if (scoreBean == null)
            holder.setGone(R.id.ll_score, true);
        else {
            holder.setVisible(R.id.ll_score, true);
            MkScoreView ba_zi_star = holder.getView(R.id.mk_score_1);
            MkScoreView sound_star = holder.getView(R.id.mk_score_2);
            MkScoreView moral_star = holder.getView(R.id.mk_score_3);
            MkScoreView bihua_star = holder.getView(R.id.mk_score_4);
            ba_zi_star.setData("生辰得分", scoreBean.getBa_zi_star());
            moral_star.setData("寓意得分", scoreBean.getMoral_star());
            sound_star.setData("音律得分", scoreBean.getSound_star());
            bihua_star.setData("笔画得分", scoreBean.getBihua_star());
            // A total of 92 is shown as the text "92".
            holder.setText(R.id.tv_score_num, String.valueOf(scoreBean.getTotal_score()));
        }
    }

    private void updateMkTextView(List<MkNameDetailRespone.ListBean.DataBean.WordInfoBean> listBeans, BaseViewHolder holder) {
        // A null list counts as size 0 and falls to the last branch, which hides all tiles.
        int size = listBeans != null ? listBeans.size() : 0;
        MkNameTextView textView1 = holder.getView(R.id.name_text_1);
        MkNameTextView textView2 = holder.getView(R.id.name_text_2);
        MkNameTextView textView3 = holder.getView(R.id.name_text_3);
        MkNameTextView textView4 = holder.getView(R.id.name_text_4);
        // Tiles fill from the left: size n shows the first min(n, 4) tiles with the matching
        // characters and makes the rest INVISIBLE, which keeps their space so the row does not
        // shift. For example, size 2 fills tiles 1 and 2 and blanks tiles 3 and 4; entries past
        // the fourth are ignored.
        if (size >= 4) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);
            textView1.setData(listBeans.get(0).getPinyin(), listBeans.get(0).getZi(), listBeans.get(0).getWx());
            textView2.setData(listBeans.get(1).getPinyin(), listBeans.get(1).getZi(), listBeans.get(1).getWx());
            textView3.setData(listBeans.get(2).getPinyin(), listBeans.get(2).getZi(), listBeans.get(2).getWx());
            textView4.setData(listBeans.get(3).getPinyin(), listBeans.get(3).getZi(), listBeans.get(3).getWx());
        } else if (size == 3) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.INVISIBLE);
            textView1.setData(listBeans.get(0).getPinyin(), listBeans.get(0).getZi(), listBeans.get(0).getWx());
            textView2.setData(listBeans.get(1).getPinyin(), listBeans.get(1).getZi(), listBeans.get(1).getWx());
            textView3.setData(listBeans.get(2).getPinyin(), listBeans.get(2).getZi(), listBeans.get(2).getWx());
        } else if (size == 2) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.INVISIBLE);
            textView4.setVisibility(View.INVISIBLE);
            textView1.setData(listBeans.get(0).getPinyin(), listBeans.get(0).getZi(), listBeans.get(0).getWx());
            textView2.setData(listBeans.get(1).getPinyin(), listBeans.get(1).getZi(), listBeans.get(1).getWx());
        } else if (size == 1) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.INVISIBLE);
            textView3.setVisibility(View.INVISIBLE);
            textView4.setVisibility(View.INVISIBLE);
            textView1.setData(listBeans.get(0).getPinyin(), listBeans.get(0).getZi(), listBeans.get(0).getWx());
        } else {
            textView1.setVisibility(View.INVISIBLE);
            textView2.setVisibility(View.INVISIBLE);
            textView3.setVisibility(View.INVISIBLE);
            textView4.setVisibility(View.INVISIBLE);
        }
    }
}
