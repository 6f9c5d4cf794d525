/*
 * Holds the fields sent for a renderer: code, name, description, type, thumbnail, route entry and
 * owning front-end app. Every field is a free-form String with no validation annotation, so any of
 * them may arrive null or empty. The accessors only read and write the fields and apply no
 * conversion.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 渲染器dto
 */
@ApiModel(value = "EngineReqDto", description = "渲染器dto")
public class EngineReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "渲染器编码")
    private String code;

    @ApiModelProperty(name = "name", value = "渲染器名称")
    private String name;

    @ApiModelProperty(name = "descr", value = "渲染器描述")
    private String descr;

    /**
     * Nothing in the code restricts the type; the annotation only documents the expected values
     * pc, admin, h5 or app.
     */
    @ApiModelProperty(name = "type", value = "渲染器类型（pc/admin/h5/app）")
    private String type;

    @ApiModelProperty(name = "img", value = "渲染器缩略图")
    private String img;

    @ApiModelProperty(name = "routePath", value = "路由入口")
    private String routePath;

    /**
     * Names the owning front-end application by its code as a string, not by a numeric id.
     */
    @ApiModelProperty(name = "appCode", value = "归属前端应用")
    private String appCode;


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

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
