/*
 * Feign client for saving and reading the auto-distribution strategy. Unlike the other strategy
 * clients, it sets no base path or contextId and reads its service name and URL from different
 * property keys. Each method therefore spells out its full /v1/strategyManagement path.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dao.vo.DgAutoDistributionVO;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgSubmitAutoDistributionBody;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * With the URL property empty, the client is resolved by the service name taken from the property
 * or its fallback.
 */
@FeignClient(value = "${com.ralrorix.dg.base.center.trade.api.name:yundt.cube.center.trade.api}", url = "${com.ralrorix.dg.base.center.trade.api:}")
@Api(tags = "-表服务:自动下发仓库")
public interface IDgStrategyManagementAutoDistribution {

    /**
     * The body is marked optional and the response payload is typed Object, so callers get no
     * typed result from the save.
     */
    @ApiOperation(value = "自动配货策略" , notes = "保存自动配货策略")
    @RequestMapping(value = "/v1/strategyManagement/addAutoDistribution",method = RequestMethod.POST)
    RestResponse<Object> addAutoDistributionStrategy(@Valid @RequestBody(required=false) DgSubmitAutoDistributionBody requestBody);

    /**
     * A GET that declares JSON for both consumes and produces and accepts an optional, untyped
     * body. The strategy comes back as a DgAutoDistributionVO inside RestResponse.
     */
    @ApiOperation(tags = "strategyManagement/autoDistribution", value = "自动配货策略详情" , nickname = "getAutoDistributionStrategy", notes = "保存自动配货策略详情")
    @ApiResponses(value = {
        @ApiResponse(code = 200 , message = "成功" )
    })
    @RequestMapping(value = "/v1/strategyManagement/autoDistribution", method = RequestMethod.GET, produces = { "application/json" }, consumes = {
        "application/json" })
    RestResponse<DgAutoDistributionVO> getAutoDistributionStrategy(@Valid @RequestBody(required=false) Object requestBody);

}
