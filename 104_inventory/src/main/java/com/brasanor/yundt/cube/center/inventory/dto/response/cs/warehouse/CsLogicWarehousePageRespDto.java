/*
 * Carries one row of a paged logical-warehouse list query back to API callers, as a plain data
 * holder with no logic of its own. Its fields cover the warehouse's own identity and status codes,
 * links to the physical warehouse and parent logical warehouse it sits under, the owning and
 * cargo-rights organizations, contact details, a nested address object, and the default return
 * warehouse used for shipments. Enumerated values such as status, quality, classify and the online
 * flag are sent as lowercase string codes, which are listed in each field's doc. Yes/no switches
 * such as isReturnWarehouse and isVirtual are Integer fields, so they can be null as well as hold
 * a number. Lombok generates the accessors and equality methods when the class is compiled. The
 * Swagger annotations only feed the generated API documentation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@ApiModel(value = "CsLogicWarehousePageRespDto", description = "逻辑仓分页列表查询响应DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class CsLogicWarehousePageRespDto extends BaseRespDto {
    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "仓库ID")
    private Long id;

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
     * 仓库类型
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private String warehouseType;

    /**
     * initial-初始,enable-有效,disable-无效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * 仓库品质
     * 待检-wait_inspection
     * 不合格-un_qualified
     * 合格-qualified
     * 待处理-pending
     * 其他-other
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other ")
    private String warehouseQuality;

    /**
     * 物理仓ID
     */
    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "所属物理仓仓库ID")
    private Long subordinatePhysicsWarehouseId;

    /**
     * 物理仓Code
     */
    @ApiModelProperty(name = "subordinatePhysicsWarehouseCode", value = "所属物理仓仓库Code")
    private String subordinatePhysicsWarehouseCode;

    /**
     * 所属物理仓(名称)
     */
    @ApiModelProperty(name = "subordinatePhysicsWarehouseName", value = "所属物理仓仓库名称")
    private String subordinatePhysicsWarehouseName;

    /**
     * 仓库属性
     */
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;

    /**
     * eas仓编码
     */
    @ApiModelProperty(name = "easWarehouseCode", value = "eas仓库编码")
    private String easWarehouseCode;

    /**
     * 线上线下标识，线上-on_line   线下-off_line
     */
    @ApiModelProperty(name = "warehouseOnlineFlag", value = "线上线下标识，线上-on_line   线下-off_line")
    private String warehouseOnlineFlag;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 货权组织名称
     */
    @ApiModelProperty(name = "cargoEscheatageName", value = "货权组织名称。货品归属权的组织")
    private String cargoEscheatageName;

    /**
     * 货权组织ID
     */
    @ApiModelProperty(name = "cargoEscheatageId", value = "货权组织ID。货品归属权的组织")
    private Long cargoEscheatageId;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 组织编码
     */
    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    /**
     * 是否默认退货仓：1.是，0.否
     */
    @ApiModelProperty(name = "isReturnWarehouse", value = "是否默认退货仓：1.是，0.否")
    private Integer isReturnWarehouse;

    /**
     * 仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
    private String warehouseClassify;


    /**
     * 所属逻辑仓ID
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseId", value = "所属逻辑仓仓库ID")
    private Long subordinateLogicWarehouseId;

    /**
     * 逻辑仓Code
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseCode", value = "所属逻辑仓仓库Code")
    private String subordinateLogicWarehouseCode;

    /**
     * 所属逻辑仓(名称)
     */
    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "所属逻辑仓(名称)")
    private String subordinateLogicWarehouseName;

    /**
     * 近效期调入仓
     */
    @ApiModelProperty(name = "inNearExpireWarehouse", value = "近效期调入仓")
    private String inNearExpireWarehouse;

    /**
     * 虚拟逻辑仓是否开启
     */
    @ApiModelProperty(name = "isVirtual", value = "虚拟逻辑仓是否开启")
    private Integer isVirtual;

    /**
     * 转合格入库仓
     */
    @ApiModelProperty(name = "inQualifyWarehouse", value = "转合格入库仓")
    private String inQualifyWarehouse;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * 联系人
     */
    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;

    /**
     * 联系电话
     */
    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    /**
     * 第三方编码
     */
    @ApiModelProperty(name = "thirdCode", value = "第三方编码")
    private String thirdCode;

    /**
     * 仓库对应系统编码
     */
    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "仓库对应系统编码")
    private String warehouseCorrespondingSystem;

    /**
     * 地址信息
     */
    @ApiModelProperty(name = "warehouseAddress", value = "地址信息")
    private CsWarehouseAddressRespDto warehouseAddress;

    /**
     * 虚拟实物仓标识 enable-开启 disable-关闭(默认)
     */
    @ApiModelProperty(name = "virtualMatterFlag", value = "虚拟实物仓标识 enable-开启 disable-关闭(默认)")
    private String virtualMatterFlag;

    /**
     * This is the only field without a Javadoc comment, so its meaning comes from the annotation:
     * it holds the POS warehouse code, which is the customer code matching the code column of the
     * cs_customer_info table. It is a plain String and nothing in this class checks it against
     * that table, so any value, including null, can be set.
     */
    @ApiModelProperty(name = "posWarehouseCode", value = "pos仓库编码-客户编码(即对应cs_customer_info表code字段)")
    private String posWarehouseCode;

    /**
     * 发货仓默认退货仓名称
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseName", value = "发货仓默认退货仓名称")
    private String deliveryReturnWarehouseName;

    /**
     * 发货仓默认退货仓编码
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseCode", value = "发货仓默认退货仓编码")
    private String deliveryReturnWarehouseCode;

    /**
     * 发货仓默认退货仓id
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseId", value = "发货仓默认退货仓id")
    private Long deliveryReturnWarehouseId;
}
