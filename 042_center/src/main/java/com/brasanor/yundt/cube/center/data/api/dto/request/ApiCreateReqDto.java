/*
 * Holds the fields a client sends to create a document: its type, ability group code, name, brief,
 * body and shelf status. It also carries the extension, instance ID and tenant ID it inherits from
 * BaseReqDto. The required flags on the Swagger annotations only mark fields in the generated
 * docs. Nothing in this class checks them, so any field may arrive null.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 文档创建dto
 */
@ApiModel(value = "DocCreateReqDto", description = "文档创建dto")
public class ApiCreateReqDto extends BaseReqDto {

    /**
     * 文档类别：1=领域文档、2=场景文档
     */
    @ApiModelProperty(name = "docType", value = "文档类别：1=领域文档、2=场景文档", required = true)
    private Integer docType;

    /**
     * 能力分类编码
     */
    @ApiModelProperty(name = "abilityGroupCode", value = "能力分类编码", required = true)
    private String abilityGroupCode;
    /**
     * 文档名称
     */
    @ApiModelProperty(name = "docName", value = "文档名称", required = true)
    private String docName;
    /**
     * 文档简介
     */
    @ApiModelProperty(name = "brief", value = "文档简介")
    private String brief;
    /**
     * 文档正文
     */
    @ApiModelProperty(name = "content", value = "文档正文")
    private String content;
    /**
     * 状态：0=下架、1=上架
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    public Integer getDocType() {
        return docType;
    }

    /**
     * Any Integer is accepted here, and no range check is made against the two values the field
     * comment lists.
     */
    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * The status is boxed, so an omitted value stays null instead of defaulting to 0, which would
     * read as off-shelf.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
