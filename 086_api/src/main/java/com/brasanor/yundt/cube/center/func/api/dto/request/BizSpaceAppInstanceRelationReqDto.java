/*
 * Links one business space, by code, to one application instance, by id; each object stands for a
 * single row of that relation. The class extends RequestDto directly rather than BaseReqDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizSpaceAppInstanceRelationReqDto",description = "业务空间-应用实例关系表Eo对象")
public class BizSpaceAppInstanceRelationReqDto  extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(value = "主键")
    private Long id;
    /**
     * 业务空间编码
     */
    @ApiModelProperty(value = "业务空间编码")
    private String bizSpaceCode;
    /**
     * 应用实例id
     */
    @ApiModelProperty(value = "应用实例id")
    private Long appInstanceId;

    /**
     * id is the key of the relation row itself and is distinct from appInstanceId, the key of the
     * linked instance; neither field has a null check.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
