/*
 * Request body for the cache clear call, carrying the list of cache names to clear.
 */
package com.galralia.pf.prodfactory.common.util.urlcall;

import java.util.List;

public class BxmBody {
	
	private List<String> cacheNmList;
	
	// Getter and Setter
	public List<String> getCacheNmList() {
		return cacheNmList;
	}

	public void setCacheNmList(List<String> cacheNmList) {
		this.cacheNmList = cacheNmList;
	}
}
