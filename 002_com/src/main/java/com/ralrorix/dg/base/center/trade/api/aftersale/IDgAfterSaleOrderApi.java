package com.ralrorix.dg.base.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterBatchReturnWarehouseReqDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderBatchReqDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterUpdateLogisticsNoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Name IDgAfterSaleOrderApi
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/aftersaleorder", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderApi")
@Api(tags = "内部销售售后单表服务")
public interface IDgAfterSaleOrderApi {

    /**
     * 批量修改售后单退货仓
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "批量修改售后单退货仓")
    @PostMapping(value = "/batch/modify/returnWarehouse")
    RestResponse<Void> batchReturnWarehouse(@RequestBody @Validated DgAfterBatchReturnWarehouseReqDto reqDto);

    /**
     * @description 修改退回快递单号
     */
    @PostMapping("/update/logisticsNo")
    @ApiOperation(value = "修改退回快递单号")
    RestResponse<Void> updateLogisticsNo(@RequestBody DgAfterUpdateLogisticsNoReqDto afterSaleOrderDto);

    /**
     * @description 批量修改售后单内部备注
     */
    @PostMapping("/batch/modify/remark")
    @ApiOperation(value = "批量修改售后内部备注")
    RestResponse<Void> batchModifyInnerRemark(@RequestBody @Validated DgAfterSaleOrderBatchReqDto afterSaleOrderBatchReqDto);

    /**
     * @description 批量修改售后原因
     */
    @PostMapping("/batch/modify/afterSaleOrderReason")
    @ApiOperation(value = "批量修改售后售后原因")
    RestResponse<Void> batchModifyAfterSaleOrderReason(@RequestBody @Validated DgAfterSaleOrderBatchReqDto afterSaleOrderBatchReqDto);

}
