/*
 * Read-only API over logical inventory. queryByPrimaryKey validates the id, loads the entity and
 * converts it to a DTO in this class. The other methods log their query DTO and hand it to
 * ICsLogicInventoryQueryService, which returns DTOs or pages of DTOs directly. All results are
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryOtherBatchDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class LogicInventoryQueryApiImpl implements ICsLogicInventoryQueryApi {

    private static final Logger log = LoggerFactory.getLogger(LogicInventoryQueryApiImpl.class);

    @Autowired
    protected ICsLogicInventoryQueryService csLogicInventoryQueryService;



    @Override
    public RestResponse<CsLogicInventoryRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Rejects null, zero and negative ids, so the lookup only runs for ids of 1 or more.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsLogicInventoryEo eo = csLogicInventoryQueryService.selectByPrimaryKey(id);
        // A missing record raises here rather than returning an empty DTO.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsLogicInventoryRespDto dto = new CsLogicInventoryRespDto();
        // Target first, entity second, the same argument order as in the other adapters'
        // primary-key lookups.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(CsLogicInventoryQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Unlike the lock log and lock order pages, no emptyValidated check runs here, so handling
        // of missing pageNum or pageSize is left to the service.
        return new RestResponse<>(csLogicInventoryQueryService.queryByPage(queryDto));
    }
    @Override
    public RestResponse<List<CsLogicInventoryRespDto>> queryByParam(CsLogicInventoryQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Returns the full matching list without paging.
        return new RestResponse<>(csLogicInventoryQueryService.queryByParam(queryDto));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryAvailableGtZeroByPage(CsLogicInventoryQueryDto queryDto) {
        log.info("分页查询可用库存大于0参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // The available-greater-than-zero restriction is not applied at this layer; the query DTO
        // is forwarded unchanged.
        return new RestResponse<>(csLogicInventoryQueryService.queryAvailableGtZeroByPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryOtherByBatch(CsLogicInventoryQueryOtherBatchDto queryDto) {
        log.info("分页查询除了入参的批次号的其他库存信息参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Takes its own DTO type, CsLogicInventoryQueryOtherBatchDto, rather than the shared
        // CsLogicInventoryQueryDto.
        return new RestResponse<>(csLogicInventoryQueryService.queryOtherByBatch(queryDto));
    }

    @Override
    public RestResponse<List<CsLogicInventoryRespDto>> queryInfoList(CsLogicInventoryQueryDto queryDto) {
        // Forwards without logging, unlike the other query methods in this class.
        return new RestResponse<>(csLogicInventoryQueryService.queryInfoList(queryDto));
    }
}
