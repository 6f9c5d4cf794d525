/*
 * Carries the content of an order message: header details for the company, applicant, approver,
 * shipping contact, total amount and source channel, plus the order's line items, a business type
 * and a sub-tenant id.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * The generated equals and hashCode compare every field, including the item list, and no field
 * gets a default value, so bizType stays null unless a caller sets it.
 */
@Data
public class MqContentOrderDto {
    /**
     * 公司Id
     */
    private String orgId;

    /**
     * 申请人Id
     */
    private String applyerId;

    /**
     * 订单号
     */
    private String no;

    /**
     * 下单时间
     */
    private Date dt;

    /**
     * 地址
     */
    private String shippingAddress;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 联系人
     */
    private String contacts;

    /**
     * 审批人Id-订单审核人Id
     */
    private String approverId;

    /**
     * 申请人姓名
     */
    private String applyerName;

    /**
     * 总金额
     */
    private Double totalMoney;

    /**
     * 客户下单渠道
     */
    private String srcSystem;

    /**
     * 备注
     */
    private String remark;

    /**
     * 订单详情
     */
    private List<MqContentOrderDetailDto> orderApplyItems;

    /**
     * 业务类型
     */
    @ApiModelProperty(name="bizType", value = "业务类型：S01：普通销售单（为空时默认），S02：下级租户采购")
    private String bizType;

    /**
     * 下级租户id
     */
    @ApiModelProperty(name="subTenantId", value = "下级租户id")
    private String subTenantId;

}
