/*
 * Pairs a document id with an API name so that the two can be bound. Unlike the surrounding
 * request DTOs, it has no ApiModel annotation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

public class DocBindApiReqDto extends BaseReqDto {

    @ApiModelProperty(value = "场景id",required = true)
    private Long docId;

    @ApiModelProperty(value = "API名称")
    private String apiName;

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
}
