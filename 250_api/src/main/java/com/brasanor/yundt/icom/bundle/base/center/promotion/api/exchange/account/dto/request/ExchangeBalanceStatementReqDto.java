/*
 * Carries the fields of one change record of an exchange quota account (customer, order, change
 * type, balance before, change and after, and quota type) together with a date range, paging
 * values that default to page 1 of 10, and a flag asking for the gift unit. Lombok @Data generates
 * the getters, setters, equals and hashCode, so any field left unset stays null, or false for the
 * flag.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 换购额度账户变更流水表Eo对象
 * </p>
 **/
@ApiModel(value = "ExchangeBalanceStatementReqDto", description = "换购额度账户变更流水表Eo对象")
@Data
public class ExchangeBalanceStatementReqDto extends RequestDto {

    /**
     * Boxed Long, so an id that is not sent is null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Id of the account whose balance changed, kept apart from the activity id below.
     */
    @ApiModelProperty(name = "balanceAccountId", value = "换购活动账户id")
    private Long balanceAccountId;

    /**
     * 换购活动ID
     */
    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * Held as a String, unlike the numeric customerId, so any format the third party uses fits.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户id")
    private String thirdPartyId;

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
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 额度类型 advance：预支额度，exchange：换购额度
     */
    @ApiModelProperty(name = "balanceType", value = "额度类型 advance：预支额度，exchange：换购额度")
    private String balanceType;

    /**
     * Plain String with no Swagger property, so neither its format nor its presence is checked
     * here.
     */
    private String beginDate;

    /**
     * Also a free-form String, and nothing here checks that it falls after beginDate.
     */
    private String endDate;

    /**
     * 当前页
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    Integer pageNum = 1;

    /**
     * 每页数量
     */
    @ApiModelProperty(name = "pageSize", value = "每页数量")
    Integer pageSize = 10;

    /**
     * 是否需要查询赠送单位，true-需要，false-不需要
     */
    @ApiModelProperty(name = "needDiscountUnit", value = "是否需要查询赠送单位，true-需要，false-不需要")
    private boolean needDiscountUnit;

}
