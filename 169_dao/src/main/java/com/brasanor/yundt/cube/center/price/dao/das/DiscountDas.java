/*
 * Repository bean for DiscountEo records; list queries go to DiscountMapper, some with the current
 * time or the IContext tenant and instance added, and two lookups pick one record per code by
 * status and creation time.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalDiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.DiscountMapper;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 折扣
 */
@Repository
public class DiscountDas extends AbstractBaseDas<DiscountEo, Long> {

    @Resource
    private DiscountMapper discountMapper;

    @Autowired
    private IContext iContext;

    /**
     * Passes the query DTO and the current time to the mapper, so the moment the call runs is part
     * of the query input.
     */
    public List<DiscountRespDto> selectPageList(DiscountQueryReqDto reqDto) {
        return discountMapper.selectPageList(reqDto, new Date());
    }

    public List<DiscountEo> selectEnableDiscountPolicy(CommunalDiscountQueryReqDto reqDto) {
        return discountMapper.selectEnableDiscountPolicy(reqDto);
    }

    /**
     * Builds a query from only the current instance and tenant and runs it with the current time;
     * a null or empty mapper result becomes a new empty ArrayList, so callers never receive null.
     */
    public List<DiscountEo> findAllEffectValid() {
        DiscountQueryReqDto discountQueryReqDto = new DiscountQueryReqDto();
        discountQueryReqDto.setInstanceId(iContext.instanceId());
        discountQueryReqDto.setTenantId(iContext.tenantId());
        List<DiscountEo> allEffectValid = discountMapper.findAllEffectValid(discountQueryReqDto,new Date());
        return !CollectionUtils.isEmpty(allEffectValid) ? allEffectValid : new ArrayList<>();
    }

    public DiscountEo findWaitAuditCopyByCode(String code){
        // Selects the rows with this code in waiting-audit status, newest create_time first.
        List<DiscountEo> priceLimitEos = discountMapper.selectList(new QueryWrapper<DiscountEo>().eq("code",code)
                .eq("status", PriceStatusEnum.WAIT_AUDIT.getCode())
                .orderByDesc("create_time"));
        // Returns the newest such row, or null when none match.
        return !CollectionUtils.isEmpty(priceLimitEos) ? priceLimitEos.get(0) : null;
    }


    /**
     * Same lookup for audit-passed status, but sorted oldest create_time first, so the earliest
     * approved record with this code is returned, or null if there is none.
     */
    public DiscountEo findAuditPassOriginalByCode(String code){
        List<DiscountEo> priceLimitEos = discountMapper.selectList(new QueryWrapper<DiscountEo>().eq("code",code)
                .eq("status", PriceStatusEnum.AUDIT_PASS.getCode())
                .orderByAsc("create_time"));
        return !CollectionUtils.isEmpty(priceLimitEos) ? priceLimitEos.get(0) : null;
    }

}
