/*
 * Maps in_warehouse_area_mapping rows that relate a province to three warehouses labelled source,
 * center and in, each stored as a name next to its code, plus a row code, integer status, text
 * type, business date, organization and remark. Names and codes sit in separate columns, so a name
 * changed elsewhere stays as copied here.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_warehouse_area_mapping")
public class WarehouseAreaMappingEo extends CubeBaseEo {
    @Column(name = "code")
    private String code;

    @Column(name = "status")
    private Integer status;

    @Column(name = "type")
    private String type;

    @Column(name = "province")
    private String province;

    @Column(name = "province_code")
    private String provinceCode;

    /**
     * Display name held apart from the code in the next column; the pattern repeats for the center
     * and in warehouses.
     */
    @Column(name = "source_warehouse")
    private String sourceWarehouse;

    @Column(name = "source_warehouse_code")
    private String sourceWarehouseCode;

    @Column(name = "center_warehouse")
    private String centerWarehouse;

    @Column(name = "center_warehouse_code")
    private String centerWarehouseCode;

    @Column(name = "in_warehouse")
    private String inWarehouse;

    @Column(name = "in_warehouse_code")
    private String inWarehouseCode;

    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "remark")
    private String remark;
}
