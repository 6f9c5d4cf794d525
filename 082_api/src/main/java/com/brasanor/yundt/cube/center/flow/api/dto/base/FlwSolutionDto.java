/*
 * Base transfer object for a flow solution. It holds identity fields (id, code and name), the
 * fields type, style and docType, and status, version, curShow and remark, all with plain getters
 * and setters on BaseVo. FlwSolutionRespDto extends it with create and update times. It extends
 * BaseVo directly rather than BaseDto, so it has no tenantId, instanceId or extension field.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.base;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 流程方案基础对象
 */
@ApiModel(value = "FlwSolutionDto", description = "流程方案基础对象")
public class FlwSolutionDto extends BaseVo {

    /**
     * The id, status and curShow fields are boxed types that stay null until set, so callers must
     * check them before unboxing to a primitive.
     */
    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("type")
    private String type;

    @ApiModelProperty("style")
    private String style;

    @ApiModelProperty("status")
    private Integer status;

    /**
     * Held as a String, so any version text passes through unchanged and nothing here parses or
     * orders it.
     */
    @ApiModelProperty("version")
    private String version;

    @ApiModelProperty("curShow")
    private Integer curShow;

    @ApiModelProperty("docType")
    private String docType;

    @ApiModelProperty("remark")
    private String remark;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getCurShow() {
        return curShow;
    }

    public void setCurShow(Integer curShow) {
        this.curShow = curShow;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
