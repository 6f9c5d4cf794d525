/*
 * Binds the flw_node_convert_map table to the columns inherited from StdFlwNodeConvertMapEo,
 * adding only a static factory.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_convert_map")
public class FlwNodeConvertMapEo extends StdFlwNodeConvertMapEo {

    public static FlwNodeConvertMapEo newInstance() {
        return new FlwNodeConvertMapEo();
    }

}
