/*
 * Implements the channel inventory data-access contract by running ChannelInventoryMapper's
 * warehouse relation query under PageHelper paging. It extends AbstractBaseDas for
 * ChannelInventoryEo keyed by Long.
 */
package com.ralrorix.dg.base.center.share.dao.das.impl;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dao.das.IChannelInventoryDas;
import com.ralrorix.dg.base.center.share.dao.mapper.ChannelInventoryMapper;
import com.ralrorix.dg.base.center.share.eo.ChannelInventoryEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 渠道库存 DAS
 */
@Repository
public class ChannelInventoryDasImpl extends AbstractBaseDas<ChannelInventoryEo, Long> implements IChannelInventoryDas {

    @Resource
    private ChannelInventoryMapper channelInventoryMapper;

    @Override
    public PageInfo<WarehouseRelationRespDto> queryWarehouseRelation(WarehouseRelationReqDto queryDto) {
        // PageHelper pages the next query run on the current thread, so nothing may run between
        // startPage and the mapper call. A missing value falls back to page 1 or size 10; for
        // example, pageNum null and pageSize 20 gives the first 20 rows. queryDto itself must not
        // be null.
        PageHelper.startPage(queryDto.getPageNum() == null ? 1 : queryDto.getPageNum(),
            queryDto.getPageSize() == null ? 10 : queryDto.getPageSize());
        // PageInfo wraps the paged list the mapper returns, together with its page totals.
        return new PageInfo<>(channelInventoryMapper.queryWarehouseRelation(queryDto));
    }
}
