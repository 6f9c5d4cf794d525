/*
 * Response model for the employee-to-post tree listing: each instance is one employee with the
 * inherited employee fields, plus a phone number, a nickname and the posts assigned to that
 * employee. It is a plain mutable bean with no validation, so any field may be null.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.EmployeeBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "EmployeePostPagerRespDto", description = "员工-岗位结构树分页响应对象")
public class EmployeePostPagerRespDto extends EmployeeBaseDto {

    @ApiModelProperty(name = "phone", value = "手机号码")
    private String phone;

    @ApiModelProperty(name = "nickName", value = "花名")
    private String nickName;

    @ApiModelProperty(name = "posts", value = "岗位")
    private List<PostBase> posts;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<PostBase> getPosts() {
        return posts;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPosts.
     */
    public void setPosts(List<PostBase> posts) {
        this.posts = posts;
    }
}
