/*
 * Function source for a condition's value: a bean name, a function name and an ordered list of
 * parameters. Each parameter is a name, a type and a value, all held as strings. An instance fills
 * the func field of ExpressionConfigDto.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 数据权限规则函数配置请求对象
 */
@ApiModel(value = "FuncReqDto", description = "数据权限规则函数配置请求对象")
public class FuncReqDto extends RequestDto {

    @ApiModelProperty("函数beanName")
    private String beanName;

    @ApiModelProperty("函数名称")
    private String funcName;

    /**
     * A List keeps the parameters in the order they were sent.
     */
    @ApiModelProperty("请求参数")
    private List<Param> requestParams;

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public List<Param> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(List<Param> requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * 函数请求参数
     */
    public static class Param {

        @ApiModelProperty("参数名称")
        private String name;

        @ApiModelProperty("参数类型")
        private String type;

        /**
         * Text whatever type declares, so a numeric parameter arrives as its digits in a string.
         * Param does not extend RequestDto, unlike the outer class.
         */
        @ApiModelProperty("参数值")
        private String value;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
