package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsShippingInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 库存中心暴露对外操作接口
 *
 */
@Api(tags = "PCP-库存中心暴露对外操作接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPcpInventoryExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPcpInventoryExposedApi {

    /**
     * @Title: preemptOrderInventory
     * @Description:  预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单
     * @param reqDto {@link CsLogicPreemptInventoryOperateReqDto} 入参
     * @return RestResponse<CsPcpInventoryExposedRespDto>
     */
    @PostMapping(value = "/preemptOrderInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单", notes = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单")
    public RestResponse<CsPcpInventoryExposedRespDto> preemptOrderInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto reqDto);

    /**
     * @Title: cancelOrder
     * @Description:  根据订单号取消订单，释放预占的渠道仓、逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态
     * @param orderNo 订单号
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/{orderNo}/cancelOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号取消订单，释放预占的渠道仓、逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态", notes = "根据订单号取消订单，释放预占的渠道仓、逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态")
    public RestResponse<Boolean> cancelOrder(@PathVariable(value = "orderNo") String orderNo);

    /**
     * @Title: cancelLogicOrder
     * @Description:  根据订单号释放逻辑仓预占库存，取消发货通知单
     * @param orderNo 订单号
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/{orderNo}/cancelLogicOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号释放逻辑仓预占库存，取消发货通知单", notes = "根据订单号释放逻辑仓预占库存，取消发货通知单")
    public RestResponse<Boolean> cancelLogicOrder(@PathVariable(value = "orderNo") String orderNo);

    /**
     * @Title: cancelPhysicsOrder
     * @Description:  根据订单号释放物理仓预占库存，取消出库通知单
     * @param orderNo 订单号
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/{orderNo}/cancelPhysicsOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号释放物理仓预占库存，取消出库通知单", notes = "根据订单号释放物理仓预占库存，取消出库通知单")
    public RestResponse<Boolean> cancelPhysicsOrder(@PathVariable(value = "orderNo") String orderNo);

    /**
     * @Title: outDelivery
     * @Description:  出库
     * @param reqDto {@link CsOutDeliveryReqDto}
     * @return RestResponse<Boolean>
     */
    @PostMapping(value = "/outDelivery", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "出库", notes = "出库")
    public RestResponse<Boolean> outDelivery(@RequestBody CsOutDeliveryReqDto reqDto);

    /**
     * @Title: orderSalesRefundConfirm
     * @Description:  销售退确认操作
     * @param orderSalesRefundReqDto {@link CsInventoryOrderSalesRefundReqDto}
     * @return RestResponse<Boolean>
     */
    @PostMapping(value = "/orderSalesRefundConfirm", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "销售退确认操作", notes = "销售退确认操作")
    public RestResponse<Boolean> orderSalesRefundConfirm(@RequestBody CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto);

    /**
     * @Title: orderSalesCheckCancel
     * @Description:  销售退操作，查询是否可以进行取消操作
     * @param orderNo 订单号
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/{sourceNo}/orderSalesCheckCancel", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "销售退操作，查询是否可以进行取消操作", notes = "销售退操作，查询是否可以进行取消操作")
    public RestResponse<Boolean> orderSalesCheckCancel(@PathVariable(value = "sourceNo") String orderNo);

    /**
     * @Title: orderSalesClose
     * @Description:  销售退操作，触发关闭单据
     * @param orderNo 订单号
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/{sourceNo}/orderSalesClose", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "销售退操作，触发关闭单据", notes = "销售退操作，触发关闭单据")
    public RestResponse<Boolean> orderSalesClose(@PathVariable(value = "sourceNo") String orderNo);

    /**
     * @Title: queryLogisticsInfo
     * @Description:  根据销售退货单号，查询物流信息
     * @param orderNo 销售退货单号
     * @return RestResponse<List<CsWmsShippingInfoReqDto>>
     */
    @GetMapping(value = "/{sourceNo}/queryLogisticsInfo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据销售退货单号，查询物流信息", notes = "根据销售退货单号，查询物流信息")
    RestResponse<List<CsWmsShippingInfoReqDto>> queryLogisticsInfo(@PathVariable(value = "sourceNo") String orderNo);
}
