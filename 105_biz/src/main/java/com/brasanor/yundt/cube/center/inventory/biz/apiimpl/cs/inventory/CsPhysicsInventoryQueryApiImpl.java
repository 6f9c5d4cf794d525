/*
 * Answers read queries on physics inventory. The primary-key lookup logs the id and checks it,
 * reads a CsPhysicsInventoryEo through ICsPhysicsInventoryQueryService, checks that a row came
 * back and copies it into a new response DTO. The page and parameter queries log their query DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csPhysicsInventoryQueryApi")
public class CsPhysicsInventoryQueryApiImpl implements ICsPhysicsInventoryQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryQueryApiImpl.class);

    @Autowired
    private ICsPhysicsInventoryQueryService csPhysicsInventoryQueryService;

    @Override
    public RestResponse<CsPhysicsInventoryRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only non-null ids greater than zero pass, so null, 0 or -1 fail with the given message
        // before any read.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        CsPhysicsInventoryEo eo = csPhysicsInventoryQueryService.selectByPrimaryKey(id);
        // If the service finds no row, this check fails with the RECORD_NOT_EXIST message text.
        AssertUtil.isTrue((eo != null), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsPhysicsInventoryRespDto dto = new CsPhysicsInventoryRespDto();
        // CubeBeanUtils fills the new DTO from the entity before it is wrapped in the response.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsInventoryRespDto>> queryByPage(CsPhysicsInventoryQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<CsPhysicsInventoryRespDto>> queryByParam(CsPhysicsInventoryQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

}
