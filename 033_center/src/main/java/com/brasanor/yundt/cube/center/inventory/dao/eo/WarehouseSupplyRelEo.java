/*
 * Maps in_warehouse_supply_rel rows, each linking a customer to a warehouse within an
 * organization, with a main-warehouse flag, a warehouse type and an integer status; customer and
 * warehouse appear by both id and code.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Table(name = "in_warehouse_supply_rel")
public class WarehouseSupplyRelEo extends CubeBaseEo {
    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "main_warehouse")
    private Integer mainWarehouse;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "status")
    private Integer status;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_short_code")
    private String customerShortCode;

    @Column(name = "warehouse_type")
    private String warehouseType;
}
