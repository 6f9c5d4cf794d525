/*
 * Selects which settings to list by giving a code and the kind of thing that code names.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ConfigOverviewReqDto", description = "根据业务空间code、场景code、能力code查询配置项")
public class ConfigOverviewReqDto extends BaseReqDto {

    @ApiModelProperty(value = "业务空间code 或 场景code 或 能力code；不传默认查询全部")
    private String code;

    /**
     * Has meaning only together with code. The accepted values are described as bizSpace, scene
     * and ability, but this class does not check them.
     */
    @ApiModelProperty(value = "code的类型：bizSpace、scene、ability；不能单独使用，与code搭配使用")
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
