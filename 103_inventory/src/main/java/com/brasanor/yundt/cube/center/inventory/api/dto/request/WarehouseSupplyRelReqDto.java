/*
 * Carries one customer–warehouse configuration relation, naming its warehouse, organization and
 * customer by id, code and name, along with list fields that can hold several warehouse codes,
 * organization ids or customer ids at once. Lombok generates getters, setters, equals, hashCode,
 * toString, a builder, and no-arg and all-args constructors, so the class itself has no logic.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * <p>客户仓库配置表</p>
 * @Description: 客户仓库配置表Eo对象
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ApiModel(value = "WarehouseSupplyRelReqDto",description = "客户仓库配置表Eo对象")
public class WarehouseSupplyRelReqDto extends RequestDto {

    /**
     * Every field is a boxed or reference type, so an unset field stays null rather than
     * defaulting to zero, and a caller can leave any field out.
     */
    @ApiModelProperty(name = "id",value = "主键ID")
    private  Long id;

    @ApiModelProperty(name = "warehouseId",value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseCode",value = "是否主仓库")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId",value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode",value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName",value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "status",value = "关系状态")
    private Integer status;

    @ApiModelProperty(name = "customerId",value = "客户ID")
    private Long customerId;

    /**
     * Plural counterpart of customerId; both can be set on one request, and nothing here keeps
     * them consistent.
     */
    @ApiModelProperty(name = "customerIds",value = "客户ID")
    private List<Long> customerIds;

    @ApiModelProperty(name = "customerCode",value = "客户编码")
    private String customerCode;

    /**
     * Same pairing for warehouseCode, letting one request name several warehouses.
     */
    @ApiModelProperty(name = "warehouseCodeList",value = "仓库编码")
    private List<String> warehouseCodeList;

    /**
     * Same pairing for organizationId.
     */
    @ApiModelProperty(name = "organizationIdList",value = "组织ID")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "customerShortCode",value = "客户编码截取前面，做分仓规则匹配")
    private String customerShortCode;

    /**
     * Unlike status and mainWarehouse, this classifier is held as a String rather than an Integer.
     */
    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;
}
