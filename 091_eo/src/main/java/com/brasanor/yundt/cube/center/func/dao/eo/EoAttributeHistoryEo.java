/*
 * Entity for table fn_eo_attribute_history that takes all its fields from StdEoAttributeHistoryEo;
 * newInstance returns a new empty one.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_eo_attribute_history")
public class EoAttributeHistoryEo extends StdEoAttributeHistoryEo {

    public static EoAttributeHistoryEo newInstance() {
        return new EoAttributeHistoryEo();
    }

}
