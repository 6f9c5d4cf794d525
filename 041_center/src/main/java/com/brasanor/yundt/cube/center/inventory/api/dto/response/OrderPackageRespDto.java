/*
 * Pairs an order number with the package shipped for it, reusing the shipping module's PackageDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderPackageRespDto", description = "订单发货的包裹")
public class OrderPackageRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "发货单ID")
    private String orderNo;

    /**
     * This field is package-private with no annotation, so classes in this package can read it
     * directly as well as through the getter, and Swagger gives it no description.
     */
    PackageDto packageDto;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PackageDto getPackageDto() {
        return packageDto;
    }

    public void setPackageDto(PackageDto packageDto) {
        this.packageDto = packageDto;
    }
}
