/*
 * Mapper for account-period records with one extra list query.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import java.util.List;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountRecordEo;

public interface CrAccountRecordMapper extends BaseMapper<CrAccountRecordEo> {

    List<CrAccountRecordRespDto> queryAccountRecordByPage(CrAccountRecordReqDto reqDto);
}
