/*
 * Describes which customers a rule covers through four filter lists (level, group and type ids,
 * plus area codes) and a list of excluded customers. Every field has a plain setter and getter
 * with no checks, so any list may be null or empty, and the meaning of either case is left to the
 * caller.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerScopeDto", description = "CustomerScopeDto")
public class CustomerScopeDto {
    /**
     * 客户等级
     */
    @ApiModelProperty(name = "levelIds", value="客户等级")
    private List<Long> levelIds;
    /**
     * 客户分组
     */
    @ApiModelProperty(name = "groupIds", value="客户分组")
    private List<Long> groupIds;
    /**
     * 客户类型
     */
    @ApiModelProperty(name = "typeIds", value="客户类型")
    private List<Long> typeIds;
    /**
     * 排除客户
     */
    @ApiModelProperty(name = "blacklist", value="黑名单客户ID（剔除客户列表）")
    private List<CustomerSimpleDto> blacklist;
    /**
     * 客户区域
     */
    @ApiModelProperty(name = "areaCodes", value="客户区域")
    private List<String> areaCodes;

    public void setLevelIds(List<Long> levelIds) {
        this.levelIds = levelIds;
    }

    public void setGroupIds(List<Long> groupIds) {
        this.groupIds = groupIds;
    }

    public void setTypeIds(List<Long> typeIds) {
        this.typeIds = typeIds;
    }

    /**
     * The exclusion list holds whole CustomerSimpleDto entries rather than bare ids, so a caller
     * that needs ids must read getCustomerId from each entry.
     */
    public void setBlacklist(List<CustomerSimpleDto> blacklist) {
        this.blacklist = blacklist;
    }

    public void setAreaCodes(List<String> areaCodes) {
        this.areaCodes = areaCodes;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Long> getLevelIds() {
        return levelIds;
    }

    public List<Long> getGroupIds() {
        return groupIds;
    }

    public List<Long> getTypeIds() {
        return typeIds;
    }

    public List<CustomerSimpleDto> getBlacklist() {
        return blacklist;
    }

    public List<String> getAreaCodes() {
        return areaCodes;
    }
}
