package com.brasanor.yundt.cube.center.data.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.request.AreaGroupReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 区域分组 Service
 */
public interface IAreaGroupService {

    /**
     * 新增区域分组
     *
     * @param areaGroupReqDto 区域分组信息
     * @return 区域分组ID
     */
    Long saveAreaGroup(AreaGroupReqDto areaGroupReqDto);

    /**
     * 根据主键删除区域分组信息
     *
     * @param id 区域分组ID
     */
    void removeById(Long id);

    /**
     * 根据区域分组ID更新区域分组信息
     *
     * @param id              区域分组ID
     * @param areaGroupReqDto 区域分组信息
     */
    void modifyAreaGroup(Long id, AreaGroupReqDto areaGroupReqDto);

    /**
     * 根据区域分组主键查询信息(包括门店信息)
     *
     * @param areaGroupId 区域分组ID
     * @return 区域分组信息
     */
    AreaGroupDetailRespDto queryByKey(Long areaGroupId);

    /**
     * 分页查询区域分组列表(第一页开始)
     *
     * @param keyword  查询关键字
     * @param pageNum  分页索引
     * @param pageSize 每页展示的条数
     * @return 查询结果
     */
    PageInfo<AreaGroupRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 根据区域分组编码查询区域分组详情
     *
     * @param code 区域分组编码
     * @return 区域分组信息
     */
    AreaGroupDetailRespDto queryByCode(String code);

    /**
     * 根据区域分组编码查询子区域分组列表
     *
     * @param parentCode 区域分组编码
     * @return 区域分组列表
     */
    List<AreaGroupRespDto> queryByParentCode(String parentCode);

    /**
     * 根据城市的区域编码集合查询所属分组列表
     *
     * @param areaCodes 城市区域编码
     * @return 分组列表
     */
    List<AreaGroupRespDto> queryByAreaCodes(String[] areaCodes);

    /**
     * 区域分组树查询区域列表
     *
     * @return 查询结果
     */
    List<AreaGroupTreeRespDto> queryForTree();

    /**
     * 根据层级查询分组列表
     *
     * @param level 分组级别
     * @return 查询结果
     */
    List<AreaGroupRespDto> queryByLevel(Integer level);
}
