package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.exceptions.CubeException;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.github.pagehelper.PageInfo;

/**
 * 店铺分站信息服务类
 */
public interface ISubStationService {

    /**
     * 新增分站管理
     *
     * @param subStationDto
     * @return
     */
    Long addSubStation (SubStationDto subStationDto);

    /**
     * 修改分站信息
     *
     * @param subStationDto
     * @param shopId
     * @throws CubeException
     */
    void modifySubStation (SubStationDto subStationDto, Long shopId) throws CubeException;

    /**
     * 根据Id查询
     *
     * @param id
     * @return
     */
    SubStationDto queryById (Long id);

    /**
     * 按条件分页查询分站信息列表
     * @param subStationQueryDto
     * @return
     */
    PageInfo<SubStationDto> queryByConditions (SubStationQueryDto subStationQueryDto, int pageNum, int pageSize);
}
