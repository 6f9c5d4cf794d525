/*
 * Returns one application template together with the attributes applied to it, as a BaseDto. The
 * template is given by id, code and name, and the attributes by parallel id and name lists. All
 * fields are filled through plain setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 属性应用
 */
@ApiModel(value = "AbacAttrApplicationRespDto", description = "属性应用")
public class AbacAttrApplicationRespDto extends BaseDto {

    @ApiModelProperty(name = "appId", value = "应用模板ID")
    private Long appId;

    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    @ApiModelProperty(name = "appName", value = "应用模板名称")
    private String appName;

    /**
     * Attribute ids and names come as two separate lists. Nothing here ties their positions
     * together, so pairing an id with a name by index depends on the producer filling both lists
     * in the same order.
     */
    @ApiModelProperty(name = "attrIdList", value = "属性ID")
    private List<Long> attrIdList;

    @ApiModelProperty(name = "attrNameList", value = "属性名称")
    private List<String> attrNameList;

    /**
     * Documented as 1 for enabled and 0 for disabled. ResourceUpdateReqDto uses 2 for disabled
     * instead.
     */
    @ApiModelProperty(name = "status", value = "状态:1启用,0禁用")
    private Integer status;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<Long> getAttrIdList() {
        return attrIdList;
    }

    public void setAttrIdList(List<Long> attrIdList) {
        this.attrIdList = attrIdList;
    }

    public List<String> getAttrNameList() {
        return attrNameList;
    }

    public void setAttrNameList(List<String> attrNameList) {
        this.attrNameList = attrNameList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
