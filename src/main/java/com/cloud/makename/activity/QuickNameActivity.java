/*
 * Runs a pinyin lookup keyboard: three grids of letter keys each send the tapped letter to the
 * server, and the returned entries fill a grid of selectable choices. Picking one choice stores
 * its text in currentSelectStr and requests a paged list of names for it. The name grid loads more
 * pages through the adapter's load-more module. The page and hasMore fields gate those repeated
 * requests, and a reply is dropped if its surname is no longer the selected one. Each name page
 * arrives as two lists, girl and body, which filterData pads to equal length and interleaves into
 * the two-column grid.
 */
package com.cloud.makename.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.makename.R;
import com.cloud.makename.adapter.KeyBroadAdapter;
import com.cloud.makename.adapter.QuickNameResultAdapter;
import com.cloud.makename.adapter.QuickSexNameAdapter;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.KeyBean;
import com.cloud.makename.bean.QuickNameList;
import com.cloud.makename.bean.QuickNameRespone;
import com.cloud.makename.bean.QuickResultRespone;
import com.cloud.makename.databinding.ActivityQuickNameBinding;
import com.cloud.makename.http.NameNetUtils;
import com.cloud.makename.utils.ScreenUtils;
import com.cloud.makename.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuickNameActivity extends BaseActivity {
    private ActivityQuickNameBinding binding;
    /**
     * Letter keys for the three keyboard rows, in the order initData adds them; initData must run
     * before the adapters below are built, or they would wrap null lists.
     */
    private List<KeyBean> keyListOne;
    private List<KeyBean> keyListTwo;
    private List<KeyBean> keyListThree;
    /**
     * Each adapter is built on its own key list, so a tapped position indexes straight back into
     * that list.
     */
    private KeyBroadAdapter keyBroadAdapterOne;
    private KeyBroadAdapter keyBroadAdapterTwo;
    private KeyBroadAdapter keyBroadAdapterThree;
    // 抬头列表adapter
    private QuickNameResultAdapter quickNameResultAdapter;
    // 抬头列表数据
    private ArrayList<QuickResultRespone> quickResultRespones;
    // 姓名列表adapter
    private QuickSexNameAdapter quickSexNameAdapter;
    // 姓名列表数据
    private ArrayList<QuickNameRespone> nameResponeArrayList;
    // 已选抬头
    private String currentSelectStr;
    // 分页数
    private int page = 1;
    // 是否还有数据
    private boolean hasMore = true;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        keyBroadAdapterOne = new KeyBroadAdapter(keyListOne);
        binding.listKeyOne.setLayoutManager(new GridLayoutManager(this, 10));
        // Usable width for the first row, the screen width minus 16 dp; the narrower rows below
        // subtract 58 and 142 dp, and each width is passed with a 35 dp size and that row's column
        // count.
        int screenWith = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 16);
        binding.listKeyOne.addItemDecoration(new SpaceItemDecoration(screenWith, ScreenUtils.dip2px(this, 35), 10));
        binding.listKeyOne.setAdapter(keyBroadAdapterOne);
        keyBroadAdapterOne.addChildClickViewIds(R.id.tv_key);
        keyBroadAdapterOne.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_key) {
                    // A key tap only fetches candidates for that letter; it does not change the
                    // key's isSelect flag.
                    getWord(keyListOne.get(position).key);
                }
            }
        });

        keyBroadAdapterTwo = new KeyBroadAdapter(keyListTwo);
        screenWith = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 58);
        binding.listKeyTwo.setLayoutManager(new GridLayoutManager(this, 9));
        binding.listKeyTwo.addItemDecoration(new SpaceItemDecoration(screenWith, ScreenUtils.dip2px(this, 35), 9));
        binding.listKeyTwo.setAdapter(keyBroadAdapterTwo);
        keyBroadAdapterTwo.addChildClickViewIds(R.id.tv_key);
        keyBroadAdapterTwo.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_key) {
                    getWord(keyListTwo.get(position).key);
                }
            }
        });

        keyBroadAdapterThree = new KeyBroadAdapter(keyListThree);
        screenWith = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 142);
        binding.listKeyThree.setLayoutManager(new GridLayoutManager(this, 7));
        binding.listKeyThree.addItemDecoration(new SpaceItemDecoration(screenWith, ScreenUtils.dip2px(this, 35), 7));
        binding.listKeyThree.setAdapter(keyBroadAdapterThree);
        keyBroadAdapterThree.addChildClickViewIds(R.id.tv_key);
        keyBroadAdapterThree.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_key) {
                    getWord(keyListThree.get(position).key);
                }
            }
        });

        // 抬头列表
        quickResultRespones = new ArrayList<>();
        // The choice grid has 11 spans, and each entry takes as many spans as its zi text has
        // characters, so a two-character entry fills 2 of the 11 columns.
        quickNameResultAdapter = new QuickNameResultAdapter(quickResultRespones);
        int screenWith1 = ScreenUtils.getScreenWidth(this);
        int left = ScreenUtils.dip2px(this, 96);
        GridLayoutManager manager = new GridLayoutManager(this, 11);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of the data, or an entry whose zi is null, fall back to a
                // span of 1.
                try {
                    if (quickResultRespones.size() > position) {
                        return quickResultRespones.get(position).getZi().length();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }
        });
        binding.listResult.setLayoutManager(manager);
        binding.listResult.setAdapter(quickNameResultAdapter);
        quickNameResultAdapter.addChildClickViewIds(R.id.tv_name);
        quickNameResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    // Tapping the entry that is already selected does nothing, so the same surname
                    // is not fetched again.
                    if (quickResultRespones.get(position).isSelect) return;
                    currentSelectStr = quickResultRespones.get(position).getZi();
                    // The code treats -1 from getSelectIndex as meaning no entry is selected yet;
                    // otherwise the old entry is cleared first, so at most one entry is marked.
                    int index = quickNameResultAdapter.getSelectIndex();
                    if (index != -1) {
                        quickResultRespones.get(index).isSelect = false;
                        quickNameResultAdapter.notifyItemChanged(index);
                    }
                    quickResultRespones.get(position).isSelect = true;
                    quickNameResultAdapter.notifyItemChanged(position);
                    // Starts from page 1 and replaces the current name list.
                    getNameBySurname(currentSelectStr, true);
                }
            }
        });

        // 名字列表
        nameResponeArrayList = new ArrayList<>();
        // Two columns: filterData adds names in body/girl pairs, so each pair fills one row, with
        // the body entry on the left.
        binding.nameResult.setLayoutManager(new GridLayoutManager(this, 2));
        quickSexNameAdapter = new QuickSexNameAdapter(nameResponeArrayList);
        binding.nameResult.setAdapter(quickSexNameAdapter);
        quickSexNameAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skipped while a request is in flight or after the last page; currentSelectStr is
                // reused so later pages belong to the current choice.
                if (hasMore) {
                    getNameBySurname(currentSelectStr, false);
                }

            }
        });
        quickSexNameAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more can start even when the first page does not fill the screen.
        quickSexNameAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    /**
     * 获取
     * @param surname
     * @param isReFresh 是否刷新列表
     */
    private void getNameBySurname(String surname, final boolean isReFresh) {
        // Returns silently for an empty or null surname, for example a load-more before any choice
        // is picked.
        if (TextUtils.isEmpty(surname)) return;
        // Cleared before the request is sent, so repeated load-more triggers send no duplicate
        // requests while it is pending.
        hasMore = false;
        if (isReFresh) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("surname", surname);
        map.put("page", String.valueOf(page));
        NameNetUtils.getHttpService().getNameBySurname(getToken(), map).enqueue(new Callback<BaseResponse<QuickNameList>>() {
            @Override
            public void onResponse(Call<BaseResponse<QuickNameList>> call, Response<BaseResponse<QuickNameList>> response) {
                // A reply for a surname that is no longer selected is dropped.
                if (!surname.equals(currentSelectStr)) return;
                // On any failure a refresh also empties the name list, while a failed load-more
                // keeps the pages already shown; hasMore stays false, so loading stops.
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    hasMore = false;
                    clearQuickNameList(isReFresh);
                    endLoadMore();
                    return;
                }
                if (response.body().getCode() != 0) {
                    hasMore = false;
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message) ? "操作失败" : message);
                    clearQuickNameList(isReFresh);
                    endLoadMore();
                    return;
                }

                if (response.body().getData() == null ||
                        (response.body().getData().body == null && response.body().getData().girl == null)) {
                    hasMore = false;
                    showToast("暂无数据");
                    clearQuickNameList(isReFresh);
                    endLoadMore();
                    return;
                }
                // Example: page 1 succeeds, page becomes 2, and the next load-more asks for page
                // 2.
                filterData(response.body().getData().girl, response.body().getData().body, isReFresh);
                page++;
                hasMore = true;
                endLoadMore();
            }

            @Override
            public void onFailure(Call<BaseResponse<QuickNameList>> call, Throwable t) {
                if (!surname.equals(currentSelectStr)) return;
                showToast("操作失败");
                hasMore = false;
                clearQuickNameList(isReFresh);
                endLoadMore();
            }
        });
    }

    /**
     * Only a refresh empties the list; otherwise earlier pages stay on screen.
     */
    private void clearQuickNameList(boolean isReFresh) {
        if (isReFresh) {
            nameResponeArrayList.clear();
            quickSexNameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills in null lists as empty ones, then pads the shorter list with blank entries so both
     * have the same size. The lists passed in are modified in place.
     */
    private void filterData(List<QuickNameRespone> girl, List<QuickNameRespone> body, boolean isReFresh) {
        if (girl == null) {
            girl = new ArrayList<>();
        }
        if (body == null) {
            body = new ArrayList<>();
        }
        // Example: girl has 3 entries and body has 1, so count is 2 and two blank entries go into
        // body. The loop below then adds body0, girl0, body1, girl1, body2, girl2.
        int count = girl.size() - body.size();
        for (int i = 0; i < Math.abs(count); i++) {
            QuickNameRespone quickNameRespone = new QuickNameRespone();
            quickNameRespone.surname = "";
            quickNameRespone.name = "";
            if (count < 0) {
                girl.add(quickNameRespone);
            } else {
                body.add(quickNameRespone);
            }
        }
        // On a refresh the new page replaces the list; a load-more appends to it.
        if (isReFresh) {
            nameResponeArrayList.clear();
        }
        // After padding, girl and body have the same size, so body.get(m) is in range.
        for (int m = 0; m < girl.size(); m++) {
            nameResponeArrayList.add(body.get(m));
            nameResponeArrayList.add(girl.get(m));
        }
        quickSexNameAdapter.notifyDataSetChanged();
    }

    /**
     * Both branches finish the current load; loadMoreEnd is added only when hasMore is false, to
     * tell the module that there are no more pages.
     */
    private void endLoadMore() {
        if (!hasMore) {
            quickSexNameAdapter.getLoadMoreModule().loadMoreComplete();
            quickSexNameAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            quickSexNameAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Requests the candidate entries for one pinyin letter and replaces the choice grid with them;
     * on any error the grid is emptied. The name list and currentSelectStr are left as they were.
     */
    private void getWord(String word) {
        Map<String, String> map = new HashMap<>();
        map.put("pinyin", word);
        NameNetUtils.getHttpService().getWord(getToken(), map).enqueue(new Callback<BaseResponse<List<QuickResultRespone>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<QuickResultRespone>>> call, Response<BaseResponse<List<QuickResultRespone>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    showToast("操作失败");
                    clearResultData();
                    return;
                }
                if (response.body().getCode() != 0) {
                    String message = response.body().getMessage();
                    showToast(TextUtils.isEmpty(message) ? "操作失败" : message);
                    clearResultData();
                    return;
                }

                if (response.body().getData() == null) {
                    clearResultData();
                    showToast("暂无数据");
                    return;
                }
                // The new data replaces the old entries in the same list object the adapter was
                // built on, then the adapter is notified.
                quickResultRespones.clear();
                quickResultRespones.addAll(response.body().getData());
                quickNameResultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseResponse<List<QuickResultRespone>>> call, Throwable t) {
                showToast("操作失败");
                clearResultData();
            }
        });
    }

    private void clearResultData() {
        quickResultRespones.clear();
        quickNameResultAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the keys in QWERTY keyboard order: 10, 9 and 7 letters, which match the span counts
     * of the three grids in onCreate.
     */
    private void initData() {
        keyListOne = new ArrayList<>();
        keyListOne.add(createKeyBean("q"));
        keyListOne.add(createKeyBean("w"));
        keyListOne.add(createKeyBean("e"));
        keyListOne.add(createKeyBean("r"));
        keyListOne.add(createKeyBean("t"));
        keyListOne.add(createKeyBean("y"));
        keyListOne.add(createKeyBean("u"));
        keyListOne.add(createKeyBean("i"));
        keyListOne.add(createKeyBean("o"));
        keyListOne.add(createKeyBean("p"));

        keyListTwo = new ArrayList<>();
        keyListTwo.add(createKeyBean("a"));
        keyListTwo.add(createKeyBean("s"));
        keyListTwo.add(createKeyBean("d"));
        keyListTwo.add(createKeyBean("f"));
        keyListTwo.add(createKeyBean("g"));
        keyListTwo.add(createKeyBean("h"));
        keyListTwo.add(createKeyBean("j"));
        keyListTwo.add(createKeyBean("k"));
        keyListTwo.add(createKeyBean("l"));


        keyListThree = new ArrayList<>();
        keyListThree.add(createKeyBean("z"));
        keyListThree.add(createKeyBean("x"));
        keyListThree.add(createKeyBean("c"));
        keyListThree.add(createKeyBean("v"));
        keyListThree.add(createKeyBean("b"));
        keyListThree.add(createKeyBean("n"));
        keyListThree.add(createKeyBean("m"));
    }

    /**
     * Returns a new, unselected key for the given letter.
     */
    public KeyBean createKeyBean(String key) {
        KeyBean keyBean = new KeyBean();
        keyBean.key = key;
        keyBean.isSelect = false;
        return keyBean;
    }
}
