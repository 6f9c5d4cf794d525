/*
 * Feign client that looks up a channel's logistics company by name. It sends a GET to
 * /v1/channel/logistics-company/name with channelCode and name as query parameters. The code it
 * returns is the same kind of value that LogisticsOfflineReqDto expects in companyCode.
 */
package com.brasanor.yundt.cube.connector.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.response.LogisticsCompanyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 连接器渠道物流公司服务
 */
@Api(tags = "连接器：渠道物流公司")
@FeignClient(name = "${yundt.cube.connector.api.name:yundt-cube-connector}", path = "/v1/channel/logistics-company", url = "${yundt.cube.connector.api:}", contextId = "com-brasanor-yundt-cube-connector-api-ILogisticsCompanyApi")
public interface ILogisticsCompanyApi {

    @GetMapping("/name")
    @ApiOperation(value = "按物流公司名称查询渠道物流公司", notes = "按物流公司名称查询渠道物流公司")
    RestResponse<LogisticsCompanyRespDto> queryByName(@RequestParam("channelCode") String channelCode, @RequestParam("name") String name);
}
