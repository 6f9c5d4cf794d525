/*
 * Stores and pages warehouse supply configuration rows through WarehouseSupplyConfigDas, mapping
 * request DTOs to entities and entities back to response DTOs with DtoHelper. Only queryByPage
 * logs, writing its input, the raw entity page and the converted page.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyConfigService;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseSupplyConfigDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseSupplyConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 默认实现服务
 * </p>
 */
@Service
public class WarehouseSupplyConfigServiceImpl implements IWarehouseSupplyConfigService {


    /**
     * Log4j logger, used only by queryByPage.
     */
    private static final Logger log = LogManager.getLogger(WarehouseSupplyConfigServiceImpl.class);

    /**
     * Data-access object that every method calls; the service keeps no other state.
     */
    @Resource
    private WarehouseSupplyConfigDas warehouseSupplyConfigDas;

    @Override
    public Long addWarehouseSupplyConfig(WarehouseSupplyConfigReqDto addReqDto) {

        // The id returned is read back from the entity once the insert has run.
        WarehouseSupplyConfigEo warehouseSupplyConfigEo = new WarehouseSupplyConfigEo();
        DtoHelper.dto2Eo(addReqDto, warehouseSupplyConfigEo);
        warehouseSupplyConfigDas.insert(warehouseSupplyConfigEo);
        return warehouseSupplyConfigEo.getId();
    }

    @Override
    public void modifyWarehouseSupplyConfig(WarehouseSupplyConfigReqDto modifyReqDto) {

        // The entity starts empty, so the row updated is chosen by the id carried in the DTO.
        WarehouseSupplyConfigEo warehouseSupplyConfigEo = new WarehouseSupplyConfigEo();
        DtoHelper.dto2Eo(modifyReqDto, warehouseSupplyConfigEo);
        warehouseSupplyConfigDas.updateSelective(warehouseSupplyConfigEo);
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeWarehouseSupplyConfig(String ids, Long instanceId) {

         // Comma-separated ids, e.g. "2,4", are logically deleted in order; an unparsable piece
         // throws and the transaction rolls back the earlier deletes of this call.
         String[]removeIds= ids.split(",");
         for (String id : removeIds) {
            warehouseSupplyConfigDas.logicDeleteById(Long.valueOf(id));
         }
    }

    @Override
    public WarehouseSupplyConfigRespDto queryById(Long id) {

        WarehouseSupplyConfigEo warehouseSupplyConfigEo =  warehouseSupplyConfigDas.selectByPrimaryKey(id);
        WarehouseSupplyConfigRespDto warehouseSupplyConfigRespDto = new WarehouseSupplyConfigRespDto();
        DtoHelper.eo2Dto(warehouseSupplyConfigEo,warehouseSupplyConfigRespDto);
        return warehouseSupplyConfigRespDto;
    }

    @Override
    public PageInfo<WarehouseSupplyConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Logs the raw filter JSON and paging arguments before any parsing, so malformed input
        // still shows up in the log.
        log.info("WarehouseSupplyConfigRespDto queryByPage filter is {} , pageNum is {} , pageSize is {} .", filter, pageNum, pageSize);

        // filter is JSON for WarehouseSupplyConfigReqDto; its fields become the example entity
        // that selectPage matches, using page pageNum of size pageSize.
        WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto = JSON.parseObject(filter, WarehouseSupplyConfigReqDto .class);
        WarehouseSupplyConfigEo warehouseSupplyConfigEo = new WarehouseSupplyConfigEo();
        DtoHelper.dto2Eo(warehouseSupplyConfigReqDto, warehouseSupplyConfigEo);
        PageInfo<WarehouseSupplyConfigEo> eoPageInfo = warehouseSupplyConfigDas.selectPage(warehouseSupplyConfigEo, pageNum, pageSize);
        // Logs the whole entity page before conversion, so together with the final log it shows
        // the page before and after mapping.
        log.info("租户分仓配置查询结果={}", JSONObject.toJSONString(eoPageInfo));

        PageInfo<WarehouseSupplyConfigRespDto> dtoPageInfo = new PageInfo<>();
        // Copies totals and page numbers but not list or navigatepageNums; the list is rebuilt
        // from the entity list as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<WarehouseSupplyConfigRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, WarehouseSupplyConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        // The page logged here is the same object that is returned.
        log.info("租户分仓配置返回结果={}", JSONObject.toJSONString(dtoPageInfo));
        return dtoPageInfo;
    }
}
