/*
 * Maps in_cargo_storage rows, each pairing a cargo, named by both id and code, with a warehouse id
 * and two BigDecimal quantities, available and balance. Nothing in this class keeps the two
 * quantities consistent.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_cargo_storage")
public class StdCargoStorageEo extends CubeBaseEo {
    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "warehouse_id")
    private Long warehouseId;
}
