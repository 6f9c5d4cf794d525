/*
 * Exposes HTTP endpoints for after-sales (return) orders whose actual returned goods are not fixed
 * in advance. Each endpoint passes its request straight to the injected IOrderAfterSalesExt
 * service and wraps the result, or RestResponse.VOID, in a RestResponse. The endpoints cover quota
 * lookup, applying for a return, editing one, audit, reverse audit, finance review and the
 * post-audit notification for distributor returns. Audit and reverse audit share one Redis lock
 * key per order number, so the two operations on the same order run one at a time.
 */
package com.brasanor.yundt.module.trade.rest.ext;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.module.trade.api.IOrderAfterSalesExt;
import com.brasanor.yundt.module.trade.api.dto.request.order.AfterSalesUpdateExtReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveExtReqDto;
import com.brasanor.yundt.module.trade.biz.util.RedisLockUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "交易组件：售后服务扩展(不确定售后商品模式))")
@RestController
@RequestMapping("/v1/trade/after-sales/uncertainlyItem")
public class AfterSalesExtRest {

    /**
     * The service that performs all business logic for this controller; no endpoint here reads or
     * changes data itself.
     */
    @Autowired
    IOrderAfterSalesExt orderAfterSalesExt;

    /** 订单Redis分布式锁 */
    @Resource
    private RedisLockUtil redisLockUtil;

    @ApiOperation(value = "根据客户id查询剩余退货额度", notes = "根据客户id查询剩余退货额度")
    @GetMapping("/queryReturnQuotaByCust")
    public RestResponse<BigDecimal> queryReturnQuotaByCust(@RequestParam(name = "customerId") Long customerId) {
        // The remaining quota is computed by the service from the customer id alone and returned
        // unchanged in the response body.
        BigDecimal returnQuota = orderAfterSalesExt.queryReturnQuotaByCust(customerId);
        return new RestResponse(returnQuota);
    }

    @ApiOperation(value = "查询客户在某个商家的剩余退货额度", notes = "查询客户在某个商家的剩余退货额度")
    @GetMapping("/queryReturnQuotaBySeller")
    public RestResponse<BigDecimal> queryReturnQuotaBySeller(@RequestParam(name = "sellerId") Long sellerId) {
        // Only the seller id is sent to the service, so which customer the quota belongs to is not
        // taken from this request.
        BigDecimal returnQuota = orderAfterSalesExt.queryReturnQuotaBySeller(sellerId);
        return new RestResponse(returnQuota);
    }

    @RequestMapping(value = "/addApplyByOrder", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "新增售后单申请,从原订单申请（实际退货商品不确定）", notes = "新增售后单申请,从原订单申请（实际退货商品不确定）")
    RestResponse<String> addApplyByOrder(@Valid @RequestBody ReturnOrderSaveExtReqDto reqDto) {
        // The service creates the after-sales application from the original order and returns its
        // return number, which the client uses for later edits and audits.
        String returnNo = orderAfterSalesExt.addAfterSalesByOrder(reqDto);
        return new RestResponse(returnNo);
    }

    @RequestMapping(value = "/addApplyManual", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "新增售后单申请,手工添加商品", notes = "新增售后单申请,手工添加商品（实际退货商品不确定）")
    RestResponse<String> addApplyManual(@RequestBody ReturnOrderSaveExtReqDto reqDto) {
        // Same flow as addApplyByOrder but with goods entered by hand; the service returns the new
        // return number.
        String returnNo = orderAfterSalesExt.addAfterSalesManual(reqDto);
        return new RestResponse(returnNo);
    }

    @RequestMapping(value = "/updateReturnInfo", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "编辑售后单", notes = "编辑售后单")
    RestResponse<Void> updateReturnInfo(@Valid @RequestBody AfterSalesUpdateExtReqDto reqDto) {
        // An edit produces no data, so success is signalled by RestResponse.VOID and failures
        // surface as exceptions from the service.
        orderAfterSalesExt.updateAfterSales(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 审核订单，为防止重复点击，做了redis分布式锁拦截
     *
     * @param orderAuditToBReqDto
     * @return
     */
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true,
            value = "审核订单参数")
    @ApiOperation(value = "审核订单", notes = "审核订单")
    @PostMapping("/audit-order")
    public RestResponse<Void> auditOrder(@Valid @RequestBody OrderAuditToBReqDto orderAuditToBReqDto) {
        // The key is built only from the order number, so a null order number gives the key
        // "order-audit:null", which all such requests share.
        String lockKey = "order-audit:" + orderAuditToBReqDto.getOrderNo();
        // A null lock value means another request already holds this key, so the audit is refused
        // instead of run twice.
        String lockValue = redisLockUtil.tryGetLock(lockKey);
        if (lockValue == null) {
            // The exception is thrown before the try block, so a request that never got the lock
            // never calls releaseLock on a lock another request holds.
            throw new BizException("订单[" + orderAuditToBReqDto.getOrderNo()
                    + "]已在处理中，请勿频繁点击...");
        }
        try {
            orderAfterSalesExt.auditOrder(orderAuditToBReqDto);
        } finally {
            // Released in finally so the lock is freed even when the audit throws; the value
            // returned by tryGetLock is passed back with the key.
            redisLockUtil.releaseLock(lockKey, lockValue);
        }
        return RestResponse.VOID;
    }

    /**
     * 配送退货自动审核通过后的通知：记录操作日志并推送营销云。
     * 实现：{@code IOrderAfterSalesExt#notifyDistributorReturnAfterAudit}。
     */
    @ApiOperation(value = "配送退货自动审通过后通知（日志+营销云）", notes = "内部接口：操作日志 + OrderInformMqService.sendReciptInform")
    @PostMapping("/distributor-return/after-audit-notify")
    public RestResponse<Void> notifyDistributorReturnAfterAudit(@RequestParam("returnNo") String returnNo,
            @RequestParam(value = "optPerson", required = false, defaultValue = "配送退货接口") String optPerson,
            @RequestParam(value = "auditDesc", required = false) String auditDesc) {
        // When optPerson is omitted or empty, Spring supplies the default operator label;
        // auditDesc may arrive as null and is passed on unchanged.
        orderAfterSalesExt.notifyDistributorReturnAfterAudit(returnNo, optPerson, auditDesc);
        return RestResponse.VOID;
    }

    /**
     * 反审核
     *
     * @param orderAuditToBReqDto
     * @return
     */
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true,
            value = "审核订单参数")
    @ApiOperation(value = "反审核（驳回到待审核）", notes = "反审核（驳回到待审核）")
    @PostMapping("/reject-audit-order")
    public RestResponse<Void> rejectAuditOrder(@Valid @RequestBody OrderAuditToBReqDto orderAuditToBReqDto) {
        // Uses the same "order-audit:" key as auditOrder, so an audit and a reverse audit of one
        // order cannot run at the same time.
        String lockKey = "order-audit:" + orderAuditToBReqDto.getOrderNo();
        String lockValue = redisLockUtil.tryGetLock(lockKey);
        if (lockValue == null) {
            throw new BizException("订单[" + orderAuditToBReqDto.getOrderNo()
                    + "]已在处理中，请勿频繁点击...");
        }
        try {
            orderAfterSalesExt.rejectAuditOrder(orderAuditToBReqDto);
        } finally {
            redisLockUtil.releaseLock(lockKey, lockValue);
        }
        return RestResponse.VOID;
    }

    /**
     * 财务复审退订单
     *
     * @param finReviewToBReqDto
     * @return
     */
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true,
            value = "审核订单参数")
    @ApiOperation(value = "财务复审退订单", notes = "财务复审退订单")
    @PostMapping("/fin-review-order")
    public RestResponse<Void> finReviewOrder(@Valid @RequestBody FinReviewToBReqDto finReviewToBReqDto) {
        // Unlike audit and reverse audit, the finance review takes no Redis lock, so repeated
        // calls reach the service directly.
        orderAfterSalesExt.finReviewOrder(finReviewToBReqDto);
        return RestResponse.VOID;
    }
}
