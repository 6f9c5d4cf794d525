// Stand-in for the platform class com.brasanor.huieryun.opensearch.api.IOpenSearchService.
package com.brasanor.huieryun.opensearch.api;

import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;

public interface IOpenSearchService {

    SearchResultVo search(OSSearchVo search);

    /** The next page of a scrolled search. */
    SearchResultVo searchWithScrollId(String scrollId, String keepAlive);
}
