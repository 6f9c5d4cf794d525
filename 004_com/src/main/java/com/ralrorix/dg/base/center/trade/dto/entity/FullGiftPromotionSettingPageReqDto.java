/*
 * Carries the query criteria for a paged lookup of full-gift promotion settings, with the same ten
 * fields as FullGiftPromotionSettingDto but no extension object. It extends BasePageDto, and
 * Lombok generates accessors and both constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "FullGiftPromotionSettingPageReqDto", description = "分页查询对象")
public class FullGiftPromotionSettingPageReqDto extends BasePageDto {
    @ApiModelProperty(name = "fullGiftId", value = "满赠ID")
    private Long fullGiftId;

    /**
     * Holds only the condition code, 1 or 2 per the annotation, while num holds the accompanying
     * quantity, so the two are read together.
     */
    @ApiModelProperty(name = "conditions", value = "促销条件,1-满，2-每满")
    private Integer conditions;

    @ApiModelProperty(name = "num", value = "促销条件数量")
    private Integer num;

    @ApiModelProperty(name = "conditionsUnit", value = "价格条件单位")
    private Integer conditionsUnit;

    @ApiModelProperty(name = "giftType", value = "赠送类型，1-赠品")
    private Integer giftType;

    @ApiModelProperty(name = "giftNum", value = "赠送数量")
    private Integer giftNum;

    @ApiModelProperty(name = "giftName", value = "赠送名称")
    private String giftName;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "activityStock", value = "活动库存")
    private Integer activityStock;

}
