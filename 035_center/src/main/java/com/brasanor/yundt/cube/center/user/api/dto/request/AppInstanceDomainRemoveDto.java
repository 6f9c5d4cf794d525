/*
 * Request body naming the account domains to remove from an application instance. Unlike the set
 * request, it does not extend BaseVo.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 删除应用帐号域请求dto
 */
@ApiModel(value = "AppInstanceDomainRemoveDto", description = "删除应用的指定帐号域请求dto")
public class AppInstanceDomainRemoveDto {

    @ApiModelProperty(value = "删除的帐号域列表")
    private List<String> domainList;

    /**
     * Per its description, a null value means the instance id is taken from the request context;
     * that fallback is not applied in this class.
     */
    @ApiModelProperty(value = "应用id,不填取上下文的应用id")
    private Long instanceId;

    public List<String> getDomainList() {
        return domainList;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
