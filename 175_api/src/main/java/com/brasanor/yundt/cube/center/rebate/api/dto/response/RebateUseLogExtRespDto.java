/*
 * Extends the rebate use log record for listing rebate recharge order flow. It adds the customer,
 * the balance after the change, the change type and its display name, the linked document and a
 * remark. It also adds the rebate amount, balance, effective dates and type, the status and the
 * organization.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(value = "RebateUseLogExtRespDto", description = "折扣充值单流水响应对象")
public class RebateUseLogExtRespDto extends RebateUseLogRespDto {

    /**
     * 客户ID
     */
    @ApiModelProperty(value = "客户ID")
    private Long customerId;

    /**
     * 客户编号
     */
    @ApiModelProperty(value = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String customerName;

    /**
     * 变动后余额
     */
    @ApiModelProperty(value = "变动后余额")
    private BigDecimal newOrderBalance;

    /**
     * 变动类型
     */
    @ApiModelProperty(value = "变动类型")
    private String changeType;

    /**
     * 变动类型名称
     */
    @ApiModelProperty(value = "变动类型名称")
    private String changeTypeName;

    /**
     * 变动时间
     */
    @ApiModelProperty(value = "变动时间")
    private Date createTime;

    /**
     * 关联单据
     */
    @ApiModelProperty(value = "关联单据")
    private String businessNo;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 返利金额
     */
    private BigDecimal rebateAmount;

    /**
     * 余额
     */
    private BigDecimal balance;

    /**
     * 生效开始时间
     */
    private Date effectBeginTime;

    /**
     * 生效结束时间
     */
    private Date effectEndTime;

    /**
     * 生效类型
     */
    private Integer useEffectType;


    /**
     * 单据状态
     */
    private String status;

    /**
     * 组织名称
     */
    private String organizationName;

    /**
     * 组织id
     */
    private Long organizationId;

}
