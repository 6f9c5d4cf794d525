/*
 * Drives refunds in the trade flow through two action nodes and a helper. doRefundAction runs
 * validate, packBo, save and postProcessor in that order inside one transaction. validate finds
 * the successful payment record, packBo builds the refund entity and a payment refund request from
 * it, save stores the refund and its items, and postProcessor sends the request to the payment
 * center. Each step ends by handing the BO to the refund extension point and continues with what
 * it returns. handleRefundNotifyAction turns a payment refund notice into a success or fail
 * result, and checkIsNotifyReturn flags whether the refund belongs to a return.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RefundNotifyBo;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("refundFlowAction")
@ActionNodeComponent
public class RefundFlowAction {
    private static Logger logger = LoggerFactory.getLogger(RefundFlowAction.class);
    /**
     * Extension point that gets the final say in every step of doRefundAction, supplies the DTO
     * class for extension fields and generates refund numbers.
     */
    @CubeResource
    private IRefundActionExtPt refundActionExtPt;
    @Resource
    private ReturnDas returnDas;
    @Autowired ICreateTradeService createTradeService;
    @Resource
    private IContextService contextService;
    @Resource
    private IPayService payService;

    @Resource
    private RefundDas refundDas;
    @Autowired
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;
    @Resource
    private RefundItemDas refundItemDas;
    @Resource
    private ReturnItemDas returnItemDas;


    /**
     * Runs in one transaction rolled back on any exception, so a failure in the payment call after
     * save undoes the inserted refund and refund items. The order matters: packBo needs the pay
     * record found by validate, save inserts the entity packBo built, and postProcessor sends the
     * request packBo built.
     */
    @ActionNode(entity = RefundEo.class, name = "发起退款")
    @Transactional(rollbackFor = Exception.class)
    public RefundCreateBo doRefundAction(RefundCreateBo refundCreateBo) {
        RefundReqDto refundReqDto = refundCreateBo.getRefundReqDto();
        // Extension fields are converted into the extension point's DTO class before any step
        // reads the DTO; the converted copy is both stored on the BO and passed to the later
        // steps.
        if (refundReqDto != null) {
            refundReqDto = EoUtil.transformExtFieldsToDto(refundReqDto, refundActionExtPt.getDtoClass());
            refundCreateBo.setRefundReqDto(refundReqDto);
        }

        refundCreateBo = validate(refundCreateBo);

        refundCreateBo = packBo(refundCreateBo, refundReqDto);

        refundCreateBo = save(refundCreateBo, refundReqDto);

        refundCreateBo = postProcessor(refundCreateBo, refundReqDto);

        return refundCreateBo;
    }

    private RefundCreateBo postProcessor(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        // A refund request exists only when packBo had a pay record, so without one no
        // payment-center call is made and only the extension point runs.
        if (refundCreateBo.getRefundRequest() != null) {
            try {
                RefundResponse refundOrder = createTradeService.createRefundOrder(refundCreateBo.getRefundRequest());
                Object successResult = ResponseUtil.getSuccessResult(refundOrder);
                logger.info("发起支付结果={}",JSON.toJSONString(successResult));
            }catch (VerifyException e){
                logger.error("发起退款失败",e);
                throw new BizException("发起退款失败");
            }
        }
        return refundActionExtPt.postProcessor(refundCreateBo, refundReqDto);
    }

    private RefundCreateBo save(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        // Only the ZYSC sale channel writes the refund and its items here; other channels rely on
        // the extension point's save alone.
        if(SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(refundCreateBo.getReturnEo().getSaleChannel())){
            RefundEo refundEo = refundCreateBo.getRefundEo();
            if(null!=refundEo) {
                refundDas.insert(refundEo);
            }
            saveRefundItem(refundEo.getReturnNo());
        }
        return refundActionExtPt.save(refundCreateBo,refundReqDto);
    }

    private void saveRefundItem(String returnNo) {
        List<ReturnItemEo> returnItemEos =  returnItemDas.getReturnItemEos(Arrays.asList(returnNo));
        if(CollectionUtils.isNotEmpty(returnItemEos)){
            List<RefundItemEo> refundItems = BeanUtil.copyList(returnItemEos, RefundItemEo.class);
            // Copied rows carry the return items' IDs, so the ID is cleared to have each refund
            // item inserted as a new row; a return with no items inserts nothing.
            refundItems.forEach(vo->vo.setId(null));
            refundItemDas.insertBatch(refundItems);
        }
    }

    private RefundCreateBo packBo(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        PayRecordEo payRecordEo = refundCreateBo.getPayRecordEo();
        RefundEo refundEo = new RefundEo();
        refundEo.setRefundTime(new Date());
        refundEo.setReturnNo(refundReqDto.getReturnNo());
        // The generated refund number also serves as the trade number, which is sent to payment as
        // the refund trade number below.
        refundEo.setRefundNo(refundActionExtPt.generateRefundNo(refundCreateBo));
        refundEo.setTradeNo(refundEo.getRefundNo());
        // Item amount and total amount both take the requested total, with freight and discount
        // refund fixed at zero.
        refundEo.setRefundItemAmount(refundReqDto.getRefundTotalAmount());
        refundEo.setCreateTime(new Date());
        refundEo.setRefundPaymentType("1");
        refundEo.setRefundTotalAmount(refundReqDto.getRefundTotalAmount());
        refundEo.setRefundFreightAmount(BigDecimal.ZERO);
        refundEo.setDiscountRefundAmount(BigDecimal.ZERO);
        // The return's shop ID is a string; it is parsed to a Long only when non-empty, and a
        // non-numeric value would throw NumberFormatException.
        if(StringUtils.isNotEmpty(refundCreateBo.getReturnEo().getShopId())){
            refundEo.setShopId(Long.parseLong(refundCreateBo.getReturnEo().getShopId()));
        }

        RefundRequest refundRequest = null;

        if (null!=payRecordEo) {
            // Instance context is filled from the pay record only when the current context has no
            // instance ID, so an existing context is not replaced.
            if(StringUtils.isEmpty(ContextUtil.getInstanceId())){
                contextService.getAndSetInstanceInfo(payRecordEo.getInstanceId());
            }
            refundEo.setPayMethod(payRecordEo.getPayMethod());
            refundEo.setPayNo(payRecordEo.getPayNo());
            refundEo.setInstanceId(payRecordEo.getInstanceId());
            refundEo.setTenantId(payRecordEo.getTenantId());
            PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
            payRefundReqDto.setTradeNo(refundEo.getTradeNo());
            payRefundReqDto.setPayNo(refundEo.getPayNo());
            payRefundReqDto.setInstanceId(payRecordEo.getInstanceId());
            payRefundReqDto.setTenantId(payRecordEo.getTenantId());
            payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
            payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
            payRefundReqDto.setUserId(payRecordEo.getUserId());
            String extension = payRecordEo.getExtension();
            // Store ID, app ID and app name come from the pay record's JSON extension; keys absent
            // from it leave those fields null.
            if(StringUtils.isNotEmpty(extension)){
                JSONObject json = JSON.parseObject(extension);
                payRefundReqDto.setStoreId(json.getString("storeId"));
                payRefundReqDto.setAppId(json.getString("appId"));
                payRefundReqDto.setAppName(json.getString("appName"));
            }
           refundRequest = payService.buildRefundRequest(payRefundReqDto);
        }
        refundCreateBo.setRefundEo(refundEo);
        refundCreateBo.setRefundRequest(refundRequest);
        return refundActionExtPt.packBo(refundCreateBo,refundReqDto);
    }

    private RefundCreateBo validate(RefundCreateBo refundCreateBo) {
        // Lookup happens only when the caller did not already supply a pay record, and within that
        // only for the ZYSC channel; otherwise the BO goes to the extension point unchanged.
        if(refundCreateBo.getPayRecordEo()==null) {
            RefundReqDto refundReqDto = refundCreateBo.getRefundReqDto();
            ReturnEo returnEo = refundCreateBo.getReturnEo();
            if (returnEo == null) {
                // The return is loaded by the request's return number when the BO does not carry
                // one.
                returnEo = returnDas.selectByTradeNo(refundReqDto.getReturnNo());
            }
            if(SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())){
                List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(returnEo.getOrderTradeNo());
                if(CollectionUtils.isEmpty(payRecordEos)){
                    throw new BizException("找不到成功支付记录");
                }
                // The first successful record is taken; when it has a parent pay number that is
                // neither empty nor "0", the parent record, looked up with that number as trade
                // number, replaces it.
                PayRecordEo payRecordEo = payRecordEos.get(0);
                if(StringUtils.isNotEmpty(payRecordEo.getParentPayNo()) && !payRecordEo.getParentPayNo().equals("0")){
                    payRecordEo =  payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
                }

                // The chosen record must exist and have a status equal to SUCCESS by name, message
                // or code; a missing parent record raises PAY_RECORD_NOT_EXIST, any other status
                // PAY_RECORD_STATUS_ERROR.
                Optional.ofNullable(payRecordEo).map(p -> {
                    if(!p.getPayStatus().equals(PayStatusEnum.SUCCESS.getName()) && !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getMsg()) && !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getCode())) {
                        throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(),
                                TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
                    }
                    return p;
                }).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(),
                        TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
                refundCreateBo.setReturnEo(returnEo);
                // The list keeps the successful records found by order number, while the single
                // pay record may be their parent.
                refundCreateBo.setPayRecordEos(payRecordEos);
                refundCreateBo.setPayRecordEo(payRecordEo);
            }
        }
        return refundActionExtPt.validate(refundCreateBo);
    }

    /**
     * Also transactional with rollback on any exception, which covers the change made to the
     * refund entity here.
     */
    @ActionNode(entity = RefundEo.class, name = "等待退款结果",
            results = {@ActionResult(code = "success", desc = "退款成功"),
                    @ActionResult(code = "fail", desc = "退款失败")
            })
    @Transactional(rollbackFor = Exception.class)
    public RefundNotifyBo handleRefundNotifyAction(RefundNotifyBo refundNotifyBo) {
        RefundNotifyDto refundNotifyDto = refundNotifyBo.getRefundNotifyDto();
        RefundEo refundEo = refundNotifyBo.getRefundEo();
        // Only a status equal to the name of RefundResultEnum.S counts as success: it records the
        // external refund ID on the refund and sends the return-success message to the market; any
        // other status, including null, gives FAIL and no message.
        if(RefundResultEnum.S.getName().equals(refundNotifyDto.getRefundStatus())){
            refundEo.setExtlRefundSerail(refundNotifyDto.getExtlRefundId());
            refundNotifyBo.setRefundResult(RefundStatusEnum.SUCCESS.getName());
            marketOrderTradeStatusProducer.sendOrderReturnSuccessMessageToMarket(refundEo.getReturnNo());
        }else{
            refundNotifyBo.setRefundResult(RefundStatusEnum.FAIL.getName());
        }
        // The return number is copied onto the BO in both outcomes.
        refundNotifyBo.setReturnNo(refundEo.getReturnNo());
        return refundNotifyBo;
    }

    public RefundNotifyBo checkIsNotifyReturn(RefundNotifyBo refundNotifyBo) {
        RefundEo refundEo = refundNotifyBo.getRefundEo();
        // TRUE when the refund carries a return number, FALSE when it is null or empty.
        if(StringUtils.isNotEmpty(refundEo.getReturnNo())){
            refundNotifyBo.setIfNotify("TRUE");
        }else{
            refundNotifyBo.setIfNotify("FALSE");
        }
        return refundNotifyBo;
    }
}
