/*
 * Entity for table flw_color_pool; all of its fields come from StdFlwColorPoolEo, and newInstance
 * returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_color_pool")
public class FlwColorPoolEo extends StdFlwColorPoolEo {

    public static FlwColorPoolEo newInstance() {
        return new FlwColorPoolEo();
    }
}
