/*
 * Exposes credit-node endpoints for order-time credit handling: resolving a customer's credit
 * account for an order, listing nodes by type, validating orders and occupying or pre-occupying
 * quota, updating quota records, and releasing or repaying quota. Every handler forwards its body
 * or parameter to one of two injected services, creditAccount or creditNode, and wraps the plain
 * return value in a new RestResponse. The controller keeps no state of its own.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.module.credit.api.ICreditAccount;
import com.brasanor.yundt.module.credit.api.ICreditNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 授信节点
 *
 */
@Api(tags = "信用组件：授信节点")
@RestController
@RequestMapping("/v1/credit/node")
public class ICreditNodeRest {

    /**
     * Used only by findCustomerAccount to resolve the credit account matching an order request.
     */
    @Resource
    private ICreditAccount creditAccount;

    /**
     * Serves every remaining endpoint: node listing, occupation, pre-occupation, record update,
     * release and repayment.
     */
    @Resource
    private ICreditNode creditNode;

    @PostMapping(value = "/customer/account")
    @ApiOperation(value = "根据订单等信息获取客户账号   " +
            "{ " +
            "\"creditCustomerAccountItemReqDtoList\": [ " +
            "{ " +
            "\"itemCode\": \"string\", " +
            "\"itemId\": 16, " +
            "\"itemName\": \"男款鞋子温暖有款式\", " +
            "\"itemNum\": 2, " +
            "\"retailPrice\": 12, " +
            "\"sellPrice\": 12, " +
            "\"shopId\": 0, " +
            "\"skuId\": 1263924778784541081, " +
            "\"subTotal\": 24 " +
            "} " +
            "], " +
            "\"customerId\": 1264985416737758209, " +
            "\"orderTotal\": 100, " +
            "\"organizationId\": 0 " +
            "}"
    )
    public RestResponse<CreditCustomerAccountDetailRespDto> findCustomerAccount(@RequestBody CreditCustomerAccountReqDto creditCustomerAccountReqDto){
        // The service returns a bare DTO, so the controller wraps it into a RestResponse.
        return new RestResponse<>(creditAccount.findCustomerAccount(creditCustomerAccountReqDto));
    }


    @GetMapping(value = "/query/node/list")
    @ApiOperation(value = "查询指定节点类型信息", notes = "查询指定节点类型信息")
    public RestResponse<List<CreditNodeRespDto>> queryNodeList(@RequestParam("type") String type) {
        // The type query parameter is required, so a request without it is rejected before the
        // service runs.
        return new RestResponse<>(creditNode.queryNodeList(type));
    }


    /**
     * 订单校验、额度占用
     * @param engineOrderReq
     * @return
     */
    @PostMapping("/order/valid/occupyQuota")
    @ApiOperation(value = "订单校验、额度占用入口", notes = "订单校验、额度占用入口," +
            "调用第一次,返回额度占用记录creditUsageRecordId,把改字段返回调用该接口第二次,即可完成额度占用")
    RestResponse<EngineResult> doAction(@RequestBody EngineOrderReq engineOrderReq){
        // The controller keeps nothing between the two calls described in the notes; the
        // usage-record id must round-trip through the client inside the next EngineOrderReq.
        return new RestResponse<>(creditNode.doAction(engineOrderReq));
    }

    /**
     * 校验并更新额度记录是否有效
     * @param accountQuotaRecordUpdateReq
     * @return
     */
    @PostMapping("/order/valid/quota-record")
    @ApiOperation(value = "校验并更新额度记录是否有效", notes = " ")
    RestResponse<Void> updateQuotaRecord(@RequestBody AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq){
        // The service returns nothing, so success is reported only by reaching the empty response
        // below.
        creditNode.updateQuotaRecord(accountQuotaRecordUpdateReq);
        return new RestResponse<>();
    }

    /**
     * 订单校验、额度预占用
     * @param engineOrderReq
     * @return
     */
    @PostMapping("/order/valid/pre-occupy-quota")
    @ApiOperation(value = "订单校验、额度占用入口", notes = "订单校验、额度预占用入口", hidden = true)
    RestResponse<Long> preOccupyQuota(@RequestBody EngineOrderReq engineOrderReq){
        // hidden = true keeps this route out of the Swagger docs while it stays callable; it
        // reuses EngineOrderReq but returns only a Long instead of an EngineResult.
        return new RestResponse<>(creditNode.preOccupyQuota(engineOrderReq));
    }

    /**
     * 客户还款、订单回款/退款入口
     * @param reverseOrderReq 退货信息
     * @return
     */
    @PostMapping("/order/release/quota")
    @ApiOperation(value = "客户还款、订单回款/退款入口", notes = "客户还款、订单回款/退款入口")
    RestResponse<EngineResult> doReleaseAction(@RequestBody ReverseOrderReq reverseOrderReq){
        // Handles both repayment and refund flows from a single ReverseOrderReq and returns the
        // engine's result wrapped.
        return new RestResponse<>(creditNode.doReleaseAction(reverseOrderReq));
    }

    /**
     * 指定订单指定金额还款入口
     * @param reverseOrderReq 退货信息
     * @return
     */
    @PostMapping("/order/return/quota")
    @ApiOperation(value = "指定订单指定金额还款入口", notes = "指定订单指定金额还款入口")
    RestResponse<EngineResult> returnAction(@RequestBody ReturnMoneyDetailOrderReq reverseOrderReq){
        // Takes a ReturnMoneyDetailOrderReq despite the parameter name, targeting specific orders
        // and amounts rather than the general release path.
        return new RestResponse<>(creditNode.returnAction(reverseOrderReq));
    }

}
