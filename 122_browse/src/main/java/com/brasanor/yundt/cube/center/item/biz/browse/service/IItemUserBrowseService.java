/*
 * Declares the browse-history operations: a paged query of browsed items enriched for display,
 * deletion by a comma-separated id string, a per-day insert-or-update of one browse record, and a
 * second paged query, queryBrowse.
 */
package com.brasanor.yundt.cube.center.item.biz.browse.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UserBrowseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.github.pagehelper.PageInfo;

public interface IItemUserBrowseService {

    /**
     * 分页查询用户浏览足迹
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @return
     */
    RestResponse<PageInfo<ItemRespDto>> queryUserBrowse(Integer pageNum, Integer pageSize);

    /**
     * 删除用户浏览信息
     *
     * @param browseIds 浏览ID列表，逗号分隔
     * @return
     */
    RestResponse<Void> deleteUserBrowse(String browseIds);

    /**
     * 新增或更新用户浏览信息
     *
     * @param userBrowseReqDto
     * @return
     */
    RestResponse<Void> updateOrInsertUserBrowse(UserBrowseReqDto userBrowseReqDto);

    RestResponse<PageInfo<ItemRespDto>> queryBrowse(Integer pageNum, Integer pageSize);
}
