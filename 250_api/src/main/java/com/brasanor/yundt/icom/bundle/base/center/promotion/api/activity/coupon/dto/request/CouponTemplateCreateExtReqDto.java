/*
 * Request for creating a coupon template. It gathers activity-level data (items, status, audit
 * state, actions, conditions and relations), scope ids for tenant, instance, seller, shop and
 * organization, coupon value and validity settings, and a loose map of extra fields. It is a plain
 * Lombok @Data holder: fields are set and read directly, and none is validated or derived from
 * another.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateCreateExtReqDto", description = "CouponTemplateCreateExtReqDto")
@Data
public class CouponTemplateCreateExtReqDto implements java.io.Serializable {

    /**
     * Each entry is a CouponItemReqDto. The list is stored by reference and may be null or empty.
     */
    @ApiModelProperty(name = "activityItems")
    private List<CouponItemReqDto> activityItems;

    /**
     * firstActivityId and originalActivityId are two separate links to other activities, and
     * neither is filled from the other here.
     */
    @ApiModelProperty(name = "firstActivityId")
    private Long firstActivityId;

    @ApiModelProperty(name = "originalActivityId")
    private Long originalActivityId;

    @ApiModelProperty(name = "couponName")
    private String couponName;

    /**
     * Status and audit state are enums defined elsewhere, so these fields can hold only the
     * constants those enums declare, or null.
     */
    @ApiModelProperty(name = "activityStatusEnum")
    private ActivityStatusEnum activityStatusEnum;

    @ApiModelProperty(name = "activityTemplateId")
    private Long activityTemplateId;

    @ApiModelProperty(name = "auditStatusEnum")
    private AuditStatusEnum auditStatusEnum;

    @ApiModelProperty(name = "tag")
    private String tag;

    /**
     * execExpression is a raw string whose syntax this class does not check.
     */
    @ApiModelProperty(name = "execExpression")
    private String execExpression;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "selectType")
    private Integer selectType;

    @ApiModelProperty(name = "selectCustomer")
    private Integer selectCustomer;

    /**
     * actions, conditions and activityRelations reuse the base activity request types
     * ActionReqDto, ConditionReqDto and ActivityRelationReqDto rather than coupon-specific ones.
     */
    @ApiModelProperty(name = "actions")
    private List<ActionReqDto> actions;

    @ApiModelProperty(name = "conditions")
    private List<ConditionReqDto> conditions;

    @ApiModelProperty(name = "activityRelations")
    private List<ActivityRelationReqDto> activityRelations;

    /**
     * couponCategory and couponRange are Integer codes whose meanings are not given here.
     */
    @ApiModelProperty(name = "couponCategory")
    private Integer couponCategory;

    @ApiModelProperty(name = "couponRange")
    private Integer couponRange;

    /**
     * A nullable Long with no positive or upper-bound check.
     */
    @ApiModelProperty(name = "totalIssueQuantity")
    private Long totalIssueQuantity;

    /**
     * amount and couponValue are BigDecimal. Lombok's equals delegates to BigDecimal.equals, which
     * also compares scale, so two requests holding 10.0 and 10.00 compare unequal.
     */
    @ApiModelProperty(name = "amount")
    private BigDecimal amount;

    /**
     * invalidTime and effectiveTime are independent Dates with no ordering check here.
     */
    @ApiModelProperty(name = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "extFields")
    private Map<String, Object> extFields;

    /**
     * couponTemplateStatus and couponType are free strings, whereas activity status and audit
     * status above are enums.
     */
    @ApiModelProperty(name = "couponTemplateStatus")
    private String couponTemplateStatus;

    @ApiModelProperty(name = "couponType")
    private String couponType;

    @ApiModelProperty(name = "couponValue")
    private BigDecimal couponValue;

    /**
     * dynamicDate is a string kept beside the Integer validityType, and the class does not relate
     * the two.
     */
    @ApiModelProperty(name = "dynamicDate")
    private String dynamicDate;

    @ApiModelProperty(name = "validityType")
    private Integer validityType;

    @ApiModelProperty(name = "hierarchy")
    private String hierarchy;

    /**
     * isGenerateCode is a String flag, while isDirectional, isGroupPurchase and isStoreMutex are
     * Integers, so callers must match each field's type.
     */
    @ApiModelProperty(name = "isGenerateCode")
    private String isGenerateCode;

    @ApiModelProperty(name = "mutexType")
    private Integer mutexType;

    @ApiModelProperty(name = "marketingCode")
    private String marketingCode;

    @ApiModelProperty(name = "ruleExplain")
    private String ruleExplain;

    @ApiModelProperty(name = "shopType")
    private Integer shopType;

    @ApiModelProperty(name = "isDirectional")
    private Integer isDirectional;

    @ApiModelProperty(name = "purpose")
    private Integer purpose;

    @ApiModelProperty(name = "supplier")
    private String supplier;

    @ApiModelProperty(name = "isGroupPurchase")
    private Integer isGroupPurchase;

    /**
     * groupPurchasePrice stands beside isGroupPurchase, and nothing here requires one when the
     * other is set.
     */
    @ApiModelProperty(name = "groupPurchasePrice")
    private BigDecimal groupPurchasePrice;

    @ApiModelProperty(name = "issueDept")
    private String issueDept;

    @ApiModelProperty(name = "bukrs")
    private String bukrs;

    @ApiModelProperty(name = "isStoreMutex")
    private Integer isStoreMutex;

    /**
     * applicantNo and applicantName are separate strings with no link enforced between them.
     */
    @ApiModelProperty(name = "applicantNo")
    private String applicantNo;

    @ApiModelProperty(name = "applicantName")
    private String applicantName;

}
