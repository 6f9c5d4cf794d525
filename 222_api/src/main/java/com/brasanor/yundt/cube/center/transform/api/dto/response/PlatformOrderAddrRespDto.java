/*
 * Returns the delivery address attached to a platform order, linked to it by orderId, with Lombok
 * accessors; equals and hashCode ignore ResponseDto's fields because callSuper is false.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "PlatformOrderAddrRespDto", description = "平台订单收货信息")
public class PlatformOrderAddrRespDto extends ResponseDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * orderId holds the owning order's id as a boxed Long and may be null; nothing here checks
     * that the order exists.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    @ApiModelProperty(name = "receivePhone", value = "收货人电话")
    private String receivePhone;

    /**
     * Each region comes as a name plus a code; the two are set independently and never
     * cross-checked in this class.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "county", value = "区县")
    private String county;

    @ApiModelProperty(name = "countyCode", value = "区县编码")
    private String countyCode;

    @ApiModelProperty(name = "receiveAddress", value = "详细地址")
    private String receiveAddress;
}
