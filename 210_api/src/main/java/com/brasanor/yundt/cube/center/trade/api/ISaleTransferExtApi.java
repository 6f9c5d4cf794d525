/*
 * Declares an OpenFeign client with a single POST endpoint at
 * /v1/saleTransferExt/updateSaleTransferNum. It sends a list of in-transit occupancy updates for
 * sale orders, using the configured trade service name and URL.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferExtUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleTransferExtApi",name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/saleTransferExt", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "销售单关联在途可售数服务")
public interface ISaleTransferExtApi {

    /**
     * The whole list travels as one JSON array body, so all updates reach the server in a single
     * request. The response carries no payload.
     */
    @PostMapping("/updateSaleTransferNum")
    @ApiOperation(value = "更新销售单对应的在途预占数", notes = "更新销售单对应的在途预占数")
    RestResponse<Void> updateSaleTransferNum(@RequestBody List<SaleTransferExtUpdateReqDto> saleTransferExtUpdateReqDtos);
}
