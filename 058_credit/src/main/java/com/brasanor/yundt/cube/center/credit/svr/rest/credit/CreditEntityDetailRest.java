/*
 * Deletes and updates credit-entity detail records under /v1/credit-entity-detail by forwarding
 * each call to the injected command implementation. The controller adds no checks of its own and
 * returns the delegate's response unchanged.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityDetailApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityDetailQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-entity-detail")
public class CreditEntityDetailRest implements ICreditEntityDetailQueryApi, ICreditEntityDetailApi {

    @Resource
    private ICreditEntityDetailApi creditEntityDetailApi;

    @Resource
    private ICreditEntityDetailQueryApi creditEntityDetailQueryApi;

    @Override
    public RestResponse<Void> deleteCreditDetail(Long creditDetailId) {
        return creditEntityDetailApi.deleteCreditDetail(creditDetailId);
    }

    @Override
    public RestResponse<Void> updateCreditEntityDetail(CreditEntityDetailReqDto iCreditEntityDetailApiSaveReqDto) {
        return creditEntityDetailApi.updateCreditEntityDetail(iCreditEntityDetailApiSaveReqDto);
    }
}
