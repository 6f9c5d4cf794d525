/*
 * Holds the criteria of a paged query over sale refund addresses: BasePageDto supplies the paging
 * part, and the fields here carry organization, order, recipient and region values. Lombok
 * generates getters, setters and both constructors. The all-args constructor takes only the fields
 * declared in this class, in declaration order, so inserting or reordering fields changes its
 * parameter list.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 *<p>销售退货单地址分页查询对象</p>
**/
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SaleRefundAddrPageReqDto", description = "销售退货单地址分页查询对象")
public class SaleRefundAddrPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    @ApiModelProperty(name = "orderId", value = "订单主键id")
    private Long orderId;

    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;

    @ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
    private String receiveAddress;

    @ApiModelProperty(name = "province", value = "")
    private String province;

    /**
     * Region values come as separate code and name fields for province, city and county, and
     * nothing here ties a code to its name.
     */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;


}
