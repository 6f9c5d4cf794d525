/*
 * Query filter for convert nodes by code and name, adding these two fields to whatever BaseDto
 * provides. Both start null and change only through their setters. Nothing here checks their
 * format or combines them, so the code that reads this object decides how a null or blank value
 * filters.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>转换节点查询参数</p>
 */
@ApiModel(value = "FlwConvertNodeQueryReqDto", description = "转换节点查询参数")
public class FlwConvertNodeQueryReqDto extends BaseDto {

    @ApiModelProperty(value = "转换节点编码")
    private String convertNodeCode;

	@ApiModelProperty(value = "转换节点名称")
    private String convertNodeName;

    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }

    public String getConvertNodeName() {
        return convertNodeName;
    }

    public void setConvertNodeName(String convertNodeName) {
        this.convertNodeName = convertNodeName;
    }

}
