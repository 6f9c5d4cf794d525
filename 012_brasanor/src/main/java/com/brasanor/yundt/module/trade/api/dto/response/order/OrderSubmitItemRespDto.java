/*
 * Reports the outcome of submitting one order: its order number, whether it was submitted and
 * paid, and any general or order-quota error. The flags are Integer values where 1 means yes and 0
 * means no. A new instance reads as not submitted, not paid and without a quota error until the
 * setters change it. Lombok's @Data adds equals, hashCode and toString, and it does not replace
 * the getters and setters written by hand below.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "OrderSubmitItemRespDto", description = "订单项提交反馈对象")
@Data
public class OrderSubmitItemRespDto  {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * The default comes from YesNoEnum.NO, so a result that is never marked stays in the
     * not-submitted state.
     */
    @ApiModelProperty(name = "isSubmit", value = "订单是否已提交1是0否")
    private Integer isSubmit = YesNoEnum.NO.getValue();

    @ApiModelProperty(name = "isPayed", value = "订单是否已支付成功,1是0否")
    private Integer isPayed = 0;

    @ApiModelProperty(name = "errorMsg", value = "异常信息")
    private String errorMsg;

    @ApiModelProperty(name = "orderSubmitErrorType", value = "异常类型")
    private String orderSubmitErrorType;

    /**
     * Nothing here links this flag to controlErrorMsg or controlErrorCode; each of the three must
     * be set separately.
     */
    @ApiModelProperty(name = "isControlError", value = "订货额度异常信息，1是，0否")
    private Integer isControlError = 0;

    @ApiModelProperty(name = "controlErrorMsg", value = "订货额度异常信息")
    private String controlErrorMsg;

    /**
     * Held as a String, so checks against a code such as 15010 must compare text, not numbers.
     */
    @ApiModelProperty(name = "controlErrorCode", value = "管控错误代码，区分不同管控错误：15010-安全库存校验不通过")
    private String controlErrorCode;

    public Integer getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(Integer isPayed) {
        this.isPayed = isPayed;
    }

    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getOrderSubmitErrorType() {
        return orderSubmitErrorType;
    }

    public void setOrderSubmitErrorType(String orderSubmitErrorType) {
        this.orderSubmitErrorType = orderSubmitErrorType;
    }

    public Integer getIsControlError() {
        return isControlError;
    }

    public void setIsControlError(Integer isControlError) {
        this.isControlError = isControlError;
    }

    public String getControlErrorMsg() {
        return controlErrorMsg;
    }

    public void setControlErrorMsg(String controlErrorMsg) {
        this.controlErrorMsg = controlErrorMsg;
    }

    public String getControlErrorCode() {
        return controlErrorCode;
    }

    /**
     * The final parameter only blocks reassignment inside the method and otherwise behaves like
     * the other setters.
     */
    public void setControlErrorCode(final String controlErrorCode) {
        this.controlErrorCode = controlErrorCode;
    }
}
