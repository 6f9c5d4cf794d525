/*
 * Request describing a settings view by id, code, name and status, per its Swagger descriptions.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingViewReqDto", description = "配置视图")
public class SettingViewReqDto extends BaseReqDto {

    /**
     * The Long id stays null until set. This class does not require it, so a request may carry a
     * code and name without any id.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "code", value = "视图编码")
    private String code;

    @ApiModelProperty(name = "name", value = "视图名称")
    private String name;

    /**
     * status is an Integer whose allowed values are not defined here.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
