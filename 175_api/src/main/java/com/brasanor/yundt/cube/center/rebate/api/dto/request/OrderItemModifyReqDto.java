/*
 * Carries the fields of an existing rebate line for an update: the same data as the add request,
 * plus the primary key id of the row.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OrderItemModifyReqDto", description = "OrderItem修改请求对象")
public class OrderItemModifyReqDto extends RequestDto {

    /**
     * A nullable Long with no validation annotation, so this class does not reject a request that
     * has no id.
     */
    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("待计算返利商品清单id")
    private Long earlyItemId;

    @ApiModelProperty("返利单号")
    private String rebateNo;

    @ApiModelProperty("返利金额")
    private BigDecimal rebateAmount;

    /**
     * The stored Date is the same object the caller passed in, and the getter returns it without
     * copying.
     */
    @ApiModelProperty("返利日期")
    private Date rebateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEarlyItemId() {
        return earlyItemId;
    }

    public void setEarlyItemId(Long earlyItemId) {
        this.earlyItemId = earlyItemId;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Date getRebateTime() {
        return rebateTime;
    }

    public void setRebateTime(Date rebateTime) {
        this.rebateTime = rebateTime;
    }
}
