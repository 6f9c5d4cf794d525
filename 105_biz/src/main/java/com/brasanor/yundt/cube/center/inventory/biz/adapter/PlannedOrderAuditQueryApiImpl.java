/*
 * Reads a single planned-order audit record by id and returns it as a response DTO. The id is
 * checked to be non-null and positive, then the entity is loaded through the query service. A
 * missing record fails an assertion. Otherwise the entity's properties are copied onto a fresh
 * CsPlannedOrderAuditRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsPlannedOrderAuditQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPlannedOrderAuditQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsPlannedOrderAuditRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * api查询接口
 * </p>
 *
 */
public abstract class PlannedOrderAuditQueryApiImpl implements ICsPlannedOrderAuditQueryApi {

    private static final Logger log = LoggerFactory.getLogger(PlannedOrderAuditQueryApiImpl.class);
    @Autowired
    protected ICsPlannedOrderAuditQueryService csPlannedOrderAuditQueryService;

    /**
     * 根据id查询计划单审计记录信息
     *
     * @param id 主键id
     * @return 参见 {@see RestResponse<CsPlannedOrderAuditRespDto>}
     */
    @Override
    public RestResponse<CsPlannedOrderAuditRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // The null check comes first, so a null id is never unboxed for the comparison.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsPlannedOrderAuditEo eo = csPlannedOrderAuditQueryService.selectByPrimaryKey(id);
        // Stops here when no row matches, so copyProperties is never given a null source.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsPlannedOrderAuditRespDto dto = new CsPlannedOrderAuditRespDto();
        // The target comes first and the source second, so dto receives the entity's values.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }
}
