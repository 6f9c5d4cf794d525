/*
 * Carries one bulk member-import request: a list of parsed member rows, plus the tenant and
 * instance they belong to, the name recorded as updater, and a switch that decides what happens to
 * rows that duplicate existing members. The class only holds values, with plain getters and
 * setters and no checks. Whatever reads it must handle null fields itself, including a null or
 * empty row list.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MemberImportReqDto",description = "会员导入数据信息dto")
public class MemberImportReqDto extends BaseVo {

    /**
     * Boxed Boolean, so it has three states: true, false or unset (null).
     */
    @ApiModelProperty(name = "isExternal",value = "是否第三方扩展")
    private Boolean isExternal;

    /**
     * Per its annotation, 0 leaves duplicate members unchanged and 1 overwrites them. It is an
     * Integer, so null is possible, and nothing here limits it to those two values.
     */
    @ApiModelProperty(name = "type",value = "0重复不更新，1重复更新")
    private Integer type;

    @ApiModelProperty(name = "tenantId",value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId",value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "updatePerson",value = "修改人")
    private String updatePerson;

    @ApiModelProperty(name = "memberInfoExcelReqDtoList",value = "导入的会员数据集合")
    private List<MemberInfoExcelReqDto> memberInfoExcelReqDtoList;

    /**
     * The accessor pair is getExternal/setExternal, so JavaBeans introspection names the property
     * "external", not the field name isExternal used in the annotation.
     */
    public Boolean getExternal() {
        return isExternal;
    }

    public void setExternal(Boolean external) {
        isExternal = external;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public List<MemberInfoExcelReqDto> getMemberInfoExcelReqDtoList() {
        return memberInfoExcelReqDtoList;
    }

    public void setMemberInfoExcelReqDtoList(List<MemberInfoExcelReqDto> memberInfoExcelReqDtoList) {
        this.memberInfoExcelReqDtoList = memberInfoExcelReqDtoList;
    }
}
