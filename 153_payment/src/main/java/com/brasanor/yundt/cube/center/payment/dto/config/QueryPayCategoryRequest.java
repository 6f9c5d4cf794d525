/*
 * The search request for payment categories by code and name, on top of CongBaseRequest. The
 * create and update requests for categories carry the same two fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryPayCategoryRequest", description = "查询支付类别请求")
public class QueryPayCategoryRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "类别编号")
    private String code;

    @ApiModelProperty(name = "name", value = "类别名称")
    private String name;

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
