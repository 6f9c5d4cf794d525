/*
 * Request element describing one function attached to a data-permission rule template. It has an
 * id, the owning template's id, a bean name, a function name and a description, and none of these
 * fields carry validation constraints.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 数据权限规则模板函数请求对象
 *
 */
@ApiModel(value = "DataLimitRuleTmplFuncReqDto", description = "请求对象")
public class DataLimitRuleTmplFuncReqDto extends RequestDto {

    /**
     * May be null, as when the function has no stored id yet.
     */
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    /**
     * Links this entry to its rule template. It is not required here, so when it comes nested in a
     * template create request it may be left null.
     */
    @ApiModelProperty(name = "tmplId",value = "关联规则模板id")
    private Long tmplId;

    /**
     * The bean name and function name are plain strings with no format check.
     */
    @ApiModelProperty(name = "beanName",value = "bean名称")
    private String beanName;

    @ApiModelProperty(name = "funcName",value = "数据权限函数名称")
    private String funcName;

    @ApiModelProperty(name = "funcDesc",value = "接口描述")
    private String funcDesc;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setTmplId(Long tmplId) {
        this.tmplId = tmplId;
    }

    public Long getTmplId() {
        return tmplId;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncDesc(String funcDesc) {
        this.funcDesc = funcDesc;
    }

    public String getFuncDesc() {
        return funcDesc;
    }
}
