/*
 * Update request for an existing coupon template selected by id. It carries validity, remark and
 * rule text, shop and item scope lists, catalog ids and a money-off setting held as a string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateUpdateExtReqDto", description = "CouponTemplateUpdateExtReqDto")
@Data
public class CouponTemplateUpdateExtReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "validityType")
    private Integer validityType;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "ruleExplain")
    private String ruleExplain;

    @ApiModelProperty(name = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "dynamicDate")
    private String dynamicDate;

    @ApiModelProperty(name = "shopType")
    private Integer shopType;

    /**
     * shopRangeType is a string, while shopType is an Integer code.
     */
    @ApiModelProperty(name = "shopRangeType")
    private String shopRangeType;

    /**
     * shopList, itemList and brandList are List<Object>, so any element type is accepted and
     * readers must cast. catalogIds is the only list typed with Long elements.
     */
    @ApiModelProperty(name = "shopList")
    private List<Object> shopList;

    @ApiModelProperty(name = "itemList")
    private List<Object> itemList;

    @ApiModelProperty(name = "catalogIds")
    private List<Long> catalogIds;

    @ApiModelProperty(name = "brandList")
    private List<Object> brandList;

    /**
     * Despite its name, couponMoneyOffDto is a String, so any structured value has to be passed as
     * text.
     */
    @ApiModelProperty(name = "couponMoneyOffDto")
    private String couponMoneyOffDto;

}
