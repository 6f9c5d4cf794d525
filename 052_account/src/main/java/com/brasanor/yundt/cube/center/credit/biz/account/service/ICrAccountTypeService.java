/*
 * Declares the maintenance of credit control types: add, modify and remove, plus an unpaged list
 * query and a paged search by name.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountTypeReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountTypeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 信控类型表 服务类
 * </p>
 *
 */
public interface ICrAccountTypeService{

    Long addCrAccountType(CrAccountTypeReqDto reqDto);

    void modifyCrAccountType(CrAccountTypeReqDto reqDto);

    void removeCrAccountType(String operator, Long id);

    /**
     * CrAccountTypeQueryApiImpl wraps this list in its REST response.
     */
    List<CrAccountTypeRespDto> query();

    PageInfo<CrAccountTypeRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);

}
