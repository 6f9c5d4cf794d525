/*
 * Maps StdSubStationEo onto table sc_sub_station; newInstance passes this class literal to the
 * inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>子站商家资质数据库映射对象</p>
 *
 */
@Table(name = "sc_sub_station")
public class SubStationEo extends StdSubStationEo {

    public static SubStationEo newInstance() {
        return SubStationEo.newInstance(SubStationEo.class);
    }
}
