/*
 * Aggregated response that combines, for one document entity, its processing nodes and its
 * status-field entries in two separate lists. Both element types come from this same package.
 * Neither list is copied or checked, so either may be null when the producer did not fill it.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "FlwActionStatusRespDto",description = "聚合查询单据实体的处理节点和状态节点返回dto")
public class FlwActionStatusRespDto extends BaseVo{

    @ApiModelProperty("处理节点列表")
    private List<FlwActionNodeRespDto> actionNodeList;

    @ApiModelProperty("状态节点列表：状态字段对应状态信息键值对")
    private List<FlwStatusFieldRespDto> fieldStatus;

    public List<FlwActionNodeRespDto> getActionNodeList() {
        return actionNodeList;
    }

    public void setActionNodeList(List<FlwActionNodeRespDto> actionNodeList) {
        this.actionNodeList = actionNodeList;
    }

    public List<FlwStatusFieldRespDto> getFieldStatus() {
        return fieldStatus;
    }

    public void setFieldStatus(List<FlwStatusFieldRespDto> fieldStatus) {
        this.fieldStatus = fieldStatus;
    }
}
