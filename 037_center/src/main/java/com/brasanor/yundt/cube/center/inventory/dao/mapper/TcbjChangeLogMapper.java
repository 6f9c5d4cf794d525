/*
 * Data mapper whose entity type is ChangeLogEo, yet its two added queries return inventory rows
 * and inventory log rows built from request DTOs. Callers should expect DTO lists from these
 * queries, not ChangeLogEo entities.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryRespDto;
import java.util.List;

public interface TcbjChangeLogMapper extends BaseMapper<ChangeLogEo> {
    /**
     * The whole query DTO is passed, and the statement reads its properties by name.
     */
    List<TcbjInventoryRespDto> selectInventory(TcbjInventoryReqDto queryDto);
    /**
     * Same pattern for the log view; returns an empty or filled list of log DTOs.
     */
    List<TcbjInventoryLogRespDto> selectInventoryLog(TcbjInventoryLogReqDto queryDto);
}
