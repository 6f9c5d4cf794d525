/*
 * Provides read-only queries for packages and their shelves. Every method passes its arguments to
 * the injected package service and wraps the result in a RestResponse. Records can be looked up by
 * id, by item and shop, or by a shelf id string. The paged queries take a request DTO plus a page
 * number and page size. queryCounts takes the same PackageReqDto as queryByPage, so the list and
 * its per-tab counts can be driven by one filter object.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemPackageQueryApi;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IPackageService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 包装关联信息
 */
@Service
public class ItemPackageQueryApiImpl implements IItemPackageQueryApi {

    /**
     * This is the only collaborator, shared with ItemPackageApiImpl through the same service
     * interface.
     */
    @Resource
    private IPackageService packageService;

    /**
     * 根据id查询货架上下架状态
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Integer> queryStatusById(Long id) {
        // Returns the on- or off-shelf status as a raw Integer; the service defines what each
        // value means.
        return new RestResponse<>(this.packageService.queryStatusById(id));
    }

    /**
     * 根据id获取包装
     *
     * @return
     */
    @Override
    public RestResponse<PackageRespDto> queryById(Long id,String searchType){
        // searchType is forwarded unchanged, and the service interprets it when it loads the
        // package.
        return new RestResponse<>(this.packageService.queryById(id,searchType));
    }

    /**
     * 分页获取货架信息
     *
     * @param packageReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<PackageRespDto>> queryByPage(PackageReqDto packageReqDto, Integer pageNum,Integer pageSize){
        // pageNum and pageSize go to the service without defaults or range checks.
        return new RestResponse<>(this.packageService.queryByPage(packageReqDto,pageNum,pageSize));
    }

    /**
     * 查询列表页tab各个状态数量
     *
     * @param packageReqDto
     * @return
     */
    @Override
    public RestResponse<PackageShelfCountRespDto> queryCounts(PackageReqDto packageReqDto){
        // Builds no page; the service returns one DTO holding the count for each tab.
        return new RestResponse<>(this.packageService.queryCounts(packageReqDto));
    }

    /**
     * 获取套餐商品详情
     *
     * @param itemId
     * @param shopId
     * @return
     */
    @Override
    public RestResponse<PackageRespDto> queryDetail(Long itemId,Long shopId){
        // Looks the package up by item id and shop id rather than by package id.
        return new RestResponse<>(this.packageService.queryDetail(itemId,shopId));
    }


    /**
     * 根据货架id集合查询拼系包下商品列表
     *
     * @param shelfIds
     * @return
     */
    @Override
    public RestResponse<List<PackageItemRespDto>> getPackageItemList(String shelfIds) {
        // shelfIds is one string, and the service splits it into ids.
        return new RestResponse<>(this.packageService.getPackageItemList(shelfIds));
    }

    /**
     * 套餐明细货架分页查询
     *
     * @param packageShelfQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<PackageItemRespDto>> queryShelfPage(PackageShelfQueryReqDto packageShelfQueryReqDto, Integer pageNum, Integer pageSize){
        // Filters with a PackageShelfQueryReqDto, a different request type from the PackageReqDto
        // that queryByPage uses.
        return new RestResponse<>(this.packageService.queryShelfPage(packageShelfQueryReqDto,pageNum,pageSize));
    }

    /**
     * 查询货架列表
     *
     * @return
     */
    @Override
    public RestResponse<List<PackageItemRespDto>> getRPackageShelfList(PackageReqDto packageReqDto){
        // The query is unpaged, so the service returns the whole matching list.
        return new RestResponse<>(this.packageService.getRPackageShelfList(packageReqDto));
    }
}
