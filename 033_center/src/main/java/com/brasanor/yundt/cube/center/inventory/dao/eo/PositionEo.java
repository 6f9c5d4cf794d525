/*
 * Maps rows of in_position, each a coded and named position with a text type, attached to a
 * warehouse through its numeric warehouse id.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_position")
public class PositionEo extends CubeBaseEo {
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "type")
    private String type;
}
