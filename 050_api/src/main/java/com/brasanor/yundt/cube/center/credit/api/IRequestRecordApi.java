/*
 * Declares an OpenFeign client for the credit service's request record endpoints under
 * /v1/requestrecord, with add, modify and remove calls. Routing goes by service name unless the
 * url property is set, and the contextId keeps it distinct from the other clients with that name.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.RequestRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 请求记录表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "请求记录表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/requestrecord", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-IRequestRecordApi")
public interface IRequestRecordApi {

    /**
     * Posts the RequestRecordReqDto to /v1/requestrecord/addRequestRecord, and the reply is a Long
     * inside RestResponse.
     */
    @PostMapping(value = "/addRequestRecord")
    @ApiOperation(value = "新增请求记录表", notes = "新增请求记录表")
    RestResponse<Long> addRequestRecord( @RequestBody RequestRecordReqDto requestRecordDto);

    /**
     * Sends a PUT to /v1/requestrecord/modifyRequestRecord with the same DTO type that
     * addRequestRecord uses.
     */
    @PutMapping(value = "/modifyRequestRecord")
    @ApiOperation(value = "修改请求记录表", notes = "修改请求记录表")
    RestResponse<Void> modifyRequestRecord( @RequestBody RequestRecordReqDto requestRecordDto);

    /**
     * Sends a DELETE to /v1/requestrecord/removeRequestRecord with ids as a query parameter, as in
     * ?ids=....
     */
    @DeleteMapping(value = "/removeRequestRecord")
    @ApiOperation(value = "删除请求记录表", notes = "删除请求记录表")
    RestResponse<Void> removeRequestRecord( @RequestParam("ids") String ids);

}
