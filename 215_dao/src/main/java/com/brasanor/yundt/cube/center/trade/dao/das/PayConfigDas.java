/*
 * Payment configuration access scoped to the current tenant and instance. The list queries read
 * tenantId and instanceId from the injected IContext at each call and pass them to
 * PayConfigMapper. Their results therefore depend on the context of the calling request.
 * selectOneByUseType instead goes through the base selectOne with only useType set, and passes no
 * context values itself.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigTypeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayConfigEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.PayConfigMapper;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Repository
public class PayConfigDas extends AbstractBaseDas<PayConfigEo, Long> {

    @Resource
    private PayConfigMapper payConfigMapper;

    /**
     * The context is read at each call, never cached, so one DAS instance serves every tenant.
     */
    @Resource
    private IContext context;

    public List<PayConfigRespDto> queryPayConfigList() {
        return payConfigMapper.queryPayConfigList(context.tenantId(), context.instanceId());
    }

    public List<PayConfigMethodReqDto> queryPayConfigDropdown() {
        return payConfigMapper.queryPayConfigDropdown(context.tenantId(), context.instanceId());
    }

    public List<PayMutexRuleRespDto> queryPayMutexRuleList(){
        return payConfigMapper.queryPayMutexRuleList(context.tenantId(), context.instanceId());
    }

    /**
     * Filters by the given code in addition to the tenant and instance taken from the context.
     */
    public List<PayConfigTypeRespDto> queryRefundOrderList(String code) {
        return payConfigMapper.queryRefundOrderList(code, context.tenantId(), context.instanceId());
    }

    public PayConfigEo selectOneByUseType(String code) {
        PayConfigEo condition = new PayConfigEo();
        condition.setUseType(code);

        // Matches on useType alone. Tenant and instance are not set on the condition entity here.
        return selectOne(condition);
    }
}
