/*
 * Implements the account bill write API as the bean named crAccountBillApi, passing each add
 * request to the bill service and wrapping the service's result.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountBillApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountBillService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountBillApi")
public class CrAccountBillApiImpl implements ICrAccountBillApi {
    @Resource
    private ICrAccountBillService crAccountBillService;

    @Override
    public RestResponse<Long> addCrAccountBill(CrAccountBillReqDto addReqDto) {
        // The Long the service returns, null included, becomes the response payload unchanged.
        return new RestResponse<>(crAccountBillService.addCrAccountBill(addReqDto));
    }

}
