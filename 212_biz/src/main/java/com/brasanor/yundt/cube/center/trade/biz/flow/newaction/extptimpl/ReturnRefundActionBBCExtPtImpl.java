/*
 * Plugs customer-side return creation into the base return flow. validate rejects an order that
 * has no successful payment record. packBo recalculates the refund from the request and copies the
 * amount, points and organization onto the ReturnEo. It also builds an audit record in the
 * auditing state, and save persists that record only if packBo has set it.
 * cancelReturnFinishAction stamps the cancel details, and the remaining hooks pass their business
 * object through unchanged.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.constants.AuditRecordStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelReturnBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * C端创建售后单扩展实现
 * </p>
 *
 */
@Service
@CubeExtImpl(name = "C端创建售后单扩展", descr = "C端创建售后单扩展")
public class ReturnRefundActionBBCExtPtImpl implements IReturnRefundActionExtPt {

    @Autowired
    IPayService payService;
    @Autowired
    IAfterSalesService afterSalesService;

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_RETURN.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_RETURN.getFlowName();
    }

    @Override
    public Class getDtoClass() {
        // No custom DTO class is supplied for this flow; the same holds for the detail DTO below.
        return null;
    }

    @Override
    public Class getDetailDtoClass() {
        return null;
    }

    @Override
    public ReturnCreateBo validate(ReturnCreateBo returnBo) {
        // 验证订单是否支付
        Set<String> orderNos = Sets.newHashSet(returnBo.getReturnReqDto().getOrderTradeNo());
        List<PayRecordRespDto> payRecordRespDtos = payService.getPaySuccessRecord(orderNos);
        if(CollectionUtils.isEmpty(payRecordRespDtos)) {
            throw new BizException("订单无金额支付，不能申请退款");
        }
        return returnBo;
    }

    @Override
    public ReturnCreateBo packBo(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // 设置退款金额
        returnReqDto = afterSalesService.countReturn(returnReqDto);
        ReturnEo returnEo = returnBo.getReturnEo();
        returnEo.setRefundAmount(returnReqDto.getRefundAmount());
        returnEo.setReturnIntegral(returnReqDto.getReturnIntegral());
        returnEo.setOrganizationId(returnBo.getOrderEo().getOrganizationId());
        returnEo.setOrganizationName(returnBo.getOrderEo().getOrganizationName());

        AuditRecordEo auditRecordEo = new AuditRecordEo();
        // The fields set after this copy take precedence over any values with the same name that
        // the copy wrote.
        CubeBeanUtils.copyProperties(auditRecordEo, returnReqDto.getAuditRecordReqDto());
        auditRecordEo.setInstanceId(returnEo.getInstanceId());
        auditRecordEo.setTenantId(returnEo.getTenantId());
        // The audit record number is generated from the order trade number, while the record is
        // linked back to the return through its own trade number.
        auditRecordEo.setAuditRecordNo(TradeUtil.generateTradeNo(returnReqDto.getOrderTradeNo()));
        auditRecordEo.setBizTradeNo(returnEo.getTradeNo());
        // Only REFUND_ONLY produces a REFUND request; every other return type, including a null
        // type, becomes RETURN.
        if(ReturnTypeEnum.REFUND_ONLY.getName().equals(returnReqDto.getReturnType())) {
            auditRecordEo.setReqType("REFUND");
        } else {
            auditRecordEo.setReqType("RETURN");
        }
        auditRecordEo.setAuditStatus(AuditRecordStatusEnum.AUDITING.getName());
        returnBo.setAuditRecordEo(auditRecordEo);
        return returnBo;
    }

    @Override
    public ReturnCreateBo save(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // The record exists only if packBo ran first, so a save without packBo stores no audit
        // record.
        if(returnBo.getAuditRecordEo() != null) {
            afterSalesService.saveInitAuditRecord(returnBo.getAuditRecordEo());
        }
        return returnBo;
    }

    @Override
    public ReturnCreateBo postProcessor(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        return returnBo;
    }

    @Override
    public ReturnCreateBo dealWithoutOrderNo(ReturnCreateBo returnCreateBo) {
        return returnCreateBo;
    }

    @Override
    public CancelReturnBo cancelReturnFinishAction(CancelReturnBo cancelReturnBo) {
        ReturnEo returnEo = cancelReturnBo.getReturnEo();
        // The cancel type and description are copied only when a cancel request is present, but
        // the cancel time is stamped in every case.
        if(cancelReturnBo.getCancelReqDto() != null) {
            CancelReqDto cancelReqDto = cancelReturnBo.getCancelReqDto();
            returnEo.setCancelType(cancelReqDto.getCancelType());
            returnEo.setCancelDesc(cancelReqDto.getCancelDesc());
        }
        returnEo.setCancelTime(new Date());
        return cancelReturnBo;
    }

    @Override
    public ReturnCreateBo dealWithUncertaintyItem(ReturnCreateBo returnCreateBo) {
        return returnCreateBo;
    }
}
