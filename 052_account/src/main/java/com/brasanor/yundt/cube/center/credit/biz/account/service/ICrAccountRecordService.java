/*
 * Declares create, update, delete, lookup by id and paged name search for account period operation
 * records. Add returns a Long, and removal takes an operator along with the id.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 账期操作记录 服务类
 * </p>
 *
 */
public interface ICrAccountRecordService{

    Long addCrAccountRecord(CrAccountRecordReqDto reqDto);

    void modifyCrAccountRecord(CrAccountRecordReqDto reqDto);

    void removeCrAccountRecord(String operator, Long id);

    CrAccountRecordRespDto queryById(Long id);

    PageInfo<CrAccountRecordRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);
}
