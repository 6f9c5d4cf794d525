/*
 * Summarizes a batch order submission as three counts and three lists of per-order results:
 * submitted, temporarily saved and failed. Counts and lists are set independently, so submitNum
 * need not match submitOrders.size(). All six fields start as null.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderSubmitRespDto", description = "订单提交反馈对象")
public class OrderSubmitRespDto {

    /**
     * Swagger documents this field as successNum while the bean property from getSubmitNum and
     * setSubmitNum is submitNum, and submitOrders has the same split with successOrders. A rename
     * has to keep both names in view.
     */
    @ApiModelProperty(name = "successNum", value = "成功提交数")
    private Integer submitNum;

    @ApiModelProperty(name = "saveNum", value = "成功暂存数")
    private Integer saveNum;

    @ApiModelProperty(name = "failNum", value = "失败数")
    private Integer failNum;

    @ApiModelProperty(name = "successOrders", value = "成功提交列表")
    private List<OrderSubmitItemRespDto> submitOrders;

    @ApiModelProperty(name = "saveOrders", value = "成功暂存列表")
    private List<OrderSubmitItemRespDto> saveOrders;

    @ApiModelProperty(name = "failOrders", value = "失败提交列表")
    private List<OrderSubmitItemRespDto> failOrders;

    /**
     * The setter keeps the list it is given and the getter returns that same list, so later
     * changes to it show up in this object.
     */
    public List<OrderSubmitItemRespDto> getFailOrders() {
        return failOrders;
    }

    public void setFailOrders(List<OrderSubmitItemRespDto> failOrders) {
        this.failOrders = failOrders;
    }

    public Integer getSubmitNum() {
        return submitNum;
    }

    public void setSubmitNum(Integer submitNum) {
        this.submitNum = submitNum;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public List<OrderSubmitItemRespDto> getSubmitOrders() {
        return submitOrders;
    }

    public void setSubmitOrders(List<OrderSubmitItemRespDto> submitOrders) {
        this.submitOrders = submitOrders;
    }

    public Integer getSaveNum() {
        return saveNum;
    }

    public void setSaveNum(Integer saveNum) {
        this.saveNum = saveNum;
    }

    public List<OrderSubmitItemRespDto> getSaveOrders() {
        return saveOrders;
    }

    public void setSaveOrders(List<OrderSubmitItemRespDto> saveOrders) {
        this.saveOrders = saveOrders;
    }
}
