/*
 * Describes one item that a customer is not authorized for. It pairs the item's name, code and
 * type with the customer's id, code, name, type and regions. Lombok generates its getters, setters
 * and toString. Its generated equals and hashCode use only the fields declared here, because
 * callSuper is false and fields inherited from BaseVo are left out.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description: 检查客户授权商品状态响应dto
 */
@ApiModel(value="CustomerNotAuthItemResp",description="检查客户授权商品状态响应dto")
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class CustomerNotAuthItemResp extends BaseVo {

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    /**
     * Numeric type code; subTypeName carries its display text, and nothing here keeps the two in
     * step.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "subTypeName", value = "商品类型名称")
    private String subTypeName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    /**
     * Region codes come as a list, while the matching names in regionNames come as one
     * comma-joined string, so the two are filled separately.
     */
    @ApiModelProperty(name = "regionCodeList", value = "客户区域编号")
    private List<String> regionCodeList;

    /**
     * Kept as a string flag for the web front end rather than a number like subType.
     */
    @ApiModelProperty(name = "webActivityItemType", value = "前端活动商品类型标识")
    private String webActivityItemType;
    
    @ApiModelProperty(name = "regionNames", value = "区域名称 多个用英文逗号隔开")
    private String regionNames;

}
