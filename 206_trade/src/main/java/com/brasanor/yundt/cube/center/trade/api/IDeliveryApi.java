/*
 * Feign client for the trade service's delivery note endpoints under /v1/deliverys. Its calls
 * cover a delivery note's life cycle: creating notes from orders or directly, splitting and
 * merging them, routing and re-routing, the store accept, reject and ship actions, pushing notes
 * to the WMS and to SAP, courier ordering and cancelling, delivery-partner callbacks, and receipt
 * confirmation. Each method is a separate HTTP call, and the interface keeps no state and enforces
 * no call order.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryAssignReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryRedistributeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeSapReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeWmsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryMergeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaMessageRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "交易中心:发货单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", url = "${yundt.cube.center.trade.api:}", path = "/v1/deliverys")
public interface IDeliveryApi {

  /**
   * Places a courier order from SfCreateOrderReqDto and returns the tracking number as a String in
   * the response body.
   */
  @PostMapping("/creteSfOrder")
  @ApiOperation(value = "顺丰下单，返回物流单号", notes = "顺丰下单，返回物流单号")
  RestResponse<String> creteSfOrder(@RequestBody SfCreateOrderReqDto reqDto);


  /**
   * Cancellation is a GET with query parameters: expressCode is required, while deliveryNo may be
   * null, and Feign then leaves it out of the query string.
   */
  @GetMapping(value = "/cancelSfOrder")
  @ApiOperation(value = "取消顺丰下单", notes = "取消顺丰下单")
  RestResponse<Void> cancelSfOrder(@RequestParam(name = "expressCode" )  String expressCode, @RequestParam(name = "deliveryNo", required = false) String deliveryNo);

  /**
   * The store actions receive, reject, deliver and unableDeliver, like warehouseDeliver, all take
   * the same DeliveryStoreReqDto and return a Boolean outcome.
   */
  @PostMapping("/receive")
  @ApiOperation(value = "门店接单", notes = "门店接单")
  RestResponse<Boolean> receive(@RequestBody DeliveryStoreReqDto deliveryStoreReq);

  @PostMapping("/reject")
  @ApiOperation(value = "门店拒单", notes = "门店拒单")
  RestResponse<Boolean> reject(@RequestBody DeliveryStoreReqDto deliveryStoreReq);

  @PostMapping("/deliver")
  @ApiOperation(value = "门店发货", notes = "门店发货")
  RestResponse<Boolean> deliver(@RequestBody DeliveryStoreReqDto deliveryStoreReq);

  @PostMapping("/warehouseDeliver")
  @ApiOperation(value = "仓库发货（非门店仓发货）", notes = "仓库发货（非门店仓发货）")
  RestResponse<Boolean> warehouseDeliver(@RequestBody DeliveryStoreReqDto deliveryStoreReq);

  /**
   * The Java method is distributeWms but the endpoint path is /distribute2Mws; callers use the
   * method name, and the server must expose that exact path.
   */
  @PostMapping("/distribute2Mws")
  @ApiOperation(value = "发货单路由仓库后下发发货单到wms", notes = "发货单路由仓库后下发发货单到wms")
  RestResponse<Boolean> distributeWms(@RequestBody  DistributeWmsReqDto distributeWmsReqDto);

  @PostMapping("/distributeSap")
  @ApiOperation(value = "发货完成，发货单信息下发sap财务系统", notes = "发货完成，发货单信息下发sap财务系统")
  RestResponse<Boolean> distributeSap(@RequestBody DistributeSapReqDto distributeSapReqDto);

  @PostMapping("/unableDeliver")
  @ApiOperation(value = "门店无法发货", notes = "门店无法发货")
  RestResponse<Boolean> unableDeliver(@RequestBody DeliveryStoreReqDto deliveryStoreReq);

  @PostMapping("/assign")
  @ApiOperation(value = "路由失败，运营人员指派订单发货", notes = "路由失败，运营人员指派订单发货")
  RestResponse<Boolean> assign(@RequestBody DeliveryAssignReqDto deliveryAssignReqDto);
  /**
   * Re-routing and forced re-routing are both GETs that take deliveryNo as a required query
   * parameter and return no payload.
   */
  @GetMapping("/reRouterDelivery")
  @ApiOperation(value = "发货单重新路由", notes = "发货单重新路由")
  RestResponse<Void> reRouterDelivery(@RequestParam(name = "deliveryNo") String deliveryNo);
  @GetMapping("/forceReRouterDelivery")
  @ApiOperation(value = "发货单强制重新路由", notes = "发货单强制重新路由")
  RestResponse<Void> forceReRouterDelivery(@RequestParam(name = "deliveryNo") String deliveryNo);

  /**
   * deliveryNo is taken from the path, so the call needs no request body.
   */
  @PostMapping("/confirm/{deliveryNo}")
  @ApiOperation(value = "确守收货", notes = "确认收货")
  RestResponse<Void> confirm(@PathVariable(name = "deliveryNo") String deliveryNo);
  
  /**
   * The two partner endpoints return raw types instead of RestResponse: notify returns nothing,
   * and message decodes the whole response body as DaDaMessageRespDto.
   */
  @PostMapping("/partner/notify")
  @ApiOperation(value = "处理配送方回调通知", notes = "处理配送方回调通知")
  void  handlePartnerNotify(@RequestBody DaDaOrderCallbackReqDto dadaOrderCallbackReqDto);
  @PostMapping("/partner/message")
  @ApiOperation(value = "处理配送方消息通知", notes = "处理配送方消息通知")
  DaDaMessageRespDto  handlePartnerMessage(@RequestBody DaDaMessageReqDto messageReqDto);
  /**
   * deliveryNo sits in the middle of the path, before /partner/cancel.
   */
  @PostMapping("/{deliveryNo}/partner/cancel")
  @ApiOperation(value = "取消配送方的配送单", notes = "取消配送方的配送单")
  RestResponse<Void>  cancelPartnerOrder(@PathVariable("deliveryNo") String deliveryNo);
  @PostMapping("/{deliveryNo}/abnormalConfirm")
  @ApiOperation(value = "妥投异常确认收货", notes = "妥投异常确认收货")
  RestResponse<Void>  abnormalConfirm(@PathVariable("deliveryNo") String deliveryNo);
  /**
   * Takes the new assignment in DeliveryRedistributeReqDto and returns a String result in the
   * response body.
   */
  @PostMapping("/redistribute")
  @ApiOperation(value = "(更改配送方)重新推送发货单到配送方", notes = "(更改配送方)重新推送发货单到配送方")
  RestResponse<String>  redistribute(@RequestBody DeliveryRedistributeReqDto redistributeReqDto);


  /**
   * Direct creation of a delivery note, like creation of its packages, returns only a status and
   * not the new ids.
   */
  @PostMapping("/addDelivery")
  @ApiOperation(value = "新增发货单", notes = "新增发货单")
  RestResponse<Void> addDelivery(@RequestBody DeliveryAddReqDto reqDto);

  @PostMapping("/addDeliveryPackage")
  @ApiOperation(value = "新增发货单包裹", notes = "新增发货单包裹")
  RestResponse<Void> addDeliveryPackage(@RequestBody DeliveryPackageAddReqDto reqDto);
  /**
   * Manual and automatic splitting take the same DeliverySplitReqDto and differ only in endpoint.
   */
  @PostMapping("/manualSplit")
  @ApiOperation(value = "手动拆分发货单", notes = "手动拆分发货单")
  RestResponse<Void> manualSplit(@RequestBody DeliverySplitReqDto reqDto);
  @PostMapping("/autoSplit")
  @ApiOperation(value = "系统拆分发货单", notes = "系统拆分发货单")
  RestResponse<Void> autoSplit(@RequestBody DeliverySplitReqDto reqDto);
  @PostMapping("/manualMerge")
  @ApiOperation(value = "手动合并发货单", notes = "手动合并发货单")
  RestResponse<Void> manualMerge(@RequestBody DeliveryMergeReqDto reqDto);
  /**
   * Sends a POST with no body and no parameters.
   */
  @PostMapping("/autoMerge")
  @ApiOperation(value = "手动触发系统自动合并货单", notes = "手动触发系统自动合并货单")
  RestResponse<Void> autoMerge();
  /**
   * Sends the new tracking details in OrderDeliveryReqDto and returns a String from the response
   * body.
   */
  @PostMapping("/updateExpressCode")
  @ApiOperation(value = "修改物流信息(手动修改物流信号)", notes = "修改物流信息(手动修改物流信号)")
  RestResponse<String> updateExpressCode(@RequestBody OrderDeliveryReqDto reqDto);
  /**
   * deliveryNo has no binding annotation, so Feign's Spring MVC contract sends it as the raw
   * request body, not as a query or path parameter.
   */
  @PostMapping("/cancelDelivery")
  @ApiOperation(value = "取消发货单", notes = "取消发货单")
  RestResponse<Void> cancelDelivery(String deliveryNo);
  /**
   * Generates delivery notes from the order described in GenerateOrderReqDto and returns only a
   * status.
   */
  @PostMapping("/generateByOrder")
  @ApiOperation(value = "根据订单生成全渠道发货单", notes = "根据订单生成全渠道发货单")
  RestResponse<Void> generateDeliveryByOrder(@RequestBody GenerateOrderReqDto reqDto);
  /**
   * deliveryId has no binding annotation either, so it also goes as the request body.
   */
  @PostMapping("/confirmDelivery")
  @ApiOperation(value = "确认发货单", notes = "确认发货单")
  RestResponse<Void> confirmDelivery(Long deliveryId);

}
