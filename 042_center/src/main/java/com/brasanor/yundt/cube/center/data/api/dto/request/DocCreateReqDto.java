/*
 * Carries the fields a client sends to create a domain or scene document. It holds no logic: each
 * setter stores its value unchanged and each getter returns it. The Swagger annotations only
 * describe the request in the generated API docs.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DocCreateReqDto", description = "文档创建dto")
public class DocCreateReqDto extends BaseReqDto {

    /**
     * required = true here and below only marks the field as required in the API docs. Nothing in
     * this class rejects a null value, so the caller must check for one.
     */
    @ApiModelProperty(name = "docType", value = "文档类别：1=领域文档、2=场景文档",required = true)
    private Integer docType;

    /**
     * Per the property text, this one field holds either a domain code or a scene code.
     */
    @ApiModelProperty(name = "abilityGroupCode", value = "所属领域\\场景code",required = true)
    private String abilityGroupCode;

    @ApiModelProperty(name = "docName", value = "文档名称",required = true)
    private String docName;

    @ApiModelProperty(name = "brief", value = "文档简介、摘要",required = true)
    private String brief;

    @ApiModelProperty(name = "content", value = "文档正文",required = true)
    private String content;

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
}
