/*
 * Application entry point. A static block registers the global pull-to-refresh header and footer,
 * onCreate does the early setup, and initUmeng does the rest, including opening the greenDAO
 * database. The database and session are created only in initUmeng, so getDaoSession and getDb
 * return null until that method has been called. The static instances field is set in onCreate and
 * serves as the app-wide accessor.
 */
package com.privania.router.base;

import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDex;

import com.privania.router.R;
import com.privania.router.db.DaoMaster;
import com.privania.router.db.DaoSession;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.widget.header_footer.ClassicsRefreshFooter;
import com.privania.router.widget.header_footer.ClassicsRefreshHeader;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * application
 */

public class MyApp extends SuperApplication {
    /**
     * Assigned at the start of onCreate; null before the application object is created.
     */
    public static MyApp instances;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * 刷新样式
     */
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs each time a SmartRefreshLayout needs a header: it sets that layout's primary
            // colours, then builds a ClassicsRefreshHeader with a loading icon, a 20 progress size
            // and 13/11 text sizes.
            layout.setPrimaryColorsId(R.color.background, R.color.white);//全局设置主题颜色
            ClassicsRefreshHeader classicsRefreshHeader = new ClassicsRefreshHeader(context);//指定为经典Header
            classicsRefreshHeader.setProgressResource(R.mipmap.ic_loading);
            classicsRefreshHeader.setDrawableProgressSize(20);
            classicsRefreshHeader.setTextSizeTitle(13);
            classicsRefreshHeader.setTextSizeTime(11);
            return classicsRefreshHeader;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // The footer creator gives every layout a ClassicsRefreshFooter with a title text size
            // of 13.
            ClassicsRefreshFooter classicsRefreshFooter = new ClassicsRefreshFooter(context);//指定为经典Footer
            classicsRefreshFooter.setTextSizeTitle(13);
            return classicsRefreshFooter;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;

        //Log
        LogUtil.setDebug(true);
        //Dex
        MultiDex.install(this);
        //初始化MainUtil
        MainUtil.getInstance().init(instances);
        //友盟
        UMConfigure.setLogEnabled(false);
        // Only the analytics SDK's preInit runs here, with key and channel from resources; the
        // full init is deferred to initUmeng.
        UMConfigure.preInit(this, getString(R.string.UMENG_KEY), getString(R.string.UMENG_CHANNEL));
    }

    @Override
    protected void onAppExit() {
    }

    public void initUmeng() {
        // The database is opened first, so getDaoSession and getDb return usable objects once this
        // method returns.
        setDatabase();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.UMENG_CHANNEL));

        /**
         * 含有统计页面，需要手动调用。
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        LogUtil.e("渠道号：" + getResources().getString(R.string.UMENG_CHANNEL));

        //下载
        FileDownloader.setupOnApplicationOnCreate(this);
    }

    /**
     * 设置greenDao
     */
    private void setDatabase() {
        // Opens or creates the database named router_privania; writable access is needed before a
        // session can be made.
        mHelper = new DaoMaster.DevOpenHelper(this, "router_privania", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        // One session is created per setDatabase call, and getDaoSession hands it to every caller.
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public static MyApp getInstances() {
        return instances;
    }
}
