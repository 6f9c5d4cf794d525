/*
 * Looks up one full-gift activity for a given activity level through the inherited selectOne.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class FullGiftDas extends AbstractBaseDas<FullGiftEo, String> {

    /**
     * Only activityLevel is set on the example entity, so that field alone decides which row
     * selectOne returns.
     */
    public FullGiftEo exists(Integer activityLevel, Date startTime, Date endTime){
        FullGiftEo fullGiftEo = new FullGiftEo();
        fullGiftEo.setActivityLevel(activityLevel);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.ge("startTime",startTime));
        sqlFilters.add(SqlFilter.le("endTime",endTime));
        return selectOne(fullGiftEo);
    }

}
