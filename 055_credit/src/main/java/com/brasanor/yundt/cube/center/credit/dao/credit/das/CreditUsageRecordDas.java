/*
 * Looks up credit usage records, either by their form code through an inherited select or, for
 * failed records, through CreditUsageRecordMapper with a start time computed from the current
 * clock.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditUsageRecordMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditUsageRecordEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CreditUsageRecordDas extends AbstractBaseDas<CreditUsageRecordEo, String> {

    @Resource
    private CreditUsageRecordMapper creditUsageRecordMapper;


    public List<CreditUsageRecordEo> queryByFromCode(String fromCode){
        // A null, empty or whitespace-only code returns a new empty list without querying, so a
        // blank code never becomes an unfiltered select.
        if (StringUtils.isBlank(fromCode)){
            return new ArrayList<>();
        }
        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        // The parameter is named fromCode but is stored in the entity's formCode field, which is
        // the column matched.
        creditUsageRecordEo.setFormCode(fromCode);
        return select(creditUsageRecordEo);
    }

    /**
     * 查询失败的记录列表
     * @return
     */
    public List<CreditUsageRecordEo> queryFailRecordList() {
        Date date = new Date();
        // The bound handed to the mapper is the current time passed through
        // DateTimeUtils.addMilliseconds with -20. The mapper query decides how this start point
        // filters failed records.
        Date startDay = DateTimeUtils.addMilliseconds(date, -20);
        return this.creditUsageRecordMapper.queryFailRecord(startDay);
    }
}
