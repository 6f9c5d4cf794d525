/*
 * Resolves one activity inventory log by id into its response DTO. It validates the id, loads the
 * entity through the query service and asserts that the entity exists. It then copies the entity
 * into a newly created DTO and wraps it in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsActivityInventoryLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsActivityInventoryLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动库存日志查询服务接口实现类
 * 
 */
@Service(value = "csActivityInventoryLogQueryApi")
public class CsActivityInventoryLogQueryApiImpl implements ICsActivityInventoryLogQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryLogQueryApiImpl.class);

    @Autowired
    private ICsActivityInventoryLogQueryService csActivityInventoryLogQueryService;

    @Override
    public RestResponse<CsActivityInventoryLogRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // For an id of 7 the condition is true. For 0, -2 or null it is false, and the null case
        // never unboxes thanks to &&.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsActivityInventoryLogEo eo = csActivityInventoryLogQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsActivityInventoryLogRespDto dto = new CsActivityInventoryLogRespDto();
        // The DTO is created fresh on each call, so nothing is shared between requests, and the
        // entity only supplies values through the copy.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse(dto);
    }

}
