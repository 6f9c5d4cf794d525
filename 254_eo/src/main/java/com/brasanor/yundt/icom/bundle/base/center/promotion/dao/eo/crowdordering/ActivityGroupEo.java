/*
 * Maps activity group records to their table.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "mk_activity_group")
public class ActivityGroupEo extends StdActivityGroupEo {
    public static ActivityGroupEo newInstance(){
        // Passing this class makes the shared BaseEo factory build this subclass.
        return BaseEo.newInstance(ActivityGroupEo.class);
    }
}
