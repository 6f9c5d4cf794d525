/*
 * Holds an order's header data (organisation, applicant, customer code, number, date, shipping,
 * amount, channel, warehouse and business type) together with its line items as a list of
 * MqContentOrderDetailDto. Lombok generates every accessor, so the class has no logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class MqContentOrderDto {
    /**
     * 组织机构编码
     */
    private String orgId;

    /**
     * 申请人id
     */
    private String applyerId;

    /**
     * 下单用户客户编码
     */
    private String extCusCode;

    /**
     * 订单编号
     */
    private String no;

    /**
     * 订单日期
     */
    private Date dt;

    /**
     * 物流地址
     */
    private String shippingAddress;

    /**
     * 联系电话(申请人电话)
     */
    private String phone;

    /**
     * 联系人(申请人姓名)
     */
    private String contacts;

    /**
     * 订单实际审核人
     */
    private String approverId;

    /**
     * 申请人名称
     */
    private String applyerName;

    /**
     * 应付金额
     */
    private Double totalMoney;

    /**
     * 销售单生成渠道
     */
    private String srcSystem;

    /**
     * 备注
     */
    private String remark;

    /**
     * 所属仓库
     */
    private String depotNo;

    /**
     * 订单商品信息
     */
    private List<MqContentOrderDetailDto> orderApplyItems;

    /**
     * This class applies no default, so an absent value stays null and any S01 fallback happens
     * elsewhere.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型：S01：普通销售单（为空时默认），S02：下级租户采购")
    private String bizType;

    @ApiModelProperty(name = "subTenantId", value = "下级租户id")
    private String subTenantId;

    @ApiModelProperty(name = "secondSaleReturnOrder", value = "下级退货进销存单号")
    private String secondSaleReturnOrder;

    private String orderPersonName;

    private String fullApplyerName;

    private String uscc;

    /**
     * The flag is a String, so compare it with "1" as text rather than as a number or boolean.
     */
    @ApiModelProperty(name = "jztDistributeFlag", value = "是否九州通发货 1：是")
    private String jztDistributeFlag;

    @ApiModelProperty(name = "originalSaleNo", value = "原销售单号")
    private String originalSaleNo;
}
