/*
 * Serializable carrier for a customer's id, code, name and merchant id, with plain getters and
 * setters and Swagger annotations that describe each field.
 */
package com.brasanor.yundt.cube.center.user.biz.rpc;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Customer row answered by ICustomerExtThreeRpcQueryApi.queryCustomerByExtDtoList.
 */
public class CustomerRespDto implements Serializable {

    /**
     * The annotations only document the fields; they do not validate or change values.
     */
    @ApiModelProperty(name = "id", value = "客户id")
    private Long id;

    @ApiModelProperty(name = "code", value = "客户编码")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    /**
     * The merchant is referred to by its Long id only.
     */
    @ApiModelProperty(name = "merchantId", value = "所属商家")
    private Long merchantId;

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

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
