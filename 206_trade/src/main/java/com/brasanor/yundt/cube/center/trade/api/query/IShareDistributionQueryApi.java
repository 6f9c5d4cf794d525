/*
 * Declares a Feign client with one GET endpoint, /v1/distribution/query, that looks up an item's
 * distribution record in the trade center.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareDistributionQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareDistributionRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;

@Api(tags = "交易中心: 分销查询")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/distribution", url = "${yundt.cube.center.trade.api:}")
public interface IShareDistributionQueryApi {

    @GetMapping("/query")
    @ApiOperation(value = "查询商品分销记录", notes = "查询分销记录")
    @ApiImplicitParams({@ApiImplicitParam(name = "shareDistributionQueryReqDto", value = "查询商品分销记录", dataType = "ShareDistributionQueryReqDto", paramType = "body", required = true)})
    RestResponse<ShareDistributionRespDto> queryDistributionRecord(@Valid @ModelAttribute ShareDistributionQueryReqDto shareDistributionQueryReqDto);
}
