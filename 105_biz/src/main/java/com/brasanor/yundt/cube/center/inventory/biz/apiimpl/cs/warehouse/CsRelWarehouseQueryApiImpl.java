/*
 * Answers read requests for warehouse relation records. A lookup by id is validated and converted
 * to a response DTO here, while a page query returns a result the query service has already built.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道停仓关系表 服务实现类
 * </p>
 *
 *
 */
@Service("csRelWarehouseQueryApiImpl")
public class CsRelWarehouseQueryApiImpl implements ICsRelWarehouseQueryApi {

	private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseQueryApiImpl.class);
	@Autowired
	private ICsRelWarehouseQueryService csRelWarehouseQueryService;

	@Override
    public RestResponse<CsRelWarehouseRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Guards the lookup: the id must be non-null and above zero, so 0 is refused before the
        // service is called.
        AssertUtil.isTrue(id != null && id > 0l, "id参数有误");
        CsRelWarehouseEo eo = csRelWarehouseQueryService.selectByPrimaryKey(id);
        // A missing record is reported with the RECORD_NOT_EXIST message instead of an empty body.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsRelWarehouseRespDto dto = new CsRelWarehouseRespDto();
        // The new empty dto is the destination and the loaded entity eo is the source; keep this
        // argument order.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<CsRelWarehouseRespDto>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsRelWarehouseRespDto>> queryByPage(CsRelWarehouseQueryDto queryDto) {
        // Nothing is validated or logged here. Paging settings in queryDto go to the service
        // unchanged, and its PageInfo is wrapped as it is.
        PageInfo<CsRelWarehouseRespDto> pageInfo = csRelWarehouseQueryService.queryByPage(queryDto);
        return new RestResponse<PageInfo<CsRelWarehouseRespDto>>(pageInfo);
    }


}
