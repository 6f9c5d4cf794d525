/*
 * Binds the flw_node_result table to the node code, name and code columns in StdFlwNodeResultEo.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_result")
public class FlwNodeResultEo extends StdFlwNodeResultEo {

    public static FlwNodeResultEo newInstance() {
        return new FlwNodeResultEo();
    }
}
