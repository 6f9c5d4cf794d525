/*
 * Data access for PriceLimitEo records. Page queries, enabled-list queries and SKU audit queries
 * go straight to PriceLimitMapper. The code-based lookups build MyBatis-Plus QueryWrapper
 * conditions on code and status, sort by create_time and take the first row, or null when nothing
 * matches. getPriceLimitEo looks up one record scoped to the injected IContext's tenant and
 * instance.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceLimitEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceLimitMapper;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class PriceLimitDas extends AbstractBaseDas<PriceLimitEo, Long> {

    @Resource
    private PriceLimitMapper priceLimitMapper;
    @Resource
    private IContext iContext;

    public List<PriceLimitRespDto> selectPageList(PriceLimitQueryReqDto reqDto){
        // The current time is read fresh on every call and passed to the mapper with the request,
        // so the same request can return different rows at different moments.
        return priceLimitMapper.selectPageList(reqDto, new Date());
    }

    public List<PriceLimitEo> queryEnablePriceLimitList(CommunalPriceLimitQueryReqDto priceLimitQueryReqDto) {
        return priceLimitMapper.queryEnablePriceLimitList(priceLimitQueryReqDto);
    }

    /**
     * 根据价格库编码查询最新待审核的快照
     * @param code 价格库编码
     * @return 快照
     */
    public PriceLimitEo findWaitAuditCopyByCode(String code) {
        // Descending create_time puts the newest pending row first: for matches created at t1 <
        // t2, the t2 row is returned.
        List<PriceLimitEo> priceLimitEos = priceLimitMapper.selectList(new QueryWrapper<PriceLimitEo>().eq("code", code).eq("status", PriceStatusEnum.WAIT_AUDIT.getCode()).orderByDesc("create_time"));
        return !CollectionUtils.isEmpty(priceLimitEos) ? priceLimitEos.get(0) : null;
    }

    /**
     * 根据价格库编码查询最老审核通过的原件
     * @param code 价格库编码
     * @return 原件
     */
    public PriceLimitEo findAuditPassOriginalByCode(String code) {
        // Ascending create_time makes get(0) the earliest approved row; every matching row is
        // loaded before the first one is picked.
        List<PriceLimitEo> priceLimitEos = priceLimitMapper.selectList(new QueryWrapper<PriceLimitEo>().eq("code", code).eq("status", PriceStatusEnum.AUDIT_PASS.getCode()).orderByAsc("create_time"));
        return !CollectionUtils.isEmpty(priceLimitEos) ? priceLimitEos.get(0) : null;
    }

    /**
     * 根据价格库编码查询最老审核通过的原件
     * @param code 价格库编码
     * @return 原件
     */
    public PriceLimitEo findAuditOldPassOriginalByCode(String code) {
        // Uses the same conditions and ordering as findAuditPassOriginalByCode, so both return the
        // same row for a given code.
        List<PriceLimitEo> priceLimitEos = priceLimitMapper.selectList(new QueryWrapper<PriceLimitEo>().eq("code", code).eq("status", PriceStatusEnum.AUDIT_PASS.getCode()).orderByAsc("create_time"));
        return !CollectionUtils.isEmpty(priceLimitEos) ? priceLimitEos.get(0) : null;
    }
    /**
     * Builds a probe entity holding the id plus the context's instance and tenant ids, then passes
     * it to the inherited selectOne as the lookup example.
     */
    public PriceLimitEo getPriceLimitEo(Long id){
        PriceLimitEo selectItemPrice=new PriceLimitEo();
        selectItemPrice.setId(id);
        selectItemPrice.setInstanceId(iContext.instanceId());
        selectItemPrice.setTenantId(iContext.tenantId());
        return selectOne(selectItemPrice);
    }

    public  List<LimitItemEo> queryAuditPriceLimitBySkuId(List<Long> skuIdList)
    {
        return priceLimitMapper.queryAuditPriceLimitBySkuId(skuIdList);
    }

}
