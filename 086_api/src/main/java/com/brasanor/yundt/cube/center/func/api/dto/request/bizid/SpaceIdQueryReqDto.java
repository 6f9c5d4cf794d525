/*
 * Filters business spaces by tenant id, business identity code, space code and name. Like
 * BizIdQueryReqDto, it extends no base class, declares its own tenantId, and has no constrained
 * field, so every filter may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizid;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SpaceIdQueryReqDto", description = "业务空间查询请求")
public class SpaceIdQueryReqDto {

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    /**
     * Ties the search to a business identity by its code, not by an id.
     */
    @ApiModelProperty(name = "bizIdCode", value = "业务身份编码")
    private String bizIdCode;

    @ApiModelProperty(name = "code", value = "业务空间编码")
    private String code;

    @ApiModelProperty(name = "name", value = "业务空间名称")
    private String name;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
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

}
