package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 满赠-促销设置
 * </p>
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "FullGiftPromotionSettingDto", description = "传输对象")
public class FullGiftPromotionSettingDto extends CanExtensionDto<FullGiftPromotionSettingDtoExtension> {
    /**
     * 满赠ID
     */
    @ApiModelProperty(name = "fullGiftId", value = "满赠ID")
    private Long fullGiftId;

    /**
     * 促销条件,1-满，2-每满
     */
    @ApiModelProperty(name = "conditions", value = "促销条件,1-满，2-每满")
    private Integer conditions;

    /**
     * 促销条件数量
     */
    @ApiModelProperty(name = "num", value = "促销条件数量")
    private Integer num;

    /**
     * 价格条件单位
     */
    @ApiModelProperty(name = "conditionsUnit", value = "价格条件单位")
    private Integer conditionsUnit;

    /**
     * 赠送类型，1-赠品
     */
    @ApiModelProperty(name = "giftType", value = "赠送类型，1-赠品")
    private Integer giftType;

    /**
     * 赠送数量
     */
    @ApiModelProperty(name = "giftNum", value = "赠送数量")
    private Integer giftNum;

    /**
     * 赠送名称
     */
    @ApiModelProperty(name = "giftName", value = "赠送名称")
    private String giftName;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * SKU编码
     */
    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    /**
     * 活动库存
     */
    @ApiModelProperty(name = "activityStock", value = "活动库存")
    private Integer activityStock;

}
