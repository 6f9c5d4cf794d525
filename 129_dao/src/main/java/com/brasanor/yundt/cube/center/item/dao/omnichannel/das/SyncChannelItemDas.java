/*
 * Spring repository for synced channel items that forwards every query to SyncChannelItemMapper
 * and returns the mapper's list unchanged. The list queries return entity-shaped rows, while the
 * count methods return SyncChannelItemCountVo rows labelled by fieldName. Each method passes the
 * same SyncChannelItemQueryVo through, so its two nullable status fields filter all of them alike.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemEo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.mapper.SyncChannelItemMapper;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItem4ItemManageVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItem4SingleItemVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemCountVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SyncChannelItemDas extends AbstractBaseDas<SyncChannelItemEo, String> {

    @Resource
    private SyncChannelItemMapper syncChannelItemMapper;

    public List<SyncChannelItemVo> selectByParams(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.selectByParams(query);
    }

    /**
     * Returns one row per item code rather than one per synced record, with the shop codes joined
     * into a single string.
     */
    public List<SyncChannelItem4ItemManageVo> selectByParams4ItemManage(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.selectByParams4ItemManage(query);
    }

    public List<SyncChannelItem4SingleItemVo> selectByParams4SingleItem(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.selectByParams4SingleItem(query);
    }

    /**
     * Yields a single row, since the SQL aggregates without GROUP BY; callers read num from its
     * first element.
     */
    public List<SyncChannelItemCountVo> channelNumCount(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.channelNumCount(query);
    }

    public List<SyncChannelItemCountVo> shopNumCount(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.shopNumCount(query);
    }

    public List<SyncChannelItemCountVo> itemNumCount(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.itemNumCount(query);
    }

    public List<SyncChannelItemCountVo> skuNumCount(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.skuNumCount(query);
    }

    /**
     * Yields two rows, one for records with comparison_status 1 and one total, told apart by
     * fieldName.
     */
    public List<SyncChannelItemCountVo> comparisonNumCount(SyncChannelItemQueryVo query) {
        return syncChannelItemMapper.comparisonNumCount(query);
    }
}
