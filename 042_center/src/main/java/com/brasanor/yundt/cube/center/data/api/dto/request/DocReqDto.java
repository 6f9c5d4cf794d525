/*
 * Holds every document field, from id and type through content and shelf status. It extends
 * RequestDto, not BaseReqDto like the other requests in this package. Unlike DocCreateReqDto, it
 * also carries the id, the group name and the status, so it can hold a whole document record. The
 * accessors are plain, and no annotation here marks a field required.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="DocReqDto", description="领域场景文档Eo对象")
public class DocReqDto extends RequestDto {

    /**
     * Primary key of the document. It has no NotNull constraint, so a null id passes through this
     * class.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "docType", value = "文档类别：1=领域文档、2=场景文档")
    private Integer docType;

    @ApiModelProperty(name = "abilityGroupCode", value = "能力分类编码")
    private String abilityGroupCode;

    @ApiModelProperty(name = "abilityGroupName", value = "能力分类编码")
    private String abilityGroupName;

    @ApiModelProperty(name = "docName", value = "文档名称")
    private String docName;

    @ApiModelProperty(name = "brief", value = "文档简介")
    private String brief;

    @ApiModelProperty(name = "content", value = "文档正文")
    private String content;

    /**
     * Shelf status, where 0 means off and 1 means on. Because it is an Integer, it can be null,
     * which is distinct from 0.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }
    public Integer getDocType() {
        return docType;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }
    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupName(String abilityGroupName) {
        this.abilityGroupName = abilityGroupName;
    }
    public String getAbilityGroupName() {
        return abilityGroupName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }
    public String getDocName() {
        return docName;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }
    public String getBrief() {
        return brief;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getStatus() {
        return status;
    }

}
