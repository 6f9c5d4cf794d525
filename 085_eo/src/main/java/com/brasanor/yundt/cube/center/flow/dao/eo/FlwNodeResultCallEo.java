/*
 * Binds the flw_node_result_call table to columns from StdFlwNodeResultCallEo and offers a
 * no-argument factory.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_result_call")
public class FlwNodeResultCallEo extends StdFlwNodeResultCallEo {

    public static FlwNodeResultCallEo newInstance() {
        return new FlwNodeResultCallEo();
    }

}
