/*
 * Spring repository for account-period records that adds one list query, forwarding the request
 * DTO unchanged to CrAccountRecordMapper and returning its rows as response DTOs.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import java.util.List;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;
import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountRecordMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountRecordEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账期记录 Das
 */
@Repository
public class CrAccountRecordDas extends AbstractBaseDas<CrAccountRecordEo, String> {

    @Resource
    private CrAccountRecordMapper crAccountRecordMapper;

    /**
     * 账单下的账期记录（按账单号等过滤）
     */
    public List<CrAccountRecordRespDto> queryAccountRecordByPage(CrAccountRecordReqDto reqDto) {
        // No page number or size is passed, so any paging must come from the caller or from fields
        // of the request DTO.
        return crAccountRecordMapper.queryAccountRecordByPage(reqDto);
    }
}
