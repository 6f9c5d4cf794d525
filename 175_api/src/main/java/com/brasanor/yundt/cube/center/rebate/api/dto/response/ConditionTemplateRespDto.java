/*
 * Returns a minimal view of a condition template: only its id and creation time, both nullable,
 * with plain getters and setters.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

/**
 * ConditionTemplateRespDto
 */
@ApiModel(value = "ConditionTemplateRespDto", description = "ConditionTemplateRespDto")
public class ConditionTemplateRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this
     * object.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
