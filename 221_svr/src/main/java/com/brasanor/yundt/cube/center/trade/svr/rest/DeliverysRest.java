/*
 * Serves delivery-note operations under /v1/deliverys: paged and detail lookups, receive, reject
 * and deliver actions, WMS and SAP dispatch, courier orders, partner callbacks, splitting,
 * merging, rerouting and cancellation. Every method forwards its arguments unchanged, lookups to
 * the bean deliveryQueryApiImpl and the rest to deliveryApiImpl, and returns that bean's result as
 * is. The two partner-callback handlers break the common shape: handlePartnerNotify returns
 * nothing, and handlePartnerMessage returns a DaDaMessageRespDto directly instead of a
 * RestResponse envelope.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IDeliveryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryAssignReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryRedistributeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverysReqDto;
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
import com.brasanor.yundt.cube.center.trade.api.dto.response.CancelPartnerDeliveryReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRejectReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaMessageRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IDeliveryQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发货单相关
 */
@RestController
@RequestMapping("/v1/deliverys")
public class DeliverysRest implements IDeliveryQueryApi, IDeliveryApi {

    /**
     * The bean is injected by name because this controller is itself a bean implementing
     * IDeliveryQueryApi, and the name decides which implementation answers the lookups.
     */
    @Resource(name = "deliveryQueryApiImpl")
    private IDeliveryQueryApi deliveryQueryApi;

    /**
     * The command bean uses the same by-name injection, and this controller also implements
     * IDeliveryApi.
     */
    @Resource(name = "deliveryApiImpl")
    private IDeliveryApi deliveryApi;
    @Override
    public RestResponse<PageInfo<DeliveryRespDto>> queryByPage(@ModelAttribute DeliverysReqDto deliverysReqDto,
                                                               @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return deliveryQueryApi.queryByPage(deliverysReqDto, pageNum, pageSize);
    }

    /**
     * deliveryNo is a required query parameter here, whereas confirm reads it from the URI path.
     */
    @Override
    public RestResponse<DeliveryRespDto> detail(@RequestParam(name = "deliveryNo") String deliveryNo) {
        return deliveryQueryApi.detail(deliveryNo);
    }

    /**
     * receive, reject, deliver and unableDeliver all take the same DeliveryStoreReqDto as a JSON
     * body. Each returns a Boolean decided by the service.
     */
    @Override
    public RestResponse<Boolean> receive(@RequestBody DeliveryStoreReqDto deliveryStoreReqDto) {
        return deliveryApi.receive(deliveryStoreReqDto);
    }

    /**
     * The void return means no RestResponse envelope is produced, so the caller gets no body from
     * this method. An exception thrown by the service is the only way a failure shows through
     * here.
     */
    @Override
    public void handlePartnerNotify(DaDaOrderCallbackReqDto daDaOrderCallbackReqDto) {
        deliveryApi.handlePartnerNotify(daDaOrderCallbackReqDto);
    }

    /**
     * The reply to the partner message is returned bare, not wrapped in RestResponse, so the
     * response body has exactly the shape DaDaMessageRespDto serializes to.
     */
    @Override
    public DaDaMessageRespDto handlePartnerMessage(DaDaMessageReqDto daDaMessageReqDto) {
        return deliveryApi.handlePartnerMessage(daDaMessageReqDto);
    }

    @Override
    public RestResponse<Boolean> reject(@RequestBody DeliveryStoreReqDto deliveryStoreReqDto) {
        return deliveryApi.reject(deliveryStoreReqDto);
    }

    @Override
    public RestResponse<List<DeliveryRejectReasonRespDto>> listRejectReasons() {
        return deliveryQueryApi.listRejectReasons();
    }

    @Override
    public RestResponse<String> creteSfOrder(@RequestBody SfCreateOrderReqDto sfCreateOrderReqDto) {
        return deliveryApi.creteSfOrder(sfCreateOrderReqDto);
    }

    /**
     * expressCode and deliveryNo are both required query parameters, and if either is missing the
     * request is rejected before the service is called.
     */
    @Override
    public RestResponse<Void> cancelSfOrder(@RequestParam(name = "expressCode") String expressCode,
                                            @RequestParam(name = "deliveryNo") String deliveryNo) {
        return deliveryApi.cancelSfOrder(expressCode, deliveryNo);
    }

    /**
     * shippingCompanyCode and expressCode are both required, and the returned list is whatever the
     * query service finds for that pair.
     */
    @Override
    public RestResponse<List<DeliveryLogisticRespDto>> listDeliveryLogistics(
            @RequestParam(name = "shippingCompanyCode") String shippingCompanyCode,
            @RequestParam(name = "expressCode") String expressCode) {
        return deliveryQueryApi.listDeliveryLogistics(shippingCompanyCode, expressCode);
    }

    @Override
    public RestResponse<Boolean> deliver(@RequestBody DeliveryStoreReqDto deliveryStoreReqDto) {
        return deliveryApi.deliver(deliveryStoreReqDto);
    }

    @Override
    public RestResponse<Boolean> warehouseDeliver(DeliveryStoreReqDto deliveryStoreReqDto){
        return deliveryApi.warehouseDeliver(deliveryStoreReqDto);
    }

    /**
     * WMS and SAP dispatch take different request bodies, DistributeWmsReqDto and
     * DistributeSapReqDto, and are forwarded to separate service methods.
     */
    @Override
    public RestResponse<Boolean> distributeWms(@RequestBody DistributeWmsReqDto distributeWmsReqDto) {
        return deliveryApi.distributeWms(distributeWmsReqDto);
    }

    @Override
    public RestResponse<Boolean> distributeSap(@RequestBody DistributeSapReqDto distributeSapReqDto) {
        return deliveryApi.distributeSap(distributeSapReqDto);
    }

    @Override
    public RestResponse<Boolean> unableDeliver(@RequestBody DeliveryStoreReqDto deliveryStoreReqDto) {
        return deliveryApi.unableDeliver(deliveryStoreReqDto);
    }

    @Override
    public RestResponse<Boolean> assign(@RequestBody DeliveryAssignReqDto deliveryAssignReqDto) {
        return deliveryApi.assign(deliveryAssignReqDto);
    }

    /**
     * reRouterDelivery and forceReRouterDelivery both take only a delivery number and call
     * separate service methods. Any checks that tell them apart are made in the service.
     */
    @Override
    public RestResponse<Void> reRouterDelivery(@RequestParam(name = "deliveryNo") String deliveryNo) {
        return deliveryApi.reRouterDelivery(deliveryNo);
    }

    /**
     * deliveryNo comes from the URI template variable here, whereas detail, cancelSfOrder and
     * reRouterDelivery read it from the query string.
     */
    @Override
    public RestResponse<Void> confirm(@PathVariable(value = "deliveryNo") String deliveryNo) {
        return deliveryApi.confirm(deliveryNo);
    }

    @Override
    public RestResponse<Void> cancelPartnerOrder(String deliveryNo) {
        return deliveryApi.cancelPartnerOrder(deliveryNo);
    }

    @Override
    public RestResponse<Void> abnormalConfirm(String deliveryNo) {
        return deliveryApi.abnormalConfirm(deliveryNo);
    }

    @Override
    public RestResponse<String> redistribute(DeliveryRedistributeReqDto deliveryRedistributeReqDto) {
        return deliveryApi.redistribute(deliveryRedistributeReqDto);
    }

    /**
     * The shipping company code is an Integer here, while listDeliveryLogistics takes it as a
     * String.
     */
    @Override
    public RestResponse<List<CancelPartnerDeliveryReasonRespDto>> queryCancelReasonList(Integer shippingCompanyCode) {
        return deliveryQueryApi.queryCancelReasonList(shippingCompanyCode);
    }

    @Override
    public RestResponse<Void> addDelivery(DeliveryAddReqDto deliveryAddReqDto) {
        return deliveryApi.addDelivery(deliveryAddReqDto);
    }

    @Override
    public RestResponse<Void> addDeliveryPackage(DeliveryPackageAddReqDto deliveryPackageAddReqDto) {
        return deliveryApi.addDeliveryPackage(deliveryPackageAddReqDto);
    }

    /**
     * manualSplit and autoSplit share DeliverySplitReqDto as a JSON body and differ only in which
     * service method they call.
     */
    @Override
    public RestResponse<Void> manualSplit(@RequestBody DeliverySplitReqDto deliverySplitReqDto) {
        return deliveryApi.manualSplit(deliverySplitReqDto);
    }

    @Override
    public RestResponse<Void> autoSplit(@RequestBody DeliverySplitReqDto deliverySplitReqDto) {
        return deliveryApi.autoSplit(deliverySplitReqDto);
    }

    @Override
    public RestResponse<Void> manualMerge(DeliveryMergeReqDto deliveryMergeReqDto) {
        return deliveryApi.manualMerge(deliveryMergeReqDto);
    }

    /**
     * autoMerge takes no input, so the service alone decides which deliveries are merged, unlike
     * manualMerge, which receives a DeliveryMergeReqDto.
     */
    @Override
    public RestResponse<Void> autoMerge() {
        return deliveryApi.autoMerge();
    }

    @Override
    public RestResponse<String> updateExpressCode(OrderDeliveryReqDto orderDeliveryReqDto) {
        return deliveryApi.updateExpressCode(orderDeliveryReqDto);
    }

    @Override
    public RestResponse<Void> cancelDelivery(String deliveryNo) {
        return deliveryApi.cancelDelivery(deliveryNo);
    }

    @Override
    public RestResponse<Void> generateDeliveryByOrder(GenerateOrderReqDto generateOrderReqDto) {
        return deliveryApi.generateDeliveryByOrder(generateOrderReqDto);
    }

    @Override
    public RestResponse<Void> forceReRouterDelivery(String deliveryNo) {
        return deliveryApi.forceReRouterDelivery(deliveryNo);
    }

    /**
     * This method identifies the delivery by its numeric Long id, while most other commands here
     * use the deliveryNo string.
     */
    @Override
    public RestResponse<Void> confirmDelivery(Long deliveryId) {
        return deliveryApi.confirmDelivery(deliveryId);
    }

    /**
     * The criteria come from a JSON body, and unlike queryByPage there are no pageNum or pageSize
     * query parameters, so paging is not set through the query string here.
     */
    @Override
    public RestResponse<PageInfo<DeliveryItemRespDto>> queryItemDetailPage(@RequestBody DeliveryItemReqDto deliveryItemReqDto) {
        return deliveryQueryApi.queryItemDetailPage(deliveryItemReqDto);
    }
}
