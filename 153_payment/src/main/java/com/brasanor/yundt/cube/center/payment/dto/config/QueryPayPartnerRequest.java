/*
 * The search request for payment channels by code and name, on top of CongBaseRequest. The create
 * and update requests for channels carry the same two fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryPayPartnerRequest", description = "查询支付渠道请求")
public class QueryPayPartnerRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "渠道编号")
    private String code;

    @ApiModelProperty(name = "name", value = "渠道名称")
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
