package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundAddrReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 销售退货单地址服务
 *
 */
@Api(tags = "销售退货单地址服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundAddrApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/refund/addr", url = "${yundt.cube.center.trade.api:}")
public interface ISaleRefundAddrApi {

    /**
     * 新增销售退货单地址
     *
     * @param saleRefundAddrReqDto
     *                 新增销售退货单地址与前端Dto
     * @return
     *          新增销售退货单地址Id
     */
    @PostMapping(value = { "" })
    @ApiOperation(value = "新增销售退货单地址", notes = "新增销售退货单地址")
    RestResponse<Long> addSaleRefundAddr(@RequestBody SaleRefundAddrReqDto saleRefundAddrReqDto);

    /**
     *
     * 修改销售退货单地址
     *
     * @param saleRefundAddrReqDto
     *                  修改销售退货单地址前端Dto
     * @return
     *          处理结果
     */
    @PutMapping(value = { "" })
    @ApiOperation(value = "修改销售退货单地址", notes = "修改销售退货单地址")
    RestResponse<Void> modifySaleRefundAddr(@RequestBody SaleRefundAddrReqDto saleRefundAddrReqDto);

    /**
     *
     * 删除销售退货单地址
     *
     * @param id
     *          销售退货单地址Id,多个逗号分隔
     * @return
     *          处理结果
     */
    @DeleteMapping(value = { "/{ids}" })
    @ApiOperation(value = "删除销售退货单地址", notes = "删除销售退货单地址")
    RestResponse<Void> removeSaleRefundAddr(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
