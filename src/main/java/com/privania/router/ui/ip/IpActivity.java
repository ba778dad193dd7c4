/*
 * Shows an IP lookup screen. loadData asks a public endpoint for a JSON object, takes its cip
 * value and passes it to searchIp, which asks the app backend for that address's location and
 * shows the returned text and the IP. The search button runs the same lookup for the typed text,
 * and it is enabled only while StringUtil.isHttpUrl accepts that text; this rule is applied again
 * whenever a lookup ends. Every view is reached through the binding field, which getLayoutRes
 * fills, so that method must run before initHeaderView or onViewClicked touch a view.
 */
package com.privania.router.ui.ip;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.IpActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpActivity extends BaseActivity {

    /**
     * Set only in getLayoutRes; every other method reaches its views through it.
     */
    IpActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = IpActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("IP地址查询");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
        binding.etIp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button's state follows the current text; searchIp
                // disables the button, so the same check is repeated there when a lookup finishes.
                if (StringUtil.isHttpUrl(String.valueOf(s))) {
                    binding.tvSearch.setEnabled(true);
                } else {
                    binding.tvSearch.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        RetrofitUtil.getRequest("http://pv.sohu.com/").getIpDetail().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for an unsuccessful HTTP status, and the resulting
                    // NullPointerException is caught below.
                    String json = response.body().string();
                    LogUtil.e(json);
                    // the response wraps a JSON object; keep only the part between the braces
                    json = json.substring(json.indexOf("{"), json.indexOf("}") + 1);
                    // The cut keeps text from the first '{' through the first '}', so "x={a}y"
                    // becomes "{a}". With no '{', indexOf gives -1 and substring throws
                    // StringIndexOutOfBoundsException, which the catch absorbs.
                    LogUtil.e(json);
                    IpSouhuEntity ipSouhuEntity = GsonUtil.getInstance().fromJson(json, IpSouhuEntity.class);
                    // If the slice yields no entity, the method stops here: no lookup starts and
                    // the button keeps its current state.
                    if (ipSouhuEntity == null) {
                        return;
                    }
                    // From here the cip value takes the same path as an address typed into the
                    // field.
                    searchIp(ipSouhuEntity.getCip());
                } catch (IOException | NullPointerException | JsonSyntaxException | StringIndexOutOfBoundsException e) {
                    // Read and parse failures of this first request are only printed; no toast is
                    // shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only a transport failure of the first request reaches the user, as a toast.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Looks up ip on the backend and, on success, writes the returned address and then ip into the
     * two text views. It is called from loadData with the fetched cip and from the search button
     * with the typed text, so ip can be any string the field holds.
     */
    private void searchIp(String ip) {
        // Disabled while a lookup is pending so taps cannot queue more requests; both callbacks,
        // and any edit through afterTextChanged, enable it again while the typed text is valid.
        binding.tvSearch.setEnabled(false);
        RetrofitUtil.getRequest("https://app.router-backend.example/").getIpDetail(ip).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Re-enabled from the text in the field now, not from ip, and before parsing so
                // that a read or parse failure below still leaves the button in step with the
                // text.
                binding.tvSearch.setEnabled(StringUtil.isHttpUrl(binding.etIp.getText().toString()));
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<IpEntity>() {
                    }.getType();
                    IpEntity ipEntity = GsonUtil.getInstance().fromJson(json, type);
                    // The address is read before the IP is shown, so a null ipEntity leaves both as
                    // they were.
                    binding.tvAddress.setText(ipEntity.getDizhi());
                    // tvIp shows the requested ip, not a value taken from the response.
                    binding.tvIp.setText(ip);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    // Unlike the first request, a bad response here is also reported to the user.
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Same re-enable rule as onResponse, so after a failed request the button's state
                // again follows the typed text.
                binding.tvSearch.setEnabled(StringUtil.isHttpUrl(binding.etIp.getText().toString()));
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void onViewClicked() {
        // Each tap sends whatever the field holds at that moment.
        binding.tvSearch.setOnClickListener(view -> searchIp(binding.etIp.getText().toString()));
    }
}
