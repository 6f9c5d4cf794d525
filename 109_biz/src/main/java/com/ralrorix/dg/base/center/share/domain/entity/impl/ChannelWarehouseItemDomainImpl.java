/*
 * Gives access to channel warehouse item rows and adds a bulk delete by relation id plus a
 * configuration lookup. The lookup does not read item rows. Instead it queries relation rows
 * through the injected IRelVirtualWarehouseDomain and turns each one into a ShareConfigDto.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseItemDomain;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseItemEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.dto.entity.ChannelVirtualConfigDto;
import com.ralrorix.dg.base.center.share.dto.entity.ShareConfigDto;
import java.util.List;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;

import org.springframework.stereotype.Repository;

@Repository
public class ChannelWarehouseItemDomainImpl extends AbstractDas<ChannelWarehouseItemEo, Long> implements IChannelWarehouseItemDomain {

    @Override
    public void deleteByRelVirtualWarehouseId(Long relVirtualWarehouseId) {
        // Goes straight to the MyBatis-Plus mapper and removes every item row whose
        // rel_virtual_warehouse_id equals the argument. A null argument becomes a comparison with
        // NULL, which SQL never treats as true, so nothing is removed.
        getMapper().delete(Wrappers.<ChannelWarehouseItemEo>query().eq("rel_virtual_warehouse_id", relVirtualWarehouseId));
    }

    /**
     * This field is injected by Spring after construction, so it is unset inside a constructor and
     * usable only from method calls.
     */
    @Resource
    private IRelVirtualWarehouseDomain relVirtualWarehouseDomain;

    /** The channel (receiving) warehouses and the share warehouses they take from, by the like-matches given. */
    @Override
    public List<ShareConfigDto> queryRelConfigByWarehouse(ChannelVirtualConfigDto configDto) {
        // Blank criteria are skipped, so an empty configDto returns one DTO for each relation row.
        // Only receiveWarehouseCode, taken from channel_warehouse_code, and shareWarehouseName,
        // taken from virtual_warehouse_name, are filled, and every other ShareConfigDto field
        // keeps its default.
        return relVirtualWarehouseDomain.filter()
                .like(StringUtils.isNotBlank(configDto.getChannelWarehouseCode()), "channel_warehouse_code", configDto.getChannelWarehouseCode())
                .like(StringUtils.isNotBlank(configDto.getVirtualWarehouseCode()), "virtual_warehouse_code", configDto.getVirtualWarehouseCode())
                .like(StringUtils.isNotBlank(configDto.getVirtualWarehouseName()), "virtual_warehouse_name", configDto.getVirtualWarehouseName())
                .list().stream().map(rel -> {
                    ShareConfigDto dto = new ShareConfigDto();
                    dto.setReceiveWarehouseCode(rel.getChannelWarehouseCode());
                    dto.setShareWarehouseName(rel.getVirtualWarehouseName());
                    return dto;
                }).collect(Collectors.toList());
    }
}
