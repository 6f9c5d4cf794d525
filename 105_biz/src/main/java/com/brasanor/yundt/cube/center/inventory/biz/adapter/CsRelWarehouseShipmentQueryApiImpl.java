/*
 * Answers read requests for warehouse shipment relations through the injected query service and
 * wraps each result in a RestResponse. queryByPrimaryKey is the one method that works on the
 * stored entity: it checks the id, loads the CsRelWarehouseShipmentEo, requires it to exist and
 * copies its properties into a fresh response DTO. The other lookups pass the service's response
 * objects through unchanged: by warehouse code, by page, as a full list, by parameters, and for
 * the highest-priority shipping warehouse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsRelWarehouseShipmentQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsRelWarehouseShipmentQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentParticularsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentRespDto;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class CsRelWarehouseShipmentQueryApiImpl implements ICsRelWarehouseShipmentQueryApi {

    /**
     * Protected and static, so subclasses log through this same logger.
     */
    protected static Logger logger = LoggerFactory.getLogger(CsRelWarehouseShipmentQueryApiImpl.class);

    @Autowired
    protected ICsRelWarehouseShipmentQueryService csRelWarehouseShipmentQueryService;

    @Override
    public RestResponse<CsRelWarehouseShipmentRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null id fails on the first operand, so id > 0 never unboxes null; ids such as 0 or -1
        // fail on the second.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsRelWarehouseShipmentEo eo = csRelWarehouseShipmentQueryService.selectByPrimaryKey(id);
        // A missing record is reported here with the RECORD_NOT_EXIST message text, before any
        // copy is attempted.
        AssertUtil.isTrue(eo != null, CsInventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsRelWarehouseShipmentRespDto dto = new CsRelWarehouseShipmentRespDto();
        // The new empty dto is the first argument and the loaded eo the second, so the entity's
        // matching properties fill the response.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    /**
     * 根据物理仓code查询
     */
    @Override
    public RestResponse<CsRelWarehouseShipmentParticularsRespDto> queryByWarehouseCode(String warehouseCode) {
        CsRelWarehouseShipmentParticularsRespDto relWarehouseShipmentPageRespDto = csRelWarehouseShipmentQueryService.queryByWarehouseCode(warehouseCode);
        return new RestResponse<>(relWarehouseShipmentPageRespDto);
    }

    @Override
    public RestResponse<PageInfo<CsRelWarehouseShipmentPageRespDto>> queryPage(CsRelWarehouseShipmentPageQueryDto relWarehouseShipmentPageQueryDto) {
        // queryPage and queryRelInfoList take the same query DTO; this one returns a PageInfo, the
        // other a plain List.
        PageInfo<CsRelWarehouseShipmentPageRespDto> pageInfo
                = csRelWarehouseShipmentQueryService.queryPage(relWarehouseShipmentPageQueryDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsRelWarehouseShipmentPageRespDto>> queryRelInfoList(CsRelWarehouseShipmentPageQueryDto relWarehouseShipmentPageQueryDto) {
        List<CsRelWarehouseShipmentPageRespDto> resultList
                = csRelWarehouseShipmentQueryService.queryRelInfoList(relWarehouseShipmentPageQueryDto);
        return new RestResponse<>(resultList);
    }

    @Override
    public RestResponse<List<CsRelWarehouseShipmentRespDto>> queryByParam(CsRelWarehouseShipmentParamQueryDto relWarehouseShipmentParamQueryDto) {
        List<CsRelWarehouseShipmentRespDto> relWarehouseShipmentRespDtoList
                = csRelWarehouseShipmentQueryService.queryByParam(relWarehouseShipmentParamQueryDto);
        return new RestResponse<>(relWarehouseShipmentRespDtoList);
    }

    /**
     * 仓发关系查询：查询物理仓code匹配最高优先级的发货仓信息
     */
    @Override
    public RestResponse<CsRelWarehouseShipmentDetailRespDto> queryHighestPriorityByWarehouseCode(String warehouseCode) {
        // Choosing the highest-priority relation for the warehouse code is done entirely by the
        // service; the result is wrapped as is.
        CsRelWarehouseShipmentDetailRespDto relWarehouseShipmentDetailRespDto = csRelWarehouseShipmentQueryService.queryHighestPriorityByWarehouseCode(warehouseCode);
        return new RestResponse(relWarehouseShipmentDetailRespDto);
    }
}
