/*
 * Request body setting an application instance's account domains: a list of domains, a default
 * domain, and an optional instance id.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 设置应用帐号域请求dto
 */
@ApiModel(value = "AppInstanceDomainReqDto", description = "设置应用的帐号域请求dto")
public class AppInstanceDomainReqDto extends BaseVo {

    /**
     * Per its description, the list is merged with defDomain without duplicates before storing.
     * For example, [a, default] with defDomain default is stored as a and default, each once.
     */
    @ApiModelProperty(value = "帐号域列表,该列表会与应用默认帐号域做去重再存库")
    private List<String> domainList;

    /**
     * Described as default when left empty; that fallback is not applied in this class.
     */
    @ApiModelProperty(value = "应用默认帐号域,默认取值default")
    private String defDomain;

    @ApiModelProperty(value = "应用id,不填取上下文的应用id")
    private Long instanceId;

    public List<String> getDomainList() {
        return domainList;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public String getDefDomain() {
        return defDomain;
    }

    public void setDefDomain(String defDomain) {
        this.defDomain = defDomain;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
