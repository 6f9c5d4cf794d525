/*
 * Feign client for customer channel segment queries under /v1/customer-channel. Unlike the
 * filter-string page queries in the sibling clients, both paged methods here post a whole
 * CustomerChannelReqDto as the request body, so their criteria travel inside that DTO rather than
 * as query parameters.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户渠道细分 查询接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-ICustomerChannelQueryApi",name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/customer-channel", url = "${yundt.cube.center.customer.api:}")
@Api(tags = "客户渠道细分服务")
public interface ICustomerChannelQueryApi {

    @PostMapping(value = "/page")
    @ApiOperation(value = "客户渠道细分分页数据", notes = "根据filter查询条件查询客户渠道细分数据，filter=CustomerChannelReqDto")
    RestResponse<PageInfo<CustomerChannelRespDto>> queryByPage(@RequestBody CustomerChannelReqDto reqDto);

    /**
     * The Java parameter channelCode is sent under the snake_case query name channel_code, so the
     * serving side must read that exact name.
     */
    @GetMapping(value = "/channelCode")
    @ApiOperation(value = "根据渠道编码查询分销渠道", notes = "根据渠道编码查询分销渠道")
    RestResponse<CustomerChannelRespDto> queryByChannelCode(@RequestParam(value = "channel_code") String channelCode);

    /**
     * Takes the same request DTO and page result type as queryByPage but posts to
     * /queryOrganizationPage, so the two methods differ only in which server handler they reach.
     */
    @PostMapping(value = "/queryOrganizationPage")
    @ApiOperation(value = "客户渠道细分分页数据", notes = "根据filter查询条件查询客户渠道细分数据，filter=CustomerChannelReqDto")
    RestResponse<PageInfo<CustomerChannelRespDto>> queryOrganizationPage(@RequestBody CustomerChannelReqDto reqDto);

}
