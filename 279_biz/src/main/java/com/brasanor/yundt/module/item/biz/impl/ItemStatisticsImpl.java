/*
 * Implements the IItemStatistics module interface as a Spring service for querying recommended
 * items. The request context, the data engine's item recommendation API and the IItem module are
 * injected as fields alongside a class logger. Its one query method, queryRecommendItems, takes a
 * page number and a page size.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate.IItemRecommendApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.IItemStatistics;
import com.brasanor.yundt.module.item.api.dto.response.ItemRecommandRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemStatisticsImpl implements IItemStatistics {

    private static Logger logger = LoggerFactory.getLogger(ItemStatisticsImpl.class);

    @Autowired
    private IContext context;

    @Autowired
    private IItemRecommendApi itemRecommendApi;

    @Resource
    private IItem item;

    @Override
    public PageInfo<ItemRecommandRespDto> queryRecommendItems(Integer pageNum, Integer pageSize) {
        return null;
    }
}
