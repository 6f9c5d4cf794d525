/*
 * Declares read-only queries over stock warning records. A single record is fetched by primary key
 * as the DAO entity. Two paged queries take the same query DTO and return PageHelper page wrappers
 * of response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventoryWarningEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventoryWarningRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>商品库存警报表 Service</p>
 *
 */
public interface ICsInventoryWarningQueryService {

    /**
     * 通过id查询
     *
     * @param id
     * @return
     */
    CsInventoryWarningEo selectByPrimaryKey(Long id);

    /**
     * 条件查询库存预警表
     *
     * @param queryDto
     * @return
     */
    PageInfo<CsInventoryWarningRespDto> queryByPage(CsInventoryWarningQueryDto queryDto);
    PageInfo<CsInventoryWarningRespDto> warningSettingPage(CsInventoryWarningQueryDto queryDto);

}
