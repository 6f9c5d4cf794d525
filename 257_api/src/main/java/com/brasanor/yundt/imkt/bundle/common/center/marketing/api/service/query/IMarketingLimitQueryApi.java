/*
 * Declares a Feign client that lists marketing limit settings from /v1/marketing-limit/list,
 * optionally filtered by push channel and marketing type, with the fields of an OperatorReqDto
 * flattened into the same query string by @SpringQueryMap.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.OperatorReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.limit.MarketingLimitRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * No contextId is set here, so OpenFeign uses the service name as this client's context; that name
 * comes from the property or its yundt-cube-center-marketing default, and an empty url means
 * lookup by that name.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",
        path = "/v1/marketing-limit", url = "${yundt.cube.center.marketing.api:}")
@Api(tags = "营销中心：营销限制服务接口API")
public interface IMarketingLimitQueryApi {

    /**
     * 营销限制列表
     */
    @GetMapping(value = "/list")
    @ResponseBody
    @ApiOperation(value = "营销限制列表", notes = "营销限制列表")
    @ApiImplicitParams({
            // pushChannel and type are optional Integer codes sent as query parameters; this
            // interface does not fix their allowed values, and the operator DTO's fields are
            // appended beside them.
            @ApiImplicitParam(name = "pushChannel", value = "渠道类型", dataType = "Integer", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "营销类型", dataType = "Integer", paramType = "query")})
    RestResponse<List<MarketingLimitRespDto>> getList(@RequestParam(value = "pushChannel", required = false) Integer pushChannel,
                                                      @RequestParam(value = "type", required = false) Integer type,
                                                      @SpringQueryMap OperatorReqDto operatorReqDto);
}
