/*
 * Data access for return-application items that adds two keyword-style lookups on top of the
 * inherited single-table operations. Both methods pass their arguments straight to
 * ApplyReturnItemMapper and return its list of document numbers unchanged, for callers to use as a
 * filter in a later query.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.ApplyReturnItemMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApplyReturnItemDas extends AbstractBaseDas<ApplyReturnItemEo, String> {

    /**
     * Mapper that runs the multi-table joins; this class only forwards calls to it.
     */
    @Autowired
    private ApplyReturnItemMapper applyReturnItemMapper;

    /***
     *  多表联合查询 获取订单号(用于查询)
     * @param keyword
     * @param customerIds
     * @return
     */
    public List<String> queryTradeNoByKeywordAndCustomerIds(String keyword, String[] customerIds) {
        // Returns trade numbers, not items, so callers can feed them into a second query.
        return applyReturnItemMapper.queryTradeNoByKeywordAndCustomerIds(keyword, customerIds);
    }

    /***
     * 多表联合查询（商品简码或商品名称、客户【企业客户、个人用户】】）,
     * @param reqDto 退货请求参数
     * @param shopIds 店铺id集合
     * @return List<String>
     */
    public List<String> queryReturnNoByDetail(ReturnQueryReqDto reqDto, List<Long> shopIds) {

        // The shop ids narrow the join; its result is return numbers only.
        return applyReturnItemMapper.queryReturnNoByDetail(reqDto, shopIds);

    }

}
