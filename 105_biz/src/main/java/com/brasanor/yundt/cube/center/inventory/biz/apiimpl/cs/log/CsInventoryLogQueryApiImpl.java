/*
 * Looks up one inventory log by primary key and returns it as a response DTO. The id is checked
 * first, and an existence assertion sits between loading the entity and copying it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存日志查询服务接口实现类
 * 
 */
@Service(value = "csInventoryLogQueryApi")
public class CsInventoryLogQueryApiImpl implements ICsInventoryLogQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryLogQueryApiImpl.class);

    @Autowired
    private ICsInventoryLogQueryService csInventoryLogQueryService;

    @Override
    public RestResponse<CsInventoryLogRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero and negative ids make the condition false, and null stops at the first
        // operand of && so it is never unboxed.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsInventoryLogEo eo = csInventoryLogQueryService.selectByPrimaryKey(id);
        // A null entity from the query service makes this condition false and carries the
        // RECORD_NOT_EXIST message, before any DTO is built.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsInventoryLogRespDto dto = new CsInventoryLogRespDto();
        // Entity-to-DTO conversion happens here, so callers get the response type rather than the
        // persistence entity.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse(dto);
    }

}
