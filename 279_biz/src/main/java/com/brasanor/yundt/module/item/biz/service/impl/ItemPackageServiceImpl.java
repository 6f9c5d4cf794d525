/*
 * Manages item packages by passing add, modify, remove, sale-status and detail calls straight to
 * the package command and query APIs, returning their responses unchanged. The two lookups by id
 * and by page add one thing: they fill each package's shop name from a separate shop query. The
 * paged lookup also wraps on-shelf and off-shelf counts together with the page in one response
 * object.
 */
package com.brasanor.yundt.module.item.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemPackageApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemPackageQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.item.biz.service.IItemPackageService;
import com.github.pagehelper.PageInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemPackageServiceImpl implements IItemPackageService {

  @Resource
  private IItemPackageApi      itemPackageApi;
  @Resource
  private IItemPackageQueryApi packageQueryApi;
  @Resource
  private IShopQueryApi        shopQueryApi;

  @Override
  public RestResponse<Long> addPackage(PackageReqDto addReqDto) {
    return itemPackageApi.addPackage(addReqDto);
  }

  @Override
  public RestResponse<Void> modifyPackage(PackageReqDto modifyReqDto) {
    return itemPackageApi.modifyPackage(modifyReqDto);
  }

  @Override
  public RestResponse<Void> removePackage(String ids) {
    return itemPackageApi.removePackage(ids);
  }

  @Override
  public RestResponse<PackageRespDto> queryById(Long id, String searchType) {
    RestResponse<PackageRespDto> packageRespDtoRestResponse = packageQueryApi.queryById(id, searchType);

    // extractData unwraps the response body; the shop id from that package drives the single-entry
    // shop lookup below.
    PackageRespDto packageRespDto = RestResponseHelper.extractData(packageRespDtoRestResponse);
    Set<Long> set = new HashSet<>(1);
    set.add(packageRespDto.getShopId());
    RestResponse<List<ShopDto>> response = shopQueryApi.queryByIds(set);
    List<ShopDto> shopDto = RestResponseHelper.extractData(response);
    // A package whose shop can't be found fails the whole lookup with a business exception instead
    // of returning without a name.
    if (CollectionUtils.isEmpty(shopDto)) {
      throw new BizException("店铺信息不存在");
    }
    packageRespDto.setShopName(shopDto.get(0).getName());

    return new RestResponse<>(packageRespDto);
  }

  @Override
  public RestResponse<PackageInfoRespDto> queryByPage(PackageReqDto packageReqDto, Integer pageNum,
      Integer pageSize) {

    PackageInfoRespDto packageInfoRespDto = new PackageInfoRespDto();
    // Counts are fetched before the page and are set even when the page turns out empty.
    PackageShelfCountRespDto countRespDto = packageQueryApi.queryCounts(packageReqDto).getData();
    packageInfoRespDto.setOnShelfNum(countRespDto.getOnShelfNum());
    packageInfoRespDto.setOffShelfNum(countRespDto.getOffShelfNum());

    PageInfo<PackageRespDto> dtoPageInfo = packageQueryApi.queryByPage(packageReqDto, pageNum, pageSize).getData();
    // With no rows the response carries only the counts; dtoPageInfo is left unset and no shop
    // query runs.
    if (CollectionUtils.isEmpty(dtoPageInfo.getList())) {
      return new RestResponse<>(packageInfoRespDto);
    }
    packageInfoRespDto.setDtoPageInfo(dtoPageInfo);
    // Collecting into a set means each shop is fetched once, however many packages on the page
    // share it.
    Set<Long> shopIds = dtoPageInfo.getList().stream().map(PackageRespDto::getShopId).collect(Collectors.toSet());
    List<ShopDto> dtos = shopQueryApi.queryByIds(shopIds).getData();
    // The merge function keeps the first ShopDto when the shop API returns the same id twice, so
    // toMap doesn't throw on duplicates.
    Map<Long, ShopDto> shopDtoMap = dtos.stream()
                                        .collect(Collectors.toMap(ShopDto::getId, a -> a, (k1, k2) -> k1));

    for (PackageRespDto packageRespDto: dtoPageInfo.getList()) {
      ShopDto dto = shopDtoMap.get(packageRespDto.getShopId());
      // A package whose shop isn't in the result keeps whatever shop name it already had, instead
      // of failing.
      if(dto != null){
        packageRespDto.setShopName(dto.getName());
      }
    }

    return new RestResponse<>(packageInfoRespDto);
  }

  @Override
  public RestResponse<Void> onSalesOrNot(PackageOnOrOffSalesReqDto packageOnOrOffSalesReqDto) {
    return itemPackageApi.onSalesOrNot(packageOnOrOffSalesReqDto);
  }

  @Override
  public RestResponse<PackageRespDto> queryDetail(Long itemId, Long shopId) {
    return packageQueryApi.queryDetail(itemId,shopId);
  }

  @Override
  public RestResponse<List<PackageItemRespDto>> getPackageItemList(String shelfIds) {
    return packageQueryApi.getPackageItemList(shelfIds);
  }

  @Override
  public RestResponse<PageInfo<PackageItemRespDto>> queryShelfPage(PackageShelfQueryReqDto packageShelfQueryReqDto, Integer pageNum, Integer pageSize) {
    return packageQueryApi.queryShelfPage(packageShelfQueryReqDto, pageNum, pageSize);
  }
}
