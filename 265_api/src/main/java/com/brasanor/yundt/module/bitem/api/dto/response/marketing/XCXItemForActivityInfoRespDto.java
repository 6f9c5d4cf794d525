/*
 * Extends the item activity response with the rule description lines, the promotion method and the
 * applicable-item selection type. One object therefore carries both the inherited activity, stock
 * and item fields and these three, all as plain accessors with no logic.
 */
package com.brasanor.yundt.module.bitem.api.dto.response.marketing;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="XCXItemForActivityInfoRespDto",description="活动响应dto")
public class XCXItemForActivityInfoRespDto extends ItemActivityInfoRespDto {

    @ApiModelProperty("活动规则")
    private List<String> fullRuleDec;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    /**
     * Codes 0, 1 and 2 follow the annotation; the field is null until set, and no value is
     * checked.
     */
    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类，")
    private Integer selectType;

    public List<String> getFullRuleDec() {
        return fullRuleDec;
    }

    public void setFullRuleDec(List<String> fullRuleDec) {
        this.fullRuleDec = fullRuleDec;
    }

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }
}
