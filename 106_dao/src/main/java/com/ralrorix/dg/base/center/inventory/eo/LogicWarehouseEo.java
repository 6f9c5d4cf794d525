/*
 * Maps a row of cs_logic_warehouse to a Lombok bean extending CubeBaseEo, holding the warehouse's
 * codes, organization, contact data, classification and several flags. It links to other rows by
 * value only. The physics warehouse id, code and name, the subordinate logic warehouse id and the
 * delivery-return warehouse code and name are plain columns, not mapped relations, so no join or
 * cascade happens when this object is loaded or saved.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_logic_warehouse")
public class LogicWarehouseEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "organization_code")
    private String organizationCode;

    /**
     * Flags here use two types. isVirtual, interconnectionFlag, negativeFlag, warehouseIsNegative
     * and isReturnWarehouse are Integer, while virtualMatterFlag, inQualifyWarehouse and
     * inNearExpireWarehouse are String, so each must be read with the type its column uses.
     */
    @Column(name = "is_virtual")
    private Integer isVirtual;

    @Column(name = "warehouse_corresponding_system")
    private String warehouseCorrespondingSystem;

    @Column(name = "virtual_matter_flag")
    private String virtualMatterFlag;

    @Column(name = "contact")
    private String contact;

    @Column(name = "phone")
    private String phone;

    @Column(name = "third_code")
    private String thirdCode;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "delivery_return_warehouse_name")
    private String deliveryReturnWarehouseName;

    @Column(name = "delivery_return_warehouse_code")
    private String deliveryReturnWarehouseCode;

    @Column(name = "interconnection_flag")
    private Integer interconnectionFlag;

    @Column(name = "in_qualify_warehouse")
    private String inQualifyWarehouse;

    @Column(name = "in_near_expire_warehouse")
    private String inNearExpireWarehouse;

    /**
     * subordinateLogicWarehouseId holds an id as a bare Long with no mapped relation, so loading
     * this entity does not load the referenced row.
     */
    @Column(name = "subordinate_logic_warehouse_id")
    private Long subordinateLogicWarehouseId;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    @Column(name = "cargo_escheatage_id")
    private Long cargoEscheatageId;

    @Column(name = "cargo_escheatage_name")
    private String cargoEscheatageName;

    @Column(name = "warehouse_quality")
    private String warehouseQuality;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "cost_org")
    private String costOrg;

    @Column(name = "cost_org_name")
    private String costOrgName;

    @Column(name = "remark")
    private String remark;

    @Column(name = "sap_factory")
    private String sapFactory;

    @Column(name = "sap_storage_location")
    private String sapStorageLocation;

    @Column(name = "negative_flag")
    private Integer negativeFlag;

    @Column(name = "warehouse_is_negative")
    private Integer warehouseIsNegative;

    @Column(name = "channel_type")
    private String channelType;

    @Column(name = "warehouse_property")
    private String warehouseProperty;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    /**
     * physicsWarehouseId, physicsWarehouseCode and physicsWarehouseName are stored copies, so
     * changing the physics warehouse row does not update them through this class.
     */
    @Column(name = "physics_warehouse_id")
    private Long physicsWarehouseId;

    @Column(name = "eas_warehouse_code")
    private String easWarehouseCode;

    @Column(name = "pos_warehouse_code")
    private String posWarehouseCode;

    @Column(name = "is_return_warehouse")
    private Integer isReturnWarehouse;
}
