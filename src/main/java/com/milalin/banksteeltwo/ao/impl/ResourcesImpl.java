/*
 * Connects a resources screen to two network lookups: a query for matching resources and a query
 * for similar words. Each lookup is served by a GetDataDAO that is built on first use, and its
 * callback pushes the parsed result to the IResourcesView and hides the loading dialog. Every
 * request first shows the dialog and records its tag in Tags, so that finishRequest can later
 * cancel requests by those tags through the application's shared request queue.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.IResourcesManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.MatchResourceData;
import com.milalin.banksteeltwo.entity.SimilarWordData;
import com.milalin.banksteeltwo.view.interfaceview.IResourcesView;

import java.util.ArrayList;

public class ResourcesImpl implements IResourcesManager{

    private IResourcesView viewInterface;
    private Context mContext;

    private GetDataDAO<MatchResourceData > getMatchResourceData;
    private GetDataDAO<SimilarWordData> getSimilarWordDataGetDataDAO;

    public ArrayList<String> Tags=new ArrayList<>();

    public ResourcesImpl(Context c,IResourcesView interfaceView) {
        this.mContext = c;
        this.viewInterface = interfaceView;

    }

    @Override
    public void getMatchResource(String fm, String tag) {
        // The DAO and its callback are built on the first call only and are reused afterwards, so
        // results always go to the view passed to the constructor.
        if (getMatchResourceData==null) {
            getMatchResourceData =new GetDataDAO<MatchResourceData >(mContext,MatchResourceData .class,new DefaultAOCallBack<MatchResourceData >(viewInterface,mContext){
                @Override
                public void dealWithSuccess(MatchResourceData  data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        // The tag is recorded before getData runs, so finishRequest already lists it while the
        // request is pending.
        setTagForRequest(tag);
        getMatchResourceData.getData(fm,tag);
    }

    @Override
    public void getSimilar(String fm, String tag) {
        if (getSimilarWordDataGetDataDAO==null) {
            getSimilarWordDataGetDataDAO =new GetDataDAO<SimilarWordData>(mContext,SimilarWordData.class,new DefaultAOCallBack<SimilarWordData>(viewInterface,mContext){
                @Override
                public void dealWithSuccess(SimilarWordData  data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }

        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getSimilarWordDataGetDataDAO.getData(fm,tag);
    }

    /**
     * Keeps Tags free of duplicates. If Tags holds "a", adding "a" leaves it unchanged, and adding
     * "b" gives "a", "b".
     */
    public void setTagForRequest(String tag){
        if (!Tags.contains(tag)){
            Tags.add(tag);
        }
    }

    @Override
    public void finishRequest() {
        // Cancels by every tag recorded since construction, covering both query types.
        for (String s:Tags){
            BankSteelApplication.requestQueue.cancelAll(s);
        }
    }

}
