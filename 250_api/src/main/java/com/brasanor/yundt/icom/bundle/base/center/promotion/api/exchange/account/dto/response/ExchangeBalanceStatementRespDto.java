package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 换购额度账户变更流水表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value="ExchangeBalanceStatementRespDto", description="换购额度账户变更流水表Eo对象")
public class ExchangeBalanceStatementRespDto extends BaseRespDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 换购活动账户id
     */
    @ApiModelProperty(name = "balanceAccountId", value = "换购活动账户id")
    private Long balanceAccountId;

    /**
     * 换购活动ID
     */
    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    /**
     * 换购活动编码
     */
    @ApiModelProperty(name = "activityCode", value = "换购活动编码")
    private String activityCode;

    /**
     * 换购活动名称
     */
    @ApiModelProperty(name = "activityName", value = "换购活动名称")
    private String activityName;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * 变动类型：1-下单赠送，2-下单抵扣，3-订单退回，4-赠送退回，5-手工调整
     */
    @ApiModelProperty(name = "changeType", value = "变动类型：1-下单赠送，2-下单抵扣，3-订单退回，4-赠送退回，5-手工调整")
    private Integer changeType;

    /**
     * 变动类型名称
     */
    @ApiModelProperty(name = "changeTypeName", value = "变动类型名称")
    private String changeTypeName;

    /**
     * 变动前可用额度
     */
    @ApiModelProperty(name = "oldBalance", value = "变动前可用额度")
    private BigDecimal oldBalance;

    /**
     * 变动额度
     */
    @ApiModelProperty(name = "changeBalance", value = "变动额度")
    private BigDecimal changeBalance;

    /**
     * 变动后可用额度
     */
    @ApiModelProperty(name = "newBalance", value = "变动后可用额度")
    private BigDecimal newBalance;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 额度类型: 1 金额，2 数量
     */
    @ApiModelProperty(name = "discountUnit", value = "额度类型: 1 金额，2 数量")
    private Integer discountUnit;

    /**
     * 额度类型
     */
    @ApiModelProperty(name = "discountUnitName", value = "额度类型")
    private String discountUnitName;

    /**
     * 额度类型 advance：预支额度，exchange：换购额度
     */
    @ApiModelProperty(name = "balanceType", value = "额度类型 advance：预支额度，exchange：换购额度")
    private String balanceType;
}
