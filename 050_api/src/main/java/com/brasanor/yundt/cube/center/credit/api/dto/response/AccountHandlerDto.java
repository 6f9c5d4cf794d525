/*
 * Carries the outcome of handling one credit-account change. type and three identifiers
 * (businessFlow, creditFlowNo, orderAfterCode) say which change it was, and code and results say
 * how the handling went. It has no @Excel annotations, so unlike AccountFlowRespDto it is
 * described to API clients but not mapped to sheet columns. equals, hashCode and toString cover
 * the six fields declared here and nothing from BaseVo.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AccountHandlerDto", description = "账户额度使用通知对象")
public class AccountHandlerDto extends BaseVo {

    /**
     * An Integer, unlike the String reason in AccountFlowRespDto, so moving a value between the
     * two needs a conversion. There are no constants or range checks here, and null is accepted.
     */
    @ApiModelProperty(name = "type", value = "变动原因(订单扣款/订单退货/订单取消/客户汇款)")
    private Integer type;

    @ApiModelProperty(name = "businessFlow", value = "业务流水")
    private String businessFlow;

    @ApiModelProperty(name = "creditFlowNo", value = "信用流水编号")
    private String creditFlowNo;

    @ApiModelProperty(name = "orderAfterCode", value = "订单/售后编号")
    private String orderAfterCode;

    /**
     * The result code is a String, so success is the text "0" and should be tested with
     * "0".equals(code). Comparing it with the number 0 or an Integer through equals never matches.
     */
    @ApiModelProperty(name = "code", value = "处理结果返回码 0 代表成功  1代表失败")
    private String code;

    /**
     * Free text that sits beside code. Nothing in this class sets either one, so both stay null
     * until a caller fills them.
     */
    @ApiModelProperty(name = "results", value = "处理结果")
    private String results;


    public Integer getType() {
        return type;
    }

    public String getBusinessFlow() {
        return businessFlow;
    }

    public String getCreditFlowNo() {
        return creditFlowNo;
    }

    public String getOrderAfterCode() {
        return orderAfterCode;
    }

    public String getCode() {
        return code;
    }

    public String getResults() {
        return results;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setBusinessFlow(String businessFlow) {
        this.businessFlow = businessFlow;
    }

    public void setCreditFlowNo(String creditFlowNo) {
        this.creditFlowNo = creditFlowNo;
    }

    public void setOrderAfterCode(String orderAfterCode) {
        this.orderAfterCode = orderAfterCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResults(String results) {
        this.results = results;
    }

    /**
     * Returns true when o passes canEqual and all six fields match by equals, with two nulls
     * counting as equal. As in AccountFlowRespDto, canEqual keeps the result symmetric for
     * subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountHandlerDto)) return false;
        AccountHandlerDto other = (AccountHandlerDto) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$businessFlow = this.getBusinessFlow();
        Object other$businessFlow = other.getBusinessFlow();
        if (this$businessFlow == null ? other$businessFlow != null : !this$businessFlow.equals(other$businessFlow))
            return false;
        Object this$creditFlowNo = this.getCreditFlowNo();
        Object other$creditFlowNo = other.getCreditFlowNo();
        if (this$creditFlowNo == null ? other$creditFlowNo != null : !this$creditFlowNo.equals(other$creditFlowNo))
            return false;
        Object this$orderAfterCode = this.getOrderAfterCode();
        Object other$orderAfterCode = other.getOrderAfterCode();
        if (this$orderAfterCode == null ? other$orderAfterCode != null : !this$orderAfterCode.equals(other$orderAfterCode))
            return false;
        Object this$code = this.getCode();
        Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$results = this.getResults();
        Object other$results = other.getResults();
        if (this$results == null ? other$results != null : !this$results.equals(other$results)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AccountHandlerDto;
    }

    @Override
    public int hashCode() {
        // With all six fields null, each step adds 43: 1 → 102 → 6061 → 357642 → 21100921 →
        // 1244954382. The last multiply by 59 overflows int and wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $businessFlow = this.getBusinessFlow();
        result = result * PRIME + ($businessFlow == null ? 43 : $businessFlow.hashCode());
        Object $creditFlowNo = this.getCreditFlowNo();
        result = result * PRIME + ($creditFlowNo == null ? 43 : $creditFlowNo.hashCode());
        Object $orderAfterCode = this.getOrderAfterCode();
        result = result * PRIME + ($orderAfterCode == null ? 43 : $orderAfterCode.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $results = this.getResults();
        result = result * PRIME + ($results == null ? 43 : $results.hashCode());
        return result;
    }

    /**
     * Lists the six fields in declaration order and prints null for any that are unset.
     */
    @Override
    public String toString() {
        return "AccountHandlerDto(type=" + this.getType() + ", businessFlow=" + this.getBusinessFlow() + ", creditFlowNo=" + this.getCreditFlowNo() + ", orderAfterCode=" + this.getOrderAfterCode() + ", code=" + this.getCode() + ", results=" + this.getResults() + ")";
    }

}
