/*
 * Describes one entry of the operation log kept for purchase orders and return orders: which
 * document, what kind of action, who did it, when, with a note and an amount. All members are
 * plain field accessors with no checks or conversions, so unset fields stay null.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 订货、退货操作日志清单
 *
 */
@ApiModel(value = "OptLogRespDto", description = "订货、退货操作日志清单")
public class OptLogRespDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 业务类型(订货单、退订单)
     */
    @ApiModelProperty(name = "bizType", value = "业务类型(订货单、退订单)")
    private String bizType;

    /**
     * 业务单号（订货单号、退订单号）
     */
    @ApiModelProperty(name = "bizNo", value = "业务单号（订货单号、退订单号）")
    private String bizNo;

    /**
     * 操作类别
     */
    @ApiModelProperty(name = "optType", value = "操作类别")
    private String optType;

    /**
     * 操作类别名称
     */
    @ApiModelProperty(name = "optTypeName", value = "操作类别名称")
    private String optTypeName;

    /**
     * Display name for optType. It is set on its own and not derived from optType here, so the two
     * can disagree if only one is filled.
     */
    public String getOptTypeName() {
        return optTypeName;
    }

    public void setOptTypeName(String optTypeName) {
        this.optTypeName = optTypeName;
    }

    /**
     * 操作人
     */
    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * 描述
     */
    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    /**
     * 操作时间
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    /**
     * 金额
     */
    @ApiModelProperty(name = "amount", value = "金额")
    private String amount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * bizType tells whether bizNo is a purchase order number or a return order number; the two
     * fields are read together to find the source document.
     */
    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored Date object itself, which is mutable, so a caller who changes it alters
     * this log entry.
     */
    public Date getOptTime() {
        return optTime;
    }

    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    /**
     * The amount is kept as text rather than as a number, so no arithmetic or scale rules apply
     * here; its format is whatever the producer wrote.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


}
