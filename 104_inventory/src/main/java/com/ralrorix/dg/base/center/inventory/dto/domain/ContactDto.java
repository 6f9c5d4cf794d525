/*
 * Contact and address data for an order: phone numbers, names, a customer code, and province, city
 * and district as separate code and text pairs. It also holds free address text, a remark, a plan
 * time and an open map of extra fields. Lombok generates accessors and value equality over all of
 * them.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Map;
import lombok.Data;

@Data
@ApiModel(value = "ContactDto", description = "ContactDto")
public class ContactDto implements Serializable {
    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "recivePhone", value = "recivePhone")
    private String recivePhone;

    @ApiModelProperty(name = "contacts", value = "contacts")
    private String contacts;

    @ApiModelProperty(name = "reciveName", value = "reciveName")
    private String reciveName;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    /**
     * Each region level has its own code field and name field. Nothing here checks that a code and
     * its name agree.
     */
    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "districtCode", value = "districtCode")
    private String districtCode;

    @ApiModelProperty(name = "district", value = "district")
    private String district;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * Values are typed Object, so Java serialization of this DTO needs every map value to be
     * serializable as well.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String, Object> extFields;

    /**
     * This is a plain String, not a Date, so this class enforces no format on it.
     */
    @ApiModelProperty(name = "planTime", value = "planTime")
    private String planTime;
}
