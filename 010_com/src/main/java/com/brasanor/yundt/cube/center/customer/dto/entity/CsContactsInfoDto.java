/*
 * Holds one contact person's details, including phone numbers, identity document, address codes
 * and links to a customer, an organisation, a user and a person. Lombok's @Getter and @Setter
 * generate a public getter and setter for every field at compile time, so no accessors are written
 * here and any field added later is exposed the same way. No values are checked or defaulted, and
 * location names and codes are stored side by side without being tied together.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 联系人信息表 Dto
 * </p>
 *
 */
@ApiModel(value = "CsContactsInfoDto", description = "联系人信息传输对象")
@Setter
@Getter
public class CsContactsInfoDto extends BaseDto {

    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;

    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;

    @ApiModelProperty(name = "phoneNum", value = "联系人手机号")
    private String phoneNum;

    @ApiModelProperty(name = "linkName", value = "联系人姓名")
    private String linkName;

    /**
     * Together with customerId, userId and personId, this links the contact to other records by id
     * alone; all four are nullable Longs that are left null unless set.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "reserveMobile", value = "预留手机")
    private String reserveMobile;

    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;

    @ApiModelProperty(name = "identityType", value = "证件类型")
    private String identityType;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "tel", value = "联系人座机好")
    private String tel;

    /**
     * Nested extension object whose class declares no fields of its own beyond what BaseVo
     * provides; it stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "extensionDto", value = "联系人信息传输对象扩展类")
    private CsContactsInfoDtoExtension extensionDto;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;

    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    @ApiModelProperty(name = "userId", value = "关联用户id")
    private Long userId;

    /**
     * Declared as a Boolean wrapper, so it can be null as well as true or false, and Lombok names
     * the generated getter getDefaultContact rather than isDefaultContact.
     */
    @ApiModelProperty(name = "defaultContact", value = "是否默认联系人")
    private Boolean defaultContact;

    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

    /**
     * Read together with identityType, which names the kind of document this number belongs to;
     * neither field is checked against the other.
     */
    @ApiModelProperty(name = "idCardNum", value = "证件号码")
    private String idCardNum;

    @ApiModelProperty(name = "personId", value = "关联个人id")
    private Long personId;

    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    @ApiModelProperty(name = "status", value = "状态(暂时没有使用)")
    private Integer status;

    @ApiModelProperty(name = "username", value = "用户名")
    private String username;
}
