/*
 * Declares the basic account period configuration operations, with create, update, delete, lookup
 * by id and paged search.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountConfigRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 账期基础配置 服务类
 * </p>
 *
 */
public interface ICrAccountConfigService {

    Long addCrAccountConfig(CrAccountConfigReqDto reqDto);

    void modifyCrAccountConfig(CrAccountConfigReqDto reqDto);

    void removeCrAccountConfig(String operator, Long id);

    CrAccountConfigRespDto queryById(Long id);

    /**
     * Overloaded: one form takes no arguments and the other takes a request DTO, and both return a
     * single config rather than a list.
     */
    CrAccountConfigRespDto query();

    CrAccountConfigRespDto query(CrAccountConfigReqDto reqDto);

    PageInfo<CrAccountConfigRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);

}
