/*
 * Groups the saved configuration values of one capability on the business space configuration
 * page: code names the capability and configList holds one ConfigReqDto per setting. It extends
 * BaseVo instead of the BaseReqDto used by most request classes here.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizSpaceAbilityDto",description = "业务空间配置页面的能力信息")
public class BizSpaceAbilityDto extends BaseVo {

    // 能力编码
    @ApiModelProperty(value = "能力code")
    private String code;

    @ApiModelProperty(value = "配置项保存信息列表")
    private List<ConfigReqDto> configList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ConfigReqDto> getConfigList() {
        return configList;
    }

    public void setConfigList(List<ConfigReqDto> configList) {
        this.configList = configList;
    }
}
