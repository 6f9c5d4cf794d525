/*
 * Links one shop's back-end category to a freight template, with a number used to order such
 * links. Fields are nullable wrappers that are set and read directly.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopDirFreightDto", description = "店铺后台类目与运费模板关系")
public class ShopDirFreightDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Held as a String, while the shop and template ids are Long, so callers must not assume the
     * category id is numeric.
     */
    @ApiModelProperty(name = "backParentDirId", value = "后台类目id")
    private String backParentDirId;

    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    /**
     * An Integer, so it can be null when no order is given. The class does not sort anything
     * itself.
     */
    @ApiModelProperty(name = "num", value = "排序")
    private Integer num;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getBackParentDirId() {
        return backParentDirId;
    }

    public void setBackParentDirId(String backParentDirId) {
        this.backParentDirId = backParentDirId;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
