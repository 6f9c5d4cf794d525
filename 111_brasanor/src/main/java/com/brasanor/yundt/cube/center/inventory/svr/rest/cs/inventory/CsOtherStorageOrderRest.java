/*
 * Exposes the HTTP operations for other-storage orders and hands each call, with its arguments, to
 * one injected delegate that implements the same interface. Every method returns the delegate's
 * RestResponse as it is. The controller holds no state except that delegate and does no validation
 * or mapping of its own. Any rules about the order of save, submit, audit, callback or adjustment
 * therefore live in the delegate. Three methods add Spring Retry around the delegation: single
 * audit, batch audit and logical-inventory rollback. Those three repeat the call when the delegate
 * throws WarehouseAbleException.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBatchItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageCancelHangUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageOrderCallBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBatchItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOtherStorageOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.OtherStorageAuditBatchReqDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/other/storage/order")
public class CsOtherStorageOrderRest implements ICsOtherStorageOrderApi {
    /**
     * The delegate bean name is built from the ralrorix.dg.base.project property, so each deployment
     * picks its own implementation. Startup fails if no bean carries the resolved name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_OtherStorageOrderApi")
    ICsOtherStorageOrderApi csOtherStorageOrderApi;

    @Override
    public RestResponse<Long> addCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto){
        return csOtherStorageOrderApi.addCsOtherStorageOrder(csOtherStorageOrderComboReqDto);
    }

    @Override
    public RestResponse<Void> batchAddCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> dtoList){
        return csOtherStorageOrderApi.batchAddCsOtherStorageOrder(dtoList);
    }

    @Override
    public RestResponse<Long> saveCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto){
        return csOtherStorageOrderApi.saveCsOtherStorageOrder(csOtherStorageOrderComboReqDto);
    }

    @Override
    public RestResponse<Void> submitById(@PathVariable("id") Long id){
        return csOtherStorageOrderApi.submitById(id);
    }

    @Override
    public RestResponse<Void> modifyCsOtherStorageOrder(@RequestBody CsOtherStorageOrderComboReqDto modifyReqDto){
        return csOtherStorageOrderApi.modifyCsOtherStorageOrder(modifyReqDto);
    }

    /**
     * The ids path string goes to the delegate without being split or parsed here. instanceId is a
     * required query parameter, so Spring rejects a request without it before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeCsOtherStorageOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        return csOtherStorageOrderApi.removeCsOtherStorageOrder(ids, instanceId);
    }

    @Override
    public RestResponse<Void> deleteById(@PathVariable("id") Long id){
        return csOtherStorageOrderApi.deleteById(id);
    }

    @Override
    public RestResponse<CsOtherStorageOrderRespDto> queryById(@PathVariable("id") Long id){
        return csOtherStorageOrderApi.queryById(id);
    }

    @Override
    public RestResponse<CsOtherStorageOrderRespDto> queryByOtherStorageNo(@PathVariable("otherStorageNo") String otherStorageNo){
        return csOtherStorageOrderApi.queryByOtherStorageNo(otherStorageNo);
    }

    @Override
    public RestResponse<List<CsBatchItemRespDto>> queryBatchItemByStorageOrderNo(@RequestBody CsBatchItemQueryDto csBatchItemQueryDto){
        return csOtherStorageOrderApi.queryBatchItemByStorageOrderNo(csBatchItemQueryDto);
    }

    @Override
    public RestResponse<List<CsOtherStorageOrderRelevanceOrderRespDto>> queryOtherStorageOrderRelevanceOrder(@PathVariable("storageOrderNo") String storageOrderNo, @PathVariable("type") String type){
        return csOtherStorageOrderApi.queryOtherStorageOrderRelevanceOrder(storageOrderNo, type);
    }

    /**
     * The filter comes from the request body and paging from query parameters. If pageNum or
     * pageSize is omitted, it becomes 1 or 10. A supplied value such as pageSize=50 is passed on
     * with no bound applied here.
     */
    @Override
    public RestResponse<PageInfo<CsOtherStorageOrderRespDto>> queryByPage(@RequestBody CsOtherStorageOrderQueryDto csOtherStorageOrderQueryDto,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csOtherStorageOrderApi.queryByPage(csOtherStorageOrderQueryDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CsOtherStorageOrderRespDto>> queryByParams(@RequestBody CsOtherStorageOrderReqDto csOtherStorageOrderReqDto){
        return csOtherStorageOrderApi.queryByParams(csOtherStorageOrderReqDto);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, random = true, multiplier = 0))
    public RestResponse<Void> auditCsOtherStorageOrder(@RequestBody CsOtherStorageOrderAuditReqDto csOtherStorageOrderAuditReqDto){
        return csOtherStorageOrderApi.auditCsOtherStorageOrder(csOtherStorageOrderAuditReqDto);
    }

    /**
     * Uses the same retry policy as audit. Each attempt calls the delegate again with the same
     * record object. So if an attempt changes inventory and then throws, the next attempt starts a
     * fresh full call rather than continuing.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, random = true, multiplier = 0))
    public RestResponse<Void> rollbackOutLogicInventory(CsOtherStorageOrderRespDto record){
        return csOtherStorageOrderApi.rollbackOutLogicInventory(record);
    }

    /**
     * Unlike most endpoints here, the callback returns a String payload from the delegate rather
     * than Void.
     */
    @Override
    public RestResponse<String> storageOrderCallBack(@RequestBody CsStorageOrderCallBackReqDto csStorageOrderCallBackReqDto){
        return csOtherStorageOrderApi.storageOrderCallBack(csStorageOrderCallBackReqDto);
    }

    @Override
    public RestResponse<Void> cancelHangUpStorageOrder(@RequestBody CsStorageCancelHangUpReqDto csStorageCancelHangUpReqDto){
        return csOtherStorageOrderApi.cancelHangUpStorageOrder(csStorageCancelHangUpReqDto);
    }

    @Override
    public RestResponse<Void> adjustStorageResultOrder(@RequestBody CsStorageAdjustReqDto csStorageAdjustReqDto){
        return csOtherStorageOrderApi.adjustStorageResultOrder(csStorageAdjustReqDto);
    }

    @Override
    public RestResponse<Void> testSendMq(CsStorageSendMqReqDto sendMqReqDto){
        return csOtherStorageOrderApi.testSendMq(sendMqReqDto);
    }

    @Override
    public RestResponse<Void> testMq(CsStorageSendMqReqDto sendMqReqDto){
        return csOtherStorageOrderApi.testMq(sendMqReqDto);
    }

    @Override
    public RestResponse<Void> batchCreateCsOtherStorageOrder(@RequestBody List<CsOtherStorageOrderComboReqDto> csOtherStorageOrderComboReqDtoList){
        return csOtherStorageOrderApi.batchCreateCsOtherStorageOrder(csOtherStorageOrderComboReqDtoList);
    }

    /**
     * The whole batch DTO is resent on each retry attempt. Retry therefore works on the batch as a
     * unit, not on individual orders, and a batch can reach the delegate up to 20 times.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, random = true, multiplier = 0))
    public RestResponse<Void> batchAuditCsOtherStorageOrder(OtherStorageAuditBatchReqDto auditBatchReqDto){
        return csOtherStorageOrderApi.batchAuditCsOtherStorageOrder(auditBatchReqDto);
    }

    @Override
    public RestResponse<Void> batchAuditCsOtherStorageOrderByOa(OtherStorageAuditBatchReqDto auditBatchReqDto){
        return csOtherStorageOrderApi.batchAuditCsOtherStorageOrderByOa(auditBatchReqDto);
    }

    @Override
    public RestResponse<Void> editOtherStorageOrder(CsOtherStorageOrderEditReqDto reqDto){
        return csOtherStorageOrderApi.editOtherStorageOrder(reqDto);
    }

    @Override
    public RestResponse<Void> modifyOtherOut(CsOtherStorageOrderReqDto otherStorageOrderReqDto){
        return csOtherStorageOrderApi.modifyOtherOut(otherStorageOrderReqDto);
    }
}
