/*
 * Item restriction for rebate use, reduced to a blacklist of items the rule excludes. The
 * accessors store and return the list reference unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.api.modle.use;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class RebateItemRule {

    @ApiModelProperty(name = "blacklistItems",value = "商品黑名单")
    private List<ItemBaseDto> blacklistItems;

    public List<ItemBaseDto> getBlacklistItems() {
        return blacklistItems;
    }

    public void setBlacklistItems(List<ItemBaseDto> blacklistItems) {
        this.blacklistItems = blacklistItems;
    }
}
