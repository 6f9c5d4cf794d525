/*
 * Describes a document type by code, domain, name and status field, with Swagger metadata and
 * plain accessors only.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "单据")
public class FlowDocDto {

    @ApiModelProperty(value = "领域编码.类名")
    private String code;
    @ApiModelProperty(value = "领域编码")
    private String domain;
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "单据实例 的状态：json格式，例子：{\"orderStatus\", \"业务状态\"}")
    private String statusField;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }
}
