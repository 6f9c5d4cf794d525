/*
 * Declares a Feign client that other services use to call the trade center's full-gift activity
 * endpoints under /v1/fullGift. Each method sends a POST with a JSON body and gets back a
 * RestResponse wrapper. The service name comes from a property with a default, and the url
 * property defaults to empty, so calls are resolved by service name unless a url is configured.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftOperateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>满赠活动表 api</p>
 */
@Api(tags = "满赠管理表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/fullGift", url = "${yundt.cube.center.trade.api:}")
public interface IFullGiftApi {

    /**
     * Sends the whole activity DTO as the JSON body, and the result comes back as a Long inside
     * the RestResponse.
     */
    @PostMapping(value = "/saveFullGift")
    @ApiOperation(value = "保存满赠管理活动..", notes = "保存满赠管理活动..")
    RestResponse<Long> saveFullGift(@RequestBody FullGiftReqDto saveExt);


    /**
     * <p>批量审核满赠管理活动</p>
     */
    @PostMapping(value = "/batchAudit")
    @ApiOperation(value = "批量审核满赠管理活动", notes = "批量审核满赠管理活动")
    RestResponse<Void> batchAudit(@RequestBody FullGiftOperateReqDto reqDto);

    /**
     * <p>批量终止满赠管理活动（待执行、执行中的状态才可以终止）</p>
     */
    @PostMapping(value = "/batchStop")
    @ApiOperation(value = "批量终止满赠管理活动（待执行、执行中的状态才可以终止）", notes = "批量终止满赠管理活动（待执行、执行中的状态才可以终止）")
    RestResponse<Void> batchStop(@RequestBody FullGiftOperateReqDto reqDto);

    /**
     * <p>批量删除满赠管理活动（草稿状态下才能删除）</p>
     */
    @PostMapping(value = "/batchDelete")
    @ApiOperation(value = "批量删除满赠管理活动（草稿状态下才能删除）", notes = "批量删除满赠管理活动（草稿状态下才能删除）")
    RestResponse<Void> batchDelete(@RequestBody FullGiftOperateReqDto reqDto);

}
