/*
 * Query for one business parameter by code, with a list naming which related data to return.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 业务参数查询的请求
 *
 */
@ApiModel(value = "SysParamSingleQueryReqDto", description = "业务参数查询的请求")
public class SysParamSingleQueryReqDto extends BaseReqDto{

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * Per the property text, item asks for the parameter's registered options. A null or empty
     * list is not rejected here.
     */
    @ApiModelProperty(name = "reses", value = " * 业务参数需要返回关联信息,可选值有:\n" +
            "     * item: 返回已注册的业务参数选项")
    private List<String> reses;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getReses() {
        return reses;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained, e.g. new
     * SysParamSingleQueryReqDto().setReses(list).
     */
    public SysParamSingleQueryReqDto setReses(List<String> reses) {
        this.reses = reses;
        return this;
    }
}
