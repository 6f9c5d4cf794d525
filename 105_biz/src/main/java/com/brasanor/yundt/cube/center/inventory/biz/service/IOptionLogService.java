package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.OptionLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CRUD and paging operations for option logs. Removal takes an extCode alongside the primary key,
 * and paging takes a query string.
 */
public interface IOptionLogService {

    /**
     * 新增
     * @param optionLogReqDto
     * @return
     */
    Long addOptionLog(OptionLogReqDto optionLogReqDto);

    /**
     * 修改
     * @param optionLogReqDto
     */
    void modifyOptionLog(OptionLogReqDto optionLogReqDto);

    /**
     * 根据主键删除
     * @param id
     */
    void removeOptionLog(String extCode, Long id);

    /**
     * 根据主键查询
     * @param id
     * @return
     */
    OptionLogRespDto queryById(Long id);

    /**
     *分页查询
     * @param queryString
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OptionLogRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);
}
