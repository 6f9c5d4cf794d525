/*
 * Carries the filters for a logic warehouse query request as a plain data holder with no logic of
 * its own, adding to the fields inherited from BasePageDto. Lombok generates the accessors,
 * equals, hashCode, toString and two constructors. Every field starts as null, so a caller sets
 * only the filters it needs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description 逻辑仓参数查询请求DTO
 */
@ApiModel(value = "CsLogicWarehouseParamQueryDto", description = "逻辑仓参数查询请求DTO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CsLogicWarehouseParamQueryDto extends BasePageDto implements Serializable {

    @ApiModelProperty(name = "name", value = "仓库编码，全模糊搜索")
    private String name;
    @ApiModelProperty(name = "code", value = "仓库名称，全模糊搜索")
    private String code;
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码集合")
    private List<String> warehouseCodeList;
    @ApiModelProperty(name = "warehouseIdList", value = "仓库ID集合")
    private List<Long> warehouseIdList;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "warehouseNameAccurate", value = "仓库名称精确查询")
    private String warehouseNameAccurate;
    /**
     * The status is a free string; the listed values initial, enable and disable are not checked
     * here.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;
    @ApiModelProperty(name = "easWarehouseCode", value = "eas仓库编码")
    private String easWarehouseCode;
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;
    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "所属物理仓仓库ID")
    private Long subordinatePhysicsWarehouseId;
    /**
     * Because this is an Integer, it can also be null when unset, apart from the 0 and 1 the
     * description gives.
     */
    @ApiModelProperty(name = "queryRelPhysicsWarehouse", value = " 是否查询关联的物理仓信息 0-不查询(默认)  1-查询")
    private Integer queryRelPhysicsWarehouse;
    /**
     * Unlike the other ID filters, this ID is a String rather than a Long.
     */
    @ApiModelProperty(name = "cargoEscheatageId",value = "货权组织ID")
    private String cargoEscheatageId;
    @ApiModelProperty(name = "organizationCode",value = "组织编码")
    private String organizationCode;
    @ApiModelProperty(name = "organizationId",value = "组织编码")
    private Long organizationId;
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
    private String warehouseClassify;
    @ApiModelProperty(name = "thirdCodeList", value = "第三方编码集合查询")
    private List<String> thirdCodeList;
    @ApiModelProperty(name = "posWarehouseCode", value = "pos仓库编码-客户编码(即对应cs_customer_info表code字段)")
    private String posWarehouseCode;
    @ApiModelProperty(name = "subordinateLogicWarehouseId", value = "所属逻辑仓仓库ID")
    private Long subordinateLogicWarehouseId;
    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "所属逻辑仓(名称)")
    private String subordinateLogicWarehouseName;

    /**
     * Like the other list filters, this list stays null unless it is set.
     */
    @ApiModelProperty(name = "warehouseNameList", value = "warehouseNameList")
    private List<String> warehouseNameList;
}
