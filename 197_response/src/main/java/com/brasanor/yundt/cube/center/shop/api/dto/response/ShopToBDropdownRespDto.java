/*
 * One option of a shop dropdown, held as a key and label pair.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopToBDropdownRespDto", description = "店铺下拉列表响应dto")
public class ShopToBDropdownRespDto {

    /**
     * Going by the annotations, key holds the id and label the display name; the generic field
     * names leave the meaning to whoever fills them.
     */
    @ApiModelProperty(name = "key", value = "id")
    private Long key;

    @ApiModelProperty(name = "label", value = "名称")
    private String label;

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
