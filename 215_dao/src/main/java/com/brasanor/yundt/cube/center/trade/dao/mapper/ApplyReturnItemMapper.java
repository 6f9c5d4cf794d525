package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 退单明细 Mapper 接口
 * </p>
 */
public interface ApplyReturnItemMapper extends BaseMapper<ApplyReturnItemEo> {

    /**
     * 根据关键字、客户查询订单号
     *
     * @param keyword
     * @param customerIds
     * @return 订单号
     */
    List<String> queryTradeNoByKeywordAndCustomerIds(@Param("keyword") String keyword, @Param("array") String[] customerIds);

    /**
     * 按货品信息查询退单号
     *
     * @param reqDto
     * @param shopIds
     */
    List<String> queryReturnNoByDetail(@Param(value = "reqDto") ReturnQueryReqDto reqDto, @Param(value = "shopIds") List<Long> shopIds);

}
