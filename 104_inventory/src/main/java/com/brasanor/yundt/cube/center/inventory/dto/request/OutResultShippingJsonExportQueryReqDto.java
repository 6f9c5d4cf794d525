/*
 * Serializable holder of three string lists (document numbers, related numbers and external order
 * numbers), each exposed through a plain getter and setter with no validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 出入库结果单导出查询DTO
 */
@ApiModel(value ="OutResultShippingJsonExportQueryReqDto", description ="出入库结果单导出查询DTO")
public class OutResultShippingJsonExportQueryReqDto implements Serializable {

    /**
     * 出入库结果单单号集合
     */
    @ApiModelProperty(name = "documentNoList", value = "出入库结果单单号集合")
    private List<String> documentNoList;
    /**
     * 出入库结果单关联单号集合
     */
    @ApiModelProperty(name = "relevanceNoList", value = "出入库结果单关联单号集合")
    private List<String> relevanceNoList;

    /**
     * 出入库结果单外部单号集合
     */
    @ApiModelProperty(name = "externalOrderNoList", value = "出入库结果单外部单号集合")
    private List<String> externalOrderNoList;

    /**
     * Returns null until the setter is called, since the field has no initializer.
     */
    public List<String> getDocumentNoList() {
        return documentNoList;
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list show through the
     * getter.
     */
    public void setDocumentNoList(List<String> documentNoList) {
        this.documentNoList = documentNoList;
    }

    public List<String> getRelevanceNoList() {
        return relevanceNoList;
    }

    public void setRelevanceNoList(List<String> relevanceNoList) {
        this.relevanceNoList = relevanceNoList;
    }

    /**
     * Like the other lists, this one is null unless set, and null or empty lists are both
     * accepted.
     */
    public List<String> getExternalOrderNoList() {
        return externalOrderNoList;
    }

    public void setExternalOrderNoList(List<String> externalOrderNoList) {
        this.externalOrderNoList = externalOrderNoList;
    }
}
