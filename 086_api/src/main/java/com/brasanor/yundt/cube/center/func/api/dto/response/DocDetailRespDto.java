/*
 * Detail view of one document: id, category, owning group code, title, brief, full content,
 * listing status and the APIs it lists. It extends BaseRespDto from this package, and all
 * accessors simply read or replace fields.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "DocDetailRespDto", description = "文档详情dto")
public class DocDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * Documented as 1 for a domain document and 2 for a scene document; abilityGroupCode then
     * holds the domain or the scene code to match.
     */
    @ApiModelProperty(name = "docType", value = "文档类别：1=领域文档、2=场景文档")
    private Integer docType;

    @ApiModelProperty(name = "abilityGroupCode", value = "所属领域\\场景code")
    private String abilityGroupCode;

    @ApiModelProperty(name = "docName", value = "文档名称")
    private String docName;

    @ApiModelProperty(name = "brief", value = "文档简介、摘要")
    private String brief;

    /**
     * content carries the full body beside brief; neither is length-checked here.
     */
    @ApiModelProperty(name = "content", value = "文档正文")
    private String content;

    /**
     * Documented as 0 for off the shelf and 1 for on the shelf; null when unset.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    /**
     * Null until set; the docs tie it to scene documents, but nothing here enforces that pairing
     * with docType.
     */
    @ApiModelProperty(name = "apiRespDtos", value = "场景所用API清单")
    private List<ApiRespDto> apiRespDtos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public List<ApiRespDto> getApiRespDtos() {
        return apiRespDtos;
    }

    public void setApiRespDtos(List<ApiRespDto> apiRespDtos) {
        this.apiRespDtos = apiRespDtos;
    }
}
