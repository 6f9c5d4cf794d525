/*
 * Base for the finance query services: it injects the finance order service and the origin order
 * data access objects that the subclasses use, and stores each response in the cache under a key
 * built by getKey.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.finance;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.service.finance.IFinanceOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PtOriginOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PtOriginOrderHeaderDas;

import javax.annotation.Resource;

/**
 * @description: 交易API基类
 **/
public abstract class AbstractFinanceTradeService<T extends BaseRequest> extends ApiBaseService<T> {

    @Resource
    protected IFinanceOrderService financeOrderService;

    @Resource
    protected PtOriginOrderDas          ptOriginOrderDas;
    @Resource
    protected PtOriginOrderHeaderDas    ptOriginOrderHeaderDas;


    /**
     * For class QueryPtAccountsServiceImpl, store S1 and app A1 this gives
     * QueryPtAccountsServiceImpl_S1_A1; subclasses append more fields, and cacheResult picks up
     * their override.
     */
    protected String getKey(T request) {
        return new StringBuilder(getClass().getSimpleName()).append("_")
                .append(request.getStoreId()).append("_")
                .append(request.getAppId()).toString();
    }

    @Override
    public void cacheResult(T request, BaseResponse response) {
        cacheService.setCache(getKey(request), response);
    }

}
