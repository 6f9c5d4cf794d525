/*
 * Answers a lookup of orders related to a relevance number. It takes a query service from
 * CsBasicsOrderStrategyUtils using a fixed strategy key instead of one supplied by the caller,
 * then wraps that service's list in a RestResponse. No service is injected; the strategy lookup
 * runs again on every call.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.IBasicsOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.CsBasicsOrderStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.ICsBasicsOrderQueryService;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BasicsOrderQueryApiImpl implements IBasicsOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(BasicsOrderQueryApiImpl.class);

    @Override
    public RestResponse<List<CsBasisOrderRelOrderInfoRespDto>> queryAllByRelevanceNo(String relevanceNo) {
        //目前查询类接口，先写死类型
        ICsBasicsOrderQueryService basicsOrderQueryService = CsBasicsOrderStrategyUtils.getBasicsOrderQueryService("inOutNoticeOrder");
        // The list from the strategy service, empty or not, becomes the payload without filtering
        // or sorting.
        List<CsBasisOrderRelOrderInfoRespDto> basicsOrderRespDtos = basicsOrderQueryService.queryAllByRelevanceNo(relevanceNo);
        return new RestResponse<>(basicsOrderRespDtos);
    }
}
