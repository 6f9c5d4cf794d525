package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ChangeLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Change log maintenance. Paging values travel inside ChangeLogPageReqDto rather than as separate
 * arguments. Add and edit take ChangeLogEo directly. Removal is by code, while lookups are by id.
 */
public interface IChangeLogService {

    /**
     * 根据Id查询一条
     * @param id
     * @return
     */
    ChangeLogRespDto queryById(Long id);

    /**
     * 根据ids查询多条
     * @param ids
     * @return
     */
    List<ChangeLogRespDto> queryByIds(List<Long> ids);

    /**
     * 分页查询
     * @param pageReqDto
     * @return
     */
    PageInfo<ChangeLogRespDto> queryByPage(ChangeLogPageReqDto pageReqDto);

    /**
     * 新增
     * @param changeLogEo
     * @return
     */
    Long addChangeLog(ChangeLogEo changeLogEo);

    /**
     * 修改
     * @param changeLogEo
     */
    void modifyChangeLog(ChangeLogEo changeLogEo);

    /**
     * 删除
     * @param code
     */
    void removeChangeLog(String code);

}
