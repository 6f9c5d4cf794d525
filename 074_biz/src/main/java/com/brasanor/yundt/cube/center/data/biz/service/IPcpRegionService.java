package com.brasanor.yundt.cube.center.data.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 行政区域表 服务类
 * </p>
 *
 */
public interface IPcpRegionService {

    /**
     * 添加
     *
     * @param addReqDto 添加请求对象
     * @return 行政区域表 id
     */
    Long addPcpRegion(PcpRegionReqDto addReqDto);

    /**
     * 修改
     *
     * @param modifyReqDto 修改请求对象
     */
    void modifyPcpRegion(PcpRegionReqDto modifyReqDto);

    /**
     * 删除
     *
     * @param ids        id
     * @param instanceId 实例id
     */
    void removePcpRegion(String ids, Long instanceId);

    /**
     * 根据 id查询
     *
     * @param id id
     * @return 行政区域表详情
     */
    PcpRegionRespDto queryById(Long id);

    /**
     * 根据 code查询
     *
     * @param code code
     * @return 行政区域表详情
     */
    PcpRegionRespDto queryByCode(String code);

    /**
     * 查询全部列表
     *
     * @return 行政区域表列表
     */
    List<PcpRegionRespDto> queryAllList();

    /**
     * 根据条件查询列表
     *
     * @param pcpRegionReqDto 列表查询参数
     * @return 行政区域表列表
     */
    List<PcpRegionRespDto> queryByList(PcpRegionReqDto pcpRegionReqDto);

    /**
     * 根据条件查询分页
     *
     * @param pcpRegionReqDto 列表查询参数
     * @return 行政区域表分页
     */
    PageInfo<PcpRegionRespDto> queryByPage(PcpRegionReqDto pcpRegionReqDto);

    /**
     * 根据filter查询行政区域列表分页
     *
     * @param filter  过滤字段
     * @param page    第几页
     * @param pageNum 每页数量
     * @return 行政区域列表分页
     */
    PageInfo<PcpRegionRespDto> queryByPage(String filter, Integer page, Integer pageNum);

    /**
     * 查询行政区域详情
     *
     * @param pcpRegionReqDto pcpRegionReqDto
     * @return List<PcpRegionRespDto>
     */
    List<PcpRegionRespDto> queryRegionDetail(PcpRegionReqDto pcpRegionReqDto);

    /**
     * 批量操作
     *
     * @param list 列表
     */
    void batchOperation(List<PcpRegionReqDto> list);
}
