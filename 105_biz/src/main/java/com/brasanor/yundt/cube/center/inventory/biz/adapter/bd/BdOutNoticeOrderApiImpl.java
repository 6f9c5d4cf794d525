/*
 * Spring bean bd_ICsOutNoticeOrderApi built on CsOutNoticeOrderApiImpl, with its own
 * createOutNoticeOrder that takes a relevance number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutNoticeOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ICsOutNoticeOrderApi")
public class BdOutNoticeOrderApiImpl extends CsOutNoticeOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutNoticeOrderApiImpl.class);

    /**
     * relevanceNo is not used, and null is returned instead of a created order id.
     */
    public RestResponse<Long> createOutNoticeOrder(String relevanceNo) {
        return null;
    }
}
