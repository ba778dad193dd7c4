/*
 * Searches a remote goods catalogue by keyword and shows the results in a pull-to-refresh list
 * that loads further pages on demand. Tapping search saves the typed text in key and triggers a
 * refresh. onRefresh fetches page 1, replaces mData and installs a new adapter through setData,
 * while onLoadMore fetches the next page and appends it to the same list. Both requests carry a
 * signature from getSign, which reads the shared key and page fields, so those fields must hold
 * the values being sent before it runs.
 */
package com.privania.router.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.GoodsSearchActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.ad.ListAdapter;
import com.privania.router.util.DateTimeUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.ScreenUtil;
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

public class GoodsSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener{
    /**
     * Null until getLayoutRes inflates the layout; every view access in this class goes through
     * it.
     */
    GoodsSearchActivityBinding binding;
    /**
     * Result list shared with the adapter made in setData: refresh clears and refills it and
     * load-more appends to it, so the adapter sees both.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Search text as it was when search was tapped, not the live edit box contents; while it is
     * empty, refresh and load-more finish at once without sending a request.
     */
    private String key = "";
    /**
     * 1-based number of the last page loaded: reset to 1 on refresh, raised before a load-more
     * request and lowered again if that request yields nothing.
     */
    private int page;
    private static final int LIST_ITEM_COUNT = 20;

    @Override
    protected View getLayoutRes() {
        binding = GoodsSearchActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("商品搜索");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        //初始化 刷新控件
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        //设置重试监听器
        binding.stateLayout.setOnViewClick(() -> binding.refreshLayout.autoRefresh());
        // initView is called here directly, so the list gets its layout manager during header
        // setup.
        initView();
    }

    @Override
    protected void initView() {
        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void loadData() {

    }

    /** 首页刷新完毕 开始显示设置adapter */
    @Override
    protected void setData() {
        binding.stateLayout.showContentView();
        // A new adapter is built on each successful refresh, always wrapping the same mData list.
        ListAdapter adapter = new ListAdapter(mData);
        binding.recyclerView.setAdapter(adapter);
        loadADList();
    }

    @Override
    protected void onViewClicked() {
        binding.tvSearch.setOnClickListener(v -> {
            // The text is read once per tap, so later edits in the box do not change key until
            // search is tapped again.
            key = binding.etSearch.getText().toString();
            binding.refreshLayout.autoRefresh();
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a key the load-more indicator is closed at once so it does not stay spinning.
        if(isEmpty(key)){
            refreshLayout.finishLoadMore();
            return;
        }
        // Raised before signing because getSign reads page; for example page 1 becomes 2, and
        // page_no 2 is both signed and sent.
        page += 1;
        String timestamp = DateTimeUtil.getCurrentTime();
        String sign = getSign(timestamp);
        String adzone_id = "YOUR_ADZONE_ID";
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY", "md5", sign, timestamp, "json", "2.0",
                        adzone_id, key, true , "total_sales", page)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        refreshLayout.finishLoadMore();
                        try {
                            // body() is null for a non-success HTTP response; the resulting
                            // NullPointerException is caught below and page is rolled back.
                            String json = response.body().string();
                            LogUtil.e(json);
                            Type type = new TypeToken<GoodsEntity>(){}.getType();
                            GoodsEntity baseEntity = GsonUtil.getInstance().fromJson(json, type);
                            // A parsed body without error_response counts as success; with one,
                            // the request fails and its message is shown as a toast.
                            if(baseEntity != null && baseEntity.getError_response() == null) {
                                // An empty page ends paging for now: page goes back, for example
                                // from 3 to 2, so the next load-more asks for page 3 again.
                                if(baseEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data().size() < 1){
                                    page--;
                                    return;
                                }

                                mData.addAll(baseEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                                // The adapter installed by setData shares mData, so notifying it
                                // is enough to show the appended items.
                                binding.recyclerView.getAdapter().notifyDataSetChanged();

                                loadADList();

                            }else{
                                // Rolling back keeps page equal to the last page actually loaded.
                                page--;
                                if(baseEntity != null && baseEntity.getError_response() != null)
                                    showShortToast(baseEntity.getError_response().getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            // Read and parse failures also roll page back, so the next load-more
                            // requests the same page.
                            page --;
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        refreshLayout.finishLoadMore();
                        page --;
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(isEmpty(key)){
            refreshLayout.finishRefresh();
            return;
        }
        // Refresh always restarts at page 1, set before getSign so the signature covers it.
        page = 1;
        String timestamp = DateTimeUtil.getCurrentTime();
        String sign = getSign(timestamp);
        String adzone_id = "YOUR_ADZONE_ID";
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY", "md5", sign, timestamp, "json", "2.0",
                        adzone_id, key, true , "total_sales", page)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        refreshLayout.finishRefresh();
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            Type type = new TypeToken<GoodsEntity>(){}.getType();
                            GoodsEntity baseEntity = GsonUtil.getInstance().fromJson(json, type);
                            if(baseEntity != null && baseEntity.getError_response() == null) {
                                mData.clear();
                                // Replaces the old results instead of appending; setData then
                                // shows the content view and sets the new adapter.
                                mData.addAll(baseEntity.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                                //设置适配器
                                setData();
                            }else{
                                // An error_response or a null parse result shows the error view,
                                // whose click retries through autoRefresh.
                                binding.stateLayout.showErrorView();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            binding.stateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        refreshLayout.finishRefresh();
                        // A transport failure only shows a toast; the state view is left as it
                        // was.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }


    /**
     * Signs the same parameter names and values that the request sends, taking q from key and
     * page_no from page, so any change to the request arguments must be made here as well.
     */
    private String getSign(String timestamp){
        String result = "";
        Map<String, String> sysParams = new HashMap<>(9);
        sysParams.put("method", "taobao.tbk.dg.material.optional");
        sysParams.put("app_key", "YOUR_APP_KEY");
        sysParams.put("sign_method", "md5");
        sysParams.put("timestamp", timestamp);
        sysParams.put("format", "json");
        sysParams.put("v", "2.0");
        sysParams.put("adzone_id", "YOUR_ADZONE_ID");
        sysParams.put("q", key);
        sysParams.put("has_coupon", "true");
        sysParams.put("sort", "total_sales");
        // page is sent as a number but signed as its decimal string, for example 2 becomes "2".
        sysParams.put("page_no", page + "");
        try {
            result = SignUtil.signTopRequest(sysParams, "YOUR_APP_SECRET", "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If signing throws, result keeps its initial value and the request is still sent with it.
        return result;
    }

    private void loadADList() {
    }

}
