/*
 * A shop listing entry with identity, two address fields, type codes, delivery and pickup flags, a
 * contact phone, coordinates and a distance. The serialVersionUID is fixed at 1, so serialized
 * forms keep matching across compatible field changes.
 */
package com.brasanor.yundt.module.shop.api.dto.reponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "ShopResDto", description = "附近店铺")
public class ShopResDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "shopAddress", value = "店铺地址")
    private String shopAddress;

    /**
     * type is a Long, while businessType and manageType are Integers; none of them has an enum
     * attached here.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Long type;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    @ApiModelProperty(name = "cityDelivery", value = "同城配送")
    private Boolean cityDelivery;

    @ApiModelProperty(name = "deliveryType", value = "配送方式")
    private String deliveryType;

    @ApiModelProperty(name = "manageType", value = "经营类型")
    private Integer manageType;

    @ApiModelProperty(name = "selfPickUp", value = "自提")
    private Boolean selfPickUp;

    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;

    /**
     * lon and lat are Strings, so any numeric use such as a distance calculation must parse them
     * first.
     */
    @ApiModelProperty(name = "lon", value = "经度")
    private String lon;

    @ApiModelProperty(name = "lat", value = "纬度")
    private String lat;

    /**
     * As a Long, distance holds whole numbers only, and any fractional part is lost when it is
     * set.
     */
    @ApiModelProperty(name = "distance", value = "距离")
    private Long distance;
}
