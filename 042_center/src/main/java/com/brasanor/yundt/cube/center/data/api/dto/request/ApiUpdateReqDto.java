/*
 * Carries the editable parts of a document for an update: ability group code, name, brief and
 * body, plus the inherited BaseReqDto fields. It has no document type or status field, so those
 * can't be changed through this object, and none of its fields is marked required.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 文档更新dto
 */
@ApiModel(value = "DocCreateReqDto", description = "文档创建dto")
public class ApiUpdateReqDto extends BaseReqDto {

    /**
     * 能力分类编码
     */
    @ApiModelProperty(name = "abilityGroupCode", value = "能力分类编码")
    private String abilityGroupCode;
    /**
     * 文档名称
     */
    @ApiModelProperty(name = "docName", value = "文档名称")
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

    /**
     * Null content is stored as given; whether null means "leave unchanged" is decided by the code
     * that reads this object.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
