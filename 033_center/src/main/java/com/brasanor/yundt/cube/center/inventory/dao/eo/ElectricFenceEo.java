/*
 * Maps table in_electric_fence with no columns of its own beyond StdElectricFenceEo; newInstance
 * returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_electric_fence")
public class ElectricFenceEo extends StdElectricFenceEo {
    public static ElectricFenceEo newInstance() {
        return new ElectricFenceEo();
    }
}
