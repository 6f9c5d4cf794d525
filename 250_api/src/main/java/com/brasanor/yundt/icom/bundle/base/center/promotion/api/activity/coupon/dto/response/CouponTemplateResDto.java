/*
 * Flat coupon template response mixing status and flag Strings, issue quantities, receive and
 * validity dates, amounts and owner ids, with Lombok's @Data generating accessors, equals and
 * hashCode. Unlike CouponTemplateExtRespDto it carries no nested scope lists, so it describes a
 * template without its item, shop or brand rules.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateResDto", description = "CouponTemplateResDto")
@Data
public class CouponTemplateResDto implements java.io.Serializable {

    @ApiModelProperty(name = "channel")
    private String channel;

    @ApiModelProperty(name = "couponTemplateStatus")
    private String couponTemplateStatus;

    /**
     * isGenerate and isGenerateCode are separate String flags, and nothing ties one to the other.
     */
    @ApiModelProperty(name = "isGenerate")
    private String isGenerate;

    @ApiModelProperty(name = "isGenerateCode")
    private String isGenerateCode;

    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    @ApiModelProperty(name = "useSuperimposedType")
    private String useSuperimposedType;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "couponName")
    private String couponName;

    @ApiModelProperty(name = "remark")
    private String remark;

    /**
     * couponType is a String here, and status is held apart from couponTemplateStatus; each is
     * filled on its own.
     */
    @ApiModelProperty(name = "couponType")
    private String couponType;

    @ApiModelProperty(name = "status")
    private String status;

    /**
     * totalIssueQuantity and remainingQuantity are independent Longs, and no check keeps the
     * remaining count within the total.
     */
    @ApiModelProperty(name = "totalIssueQuantity")
    private Long totalIssueQuantity;

    @ApiModelProperty(name = "remainingQuantity")
    private Long remainingQuantity;

    @ApiModelProperty(name = "receiveStartTime")
    private Date receiveStartTime;

    @ApiModelProperty(name = "receiveEndTime")
    private Date receiveEndTime;

    @ApiModelProperty(name = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "couponValue")
    private BigDecimal couponValue;

    @ApiModelProperty(name = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "validityType")
    private Integer validityType;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

}
