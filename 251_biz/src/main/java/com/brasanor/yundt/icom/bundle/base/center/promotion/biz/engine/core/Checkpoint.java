/*
 * Runs the promotion activities that apply at one checkpoint against a request's items, either
 * right away or on a pool of worker threads owned by this instance. For each activity id, execute
 * narrows the items to those the activity may see, loads and checks the activity, and then runs
 * every policy of this checkpoint that the activity references. Each policy's triggers are boolean
 * expressions whose operands are rule ids; ConditionOperandActionEvent resolves each rule to
 * condition templates, and only when the expression holds are the action templates run. The params
 * object is shared state throughout: mappings, item lists, the working activity id and the totals
 * are all written onto it, and execute puts the full item list back at the end before computing
 * each item's final unit price.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionValidTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.DiscountAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.ExpressionParser;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.OperandActionEvent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SpringContextHelper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class Checkpoint {

    private static final Logger logger = LoggerFactory.getLogger(Checkpoint.class);
    /**
     * 线程等待队列容量
     */
    private static final int CAPACITY = 1000;
    /**
     * 线程等待队列
     */
    private final BlockingQueue<Runnable> WAIT_POOL = new LinkedBlockingQueue<>(CAPACITY);

    private static final String THREAD_NAME = "activity_thread_pool";
    /**
     * 异步回调执行器
     */
    private final ThreadPoolExecutor RUNNER_EXECUTOR;
    /**
     * 缓存操作对象
     */
    private ICacheService cacheService;

    /**
     * 检查点编码
     */
    private String checkpointCode;

    /**
     * 检查点下的策略
     */
    private List<PolicyRespDto> policyRespDtos;

    /**
     * Used to find the activities running at this checkpoint, to load full activity details inside
     * execute, and to load plain details for sortByWeight.
     */
    private final IActivityQueryApi activityQueryApiImpl;

    /**
     * 构造检查点
     *
     * @param checkpointCode 检查点编码
     * @param policyRespDtos 策略
     * @param activityQueryApiImpl 活动查询
     * @param cacheService 缓存
     */
    Checkpoint(String checkpointCode, List<PolicyRespDto> policyRespDtos, IActivityQueryApi activityQueryApiImpl, ICacheService cacheService) {
        // This constructor is package-private; it is the one that sets the checkpoint code, the
        // policies and the cache service, and it builds a thread pool for this instance alone.
        this.checkpointCode = checkpointCode;
        this.policyRespDtos = policyRespDtos;
        this.cacheService = cacheService;
        ContextThreadFactory threadFactory = new ContextThreadFactory(THREAD_NAME + "_" + checkpointCode);
        this.activityQueryApiImpl = activityQueryApiImpl;
        // The executor keeps 3 core threads and allows up to 5. ThreadPoolExecutor only starts
        // threads beyond the core 3 once WAIT_POOL holds 1000 waiting tasks, and those extra
        // threads stop after 10 idle seconds. When the queue is full and all 5 threads are busy,
        // the default rejection policy throws RejectedExecutionException to whoever calls execute
        // on the pool.
        RUNNER_EXECUTOR = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, WAIT_POOL, threadFactory);
    }

    /**
     * 测试使用
     *
     * @param RUNNER_EXECUTOR runner_executor
     * @param activityQueryApiImpl 活动查询
     */
    public Checkpoint(ThreadPoolExecutor RUNNER_EXECUTOR, IActivityQueryApi activityQueryApiImpl) {
        // Only the executor and the query API are set here; checkpointCode, policyRespDtos and
        // cacheService stay null, so execute returns at once because there are no policies.
        this.RUNNER_EXECUTOR = RUNNER_EXECUTOR;
        this.activityQueryApiImpl = activityQueryApiImpl;
    }

    /**
     * 异步获取相关活动信息
     *
     * @param params 活动参数
     * @param <T>
     */
    public <T extends EngineParams> void asyncExecute(final T params) {
        List<Long> ids = new LinkedList<>();
        // Ids are gathered in this order: the single activity id if it is positive, then the id
        // list. For example, activityId 7 with activityIds [7, 9] gives [7, 7, 9], because
        // duplicates are not removed.
        if (params.getActivityId() > 0) {
            ids.add(params.getActivityId());
        }

        if (!CollectionUtils.isEmpty(params.getActivityIds())) {
            ids.addAll(params.getActivityIds());
        }
        // The query for activities running at this checkpoint is made only when the request named
        // no activity at all.
        if (CollectionUtils.isEmpty(ids)) {
            ids.addAll(activityQueryApiImpl.queryActuatingByCp(checkpointCode).getData());
        }
        // The attachments are read on the calling thread before the hand-off, so the runnable can
        // carry them over to the worker thread.
        Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        if (CollectionUtils.isEmpty(ids)) {
            logger.info("对于检查点:{}，未找到正在进行中的活动。行为被忽略", checkpointCode);
            return;
        }
        // The merged id list is set on the clone rather than on params, and the clone is what the
        // worker receives.
        EngineParams newParams = params.clone();
        newParams.setActivityIds(ids);
        // Control returns to the caller before any activity runs; failures inside the runnable do
        // not reach this caller.
        RUNNER_EXECUTOR.execute(new CheckPointExecuteRunnable<>(attachments, this, newParams));
    }

    /**
     * 直接调用execute执行
     * @param params
     * @param <T>
     */
    public <T extends EngineParams> void executeNoValidate(T params) {
        // Delegates straight to execute, which still runs validatePolicy, validateParams and
        // validateActivity.
        execute(params);
    }

    /**
     * 同步真正执行活动的方法
     *
     * @param params 活动参数
     * @param <T>
     */
    public <T extends EngineParams> void execute(final T params) {
        // With no policies configured, the call returns without touching params, so the items keep
        // whatever prices they already had.
        if (CollectionUtils.isEmpty(policyRespDtos)) {
            return;
        }
        validatePolicy();
        // Falls back to the single activityId when no list was given. If activityId is also below
        // 1, the list stays empty, and the loop below reads index 0 of it, so at least one id is
        // needed by this point.
        if (CollectionUtils.isEmpty(params.getActivityIds())) {
            List<Long> acs = new LinkedList<>();
            if (params.getActivityId() > 0) {
                acs.add(params.getActivityId());
            }
            params.setActivityIds(acs);
        }

        // The item-to-activity mapping is built for all ids before any activity runs. Ids later
        // removed by failed checks still show up in it.
        setActivtyItemsMapping(params);

        // Runs before the full list is captured, so `all` holds the same item objects with
        // discountPrice reset to price, and tempItems holds the same objects for restoreItems.
        resetParams(params);
        //全量传入数据
        List<ItemVo> all = params.getItems();
        //分组构建换购数据
        HashMap<Long, Set<String>> exchangeItemGroup = Maps.newHashMap();
        // Builds a map from exchangeActivityId to the sku ids of the items flagged exchange = 1.
        // getItemVo checks this map to see whether an activity has exchange items in the request.
        if (!CollectionUtils.isEmpty(all)) {
            for (ItemVo item : all) {
                if (Integer.valueOf(1).equals(item.getExchange())) {
                    exchangeItemGroup.computeIfAbsent(item.getExchangeActivityId(), k -> Sets.newHashSet()).add(item.getSkuId());
                }
            }
        }
        // index is the position in params.getActivityIds(), which shrinks while the loop runs.
        // When an id is removed, index is moved back one step so that the later index++ lands on
        // the id that slid into its place. For example, with [A, B, C] and B failing at index 1:
        // the list becomes [A, C], index goes to 0 and then to 1, and C is processed next.
        int index = 0;
        do {
            boolean isExec = true;
            // The current id is written onto params, and condition and action templates read it
            // from there.
            Long activityId = params.getActivityIds().get(index);
            params.setActivityId(activityId);

            // Items are narrowed for each activity from the untouched full list, so one activity's
            // narrowing never carries into the next.
            params.setItems(getItemVo(activityId, all, exchangeItemGroup));

            // Checks that activityId and userId are both at least 1 before the activity is
            // fetched.
            validateParams(params);
            ActivityRespDto activityDto = params.getActivityRespDto();
            // A detail already on params is reused only if its id matches. It is cleared at the
            // end of every normal iteration, so in practice only the first activity can reuse one
            // passed in by the caller.
            if (activityDto == null || activityDto.getId().longValue() != activityId.longValue()) {
                activityDto = activityQueryApiImpl.queryActivityFatDetail(activityId).getData();
            }

            // 设置活动详情至算法传输实体中
            params.setActivityRespDto(activityDto);

            // 积分抵扣活动只做互斥校验
            if (activityId.equals(BizActivityType.POINT_DEDUCT_ACTIVITY.getId())) {
                //按类名加载积分抵扣互斥条件
                try {
                    // The bean is looked up by a fixed class name and run with only params, with
                    // no define, condition instance or condition parameters.
                    ConditionTemplate conditionTemplate = (ConditionTemplate) SpringContextHelper.getBean(Class.forName("com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition.PointDeductMutexCondition"));
                    if (conditionTemplate != null) {
                        //抵扣互斥校验
                        conditionTemplate.execute(null, null, params, null);
                        // In a do-while, continue goes straight to the loop test; the finally
                        // block has already moved index on, so the next activity is read.
                        continue;
                    }
                } catch (ClassNotFoundException e) {
                    logger.error(e.getMessage(), e);
                    throw new BizException("积分抵扣条件模板不生效");
                } finally {
                    // The finally block advances index whether the mutex check passes, throws or
                    // finds no bean. This branch never reaches the index++ used by the other
                    // branch.
                    index++;
                }
            } else {
                // 其他活动走正常流程
                try {
                    validateActivity(activityId, activityDto, params);
                } catch (ProBizException e) {
                    // In no-throw (preview) mode, an activity that fails its status or config
                    // checks is removed from the id list and skipped. In every other mode the
                    // exception reaches the caller.
                    if (ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType().equals(params.getValidType())) {
                        params.getActivityIds().remove(index);
                        // Moving back one step here cancels the index++ below, so the id that now
                        // sits at this position is processed next.
                        index--;
                        logger.error("校验活动不通过", e);
                        isExec = false;
                    } else {
                        throw e;
                    }
                }

                if (isExec) {
                    // Only the checkpoint policies whose ids the activity lists are run. An
                    // activity with none of them is a configuration error in every valid-type
                    // mode.
                    List<PolicyRespDto> activityPolicies = getCheckPointPolicy(activityDto);
                    if (CollectionUtils.isEmpty(activityPolicies)) {
                        logger.error("针对活动" + activityId + "找不到正确的策略。已知策略：" + JSON.toJSONString(policyRespDtos));
                        throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("针对活动" + activityId + "找不到正确的策略"));
                    }

                    if (!CollectionUtils.isEmpty(params.getItems())) {
                        // Rounds each visible item's working price to the request's scale and
                        // rounding mode before any action reads it.
                        params.getItems().forEach(itemVo -> itemVo.setDiscountPrice(itemVo.getDiscountPrice().setScale(params.getScale(), params.getRoundModel())));
                    }

                    // The label lets a failing trigger leave all the remaining policies and
                    // triggers of this activity in one step.
                    policyLoop:
                    for (PolicyRespDto policyDto : activityPolicies) {
                        List<TriggerRespDto> triggerDtoList = policyDto.getTriggerList();

                        validateTrigger(policyDto, triggerDtoList);

                        for (TriggerRespDto triggerDto : triggerDtoList) {
                            // The trigger expression is given a leading "=" before it is handed to
                            // ExpressionParser. Each operand in it is a rule id, which actionEvent
                            // resolves.
                            String expression = "=" + triggerDto.getTriggerExpression();

                            List<RuleRespDto> ruleDtoList = triggerDto.getRuleList();
                            // A new event is made for each trigger, so the exception it records
                            // (e) belongs to that trigger's evaluation alone.
                            ConditionOperandActionEvent<T> actionEvent = new ConditionOperandActionEvent<>(params, activityDto, ruleDtoList);
                            //执行策略中的触发条件
                            boolean executeResult = ExpressionParser.execute(expression, actionEvent);
                            // When the expression is false, the activity is dropped from the id
                            // list in both modes. Only the throwing mode rethrows, and only if a
                            // condition template raised a BusinessRuntimeException; a plain false
                            // result is logged and skipped.
                            if (!executeResult) {
                                //预览不抛出异常
                                if (ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType().equals(params.getValidType())) {
                                    // The removal makes the contains check in
                                    // setActivitySkusMapping fail, so a failed activity gets no
                                    // sku mapping, even though that method still runs after the
                                    // labelled break.
                                    params.getActivityIds().remove(index);
                                    index--;
                                    logger.error("校验条件不通过", actionEvent.e);
                                    break policyLoop;
                                } else {
                                    // The id is removed before the throw, which leaves the
                                    // caller's id list without the failed activity as well.
                                    params.getActivityIds().remove(index);
                                    if (null != actionEvent.e) {
                                        throw actionEvent.e;
                                    }
                                    index--;
                                    logger.error("抛异常时校验条件不通过");
                                    break policyLoop;
                                }
                            }

                            List<ActionTemplateRespDto> actionTemplateDtoList = triggerDto.getActionTemplates();

                            for (ActionTemplateRespDto actionTemplateDto : actionTemplateDtoList) {
                                //是否执行成功
                                boolean execResult = false;
                                ActionTemplate actionTemplate = getAction(actionTemplateDto);
                                // Takes the first action instance on the activity whose template
                                // id matches. Later instances with the same template id are
                                // ignored because of the break.
                                for (ActionRespDto actionDto : activityDto.getActionDtos()) {
                                    if (!actionTemplateDto.getId().equals(actionDto.getActionTemplateId())) {
                                        continue;
                                    }
                                    Map<String, ?> actionParams;
                                    // Empty or missing action parameters become an empty map, so
                                    // an action template never receives null parameters.
                                    if (!StringUtils.isEmpty(actionDto.getActionParams())) {
                                        actionParams = JSON.parseObject(actionDto.getActionParams(), Map.class);
                                    } else {
                                        //无配置的参数
                                        actionParams = new HashMap<String, Object>(16);
                                    }
                                    //执行动作
                                    actionTemplate.validateParams(params);
                                    logger.info("Start execute action : {} ", actionTemplateDto.getActionDefine());
                                    // An action reports success through its return value. The loop
                                    // stops after the first matching instance whether the result
                                    // is true or false.
                                    execResult = actionTemplate.execute(actionTemplateDto, actionDto, params, actionParams);
                                    break;
                                }

                                // This throws both when no action instance matched the template
                                // and when the matched action returned false.
                                if (!execResult) {
                                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("未配置动作模板{}对应的实例信息").format(String.valueOf(actionTemplateDto.getId())));
                                }
                            }
                        }
                    }

                    // These run after the policy loop even when a trigger failed. restoreItems
                    // appends back from tempItems any item that is missing from the narrowed list.
                    setActivitySkusMapping(params);
                    restoreItems(params);
                }
                // The working detail is cleared after each normal iteration so the next id loads
                // its own detail.
                index++;
                // 清除
                params.setActivityRespDto(null);
            }

        } while (!(CollectionUtils.isEmpty(params.getActivityIds()) || index >= params.getActivityIds().size() || index < 0));

        // The full list captured before the loop goes back on params, so the final prices cover
        // every item, not just the last activity's subset.
        params.setItems(all);
        //计算优惠后的总价
        calcDiscountPrice(params);
    }

    /**
     * 计算总的优惠金额
     *
     * @param params 活动参数
     * @param <T>
     */
    private <T extends EngineParams> void calcDiscountPrice(T params) {
        // Computes each item's final unit price as (origPrice × num − discounts) ÷ num, with the
        // discounts capped at the line amount and the result rounded down at the request's scale.
        // For example, origPrice 10, num 3 and discounts of 5 give (30 − 5) ÷ 3 = 8.33 at scale 2.
        // Discounts of 5 and 40 sum to 45, which is capped at 30, giving 0.
        if (!CollectionUtils.isEmpty(params.getItems())) {
            params.getItems().forEach(itemVo -> {
                BigDecimal itemNum = BigDecimal.valueOf(itemVo.getNum());//商品数量
                // Adds up every activity's discount amount on the item, starting from zero, so an
                // item with no discounts keeps its full line amount.
                BigDecimal totalDiscountAmount =  itemVo.getActivityDiscountAmount().stream()
                        .map(DiscountAmount::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add); //商品总优惠金额（可能大于商品总金额）
                BigDecimal itemAmount = BigDecimalUtils.multiply(itemVo.getOrigPrice(), itemNum);//商品总金额
                // Capping the total keeps the unit price from going below zero when stacked
                // discounts exceed the line amount.
                if (totalDiscountAmount.compareTo(itemAmount) > 0) {
                    totalDiscountAmount = itemAmount;
                }
                BigDecimal discountPrice = BigDecimalUtils.subtract(itemAmount, totalDiscountAmount)
                        .divide(itemNum, params.getScale(), RoundingMode.DOWN);
                itemVo.setDiscountPrice(discountPrice);
            });
        }
    }

    /**
     * 设置商品活动映射关系
     *
     * @param params 活动参数
     * @param <T>
     */
    private <T extends EngineParams> void setActivtyItemsMapping(T params) {
        // The item query service is fetched from Spring by bean name on every call, not injected
        // into the class.
        IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean("activityItemQueryApiImpl", IActivityItemQueryApi.class);
        Map<String, List<Long>> mapping = Maps.newHashMap();
        Map<String, List<Long>> shopMapping = Maps.newHashMap();
        if (!CollectionUtils.isEmpty(params.getItems())) {
            // These are the package activity ids of the combined-package items in this request.
            // They are also stored on params as tempCombinedIds.
            List<Long> combinedIds = params.getItems().stream().filter(item -> Integer.valueOf(1).equals(item.getIsCombinedPackage())).map(ItemVo::getCombinedPackageActivityId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            //临时的组合包id
            params.setTempCombinedIds(combinedIds);
            for (ItemVo itemVo : params.getItems()) {
                // Items without both a sku id and an item id get no entry in the mapping. Ids that
                // are not numeric make Long.valueOf throw NumberFormatException.
                if (StringUtils.isEmpty(itemVo.getSkuId()) || StringUtils.isEmpty(itemVo.getItemId())) {
                    continue;
                }

                List<Long> activityIds = Lists.newArrayList();
                Long itemId = Long.valueOf(itemVo.getItemId());
                Long skuId = Long.valueOf(itemVo.getSkuId());
                Long shopId = itemVo.getShopId() == null ? 0L : Long.valueOf(itemVo.getShopId());
                // A combined-package item is tested only against its own package activity. A plain
                // item (flag null or 0) skips any activity that is a package in this request, so
                // package activities never apply to ordinary items.
                for (Long activityId : params.getActivityIds()) {
                    //组合包处理
                    if (Integer.valueOf(1).equals(itemVo.getIsCombinedPackage()) && !activityId.equals(itemVo.getCombinedPackageActivityId())) {
                        continue;
                    } else if ((itemVo.getIsCombinedPackage() == null || itemVo.getIsCombinedPackage() == 0) && combinedIds.contains(activityId)) {
                        continue;
                    }

                    // Each applicable activity is recorded in three places: this item's id list,
                    // the item's own activityList, and the activity-to-shop map.
                    boolean usable = activityItemQueryApi.isApplicable(itemId, skuId, activityId, (itemVo.getShopId() == null ? 0L : Long.valueOf(itemVo.getShopId()).longValue())).getData();
                    if (usable) {
                        activityIds.add(activityId);
                        itemVo.getActivityList().add(activityId);
                        putShopId(activityId, shopId, shopMapping);
                    }
                }

                // The key joins shop, sku and package activity id. For example, a missing shop and
                // no package give "0_55_null", because string concatenation prints a null Long as
                // "null". Items with the same key overwrite each other's entry.
                mapping.put(shopId + "_" + skuId + "_" + itemVo.getCombinedPackageActivityId(), activityIds);
            }
        }
        // Both maps are replaced on every call, so the mappings from an earlier run are dropped.
        params.setItemActivitiesMapping(mapping);
        params.setActivityShopsMapping(shopMapping);
    }

    /**
     * Appends shopId to the list kept under the activity id as a string, creating the list the
     * first time. The same shop is added again for each applicable item, so the list can hold
     * duplicates.
     */
    void putShopId(Long activityId, Long shopId, Map<String, List<Long>> shopMapping){
        String activityIdStr = activityId.toString();
        if (null == shopMapping) {
            return;
        }
        List<Long> shopIds = null;
        if (shopMapping.containsKey(activityIdStr)) {
            shopIds = shopMapping.get(activityIdStr);
        }
        if (null == shopIds) {
            shopIds = new ArrayList<>();
            shopMapping.put(activityIdStr, shopIds);
        }
        shopIds.add(shopId);
    }
    /**
     * 恢复商品
     * @param params  活动参数
     * @param <T>
     */
    private <T extends EngineParams> void restoreItems(T params) {
        // Appends back each item from the snapshot that is missing from the current list. Items
        // are matched on sku id plus exchange flag, so an exchange copy and a plain copy of the
        // same sku are treated as different items.
        if (!CollectionUtils.isEmpty(params.getTempItems())) {

            // This is a nested scan, so it costs snapshot size × current size. For example, with a
            // snapshot of sku 7 (exchange 1) and sku 8 (exchange 0) and a current list holding
            // only sku 8 (exchange 0), the key "7_1" is missing and that item is re-added.
            List<ItemVo> collect = params.getTempItems().stream().filter(id-> !params.getItems().stream()
                    .anyMatch(itemVo -> (itemVo.getSkuId()+"_"+itemVo.getExchange()).equals(id.getSkuId()+"_"+id.getExchange()))).collect(Collectors.toList());

            // This mutates the list now on params, which may be the narrowed list from getItemVo.
            // The narrowing is overwritten when the next iteration calls setItems.
            params.getItems().addAll(collect);
        }
    }

    /**
     * 处理商品和活动的对应关系
     * @param params 活动参数
     * @param <T>
     */
    private <T extends EngineParams> void setActivitySkusMapping(T params) {

        // The mapping is written only when the caller asked for it, the activity still has items,
        // and the activity was not removed by a failed trigger during this iteration.
        if (params.getHandleActivityFlag() && !CollectionUtils.isEmpty(params.getItems()) && params.getActivityIds().contains(params.getActivityId())) {
            List<String> value = new ArrayList<>(params.getItems().size());

            for (ItemVo itemVo : params.getItems()) {

                // Unlike the item mapping, this one also needs a shop id, so items without a shop
                // are left out.
                if (StringUtils.isEmpty(itemVo.getSkuId()) || StringUtils.isEmpty(itemVo.getItemId()) || StringUtils.isEmpty(itemVo.getShopId())) {
                    continue;
                }

                value.add(itemVo.getShopId() + "_" + itemVo.getSkuId());
            }


            // Stored under the activity id as a string, which replaces any earlier value for that
            // activity.
            params.getActivitySkusMapping().put(String.valueOf(params.getActivityId()), value);

        }

    }

    /**
     * 对活动进行排序
     *
     * @param activityIds
     * @return
     */
    private List<Long> sortByWeight(List<Long> activityIds) {
        // Makes one detail query for each id before sorting, so the cost grows with the number of
        // activities.
        List<ActivityRespDto> activityDtos = new ArrayList<>();
        for (Long activityId : activityIds) {
            ActivityRespDto activityDto = activityQueryApiImpl.queryActivityDetail(activityId).getData();
            activityDtos.add(activityDto);
        }
        //根据活动类型权重、创建时间降序（权重最大，创建时间最新的优先判断）
        List<Long> sorted = activityDtos.stream().sorted(Comparator.comparing(
                ActivityRespDto::getActivityTemplate,
                (t1, t2) -> {
                    // A null template weight is treated as 0 by writing 0 onto the template object
                    // itself, so the fetched details are changed.
                    if (t1.getWeight() == null) {
                        t1.setWeight(0);
                    }
                    if (t2.getWeight() == null) {
                        t2.setWeight(0);
                    }
                    // The operands are reversed, so higher weights sort first. Ties are broken by
                    // newer createTime first; for example, weights 5, null and 5 put the two 5s
                    // first in newest-first order, then the null one.
                    return t2.getWeight().compareTo(t1.getWeight());
                }
                //若两个权重相同，按创建时间降序
        ).thenComparing((a1, a2) -> a2.getCreateTime().compareTo(a1.getCreateTime())
        )).map(ActivityRespDto::getId)
                .collect(Collectors.toList());

        return sorted;
    }

    /**
     * 重置参数
     * @param params 活动参数
     * @param <T>
     */
    private <T extends EngineParams> void resetParams(T params) {
        // Totals start at zero and each item's discount price at its price, so nothing from a
        // previous run leaks into this one.
        params.setTotalDiscountAmount(BigDecimal.ZERO);
        params.setTotalDiscountFreight(BigDecimal.ZERO);
        // tempItems holds the same item objects as the request list, not copies, so restoreItems
        // re-adds the very objects whose prices were changed during the run.
        params.setTempItems(new ArrayList<>());
        if (!CollectionUtils.isEmpty(params.getItems())) {
            params.getItems().forEach(v -> {
                params.getTempItems().add(v);
                v.setDiscountPrice(v.getPrice());
            });
        }
    }

    /**
     * 获取动作任务信息
     *
     * @param actionTemplateDto 动作模版dto
     * @return
     */
    private ActionTemplate getAction(ActionTemplateRespDto actionTemplateDto) {
        // Parses actionDefine as JSON into a TemplateDefine and loads the class named by
        // loadClass. The instance returned is the Spring bean of that class, not a new object.
        String actionDefine = actionTemplateDto.getActionDefine();
        //解析
        TemplateDefine actionTemplateDefine = JSON.parseObject(actionDefine, TemplateDefine.class);
        String loadClass = actionTemplateDefine.getLoadClass();
        //加载类
        Class clazz = null;
        try {
            // A missing class becomes an engine-config ProBizException that names the template id
            // and the class, so the whole execute call fails.
            clazz = Class.forName(loadClass);
        } catch (ClassNotFoundException e) {
            logger.error("Can't find the action class. {}", actionDefine, e);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("动作模板{}找不到类{}").format(String.valueOf(actionTemplateDto.getId()), loadClass));
        }
        //判断是否为模板类的实现
        if (!ActionTemplate.class.isAssignableFrom(clazz)) {
            // The class is checked against ActionTemplate before the bean lookup, so a wrong class
            // name gives a config error instead of a ClassCastException.
            logger.error("The action class must be extend the ActionTemplate. {}", actionDefine);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("动作模板{}类{}不是ActionTemplate实例").format(String.valueOf(actionTemplateDto.getId()), loadClass));
        }
        //返回执行对象
        return (ActionTemplate) SpringContextHelper.getBean(clazz);
    }

    /**
     * 验证触发器
     * @param policyDto
     * @param triggerDtoList
     */
    private void validateTrigger(PolicyRespDto policyDto, List<TriggerRespDto> triggerDtoList) {
        // Fails the whole execution when a policy has no triggers.
        if (CollectionUtils.isEmpty(triggerDtoList)) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}未配置触发器").format(checkpointCode, String.valueOf(policyDto.getId())));
        }
    }

    /**
     * 获取检查点对应的策略
     * @param activityDto 活动dto
     * @return
     */
    private List<PolicyRespDto> getCheckPointPolicy(ActivityRespDto activityDto) {
        // The filter keeps this checkpoint's policy order. A policy is kept when its id equals any
        // of the activity's policyIds; if none match, the result is an empty list.
        List<PolicyRespDto> activityPolicies = this.policyRespDtos.stream().filter(dto -> {
            boolean result = false;
            for (Long aLong : activityDto.getPolicyIds()) {
                if (dto.getId().equals(aLong)) {
                    result = true;
                    break;
                }
            }
            return result;
        }).collect(Collectors.toList());

        return activityPolicies;
    }

    /**
     * 按规则编号执行条件模板的操作数事件
     *
     * @param <T>
     */
    private class ConditionOperandActionEvent<T extends EngineParams> implements OperandActionEvent {

        /**
         * Each event is bound to one trigger's rules and to the activity and params being run.
         */
        private T params;
        private ActivityRespDto activityDto;
        private List<RuleRespDto> ruleDtoList;
        /**
         * Holds the last BusinessRuntimeException raised by a condition template, so execute can
         * rethrow it after the expression returns false; it stays null when conditions only
         * returned false.
         */
        private BusinessRuntimeException e;

        private ConditionOperandActionEvent(T params, ActivityRespDto activityDto, List<RuleRespDto> ruleDtoList) {
            this.activityDto = activityDto;
            this.params = params;
            this.ruleDtoList = ruleDtoList;
        }

        /**
         * The operand is parsed as a rule id; text that is not numeric throws
         * NumberFormatException. An id that matches no rule leaves the result true, so that
         * operand counts as satisfied.
         */
        @Override
        public boolean execute(String operand) {
            // operand为规则编号
            Long ruleId = Long.parseLong(operand);
            // A single result is ANDed across every condition instance of every matching rule, and
            // one false is enough to make the operand false.
            boolean execute = true;
            //找到对应的规则
            for (RuleRespDto ruleDto : ruleDtoList) {
                if (ruleDto.getId().equals(ruleId)) {
                    List<ConditionTemplateRespDto> conditionTemplateDtoList = ruleDto.getConditionTemplateList();
                    //遍历条件
                    for (ConditionTemplateRespDto conditionTemplateDto : conditionTemplateDtoList) {
                        // The template class is resolved before any instance is looked for, so a
                        // bad class name fails even when the activity has no instance for it.
                        ConditionTemplate conditionTemplate = getCondition(conditionTemplateDto);
                        //解析条件定义
                        TemplateDefine define = JSON.parseObject(conditionTemplateDto.getConditionDefine(), TemplateDefine.class);
                        boolean exe = false;
                        logger.info("Start execute condition check:{}", JSONObject.toJSONString(activityDto));
                        // The activity's conditions are copied through a JSON round trip for each
                        // template. Templates get fresh ConditionRespDto objects, and changes they
                        // make do not reach activityDto.
                        List<ConditionRespDto> conditionRespDtos = JSONArray.parseArray(JSONObject.toJSONString(activityDto.getConditionDtos()), ConditionRespDto.class);

                        for (ConditionRespDto conditionDto : conditionRespDtos) {
                            // Every instance of the activity that matches this template is run,
                            // not only the first.
                            if (conditionDto.getConditionTemplateId().equals(conditionTemplateDto.getId())) {
                                exe = true;
                                //参数校验
                                conditionTemplate.validateParams(params);
                                // The instance parameters are parsed as a JSON object.
                                Map<String, ?> activityParams = JSON.parseObject(conditionDto.getConditionParams());
                                try {
                                    logger.info("Start execute condition:{}", conditionTemplateDto.getConditionDefine());
                                    //执行条件
                                    execute &= conditionTemplate.execute(define, conditionDto, params, activityParams);
                                } catch (BusinessRuntimeException e) {
                                    // Only BusinessRuntimeException is caught and recorded; any
                                    // other exception from a template goes past the expression
                                    // evaluation and out of execute.
                                    this.e = e;
                                    execute = false;
                                }
                            }
                        }
                        // A template with no instance on the activity is a configuration error,
                        // whatever the other conditions returned.
                        if (!exe) {
                            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format(conditionTemplateDto.getTemplateName() + "：缺少配置参数"));
                        }
                        // The remaining templates of this rule are skipped after the first
                        // failure.
                        if (!execute) {
                            break;
                        }
                    }
                }

            }

            // This value becomes the operand's truth value in the trigger expression.
            return execute;
        }

        /**
         * 反射获取条件对象
         * @param conditionTemplateDto 条件dto
         * @return
         */
        private ConditionTemplate getCondition(ConditionTemplateRespDto conditionTemplateDto) {
            // Works the same way as getAction: it parses conditionDefine, loads loadClass by
            // reflection and returns the Spring bean, with an engine-config ProBizException for a
            // missing class or one that is not a ConditionTemplate.
            String conditionDefine = conditionTemplateDto.getConditionDefine();
            //解析定义
            TemplateDefine conditionTemplateDefine = JSON.parseObject(conditionDefine, TemplateDefine.class);

            String loadClass = conditionTemplateDefine.getLoadClass();
            Class clazz = null;
            try {
                //反射
                clazz = Class.forName(loadClass);
            } catch (ClassNotFoundException e) {
                logger.error("Can't find the condition class. {}", conditionDefine, e);
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件模板{}找不到类{}").format(String.valueOf(conditionTemplateDto.getId()), loadClass));
            }
            if (!ConditionTemplate.class.isAssignableFrom(clazz)) {
                logger.error("The condition class must be extend the ConditionTemplate. {}", conditionDefine);
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件模板{}类{}不是ConditionTemplate实例").format(String.valueOf(conditionTemplateDto.getId()), loadClass));
            }
            //从Spring中获取Bean执行
            return (ConditionTemplate) SpringContextHelper.getBean(clazz);
        }

    }

    /**
     * 校验检查点的策略配置
     */
    private void validatePolicy() {
        // Every trigger, rule and action list of every policy is checked before any activity runs,
        // so a single bad policy stops all activities at this checkpoint.
        if (CollectionUtils.isEmpty(policyRespDtos)) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}未配置策略").format(checkpointCode));
        }
        // The checks run in this order for each trigger: it must have rules, each rule must have
        // condition templates, and then the trigger must have actions. The first empty list found
        // throws, and its message names the checkpoint, policy, trigger and rule involved.
        policyRespDtos.forEach(policyDto -> {
            if (CollectionUtils.isEmpty(policyDto.getTriggerList())) {
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}未配置触发器").format(checkpointCode, String.valueOf(policyDto.getId())));
            }
            policyDto.getTriggerList().forEach(triggerDto -> {
                List<RuleRespDto> ruleDtoList = triggerDto.getRuleList();
                if (CollectionUtils.isEmpty(ruleDtoList)) {
                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}触发器{}未配置规则").format(checkpointCode, String.valueOf(policyDto.getId()), String.valueOf(triggerDto.getId())));
                }
                ruleDtoList.forEach(ruleDto -> {
                    if (CollectionUtils.isEmpty(ruleDto.getConditionTemplateList())) {
                        throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}触发器{}规则{}未配置条件模板").format(checkpointCode, String.valueOf(policyDto.getId()), String.valueOf(triggerDto.getId()), String.valueOf(ruleDto.getId())));
                    }
                });
                if (CollectionUtils.isEmpty(triggerDto.getActionTemplates())) {
                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("检查点{}策略{}触发器{}未配置动作").format(checkpointCode, String.valueOf(policyDto.getId()), String.valueOf(triggerDto.getId())));
                }
            });
        });
    }

    /**
     * 验证参数
     * @param params 活动参数
     * @param <T>
     */
    private <T extends EngineParams> void validateParams(T params) {
        // Ids are primitive comparisons on params; 0 or a negative activityId or userId is
        // rejected as missing.
        if (params == null) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("params输入参数不能为空"));
        } else if (params.getActivityId() < 1) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("activityId不能为空"));
        } else if (params.getUserId() < 1) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("userId不能为空"));
        }
    }

    /**
     * 校验活动
     *
     * @param activityId 活动id
     * @param activityDto 活动dto
     * @param engineParams 活动参数
     */
    private void validateActivity(Long activityId, ActivityRespDto activityDto, EngineParams engineParams) {
        // An activity must have condition instances, action instances and policy ids; otherwise it
        // fails before its status is looked at.
        if (CollectionUtils.isEmpty(activityDto.getConditionDtos())) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("活动{}条件实例未配置").format(String.valueOf(activityId)));
        }
        if (CollectionUtils.isEmpty(activityDto.getActionDtos())) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("活动{}动作实例未配置").format(String.valueOf(activityId)));
        }
        if (CollectionUtils.isEmpty(activityDto.getPolicyIds())) {
            throw new ProBizException(ProExceptionCode.SYSTEM_ERR.format("未找到活动的模版"));
        }

        // The status is checked unless ifValidActivityStatus is explicitly false; null counts as a
        // request to check.
        String status = activityDto.getActivityStatus();
        //活动状态以及时间
        if (engineParams.getIfValidActivityStatus() == null || engineParams.getIfValidActivityStatus()) {
            // NEW and READY both mean not started. Any status other than ACTIVATE, NEW, READY,
            // PAUSE or FINISH is rejected.
            if (ActivityStatusEnum.NEW.getKey().equals(status) || ActivityStatusEnum.READY.getKey().equals(status)) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动未开始"));
            } else if (ActivityStatusEnum.PAUSE.getKey().equals(status)) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动已暂停"));
            } else if (ActivityStatusEnum.FINISH.getKey().equals(status)) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动已结束"));
            } else if (ActivityStatusEnum.ACTIVATE.getKey().equals(status)) {
                // For an active activity, only the begin time is compared with the current time.
                if (new Date().compareTo(activityDto.getBeginTime()) < 0) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动未开始"));
                }
            } else {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动状态异常"));
            }
        }
    }

    /**
     * 1、非单件原价、组合包活动商品
     * 2、单件商品则需满足以下条件：
     * 1）为换购商品，且与活动id一致
     * 2）为非换购商品
     * @param activityId
     * @param all
     * @param exchangeItemGroup
     * @return
     */
    private List<ItemVo> getItemVo(Long activityId, List<ItemVo> all, Map<Long, Set<String>> exchangeItemGroup) {
        // Chooses the items one activity may see. A package activity gets its own package items
        // only; an activity with exchange items in the request gets the non-package items that are
        // not exchange items or that belong to that activity's exchange; any other activity gets
        // all non-package items. For example, with plain A, B exchanged for activity 100 and C in
        // package 200: 200 gets [C], 100 gets [A, B], and 300 gets [A, B].
        if (CollectionUtils.isEmpty(all)) {
            return all;
        }

        //单件原价商品
        List<ItemVo> origonItemVos = all.stream().filter(item-> item.getIsCombinedPackage()==null || item.getIsCombinedPackage() == 0).collect(Collectors.toList());

        //组合包商品
        Map<Long, List<ItemVo>> combinedMap = all.stream().filter(item-> Integer.valueOf(1).equals(item.getIsCombinedPackage()) && item.getCombinedPackageActivityId() != null).collect(Collectors.groupingBy(ItemVo::getCombinedPackageActivityId));

        // These are the same package ids that setActivtyItemsMapping stores as tempCombinedIds,
        // recomputed from the full list.
        List<Long> combinedIds = all.stream().filter(item-> Integer.valueOf(1).equals(item.getIsCombinedPackage())).map(item->item.getCombinedPackageActivityId()).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // The result is the grouped list for the package, which stands in for the request's items
        // for this activity.
        if (!CollectionUtils.isEmpty(combinedIds) && combinedIds.contains(activityId)) {
            return combinedMap.get(activityId);
        }

        //换购商品
        Set<String> exchangeItemVos = exchangeItemGroup.get(activityId);
        if (!CollectionUtils.isEmpty(exchangeItemVos)) {
            // Exchange items tied to another activity are left out only when this activity has
            // exchange items of its own; otherwise they reach the activity with the plain items.
            List<ItemVo> exChangeItemVos = origonItemVos.stream().filter(itemVo -> itemVo.getExchange() == null || itemVo.getExchange() == 0 || Objects.equals(activityId, itemVo.getExchangeActivityId())).collect(Collectors.toList());
            logger.info("换购活动匹配商品：{}",JSON.toJSONString(exChangeItemVos));
            return exChangeItemVos;
        }

        // Returns a new filtered list, so changes to the list itself do not affect `all`, but the
        // item objects are shared.
        return origonItemVos;
    }

    /**
     * Parses a fixed three-item JSON list, builds the exchange map in the same way execute does,
     * and prints the items getItemVo picks for one exchange activity id.
     */
    public static void main(String[] args) {
        List<ItemVo> all = JSON.parseArray("[\n" +
                "  {\n" +
                "    \"activityDiscountAmount\": [],\n" +
                "    \"activityList\": [],\n" +
                "    \"clearExchangeItem\": 0,\n" +
                "    \"couponId\": 0,\n" +
                "    \"discountPrice\": 302.6,\n" +
                "    \"exchange\": 0,\n" +
                "    \"extendsAttribute\": {},\n" +
                "    \"giftCost\": 0.00,\n" +
                "    \"giftSkuList\": [],\n" +
                "    \"isCombinedPackage\": 0,\n" +
                "    \"itemBrands\": [\n" +
                "      22655682049015873\n" +
                "    ],\n" +
                "    \"itemCategory\": [\n" +
                "      1288108784217113758\n" +
                "    ],\n" +
                "    \"itemId\": \"1288931269102660305\",\n" +
                "    \"lackRemainingStockMap\": {},\n" +
                "    \"num\": 1,\n" +
                "    \"origPrice\": 302.6,\n" +
                "    \"price\": 302.6,\n" +
                "    \"sellerId\": \"0\",\n" +
                "    \"shelfId\": \"1296237948471125047\",\n" +
                "    \"shopId\": \"1293978523072144418\",\n" +
                "    \"shopPointDeductRule\": -1,\n" +
                "    \"shopPointDeductRuleId\": \"0\",\n" +
                "    \"skuId\": \"1288931269122583251\",\n" +
                "    \"totoalDiscountAmount\": 0\n" +
                "  },\n" +
                "  {\n" +
                "    \"activityDiscountAmount\": [],\n" +
                "    \"activityList\": [],\n" +
                "    \"clearExchangeItem\": 0,\n" +
                "    \"couponId\": 0,\n" +
                "    \"discountPrice\": 3,\n" +
                "    \"exchange\": 1,\n" +
                "    \"exchangeActivityId\": 1305116531984719288,\n" +
                "    \"extendsAttribute\": {},\n" +
                "    \"giftCost\": 0.00,\n" +
                "    \"giftSkuList\": [],\n" +
                "    \"isCombinedPackage\": 0,\n" +
                "    \"itemBrands\": [\n" +
                "      22655682049015873\n" +
                "    ],\n" +
                "    \"itemCategory\": [\n" +
                "      1288630386802423099\n" +
                "    ],\n" +
                "    \"itemId\": \"1288931274075007755\",\n" +
                "    \"lackRemainingStockMap\": {},\n" +
                "    \"num\": 1,\n" +
                "    \"origPrice\": 3,\n" +
                "    \"price\": 3,\n" +
                "    \"sellerId\": \"0\",\n" +
                "    \"shelfId\": \"1299412184804230575\",\n" +
                "    \"shopId\": \"1293978523072144418\",\n" +
                "    \"shopPointDeductRule\": -1,\n" +
                "    \"shopPointDeductRuleId\": \"0\",\n" +
                "    \"skuId\": \"1288931274097027853\",\n" +
                "    \"totoalDiscountAmount\": 0\n" +
                "  },{\n" +
                "  \"activityDiscountAmount\": [],\n" +
                "  \"activityList\": [],\n" +
                "  \"clearExchangeItem\": 0,\n" +
                "  \"couponId\": 0,\n" +
                "  \"discountPrice\": 3,\n" +
                "  \"exchange\": 1,\n" +
                "  \"exchangeActivityId\": 1305116531984719287,\n" +
                "  \"extendsAttribute\": {},\n" +
                "  \"giftCost\": 0.00,\n" +
                "  \"giftSkuList\": [],\n" +
                "  \"isCombinedPackage\": 0,\n" +
                "  \"itemBrands\": [\n" +
                "    22655682049015873\n" +
                "  ],\n" +
                "  \"itemCategory\": [\n" +
                "    1288630386802423099\n" +
                "  ],\n" +
                "  \"itemId\": \"1288931274075007755\",\n" +
                "  \"lackRemainingStockMap\": {},\n" +
                "  \"num\": 1,\n" +
                "  \"origPrice\": 3,\n" +
                "  \"price\": 3,\n" +
                "  \"sellerId\": \"0\",\n" +
                "  \"shelfId\": \"1299412184804230575\",\n" +
                "  \"shopId\": \"1293978523072144418\",\n" +
                "  \"shopPointDeductRule\": -1,\n" +
                "  \"shopPointDeductRuleId\": \"0\",\n" +
                "  \"skuId\": \"1288931274097027853\",\n" +
                "  \"totoalDiscountAmount\": 0\n" +
                "}\n" +
                "]\n", ItemVo.class);
        // Same grouping as in execute: exchange activity id to the set of sku ids of the exchange
        // items. The two exchange items here share a sku but have different exchange activity ids.
        HashMap<Long, Set<String>> exchangeItemGroup = Maps.newHashMap();
        for (ItemVo item : all) {
            if (Integer.valueOf(1).equals(item.getExchange())) {
                exchangeItemGroup.computeIfAbsent(item.getExchangeActivityId(), k -> Sets.newHashSet()).add(item.getSkuId());
            }
        }
        // Uses the test constructor with nulls, which is enough because getItemVo reads only its
        // arguments and the logger.
        Checkpoint checkpoint = new Checkpoint(null, null);
        // For this id the map has an entry, so the plain item and the exchange item tied to this
        // id are returned, and the exchange item tied to the other id is left out.
        List<ItemVo> itemVo = checkpoint.getItemVo(1305116531984719288L, all, exchangeItemGroup);
        System.out.println(JSON.toJSONString(itemVo));
    }
}
