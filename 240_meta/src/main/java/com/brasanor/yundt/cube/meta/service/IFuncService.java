package com.brasanor.yundt.cube.meta.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Func 服务
 *
 */
public interface IFuncService {

    /**
     * 添加功能
     *
     * @param funcDto
     * @return
     */
    Long addFunc(FuncDto funcDto);

    /**
     * 修改功能
     *
     * @param funcDto
     */
    void modifyFunc(FuncDto funcDto);

    /**
     * 根据功能id删除功能
     *
     * @param id
     */
    void removeFunc(Long id);

    /**
     * 根据功能id查询功能信息
     *
     * @param id
     * @return
     */
    FuncDto queryById(Long id);

    /**
     * 分页查询功能信息:
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<FuncRespDto> queryByPage(FuncDto reqDto, Integer pageNum, Integer pageSize);

}
