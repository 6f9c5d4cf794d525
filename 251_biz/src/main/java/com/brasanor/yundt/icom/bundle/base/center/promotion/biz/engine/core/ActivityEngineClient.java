/*
 * Entry point that hands out engine checkpoints by code and caches them for the life of this bean.
 * On a cache miss it loads the policies configured for the code. It then checks that their
 * trigger, rule, condition and action structure is complete, and wraps them with the activity
 * query API and cache service in a new Checkpoint. Cached checkpoints are never refreshed or
 * removed here, so a configuration change only reaches codes not yet loaded.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IPolicyConfigQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 *
 * @Description 活动引擎客户端
 */
@Component
public class ActivityEngineClient {

    private static final Logger logger = LoggerFactory.getLogger(ActivityEngineClient.class);

    @Resource
    private IPolicyConfigQueryApi policyConfigQueryImpl;
    @Resource
    private IActivityQueryApi activityQueryApiImpl;
    @Autowired
    private ICacheService cacheService;


    /**
     * 引擎配置缓存
     */
    private Map<String, Checkpoint> checkpointMap = new ConcurrentHashMap<>();

    /**
     * One lock serves every code, so building one checkpoint blocks building any other until it
     * finishes.
     */
    private Object lock = new Object();

    /**
     * @Description 引擎定义，由外部引擎调用方进行引擎的定义。通常一个场景是一个引擎，如果有公用的引擎调用方可自行判断 引擎是否相同 如果相同可以不进行改制，如果不相同则传入不同code
     * 的引擎
     * @param checkpointCode 检查点代码
     * @return
     */
    public Checkpoint defineCheckpoint(String checkpointCode) {
        // 系统不自动管理引擎的生命周期，由调用方自行管理
        // 先从缓存中获取，
        // 获取不到再从配置中查询
        if (checkpointMap.containsKey(checkpointCode)) {
            // containsKey and get are separate reads, which works only because entries are never
            // removed.
            return checkpointMap.get(checkpointCode);
        }
        Checkpoint checkpoint = null;
        synchronized (lock) {
            // 再次判断一下，主要为了考虑平发场景下
            if (!checkpointMap.containsKey(checkpointCode)) {
                checkpoint = initCheckpoint(checkpointCode);
                checkpointMap.put(checkpointCode, checkpoint);
            }
        }
        // checkpoint is still null when another thread stored this code between the first check
        // and entering the lock, so it is read from the map.
        if (checkpoint == null) {
            checkpoint = checkpointMap.get(checkpointCode);
        }

        return checkpoint;

    }

    /**
     * Public and uncached: calling this directly queries and builds a fresh checkpoint each time
     * without storing it.
     */
    public Checkpoint initCheckpoint(String checkpointCode) {
        RestResponse<List<PolicyRespDto>> restResponse = policyConfigQueryImpl.queryPoliciesByCheckpoint(checkpointCode);
        logger.info("获取到{}，对应的数据为：{}", checkpointCode, JSON.toJSONString(restResponse.getData()));
        // 对配置规则进行验证，提早发现无效参数或者配置错误问题

        validatePolicy(checkpointCode, restResponse.getData());

        return new Checkpoint(checkpointCode, restResponse.getData(), activityQueryApiImpl, cacheService);

    }

    /**
     * 对配置规则进行验证，提早发现无效参数或者配置错误问题
     *
     * @param checkpointCode
     * @param policyRespDtos
     */
    private void validatePolicy(String checkpointCode, List<PolicyRespDto> policyRespDtos) {
        if (CollectionUtils.isEmpty(policyRespDtos)) {
            // A null or empty policy list means the code has no configuration. At every level, the
            // first missing part found throws.
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}未配置策略").format(checkpointCode));
        }

        policyRespDtos.forEach(policyDto -> {
            // 验证触发器
            if (CollectionUtils.isEmpty(policyDto.getTriggerList())) {
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}未配置触发器")
                        .format(checkpointCode, String.valueOf(policyDto.getId())));
            }

            policyDto.getTriggerList().forEach(triggerDto -> {
                // 验证规则
                List<RuleRespDto> ruleDtoList = triggerDto.getRuleList();
                if (CollectionUtils.isEmpty(ruleDtoList)) {
                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}触发器{}未配置规则")
                            .format(checkpointCode, String.valueOf(policyDto.getId()),
                                    String.valueOf(triggerDto.getId())));
                }

                // Within each trigger, all rules are checked for condition templates before the
                // trigger's actions are checked, so a rule error is reported ahead of a missing
                // action.
                ruleDtoList.forEach(ruleDto -> {
                    // 验证条件模板
                    if (CollectionUtils.isEmpty(ruleDto.getConditionTemplateList())) {
                        throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}触发器{}规则{}未配置条件模板")
                                .format(checkpointCode, String.valueOf(policyDto.getId()),
                                        String.valueOf(triggerDto.getId()), String.valueOf(ruleDto.getId())));
                    }
                });
                // 验证动作
                if (CollectionUtils.isEmpty(triggerDto.getActionTemplates())) {
                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}触发器{}未配置动作")
                            .format(checkpointCode, String.valueOf(policyDto.getId()),
                                    String.valueOf(triggerDto.getId())));
                }
            });

        });
    }

}
