/*
 * Returns an ability group to the client: its type, parent code, code, name, status, sort
 * position, remark and domain, on top of whatever BaseVo contributes. Every field is a boxed or
 * reference type, so any of them can come back null, and a missing sort or status is not the same
 * as 0.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityGroupRespDto")
public class AbilityGroupRespDto extends BaseVo {

    @ApiModelProperty("type")
    private Integer type;

    /**
     * A code, not an id, holding whatever the server set; this class does not check that it names
     * an existing group.
     */
    @ApiModelProperty("parentCode")
    private String parentCode;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("sort")
    private Integer sort;

    @ApiModelProperty("remark")
    private String remark;

    /**
     * Free text with no format declared here.
     */
    @ApiModelProperty("domain")
    private String domain;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
