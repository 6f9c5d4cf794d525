/*
 * Spring service bean that answers logic-warehouse read requests through
 * ICsLogicWarehouseQueryService. For single-record lookups it also calls
 * ICsWarehouseAddressQueryService. Lookup by id validates the id, loads the record, mirrors
 * negativeFlag into warehouseIsNegative and attaches the warehouse address when one exists. The
 * paged, parameter and supply queries hand their query dto to the service unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicSupplyWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p> 逻辑仓查询管理(实现类)
 *
 */
@Service(value = "csLogicWarehouseQueryApiImpl")
public class CsLogicWarehouseQueryApiImpl implements ICsLogicWarehouseQueryApi {
    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseQueryApiImpl.class);

    /**
     * Serves the record lookup and all list and page queries of this class.
     */
    @Autowired
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    /**
     * Used only by queryByPrimaryKey, to find the address row of the loaded warehouse.
     */
    @Autowired
    private ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Rejects null, zero and negative ids before any query runs.
        AssertUtil.isTrue(id != null && id > 0L, "参数有误");
        CsLogicWarehouseRespDto dto = csLogicWarehouseQueryService.selectByPrimaryKey(id);
        // A missing record fails here with the record-not-exist message. This also keeps the
        // dereferences below from meeting a null dto.
        AssertUtil.isTrue(dto != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        //参数兼容
        dto.setWarehouseIsNegative(dto.getNegativeFlag());
        // The address is looked up by the id of the record just loaded.
        Long warehouseId = dto.getId();
        CsWarehouseAddressEo csWarehouseAddressEo = csWarehouseAddressQueryService.selectByWarehouseId(warehouseId);
        CsWarehouseAddressRespDto warehouseAddressRespDto = null;
        // warehouseAddressRespDto stays null when no address row exists, so the response then
        // carries a null warehouseAddress rather than an empty object.
        if (null != csWarehouseAddressEo) {
            warehouseAddressRespDto = new CsWarehouseAddressRespDto();
            CubeBeanUtils.copyProperties(warehouseAddressRespDto, csWarehouseAddressEo);
        }
        dto.setWarehouseAddress(warehouseAddressRespDto);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(CsLogicWarehouseQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(csLogicWarehouseQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(CsLogicWarehouseQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(csLogicWarehouseQueryService.queryByParam(queryDto));
    }

    @Override
    public RestResponse<PageInfo<CsLogicSupplyWarehouseRespDto>> querySupplyByPage(CsLogicWarehouseQueryDto queryDto) {
        // Supply warehouses are paged by the query service with the query dto passed through
        // unchanged.
        return new RestResponse<>(csLogicWarehouseQueryService.querySupplyByPage(queryDto));
    }
}
