/*
 * Address returned to callers, with contact, region and detail fields and a default flag, on top
 * of BaseRespDto's extension data.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "AddressRespDto", description = "客户地址信息")
@Getter
@Setter
public class AddressRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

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
     * Named isDefault here, while AddressAddReqDto carries the default marker in status; this
     * response also leaves out addressType and the validity dates.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认")
    private Integer isDefault;
}
