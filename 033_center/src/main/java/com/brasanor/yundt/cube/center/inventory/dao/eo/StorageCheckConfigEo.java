/*
 * Maps in_storage_check_config with a single integer type column beyond the CubeBaseEo fields.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_check_config")
public class StorageCheckConfigEo extends CubeBaseEo {
    @Column(name = "type")
    private Integer type;
}
