/*
 * Fetches one inventory operation log by id. The id is checked, the query service loads the entity
 * and its presence is asserted. A new response DTO is then filled from the entity and wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryOperateLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryOperateLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryOperateLogRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存操作日志查询服务接口实现类
 * 
 */
@Service(value = "csInventoryOperateLogQueryApi")
public class CsInventoryOperateLogQueryApiImpl implements ICsInventoryOperateLogQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryOperateLogQueryApiImpl.class);

    @Autowired
    private ICsInventoryOperateLogQueryService csInventoryOperateLogQueryService;

    @Override
    public RestResponse<CsInventoryOperateLogRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero or negative ids give a false condition, and null is never unboxed because &&
        // short-circuits.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsInventoryOperateLogEo eo = csInventoryOperateLogQueryService.selectByPrimaryKey(id);
        // The not-found message here is a literal string, whereas the other query APIs take theirs
        // from InventoryExceptionCode.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsInventoryOperateLogRespDto dto = new CsInventoryOperateLogRespDto();
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse(dto);
    }

}
