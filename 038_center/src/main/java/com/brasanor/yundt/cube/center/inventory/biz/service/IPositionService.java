package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.PositionQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Position maintenance. Edit takes the id separately from the request. getByCode also needs
 * warehouse and owner ids, so a code is looked up within a warehouse and owner. The page and list
 * queries expect PositionQueryReqDto to be fully filled in first.
 */
public interface IPositionService {

    /**
     * 添加
     * @param reqDto
     */
    Long addPosition(PositionCreateReqDto reqDto);

    /**
     * 编辑
     * @param reqDto
     */
    void modifyPosition(Long id,PositionUpdateReqDto reqDto);

    /**
     * 逻辑删除
     * @param id
     */
    void removeById(Long id);

    /**
     * 逻辑删除
     * @param code
     */
    void removeByCode(String code);

    /**
     * 查询
     * @param id
     * @return
     */
    PositionQueryRespDto getById(Long id);

    /**
     * 查询
     * @param code
     * @return
     */
    PositionQueryRespDto getByCode(String code, Long warehouseId, Long ownerId);

    /**
     * 查询清单-分页
     * 在执行该方法之前先确认PositionQueryReqDto中的成员变量
     it is ready，既属性是否都已经注入完毕。
     * @param reqDto
     * @return
     */
    PageInfo<PositionQueryRespDto> queryByPage(PositionQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询清单-列表
     * 在执行该方法之前先确认PositionQueryReqDto中的成员变量
     it is ready，既属性是否都已经注入完毕。
     * @param reqDto
     * @return
     */
    List<PositionQueryRespDto> queryByList(PositionQueryReqDto reqDto);

}
