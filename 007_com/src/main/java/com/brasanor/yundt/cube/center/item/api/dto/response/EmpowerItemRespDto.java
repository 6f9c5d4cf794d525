/*
 * Describes one empower record: its own id, the item and customer it links (each by id, code and
 * name), a status code, an allow-sale flag and a platform String.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EmpowerItemRespDto", description = "EmpowerItemRespDto")
public class EmpowerItemRespDto extends BaseRespDto {

    /**
     * This id identifies the record itself and is distinct from itemId and customerId.
     */
    @ApiModelProperty(name = "id", value = "授权id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * empowerStatus is an Integer code while allowSale is a String, so the two flags are read
     * differently; neither set of values is defined in this class.
     */
    @ApiModelProperty(name = "empowerStatus", value = "授权状态")
    private Integer empowerStatus;

    @ApiModelProperty(name = "allowSale", value = "是否允许销售")
    private String allowSale;

    @ApiModelProperty(name = "authPlatform", value = "授权平台")
    private String authPlatform;
}
