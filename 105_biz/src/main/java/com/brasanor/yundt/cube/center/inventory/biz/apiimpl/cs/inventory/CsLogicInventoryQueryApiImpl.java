/*
 * Answers read queries on logic inventory. The primary-key lookup checks the id and the returned
 * entity itself. queryByPage, queryInfoList, queryAvailableGtZeroByPage and queryOtherByBatch log
 * their query DTO and return whatever ICsLogicInventoryQueryService builds, wrapped in a
 * RestResponse. For the page methods the service produces the whole PageHelper PageInfo, so
 * filters, paging and selection rules are all decided there.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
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
import org.springframework.stereotype.Service;

@Service("csLogicInventoryQueryApi")
public class CsLogicInventoryQueryApiImpl implements ICsLogicInventoryQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryQueryApiImpl.class);

    @Autowired
    private ICsLogicInventoryQueryService csLogicInventoryQueryService;

    @Override
    public RestResponse<CsLogicInventoryRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null or non-positive ids fail here before any database read.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        CsLogicInventoryEo eo = csLogicInventoryQueryService.selectByPrimaryKey(id);
        // A null entity fails this check with the RECORD_NOT_EXIST message.
        AssertUtil.isTrue((eo != null), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsLogicInventoryRespDto dto = new CsLogicInventoryRespDto();
        // The entity's fields are copied into a new CsLogicInventoryRespDto by CubeBeanUtils.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(CsLogicInventoryQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // The paging values travel inside queryDto, and the PageInfo the service builds is wrapped
        // as it is.
        return new RestResponse<>(csLogicInventoryQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsLogicInventoryRespDto>> queryByParam(CsLogicInventoryQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<CsLogicInventoryRespDto>> queryInfoList(CsLogicInventoryQueryDto queryDto) {
        logger.info("查询列表参数：[{}]", LogUtils.buildLogContent(queryDto));
        // This is the unpaged form, where the service returns a plain List rather than a PageInfo.
        return new RestResponse<>(csLogicInventoryQueryService.queryInfoList(queryDto));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryAvailableGtZeroByPage(CsLogicInventoryQueryDto queryDto) {
        logger.info("分页查询可用库存大于0参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // It takes the same DTO type as queryByPage, but the service applies its own selection
        // before paging.
        return new RestResponse<>(csLogicInventoryQueryService.queryAvailableGtZeroByPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryOtherByBatch(CsLogicInventoryQueryOtherBatchDto queryDto) {
        logger.info("分页查询除了入参的批次号的其他库存信息参数：[{}]", LogUtils.buildLogContent(queryDto));
        // It takes a separate batch DTO, and the page of results comes back from the service
        // unchanged.
        return new RestResponse<>(csLogicInventoryQueryService.queryOtherByBatch(queryDto));
    }

}
