/*
 * The search request for payment methods by code, name and owning category, on top of
 * CongBaseRequest.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryPayTypeRequest", description = "查询支付方式请求")
public class QueryPayTypeRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "支付方式编号")
    private String code;

    @ApiModelProperty(name = "name", value = "支付方式名称")
    private String name;

    /**
     * Spelled catagoryCode, as in UpdatePayTypeRequest; the property name given to Swagger is the
     * same, so both must change together.
     */
    @ApiModelProperty(name = "catagoryCode", value = "支付类别编号")
    private String catagoryCode;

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

    public String getCatagoryCode() {
        return catagoryCode;
    }

    public void setCatagoryCode(String catagoryCode) {
        this.catagoryCode = catagoryCode;
    }
}
