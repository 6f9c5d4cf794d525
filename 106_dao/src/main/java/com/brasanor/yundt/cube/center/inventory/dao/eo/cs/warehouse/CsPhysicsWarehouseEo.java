package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_physics_warehouse")
public class CsPhysicsWarehouseEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "warehouse_status")
    private String warehouseStatus;

    @Column(name = "main_warehouse")
    private Integer mainWarehouse;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "rdc_flag")
    private String rdcFlag;

    @Column(name = "remark")
    private String remark;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "warehouse_property")
    private String warehouseProperty;

    @Column(name = "contact")
    private String contact;

    @Column(name = "phone")
    private String phone;

    @Column(name = "third_code")
    private String thirdCode;

    @Column(name = "warehouse_corresponding_system")
    private String warehouseCorrespondingSystem;

    @Column(name = "interconnection_flag")
    private Integer interconnectionFlag;

    @Column(name = "pos_warehouse_code")
    private String posWarehouseCode;

    public static CsPhysicsWarehouseEo newInstance() {
        return new CsPhysicsWarehouseEo();
    }
}
