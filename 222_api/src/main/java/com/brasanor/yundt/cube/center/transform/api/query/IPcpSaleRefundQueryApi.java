package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.SaleRefundRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 销售退货单 查询服务
 * </p>
 */
@Api(tags = "销售退货单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPcpSaleRefundQueryApi", path = "/v1/pcp/order/refund/", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", url = "${yundt.cube.center.transform.api:}")
public interface IPcpSaleRefundQueryApi {

    /**
     * 通过ID查询销售退货单
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询销售退货单", notes = "根据id查询销售退货单")
    RestResponse<SaleRefundRespDto> queryById(@PathVariable("id") Long id);
}
