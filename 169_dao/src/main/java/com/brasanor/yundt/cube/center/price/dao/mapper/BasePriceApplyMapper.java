package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.vo.StatusCountVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * In checkPriceApplyNameUnique the boolean is bound as "limitStatus": false for a new apply, true
 * for an update. The current time goes in as a String bound to "nowTime".
 */
public interface BasePriceApplyMapper extends BaseMapper<BasePriceApplyEo> {
    /**
     * 校验价格策略申请名称唯一性
     *
     * @param org
     * @param id
     * @param joint
     * @param b   false 新增 true 更新
     * @param now 当前时间
     * @return
     */
    BasePriceApplyEo checkPriceApplyNameUnique(@Param("orgId") Long org, @Param("id") Long id, @Param("name") String joint, @Param("limitStatus") boolean b, @Param("nowTime") String now);

    /**
     * 查询爆款价格申请单状态
     *
     * @param priceApplyBaseQueryForOperationReqDto
     * @return
     */
    List<StatusCountVo> count(@Param("reqDto") BasePriceApplyQueryReqDto priceApplyBaseQueryForOperationReqDto);
}
