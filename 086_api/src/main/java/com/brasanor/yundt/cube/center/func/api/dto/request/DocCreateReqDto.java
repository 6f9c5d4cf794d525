/*
 * Carries the request for creating a document that belongs to either a domain or a scene. It holds
 * the type, the owning code, a name, a summary and the body text.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DocCreateReqDto", description = "文档创建dto")
public class DocCreateReqDto extends BaseReqDto {
    /**
     * 文档类别（1-领域文档，2-场景文档）
     */
    @ApiModelProperty(value = "文档类别：1=领域文档、2=场景文档",required = true)
    private Integer docType;
    /*
     * 领域、所属场景编码
     */
    @ApiModelProperty(value = "所属领域\\场景code",required = true)
    private String abilityGroupCode;
    /*
     * 文档名称
     */
    @ApiModelProperty(value = "文档名称",required = true)
    private  String docName;

    /*
     * 文档简介
     */
    @ApiModelProperty(value = "文档简介、摘要",required = true)
    private  String brief;

    /*
     * 文档正文
     */
    @ApiModelProperty(value = "文档正文",required = true)
    private String content;

    /**
     * docType decides how abilityGroupCode is read: with 1 it is a domain code for a domain
     * document, and with 2 it is a scene code for a scene document. The required flags here only
     * document the API; no validation annotation is present, so these setters accept null.
     */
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
