/*
 * Filter criteria for listing domain or scene documents: a document type, plus an optional name,
 * domain code, scene code and shelf status. The accessors store and return values as given, and
 * this class checks no field.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DocQueryReqDto", description = "文档查询dto")
public class DocQueryReqDto extends BaseReqDto {
    /**
     * This field is marked required only in the API docs. A null value fails nothing here, so the
     * caller must handle a missing type.
     */
    @ApiModelProperty(name = "docType", value = "文档类别：1=领域文档、2=场景文档", required = true)
    private Integer docType;

    @ApiModelProperty(name = "docName", value = "文档名称")
    private String docName;

    @ApiModelProperty(name = "filedCode", value = "所属领域code")
    private String filedCode;

    @ApiModelProperty(name = "sceneCode", value = "所属场景code")
    private String sceneCode;

    /**
     * 0 means off shelf and 1 means on shelf, the same coding ShelfStatusReqDto uses.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getFiledCode() {
        return filedCode;
    }

    public void setFiledCode(String filedCode) {
        this.filedCode = filedCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
