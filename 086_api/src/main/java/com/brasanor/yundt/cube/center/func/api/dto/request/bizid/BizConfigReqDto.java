/*
 * Request body that sets configuration values of a business parameter (type 1) or an extension
 * point (type 2) under a business space and identity. Bean validation requires a non-null type, a
 * non-blank code and a values list with at least one element. Type itself is not range-checked
 * here, so a 3 passes validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizid;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value="BizConfigReqDto",description="设置业务空间和业务身份下的配置项")
public class BizConfigReqDto extends RequestDto {

    /**
     * 类型：1是业务参数,2是扩展点
     */
    @NotNull(message = "type类型不能为null")
    @ApiModelProperty(name="type",value="type类型：1是业务参数,2是扩展点")
    private Integer type;

    /**
     * 业务参数code或扩展点code
     */
    @NotBlank(message = "业务参数code或扩展点code")
    @ApiModelProperty(name="code",value="业务参数code或扩展点code")
    private String code;

    /**
     * 配置值
     */
    @NotNull(message = "配置值不能为空")
    @Size(min = 1, message = "配置值不能为空")
    @ApiModelProperty(name="values",value="配置值")
    private List<String> values;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this DTO.
     */
    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
