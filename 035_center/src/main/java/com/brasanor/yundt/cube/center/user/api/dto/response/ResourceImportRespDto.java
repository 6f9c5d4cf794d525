/*
 * Reports the outcome of a resource import as a result code and message, optionally with the
 * resource data. The import request DTO is reused as the element type for that data.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ResourceImportRespDto", description = "资源导入返回dto")
public class ResourceImportRespDto extends RequestDto {

    @ApiModelProperty("导入结果")
    private String resultCode;

    @ApiModelProperty("导入结果信息")
    private String resultMsg;

    @ApiModelProperty("资源数据")
    private List<ResourceImportReqDto> data;

    /**
     * Used when there is no data to return; data stays null. With only these two constructors Java
     * supplies no no-argument one.
     */
    public ResourceImportRespDto(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    /**
     * Stores the given list reference directly, so later changes to the list show in this
     * response.
     */
    public ResourceImportRespDto(String resultCode, String resultMsg, List<ResourceImportReqDto> data) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.data = data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<ResourceImportReqDto> getData() {
        return data;
    }

    public void setData(List<ResourceImportReqDto> data) {
        this.data = data;
    }
}
