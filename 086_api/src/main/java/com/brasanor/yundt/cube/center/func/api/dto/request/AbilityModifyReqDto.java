/*
 * Carries the editable fields of one ability, with code as its only key field: a new name, status
 * and remark, and the list of scene codes it is linked to.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityModifyReqDto")
public class AbilityModifyReqDto extends BaseReqDto {

    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    /**
     * sceneCodes is a List, so order and duplicates are kept as sent. Null and an empty list are
     * distinct values, and this class does not say which of them clears the links.
     */
    @ApiModelProperty("sceneCodes")
    private List<String> sceneCodes;

    @ApiModelProperty("remark")
    private String remark;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public List<String> getSceneCodes() {
        return sceneCodes;
    }

    public void setSceneCodes(List<String> sceneCodes) {
        this.sceneCodes = sceneCodes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
