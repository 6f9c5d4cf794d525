/*
 * Handles pickup-code use and lookups under /v1/pickup, sending writes to pickupApi and reads to
 * pickupQueryApi and returning their responses unchanged. Both write handlers validate their body
 * first, so an invalid request never reaches the delegate.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IPickupApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReplyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPickupQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/pickup")
public class PickupRest implements IPickupApi, IPickupQueryApi {

    /**
     * Bound by the name "pickupApi". This controller also implements IPickupApi, so a match by
     * type alone would include this bean.
     */
    @Resource(name = "pickupApi")
    IPickupApi pickupApi;

    @Resource(name = "pickupQueryApi")
    IPickupQueryApi pickupQueryApi;

    @Override
    public RestResponse<Void> pickup(@RequestBody @Valid PickupCodeUseReqDto pickupCodeUseReq) {
        // Returns no data; the caller learns only whether the call succeeded.
        return pickupApi.pickup(pickupCodeUseReq);
    }

    @Override
    public RestResponse<PickupCodeRespDto> pickupRepeat(@RequestBody @Valid PickupCodeReplyReqDto pickupCodeReqDto) {
        // Unlike pickup, this returns a PickupCodeRespDto.
        return pickupApi.pickupRepeat(pickupCodeReqDto);
    }

    @Override
    public RestResponse<PickupCodeRespDto> queryPickupCodeDetail(@PathVariable(name = "pickupCode", required = true) String pickupCode, @RequestParam(name = "warehouseSerial", required = true) String warehouseSerial) {
        // Both the pickupCode path segment and the warehouseSerial parameter are required, and the
        // delegate receives both.
        return pickupQueryApi.queryPickupCodeDetail(pickupCode, warehouseSerial);
    }

    @Override
    public RestResponse<PickupCodeRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "filter") String filter) {
        // filter is required alongside the id from the path.
        return pickupQueryApi.queryById(id, filter);
    }

    @Override
    public RestResponse<PageInfo<PickupCodeRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // Page 1 and size 10 apply when omitted.
        return pickupQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PickupRecordDetailRespDto> queryDetailByPickupRecordNo(@PathVariable("pickupRecordNo") String pickupRecordNo) {
        return pickupQueryApi.queryDetailByPickupRecordNo(pickupRecordNo);
    }

    @Override
    public RestResponse<List<PickupRecordDetailRespDto>> queryDetailByDeliveryNo(@PathVariable("deliveryNo") String deliveryNo) {
        // Returns a list, whereas the lookup by pickup record number above returns a single
        // detail.
        return pickupQueryApi.queryDetailByDeliveryNo(deliveryNo);
    }
}
