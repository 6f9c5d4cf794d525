/*
 * Declares a Spring Cloud OpenFeign client whose methods each become an HTTP call to the trade
 * service under /v1/deliverys, returning results wrapped in RestResponse. It covers a paged
 * delivery-order search, detail lookup by deliveryNo, reject-reason and cancel-reason lists,
 * logistics tracking by carrier and tracking number, and a paged item-detail query. Paged results
 * come back as PageHelper PageInfo, and the GET page search declares defaults of page 1 and 10
 * rows. The interface holds no state, so its methods can be called independently and in any order.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverysReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.CancelPartnerDeliveryReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRejectReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from yundt.cube.center.trade.api.name, falling back to
 * yundt-cube-center-trade. The url property defaults to empty, so calls resolve by service name
 * unless yundt.cube.center.trade.api is set to a fixed address.
 */
@Api(tags = "交易中心:发货单查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/deliverys", url = "${yundt.cube.center.trade.api:}")
public interface IDeliveryQueryApi {

    /**
     * 查询发货单列表
     *
     * @param deliveryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询发货单列表", notes = "分页查询发货单列表")
    RestResponse<PageInfo<DeliveryRespDto>> queryByPage(@ModelAttribute DeliverysReqDto deliveryReqDto,
                                                        @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 发货单详情
     *
     * @param deliveryNo
     * @return
     */
    @GetMapping(value = "/detail", produces = {"application/json"})
    @ApiOperation(value = "发货单详情", notes = "发货单详情")
    RestResponse<DeliveryRespDto> detail(@RequestParam(name = "deliveryNo") String deliveryNo);

    /**
     * Takes no parameters and returns the full list of reject-reason DTOs, so callers needing a
     * subset must filter it themselves.
     */
    @GetMapping(value = "/listRejectReasons", produces = {"application/json"})
    @ApiOperation(value = "获取拒单原因列表", notes = "获取拒单原因列表")
    RestResponse<List<DeliveryRejectReasonRespDto>> listRejectReasons();

    /**
     * Both shippingCompanyCode and expressCode are declared required with no default, so the call
     * depends on the caller supplying each one.
     */
    @GetMapping(value = "/listDeliveryLogistics", produces = {"application/json"})
    @ApiOperation(value = "查询物流轨迹（快递鸟）", notes = "查询物流轨迹（快递鸟）")
    RestResponse<List<DeliveryLogisticRespDto>> listDeliveryLogistics(@RequestParam(name = "shippingCompanyCode") String shippingCompanyCode,
                                                                      @RequestParam(name = "expressCode") String expressCode);

    /**
     * Type is optional, and this mapping declares no produces attribute, unlike the other GET
     * methods here.
     */
    @ApiOperation(value = "取消原因列表", notes = "取消原因列表")
    @GetMapping("/cancelReason/list")
    RestResponse<List<CancelPartnerDeliveryReasonRespDto>> queryCancelReasonList(@RequestParam(required = false) Integer type);

    /**
     * Unlike queryByPage, this uses POST with a JSON body and takes no separate pageNum or
     * pageSize parameters, so any paging must travel inside DeliveryItemReqDto.
     */
    @ApiOperation(value = "实际发货详情", notes = "实际发货详情")
    @PostMapping("/itemDetail/page")
    RestResponse<PageInfo<DeliveryItemRespDto>> queryItemDetailPage(@RequestBody DeliveryItemReqDto reqDto);
}
