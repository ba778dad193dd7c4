/*
 * Lists products matching the search key from a remote material search API in a pull-to-refresh
 * list. loadData fetches the current page (1 at first) behind a progress view, onRefresh refetches
 * page 1 in place, and onLoadMore appends the next page. All three send the same signed request
 * and parse the reply into GoodsEntity with Gson. The shared page counter is sent as page_no and
 * also signed, so onLoadMore and onRefresh change it before calling getSign. Every load-more
 * failure steps it back. mData is the one list the adapter shows: it is cleared for a fresh load
 * and appended to on load-more.
 */
package com.privania.router.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseFragment;
import com.privania.router.databinding.GoodsFragmentBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.ad.ListAdapter;
import com.privania.router.util.DateTimeUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.SignUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    GoodsFragmentBinding binding;
    /**
     * This list is handed to each new ListAdapter. Load-more adds to it and notifies the current
     * adapter instead of making a new one.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * One-based number of the last page loaded, used both as page_no and inside the signature.
     */
    private int page = 1;
    /**
     * Sent as the q search term in every request and included in its signature.
     */
    private String key;

    public GoodsFragment() {
    }

    public GoodsFragment(String key) {
        this.key = key;
        Bundle args = new Bundle();
        args.putString("key", key);
        setArguments(args);
    }

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        // Read back from the arguments, which survive the system recreating this fragment.
        key = getArguments().getString("key");
        binding = GoodsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void initHeaderView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The click re-runs loadData with the current page value, so a tap on the state layout
        // retries the load, e.g. from the error view.
        binding.stateLayout.setOnViewClick(() -> {
            loadData(mRootView);
        });
    }

    @Override
    protected void loadData(View rootView) {
        // The progress view stays until the reply arrives. Success swaps in the content view
        // through initView and setData, and any failure shows the error view.
        binding.stateLayout.showProgressView();
        String time = DateTimeUtil.getCurrentTime();
        // The timestamp sent here must be the same value given to getSign, because the signature
        // covers it; reading the clock twice could let them differ.
        RetrofitUtil.getUserRequest("https://eco.taobao.com/").getGoodsList(
                "taobao.tbk.dg.material.optional",
                "YOUR_APP_KEY",
                "md5",
                getSign(time),
                time,
                "json",
                "2.0",
                "YOUR_ADZONE_ID",
                key, true, "total_sales",
                page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity result = GsonUtil.getInstance().fromJson(json, type);
                    // Only success sets the content view. A rejected or unreadable reply shows the
                    // error view.
                    if (result != null && result.getError_response() == null) {
                        mData.clear();
                        // A fresh load replaces whatever the list already held.
                        mData.addAll(result.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        // initView sets the layout manager and then calls setData, which attaches
                        // a new adapter over mData and shows the content view.
                        initView();
                    } else {
                        binding.stateLayout.showErrorView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    binding.stateLayout.showErrorView();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
                binding.stateLayout.showErrorView();
            }
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        setData();
    }

    @Override
    protected void setData() {
        binding.stateLayout.showContentView();
        ListAdapter listAdapter = new ListAdapter(mData);
        binding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before getSign so that the signature and the page_no sent both name the new
        // page, e.g. 3 after 2.
        page++;
        String time = DateTimeUtil.getCurrentTime();
        RetrofitUtil.getUserRequest("https://eco.taobao.com/").getGoodsList(
                "taobao.tbk.dg.material.optional",
                "YOUR_APP_KEY",
                "md5",
                getSign(time),
                time,
                "json",
                "2.0",
                "YOUR_ADZONE_ID",
                key, true, "total_sales",
                page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Called first so the footer stops spinning whatever the parsing outcome.
                refreshLayout.finishLoadMore();
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity result = GsonUtil.getInstance().fromJson(json, type);
                    if (result != null && result.getError_response() == null) {
                        // An empty page means there are no more results. page steps back, e.g.
                        // from 4 to 3, so the next pull asks for 4 again, and the list is left
                        // untouched.
                        if (result.getTbk_dg_material_optional_response().getResult_list().getMap_data().size() < 1) {
                            page--;
                            return;
                        }
                        mData.addAll(result.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        // Adds the new rows through the existing adapter, without replacing it as
                        // setData does.
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        // Rolling back here, in the catch and in onFailure keeps page equal to the
                        // last page actually loaded.
                        page--;
                        if (result != null && result.getError_response() != null) {
                            // Only an error reply carries a message to show; a null result fails
                            // without a toast apart from the rollback.
                            showShortToast(result.getError_response().getMsg());
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    page--;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishLoadMore();
                page--;
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before getSign so that page 1 is both sent and signed.
        page = 1;
        String time = DateTimeUtil.getCurrentTime();
        RetrofitUtil.getUserRequest("https://eco.taobao.com/").getGoodsList(
                "taobao.tbk.dg.material.optional",
                "YOUR_APP_KEY",
                "md5",
                getSign(time),
                time,
                "json",
                "2.0",
                "YOUR_ADZONE_ID",
                key, true, "total_sales",
                page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                refreshLayout.finishRefresh();
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity result = GsonUtil.getInstance().fromJson(json, type);
                    if (result != null && result.getError_response() == null) {
                        mData.clear();
                        mData.addAll(result.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        // Calls setData rather than initView, so the layout manager from the first
                        // successful load is kept and only a new adapter over the refreshed list
                        // is attached.
                        setData();
                    } else {
                        // On a rejected or unreadable refresh, the error view replaces the list
                        // while mData still holds the earlier rows.
                        binding.stateLayout.showErrorView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    binding.stateLayout.showErrorView();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure on refresh only stops the header and shows a toast, leaving
                // the list and its state view as they were.
                refreshLayout.finishRefresh();
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Builds the signature over the eleven values passed to getGoodsList besides the sign itself,
     * each as a string. The boolean true becomes "true" here, and page and key must hold the
     * values sent with the request.
     */
    private String getSign(String time) {
        String appSecret = "YOUR_APP_SECRET";
        Map<String, String> map = new HashMap<>();
        map.put("method", "taobao.tbk.dg.material.optional");
        map.put("app_key", "YOUR_APP_KEY");
        map.put("sign_method", "md5");
        map.put("timestamp", time);
        map.put("format", "json");
        map.put("v", "2.0");
        map.put("adzone_id", "YOUR_ADZONE_ID");
        map.put("q", key);
        map.put("has_coupon", "true");
        map.put("sort", "total_sales");
        // page + "" gives the decimal text, e.g. 3 becomes "3", which is the form Retrofit sends
        // for the integer.
        map.put("page_no", page + "");
        String sign = "";
        try {
            // On IOException the stack trace is printed, and sign stays empty and is sent that
            // way.
            sign = SignUtil.signTopRequest(map, appSecret, "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }
}
