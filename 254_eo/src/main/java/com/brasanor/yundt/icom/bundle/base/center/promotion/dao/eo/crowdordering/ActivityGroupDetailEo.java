/*
 * Maps activity group detail records to their table.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "mk_activity_group_detail")
public class ActivityGroupDetailEo extends StdActivityGroupDetailEo {

    public static ActivityGroupDetailEo newInstance(){
        // Calls the BaseEo factory directly with this class, so the result is already typed as
        // this subclass.
        return BaseEo.newInstance(ActivityGroupDetailEo.class);
    }

}
