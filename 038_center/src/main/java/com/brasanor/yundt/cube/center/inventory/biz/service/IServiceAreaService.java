package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.ServiceAreaRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;
import com.github.pagehelper.PageInfo;

/**
 * @Description 仓库片区接口
 */
public interface IServiceAreaService {
    /**
     * 新增
     * @param serviceAreaEo
     * @return
     */
    Long addServiceArea(ServiceAreaEo serviceAreaEo);

    /**
     * 修改
     * @param serviceAreaEo
     */
    void modifyServiceArea(ServiceAreaEo serviceAreaEo);

    /**
     * 删除
     * @param id
     */
    void removeById(Long id);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    ServiceAreaRespDto getById(Long id);

    /**
     * Paged search by one keyword. The page arguments are boxed Integers, so the signature accepts
     * null.
     */
    PageInfo<ServiceAreaRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
}
