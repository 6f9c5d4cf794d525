/*
 * Maps in_warehouse_supply_config rows, each an integer supply type set for a customer by id and
 * code, a shop id and an organization by id, code and name. This class does not enforce which of
 * these keys a row must fill.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_warehouse_supply_config")
public class WarehouseSupplyConfigEo extends CubeBaseEo {
    @Column(name = "supply_type")
    private Integer supplyType;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "customer_id")
    private Long customerId;
}
