/*
 * Loads the data behind the search landing page and handles its taps. Each time the page becomes
 * visible, it refills the suggested words, first from cache if the list is empty and then from the
 * network. It also reloads the history from SearchHistoryHelper. Word and history taps pass the
 * keyword to the enclosing search and start it, while deletes change both the list and the stored
 * history.
 */
package net.fenberen.android.musicfm.page.content.search;

import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.cache.CacheAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.helper.SearchHistoryHelper;

public class ContentSearchPresenter extends BasePresenter<ContentSearchView> {

    private BaseRecyclerAdapter mWordAdapter;
    private BaseRecyclerAdapter mHistoryAdapter;

    /**
     * Stores each adapter under the id of the RecyclerView it serves and ignores any other id.
     * Both adapters must be stored before onSupportVisible runs, because the loaders use them
     * without null checks.
     */
    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        switch (recyclerViewId) {
            case R.id.rv_word:
                mWordAdapter = adapter;
                break;
            case R.id.rv_history:
                mHistoryAdapter = adapter;
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadWords();
        loadHistories();
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        // Cancelling requests tagged with this presenter keeps a late response from updating the
        // adapters of a destroyed view.
        HttpManager.cancelRequest(this);
    }

    private void loadWords() {
        // Cached words fill an empty list before the request, so words show while it runs.
        loadCacheWordsIfEmpty();

        // Any earlier request from this presenter is dropped, so showing the page repeatedly
        // leaves only one hot-word request in flight.
        HttpManager.cancelRequest(this);
        FMHttpAPI.requestHotwords(this, new ResponseListener<Map>() {
            @Override
            public void onSuccess(Map result) {
                List<String> list = new ArrayList<>();
                // Only the map's keys become words; null keys and empty keys are skipped. For
                // example, keys "a", "" and null give ["a"], in the map's iteration order.
                for (Map.Entry entry : ((Set<Map.Entry>) result.entrySet())) {
                    Object object = entry.getKey();
                    if (object == null) continue;

                    String word = String.valueOf(object);
                    if (word.isEmpty()) continue;

                    list.add(word);
                }

                // The fresh list is cached for later fills and replaces everything the adapter
                // held, cached words included.
                CacheAPI.saveSearchWords(list);
                mWordAdapter.updateDataSet(ItemHelper.createWordItemListToBase(list), false);
            }

            @Override
            public void onFailure(VolleyError error) {
                // On failure the cache is used only if the list is still empty, so words already
                // shown stay, and repeated calls add no duplicates.
                loadCacheWordsIfEmpty();
            }
        });
    }

    private void loadCacheWordsIfEmpty() {
        if (mWordAdapter.isEmpty()) {
            List<String> list = CacheAPI.loadSearchWords();
            mWordAdapter.addItems(0, ItemHelper.createWordItemListToBase(list));
        }
    }

    private void loadHistories() {
        List<String> result = SearchHistoryHelper.getInstance().getSearchHistories();
        mHistoryAdapter.updateDataSet(ItemHelper.createHistoryItemListToBase(result), false);
    }

    public void onClickClearHistory() {
        ST.onEvent("search_330", "click_clear_history");
        mHistoryAdapter.removeAllItems();
        SearchHistoryHelper.getInstance().clearSearchHistories();
    }

    public void onClickWordItem(int position) {
        String keyword = mWordAdapter.getItemModel(position, String.class);
        // A position with no String model is ignored, and no event is logged.
        if (keyword == null) return;
        ST.onEvent("search_330", "click_hotword");
        // The text is set before the search starts, so the search runs with this keyword.
        mView.setSearchTextToRoot(keyword);
        mView.startSearchToRoot();
    }

    public void onClickHistoryItem(int position) {
        String keyword = mHistoryAdapter.getItemModel(position, String.class);
        if (keyword == null) return;
        ST.onEvent("search_330", "click_history");
        mView.setSearchTextToRoot(keyword);
        mView.startSearchToRoot();
    }

    public void onClickHistoryItemDelete(int position) {
        String keyword = mHistoryAdapter.getItemModel(position, String.class);
        if (keyword == null) return;
        // The row is removed by position, but the stored history is removed by keyword.
        mHistoryAdapter.removeItem(position);
        SearchHistoryHelper.getInstance().removeSearchHistories(keyword);
    }
}
