/*
 * Base mapping for in_delivery_item with a cargo serial and an integer item count; the Integer
 * stays null until set.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_delivery_item")
public class StdDeliveryItemEo extends CubeBaseEo {
    @Column(name = "cargo_serial")
    private String cargoSerial;

    @Column(name = "item_num")
    private Integer itemNum;
}
