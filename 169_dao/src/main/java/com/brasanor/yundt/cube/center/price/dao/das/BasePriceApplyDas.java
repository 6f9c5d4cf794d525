/*
 * Repository bean for BasePriceApplyEo records keyed by Long; both queries forward to
 * BasePriceApplyMapper, and the name check also passes the current time as a formatted string.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import cn.hutool.core.date.DateUtil;

import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.BasePriceApplyMapper;
import com.brasanor.yundt.cube.center.price.dao.vo.StatusCountVo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BasePriceApplyDas extends AbstractBaseDas<BasePriceApplyEo, Long> {

    @Resource
    private BasePriceApplyMapper basePriceApplyMapper;

    /**
     * Checks an apply name within an organization and type; the current time is formatted as
     * yyyy-MM-dd HH:mm:ss text and passed to the mapper with the other arguments, so the result
     * can change with the moment of the call.
     */
    public BasePriceApplyEo checkPriceApplyNameUnique(Long organizationId, Long typeId,String applyName, boolean isSetPrice) {
        return basePriceApplyMapper.checkPriceApplyNameUnique(organizationId,typeId,applyName, isSetPrice, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Returns the StatusCountVo rows the mapper computes from the query DTO, passed through
     * unchanged.
     */
    public List<StatusCountVo> count(BasePriceApplyQueryReqDto priceQueryReqDto) {
        return basePriceApplyMapper.count(priceQueryReqDto);
    }

}
