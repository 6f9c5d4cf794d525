/*
 * Carries what the business-space configuration page saves for one configuration item: its code,
 * its kind, the selected options or a direct value.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ConfigReqDto", description = "业务空间配置页面的配置项保存信息")
public class ConfigReqDto extends BaseReqDto {

    @ApiModelProperty(value = "配置项编码 包括业务参数、扩展点")
    private String code;
    /**
     * 1 marks a business parameter and 2 marks an extension point. The field may be null, and no
     * range is enforced here.
     */
    @ApiModelProperty(value = "1 业务参数 2 扩展点")
    private Integer type;
    /**
     * Holds the selected option codes. For a single-line input parameter there are no options to
     * select, and paramValue carries the value instead.
     */
    @ApiModelProperty(value = "配置项选项code")
    private List<String> configItemCodes;
    @ApiModelProperty(value = "业务参数的值, 业务参数的类型是单行//输入时，没有业务参数选项，只有业务参数的值")
    private String paramValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<String> getConfigItemCodes() {
        return configItemCodes;
    }

    public void setConfigItemCodes(List<String> configItemCodes) {
        this.configItemCodes = configItemCodes;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
