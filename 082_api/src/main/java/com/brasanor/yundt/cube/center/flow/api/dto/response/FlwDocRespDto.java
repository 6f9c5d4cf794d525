/*
 * Response describing a flow document: id, code, name, domain and statusField, with plain getters
 * and setters on BaseVo.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 单据
 */
@ApiModel(value = "FlwDocRespDto", description = "单据")
public class FlwDocRespDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("domain")
    private String domain;

    /**
     * Kept as unparsed text here. On FlwDocEo, readStatusFieldMap reads the same-named value as a
     * JSON object that maps each status field to its description, and it returns null when that
     * value is blank.
     */
    @ApiModelProperty("statusField")
    private String statusField;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }
}
