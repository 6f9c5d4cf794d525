/*
 * Row of bd_space_id; spaceCode and idCode come from StdSpaceIdEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_space_id")
public class SpaceIdEo extends StdSpaceIdEo {

    public static SpaceIdEo newInstance() {
        return new SpaceIdEo();
    }

}
