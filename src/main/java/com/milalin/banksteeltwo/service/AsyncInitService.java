/*
 * Runs one-off startup work off the main thread as a JobIntentService job. It sets up the QbSdk
 * browser core and the share API, loads the typeface, initializes SharePreferenceUtil, copies two
 * bundled SQLite files from assets into the app's databases folder, and then checks the address
 * data version. onHandleWork fixes that order, so both asset copies run after
 * SharePreferenceUtil.initializeInstance and before the network check. initDataBase and
 * updateDataBase are chained asynchronous OkGo requests: the first fetches a version string and
 * calls the second only when it differs from the stored one. The second rebuilds the province,
 * city and area tables, then stores the new version under the same preference key.
 */
package com.milalin.banksteeltwo.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dbmanager.CitySelectDaoManager;
import com.milalin.banksteeltwo.entity.DataBaseVersionData;
import com.milalin.banksteeltwo.entity.dbentity.Area;
import com.milalin.banksteeltwo.entity.dbentity.CityArea;
import com.milalin.banksteeltwo.entity.dbentity.ProvinceArea;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncInitService extends JobIntentService {

    /**
     * Job id passed with every enqueue of this service; JobIntentService expects one id to be used
     * for all work of the same service class.
     */
    public static final int JOB_ID = 65665644;

    /**
     * Static entry point used instead of starting the service directly. Any exception thrown while
     * enqueuing is printed and swallowed, so the caller gets no signal that the startup work was
     * not queued.
     */
    public static void enqueueWork(Context context, Intent work) {
        try {
            enqueueWork(context, AsyncInitService.class, JOB_ID, work);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The intent's contents are never read, so every enqueue repeats the whole sequence below; the
     * two asset copies are guarded by their own version flags.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        //初始化x5内核
        initX5();
        //初始化分享
        initShareSDK();
        //初始化字体库
        BankSteelApplication.getInstance().getCustomTypeface();
        //共享参数
        SharePreferenceUtil.initializeInstance(getApplicationContext());
        //复制数据库

        copyDbFile(this, "city.sqlite");
        // Each copy is skipped once its preference version is at least 1, so repeated runs rewrite
        // a file only while that flag is unset.
        copyDbFile(this, "steel.db");
        //版本控制数据库
        initDataBase();
    }

    /**
     * 地址数据库
     */
    private void initDataBase() {
        //拉取地址的最新版本
        String url = "https://mgt.steelhub.example/select/select_all_area_version.htm";
        // The request is asynchronous: onHandleWork returns right after enqueuing it, and the
        // result only arrives in the callback below.
        LogUtils.e(url);
        OkGo
                .get(url)
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Non-200 responses and empty bodies are ignored, leaving the stored
                        // version and the address tables as they are.
                        if (response.code() == 200) {
                            if (!TextUtils.isEmpty(body)) {
                                try {
                                    // The whole body is read by Gson as one JSON string value, so
                                    // the response must be just the version. A body of another
                                    // shape makes fromJson throw JsonSyntaxException, which is
                                    // caught below and ends the check.
                                    Gson gson = new Gson();
                                    //利用GSON解析成对象
                                    String version = gson.fromJson(body, String.class);
                                    //看本地数据库版本是否更新
                                    String dataBaseVersion = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.database.version");
                                    // Any difference, not only a higher server value, triggers a
                                    // full reload; for example, stored "3" and server "2" still
                                    // rebuild the tables.
                                    if (!dataBaseVersion.equals(version)) {
                                        //更新本地数据库
                                        updateDataBase(version);
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });


    }

    /**
     * 更新地址库
     */
    private void updateDataBase(final String version) {

        //拉取全部地址
        String url = "https://mgt.steelhub.example/select/select_all_area.htm";
        LogUtils.e(url);
        // Asynchronous like the version request; the version captured from the caller is stored
        // only after this download has been written.
        OkGo
                .get(url)
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (response.code() == 200) {
                            try {
                                // The body must be a JSON object whose "data" member is turned
                                // back into text with toString and parsed again by Gson as a list
                                // of Country. A missing "data" key throws JSONException, which
                                // abandons the update with the old version kept.
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.get("data").toString();
                                Gson gson2 = new Gson();
                                List<DataBaseVersionData.Country> countries = gson2.fromJson(data, new TypeToken<List<DataBaseVersionData.Country>>() {
                                }.getType());
                                for (DataBaseVersionData.Country country : countries) {
                                    // Only the first country whose code is "1" is imported,
                                    // because of the break after the transaction; other countries
                                    // are ignored.
                                    if ("1".equals(country.getCode())) {//内贸地址
                                        List<DataBaseVersionData.Country.Province> children = country.getChildren();
                                        // One flat list per table, filled during the walk and
                                        // captured by the transaction lambda below; parent links
                                        // are kept as code fields rather than by nesting.
                                        final List<ProvinceArea> ps = new ArrayList<>();
                                        final List<CityArea> cs = new ArrayList<>();
                                        final List<Area> as = new ArrayList<>();
                                        //省 市 区，岛
                                        for (int i = 0; i < children.size(); i++) {
                                            DataBaseVersionData.Country.Province province = children.get(i);
                                            // A province with this name is skipped as a whole, so
                                            // neither it nor any of its cities or areas reach the
                                            // lists.
                                            if ("钓鱼岛".equals(province.getName())) {//过滤出钓鱼岛
                                                continue;
                                            }
                                            ProvinceArea provinceArea = new ProvinceArea();
                                            provinceArea.setCode(children.get(i).getCode());
                                            provinceArea.setName(children.get(i).getName());
                                            ps.add(provinceArea);
                                            //当前省级
                                            List<DataBaseVersionData.Country.Province.City> cityList = province.getChildren();
                                            // Worked count: a province with 2 cities of 3 areas
                                            // each adds 1 province row, 2 city rows and 6 area
                                            // rows.
                                            for (int j = 0; j < cityList.size(); j++) {
                                                DataBaseVersionData.Country.Province.City city = cityList.get(j);
                                                CityArea cityArea = new CityArea();
                                                cityArea.setName(city.getName());
                                                cityArea.setCode(city.getCode());
                                                // The city's province link comes from the server's
                                                // parentCode field, while the areas below take their
                                                // province code from the enclosing province object
                                                // instead.
                                                cityArea.setProvinceCode(city.getParentCode());
                                                cs.add(cityArea);

                                                List<DataBaseVersionData.Country.Province.City.Area> areaList = city.getChildren();
                                                for (int k = 0; k < areaList.size(); k++) {
                                                    DataBaseVersionData.Country.Province.City.Area areaData = areaList.get(k);
                                                    Area area = new Area();
                                                    area.setName(areaData.getName());
                                                    area.setCode(areaData.getCode());
                                                    area.setCityCode(areaData.getParentCode());
                                                    area.setProvinceCode(province.getCode());
                                                    as.add(area);
                                                }
                                            }
                                        }

                                        // Runs on the session's async session, so the network
                                        // callback does not wait for the writes. Deleting first
                                        // makes the import a full replacement. The version is
                                        // stored last inside the same runnable, so if an earlier
                                        // step throws, that line is not reached, the old version
                                        // stays, and the next start downloads again.
                                        CitySelectDaoManager.getDaoSession().startAsyncSession().runInTx(() -> {
                                            //清空数据库
                                            CitySelectDaoManager.getDaoSession().getProvinceAreaDao().deleteAll();
                                            CitySelectDaoManager.getDaoSession().getCityAreaDao().deleteAll();
                                            CitySelectDaoManager.getDaoSession().getAreaDao().deleteAll();
                                            //添加数据
                                            CitySelectDaoManager.getDaoSession().getProvinceAreaDao().insertOrReplaceInTx(ps);
                                            CitySelectDaoManager.getDaoSession().getCityAreaDao().insertOrReplaceInTx(cs);
                                            CitySelectDaoManager.getDaoSession().getAreaDao().insertOrReplaceInTx(as);
                                            //更新版本
                                            SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.database.version", version);
                                        });
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


    }

    /**
     * 初始化x5内核
     */
    private void initX5() {
        //x5内核初始化接口
        Map<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // Callback for initX5Environment. It only logs the outcome and onCoreInitFinished does
        // nothing, so no other code here waits for initialization to finish.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 初始化分享
     */
    private void initShareSDK() {
        // Set before UMShareAPI.get, so the flag is already in place when the share API instance
        // is obtained.
        Config.isJumptoAppStore = true;
        UMShareAPI.get(this);
    }

    /**
     * 复制数据库到手机目录
     *
     * @param context      上下文
     * @param databaseName 数据库名称
     */
    private synchronized void copyDbFile(Context context, String databaseName) {
        String databaseFilename = "/data/data/" + context.getPackageName() + "/databases/" + databaseName;

        File dir = new File("/data/data/" + context.getPackageName() + "/databases/");
        File dbf = new File(databaseFilename);
        if (!dir.exists()) {
            dir.mkdir(); // 目录不存在，则创建数据库文件夹
        }
        int dbVersion = 0;
        // Each file has its own preference key; any name other than "city.sqlite" is treated as
        // steel.db, both for the key read here and for the asset opened below.
        if (databaseName.equals("city.sqlite")) {
            dbVersion = SharePreferenceUtil.getInt(AsyncInitService.this, "dbAreaVersionCode");
        } else {
            dbVersion = SharePreferenceUtil.getInt(AsyncInitService.this, "dbSteelVersionCode");
        }

        // A stored version below 1 means the file has not been copied yet. After a successful copy
        // it is set to 1, so later runs skip this block and keep the existing file.
        if (dbVersion < 1) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                //打开assets中的数据库文件

                if (databaseName.equals("city.sqlite")) {
                    is = context.getAssets().open("city.sqlite");
                } else {
                    is = context.getAssets().open("steel.db");
                }

                // FileOutputStream truncates any existing file at that path, so a partial earlier
                // copy is overwritten from the start.
                fos = new FileOutputStream(dbf);
                byte[] buffer = new byte[1024];
                int count = 0;
                // read may return fewer than 1024 bytes, so only count bytes are written. For
                // example, a 2500-byte asset read as 1024, 1024 and 452 writes exactly 2500 bytes
                // before read returns -1.
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                // The flag is written only after the whole stream has been copied. An IOException
                // jumps to the catch before this point, so the copy is retried on the next run.
                if (databaseName.equals("city.sqlite")) {
                    SharePreferenceUtil.setValue(AsyncInitService.this, "dbAreaVersionCode", 1); // !!! need update file change version as well
                } else {
                    SharePreferenceUtil.setValue(AsyncInitService.this, "dbSteelVersionCode", 1); // !!! need update file change version as well
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The null checks cover the case where opening the asset or the output file failed
                // before the variable was assigned.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
