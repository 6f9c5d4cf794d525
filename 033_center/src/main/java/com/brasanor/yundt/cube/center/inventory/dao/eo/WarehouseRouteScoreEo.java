/*
 * Binds StdWarehouseRouteScoreEo's mapping to in_warehouse_route_score; newInstance returns a new,
 * empty object on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_warehouse_route_score")
public class WarehouseRouteScoreEo extends StdWarehouseRouteScoreEo {
    public static WarehouseRouteScoreEo newInstance() {
        return new WarehouseRouteScoreEo();
    }
}
