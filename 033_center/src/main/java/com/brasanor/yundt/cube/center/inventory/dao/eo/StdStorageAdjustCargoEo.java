/*
 * Base mapping for in_storage_adjust_cargo holding only the cargo id; StorageAdjustCargoEo adds
 * the adjustment details.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_adjust_cargo")
public class StdStorageAdjustCargoEo extends CubeBaseEo {
    @Column(name = "cargo_id")
    private Long cargoId;
}
