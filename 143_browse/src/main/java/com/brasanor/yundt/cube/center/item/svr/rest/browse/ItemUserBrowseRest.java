/*
 * REST controller under /v1/item/browse for a user's browse records: a paged query, a delete, an
 * insert-or-update, and a paged query of off-shelf collection items. Each method passes its
 * arguments unchanged to the bean named ItemUserBrowseApiImpl and returns that bean's response,
 * keeping no state besides this delegate.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.browse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UserBrowseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.browse.query.IItemUserBrowseQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户浏览记录接口，委托给 ItemUserBrowseApiImpl 处理
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/item/browse")
public class ItemUserBrowseRest implements IItemUserBrowseQueryApi {

    /**
     * The delegate has the same interface type this controller implements, so it is chosen by bean
     * name.
     */
    @Resource(name = "ItemUserBrowseApiImpl")
    private IItemUserBrowseQueryApi itemUserBrowseQueryApi;

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryUserBrowse(Integer pageNum, Integer pageSize) {
        return itemUserBrowseQueryApi.queryUserBrowse(pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> deleteUserBrowse(String browseIds) {
        return itemUserBrowseQueryApi.deleteUserBrowse(browseIds);
    }

    @Override
    public RestResponse<Void> updateOrInsertUserBrowse(UserBrowseReqDto userBrowseReqDto) {
        return itemUserBrowseQueryApi.updateOrInsertUserBrowse(userBrowseReqDto);
    }

    /**
     * When the caller omits them, page 1 and page size 10 are passed; the other methods declare no
     * parameter binding here.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemUserBrowseQueryApi.queryCollectionOffShelfItem(pageNum, pageSize);
    }
}
