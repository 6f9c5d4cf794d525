/*
 * Exposes read queries on logic inventory totals, each delegating to
 * ICsLogicInventoryTotalQueryService and wrapping the result in a RestResponse. Only the
 * primary-key lookup checks its input here: it checks the id and the returned entity before
 * copying it into a DTO. queryByList and queryMapByList share one service call, and the second
 * regroups that list by warehouse code. Both supply-inventory methods call
 * queryLogicSupplyInventory, and one of them passes null cargo codes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.LogicSupplyInventoryVo;
import java.util.Map;
import java.util.stream.Collectors;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csLogicInventoryTotalQueryApi")
public class CsLogicInventoryTotalQueryApiImpl implements ICsLogicInventoryTotalQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryTotalQueryApiImpl.class);

    @Autowired
    private ICsLogicInventoryTotalQueryService csLogicInventoryTotalQueryService;

    @Override
    public RestResponse<CsLogicInventoryTotalRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only non-null, positive ids pass, so null or 0 fail before the service is queried.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        CsLogicInventoryTotalEo eo = csLogicInventoryTotalQueryService.selectByPrimaryKey(id);
        // A null entity fails this check with the RECORD_NOT_EXIST message.
        AssertUtil.isTrue((eo != null), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsLogicInventoryTotalRespDto dto = new CsLogicInventoryTotalRespDto();
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryWarehouseInventory(CsLogicInventoryTotalBatchQueryDto batchQueryDto) {
        // The service's list is returned as it is, and batchQueryDto is not checked at this layer.
        List<CsLogicInventoryTotalRespDto> list = csLogicInventoryTotalQueryService.queryWarehouseInventory(batchQueryDto);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryWarehouseInventoryPageInfo(CsInventoryPageQueryReqDto inventoryPageQueryReqDto) {
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryWarehouseInventoryPageInfo(inventoryPageQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Here pageNum and pageSize are passed next to the query DTO rather than inside it, as the
        // other page methods here do.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryByLogicWarehouseCodePage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryAvailableGtZeroByPage(CsLogicInventoryTotalQueryDto queryDto) {
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryAvailableGtZeroByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryByList(List<CsLogicInventoryTotalQueryDto> list) {
        // Each element of the list is a separate query DTO, and the service decides how they are
        // combined.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryByList(list));
    }

    @Override
    public RestResponse<Map<String, List<CsLogicInventoryTotalRespDto>>> queryMapByList(List<CsLogicInventoryTotalQueryDto> list) {
        // Groups the list that queryByList returns by getWarehouseCode, keeping each group's rows
        // in list order. For example, rows for W1, W2, W1 give {W1: [row1, row3], W2: [row2]}. An
        // empty list gives an empty map, and a row with a null warehouse code makes groupingBy
        // throw NullPointerException.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryByList(list).stream()
                .collect(Collectors.groupingBy(CsLogicInventoryTotalRespDto::getWarehouseCode)));
    }

    @Override
    public RestResponse<Void> queryAndSendChangeLog(CsInventoryTotalQueryReqDto queryDto) {
        // Nothing is read back from the service here, and VOID is returned once the call finishes.
        csLogicInventoryTotalQueryService.queryAndSendChangeLog(queryDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventorys(List<String> warehouseCodes, List<String> cargoCodes) {
        // warehouseCodes and cargoCodes both go to the service unchanged.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryLogicSupplyInventory(warehouseCodes, cargoCodes));
    }

    @Override
    public RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventory(List<String> warehouseCodes) {
        // Passes null for the cargo codes, so the result rests on warehouseCodes and on how the
        // service treats a null list.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryLogicSupplyInventory(warehouseCodes, null));
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryListByParam(CsLogicInventoryTotalQueryDto queryDto) {
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryListByParam(queryDto));
    }

}
