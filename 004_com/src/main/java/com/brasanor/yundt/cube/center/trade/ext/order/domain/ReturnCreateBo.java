/*
 * Gathers the inputs and intermediate results for creating a return in one mutable bean, on top of
 * the ReturnEo inherited from ReturnBo. It holds the incoming ReturnReqDto, the order, an audit
 * record, the return items, a map of after-sales item requests, two Boolean flags, a return type
 * and an audit setting. Nothing here validates or links the fields, so each stays null until set.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;

import java.util.List;
import java.util.Map;

public class ReturnCreateBo extends ReturnBo{

    private ReturnReqDto returnReqDto;

    private OrderEo orderEo;

    private AuditRecordEo auditRecordEo;

    private List<ReturnItemEo> returnItemEos;

    /**
     * This field has no access modifier, so classes in the same package can read or replace it
     * directly without going through the setter.
     */
    Map<String, AfterSalesItemReqDto> salesItemReqDtoMap;

    /**
     * A boxed Boolean that starts as null; using it directly in a condition throws
     * NullPointerException when it is null.
     */
    private Boolean flag;

    /**
     * Like flag, this is a boxed Boolean that defaults to null rather than false.
     */
    private Boolean uncertainlyItemFlag;

    private String returnType;

    /**
     * Held as a String rather than a Boolean, so callers compare text values here.
     */
    private String autoCSAudit;

    public String getAutoCSAudit() {
        return autoCSAudit;
    }

    public void setAutoCSAudit(String autoCSAudit) {
        this.autoCSAudit = autoCSAudit;
    }

    public AuditRecordEo getAuditRecordEo() {
        return auditRecordEo;
    }

    public void setAuditRecordEo(AuditRecordEo auditRecordEo) {
        this.auditRecordEo = auditRecordEo;
    }

    public ReturnReqDto getReturnReqDto() {
        return returnReqDto;
    }

    public void setReturnReqDto(ReturnReqDto returnReqDto) {
        this.returnReqDto = returnReqDto;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public List<ReturnItemEo> getReturnItemEos() {
        return returnItemEos;
    }

    public void setReturnItemEos(List<ReturnItemEo> returnItemEos) {
        this.returnItemEos = returnItemEos;
    }

    public Map<String, AfterSalesItemReqDto> getSalesItemReqDtoMap() {
        return salesItemReqDtoMap;
    }

    public void setSalesItemReqDtoMap(Map<String, AfterSalesItemReqDto> salesItemReqDtoMap) {
        this.salesItemReqDtoMap = salesItemReqDtoMap;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public Boolean getUncertainlyItemFlag() {
        return uncertainlyItemFlag;
    }

    public void setUncertainlyItemFlag(Boolean uncertainlyItemFlag) {
        this.uncertainlyItemFlag = uncertainlyItemFlag;
    }
}
