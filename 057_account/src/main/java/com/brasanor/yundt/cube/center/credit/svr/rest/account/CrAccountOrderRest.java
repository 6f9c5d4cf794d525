/*
 * Exposes account-period order operations under /v1/account/order. Occupying, releasing, settling
 * and checking an order all take an AccountPeriodCreateReq and go to the ICrAccountOrderApi
 * delegate. Lookup by order number goes to ICrAccountOrderQueryApi, and results come back
 * unchanged.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountOrderQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * CrAccountOrderRest服务实现类
 */
@RestController
@RequestMapping(value="/v1/account/order")
public class CrAccountOrderRest implements ICrAccountOrderApi, ICrAccountOrderQueryApi {

    @Resource
    private ICrAccountOrderApi crAccountOrderApi;
    @Resource
    private ICrAccountOrderQueryApi crAccountOrderQueryApi;

    /**
     * 账期订单占用
     */
    @Override
    public RestResponse<Void> createAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {

        // Occupy, release, settle and check share one request type, so a single payload shape
        // describes the order at every step.
        return crAccountOrderApi.createAccountOrder(accountPeriodCreateReq);
    }

    /**
     * 账期订单释放
     */
    @Override
    public RestResponse<Void> delAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        return crAccountOrderApi.delAccountOrder(accountPeriodCreateReq);
    }

    /**
     * 账期订单结算
     */
    @Override
    public RestResponse<Void> noticeAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        return crAccountOrderApi.noticeAccountOrder(accountPeriodCreateReq);
    }

    /**
     * Returns the delegate's Boolean inside the response, whereas the other three order operations
     * return Void.
     */
    @Override
    public RestResponse<Boolean> checkAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        return crAccountOrderApi.checkAccountOrder(accountPeriodCreateReq);
    }

    /**
     * 查询账期订单
     */
    @Override
    public RestResponse<CrAccountOrderRespDto> queryByOrderNo(String OrderNo) {
        return crAccountOrderQueryApi.queryByOrderNo(OrderNo);
    }
}
