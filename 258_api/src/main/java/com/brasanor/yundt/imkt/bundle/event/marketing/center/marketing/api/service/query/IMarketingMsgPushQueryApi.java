/*
 * Declares a Feign client for reading the marketing message push records of one member, page by
 * page. A call to getPushMsg4Member becomes a GET to /v1/marketing/msg-push/member/{id} on the
 * marketing center service. The PagerDto's properties are expanded into query parameters, and the
 * paged records come back wrapped in a RestResponse.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.PagerDto;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event.MemberMsgPushRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * When the url property is empty, the client is resolved by the service name, which falls back to
 * its default when that property is unset. The contextId keeps this client's Spring context apart
 * from other clients that share the same service name.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",
        url = "${yundt.cube.center.marketing.api:}",
        contextId = "com-brasanor-yundt-cube-biz-marketing-api-marketingengine-service-query-IMarketingMsgPushQueryApi",
        path = "/v1/marketing/msg-push")
@Api(tags = {"营销中心：营销消息推送记录查询接口"})
public interface IMarketingMsgPushQueryApi {
    /**
     * 根据会员id查询
     */
    @GetMapping(value = "/member/{id}")
    @ResponseBody
    @ApiOperation(value = "根据会员id查询会员的营销消息推送记录列表", notes = "查询会员的营销消息推送记录列表")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", value = "当前页面", paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "id", value = "会员id", paramType = "path", dataType = "Long", required = true)
    })
    RestResponse<PageInfo<MemberMsgPushRecordRespDto>> getPushMsg4Member(@PathVariable("id") Long id, @SpringQueryMap PagerDto pagerDto);
}
