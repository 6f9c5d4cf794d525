/*
 * Declares the paged query for lock orders: a query DTO of conditions goes in, and one page of
 * response DTOs comes back as PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 锁定订单(CsLockOrder)应用接口
 */
public interface ICsLockOrderQueryService {

    PageInfo<CsLockOrderRespDto> queryByPage(CsLockOrderQueryDto queryDto);
}
