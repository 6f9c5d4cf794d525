/*
 * Handles activity inventory reads: it looks up one record by primary key, checks that it exists
 * and copies it into a response DTO. The id must be positive and the record must be found. Either
 * failure is raised through AssertUtil before any DTO is built.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsActivityInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsActivityInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsActivityInventoryRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述：活动库存表查询请求服务实现类
 * </p>
 */

@Service("csActivityInventoryQueryApi")
public class CsActivityInventoryQueryApiImpl implements ICsActivityInventoryQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryQueryApiImpl.class);

    @Autowired
    private ICsActivityInventoryQueryService csActivityInventoryQueryService;

    @Override
    public RestResponse<CsActivityInventoryRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero or negative ids are refused before the query runs.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsActivityInventoryEo eo = csActivityInventoryQueryService.selectByPrimaryKey(id);
        // A missing row is reported with the RECORD_NOT_EXIST message instead of returning an
        // empty body.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsActivityInventoryRespDto dto = new CsActivityInventoryRespDto();
        // The entity is never returned directly; its properties are copied onto a fresh
        // CsActivityInventoryRespDto, which is the declared response type.
        CubeBeanUtils.copyProperties(dto,eo);
        return new RestResponse<>(dto);
    }

}
