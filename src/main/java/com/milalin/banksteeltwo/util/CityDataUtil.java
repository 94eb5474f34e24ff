/*
 * Builds city picker data from two sources: JSON text parsed with Gson's JsonParser, and the
 * province, city and area tables read through CitySelectDaoManager. The two instance parsers
 * return one- and two-level Cityinfo data. As a side effect they append every code they read to
 * the public province_list_code and city_list_code fields, which the shown code never clears, so
 * parsing twice on one instance leaves duplicate codes. initPickViewCityData is static and returns
 * three nested lists whose indexes line up province by province.
 */
package com.milalin.banksteeltwo.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milalin.banksteeltwo.dbgen.AreaDao;
import com.milalin.banksteeltwo.dbgen.CityAreaDao;
import com.milalin.banksteeltwo.dbgen.DaoSession;
import com.milalin.banksteeltwo.dbmanager.CitySelectDaoManager;
import com.milalin.banksteeltwo.entity.dbentity.Area;
import com.milalin.banksteeltwo.entity.dbentity.CityArea;
import com.milalin.banksteeltwo.entity.dbentity.ProvinceArea;
import com.milalin.banksteeltwo.view.ui.city.Cityinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市数据解析
 */
public class CityDataUtil {
    /**
     * Filled only by getJSONParserResult, in the key order of the parsed object.
     */
    public ArrayList<String> province_list_code = new ArrayList<String>();
    /**
     * Filled only by getJSONParserResultArray, with the second element of each pair.
     */
    public ArrayList<String> city_list_code = new ArrayList<String>();

    /**
     * 获取json数据
     */
    public List<Cityinfo> getJSONParserResult(String JSONObj, String TAG) {
        JsonParser parser = new JsonParser();
        List<Cityinfo> city_list_child = new ArrayList<Cityinfo>();
        JsonObject jsonobj = parser.parse(JSONObj).getAsJsonObject();

        // TAG names the member holding a flat code-to-name object. For example,
        // {"p":{"11":"A","12":"B"}} with TAG "p" gives Cityinfo 11/A and 12/B and appends 11 and
        // 12 to province_list_code. A missing TAG makes this null, and the loop then throws.
        JsonObject jsonobj2 = jsonobj.getAsJsonObject(TAG);

        for (Map.Entry<String, JsonElement> entry : jsonobj2.entrySet()) {
            Cityinfo info = new Cityinfo();
            info.setCity_name(entry.getValue().getAsString());
            info.setId(entry.getKey());
            province_list_code.add(entry.getKey());
            city_list_child.add(info);
        }

        return city_list_child;
    }

    /**
     * 获取数据二维数组,二级数据
     */
    public HashMap<String, List<Cityinfo>> getJSONParserResultArray(String JSONObj, String TAG) {
        JsonParser parser = new JsonParser();
        HashMap<String, List<Cityinfo>> city_list_child = new HashMap<String, List<Cityinfo>>();
        JsonObject jsonobj = parser.parse(JSONObj).getAsJsonObject();
        JsonObject jsonobj2 = jsonobj.getAsJsonObject(TAG);


        for (Map.Entry<String, JsonElement> entry : jsonobj2.entrySet()) {

            List<Cityinfo> list = new ArrayList<Cityinfo>();
            // Each value must be an array of [name, id] pairs. For example,
            // {"c":{"11":[["X","1101"]]}} maps key 11 to one Cityinfo X/1101 and appends 1101 to
            // city_list_code.
            JsonArray pairs = entry.getValue().getAsJsonArray();
            for (int i = 0; i < pairs.size(); i++) {

                Cityinfo info = new Cityinfo();
                info.setCity_name(pairs.get(i).getAsJsonArray().get(0).getAsString());
                info.setId(pairs.get(i).getAsJsonArray().get(1).getAsString());
                city_list_code.add(pairs.get(i).getAsJsonArray().get(1).getAsString());
                list.add(info);
            }

            city_list_child.put(entry.getKey(), list);
        }

        return city_list_child;
    }

    /**
     * 从数据库中获得城市
     *
     * @Map provinceData  省数据
     * @Map cityData  城市数据
     * @Map areaData  地区数据
     */
    public static Map<String, Object> initPickViewCityData() {
        List<ProvinceArea> ps = new ArrayList<>();
        List<List<CityArea>> cities = new ArrayList<>();

        List<List<List<Area>>> areas = new ArrayList<>();
        //直接从数据库获得
        DaoSession daoSession = CitySelectDaoManager.getDaoSession();

        // All provinces are read first, then one query runs per province and one per city, so the
        // number of queries grows with the number of cities.
        ps = daoSession.getProvinceAreaDao().queryBuilder().build().list();

        for (int i = 0; i < ps.size(); i++) {
            String provinceCode = ps.get(i).getCode();
            // Cities are matched by their provinceCode field and areas by cityCode, the same
            // fields that updateDataBase fills when it rebuilds the tables.
            List<CityArea> cs = daoSession.getCityAreaDao().queryBuilder().where(CityAreaDao.Properties.ProvinceCode.eq(provinceCode)).build().list();
            ArrayList<List<Area>> cityAreas = new ArrayList<>();

            for (int j = 0; j < cs.size(); j++) {
                List<Area> as = daoSession.getAreaDao().queryBuilder().where(AreaDao.Properties.CityCode.eq(cs.get(j).getCode())).build().list();
                cityAreas.add(as);
            }

            // Added in step, so cities.get(i) belongs to ps.get(i) and areas.get(i).get(j) belongs
            // to cities.get(i).get(j). A province without cities still gets empty entries, which
            // keeps the indexes aligned.
            cities.add(cs);
            areas.add(cityAreas);
        }


        // The values are untyped, so callers cast provinceData to List<ProvinceArea>, cityData to
        // List<List<CityArea>> and areaData to List<List<List<Area>>>.
        Map<String, Object> allData = new HashMap<>();
        allData.put("provinceData", ps);
        allData.put("cityData", cities);
        allData.put("areaData", areas);
        return allData;
    }
}
