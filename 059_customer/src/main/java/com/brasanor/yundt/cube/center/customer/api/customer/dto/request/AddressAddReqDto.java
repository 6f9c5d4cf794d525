/*
 * Payload for creating a customer address. It inherits the id, extension and audit names from
 * BaseReqDto, and AddressModifyReqDto reuses it unchanged for updates.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.Date;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "AddressAddReqDto", description = "客户地址新增信息")
@Getter
@Setter
public class AddressAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * Several types share one string separated by commas, so readers must split it; for example,
     * two types arrive as one comma-joined value.
     */
    @ApiModelProperty(name = "addressType", value = "地址类型，多个以逗号分隔")
    private String addressType;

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

    @ApiModelProperty(name = "status", value = "状态，1-默认")
    private Integer status;

    /**
     * startTime and endTime bound the validity window; nothing here checks that startTime comes
     * before endTime.
     */
    @ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;
}
