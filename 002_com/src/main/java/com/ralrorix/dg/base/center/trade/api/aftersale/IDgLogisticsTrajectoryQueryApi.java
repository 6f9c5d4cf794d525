/*
 * Declares an OpenFeign client that asks the trade center for a shipment's tracking trail under
 * /v1/logisticsTrajectory, posting an express request DTO as the body.
 */
package com.ralrorix.dg.base.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgExpressReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Name IDgLogisticsTrajectoryQueryApi
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/logisticsTrajectory", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-IDgLogisticsTrajectoryQueryApi")
@Api(tags = "物流查询服务")
public interface IDgLogisticsTrajectoryQueryApi {

    /**
     * The response payload is typed as Object, so callers must inspect or convert whatever
     * structure comes back.
     */
    @ApiOperation(value = "获取物流轨迹",notes = "获取物流轨迹")
    @PostMapping(value = "/list")
    RestResponse<Object> getLogisticsTrajectory(@RequestBody DgExpressReqDto expressReqDto);
}
