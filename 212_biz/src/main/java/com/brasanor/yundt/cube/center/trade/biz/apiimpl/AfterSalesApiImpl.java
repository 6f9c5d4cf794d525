/*
 * Handles after-sales (return and refund) requests. Most methods wrap the request in a business
 * object and drive a state flow through ReturnRefundFlowAction or ReturnFlowAction; a few call
 * IAfterSalesService directly and skip the flow. The flow-driven calls take the flow definition id
 * and name from the IReturnRefundActionExtPt extension point, so they all work against the
 * definition it reports. Creation methods start a new flow and read the generated return number
 * from the ReturnEo on the business object that comes back. The other flow calls drive an existing
 * flow keyed by the trade number taken from the path.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExchangeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ConfirmReceiveBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ConfirmRefundBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ReplenishBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.UserConfirmReturnBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.ReturnFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.ReturnRefundFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExchangeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelReturnBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnAuditBBCBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSaleCancelReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.response.AfterSaleCancelRespDto;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("afterSalesApiImpl")
public class AfterSalesApiImpl implements IAfterSalesApi {
    private static Logger logger = LoggerFactory.getLogger(AfterSalesApiImpl.class);
    @Autowired
    IAfterSalesService afterSalesService;
    @Autowired
    IPayService payService;
    @Resource
    private ReturnRefundFlowAction returnRefundFlowAction;
    /**
     * Supplies the flow definition id and name. It is read again on every call rather than cached,
     * so each request uses whatever the point returns at that moment.
     */
    @CubeResource
    private IReturnRefundActionExtPt returnRefundActionExtPt;
    @Resource
    private ReturnFlowAction returnFlowAction;

    @Override
    public RestResponse<Map> addExchange(String orderTradeNo, ExchangeReqDto exchangeReqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse updateIsRefund(String returnNo, Integer isRefund) {
        afterSalesService.updateIsRefund(returnNo, isRefund);
        return RestResponse.VOID;
    }

    /**
     * 用户修改退单 （物流 图片等字段） 无状态流转
     */
    @Override
    public RestResponse<Void> modifyReturn(String tradeNo, ReturnModReqDto order) {
        // The path trade number overwrites any tradeNo in the body, so the service sees the URL
        // value.
        order.setTradeNo(tradeNo);
        // The tenant id is checked here, before the service is called, using the given message.
        Assert.notNull(order.getTenantId(), "租户id不能为空");
        afterSalesService.modifyReturn(tradeNo, order);
        return new RestResponse<>();
    }

    /**
     * 用户发起退单
     */
    @Override
    public RestResponse<Map> addReturn(String orderTradeNo, ReturnReqDto returnReqDto) {
        // 构建对象
        ReturnCreateBo returnCreateBo = new ReturnCreateBo();
        // The order trade number from the path is written into the DTO before it is wrapped, so
        // the flow reads it from the DTO.
        returnReqDto.setOrderTradeNo(orderTradeNo);
        returnCreateBo.setReturnReqDto(returnReqDto);
        // Start parameters hold only the definition id and name, with no trade number, because
        // this call starts a new flow instead of driving an existing one.
        returnCreateBo.setStartFlowParam(returnRefundActionExtPt.getFlowDefId(),returnRefundActionExtPt.getFlowDefName());
        // 发起状态流程
        returnCreateBo = returnRefundFlowAction.doReturn(returnCreateBo);

        Map resultMap = new HashMap();
        // The result is a raw map with the single key returnNo. getReturnEo() must be non-null
        // after doReturn, or this line throws a NullPointerException.
        resultMap.put("returnNo", returnCreateBo.getReturnEo().getReturnNo());
        return new RestResponse(resultMap);
    }

    @Override
    public RestResponse<Map> addVirtualReturn(String orderTradeNo, ReturnReqDto returnReqDto) {
        return new RestResponse<>();
    }

    /**
     * 平台后台用户审核退单
     */
    @Override
    public RestResponse<String> auditReturn(String bizTradeNo, AuditRecordReqDto auditRecordReqDto) {
        ReturnAuditBBCBo returnAuditBBCBo = new ReturnAuditBBCBo();
        returnAuditBBCBo.setReturnAuditReqDto(auditRecordReqDto);
        // bizTradeNo is the third drive parameter and selects which running flow receives the
        // audit.
        returnAuditBBCBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), bizTradeNo);
        // The audit is applied inside the flow, and the response carries no payload.
        returnFlowAction.returnAuditResult(returnAuditBBCBo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<String> auditExchange(String bizTradeNo, AuditRecordReqDto auditRecordReqDto) {
        return new RestResponse<>();
    }

    /**
     * 添加人员审核记录根据退单号
     *
     * @param tradeNo           退单号
     * @param auditRecordReqDto 审核请求对象
     * @return 补录结果
     */
    @Override
    public RestResponse<String> addAuditRecordByReturn(String tradeNo, AuditRecordReqDto auditRecordReqDto) {
        ReplenishBo replenishBo = new ReplenishBo();
        replenishBo.setAuditRecordReqDto(auditRecordReqDto);
        replenishBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), tradeNo);
        // replenish returns the business object that holds the outcome; its replenish result
        // string becomes the response payload.
        ReplenishBo replenish = returnFlowAction.replenish(replenishBo);
        return new RestResponse<>(replenish.getReplenishResult());
    }

    @Override
    public RestResponse<String> addAuditRecordByExchange(String tradeNo, AuditRecordReqDto auditRecordReqDto) {
        return new RestResponse<>(null);

    }

    /**
     * 用户确认退货交付（快递单号 交付时间）
     */
    @Override
    public RestResponse<String> confirmReturnDelivery(String tradeNo, ReturnReqDto returnReqDto) {
        // The trade number is set on the DTO and also used as the flow key just below, so the flow
        // steps and the flow lookup agree on the return.
        returnReqDto.setTradeNo(tradeNo);
        // 初始化对象
        ConfirmReceiveBo confirmReceiveBo = new ConfirmReceiveBo();
        confirmReceiveBo.setReturnReqDto(returnReqDto);
        confirmReceiveBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), tradeNo);
        // 开始流程
        returnFlowAction.confirmReceive(confirmReceiveBo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<String> confirmExchangeDelivery(String tradeNo, ExchangeReqDto exchangeReqDto) {
        return new RestResponse<>();
    }

    /**
     * 用户取消退单
     */
    @Override
    public RestResponse<Void> cancelByReturn(String tradeNo, CancelReqDto cancelReqDto) {
        // 设置退单取消流程
        CancelReturnBo cancelReturnBo = new CancelReturnBo();
        // tradeNo is written into the cancel request and also passed as the flow key, so both name
        // the same return.
        cancelReqDto.setTradeNo(tradeNo);
        cancelReturnBo.setCancelReqDto(cancelReqDto);
        cancelReturnBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), tradeNo);
        returnFlowAction.cancelReturnFinishAction(cancelReturnBo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> cancelByExchange(String tradeNo, CancelReqDto cancelReqDto) {
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> modifyReturnBizStatus(String tradeNo, String bizStatus) {
        // This bypasses the flow actions: the status string goes to the service exactly as given.
        afterSalesService.modifyReturnBizStatus(tradeNo, bizStatus);
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> modifyReturnExpress(String tradeNo, ReturnReqDto returnReqDto) {
        // A fresh ReturnEo holding only the three express fields goes to the modifyReturn overload
        // that takes an entity, not the DTO form used in modifyReturn above.
        ReturnEo returnEo = new ReturnEo();
        returnEo.setReturnExpressCompany(returnReqDto.getReturnExpressCompany());
        returnEo.setReturnExpressDetail(returnReqDto.getReturnExpressDetail());
        returnEo.setReturnExpressSerial(returnReqDto.getReturnExpressSerial());
        afterSalesService.modifyReturn(tradeNo, returnEo);
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> confirmReturnAction(String tradeNo, ReturnReqDto returnReqDto) {
        UserConfirmReturnBo userConfirmReturnBo = new UserConfirmReturnBo();
        userConfirmReturnBo.setReturnReqDto(returnReqDto);
        returnReqDto.setTradeNo(tradeNo);
        // tradeNo keys the flow here as well as sitting on the DTO.
        userConfirmReturnBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), tradeNo);
        returnFlowAction.userConfirmReturn(userConfirmReturnBo);
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> modifyExchangeExpress(String tradeNo, ExchangeReqDto exchangeReqDto) {
        ExchangeEo exchangeEo = new ExchangeEo();
        afterSalesService.modifyExchange(tradeNo, exchangeEo);
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> getConfirmRefundVerifyCode(String tradeNo, ReturnReqDto returnReqDto) {
        ConfirmRefundBo confirmRefundBo = new ConfirmRefundBo();
        confirmRefundBo.setReturnReqDto(returnReqDto);
        returnReqDto.setTradeNo(tradeNo);
        // The flow action's own response is returned as-is. Unlike confirmReturnRefund, no
        // drive-flow parameters are set on the business object first.
        return returnFlowAction.getConfirmRefundVerifyCode(confirmRefundBo);
    }

    /**
     * 确认退货 完成退款
     *
     * @param tradeNo      退单号
     * @param returnReqDto 退货请求对象
     * @return 是否成功
     */
    @Override
    public RestResponse<String> confirmReturnRefund(String tradeNo, ReturnReqDto returnReqDto) {
        ConfirmRefundBo confirmRefundBo = new ConfirmRefundBo();
        confirmRefundBo.setReturnReqDto(returnReqDto);
        returnReqDto.setTradeNo(tradeNo);
        confirmRefundBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), tradeNo);
        returnFlowAction.confirmRefundAction(confirmRefundBo);
        // The payload is read from confirmRefundBo after the flow call, so it holds whatever
        // confirm result the flow set on it.
        return new RestResponse<>(confirmRefundBo.getConfirmResult());
    }

    /**
     * 全渠道确认退货退款
     *
     * @param tradeNo      退单号
     * @param returnReqDto 退货请求对象
     * @return 是否成功
     */
    @Override
    public RestResponse<String> confirmReturnRefundOmnichannel(String tradeNo, ReturnReqDto returnReqDto) {
        ConfirmRefundBo confirmRefundBo = new ConfirmRefundBo();
        confirmRefundBo.setReturnReqDto(returnReqDto);
        returnReqDto.setTradeNo(tradeNo);
        // No drive-flow parameters are set on this path.
        returnFlowAction.confirmRefundActionOmnichannel(confirmRefundBo);
        // Returns RestResponse.SUCCEED whenever the flow call returns without throwing.
        return RestResponse.SUCCEED;
    }
    @Override
    public RestResponse<Void> rejectRefund(ReturnReqDto returnReqDto) {
        // Delegates entirely to the flow action and returns its response unchanged.
        return returnFlowAction.rejectRefund(returnReqDto);
    }

    @Override
    public RestResponse<Void> auditInspectGoods(ReturnReqDto returnReqDto) {
        returnFlowAction.auditInspectGoods(returnReqDto);
        return RestResponse.VOID;
    }

    /**
     * 取消售后单
     *
     * @param afterSaleCancelReqDto 取消售后单入参
     */
    @Override
    public RestResponse<AfterSaleCancelRespDto> cancelOmniReturn(AfterSaleCancelReqDto afterSaleCancelReqDto) {
        // This null check must come before the getThirdReturnNo call below, which would otherwise
        // throw a NullPointerException.
        if (null == afterSaleCancelReqDto) {
            throw new BizException("取消售后单入参为空");
        }
        // The whole request is logged as JSON before the third-party number check, so a request
        // rejected below is still recorded.
        logger.info("cancelOmniReturn params:{}", JSONObject.toJSONString(afterSaleCancelReqDto));
        // Spring's StringUtils.isEmpty treats both null and "" as empty, so either value is
        // refused with a BizException.
        if (StringUtils.isEmpty(afterSaleCancelReqDto.getThirdReturnNo())) {
            throw new BizException("第三方售后单号为空");
        }
        return new RestResponse<>(afterSalesService.cancelOmniReturn(afterSaleCancelReqDto));
    }

    @Override
    public RestResponse<Map> addAfterSale(ReturnReqDto returnReqDto) {
        // 构建对象
        ReturnCreateBo returnCreateBo = new ReturnCreateBo();
        //设置售后单标识
        returnCreateBo.setFlag(true);
        // The DTO is used as received. Unlike addReturn, no order trade number is written into it
        // from a path.
        returnCreateBo.setReturnReqDto(returnReqDto);
        returnCreateBo.setStartFlowParam(returnRefundActionExtPt.getFlowDefId(),returnRefundActionExtPt.getFlowDefName());
        // 发起状态流程
        returnCreateBo = returnRefundFlowAction.doReturn(returnCreateBo);

        Map resultMap = new HashMap();
        resultMap.put("returnNo", returnCreateBo.getReturnEo().getReturnNo());
        return new RestResponse(resultMap);
    }

    @Override
    public RestResponse<Map> addAfterSaleApply(ReturnReqDto returnReqDto) {
        ReturnCreateBo returnCreateBo = new ReturnCreateBo();
        //设置是否申请售后单标识
        returnCreateBo.setUncertainlyItemFlag(true);
        returnCreateBo.setReturnReqDto(returnReqDto);
        returnCreateBo.setStartFlowParam(returnRefundActionExtPt.getFlowDefId(),returnRefundActionExtPt.getFlowDefName());
        // 发起状态流程
        returnCreateBo = returnRefundFlowAction.doReturn(returnCreateBo);

        Map resultMap = new HashMap();
        resultMap.put("returnNo", returnCreateBo.getReturnEo().getReturnNo());
        // Adds autoCSAudit, read from the business object after the flow has run, next to the
        // return number.
        resultMap.put("autoCSAudit", returnCreateBo.getAutoCSAudit());
        return new RestResponse(resultMap);
    }

    @Override
    public RestResponse<Void> modifyItemOrigPriceById(Long id, BigDecimal itemOrigPrice) {
        // Updates the price by row id through the service without involving any flow.
        afterSalesService.modifyItemOrigPriceById(id, itemOrigPrice);
        return RestResponse.VOID;
    }




}
