/*
 * Carries the shared fields of a B2B promotion activity: identity, time window, shop and
 * organization, promotion method and value, item and customer scopes with blacklists, mall types,
 * exclusion relations and a tag. It can be built empty or filled from an ActivityRespDto by
 * copying bean properties, and Lombok generates the setters that the copy writes through.
 * CouponTemplateTobDto adds its coupon fields on top of these.
 */
package com.brasanor.yundt.module.marketing.api.common;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.ActivityRelationDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.beans.BeanUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * ToB活动基础dto
 */
@Data
@ApiModel(value = "BaseActivityTobDto", description = "ToB活动基础dto")
public class BaseActivityTobDto implements java.io.Serializable {

    @ApiModelProperty(name = "id", value = "活动ID")
    private Long id;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    @ApiModelProperty(name = "beginTime", value = "活动开始时间")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "活动结束时间")
    private Date endTime;

    @ApiModelProperty(name = "preheatStartTime", value = "预热开始时间")
    private Date preheatStartTime;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * organizationIds is a separate list from organizationId, and nothing here keeps the single id
     * inside the list.
     */
    @ApiModelProperty(name = "organizationIds", value = "上级组织ID")
    private List<Long> organizationIds;

    /**
     * Only the codes 1 and 2 are described, but the Integer accepts any value or null.
     */
    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    @ApiModelProperty(name = "promotionValue", value = "促销值")
    private BigDecimal promotionValue;

    @ApiModelProperty(name = "brandIds", value = "品牌ID")
    private List<Long> brandIds;

    @ApiModelProperty(name = "dirIds", value = "类目ID")
    private List<Long> dirIds;

    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<ApplicableActivityItemDto> activityItems;

    @ApiModelProperty(name = "blackItems", value = "黑名单商品")
    private List<BlackItemSkuDto> blackItems;

    /**
     * Nothing here clears or checks the customer lists against selectCustomer.
     */
    @ApiModelProperty(name = "selectCustomer", value = "适用客户：0不限，1指定客户")
    private Integer selectCustomer;

    @ApiModelProperty(name = "activityCustomers", value = "活动客户")
    private List<ActivityCustomerDto> activityCustomers;

    @ApiModelProperty(name = "blackCustomers", value = "黑名单客户")
    private List<ActivityCustomerDto> blackCustomers;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型ID")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域编码")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组ID")
    private List<Long> customerGroupIds;

    @ApiModelProperty(name = "mallTypes", value = "适用商城")
    private List<Integer> mallTypes;

    @ApiModelProperty(name = "activityRelations", value = "活动互斥关系")
    private List<ActivityRelationDto> activityRelations;

    @ApiModelProperty(name = "dBActivityFlag", value = "是否店铺活动")
    private Boolean dBActivityFlag;

    @ApiModelProperty(name = "tag", value = "活动标签")
    private String tag;

    /**
     * This constructor has to be written out, because declaring the copying constructor removes
     * Java's implicit default one. CouponTemplateTobDto's implicit constructor calls this one, so
     * that subclass would not compile without it.
     */
    public BaseActivityTobDto() {
    }

    /**
     * Spring's BeanUtils.copyProperties copies each source property that has a getter into the
     * same-named setter here when the types are assignable. Properties missing on either side stay
     * null, and a null activityDto throws IllegalArgumentException. For example, a source id of 5
     * lands in id.
     */
    public BaseActivityTobDto(ActivityRespDto activityDto) {
        BeanUtils.copyProperties(activityDto, this);
    }
}
