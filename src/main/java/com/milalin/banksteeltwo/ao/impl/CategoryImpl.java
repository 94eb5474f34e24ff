/*
 * Fetches steel category data for a category screen and delivers each parsed result to an
 * ICategoryView. This covers category trees, sub-categories, guide prices, recommendations,
 * materials, specs, cities and factories. The query methods are identical in shape and differ only
 * in their DAO field and response class. Each one builds its GetDataDAO on first use, shows the
 * loading dialog, records the tag, then starts the request; the success callback calls updateView
 * and hides the dialog. Tags collects what finishRequest cancels on
 * BankSteelApplication.requestQueue, so a request is cancellable only if its tag went through
 * setTagForRequest.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.ICategoryManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.CityData;
import com.milalin.banksteeltwo.entity.GuidePriceData;
import com.milalin.banksteeltwo.entity.RecommendedData;
import com.milalin.banksteeltwo.entity.SpecsAndMaterialData;
import com.milalin.banksteeltwo.entity.SteelFactoryData;
import com.milalin.banksteeltwo.entity.SubSteelCategoryData;
import com.milalin.banksteeltwo.view.interfaceview.ICategoryView;

import java.util.ArrayList;

/**
 * 分类业务逻辑层
 */
public class CategoryImpl implements ICategoryManager {
    /**
     * Holds the tags of every request started through this object, without duplicates.
     * finishRequest walks this list, and nothing ever removes entries.
     */
    public ArrayList<String> Tags = new ArrayList<>();
    /**
     * Kept separate from getSubSteelCategoryDataAll even though both parse SubSteelCategoryData,
     * so the by-level and by-code queries each keep their own DAO and callback.
     */
    private GetDataDAO<SubSteelCategoryData> getSubSteelCategoryData;
    private GetDataDAO<SubSteelCategoryData> getSubSteelCategoryDataAll;
    private GetDataDAO<SpecsAndMaterialData> getMaterialByBreedIdData;
    private GetDataDAO<RecommendedData> getRecommendedData;
    private GetDataDAO<GuidePriceData> getGuidePriceDataData;
    /**
     * getSpecsBybreedIdData and getMaterialByBreedIdData both parse SpecsAndMaterialData but into
     * separate DAOs. Either query hands the view an object of the same class.
     */
    private GetDataDAO<SpecsAndMaterialData> getSpecsBybreedIdData;
    private Context mContext;
    private GetDataDAO<CityData> getCitysData;
    private GetDataDAO<SteelFactoryData> getSteelFactoryData;
    private ICategoryView viewInterface;

    public CategoryImpl(Context context, ICategoryView categoryViewInterface) {
        mContext = context;
        this.viewInterface = categoryViewInterface;
    }

    /**
     * 得到钢材品种分类树
     *
     * @param url
     * @param tag
     */
    @Override
    public void getQuerySteelCategorysByLevel(String url, String tag) {
        // The DAO is built on the first call and reused afterwards, so the anonymous callback
        // created here serves every later by-level query.
        if (getSubSteelCategoryDataAll == null) {
            // Only dealWithSuccess is overridden; other outcomes fall to DefaultAOCallBack, which
            // is given the same view and context.
            getSubSteelCategoryDataAll = new GetDataDAO<>(mContext, SubSteelCategoryData.class, new DefaultAOCallBack<SubSteelCategoryData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SubSteelCategoryData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        // Showing the dialog before getData keeps the order show-then-hide even if the success
        // callback runs before getData returns.
        viewInterface.isShowDialog(true);
        // The tag is recorded before the request starts, so finishRequest can cancel it while it
        // is still pending.
        setTagForRequest(tag);
        getSubSteelCategoryDataAll.getData(url, tag);
    }

    /**
     * 根据 编码 查询他的子集
     *
     * @param url
     * @param tag
     */
    @Override
    public void getQuerySubSteelCategorysByCode(String url, String tag) {
        // Reuses one DAO for every by-code lookup. Each response reaches updateView as a
        // SubSteelCategoryData, just like a by-level result.
        if (getSubSteelCategoryData == null) {
            getSubSteelCategoryData = new GetDataDAO<>(mContext, SubSteelCategoryData.class, new DefaultAOCallBack<SubSteelCategoryData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SubSteelCategoryData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getSubSteelCategoryData.getData(url, tag);
    }

    /**
     * 查询指导价格
     *
     * @param url
     * @param tag
     */
    @Override
    public void getQueryGuidePrice(String url, String tag) {
        if (getGuidePriceDataData == null) {
            getGuidePriceDataData = new GetDataDAO<>(mContext, GuidePriceData.class, new DefaultAOCallBack<GuidePriceData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(GuidePriceData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getGuidePriceDataData.getData(url, tag);
    }

    /**
     * 查询推荐列表
     *
     * @param url
     * @param tag
     */
    @Override
    public void getQueryRecommend(String url, String tag) {
        if (getRecommendedData == null) {
            getRecommendedData = new GetDataDAO<>(mContext, RecommendedData.class, new DefaultAOCallBack<RecommendedData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(RecommendedData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getRecommendedData.getData(url, tag);
    }

    /**
     * 单品中 材质
     */
    @Override
    public void getMaterialByBreedId(String url, String tag) {
        // Both this query and getSpecsBybreedId hand a SpecsAndMaterialData to updateView. When
        // both are pending, the view gets two objects of one class and cannot tell them apart by
        // type.
        if (getMaterialByBreedIdData == null) {
            getMaterialByBreedIdData = new GetDataDAO<>(mContext, SpecsAndMaterialData.class, new DefaultAOCallBack<SpecsAndMaterialData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SpecsAndMaterialData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getMaterialByBreedIdData.getData(url, tag);
    }

    /**
     * 单品中 规格
     *
     * @param url
     * @param tag
     */
    @Override
    public void getSpecsBybreedId(String url, String tag) {
        if (getSpecsBybreedIdData == null) {
            getSpecsBybreedIdData = new GetDataDAO<>(mContext, SpecsAndMaterialData.class, new DefaultAOCallBack<SpecsAndMaterialData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SpecsAndMaterialData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getSpecsBybreedIdData.getData(url, tag);
    }

    /**
     * 获取城市
     *
     * @param url
     * @param tag
     */
    @Override
    public void getCitys(String url, String tag) {
        if (getCitysData == null) {
            // Parses into CityData, a different class from the CitysData that BuyImpl uses for its
            // city list.
            getCitysData = new GetDataDAO<>(mContext, CityData.class, new DefaultAOCallBack<CityData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(CityData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getCitysData.getData(url, tag);
    }

    /**
     * 获取钢厂
     *
     * @param url
     * @param tag
     */
    @Override
    public void getFactory(String url, String tag) {
        if (getSteelFactoryData == null) {
            getSteelFactoryData = new GetDataDAO<>(mContext, SteelFactoryData.class, new DefaultAOCallBack<SteelFactoryData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SteelFactoryData data) {
                    CategoryImpl.this.viewInterface.updateView(data);
                    CategoryImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getSteelFactoryData.getData(url, tag);
    }

    /**
     * Public, so callers may also add tags for requests started elsewhere and have finishRequest
     * cancel them. The contains check keeps a repeated tag to a single entry.
     */
    public void setTagForRequest(String s) {
        if (!Tags.contains(s)) {
            Tags.add(s);
        }
    }

    /**
     * Cancels each recorded tag. It neither hides the dialog nor clears Tags or the DAOs, so later
     * queries on this object can still be issued and will register tags again.
     */
    @Override
    public void finishRequest() {
        for (String str : Tags) {
            BankSteelApplication.requestQueue.cancelAll(str);
        }
    }
}
