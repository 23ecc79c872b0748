/*
 * Registry of data providers keyed by string id. Providers are created from an id and a name. A
 * name lookup also writes the key back onto the provider: the int form into the inherited bid, the
 * string form into the string id.
 */
package com.bo.rcomp.model.rs;

import java.util.Collection;
import java.util.HashMap;

public class DataProviders extends BaseSpec {
   
	private static final long serialVersionUID = 7567976339800282845L;
	protected HashMap dataProviders;
    
    public DataProviders(){
        super();
        dataProviders=new HashMap();
    }
    public void addDataProvider(String id,String name){
    	// A second call with the same id replaces the earlier provider.
    	dataProviders.put(id, new DataProvider(name));
    }
    
    public String getDPName(int dpId){
    	// The int is turned into its decimal string, so 5 finds the provider added under "5".
    	DataProvider dp=(DataProvider)dataProviders.get(String.valueOf(dpId));
        if(dp!=null){
        	dp.setId(dpId);
        	return dp.getName();
        }
        return null;
    }
    public String getDPName(String dpId){
    	DataProvider dp=(DataProvider)dataProviders.get(dpId);
        if(dp!=null){
        	dp.setId(dpId);
        	return dp.getName();
        }
        return null;
    }
    public DataProvider getDataProviderByKey(String dpId){
        return (DataProvider)dataProviders.get(dpId);
    }
    public int getCount(){
        return dataProviders.size();
    }
    public Collection getCollection(){
        return dataProviders.values();        
    }
}
