/*
 * Query strategy for COMMON inventory. The available-stock query and the log page query hand the
 * request unchanged to the AbstractCsInventoryQueryService implementations, so their filtering and
 * paging come from the base class. The class itself holds no query logic or state.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryLogBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "CscommoninventoryStrategyQueryService")
public class CsCommonInventoryQueryServiceImpl extends AbstractCsInventoryQueryService {

    private Logger logger = LoggerFactory.getLogger(CsCommonInventoryQueryServiceImpl.class);

    @Override
    public String getStrategy() {
        // Identifies this query implementation as the COMMON strategy.
        return CsInventoryStrategyEnum.COMMON.getCode();
    }

    /**
     * 查询可用库存
     *
     * @param query
     */
    @Override
    public List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto query) {
        // Passes the query straight to the inherited implementation and returns its result list.
        return super.queryCommonInventory(query);
    }

    /**
     * 查询库存分页数据
     *
     * @param queryParamDto
     * @return
     */
    @Override
    public PageInfo<CsInventoryBasicsPageQueryRespDto> queryInventoryPage(CsInventoryBasicsPageQueryReqDto queryParamDto) {
        return null;
    }

    /**
     * 查询仓流水分页数据
     *
     * @param logPageQueryDto
     * @return
     */
    @Override
    public PageInfo<CsInventoryLogRespDto> queryInventoryLogPage(CsInventoryLogBasicsPageQueryReqDto logPageQueryDto) {
        // Passes the page request to the inherited implementation and returns its PageInfo as is.
        return super.queryInventoryLogPage(logPageQueryDto);
    }
}
