/*
 * Data mapper for consignment delivery info rows, adding clearPlanDaysAndTime on one row chosen by
 * id.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import org.apache.ibatis.annotations.Param;

public interface ConsignmentOrderDeliveryInfoMapper extends BaseMapper<ConsignmentOrderDeliveryInfoEo> {
    /**
     * The id is bound under the name id, which the statement must use.
     */
    int clearPlanDaysAndTime(@Param("id") Long id);
}
