/*
 * Exposes the user browse-history query API by passing the three basic calls straight to
 * IItemUserBrowseService, and builds one derived query on top of them. queryCollectionOffShelfItem
 * reuses queryUserBrowse for the requested page, then asks IItemShelfService about each entry and
 * keeps only those it reports off shelf. Both services are injected by Spring, and no state is
 * held between calls here.
 */
package com.brasanor.yundt.cube.center.item.biz.browse.apiimpl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UserBrowseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.browse.query.IItemUserBrowseQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.browse.service.IItemUserBrowseService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ItemUserBrowseApiImpl")
public class ItemUserBrowseApiImpl implements IItemUserBrowseQueryApi {

    @Resource
    private IItemUserBrowseService itemUserBrowseService;

    @Resource
    private IItemShelfService itemShelfService;

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryUserBrowse(Integer pageNum, Integer pageSize) {
        return itemUserBrowseService.queryUserBrowse(pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> deleteUserBrowse(String browseIds) {
        return itemUserBrowseService.deleteUserBrowse(browseIds);
    }

    @Override
    public RestResponse<Void> updateOrInsertUserBrowse(UserBrowseReqDto userBrowseReqDto) {
        return itemUserBrowseService.updateOrInsertUserBrowse(userBrowseReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(Integer pageNum, Integer pageSize) {

        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        List<ItemRespDto> itemRespDtoList = new ArrayList<>();

        // 查询浏览商品列表
        PageInfo<ItemRespDto> itemRespDtoPageInfo = RestResponseHelper.extractData(queryUserBrowse(pageNum, pageSize));
        List<ItemRespDto> itemRespDtos = itemRespDtoPageInfo.getList();
        // An empty browse page yields a response carrying no data at all, not an empty PageInfo.
        if (CollectionUtil.isEmpty(itemRespDtos)) {
            return new RestResponse<>();
        }

        // 遍历筛选出下架的商品
        for (ItemRespDto itemRespDto : itemRespDtos) {
            // Filtering runs after paging, so a page of 10 browse records with 3 reported off
            // shelf returns a list of 3. Only the list is set on the returned PageInfo, so total
            // and page numbers keep their defaults.
            boolean offShelf = itemShelfService.allOffShelf2(itemRespDto.getItemId(), itemRespDto.getShopId());
            if (offShelf) {
                itemRespDtoList.add(itemRespDto);
            }
        }
        pageInfo.setList(itemRespDtoList);
        return new RestResponse<>(pageInfo);
    }


}
