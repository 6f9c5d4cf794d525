/*
 * Answers two separate questions about a referenced benefit: whether it may be deleted and whether
 * it may be disabled. Each answer is a flag on top of BaseVo.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("引用的权益判断返回dto")
public class RightsRelationValidDto extends BaseVo {

    /**
     * Boxed Boolean: true permits the action, and null means the check did not set it.
     */
    @ApiModelProperty(name = "deleteFlag", value = "是否可以删除  true 可以删除")
    private Boolean deleteFlag;

    @ApiModelProperty(name = "disableFlag", value = "是否可以禁用  true 可以禁用")
    private Boolean disableFlag;

    public Boolean getDeleteFlag() {
        return this.deleteFlag;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Boolean getDisableFlag() {
        return this.disableFlag;
    }

    public void setDisableFlag(Boolean disableFlag) {
        this.disableFlag = disableFlag;
    }
}
