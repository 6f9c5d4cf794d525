/*
 * Carries the filter criteria for a paged query of logic warehouses. Page settings come from the
 * inherited BasePageDto, and each field here narrows the result set. Lombok @Data generates the
 * accessors, equals, hashCode and toString, so the class holds no logic of its own. Because it is
 * Serializable, every field type must stay serializable. Warehouse codes can be sent either as the
 * Set warehouseCodeList, which drops duplicates, or as the List warehouseCodes, which keeps order
 * and repeats. Single-valued filters such as warehouseCode and warehouseProperty sit alongside
 * these and alongside warehousePropertyList.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * 逻辑仓分页查询请求DTO
 */
@Data
@ApiModel(value = "CsLogicWarehousePageQueryDto", description = "逻辑仓分页查询请求DTO")
public class CsLogicWarehousePageQueryDto extends BasePageDto implements Serializable {

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * Status is a plain String, so this class does not enforce the initial, enable or disable
     * values listed in the annotation, and null simply leaves the field unset.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;
    /**
     * eas仓库编码
     */
    @ApiModelProperty(name = "easWarehouseCode", value = "eas仓库编码")
    private String easWarehouseCode;
    /**
     * 仓库属性
     */
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性集合")
    private String warehouseProperty;
    /**
     * 仓库品质
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质,待检-wait_inspection   不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;
    /**
     * 货权组织ID
     */
    @ApiModelProperty(name = "cargoEscheatageId", value = "货权组织ID。货品归属权的组织")
    private String cargoEscheatageId;
    /**
     * 货权组织名称
     */
    @ApiModelProperty(name = "cargoEscheatageName", value = "货权组织名称。货品归属权的组织名称")
    private String cargoEscheatageName;
    /**
     * 所属物理仓仓库ID
     */
    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "所属物理仓仓库ID")
    private Long subordinatePhysicsWarehouseId;
    /**
     * 所属订单渠道id
     */
    @ApiModelProperty(name = "shopChannelId", value = "所属订单渠道id")
    private Long shopChannelId;
    /**
     * 所属渠道仓编码
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "所属渠道仓编码")
    private String channelWarehouseCode;
    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    /**
     * 仓库分类
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
    private String warehouseClassify;
    /**
     * 所属逻辑仓仓库ID
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseId", value = "所属逻辑仓仓库ID")
    private Long subordinateLogicWarehouseId;
    /**
     * 所属逻辑仓仓库名称
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "所属逻辑仓(名称)")
    private String subordinateLogicWarehouseName;
    /**
     * 仓库CODE集合
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码集合")
    private Set<String> warehouseCodeList;
    /**
     * 仓库类型
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private String warehouseType;
    /**
     * 渠道类型 线上/线下
     */
    @ApiModelProperty(name = "warehouseType", value = "线上/线下")
    @JsonProperty("channelType")
    private String channelType;

    /**
     * 是否临近生效
     */
    private Integer ifNearlyEffective;

    /**
     * 仓库对应系统
     */
    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "仓库对应系统")
    private String warehouseCorrespondingSystem;

    /**
     * 仓库编码集合
     */
    @ApiModelProperty(name = "warehouseCodes", value = "仓库编码集合")
    private List<String> warehouseCodes;

    /**
     * 虚拟实物仓标识
     */
    @ApiModelProperty(name = "virtualMatterFlag", value = "虚拟实物仓标识 enable-开启 disable-关闭(默认)")
    private String virtualMatterFlag;
    /**
     * 第三方code
     */
    @ApiModelProperty(name = "thirdCode", value = "第三方编码")
    private String thirdCode;
    /**
     *  仓库属性集合
     */
    @ApiModelProperty(name = "warehousePropertyList", value = "仓库属性集合")
    private List<String> warehousePropertyList;

    /**
     * pos仓库编码，对应cs_customer_info表的code字段
     */
    @ApiModelProperty(name = "posWarehouseCode", value = "pos仓库编码-客户编码(即对应cs_customer_info表code字段)")
    private String posWarehouseCode;

    /**
     * The cost-organization filters start here, given as a code, an id, a name and a type; each
     * one is optional and stays null unless the caller supplies it.
     */
    @ApiModelProperty(name = "costOrg", value = "costOrg")
    private String costOrg;

    /**
     * Boxed Long rather than long, so an absent id stays null instead of becoming zero, which a
     * query could mistake for a real id.
     */
    @ApiModelProperty(name = "costOrgId", value = "costOrgId")
    private Long costOrgId;

    /**
     * Free-text name; this DTO does not check it against costOrgId or costOrg.
     */
    @ApiModelProperty(name = "costOrgName", value = "costOrgName")
    private String costOrgName;

    /**
     * Type is kept as an unvalidated String, like the other classification fields in this class.
     */
    @ApiModelProperty(name = "costOrgType", value = "costOrgType")
    private String costOrgType;

    /**
     * Boxed Integer flag, so null means the filter is not applied, as distinct from any explicit
     * value.
     */
    @ApiModelProperty(name = "isClaim", value = "isClaim")
    private Integer isClaim;

    /**
     * Same null-means-unset Integer convention as isClaim.
     */
    @ApiModelProperty(name = "isLogistics", value = "isLogistics")
    private Integer isLogistics;

    /**
     * Unlike isClaim and isLogistics, this flag is a String, so callers must send a text value
     * rather than a number.
     */
    @ApiModelProperty(name = "isReturnWarehouse", value = "isReturnWarehouse")
    private String isReturnWarehouse;

    /**
     * Organization code, separate from the numeric organizationId above; both may be set, and this
     * class does not reconcile them.
     */
    @ApiModelProperty(name = "organizationCode", value = "organizationCode")
    private String organizationCode;

    /**
     * Name of the last updater, kept as a plain String filter.
     */
    @ApiModelProperty(name = "updatePerson", value = "updatePerson")
    private String updatePerson;

    /**
     * The timestamp is held as a String, so Jackson does no date parsing or format checking on it
     * here.
     */
    @ApiModelProperty(name = "updateTime", value = "updateTime")
    private String updateTime;
}
