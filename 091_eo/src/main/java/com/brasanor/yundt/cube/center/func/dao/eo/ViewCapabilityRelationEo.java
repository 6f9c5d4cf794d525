/*
 * Entity for table fn_r_view_capability; it adds only a static factory, so every column comes from
 * the parent class.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_r_view_capability")
public class ViewCapabilityRelationEo extends StdViewCapabilityRelationEo {

    public static ViewCapabilityRelationEo newInstance() {
        return new ViewCapabilityRelationEo();
    }

}
