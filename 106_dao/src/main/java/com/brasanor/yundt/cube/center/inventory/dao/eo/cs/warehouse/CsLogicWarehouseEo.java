package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_logic_warehouse")
public class CsLogicWarehouseEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "main_warehouse")
    private Integer mainWarehouse;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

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

    @Column(name = "contact")
    private String contact;

    @Column(name = "phone")
    private String phone;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "warehouse_property")
    private String warehouseProperty;

    @Column(name = "cargo_escheatage_name")
    private String cargoEscheatageName;

    @Column(name = "third_code")
    private String thirdCode;

    @Column(name = "warehouse_corresponding_system")
    private String warehouseCorrespondingSystem;

    @Column(name = "warehouse_quality")
    private String warehouseQuality;

    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "physics_warehouse_id")
    private Long physicsWarehouseId;

    @Column(name = "eas_warehouse_code")
    private String easWarehouseCode;

    @Column(name = "interconnection_flag")
    private Integer interconnectionFlag;

    @Column(name = "virtual_matter_flag")
    private String virtualMatterFlag;

    @Column(name = "pos_warehouse_code")
    private String posWarehouseCode;

    @Column(name = "cargo_escheatage_id")
    private String cargoEscheatageId;

    public static CsLogicWarehouseEo newInstance() {
        return new CsLogicWarehouseEo();
    }
}
