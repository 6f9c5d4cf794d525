/*
 * Request for creating status nodes tied to one document type: a single docType string plus a list
 * of FlwStatusDto entries. FlwStatusDto is not imported, so it resolves from this same package.
 * The list is stored by reference and may be null or empty, since nothing here checks it.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "FlwStatusCreateReqDto", description = "状态节点请求DTO")
public class FlwStatusCreateReqDto extends BaseDto {

    @ApiModelProperty(value = "关联的单据类型,\u00a0采用\u00a0领域+单据两级编码")
    private String docType;
    @ApiModelProperty(value = "状态节点列表")
    private List<FlwStatusDto> flwStatusDtos;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public List<FlwStatusDto> getFlwStatusDtos() {
        return flwStatusDtos;
    }

    public void setFlwStatusDtos(List<FlwStatusDto> flwStatusDtos) {
        this.flwStatusDtos = flwStatusDtos;
    }
}
