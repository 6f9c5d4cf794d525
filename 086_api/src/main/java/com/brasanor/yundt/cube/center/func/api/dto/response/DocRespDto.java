/*
 * Describes one document in a query result, on top of the shared response base fields. It gives
 * the document's name, the names of its scenario and domain, how many APIs are related to it, and
 * whether it is listed.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 文档信息查询结果dto
 *
 */
@ApiModel(value = "DocRespDto", description = "文档查询结果dto")
public class DocRespDto extends BaseRespDto {

    @ApiModelProperty("id")
    private Long id;

    /**
     * Stored as a boxed Integer, so it is null until a count is set, and unboxing it without a
     * check can throw.
     */
    @ApiModelProperty("关联api数量")
    private Integer relateNum;

    @ApiModelProperty("所属场景名称")
    private String scenario;

    @ApiModelProperty("所属领域名称")
    private String realmName;

    @ApiModelProperty("文档名称")
    private String docName;

    /**
     * Stored as a boxed Integer, so besides the two documented values it can also be null; compare
     * with equals rather than ==.
     */
    @ApiModelProperty("状态：0=下架、1=上架")
    private Integer status;

    public Integer getRelateNum() {
        return relateNum;
    }

    public void setRelateNum(Integer relateNum) {
        this.relateNum = relateNum;
    }

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public String getRealmName() {
        return realmName;
    }

    public void setRealmName(String realmName) {
        this.realmName = realmName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
