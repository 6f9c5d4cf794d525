/*
 * Serves transfer orders over HTTP under /v1/cs/transfer/order, forwarding every call unchanged to
 * one delegate bean chosen by name and returning its RestResponse as is. Calls cover creating
 * orders singly, in batches, from third-party or EAS-shaped requests and as already finished
 * orders, plus updates, audit and audit withdrawal, cancellation, closing, delivery and receipt
 * confirmation, result pushes, order number generation and several queries. Six handlers are
 * wrapped by Spring Retry, so a WarehouseAbleException from the delegate reruns the same delegate
 * call with the same arguments instead of reaching the client at once. Only that exception type
 * triggers a retry; any other failure propagates on the first attempt.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditWithdrawTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderThirdReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 调拨单 Rest
 * </p>
 */
@RestController
@RequestMapping("/v1/cs/transfer/order")
public class CsTransferOrderRest implements ICsTransferOrderApi {

    /**
     * The bean name is built from the ralrorix.dg.base.project property plus "_TransferOrderApi";
     * if the property is unset or no bean has that name, injection fails and the application
     * context does not start.
     */
    @Resource(name = "${ralrorix.dg.base.project}_TransferOrderApi")
    private ICsTransferOrderApi csTransferOrderApi;

    @Override
    public RestResponse<Long> addCsTransferOrder(@RequestBody CsTransferOrderReqDto addReqDto) {
       return csTransferOrderApi.addCsTransferOrder(addReqDto);
    }

    @Override
    @PutMapping(value = {"", "/modifyCsTransferOrder"})
    public RestResponse<Void> modifyCsTransferOrder(@RequestBody CsTransferOrderComboReqDto modifyReqDto) {
       return csTransferOrderApi.modifyCsTransferOrder(modifyReqDto);
    }

    @Override
    public RestResponse<Integer> modifyTransferOrderByTransferOrderNo(CsTransferOrderReqDto transferOrderReqDto){
        return csTransferOrderApi.modifyTransferOrderByTransferOrderNo(transferOrderReqDto);
    }

    @Override
    public RestResponse<Void> removeCsTransferOrder(String ids) {
       return csTransferOrderApi.removeCsTransferOrder(ids);
    }

    @Override
    public RestResponse<CsTransferOrderRespDto> queryById(Long id) {
       return csTransferOrderApi.queryById(id);
    }

    /**
     * The filter comes as a JSON body while paging comes as query parameters defaulting to 1 and
     * 10, so a body sent with no page parameters asks for the first ten orders.
     */
    @Override
    public RestResponse<PageInfo<CsTransferOrderRespDto>> queryByPage(@RequestBody CsTransferOrderQueryDto queryDto ,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1")
                                                                              Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10")
                                                                              Integer pageSize){
        return  csTransferOrderApi.queryByPage(queryDto,pageNum,pageSize);
    }

    @Override
    public RestResponse<List<CsTransferOrderRespDto>> queryByParam(CsTransferOrderQueryDto queryDto){
        return csTransferOrderApi.queryByParam(queryDto);
    }


    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, multiplier = 0, random = true))
    @Override
    public RestResponse<Long> addTransferOrder(@RequestBody CsTransferOrderComboReqDto csTransferOrderComboReqDto){
       return csTransferOrderApi.addTransferOrder(csTransferOrderComboReqDto);
    }

    /**
     * Five attempts in all with exponential backoff starting at 1800 ms and growing by 1.5: the
     * four pauses are 1800, 2700, 4050 and 6075 ms, about 14.6 s in total, each under Spring
     * Retry's default 30 s cap on a single pause.
     */
    @Retryable(value = {WarehouseAbleException.class},maxAttempts = 5,backoff = @Backoff(delay = 1800, multiplier = 1.5))
    @Override
    public RestResponse<CsTransferOrderRespDto> addTransferOrderAndResp(@RequestBody CsTransferOrderComboReqDto csTransferOrderComboReqDto){
        return csTransferOrderApi.addTransferOrderAndResp(csTransferOrderComboReqDto);
    }

    /**
     * Same policy as addTransferOrderAndResp, applied to the whole list: a WarehouseAbleException
     * reruns the delegate with the entire list, not just the entries after the failing one.
     */
    @Retryable(value = {WarehouseAbleException.class},maxAttempts = 5,backoff = @Backoff(delay = 1800, multiplier = 1.5))
    @Override
    public RestResponse<Void> addTransferOrders(@RequestBody List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtoList){
        return csTransferOrderApi.addTransferOrders(csTransferOrderComboReqDtoList);
    }

    /**
     * Unlike addTransferOrders, this batch handler has no retry, so a WarehouseAbleException
     * reaches the caller on the first failure; the delegate returns one id list for the batch.
     */
    @Override
    public RestResponse<List<Long>> addTransferOrderList(@RequestBody List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtos) {
        return csTransferOrderApi.addTransferOrderList(csTransferOrderComboReqDtos);
    }

    @Override
    public RestResponse<CsTransferOrderRespDto> queryByTransferOrderNo(String transferOrderNo){
        return csTransferOrderApi.queryByTransferOrderNo(transferOrderNo);
    }

    @Override
    public RestResponse<List<CsTransferOrderRespDto>> queryTransferOrderList(@RequestBody CsTransferOrderReqDto reqDto){
     return csTransferOrderApi.queryTransferOrderList(reqDto);
    }
    @Override
    public RestResponse<List<TranferOrderCountRespDto>> transferOrderCount(CsTransferOrderQueryDto queryDto){
        return csTransferOrderApi.transferOrderCount(queryDto);
    }

    @Override
    public RestResponse<Void> cancelByTransferOrderNo(String orderNo){
       return csTransferOrderApi.cancelByTransferOrderNo(orderNo);
    }

    @Override
    public RestResponse<Void> closeTransferOrder(String transferOrderNo) {
      return csTransferOrderApi.closeTransferOrder(transferOrderNo);
    }

    /**
     * Same uniform random policy as addTransferOrder: up to 20 attempts with a 500 to 3000 ms
     * pause before each rerun.
     */
    @Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, multiplier = 0, random = true))
    @Override
    public RestResponse<Void> auditTransferOrder(CsAuditReqDto csAuditReqDto){
        return csTransferOrderApi.auditTransferOrder(csAuditReqDto);
    }

    /**
     * A cancellation hit by WarehouseAbleException is rerun with the same random backoff, so the
     * request thread can spend up to about 57 s in pauses before the error reaches the client.
     */
    @Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, multiplier = 0, random = true))
    @Override
    public RestResponse<Void> cancelTransferOrder(CsCancelTransferOrderReqDto cancelTransferOrder){
        return csTransferOrderApi.cancelTransferOrder(cancelTransferOrder);
    }

    @Override
    public RestResponse<Void> modifyCsTransferOrderExtension(@RequestBody CsTransferOrderReqDto csTransferOrderReqDto){
      return  csTransferOrderApi.modifyCsTransferOrderExtension(csTransferOrderReqDto);
    }

    /**
     * The delegate's String result is returned as is; a WarehouseAbleException leads to the same
     * random 500 to 3000 ms reruns as cancelTransferOrder.
     */
    @Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, multiplier = 0, random = true))
    @Override
    public RestResponse<String> cancelInstruct(@RequestBody CsBasicsCancelReqDto basicsCancelReqDto){
       return csTransferOrderApi.cancelInstruct(basicsCancelReqDto);
    }

    /**
     * Takes no input; each call asks the delegate for a transfer order number, while
     * getBcOrCcTransferNo below does the same for the given type string.
     */
    @Override
    public RestResponse<String> getTransferOrderNo(){
        return csTransferOrderApi.getTransferOrderNo();
    }

    @Override
    public RestResponse<String> getBcOrCcTransferNo(String type) {
        return csTransferOrderApi.getBcOrCcTransferNo(type);
    }

    /**
     * The whole list of transfer order numbers goes to the delegate in one call, which answers
     * with a single Boolean for the set.
     */
    @Override
    public RestResponse<Boolean> hasAllDelivery(@RequestBody List<String> transferNos){
       return  csTransferOrderApi.hasAllDelivery(transferNos);
    }
    @Override
    public RestResponse<Void> cancelTransferOrderByNO(@PathVariable(name = "transferOrderNo")String transferOrderNo){
        return csTransferOrderApi.cancelTransferOrderByNO(transferOrderNo);
    }

    @Override
    public RestResponse<Void> auditWithdrawTransferOrder(@RequestBody CsAuditWithdrawTransferOrderReqDto auditWithdrawTransferOrderReqDto){
       return csTransferOrderApi.auditWithdrawTransferOrder(auditWithdrawTransferOrderReqDto);
    }

    /**
     * Both values are taken from path variables and forwarded in the same order;
     * updateTransferOrderCspPushStatus below has the same shape for the push status.
     */
    @Override
    public RestResponse<Void> updateTransferOrderSapNo(@PathVariable(name = "transferOrderNo") String transferOrderNo,
                                                       @PathVariable(name = "sapNo") String sapNo){
        return csTransferOrderApi.updateTransferOrderSapNo(transferOrderNo, sapNo);
    }

    @Override
    public RestResponse<Void> updateTransferOrderCspPushStatus(@PathVariable(name = "transferOrderNo") String transferOrderNo,
                                                               @PathVariable(name = "cspPushStatus") String cspPushStatus){
        return csTransferOrderApi.updateTransferOrderCspPushStatus(transferOrderNo, cspPushStatus);
    }

    @Override
    public RestResponse<List<Long>> addTransferOrderByThird(@RequestBody List<CsTransferOrderThirdReqDto> thirdReqDtoList){
        return csTransferOrderApi.addTransferOrderByThird(thirdReqDtoList);
    }

    @Override
    public RestResponse<Void> deliveryReceiveConfirm(@RequestBody CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto){
        return csTransferOrderApi.deliveryReceiveConfirm(deliveryReceiveConfirmReqDto);
    }

    @Override
    public RestResponse<Boolean> revocationTransferOrder(@PathVariable("transferOrderNo")String transferOrderNo){
        return  csTransferOrderApi.revocationTransferOrder(transferOrderNo);
    }

    @Override
    public RestResponse<Void> pushResultOrder(@RequestBody CsOrderBusinessCallBackContext callBackContext){
       return csTransferOrderApi.pushResultOrder(callBackContext);
    }

    /**
     * Both are required query parameters, so a request missing either is rejected by Spring before
     * reaching the delegate.
     */
    @Override
    public RestResponse<Void> pushResultOrderByTransferOrderNo(@RequestParam(name = "transferOrderNo")String transferOrderNo,
                                                               @RequestParam(name = "orderType")String orderType){
        return csTransferOrderApi.pushResultOrderByTransferOrderNo(transferOrderNo, orderType);
    }

    @Override
    public RestResponse<Long> addFinishTransferOrder(@RequestBody CsTransferOrderThirdReqDto transferOrderThirdReqDto){
     return  csTransferOrderApi.addFinishTransferOrder(transferOrderThirdReqDto);
    }

    /**
     * The list of transfer order numbers is forwarded whole in one delegate call.
     */
    @Override
    public RestResponse<Void> sendAddTransferStoreRaisedResultOrderMq(@RequestBody List<String> transferOrderNos){
     return  csTransferOrderApi.sendAddTransferStoreRaisedResultOrderMq(transferOrderNos);
    }

    /**
     * The four EAS handlers carry no binding annotations in this class; the single variants return
     * the delegate's Long, and the batch variant returns no body on success.
     */
    @Override
    public RestResponse<Long> easAddTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        return csTransferOrderApi.easAddTransferOrder(easTransferOrderDetailReqDto);
    }

    @Override
    public RestResponse<Void> batchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrderReqDtoList) {
        return csTransferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList);
    }

    @Override
    public RestResponse<Long> easAddRouterTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        return csTransferOrderApi.easAddRouterTransferOrder(easTransferOrderDetailReqDto);
    }

    @Override
    public RestResponse<Long> easInsiderTradeTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        return csTransferOrderApi.easInsiderTradeTransferOrder(easTransferOrderDetailReqDto);
    }

    @Override
    public RestResponse<Void> checkLogisticsMapping(CsTransferOrderReqDto addReqDto) {
        return csTransferOrderApi.checkLogisticsMapping(addReqDto);
    }

    /**
     * Takes a response DTO as its input and forwards it unchanged, unlike the other modify
     * handlers, which take request DTOs.
     */
    @Override
    public RestResponse<Void> modifyTransferOrder(CsTransferOrderRespDto csTransferOrderRespDto) {
        return csTransferOrderApi.modifyTransferOrder(csTransferOrderRespDto);
    }
}
