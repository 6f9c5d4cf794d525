package com.brasanor.yundt.cube.center.data.biz.shop.service;

import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商铺表(PcpShop)
 * </p>
 *
 */
public interface IPcpShopService {
    /**
     * 商铺表新增
     * @param addReqDto 新增参数
     * @return 新增ID
     */
    Long addShop(PcpShopReqDto addReqDto);

    /**
     * 商铺表修改
     * @param modifyReqDto 修改参数
     */
    void modifyShop(PcpShopReqDto modifyReqDto);

    /**
     * 商铺表删除
     * @param ids 删除参数
     */
    void removeShop(String ids);

    /**
     * 商铺状态修改
     * @param id 主键ID
     * @param status 状态
     * @return 更新条数
     */
    Integer updateStatus(Long id, String status);

    /**
     * 商铺表按主键id查询
     * @param id 主键ID
     */
    PcpShopRespDto queryById(Long id);

    /**
     * 商铺表分页查询
     * @param filter 查询参数
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    PageInfo<PcpShopRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 查询商铺详情
     * @param id 主键ID
     */
    PcpShopRespDto queryDetailById(Long id);

    /**
     *  分页查询商铺详情
     * @param reqDto 查询参数
     */
    PageInfo<PcpShopRespDto> queryDetailByPage(PcpShopReqDto reqDto);

    /**
     * 查询商铺详情
     * @param reqDto 查询参数
     */
    List<PcpShopRespDto> queryDetail(PcpShopReqDto reqDto);


}
