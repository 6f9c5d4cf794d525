/*
 * Consumer-side order audit extension for the audit action. The validate, packBo and save steps
 * hand their inputs back unchanged. Only postProcessor acts: it turns the request's numeric audit
 * result into a text result on the business object.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.IAuditOrderActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderAuditBo;

import org.springframework.stereotype.Service;

/**
 * <p>C端订单审核
 */
@Service
@CubeExtImpl(name = "C端订单审核扩展", descr = "C端订单审核扩展")
public class AuditOrderActionBBCExtPtImpl implements IAuditOrderActionExtPt {

    /**
     * Text values written to the business object's audit result by postProcessor.
     */
    private final String AUDIT_RESULT_PASS = "pass";
    private final String AUDIT_RESULT_REJECT = "reject";

    /**
     * Returns null, so no flow definition id is supplied by this extension.
     */
    public Long getFlowDefId() {
        return null;
    }

    @Override
    public Class getDtoClass() {
        return null;
    }

    @Override
    public OrderAuditReqDto validate(OrderAuditReqDto orderAuditReq) {
        return orderAuditReq;
    }

    @Override
    public OrderAuditBo packBo(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReq) {
        return orderAuditBo;
    }

    @Override
    public OrderAuditBo save(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReq) {
        return orderAuditBo;
    }

    @Override
    public OrderAuditBo postProcessor(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReq) {
        // 审核结果 pass-通过，reject-驳回
        if (orderAuditReq.getAuditResult() == 1) {
            // A request result of 1 gives "pass"; any other value, such as 0 or 2, gives "reject".
            String bizResult = AUDIT_RESULT_PASS;
            orderAuditBo.setAuditResult(bizResult);
        } else {
            String bizResult = AUDIT_RESULT_REJECT;
            orderAuditBo.setAuditResult(bizResult);
        }
        return orderAuditBo;
    }
}
