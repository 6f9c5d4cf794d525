/*
 * Optional filters for querying abilities: code, name, status and a legacy scene-code string. Each
 * field may be omitted.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Pattern;

@ApiModel(value = "AbilityQueryReqDto", description = "能力信息查询对象")
public class AbilityQueryReqDto extends BaseReqDto {
    @Pattern(regexp = "^\\w{1,200}$", message = "能力编码只能为字母，下划线，数字组合且长度不能超过200个字符")
    @ApiModelProperty(value = "编码")
    private String code;
    /**
     * Allows 1 to 50 characters drawn from Chinese characters in U+4E00 to U+9FA5 and ASCII
     * letters, digits and underscore. Null passes.
     */
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "能力编码只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * Has no range check; null means no status filter was supplied.
     */
    @ApiModelProperty(value = "0 禁用  1启用")
    private Integer status;
    /**
     * A single String here, whereas the create request uses List<String> for the same name.
     */
    @Deprecated
    @ApiModelProperty(value = "关联列表，已废弃，不做处理")
    private String sceneCodes;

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

    public String getSceneCodes() {
        return sceneCodes;
    }

    public void setSceneCodes(String sceneCodes) {
        this.sceneCodes = sceneCodes;
    }
}
