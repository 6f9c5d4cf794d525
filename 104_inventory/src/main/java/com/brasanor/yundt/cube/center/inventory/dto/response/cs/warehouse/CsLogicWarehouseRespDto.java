/*
 * Carries one logic warehouse's details back to API callers as a plain response object. Lombok
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations document
 * each field for the API schema. Apart from the nested address object, every field is a String,
 * Integer or Long code or flag that the class only holds, with no logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's default for equals and hashCode compares only the fields declared here, not those
 * inherited from BaseRespDto.
 */
@ApiModel(value = "csLogicWarehouseRespDto", description = "返回信息Dto")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CsLogicWarehouseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型,待定")
    private String warehouseType;

    /**
     * Holds one of the string codes initial, enable or disable, not a boolean.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类")
    private String warehouseClassify;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Starts at 1 (yes), so a newly built object reports itself as the default warehouse until a
     * caller sets 0.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认:0.否,1.是")
    private Integer isDefault = 1;

    @ApiModelProperty(name = "sapFactory", value = "spa工厂")
    private String sapFactory;

    @ApiModelProperty(name = "sapStorageLocation", value = "sap库位")
    private String sapStorageLocation;

    /**
     * This and warehouseIsNegative both hold the 0/1 flag for whether stock may go below zero.
     */
    @ApiModelProperty(name = "negative_flag", value = "是否允许负库存 0-不允许 1-允许")
    private Integer negativeFlag;

    @ApiModelProperty(name = "warehouseIsNegative", value = "是否允许负库存 0-不允许 1-允许")
    private Integer warehouseIsNegative;

    @ApiModelProperty(name = "channel_type", value = "渠道类型")
    private String channelType;

    /**
     * The only nested object here; like every field except isDefault it stays null until set.
     */
    @ApiModelProperty(name = "warehouseAddress", value = "地址信息")
    private CsWarehouseAddressRespDto warehouseAddress;

    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;

    @ApiModelProperty(name = "cargoEscheatageName", value = "货权组织名称")
    private String cargoEscheatageName;

    @ApiModelProperty(name = "organizationCode", value = "库存组织")
    private String CargoEscheatageId;

    @ApiModelProperty(name = "thirdCode", value = "第三方编码")
    private String thirdCode;

    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "仓库对应系统")
    private String warehouseCorrespondingSystem;

    /**
     * Takes one of the quality codes wait_inspection, un_qualified, qualified, pending or other.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;

    /**
     * With the name and id below, identifies the physical warehouse this logic warehouse belongs
     * to.
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "所属物理仓编号")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "所属物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "physicsWarehouseId", value = "所属物理仓Id")
    private Long physicsWarehouseId;

    @ApiModelProperty(name = "easWarehouseCode", value = "EAS仓库编码")
    private String easWarehouseCode;

    /**
     * 0 means not yet connected to a third party and 1 means connected.
     */
    @ApiModelProperty(name = "interconnectionFlag", value = "是否已对接第三方,0-未对接(默认),1-已对接")
    private Integer interconnectionFlag;

    /**
     * A string switch, enable or disable, rather than a 0/1 integer like the other flags.
     */
    @ApiModelProperty(name = "virtualMatterFlag", value = "虚拟实物仓标识 enable-开启 disable-关闭(默认)")
    private String virtualMatterFlag;

    /**
     * Holds a customer code, matching the code column of cs_customer_info.
     */
    @ApiModelProperty(name = "posWarehouseCode", value = "pos仓库编码-客户编码(即对应cs_customer_info表code字段)")
    private String posWarehouseCode;

    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;
}
