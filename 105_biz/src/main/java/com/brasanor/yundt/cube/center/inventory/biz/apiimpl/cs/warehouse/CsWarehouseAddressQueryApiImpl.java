/*
 * Looks up one warehouse address record by id and returns it as a response DTO, refusing bad ids
 * and missing records.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsWarehouseAddressQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道收发仓地址关系表 服务实现类
 * </p>
 *
 *
 */
@Service("csWarehouseAddressQueryApiImpl")
public class CsWarehouseAddressQueryApiImpl implements ICsWarehouseAddressQueryApi {

	private static Logger logger = LoggerFactory.getLogger(CsWarehouseAddressQueryApiImpl.class);
	@Autowired
	private ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

	@Override
    public RestResponse<CsWarehouseAddressRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only ids that are non-null and greater than zero reach the service; 0 and negative
        // values fail with the same message the write API uses.
        AssertUtil.isTrue(id != null && id > 0l, "id参数有误");
        CsWarehouseAddressEo eo = csWarehouseAddressQueryService.selectByPrimaryKey(id);
        // A null result from the service becomes an assertion failure carrying the
        // RECORD_NOT_EXIST message.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        CsWarehouseAddressRespDto dto = new CsWarehouseAddressRespDto();
        // The empty dto is the target and eo the source; swapping them would reverse the direction
        // of the copy.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<CsWarehouseAddressRespDto>(dto);
    }

}
