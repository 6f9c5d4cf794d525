/*
 * Binds the flw_node table to the node columns declared in StdFlwNodeEo, plus a factory.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node")
public class FlwNodeEo extends StdFlwNodeEo {

    public static FlwNodeEo newInstance() {
        return new FlwNodeEo();
    }
}
