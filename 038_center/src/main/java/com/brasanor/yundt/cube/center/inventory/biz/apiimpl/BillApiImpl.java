/*
 * Adapts bill operations to the RestResponse contract, and each method delegates to the bill
 * service. Creation returns the new id as the response body. Modify, remove and audit return the
 * shared empty response once the service call completes without throwing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IBillApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IBillService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BillApiImpl implements IBillApi {
    @Resource
    private IBillService billService;

    public RestResponse<Long> addBill(BillCreateReqDto BillReqDto) {
        Long id = billService.addBill(BillReqDto);
        return new RestResponse<>(id);
    }

    public RestResponse<Void> modifyBill(BillCreateReqDto BillReqDto) {
        billService.modifyBill(BillReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids value is passed through unparsed as a single string, so splitting it into individual
     * ids is left to the service.
     */
    public RestResponse<Void> removeBill(String ids) {
        billService.removeBill(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> auditBill(Long id, Integer status, String name) {
        billService.auditBill(id, status, name);
        return RestResponse.VOID;
    }

}
