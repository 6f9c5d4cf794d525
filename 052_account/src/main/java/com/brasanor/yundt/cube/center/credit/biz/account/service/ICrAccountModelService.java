/*
 * Declares the operations on credit control module names: create, update, delete, lookup by id and
 * paged search, plus a display status operation.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountModelRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 信控模块名 服务类
 * </p>
 *
 */
public interface ICrAccountModelService{

    Long addCrAccountModel(CrAccountModelReqDto reqDto);

    void modifyCrAccountModel(CrAccountModelReqDto reqDto);

    void removeCrAccountModel(String operator, Long id);

    CrAccountModelRespDto queryById(Long id);

    PageInfo<CrAccountModelRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);

    /**
     * Takes no record id, only an operator and a display status.
     */
    Integer operateCrAccountModel(String operator, Integer displayStatus);
}
