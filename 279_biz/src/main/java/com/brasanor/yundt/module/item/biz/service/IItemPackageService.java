package com.brasanor.yundt.module.item.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 商品套装编辑：新增，修改，查询 功能 <br>
 *
 */
public interface IItemPackageService {

    /**
     * 新增套装
     */
    RestResponse<Long> addPackage(PackageReqDto reqDto);

    /**
     * 修改套装
     * @param reqDto
     */
    RestResponse<Void> modifyPackage(PackageReqDto reqDto);

    /**
     * 删除套装
     * @param packageCode
     */
    RestResponse<Void> removePackage(String packageCode);

    /**
     * 根据id查询套装详情
     * @param id
     * @return
     */
    RestResponse<PackageRespDto> queryById(Long id,String shopId);

    /**
     * 分页查询套装列表
     * @param reqDto
     * @return
     */
    RestResponse<PackageInfoRespDto> queryByPage(PackageReqDto reqDto,Integer pageIndex, Integer pageSize);

    /**
     * 上架或者下架
     * @param reqDto
     */
    RestResponse<Void> onSalesOrNot(PackageOnOrOffSalesReqDto reqDto);

    /**
     * 根据条件查询单个组合套装详情
     * @param packageId
     * @param customerId
     * @return
     */
    RestResponse<PackageRespDto> queryDetail(Long packageId, Long customerId);

    /**
     * 根据套装code查询对应的子商品信息
     * @param packageCode
     * @return
     */
    RestResponse<List<PackageItemRespDto>> getPackageItemList(String packageCode);

    /**
     * 分页分组查询已上架套装
     * @param packageInfoReqDto
     * @param pageSize
     * @param pageNum
     * @return
     */
    RestResponse<PageInfo<PackageItemRespDto>> queryShelfPage(PackageShelfQueryReqDto packageInfoReqDto, Integer pageSize, Integer pageNum);
}
