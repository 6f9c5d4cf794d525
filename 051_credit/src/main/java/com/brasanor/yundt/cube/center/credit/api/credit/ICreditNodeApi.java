/*
 * Feign client for the credit engine's order-facing calls under /v1/credit-node. It finds usable
 * credit accounts for an order, validates an order and occupies quota, releases quota on payment
 * or refund, records customer repayments, builds the credit payment bill when an order ships,
 * generates codes of a given type, and checks and updates quota records. Four calls return an
 * EngineResult wrapped in RestResponse, and each call is a remote HTTP request to the credit
 * center service resolved from the shared name and url properties.
 */
package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.HitCreditAccountOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 授信节点 API
 * </p>
 *
 */
@FeignClient(name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-node",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：授信节点")
public interface ICreditNodeApi {

    @PostMapping(value = "/order/hit/creditAccount")
    @ApiOperation(value = "根据客户订单信息，获取可用信用账户", notes = "根据客户订单信息，获取可用信用账户", hidden = true)
    RestResponse<EngineResult> hitCreditAccounts(HitCreditAccountOrderReq hitCreditAccountOrderReq);

    /**
     * 订单校验入口、额度占用入口
     * @param engineOrderReq
     * @return
     */
    @PostMapping(value = "/order/valid/occupyQuota")
    @ApiOperation(value = "订单校验、额度占用入口", notes = "订单校验、额度占用入口")
    RestResponse<EngineResult> doAction(@RequestBody EngineOrderReq engineOrderReq);

    /**
     * 发货生成信用支付账单
     * @param orderNo
     * @return
     */
    @GetMapping(value = "/order/change/rePayPlan/{orderNo}")
    @ApiOperation(value = "发货生成信用支付账单", notes = "发货生成信用支付账单")
    RestResponse<Void> changeRePayPlan(@PathVariable("orderNo") String orderNo);

    /**
     * 订单校验入口、额度预占用
     * @param engineOrderReq
     * @return
     */
    @Deprecated
    @PostMapping(value = "/order/valid/pre-occupy-quota")
    @ApiOperation(value = "订单额度预占用", notes = "订单额度预占用")
    RestResponse<Long> preOccupyQuota(@RequestBody EngineOrderReq engineOrderReq);

    /**
     * 订单回款/退款入口
     * @param reverseOrderReq
     * @return
     */
    @PostMapping(value = "/order/release/quota")
    @ApiOperation(value = "订单回款/退款入口", notes = "订单回款/退款入口")
    RestResponse<EngineResult> doReleaseAction(@RequestBody ReverseOrderReq reverseOrderReq);

    /**
     * 客户还款入口
     * @param returnMoneyDetailOrderReq
     * @return
     */
    @PostMapping(value = "/order/return/quota")
    @ApiOperation(value = "客户还款入口", notes = "客户还款入口")
    RestResponse<EngineResult> returnMoneyAction(@RequestBody ReturnMoneyDetailOrderReq returnMoneyDetailOrderReq);

    /**
     * 生成指定类型的编码
     * @param type
     * @return
     */
    @GetMapping(value = "/query/code/byType")
    @ApiOperation(value = "生成指定类型的编码", notes = "生成指定类型的编码")
    RestResponse<String> queryCodeByType(@RequestParam(value = "type") Integer type);

    /**
     * 校验并更新额度记录是否有效
     * @param updateReq
     * @return
     */
    @PostMapping(value = "/order/valid/quota-record")
    @ApiOperation(value = "校验并更新额度记录是否有效", notes = " ")
    RestResponse<Void> updateQuotaRecord(@RequestBody AccountQuotaRecordUpdateReq updateReq);
}
