/*
 * Carries the config entries to set for one pair of business space and business identity, each
 * entry being a BizConfigReqDto. The constraints here name no group, so they run under the default
 * group, and @Valid makes the validator also check every entry's own constraints.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizid;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@ApiModel(value = "SpaceIdConfigsReqDto", description = "业务空间和业务身份配置对象")
public class SpaceIdConfigsReqDto extends RequestDto {

    /**
     * Delegates straight to RequestDto, so tenant id behaviour is unchanged.
     */
    @Override
    public Long getTenantId() {
        return super.getTenantId();
    }

    /**
     * 业务空间编码
     */
    @NotBlank(message = "业务空间编码不能为空")
    @ApiModelProperty(name = "spaceCode", value = "业务空间编码", required = true)
    private String spaceCode;

    /**
     * 业务身份编码
     */
    @NotBlank(message = "业务身份编码不能为空")
    @ApiModelProperty(name = "idCode", value = "业务身份编码", required = true)
    private String idCode;

    /**
     * 配置项
     */
    @Size(min = 1,message = "配置项最少有一个")
    @Valid
    @ApiModelProperty(name ="configs",value="配置项")
    private List<BizConfigReqDto> configs;

    public String getSpaceCode() {
        return spaceCode;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public List<BizConfigReqDto> getConfigs() {
        return configs;
    }

    public void setConfigs(List<BizConfigReqDto> configs) {
        this.configs = configs;
    }
}
