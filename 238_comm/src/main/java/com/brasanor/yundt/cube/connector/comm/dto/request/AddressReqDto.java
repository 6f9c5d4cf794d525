/*
 * Holds a single free-text address string. The Swagger annotations only document the field and add
 * no validation or formatting.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AddressReqDto", description = "收货地址")
public class AddressReqDto {

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
