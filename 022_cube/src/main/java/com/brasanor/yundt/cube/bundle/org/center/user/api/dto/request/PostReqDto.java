/*
 * Request body for both creating and modifying a post. It adds a primary key id and a remark to
 * the PostBaseDto fields.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

import org.springframework.validation.annotation.Validated;

@Validated
@ApiModel(value = "PostReqDto", description = "岗位 （跟组织强绑定多对1，跟员工多对多）Eo对象")
public class PostReqDto extends PostBaseDto {

    /**
     * Carries no constraint, so it may be null. This matches the create case, since the same class
     * serves both add and modify.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @Size(min = 1, max = 200, message = "备注长度为1~200")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
