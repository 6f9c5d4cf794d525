package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ProhibiteSaleItemEo;

import java.util.List;

/**
 * <p>
 * 客户条件禁售商品配置表 Service 接口
 * </p>
 *
 */
public interface IProhibiteSaleItemService {



    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    Long addProhibiteSaleItem(ProhibiteSaleItemReqDto reqDto);

    /**
     * 批量操作
     *
     * @param reqDto
     */
    void batchOptProhibiteSaleItem(BatchOptProhibiteSaleItemReqDto reqDto);

    /**
     * 根据规则id查询
     *
     * @param ruleId
     * @return
     */
    List<ProhibiteSaleItemEo> queryByCustomerId(Long ruleId);
}
