/*
 * Coupon template request that types several settings as enums (channel, coupon type, two yes/no
 * flags and a superimposition type) while keeping status, item scope and item range as strings. It
 * is a plain @Data holder, so no field is checked or derived from another.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.UseSuperimposedType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.YesNoEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponChannelEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateReqDto", description = "CouponTemplateReqDto")
@Data
public class CouponTemplateReqDto implements java.io.Serializable {

    /**
     * A nullable Long with no bound check here.
     */
    @ApiModelProperty(name = "totalIssueQuantity")
    private Long totalIssueQuantity;

    /**
     * itemScopeType and itemRange are both free strings, and no relation between them is enforced
     * here.
     */
    @ApiModelProperty(name = "itemScopeType")
    private String itemScopeType;

    @ApiModelProperty(name = "channel")
    private CouponChannelEnum channel;

    @ApiModelProperty(name = "couponType")
    private CouponTypeEnum couponType;

    /**
     * generate and generateCode both use YesNoEnum; a null value means neither yes nor no was
     * supplied.
     */
    @ApiModelProperty(name = "generate")
    private YesNoEnum generate;

    @ApiModelProperty(name = "generateCode")
    private YesNoEnum generateCode;

    @ApiModelProperty(name = "useSuperimposedType")
    private UseSuperimposedType useSuperimposedType;

    /**
     * activityId and activityIds can both be set, and the class does not say which one takes
     * effect.
     */
    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "couponName")
    private String couponName;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "couponTemplateStatus")
    private String couponTemplateStatus;

    /**
     * The receive window and the effective/invalid window are four independent Dates with no
     * ordering check.
     */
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

    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    @ApiModelProperty(name = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    /**
     * validityType is an Integer kept beside the dynamicDate string, with no rule linking them.
     */
    @ApiModelProperty(name = "validityType")
    private Integer validityType;

    @ApiModelProperty(name = "dynamicDate")
    private String dynamicDate;

}
