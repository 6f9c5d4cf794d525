/*
 * Summarises one share group by its leader's name and id and a member count, with plain accessors
 * and no validation.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import io.swagger.annotations.ApiModelProperty;

public class ActivityShareLinkGroupDto {

    @ApiModelProperty("社群组长名称")
    private String name;

    @ApiModelProperty("社群组长id")
    private Long groupPersonId;

    /**
     * Boxed Integer, so null (never set) is distinct from zero. Nothing here ties it to an actual
     * list of members.
     */
    @ApiModelProperty("社群人数")
    private Integer count;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getGroupPersonId() {
        return groupPersonId;
    }

    public void setGroupPersonId(Long groupPersonId) {
        this.groupPersonId = groupPersonId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
