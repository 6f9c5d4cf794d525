/*
 * CRUD contract for functions: add returns the new id, queryById returns the request DTO type, and
 * paging returns response DTOs in a PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.github.pagehelper.PageInfo;

public interface IFuncService {

    Long addFunc(FuncDto funcDto);

    void modifyFunc(FuncDto funcDto);

    void removeFunc(Long id);

    FuncDto queryById(Long id);

    PageInfo<FuncRespDto> queryByPage(FuncDto funcDto, Integer pageNum, Integer pageSize);
}
