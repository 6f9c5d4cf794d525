/*
 * Implements the credit-account payment steps that trade code calls through the shared
 * AbstractPayHelp methods. initParam builds a SimplePayReqDto with a nested CreditPayReqDto.
 * toPrePay asks the credit node API to check and occupy quota at the submit-order node, and stores
 * the engine result as a CreditPayRespDto on that nested request. That stored response drives
 * allowSubmitOrder, isPrePayed, buildOrderRecord and both callbacks, which push the quota record
 * update to a thread pool. Refund confirmation releases quota synchronously through the same API.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.OrderSkuInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BooleanEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ThreadPoolUtil;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.request.CreditPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.CreditPayRespDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("creditPayPayHelp")
public class CreditPayPayHelp extends AbstractPayHelp<CreditPayRespDto> {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditNodeApi creditNodeApi;
    @Resource
    private IContext context;
    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        return request;
    }

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto simplePayReqDto = new SimplePayReqDto();
        CreditPayReqDto creditPayReqDto = new CreditPayReqDto();
        for (Object object : objects) {
            // Each argument is copied in turn, so a later argument overwrites same-named
            // properties set by an earlier one; the same rule applies to the loop below.
            BeanUtils.copyProperties(object, creditPayReqDto);
        }
        for (Object object : objects) {
            BeanUtils.copyProperties(object, simplePayReqDto);
        }
        simplePayReqDto.setCreditPayReqDto(creditPayReqDto);
        logger.info("支付参数：{}", JSON.toJSONString(simplePayReqDto));
        return simplePayReqDto;
    }

    @Override
    protected void error(Exception e) {
        // The caught exception is dropped and replaced by a fixed business error, so callers see
        // only the generic credit-pay parameter message.
        throw new BizException("信用支付参数异常");
    }

    @Override
    public void customerCheck(SimplePayReqDto payReqDto) {
        // Relies on initParam having set the nested credit request; a missing credit account id
        // stops the flow before any credit API call.
        if( payReqDto.getCreditPayReqDto().getCreditAccountId() == null){
            throw new BizException("信用账号id不能为空");
        }
    }

    /**
     * 提交订单前调用信用中心进行额度校验与占用
     */
    @Override
    public void toPrePay(SimplePayReqDto payReqDto) {
        // Requires getCreditPayAmount to be non-null, because both compareTo calls below
        // dereference it.
        EngineOrderReq  engineOrderReq = new EngineOrderReq ();
        CreditPayReqDto  creditPayReqDto = payReqDto.getCreditPayReqDto();
        engineOrderReq.setCreditAccountId(creditPayReqDto.getCreditAccountId());
        engineOrderReq.setCustomerId(Long.valueOf(payReqDto.getCustomerId()));
        engineOrderReq.setIsPassOverdueStrategyRemind(creditPayReqDto.getIsPassOverdueStrategyRemind());
        engineOrderReq.setIsPassQuotaStrategyRemind(creditPayReqDto.getIsPassQuotaStrategyRemind());
        engineOrderReq.setOrderNode(OrderNodeEnum.SUBMIT_ORDER.getType());
        engineOrderReq.setOrderNo("");
        engineOrderReq.setOrgId(payReqDto.getMerchantId());//商家id
        List<OrderSkuInfo> orderInfoList = new ArrayList<>();
        for (TradeItemReqDto orderItem : creditPayReqDto.getOrderItems()) {
            OrderSkuInfo orderSkuInfo = new OrderSkuInfo();
            orderSkuInfo.setDirId(null);
            orderSkuInfo.setIsFreight(1);
            orderSkuInfo.setName(orderItem.getSkuName());
            orderSkuInfo.setNum(orderItem.getItemNum());
            orderSkuInfo.setOrganizationId("");
            orderSkuInfo.setPayAmount(orderItem.getItemPrice());
            orderSkuInfo.setPrice(orderItem.getPayTotalAmount());
            orderSkuInfo.setSkuCode(orderItem.getSkuCode());
            orderInfoList.add(orderSkuInfo);
        }
        engineOrderReq.setOrderInfoList(orderInfoList);
        // Zero credit amount means the whole order amount is checked, e.g. pay 100 with credit 0
        // gives total 100, while credit 40 gives total 40; compareTo ignores scale, so 0.00 also
        // counts as zero.
        engineOrderReq.setTotalAmount(creditPayReqDto.getCreditPayAmount().compareTo(BigDecimal.ZERO) == 0 ? payReqDto.getPayAmount() : creditPayReqDto.getCreditPayAmount());
        // Value 2 is sent only when the credit amount equals the order amount (100 vs 100.00 gives
        // 2); credit 40 of 100 gives 1, and credit 0 of 100 also gives 1 even though the total
        // above became 100.
        engineOrderReq.setCombinationPay(creditPayReqDto.getCreditPayAmount().compareTo(payReqDto.getPayAmount()) == 0 ? 2 : 1);
        logger.info("额度占用,额度校验应用中心入口----:{}" , JSONObject.toJSONString(engineOrderReq));
        RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
        EngineResult engineResult = RestResponseHelper.extractData(restResponse);
        CreditPayRespDto creditPayRespDto = new CreditPayRespDto();
        // The engine result is copied into a CreditPayRespDto and stored on the credit request, so
        // that later calls on the same SimplePayReqDto can read the quota and submit states.
        BeanUtils.copyProperties(engineResult, creditPayRespDto);
        creditPayReqDto.setCreditPayRespDto(creditPayRespDto);
        logger.info("提交订单前缀,查询信用中心:{}", JSONObject.toJSONString(engineResult));
        // The engine's description becomes the payment message carried back on the request.
        payReqDto.setPayMsg(engineResult.getDesc());
    }


    /**
     * 支付失败时异步更新额度占用记录
     */
    @Override
    public void errorCallBack(SimplePayReqDto simplePayReqDto) {
        // The release update is sent only when the engine reported quota as occupied; before
        // toPrePay or after a refused occupation nothing is sent.
        if(isPrePayed(simplePayReqDto)){
            CreditPayReqDto creditPayReqDto = simplePayReqDto.getCreditPayReqDto();
            AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq = new AccountQuotaRecordUpdateReq();
            BeanUtils.copyProperties(creditPayReqDto.getCreditPayRespDto(), accountQuotaRecordUpdateReq);
            // Submit state 2 is used here, against 1 in the success callback, with the order
            // number and the caller's remark added to the copied engine fields.
            accountQuotaRecordUpdateReq.setSubmitState(2);
            accountQuotaRecordUpdateReq.setOrderNo(simplePayReqDto.getOrderNo());
            accountQuotaRecordUpdateReq.setRemark(creditPayReqDto.getRemark());
            // The task goes to the shared pool and its Future is discarded, so this callback
            // returns at once and never sees the outcome of the update.
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }
    }

    @Override
    public void buildOrderRecord(SimplePayReqDto simplePayReqDto, AddPayRecordReqDto addPayRecordReqDto) {
        CreditPayReqDto creditPayReqDto = simplePayReqDto.getCreditPayReqDto();
        // Requires toPrePay to have stored the response; only the first occupied account's code is
        // recorded, and a null or empty list leaves the account unset.
        if (!CollectionUtils.isEmpty(creditPayReqDto.getCreditPayRespDto().getAccountOccupyInfoList())) {
            addPayRecordReqDto.setAccount(creditPayReqDto.getCreditPayRespDto().getAccountOccupyInfoList().get(0).getAccountCode());
        }
        addPayRecordReqDto.setCreditPayAmount(simplePayReqDto.getCreditPayReqDto().getCreditPayAmount());
    }

    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        if(isPrePayed(simplePayReqDto)){
            // Overwrites the request's pay amount with the credit portion before the pay record is
            // written, so the record and any later reader of this request see the credit amount,
            // not the order total.
            simplePayReqDto.setPayAmount(simplePayReqDto.getCreditPayReqDto().getCreditPayAmount());
            addOrderPayRecord(simplePayReqDto);
            CreditPayRespDto creditPayRespDto = simplePayReqDto.getCreditPayReqDto().getCreditPayRespDto();
            AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq = new AccountQuotaRecordUpdateReq();
            BeanUtils.copyProperties(creditPayRespDto, accountQuotaRecordUpdateReq);
            // Copied after the engine response, so fields the request shares with the update
            // request take the request's values.
            BeanUtils.copyProperties(simplePayReqDto, accountQuotaRecordUpdateReq);
            accountQuotaRecordUpdateReq.setSubmitState(1);
            accountQuotaRecordUpdateReq.setOrderNo(simplePayReqDto.getOrderNo());
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.SUBMIT_ORDER.getDesc());
            // 多线程 保存上下文变量用于取值
            accountQuotaRecordUpdateReq.setInstanceId(context.instanceId());
            // Read here on the calling thread, because the pool thread below runs without this
            // request's context.
            accountQuotaRecordUpdateReq.setTenantId((context.tenantId()));
            accountQuotaRecordUpdateReq.setUserId(context.userId());

            ThreadPoolUtil.executorService.submit(() -> {
                RestResponse<Void> voidRestResponse = creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
                // The response is unpacked inside the pool thread; its result is discarded and any
                // failure stays within that task.
                RestResponseHelper.extractData(voidRestResponse);
            });
        }
    }


    /**
     * 是否允许提交订单
     */
    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        CreditPayRespDto creditPayRespDto = request.getCreditPayReqDto().getCreditPayRespDto();
        // Requires toPrePay to have run, since a null response throws here; a null submit state
        // compares unequal and returns false.
        return BooleanEnum.YES.getCode().equals(creditPayRespDto.getThisOrderSubmitState());
    }

    /**
     * 是否已执行前缀
     */
    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        CreditPayRespDto creditPayRespDto = simplePayReqDto.getCreditPayReqDto().getCreditPayRespDto();
        // Unlike allowSubmitOrder this checks for a missing response, so it is usable before
        // toPrePay and returns false then.
        return creditPayRespDto != null && BooleanEnum.YES.getCode().equals(creditPayRespDto.getThisCreditQuotaState());
    }


    /**
     * 订单退货确认流程使用
     */
    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        // A missing, zero or negative refund amount (for example -5) is logged and ends the call
        // without contacting the credit center.
        if(simplePayReqDto.getRefundAmount() == null || simplePayReqDto.getRefundAmount().compareTo(BigDecimal.ZERO) <= 0){
            logger.info("------------------------------------------------确认退货退占用额度,金额为空,退出{}", JSON.toJSONString(simplePayReqDto.getRefundAmount()));
            return;
        }
        // 信用中心退信用额度
        ReverseOrderReq reverseOrderReq = new ReverseOrderReq();
        reverseOrderReq.setRemark(CreditUsageRecordType.RELEASE_REFUND.getDesc());
        // Marks the release as a refund, with receive type 2 and the refund amount as the received
        // amount, tied to the order number and node code.
        reverseOrderReq.setIsRefund(1);
        reverseOrderReq.setOrderNo(simplePayReqDto.getOrderNo());
        reverseOrderReq.setNodeCode(simplePayReqDto.getNodeCode());
        reverseOrderReq.setReceiveType(2);
        reverseOrderReq.setReceivedAmount(simplePayReqDto.getRefundAmount());
        logger.info("------------------------------------------------确认退货退占用额度,组装数据完毕[{}],开始调用接口",JSON.toJSONString(reverseOrderReq));
        RestResponse<EngineResult> restResponse = creditNodeApi.doReleaseAction(reverseOrderReq);
        // The release response is only checked, and no engine result is kept on the request.
        RestResponseHelper.checkOrThrow(restResponse);
        logger.info("------------------------------------------------确认退货退占用额度,完成调用接口,成功");
    }

}
