/*
 * MyBatis mapper for credit usage records, combining BaseMapper's generic operations with one
 * lookup of failed records.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditUsageRecordEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CreditUsageRecordMapper extends BaseMapper<CreditUsageRecordEo> {

    /**
     * The date is bound under the name startDay, which the statement must use.
     */
    List<CreditUsageRecordEo> queryFailRecord(@Param("startDay") Date startDay);
}
