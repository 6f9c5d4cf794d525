/*
 * Input for creating a document attached to an ability group, with its type, name, text and shelf
 * status. No field has a validation constraint.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger model name is DocCreateReqDto, so generated docs list the class under that name, not
 * ApiCreateReqDto.
 */
@ApiModel(value = "DocCreateReqDto", description = "文档创建dto")
public class ApiCreateReqDto extends BaseReqDto {

    @ApiModelProperty(value = "文档类别：1=领域文档、2=场景文档", required = true)
    private Integer docType;

    /**
     * Like docName, it is documented as required but can arrive null or empty.
     */
    @ApiModelProperty(value = "能力分类编码", required = true)
    private String abilityGroupCode;

    @ApiModelProperty(value = "文档名称", required = true)
    private String docName;

    @ApiModelProperty(value = "文档简介")
    private String brief;

    /**
     * Has no length limit, so the full body text is held as one string.
     */
    @ApiModelProperty(value = "文档正文")
    private String content;

    /**
     * Any integer or null is accepted; no constraint restricts it to 0 or 1.
     */
    @ApiModelProperty(value = "状态：0=下架、1=上架")
    private Integer status;

    public Integer getDocType() {
        return docType;
    }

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

    public void setStatus(Integer status) {
        this.status = status;
    }
}
