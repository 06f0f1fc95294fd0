/*
 * Models the name-list reply as nested holders. basic_info describes the order, list holds one
 * page of names, and url is the teacher page. Each name's DataBean also serves as a multi-type
 * adapter item through MultiItemEntity, with viewType choosing the row. Its WordInfoBean,
 * ScoreBean and MoralBean are reused by FourNameRespone and MyCollectRespone.
 */
package com.cloud.makename.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of showNameList: the order's basic info, one page of names and the H5 address of the
 * teacher's page.
 */
public class MkNameDetailRespone implements Serializable {

    /**
     * None of the three gets a default here, so each is null when the reply omits it.
     */
    private BasicInfoBean basic_info;
    private ListBean list;
    private String url;

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public ListBean getList() {
        return list;
    }

    public String getUrl() {
        return url;
    }

    /**
     * bh is the surname's stroke count.
     */
    public static class BasicInfoBean implements Serializable {

        private String surname;
        private String sex_text;
        private String zodiac;
        private String star;
        private String yang_birthday;
        private String yin_birthday;
        private String ba_zi;
        private int bh;
        private String pinyin;

        public String getSurname() {
            return surname;
        }

        public String getSex_text() {
            return sex_text;
        }

        public String getZodiac() {
            return zodiac;
        }

        public String getStar() {
            return star;
        }

        public String getYang_birthday() {
            return yang_birthday;
        }

        public String getYin_birthday() {
            return yin_birthday;
        }

        public String getBa_zi() {
            return ba_zi;
        }

        public int getBh() {
            return bh;
        }

        public String getPinyin() {
            return pinyin;
        }
    }

    /**
     * total is the number of pages.
     */
    public static class ListBean implements Serializable {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One name. viewType is set by the app: 0 a name row, 1 the "open VIP" row.
         */
        public static class DataBean implements Serializable, MultiItemEntity {

            /**
             * This field is not part of the reply; it defaults to 0, so a parsed name is a name
             * row unless the app changes it.
             */
            public int viewType;
            private int id;
            private String surname;
            private boolean is_follow;
            private List<WordInfoBean> word_info;
            private ScoreBean score;
            private MoralBean moral;
            private List<String> labels;
            private String mean1;
            private String mean2;
            private List<String> words;
            private String teacher_comment;

            /**
             * Returns viewType directly, so changing viewType changes which layout the adapter
             * picks for this entry.
             */
            @Override
            public int getItemType() {
                return viewType;
            }

            public int getId() {
                return id;
            }

            public String getSurname() {
                return surname;
            }

            public boolean isIs_follow() {
                return is_follow;
            }

            /**
             * This is the only mutable field besides viewType, so the follow state can be updated
             * in place on the shown entry.
             */
            public void setIs_follow(boolean is_follow) {
                this.is_follow = is_follow;
            }

            public List<WordInfoBean> getWord_info() {
                return word_info;
            }

            public ScoreBean getScore() {
                return score;
            }

            public MoralBean getMoral() {
                return moral;
            }

            public List<String> getLabels() {
                return labels;
            }

            public String getMean1() {
                return mean1;
            }

            public String getMean2() {
                return mean2;
            }

            public List<String> getWords() {
                return words;
            }

            public String getTeacher_comment() {
                return teacher_comment;
            }

            /**
             * One character: pinyin, the character and its five-element.
             */
            public static class WordInfoBean implements Serializable {

                /**
                 * This class is also the base of MyCollectRespone's WordInfoBean and the element
                 * type of FourNameRespone's word_info, so renaming a field changes what all three
                 * parse.
                 */
                private String pinyin;
                private String zi;
                private String wx;

                public String getPinyin() {
                    return pinyin;
                }

                public String getZi() {
                    return zi;
                }

                public String getWx() {
                    return wx;
                }
            }

            /**
             * Total score and the four star ratings.
             */
            public static class ScoreBean implements Serializable {

                /**
                 * total_score is an int, while the four ratings are floats, so fractional ratings
                 * such as 4.5 are kept.
                 */
                private int total_score;
                private float ba_zi_star;
                private float moral_star;
                private float sound_star;
                private float bihua_star;

                public int getTotal_score() {
                    return total_score;
                }

                public float getBa_zi_star() {
                    return ba_zi_star;
                }

                public float getMoral_star() {
                    return moral_star;
                }

                public float getSound_star() {
                    return sound_star;
                }

                public float getBihua_star() {
                    return bihua_star;
                }
            }

            /**
             * This class is shared with MyCollectRespone.DataBean, so changing a field here
             * changes both replies.
             */
            public static class MoralBean implements Serializable {

                private String sentence;
                private String article_title;

                public String getSentence() {
                    return sentence;
                }

                public String getArticle_title() {
                    return article_title;
                }
            }
        }
    }
}
