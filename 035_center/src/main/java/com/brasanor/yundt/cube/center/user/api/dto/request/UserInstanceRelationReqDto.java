/*
 * Associates one user with a list of application instance ids, and carries an extension value
 * alongside them.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "UserInstanceRelationReqDto", description = "用户与应用关联请求dto")
public class UserInstanceRelationReqDto extends BaseVo {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "instanceIds", value = "应用id列表")
    private List<Long> instanceIds;

    /**
     * Holds a single free-form string, unlike the Map-typed extFields used by other user requests,
     * so its format is agreed with the consumer.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<Long> getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(List<Long> instanceIds) {
        this.instanceIds = instanceIds;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
