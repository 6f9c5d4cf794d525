/*
 * Names a set of items by id, with a type code saying which kind of id the list holds.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "SpecifyItem", description = "SpecifyItem")
public class SpecifyItem {
    @ApiModelProperty(name = "item", value = "")
    private List<Long> item;

    /**
     * specify_type is documented as 1 when item holds spu ids and 2 when it holds sku ids; nothing
     * here checks that the list matches the code.
     */
    @ApiModelProperty(name = "specify_type", value = "1:按spu,2:按sku,如果是指为spu，则下面item存储是spuid,如果指定为sku,则储存是skuid")
    private Integer specify_type;

    public void setItem(final List<Long> item) {
        this.item = item;
    }

    public void setSpecify_type(final Integer specify_type) {
        this.specify_type = specify_type;
    }

    public List<Long> getItem() {
        return item;
    }

    public Integer getSpecify_type() {
        return specify_type;
    }
}
