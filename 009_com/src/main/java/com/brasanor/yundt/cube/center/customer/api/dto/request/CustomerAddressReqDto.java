/*
 * Request object for a customer's delivery address: the owning organization and user, the address
 * type, status and default flag, the contact, province, city and district with a detail line, a
 * validity window, and the channel, customer, department, organization and SAP address codes.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>客户收货地址请求对象</p>
 */
@Data
@ApiModel(value = "CustomerAddressReqDto", description = "客户收货地址请求对象")
public class CustomerAddressReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "addressType", value = "地址类型")
    private String addressType;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "isDefault", value = "是否默认")
    private Integer isDefault;

    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "district", value = "区")
    private String district;

    @ApiModelProperty(name = "detailAddr", value = "详细地址")
    private String detailAddr;

    /**
     * startTime and endTime bound the period in which the address is valid; both are
     * java.util.Date, which carries the time as well as the date.
     */
    @ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;

    /**
     * The channel, customer, department and organization are given as string codes, not numeric
     * ids.
     */
    @ApiModelProperty(name = "channelCode", value = "分销渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "departmentCode", value = "部门编码")
    private String departmentCode;

    @ApiModelProperty(name = "organizationCode", value = "销售组织编码")
    private String organizationCode;

    /**
     * The address code in SAP, kept alongside this record's own id.
     */
    @ApiModelProperty(name = "sapAddressCode", value = "SAP地址编码")
    private String sapAddressCode;
}
