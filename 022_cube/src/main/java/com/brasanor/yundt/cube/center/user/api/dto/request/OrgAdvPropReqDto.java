/*
 * Request body that sets one organization property on a business unit. The property is chosen by
 * propId and funcTypeCode. Its value comes either as plain strings in value or as key/value
 * entries in items. Both lists are kept as the caller sets them and may be null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrgAdvPropReqDto", description = "组织业务单元的组织属性请求dto")
public class OrgAdvPropReqDto extends BaseVo {

    @ApiModelProperty("组织属性id")
    private Long propId;

    @ApiModelProperty("组织职能类型Code")
    private String funcTypeCode;

    /**
     * A list, so one request can carry several values for one property.
     */
    @ApiModelProperty("组织属性值")
    private List<String> value;

    @ApiModelProperty("组织属性键值对")
    private List<OrgPropertyItemDto> items;

    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    public String getFuncTypeCode() {
        return funcTypeCode;
    }

    public void setFuncTypeCode(String funcTypeCode) {
        this.funcTypeCode = funcTypeCode;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public List<OrgPropertyItemDto> getItems() {
        return items;
    }

    public void setItems(List<OrgPropertyItemDto> items) {
        this.items = items;
    }
}
