package com.brasanor.yundt.cube.center.data.biz.shop.service;

import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 渠道与商铺关系表(PcpShopChannel)
 * </p>
 *
 */
public interface IPcpShopChannelService {
    /**
     * 商铺渠道表新增
     * @param addReqDto 新增参数
     * @return 新增ID
     */
    Long addShopChannel(PcpShopChannelReqDto addReqDto);

    /**
     * 商铺渠道表修改
     * @param modifyReqDto 修改参数
     */
    void modifyShopChannel(PcpShopChannelReqDto modifyReqDto);

    /**
     * 商铺渠道表删除
     * @param ids 删除参数
     */
    void removeShopChannel(String ids);

    /**
     * 商铺渠道表按主键id查询
     * @param id 主键ID
     */
    PcpShopChannelRespDto queryById(Long id);

    /**
     * 商铺渠道表根据条件查询
     * @param reqDto 查询参数
     */
    List<PcpShopChannelRespDto> queryByShopChannel(PcpShopChannelReqDto reqDto);

    /**
     * 商铺渠道表分页查询
     * @param filter 查询参数
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    PageInfo<PcpShopChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
