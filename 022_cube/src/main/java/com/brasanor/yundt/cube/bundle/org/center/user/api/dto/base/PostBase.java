/*
 * Holds a post's code and name together with the code and name of its organization.
 * PostPagerRespDto extends it with id, status, employee count and creation time, so fields added
 * here also appear in that page result.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PostBase", description = "岗位基础信息")
public class PostBase {

    @ApiModelProperty(name = "code", value = "岗位编码")
    private String code;

    @ApiModelProperty(name = "name", value = "岗位名称")
    private String name;

    /**
     * orgCode and orgName are stored independently, and this class does not enforce any link
     * between the two.
     */
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
