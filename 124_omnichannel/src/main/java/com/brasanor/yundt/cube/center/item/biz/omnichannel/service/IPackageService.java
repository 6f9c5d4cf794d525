package com.brasanor.yundt.cube.center.item.biz.omnichannel.service;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageShelfCountRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Package operations; addPackage returns the new package id.
 */
public interface IPackageService {
    Long addPackage(PackageReqDto reqDto);

    void modifyPackage(PackageReqDto reqDto);
    void removePackage(String ids);
    /**
     * Takes both an id and a search type for the lookup.
     */
    PackageRespDto queryById(Long id, String searchType);
    /**
     * Paging arguments here are pageNum then pageSize, as in ISyncChannelItemService.
     */
    PageInfo<PackageRespDto> queryByPage(PackageReqDto reqDto, Integer pageNum, Integer pageSize);
    void onSalesOrNot(PackageOnOrOffSalesReqDto reqDto);
    PackageShelfCountRespDto queryCounts(PackageReqDto reqDto);
    /**
     * Detail is resolved from one item id within one shop.
     */
    PackageRespDto queryDetail(Long itemId, Long shopId);
    List<PackageItemRespDto> getPackageItemList(String shelfIds);
    PageInfo<PackageItemRespDto> queryShelfPage(PackageShelfQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据主键查询实体状态
     * @param id 主键
     * @return 状态码
     */
    Integer queryStatusById(Long id);

    /**
     * 根据仓库id获取货架商品信息
     * @param reqDto
     * @return
     */
    List<PackageItemRespDto> getRPackageShelfList(PackageReqDto reqDto);
}
