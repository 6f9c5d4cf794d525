/*
 * Serves a user's item browsing history: the paged query always answers with an empty page, and
 * deletion checks the id string and hands it to the browse query API.
 */
package com.brasanor.yundt.module.item.biz.service.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.browse.query.IItemUserBrowseQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.biz.service.IItemUserBrowseService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 商品浏览足迹
 *
 */
@Service
public class ItemUserBrowseServiceImpl implements IItemUserBrowseService {

  @Resource
  private IItemUserBrowseQueryApi itemUserBrowseQueryApi;
  @Resource
  private IContext                context;
  @Resource
  private IItemQueryApi           itemQueryApi;

  @Resource
  private IItem                   itemService;

  /**
   * 分页查询商品浏览足迹，当前固定返回空分页
   *
   * @param pageNum
   * @param pageSize
   * @return
   */
  @Override
  public PageInfo<ItemInfoRespDto> queryByPage(Integer pageNum, Integer pageSize) {
    return new PageInfo<>();
  }

  /**
   * 删除商品浏览足迹
   *
   * @param browseIds
   */
  @Override
  public void deleteUserBrowse( String browseIds ) {

    // StringUtils.isEmpty rejects only null and "", so a whitespace-only id string still reaches
    // the delete call.
    if( StringUtils.isEmpty( browseIds ) ) {
      throw new BizException( "浏览足迹ID为空，删除失败" );
    }

    // The raw id string is forwarded unparsed; splitting or validating individual ids is left to
    // the browse API.
    itemUserBrowseQueryApi.deleteUserBrowse( browseIds );
  }
}
