/*
 * Implements the account order API, where all four calls take the same period-create request and
 * delegate it to the order service. Create, delete and notice return the shared empty response
 * once the service returns, while check wraps the service's Boolean answer.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountOrderApi")
public class CrAccountOrderApiImpl implements ICrAccountOrderApi {
    @Resource
    private ICrAccountOrderService accountOrderService;


    @Override
    public RestResponse<Void> createAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
       accountOrderService.createAccountOrder(accountPeriodCreateReq);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        accountOrderService.delAccountOrder(accountPeriodCreateReq);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> noticeAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        accountOrderService.noticeAccountOrder(accountPeriodCreateReq);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> checkAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        // The service's Boolean is wrapped as is, so a null from the service reaches the caller as
        // a null payload rather than as false.
        return new RestResponse<>(accountOrderService.checkAccountOrder(accountPeriodCreateReq));
    }
}
