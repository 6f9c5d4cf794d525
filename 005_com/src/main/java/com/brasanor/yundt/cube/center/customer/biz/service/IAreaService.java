package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.AreaRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>行政区域表服务接口</p>
 *
 */
public interface IAreaService{

    /**
     * 行政区域表新增
     *
     * @param areareqdto 行政区域表reqDto
     * @return 主键id
     */
    public Long addArea(AreaReqDto areareqdto);

    /**
     * 行政区域表修改
     *
     * @param areareqdto 行政区域表reqDto
     */
    public void modifyArea(AreaReqDto areareqdto);

    /**
     * 行政区域表删除
     *
     * @param code 编码
     * @param id   主键id
     */
    public void removeArea(String code, Long id);

    /**
     * 行政区域表根据id查询
     *
     * @param id 主键id
     * @return   行政区域表respDto
     */
    public AreaRespDto queryById(Long id);

    /**
     * 行政区域表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 行政区域表respDto分页对象
     */
    public PageInfo<AreaRespDto> queryByPage(String queryCondition, Integer pageSize, Integer pageNum);

    /**
     * Takes no filter or paging arguments, unlike queryByPage above, whose order is pageSize then
     * pageNum rather than pageNum then pageSize.
     */
    List<AreaRespDto> selectAll();
}
