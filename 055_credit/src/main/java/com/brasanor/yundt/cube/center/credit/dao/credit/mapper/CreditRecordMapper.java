/*
 * Adds credit record queries and quota adjustments keyed by entity or record id.
 * countGrantQuotaByEntityId takes the reference time as the caller's now argument, and
 * pageCreditRecord receives its DTO fields directly.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRecordEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CreditRecordMapper extends BaseMapper<CreditRecordEo> {


    /**
     * Sums granted quota for one entity relative to the supplied now date, returned as a
     * BigDecimal.
     */
    BigDecimal countGrantQuotaByEntityId(@Param("entityId") Long entityId, @Param("now") Date now);

    CreditRecordEo findFirstRecord(@Param("entityId") Long entityId);

    List<CreditRecordEo> pageCreditRecord(CreditRecordSearchReqDto reqDto);

    void addRecordQuota(@Param("creditRecordId") Long creditRecordId, @Param("grantQuota") BigDecimal grantQuota);

    void useRecordQuota(@Param("creditRecordId") Long creditRecordId, @Param("useQuota") BigDecimal useQuota);
}
