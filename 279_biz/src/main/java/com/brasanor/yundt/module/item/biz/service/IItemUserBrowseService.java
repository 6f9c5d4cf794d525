/*
 * Declares paged querying of browse records, returned as item info with no user argument, and
 * deletion of one record by its String id.
 */
package com.brasanor.yundt.module.item.biz.service;

import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.github.pagehelper.PageInfo;

public interface IItemUserBrowseService {

    /**
     * 查询浏览记录
     *
     * @return
     */
    PageInfo<ItemInfoRespDto> queryByPage(Integer pageNum, Integer pageSize);

    /**
     * 移除用户浏览记录
     *
     * @param userBrowseId 记录id
     */
    void deleteUserBrowse(String userBrowseId);


}
