/*
 * Serves as the base for user requests scoped to an account domain. It carries the domain and a
 * free-form map of extension fields, and UserByLoginNameTypeQueryDto inherits both.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "UserDomainDto", description = "用户域请求dto")
public class UserDomainDto extends BaseVo {

    @ApiModelProperty(name = "domain", value = "域")
    private String domain;

    /**
     * Values are typed as Object, so consumers must cast each entry themselves. The setter keeps
     * the caller's map rather than a copy.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
