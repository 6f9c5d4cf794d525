/*
 * Looks up one inventory preemption record by id. It logs the id, checks it, reads the
 * CsInventoryPreemptionEo through the query service, checks that a row came back and returns it
 * copied into a new response DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryPreemptionQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInventoryPreemptionQueryApi")
public class CsInventoryPreemptionQueryApiImpl implements ICsInventoryPreemptionQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryPreemptionQueryApiImpl.class);

    @Autowired
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Override
    public RestResponse<CsInventoryPreemptionRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only a non-null id above zero goes on to the service, so null or 0 fail here.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        CsInventoryPreemptionEo eo = csInventoryPreemptionQueryService.selectByPrimaryKey(id);
        // A null result from the service fails this check with the RECORD_NOT_EXIST message text.
        AssertUtil.isTrue((eo != null), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsInventoryPreemptionRespDto dto = new CsInventoryPreemptionRespDto();
        // CubeBeanUtils fills the DTO from the entity, and a new DTO is built for each call.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

}
