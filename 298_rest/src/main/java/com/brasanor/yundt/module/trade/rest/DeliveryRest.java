/*
 * Shipment endpoints under /v1/trade/delivery: carrier tracking lookup, receipt confirmation,
 * shipment detail and paged shipped-item detail. All work is delegated to the injected
 * IDeliveryService. The tracking and detail handlers wrap the service's plain return value in a
 * new RestResponse. Confirmation returns RestResponse.VOID, and the paged item query passes
 * through the RestResponse the service builds itself.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.module.trade.api.IDeliveryService;
import com.brasanor.yundt.module.trade.api.dto.MgmtDeliveryItemDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "交易组件：发货单服务")
@RestController
@RequestMapping(value = {"/v1/trade/delivery"})
public class DeliveryRest {

    // Sole collaborator, injected by field @Autowired and used by all four handlers.
    @Autowired
    private IDeliveryService deliveryService;


    // Swagger-only description of the two query parameters; the @RequestParam declarations on the
    // method are what enforce them.
    @ApiImplicitParams({
            // Documented as required, which matches the binding: both @RequestParam entries use
            // the default required=true.
            @ApiImplicitParam(name = "shippingCompanyCode", value = "物流公司编号", dataType = "String", paramType = "query", required = true),
            @ApiImplicitParam(name = "expressCode", value = "运单号", dataType = "String", paramType = "query", required = true)
    })
    @GetMapping(value = "/delivery-logistics", produces = "application/json")
    @ApiOperation(value = "查询物流轨迹（快递鸟）", notes = "查询物流轨迹（快递鸟）")
    public RestResponse<List<DeliveryLogisticRespDto>> listDeliveryLogistics(@RequestParam(name = "shippingCompanyCode") String shippingCompanyCode,
                                                                             @RequestParam(name = "expressCode") String expressCode){
        // Both codes are mandatory, so a request missing either is rejected during binding before
        // the service is called. The returned list is wrapped without filtering.
        return new RestResponse<List<DeliveryLogisticRespDto>>(deliveryService.listDeliveryLogistics(shippingCompanyCode,expressCode));
    }

    /**
     * 确认收货
     *
     * @param deliveryNo
     * @return
     */
    @PostMapping("/confirm/{deliveryNo}")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    @ApiImplicitParams({@ApiImplicitParam(name = "deliveryNo", dataType = "String", paramType = "path", required = true, value = "发货单号"),
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "query", value = "订货单号")
    })
    public RestResponse<Void> confirm(@PathVariable("deliveryNo") String deliveryNo,
                                       @RequestParam(value = "orderNo",required = false) String orderNo) {
        // The delivery number always comes from the path; orderNo is optional and reaches the
        // service as null when omitted.
        deliveryService.confirm(deliveryNo, orderNo);
        // Success is signalled only by the empty shared response; any failure in confirmation must
        // come from the service throwing.
        return RestResponse.VOID;
    }

    /**
     * 查询发货单信息
     *
     * @param deliveryNo
     * @return
     */
    @GetMapping("/detail/{deliveryNo}")
    @ApiOperation(value = "查询发货单详情")
    @ApiImplicitParams({
            // Documentation for the path variable; binding is done by @PathVariable on the method.
            @ApiImplicitParam(name = "deliveryNo", dataType = "String", paramType = "path", required = true, value = "发货单号")
    })
    public RestResponse<OrderDeliveredDetailRespDto> getDetail(@PathVariable("deliveryNo") String deliveryNo) {
        // The detail DTO is wrapped here as returned, with no null check, so a missing shipment
        // yields whatever the service returns or throws.
        return new RestResponse<>(deliveryService.getDetail(deliveryNo));
    }

    // Paging criteria travel in the POST body. There are no separate pageNum or pageSize
    // parameters, unlike the GET page endpoints elsewhere.
    @ApiOperation(value = "实际发货详情分页", notes = "实际发货详情分页")
    @PostMapping(value = "/itemDetail/page")
    RestResponse<PageInfo<MgmtDeliveryItemDto>> queryItemDetailPage(@RequestBody DeliveryItemReqDto deliveryItemReqDto) {
        // Unlike getDetail, the service already returns a RestResponse, so it is passed back
        // without wrapping.
        return deliveryService.queryItemDetailPage(deliveryItemReqDto);
    }
}
