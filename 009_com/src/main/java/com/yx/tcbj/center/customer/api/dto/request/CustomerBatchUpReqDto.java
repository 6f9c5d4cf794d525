/*
 * Request body for a batch customer update, a plain bean with hand-written accessors over eight
 * nullable fields: four select the customers, isAdmin marks the caller, and the other three carry
 * the new values.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Picks customers by ids, by codes within a merchant, or by merchants, and sets the given whole
 * case purchase, status and delivery method on each.
 */
@ApiModel(value = "CustomerBatchUpReqDto", description = "批量修改客户请求Dto")
public class CustomerBatchUpReqDto extends RequestDto {

    /**
     * The setters store the caller's list reference itself, so changing that list after setting it
     * also changes this request.
     */
    @ApiModelProperty(name = "customerIds", value = "客户id集合")
    private List<Long> customerIds;

    @ApiModelProperty(name = "customerCodes", value = "客户编码集合")
    private List<String> customerCodes;

    @ApiModelProperty(name = "belongMerchantId", value = "客户归属商家id")
    private Long belongMerchantId;

    @ApiModelProperty(name = "merchantIds", value = "商家id集合")
    private List<Long> merchantIds;

    /**
     * Integer flag whose documented value 1 means the caller is an administrator.
     */
    @ApiModelProperty(name = "isAdmin", value = "是否管理员：1是")
    private Integer isAdmin;

    /**
     * Held as an Integer, not a Boolean, so null stays distinct from a set value; the same holds
     * for deliverMethod, whose codes are not defined in this class.
     */
    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱采购")
    private Integer ifWholeCasePurchase;

    /**
     * The id of a customer status record, not a status code.
     */
    @ApiModelProperty(name = "statusId", value = "客户状态id")
    private Long statusId;

    @ApiModelProperty(name = "deliverMethod", value = "发货方式")
    private Integer deliverMethod;

    /**
     * Returns the stored list itself, not a copy, and null when it was never set.
     */
    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public List<String> getCustomerCodes() {
        return customerCodes;
    }

    public void setCustomerCodes(List<String> customerCodes) {
        this.customerCodes = customerCodes;
    }

    public Long getBelongMerchantId() {
        return belongMerchantId;
    }

    public void setBelongMerchantId(Long belongMerchantId) {
        this.belongMerchantId = belongMerchantId;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Integer getIfWholeCasePurchase() {
        return ifWholeCasePurchase;
    }

    public void setIfWholeCasePurchase(Integer ifWholeCasePurchase) {
        this.ifWholeCasePurchase = ifWholeCasePurchase;
    }

    public Long getStatusId() {
        return statusId;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public Integer getDeliverMethod() {
        return deliverMethod;
    }

    public void setDeliverMethod(Integer deliverMethod) {
        this.deliverMethod = deliverMethod;
    }
}
