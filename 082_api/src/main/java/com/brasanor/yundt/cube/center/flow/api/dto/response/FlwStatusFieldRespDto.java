/*
 * Groups one status field of a document entity with its display name, color and the list of status
 * details under it, as returned by an aggregate query of status nodes per the model description.
 * It extends BaseVo rather than the BaseDto used by the sibling DTOs and has only plain accessors.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="FlwStatusFieldRespDto",description="聚合查询单据实体的状态节点返回dto")
public class FlwStatusFieldRespDto extends BaseVo {

    @ApiModelProperty(value = "状态字段")
    private String statusField;

    @ApiModelProperty(value = "状态字段中文名称")
    private String statusFieldName;

    @ApiModelProperty(value = "状态字段颜色")
    private String statusFieldColor;

    /**
     * Each detail belongs to the field above; the list is stored as passed in and stays null until
     * set.
     */
    @ApiModelProperty(value = "状态的详情")
    private List<FlwStatusDetailDto> statusDetails;

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getStatusFieldName() {
        return statusFieldName;
    }

    public void setStatusFieldName(String statusFieldName) {
        this.statusFieldName = statusFieldName;
    }

    public List<FlwStatusDetailDto> getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(List<FlwStatusDetailDto> statusDetails) {
        this.statusDetails = statusDetails;
    }

    public String getStatusFieldColor() {
        return statusFieldColor;
    }

    public void setStatusFieldColor(String statusFieldColor) {
        this.statusFieldColor = statusFieldColor;
    }
}
