/*
 * Accepts warehouse in/out order extension requests under /v1/csInOutOrderExtApi, checks each body
 * with bean validation, and forwards it to the project-specific ICsInOutOrderExtApi implementation
 * chosen at startup. The three generate methods share one request type and differ only in what
 * they ask the delegate to produce and what they return.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.bd.ICsInOutOrderExtApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderTriggerReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.GenerateInNoticeOrderRespDto;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Description:出入库单扩展</p>
 * /v1/csInOutOrderExtApi
 */
@RestController
@RequestMapping(value = "/v1/csInOutOrderExtApi")
public class CsInOutOrderExtRest implements ICsInOutOrderExtApi {

    /**
     * The delegate bean name is built from the ralrorix.dg.base.project property, so each project
     * supplies its own implementation. Startup fails if the property or the matching bean is
     * absent.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InOutOrderExtApi")
    private ICsInOutOrderExtApi csInOutOrderExtApi;

    @Override
    public RestResponse<Boolean> triggerInOutOrder(@RequestBody @Validated CsInOutOrderTriggerReqDto inOutOrderTriggerReqDto) {
        return this.csInOutOrderExtApi.triggerInOutOrder(inOutOrderTriggerReqDto);
    }

    @Override
    public RestResponse<String> generateInNoticeOrder(@Validated @RequestBody CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        return this.csInOutOrderExtApi.generateInNoticeOrder(inOutOrderGenerateReqDto);
    }

    @Override
    public RestResponse<GenerateInNoticeOrderRespDto> generateInNoticeOrderReturnDto(@Validated @RequestBody CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        return this.csInOutOrderExtApi.generateInNoticeOrderReturnDto(inOutOrderGenerateReqDto);
    }

    @Override
    public RestResponse<String> generateInResultOrder(@Validated @RequestBody CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        return this.csInOutOrderExtApi.generateInResultOrder(inOutOrderGenerateReqDto);
    }
}
