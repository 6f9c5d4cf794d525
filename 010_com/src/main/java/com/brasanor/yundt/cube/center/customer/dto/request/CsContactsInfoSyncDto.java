package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 同步联系人信息传输对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "CsContactsInfoSyncDto", description = "同步联系人信息传输对象")
public class CsContactsInfoSyncDto {

    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * 区编号
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    /**
     * 所在市名称
     */
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;

    /**
     * 省编号
     */
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;

    /**
     * 市编号
     */
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;

    /**
     * 街道编号
     */
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;

    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * 联系人手机号
     */
    @ApiModelProperty(name = "phoneNum", value = "联系人手机号")
    private String phoneNum;

    /**
     * 关联用户id
     */
    @ApiModelProperty(name = "userId", value = "关联用户id")
    private Long userId;

    /**
     * 联系人姓名
     */
    @ApiModelProperty(name = "linkName", value = "联系人姓名")
    private String linkName;

    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * 预留手机
     */
    @ApiModelProperty(name = "reserveMobile", value = "预留手机")
    private String reserveMobile;

    /**
     * 所在省名称
     */
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;

    /**
     * 是否默认联系人
     */
    @ApiModelProperty(name = "defaultContact", value = "是否默认联系人")
    private Boolean defaultContact;

    /**
     * 证件类型
     */
    @ApiModelProperty(name = "identityType", value = "证件类型")
    private String identityType;

    /**
     * 所在区名称
     */
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

    /**
     * 证件号码
     */
    @ApiModelProperty(name = "idCardNum", value = "证件号码")
    private String idCardNum;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * 联系人座机好
     */
    @ApiModelProperty(name = "tel", value = "联系人座机好")
    private String tel;

    /**
     * 关联个人id
     */
    @ApiModelProperty(name = "personId", value = "关联个人id")
    private Long personId;

    /**
     * 职位
     */
    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    /**
     * 邮箱
     */
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * 状态(暂时没有使用)
     */
    @ApiModelProperty(name = "status", value = "状态(暂时没有使用)")
    private Integer status;

    /**
     * 用户名
     */
    @ApiModelProperty(name = "username", value = "用户名")
    private String username;

}
