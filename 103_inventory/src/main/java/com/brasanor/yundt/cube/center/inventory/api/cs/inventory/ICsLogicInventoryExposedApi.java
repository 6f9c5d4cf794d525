package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 逻辑仓库存暴露对外操作相关接口
 * <p>
 */
@Api(tags = "库存中心-逻辑仓库存暴露对外操作相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicInventoryExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryExposedApi {


    /**
     * 库存预占
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "库存预占", notes = "库存预占")
    @PostMapping(value = "/preemptInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * 库存预占，包含单据操作
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "库存预占，包含单据操作-生成发货通知单", notes = "库存预占，包含单据操作-生成发货通知单")
    @PostMapping(value = "/preemptOrderInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> preemptOrderInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto reqDto);

    /**
     * 根据订单号取消单据释放库存
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "根据订单号取消单据释放库存，释放预占的逻辑仓库存，同时取消发货通知单", notes = "根据订单号取消单据释放库存，释放预占的逻辑仓库存，同时取消发货通知单")
    @PostMapping(value = "/{orderNo}/releaseInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> cancelOrder(@PathVariable("orderNo") String orderNo);

    /**
     * 库存释放
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "库存释放", notes = "库存释放")
    @PostMapping(value = "/releaseInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * 库存释放，根据订单号找到预占记录进行释放
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "库存释放，根据订单号找到预占记录进行释放", notes = "库存释放，根据订单号找到预占记录进行释放")
    @PostMapping(value = "/releaseInventoryByPreemption", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto reqDto);
}
