/*
 * Builds and synchronizes pricing data for organizations, shops and customers: policy rows,
 * pricing models, price types, basic configurations, audit records and base-price items, with
 * policies then pushed to the search index through pricePolicyEsService. One group of entry points
 * (initDefaultPrice, batchSyncPriceRules, batchSyncBasePriceItems) writes rows directly in an
 * approved state, stamped by initBaseEo or by matching inline setters. The dealer flow
 * (initDealerData, initDealerDataExt) runs on the static executor: basic config first, then one
 * draft policy per shop-customer pair under a shared price type and model, then effectPricePolicy
 * moves the drafts to wait-audit and approves them through auditService. Each org-level or
 * shop-customer step runs inside commonHelper.lock under a key built from INIT_DATA_KEY, and
 * init_data_log rows record progress under the request id handed back to the caller.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.TimeInterval;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceModelSetTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.SyncStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.SyncTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.InitDataReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.api.dto.vo.RelationInfoVo;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationItemInfoVo;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CommonHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.price.biz.service.IInitDataService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.ISellerSkuPriceService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.CommonUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.dao.das.AuditDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceRelationTypeDas;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.InitDataLogDas;
import com.brasanor.yundt.cube.center.price.dao.das.LimitItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.ModifyPriceLogDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceBasicConfigDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceLimitDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceModelDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectCustomerDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceTypeDas;
import com.brasanor.yundt.cube.center.price.dao.das.SellerSkuPriceDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceRelationTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.InitDataLogEo;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceBasicConfigEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceLimitEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.vo.DealerShopCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.dao.vo.SkuPriceInfoVo;
import com.brasanor.yundt.cube.center.price.dao.vo.SkuPriceVo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton, so the static executor and the executorService field are shared by every
 * caller of every method. Data written here is stamped either with the injected
 * tenantId/instanceId or, in initDefaultDealerPriceData alone, with the INSTANCEID/TENANTID
 * constants.
 */
@Slf4j
@Service
public class InitDataServiceImpl implements IInitDataService {

    /**
     * Instance id written by initDefaultDealerPriceData. The other write paths use the injected
     * instanceId instead.
     */
    private static final Long INSTANCEID=1254039287584232622L;

    /**
     * Tenant id written by initDefaultDealerPriceData. The other write paths use the injected
     * tenantId.
     */
    private static final Long TENANTID=1L;

    @Resource
    private SellerSkuPriceDas sellerSkuPriceDas;
    @Resource
    private InitDataLogDas initDataLogDas;
    @Resource
    private CommonHelper commonHelper;
    @Resource
    private SkuHelper skuHelper;
    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;
    @Resource
    private PriceLimitDas priceLimitDas;
    @Resource
    private LimitItemDas limitItemDas;
    @Resource
    private PriceTypeDas priceTypeDas;
    @Resource
    private PriceModelDas priceModelDas;
    @Resource
    private PriceDas priceDas;
    @Resource
    private BasePriceRelationTypeDas basePriceRelationTypeDas;
    @Resource
    private PriceBasicConfigDas priceBasicConfigDas;
    @Resource
    private PriceItemDas priceItemDas;
    @Resource
    private PriceItemConditionDas priceItemConditionDas;
    @Resource
    private PriceRejectItemDas priceRejectItemDas;
    @Resource
    private CustomerConditionDas customerConditionDas;
    @Resource
    private PriceRejectCustomerDas priceRejectCustomerDas;
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;
    @Resource
    private IPricePolicyEsService pricePolicyEsService;
    @Resource
    private GenerateCode generateCode;
    @Resource
    private IAuditService auditService;
    @Resource
    private IContext context;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private BasePriceItemDas basePriceItemDas;
    @Resource
    private BasePriceApplyDas basePriceApplyDas;
    @Resource
    private AuditDas auditDas;
    @Resource
    private BasePriceApplyItemDas basePriceApplyItemDas;
    @Resource
    private ModifyPriceLogDas modifyPriceLogDas;
    /**
     * Read from configuration with a default of "1000". It is assigned as a price type weight only
     * in initDefaultDealerPriceData.
     */
    @Value("${price.type.weight:1000}")
    private String WEIGHT;

    /**
     * Creator, updater and audit person on rows written here. deletePriceData and the incremental
     * lookups in initDealerPriceType and initDealerPriceModel also filter on it, so they only
     * match rows this class created.
     */
    private static final String CREATE_PERSON = "system";

    /**
     * 初始化数据 REDIS KEY
     */
    private static final String INIT_DATA_KEY = "INIT_DATA";

    /**
     * 初始化数据 REDIS KEY 超时时间
     */
    private static final int SECONDS = 120;

    private static final int INDEX = 0;

    /**
     * Static hutool pool with a core size of 5, shared by batch, initDealerData, initDealerDataExt
     * and effectPricePolicy. The init methods submit an outer task that then submits one task per
     * organization to the same pool, so the outer task holds a thread while it enqueues the inner
     * ones.
     */
    private static ExecutorService executor = ThreadUtil.newExecutor(5);

    /**
     * Gate for the dealer initialization and policy enabling paths: enableInitConfig passes only
     * when this equals "ENABLE" exactly (case-sensitive). With the "DISABLE" default those paths
     * are refused.
     */
    @Value("${price.init.status:DISABLE}")
    private String status;


    /**
     * Tenant stamped by initBaseEo and copied into each InitDataReqDto by the dealer init flow.
     * The placeholder has no default, so Spring cannot create the bean unless the property is set;
     * the same holds for instanceId below.
     */
    @Value("${price.init.tenantId}")
    private Long tenantId;
    @Value("${price.init.instanceId}")
    private Long instanceId;

    @Autowired
    private IShopExtQueryApi shopExtQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Autowired
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Autowired
    TransactionCallBackService transactionCallBackService;

    /**
     * Pool used by batchSyncPriceRules and syncAllPriceToEs. Core threads equal the CPU count, the
     * maximum is four times that, and the queue is a fair 10-slot ArrayBlockingQueue. Under
     * CallerRunsPolicy a task that finds all threads busy and the queue full runs on the
     * submitting thread, which slows the submitter down. Example with 4 CPUs: 4 core threads plus
     * 10 queued tasks, then up to 16 threads, so the 27th outstanding task runs on the caller.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors() * 4, 120L, TimeUnit.SECONDS, new ArrayBlockingQueue(10,true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    /** 验证初始化配置 */
    private void enableInitConfig(){
        // Objects.equals is null-safe and case-sensitive, so an unset or lowercase value does not
        // pass. AssertUtils raises the ERROR code carrying the message asking for the option to be
        // enabled.
        AssertUtils.isTrue(Objects.equals(this.status, "ENABLE"),PriceExceptionCode.ERROR.setParamValue("请联系管理员启用初始化配置项"));
    }


    /**
     * Creates a complete default pricing setup for one shop in a fixed order: the policy row, the
     * model with its two relation-type links, the price type, the basic config and an approved
     * audit, then refreshes the policy in ES. Every row shares one generated id and one timestamp.
     */
    @Override
    public void initDefaultPrice(Long shopId,Long orgId,String orgName){
        // One generated id is the primary key of the policy, model, price type and audit rows, and
        // it is also the typeId/modelId the policy points to. That shared id is what links these
        // rows together.
        final Long businessId = generateCode.genId();
        // A single timestamp serves as the policy's effective time and as the create and update
        // time on every row written by this call.
        final Date effTime = new Date();
        // 创建默认价格政策
        this.insertDefaultPrice(businessId,shopId,orgId,orgName,effTime);
        // 每个模型适用价格类型数
        // 模型 表
        int relatedNum = 1;
        // relatedNum 1 makes the model and the type each count the single default policy created
        // above.
        this.insertPriceMode(businessId, relatedNum,orgId,effTime);
        // Price type named 常规价 with weight "2". Its id equals the policy's typeId, so the policy
        // resolves to this type.
        this.insertPriceType(businessId, "常规价", "2", relatedNum,orgId,effTime);
        // Basic config row for the org with fixed codes (config type 0, control type 0, diff-dim
        // 0, same-dim 1). No existence check is made first.
        this.insertPriceBasicConfig(orgId,effTime);
        // The audit reuses businessId as both its id and relateId, with relate type PRICE, which
        // records the policy as already approved.
        this.insertAudit(businessId,effTime,RelateTypeEnum.PRICE.getType());

        // The ES refresh runs synchronously on the calling thread, after all MySQL inserts above,
        // unlike batchSyncPriceRules which hands the refresh to a pool.
        pricePolicyEsService.updatePricePolicy(businessId);
    }



    /**
     * 批量导入价格政策
     * @param shopId
     * @param orgId
     * @param priceAdjustReqDtoList
     */
    @Override
    public void batchSyncPriceRules(Long shopId,Long orgId,String orgName,List<PriceAdjustReqDto> priceAdjustReqDtoList){
        // 1.插入价格政策、商品集合、客户集合、价格明细
        // 2.更新模型表
        // 3.更新价格类型表
        Date effTime = new Date();
        // Collects ids of the policies actually inserted across all DTOs. Detail entries whose SKU
        // codes resolve to no item add nothing here.
        List<Long> priceIdList=Lists.newArrayList();
        priceAdjustReqDtoList.stream().forEach(dto->{
            // shopId is passed both as the shop and as businessId. Every imported policy's typeId
            // and modelId therefore equal shopId, matching the model and type rows keyed by shopId
            // below.
            priceIdList.addAll(initPriceRule(shopId,  orgId, orgName,dto, shopId, effTime));
        });

        // Counts every detailMap key across all DTOs, whether or not a policy was inserted for it.
        // For example, DTOs with 3 and 2 keys give 5, which is added to the model's and the type's
        // relatedNum.
        int relatedNum = getRelateNum(priceAdjustReqDtoList);
        // 模型 表
        this.insertOrUpdatePriceMode(shopId, relatedNum,orgId,effTime);
        // 常规价表 base_price_type：  常规价	定价模型：价格政策	模型适用价格类型数	商品明细
        this.insertOrUpdatePriceType(shopId, "特殊价", "1", relatedNum,orgId,effTime);

        // mysql 刷新es
        transactionCallBackService.execute(() -> {
            // The Runnable handed to executorService is a Thread object; the pool calls its run
            // method on a pool thread and the Thread itself is not started. priceIdList is fully
            // built before this closure captures it.
            executorService.execute(new Thread(() -> {
                log.info("异步处理ES写入");
                // Each imported policy is refreshed in ES one at a time, in insertion order.
                priceIdList.stream().forEach(id->pricePolicyEsService.updatePricePolicy(id));
            }));
        });
    }

    /**
     * 创建和更新初始化模型
     * @param modeId
     * @param relatedNum
     * @param orgId
     * @param effTime
     */
    private void insertOrUpdatePriceMode(Long modeId, int relatedNum,Long orgId,Date effTime){
        // 模型 表
        PriceModelEo modelEo = priceModelDas.selectByPrimaryKey(modeId);
        // An existing model accumulates the count: a stored relatedNum of 5 plus an import of 3
        // becomes 8. The relation-type rows are written only when the model is first created, so
        // repeat imports do not duplicate them.
        if(Objects.nonNull(modelEo)){
            modelEo.setRelatedNum(modelEo.getRelatedNum()+relatedNum);
            modelEo.setUpdateTime(effTime);
            priceModelDas.update(modelEo);
        }else{
            // New model keyed by the caller's id (the shop id in batchSyncPriceRules), with code
            // "JGMX" plus that id and all four pricing-mode flags set to 1.
            PriceModelEo eo = new PriceModelEo(); // base_price_model：定价模型：价格政策
            eo.setId(modeId);
            eo.setModelName("扣率定价/直接定价");
            eo.setModelCode("JGMX"+modeId);
            eo.setDirectSet(1);
            eo.setDiscountSet(1);
            eo.setTemporaryDiscount(1);
            eo.setFixedDiscount(1);
            eo.setRelatedNum(relatedNum);
            eo.setStatus("0");
            eo.setOrganizationId(orgId);
            initBaseEo(eo,effTime);
            priceModelDas.insert(eo);

            // Links the new model to price types 1 (RETAIL_PRICE) and 3 (DEALER_RETAIL_PRICE) in
            // one batch insert.
            List<BasePriceRelationTypeEo> eos = Lists.newArrayList();
            BasePriceRelationTypeEo eo1 = new BasePriceRelationTypeEo();// base_price_relation_type：定价模型：价格政策	建议零售价	扣率定价/直接定价
            eo1.setPriceTypeId(1L);
            eo1.setPriceTypeCode("RETAIL_PRICE");
            eo1.setPriceTypeName("建议零售价");
            eo1.setPriceModelId(modeId);
            eo1.setPriceModelName("扣率定价/直接定价");
            initBaseEo(eo1,effTime);
            eos.add(eo1);
            BasePriceRelationTypeEo eo2 = new BasePriceRelationTypeEo();
            eo2.setPriceTypeId(3L);
            eo2.setPriceTypeCode("DEALER_RETAIL_PRICE");
            eo2.setPriceTypeName("自定义零售价");
            eo2.setPriceModelId(modeId);
            eo2.setPriceModelName("扣率定价/直接定价");
            initBaseEo(eo2,effTime);
            eos.add(eo2);
            basePriceRelationTypeDas.insertBatch(eos);
        }
    }

    /**
     * 创建和更新初始化类型
     * @param typeId
     * @param typeName
     * @param weight
     * @param relatedNum
     * @param orgId
     * @param effTime
     */
    private void insertOrUpdatePriceType(Long typeId, String typeName, String weight, int relatedNum,Long orgId,Date effTime){
        // 常规价表 base_price_type：  常规价	定价模型：价格政策	模型适用价格类型数	商品明细
        PriceTypeEo typeEo = priceTypeDas.selectByPrimaryKey(typeId);
        // Same accumulate-or-create rule as the model: an existing type gets relatedNum added and
        // its update time moved to effTime. Name and weight are only applied when the type is
        // created.
        if(Objects.nonNull(typeEo)){
            typeEo.setRelatedNum(typeEo.getRelatedNum()+relatedNum);
            typeEo.setUpdateTime(effTime);
            priceTypeDas.update(typeEo);
        }else{
            // New type keyed by the caller's id, with code "JGLX" plus that id and category "3",
            // the same category initPriceEo writes on the policies.
            PriceTypeEo eo = new PriceTypeEo(); // base_price_type：价格种类：价格政策
            eo.setId(typeId);
            eo.setTypeCode("JGLX"+typeId);
            eo.setCategoryCode("3");
            eo.setTypeName(typeName);
            eo.setStatus("0");
            eo.setWeight(weight);
            eo.setOrganizationId(orgId);
            eo.setRelatedNum(relatedNum);
            initBaseEo(eo,effTime);
            priceTypeDas.insert(eo);
        }
    }

    /**
     * 规则1：全量客户都执行该价格政策，且同时配置多个商品单价，除非删除该价格政策
     * 规则2：分客户都执行该价格政策，且同种商品不同客户执行不同商品单价
     * @param shopId            门店ID
     * @param orgId             组织ID
     * @param priceAdjustReqDto 调价规则DTO
     * @param businessId        父ID
     * @param effTime           生效时间
     */
    private List<Long> initPriceRule(Long shopId,Long orgId,String orgName, PriceAdjustReqDto priceAdjustReqDto, Long businessId, Date effTime) {
        // Rows for all detail entries are gathered into these lists so each table receives a
        // single batch insert after the loop.
        List<PriceEo> priceEoList = Lists.newArrayList();
        List<PriceItemConditionEo> itemConditionEoList = Lists.newArrayList();
        List<CustomerConditionEo> customerConditionEoList = Lists.newArrayList();
        List<PriceItemEo> priceItemEoList = Lists.newArrayList();
        List<AuditEo> auditEoList = Lists.newArrayList();
        // 提交审核
        // 1、遍历Map<String 最深维度(种类:品牌:Skucode 或 客户ID), List<String> scopeId(种类:品牌 或 客户ID) 中用&分割为：{[0]：逗号分割的skucode,[1]:model的值}>
        Set<Map.Entry<String, List<String>>> detailSet = priceAdjustReqDto.getDetailMap().entrySet();
        // Each entry becomes one policy. The key is a comma-separated list of
        // "skuCode&price&rate&giftIncr" specs. The value lists customer third-party ids when
        // controlScope is "applyer", and area codes otherwise.
        for(Map.Entry<String, List<String>> detail : detailSet){
            // base_price_item、base_price_item_condition、base_price(选择控制维度)、
            Long priceId = generateCode.genId();
            // 1.1 base_price_item
            List<PriceItemEo> priceItemEos =initPriceItemEos(detail.getKey(), priceId, effTime,shopId);
            // Only items whose sku code matched a SKU returned by the item service are kept, now
            // carrying item and SKU ids. Unmatched codes are dropped silently.
            priceItemEos = queryItemAndSetInfo(priceItemEos);
            // When no SKU matched, the entry produces no policy, conditions or audit, and the loop
            // moves on.
            if(CollUtil.isNotEmpty(priceItemEos)){
                //1.2 商品条件：base_price_item_condition
                PriceItemConditionEo itemConditionEo = initPriceItemConditionEo(priceItemEos, priceId, effTime, orgId);
                //1.3 客户条件：customer_condition
                CustomerConditionEo customerConditionEo = initCustomerConditionEo(detail.getValue(),priceAdjustReqDto.getControlScope(), priceId, effTime);
                //初始化extension
                final String extension = getExtension(priceAdjustReqDto.getControlScope(),priceItemEos.size(),detail.getValue().size());
                // 2.1 base_price
                final PriceEo priceEo = initPriceEo(priceId, businessId, priceAdjustReqDto, shopId, orgId,orgName, extension, effTime);
                // 节点 2.2 base_audit_record
                final AuditEo auditEo = initAudit(priceId, effTime,RelateTypeEnum.PRICE.getType());

                // 添加
                priceEoList.add(priceEo);
                // Condition, item and audit rows are added in the same iteration as their policy,
                // so all five lists stay aligned by policy.
                itemConditionEoList.add(itemConditionEo);
                customerConditionEoList.add(customerConditionEo);
                priceItemEoList.addAll(priceItemEos);
                auditEoList.add(auditEo);
            }else{
                log.info("batchSyncPriceRules:itemSkuRelRespDtos is NULL detail={}",detail);
            }
        }

        // Policies are written first, then their item conditions, price items, customer conditions
        // and audits. Every child row carries the policy id generated in the loop.
        priceDas.insertBatch(priceEoList);
        priceItemConditionDas.insertBatch(itemConditionEoList);
        priceItemDas.insertBatch(priceItemEoList);
        customerConditionDas.insertBatch(customerConditionEoList);
        auditDas.insertBatch(auditEoList);

        // The returned ids are the generated priceIds set in initPriceEo, one per entry that had
        // at least one matched SKU.
        List<Long> priceIds = priceEoList.stream().map(BaseEo::getId).collect(Collectors.toList());

        return priceIds;
    }

    /**
     * 初始化价格政策
     * @param shopId
     * @param orgId
     * @param priceAdjustReqDto
     * @param businessId
     * @param extension
     * @param effTime
     */
    private PriceEo initPriceEo(Long priceId, Long businessId, PriceAdjustReqDto priceAdjustReqDto, Long shopId,Long orgId,String orgName,String extension,Date effTime){
        // Imported policies are written straight as AUDIT_PASS, with code "JGZC" plus the policy
        // id. typeId and modelId are both businessId.
        final PriceEo eo = new PriceEo(); // base_price
        eo.setId(priceId);
        eo.setCategoryCode("3");
        eo.setTypeId(businessId);
        eo.setModelId(businessId);
        eo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        eo.setCode("JGZC"+priceId);
        eo.setName(priceAdjustReqDto.getAdjustmentName());
        eo.setOrganizationId(orgId);
        eo.setOrganizationName(orgName);
        eo.setEffectiveTime(priceAdjustReqDto.getStartDate());
        eo.setInvalidTime(priceAdjustReqDto.getEndDate());
        // "applyer" maps to customer relation type 0. Any other scope, null included, maps to 1
        // (area), matching the branch taken in initCustomerConditionEo.
        if("applyer".equals(priceAdjustReqDto.getControlScope())){ // 客户
            eo.setRelationCustomerType(0);
        }else{ // 地区
            eo.setRelationCustomerType(1);
        }
        eo.setExtension(extension);
        eo.setShopId(shopId);
        // Item relation type 0 and read status 0. The default policy in insertDefaultPrice uses 2
        // and 1 instead.
        eo.setRelationItemType(0);
        eo.setDiscountType(2);//定价类型 0 扣率定价 1 直接定价 2 临时调价
        eo.setReadStatus(0);
        initBaseEo(eo,effTime);
        return eo;
    }

    /**
     * 创建审核任务
     * @param effTime
     */
    private AuditEo initAudit(Long id,Date effTime,String relateType){
        // The audit id equals the related record's id and is also stored as relateId, so there is
        // one auto-approved audit per policy.
        final AuditEo eo = new AuditEo(); // base_audit_record
        eo.setId(id);
        eo.setAuditPerson(CREATE_PERSON);
        eo.setAuditTime(effTime);
        eo.setAuditComments("数据同步，自动审核通过");
        eo.setRelateId(id);
        eo.setRelateType(relateType);
        eo.setAuditStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        initBaseEo(eo,effTime);
        return eo;
    }

    /**
     * 创建客户条件
     * @param details
     * @param controlScope
     * @param priceId
     * @return
     */
    private CustomerConditionEo initCustomerConditionEo(List<String> details, String controlScope, Long priceId,Date effTime){
        // Builds the customer-side condition from the entry's value list. The controlScope test
        // matches the one in initPriceEo, so the condition kind agrees with the policy's
        // relationCustomerType.
        CustomerConditionEo eo = new CustomerConditionEo();
        if("applyer".equals(controlScope)){ // 客户
            // Third-party ids are translated to internal customer ids, which are collected into a
            // set so duplicates collapse.
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(details));
            Set<Long> customerIds = customerRespDtos.stream().map(CustomerRespDto::getId).collect(Collectors.toSet());
            // If no id resolved, the raw third-party ids are stored as customerIds instead, so the
            // condition is never left without ids.
            if(CollUtil.isNotEmpty(customerIds)){
                eo.setCustomerIds(StringUtils.join(customerIds,","));
            }else{
                eo.setCustomerIds(StringUtils.join(details,","));
            }
        }else{ // 地区
            // The given area codes are stored as-is, and customerAreaCodeExt gets every sub-code
            // reported by the customer-area service for them.
            eo.setCustomerAreaCodes(StringUtils.join(details,","));
            CustomerAreaListReqDto reqDto = new CustomerAreaListReqDto();
            reqDto.setCodes(details);
            List<String> areadCodes = RestResponseHelper.extractData(customerAreaQueryApi.querySubCodeAll(reqDto));
            eo.setCustomerAreaCodeExt(StringUtils.join(areadCodes,","));
        }
        eo.setRelateType(RelateTypeEnum.PRICE.getType());
        eo.setRelateId(priceId);
        initBaseEo(eo,effTime);
        return eo;
    }

    /**
     * 创建商品条件
     * @param priceItemEos
     * @param priceId
     */
    private PriceItemConditionEo initPriceItemConditionEo(List<PriceItemEo> priceItemEos, Long priceId, Date effTime,Long orgId){
        PriceItemConditionEo eo = new PriceItemConditionEo(); // base_price_item_condition
        // Sets remove duplicate SKU and item ids before joining. HashSet iteration order decides
        // the order of the joined string: for SKU ids {11, 12} the result is "11,12" or "12,11".
        Set<Long> skuIdSet = priceItemEos.stream().map(StdPriceItemEo::getSkuId).collect(Collectors.toSet());
        Set<Long> itemIdSet = priceItemEos.stream().map(StdPriceItemEo::getItemId).collect(Collectors.toSet());
        eo.setSkuIds(StringUtils.join(skuIdSet,","));
        eo.setItemIds(StringUtils.join(itemIdSet,","));
        eo.setRelateType(RelateTypeEnum.PRICE.getType());
        eo.setRelateId(priceId);
        eo.setOrganizationId(orgId);
        initBaseEo(eo,effTime);
        return eo;
    }

    /**
     * 查询商品并设置商品相关属性
     * @param priceItemEos
     * @return
     */
    private List<PriceItemEo> queryItemAndSetInfo(List<PriceItemEo> priceItemEos){
        // Only price items that matched a returned SKU are placed in the result, so its size can
        // be smaller than the input.
        List<PriceItemEo> retList = Lists.newArrayList();
        List<String> skuCodes = priceItemEos.stream().map(StdPriceItemEo::getSkuCode).collect(Collectors.toList());
        // All sku codes of the entry go to the item service in one call. The returned longCode is
        // what gets compared to each price item's skuCode.
        List<ItemSkuRelRespDto> itemSkuRelRespDtos = RestResponseHelper.extractData(itemQueryApi.queryItemSkuBySkuCodes(skuCodes));
        if(CollUtil.isNotEmpty(itemSkuRelRespDtos)){
            itemSkuRelRespDtos.stream().forEach(dto->
                priceItemEos.stream().filter(eo->eo.getSkuCode().equals(dto.getLongCode())).forEach(eo->{
                    eo.setItemId(dto.getItemId());// 【必】
                    eo.setItemName(dto.getItemName());// 【必】
                    eo.setSkuId(dto.getSkuId());// 【必】
                    eo.setSkuDesc(dto.getSkuAttr());// 【必】
                    eo.setItemOrgId(dto.getItemOrgId());// 【必】
                    // UN set: 类目	...
                    eo.setItemBrand(dto.getItemBrand());
                    eo.setGiftBox(dto.getGiftBox());
                    retList.add(eo);
                })
            );
        }else{
            log.info("batchSyncBasePriceItems:skuCodes is NULL");
        }
        return retList;
    }

    /**
     * 构建商品价格明细集合
     * @param skuKeyStrs    逗号分割
     * @param priceId
     * @param effTime
     * @return
     */
    private List<PriceItemEo> initPriceItemEos(String skuKeyStrs,Long priceId,Date effTime,Long shopId){
        List<PriceItemEo> retList = Lists.newArrayList();
        // Each comma-separated spec must have at least four &-separated fields; fewer makes
        // info[1..3] throw ArrayIndexOutOfBoundsException. Numeric fields other than "-1" must
        // parse as BigDecimal, otherwise BigDecimal throws NumberFormatException.
        String[] skuKeystr=  skuKeyStrs.split(",");
        for(String skuKey : skuKeystr){
            String[] info = skuKey.split("&");
            PriceItemEo eo = new PriceItemEo();
            eo.setSkuCode(info[0]);  // 【必】(其中的一个)
            // info[1] 。-1情况：表示该dealer下的全部商品使用扣率对应value
            if("-1".equals(info[1])){
                eo.setPriceModelSetType(1); // 设置类型  0定价、 1扣率定价 2直接定价
                eo.setDiscountType(2); //折扣类型 0折 1打 2无
            }else{
                // Any other value is a direct price with set type 0. Example "B02&20&-1&5" gives
                // item price 20, no discount rate and a gift-box increment of 5.
                eo.setPriceModelSetType(0); // 设置类型  0定价、 1扣率定价 2直接定价
                eo.setItemPrice(new BigDecimal(info[1])); // 【必】(其中的一个)
            }
            //info[2] : 扣率设置定价（直接定价中是-1，扣率定价中为具体值）
            if(!"-1".equals(info[2])) {
                eo.setDiscountRate(new BigDecimal(info[2]));
            }
            //info[3] : 礼盒产品在单个产品上的价格增量 （当没有礼盒属性时，值是-1）
            if(!"-1".equals(info[3])) {
                eo.setGiftboxIncrPrice(new BigDecimal(info[3]));
            }
            eo.setPriceId(priceId); // 【必】
            // Each item gets a lower limit of 1 and the caller's shop id, and is tied to the
            // policy through priceId.
            eo.setLowerLimit(1);
            eo.setShopId(shopId);
            initBaseEo(eo,effTime);
            retList.add(eo);
        }
        return retList;
    }

    /**
     * 构建extension属性
     * @param shopScope
     * @param skuIdNum
     * @param scopeNum
     * @return
     */
    private String getExtension(String shopScope,int skuIdNum,int scopeNum) {
        // The extension JSON is assembled by hand. "applyer" fills customerIdNum, any other scope
        // fills customerAreaCodeNum, and skuIdNum is filled in both cases. For example, applyer
        // with 3 SKUs and 2 customers gives "customerIdNum":2 and "skuIdNum":3, with every other
        // counter null.
        StringBuffer sb = new StringBuffer();
        if ("applyer".equals(shopScope)) {
            // 客户
           sb.append("{\"relationCustomerInfo\":{\"rejectCustomerCount\":null,\"customerIdNum\":").append(scopeNum)
                    .append(",\"customerTypeIdNum\":null,\"customerAreaCodeNum\":null,\"customerGroupIdNum\":null},")
                    .append("\"relationItemInfo\":{\"rejectItemCount\":null,\"skuIdNum\":").append(skuIdNum)
                    .append(",\"itemTypeNum\":null,\"itemBackDirIdNum\":null,\"itemBrandIdNum\":null}}");
        } else {
            // 地区
            sb.append("{\"relationCustomerInfo\":{\"rejectCustomerCount\":null,\"customerIdNum\":null,\"customerTypeIdNum\":null,")
                    .append("\"customerAreaCodeNum\":").append(scopeNum).append(",\"customerGroupIdNum\":null},")
                    .append("\"relationItemInfo\":{\"rejectItemCount\":null,\"skuIdNum\":").append(skuIdNum)
                    .append(",\"itemTypeNum\":null,\"itemBackDirIdNum\":null,\"itemBrandIdNum\":null}}");
        }
        return sb.toString();
    }

    /**
     * 获取relateNum
     * @param priceAdjustReqDtoList
     * @return
     */
    private int getRelateNum(List<PriceAdjustReqDto> priceAdjustReqDtoList){
        // 模型和价格类型关联数量
        int relatedNum = 0;
        // Sums the key counts of every DTO's detailMap. The result is at least the number of
        // policies batchSyncPriceRules inserts.
        for(PriceAdjustReqDto dto : priceAdjustReqDtoList){
            relatedNum+=dto.getDetailMap().keySet().size();
        }
        return relatedNum;
    }

    /**
     * 插入默认价格政策
     * @param businessId
     * @param shopId
     * @param orgId
     * @param effTime
     */
    private void insertDefaultPrice(Long businessId,Long shopId,Long orgId,String orgName,Date effTime){
        // Default policy keyed by businessId: customer and item relation type 2 (all), an
        // extension with both relation blocks null, and effTime as its effective time. No invalid
        // time is set on it.
        PriceEo eo = new PriceEo(); // base_price
        eo.setId(businessId);
        eo.setCategoryCode("3");
        eo.setTypeId(businessId);
        eo.setModelId(businessId);
        eo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        eo.setCode("JGZC"+businessId);
        eo.setName("默认扣率定价价格政策");
        eo.setOrganizationId(orgId);
        eo.setOrganizationName(orgName);
        eo.setEffectiveTime(effTime);
        eo.setRelationCustomerType(2); // 全部
        eo.setExtension("{\"relationCustomerInfo\":null,\"relationItemInfo\":null}");
        eo.setShopId(shopId);
        eo.setRelationItemType(2); // 全部
        eo.setDiscountType(2);//定价类型 0 扣率定价 1 直接定价 2 临时调价
        eo.setReadStatus(1);
        initBaseEo(eo,effTime);
        priceDas.insert(eo);
    }

    /**
     * 生成价格政策基础配置数据
     * @param orgId
     * @param effTime
     */
    private void insertPriceBasicConfig(Long orgId,Date effTime){
        // Fixed codes for the org's basic config (type 0, control 0, diff-dim 0, same-dim 1).
        // initBrandPriceLimitConfig and initDealerPriceConfig use enum codes for similar settings
        // instead.
        PriceBasicConfigEo eo = new PriceBasicConfigEo(); //  base_price_basic_config：基础配置
        eo.setConfigType(0);
        eo.setControlType(0);
        eo.setRuleDiffDim(0);
        eo.setRuleSameDim(1);
        eo.setOrganizationId(orgId);
        initBaseEo(eo,effTime);
        priceBasicConfigDas.insert(eo);
    }

    /**
     * 创建 base_price_model 、 base_price_relation_type 表数据
     * @param modeId
     * @param relatedNum
     * @param orgId
     * @param effTime
     */
    private void insertPriceMode(Long modeId, int relatedNum, Long orgId, Date effTime){
        // Same rows as the create branch of insertOrUpdatePriceMode, but written without first
        // looking up whether the model already exists.
        PriceModelEo eo = new PriceModelEo(); // base_price_model：定价模型：价格政策
        eo.setId(modeId);
        eo.setModelName("扣率定价/直接定价");
        eo.setModelCode("JGMX"+modeId);
        eo.setDirectSet(1);
        eo.setDiscountSet(1);
        eo.setTemporaryDiscount(1);
        eo.setFixedDiscount(1);
        eo.setRelatedNum(relatedNum);
        eo.setStatus("0");
        eo.setOrganizationId(orgId);
        initBaseEo(eo,effTime);
        priceModelDas.insert(eo);
        // The two relation-type rows link this model to price types 1 and 3, as in the other
        // model-creation paths of this class.
        List<BasePriceRelationTypeEo> eos = Lists.newArrayList();
        BasePriceRelationTypeEo eo1 = new BasePriceRelationTypeEo();// base_price_relation_type：定价模型：价格政策	建议零售价	扣率定价/直接定价
        eo1.setPriceTypeId(1L);
        eo1.setPriceTypeCode("RETAIL_PRICE");
        eo1.setPriceTypeName("建议零售价");
        eo1.setPriceModelId(modeId);
        eo1.setPriceModelName("扣率定价/直接定价");
        initBaseEo(eo1,effTime);
        eos.add(eo1);

        BasePriceRelationTypeEo eo2 = new BasePriceRelationTypeEo();
        eo2.setPriceTypeId(3L);
        eo2.setPriceTypeCode("DEALER_RETAIL_PRICE");
        eo2.setPriceTypeName("自定义零售价");
        eo2.setPriceModelId(modeId);
        eo2.setPriceModelName("扣率定价/直接定价");
        initBaseEo(eo2,effTime);
        eos.add(eo2);
        basePriceRelationTypeDas.insertBatch(eos);
    }

    /**
     * 初始化 价格类型并赋权重
     */
    private void insertPriceType(Long typeId,String typeName,String weight,int relatedNum,Long orgId,Date effTime){
        // Unconditional counterpart of insertOrUpdatePriceType's create branch, using the caller's
        // weight string as given.
        PriceTypeEo eo = new PriceTypeEo(); // base_price_type：价格种类：价格政策
        eo.setId(typeId);
        eo.setTypeCode("JGLX"+typeId);
        eo.setCategoryCode("3");
        eo.setTypeName(typeName);
        eo.setStatus("0");
        eo.setWeight(weight);
        eo.setOrganizationId(orgId);
        eo.setRelatedNum(relatedNum);
        initBaseEo(eo,effTime);
        priceTypeDas.insert(eo);
    }

    /**
     * Stamps the injected tenant and instance, the "system" user as creator and updater, and one
     * timestamp as both create and update time. Rows written through initBaseEo therefore show no
     * gap between creation and update.
     */
    private void initBaseEo(BaseEo eo,Date effTime){
        eo.setTenantId(this.tenantId);
        eo.setInstanceId(this.instanceId);
        eo.setCreatePerson(CREATE_PERSON);
        eo.setCreateTime(effTime);
        eo.setUpdatePerson(CREATE_PERSON);
        eo.setUpdateTime(effTime);
    }

    /**
     * 1.查询同步数据skuCode本地是否记录，查询结果查询erp得到base_price_item数量 2.若已记录，有变化则更新base_price_item信息，无变化则不处理
     * 同步数据：base_price_apply、base_audit_record、base_price_apply_item、modify_price_log、base_price_item
     * @param basePriceItemDtoList
     */
    @Override
    public void batchSyncBasePriceItems(List<BasePriceItemDto> basePriceItemDtoList){
        // An empty or null list only logs and writes nothing.
        if(CollUtil.isNotEmpty(basePriceItemDtoList)){
            // 1.查询本地是否已存在相同的售价，有则不处理，直接排除
            List<String> samePriceSkuCodes=this.querySamePriceSkuCodes(basePriceItemDtoList);
            log.info("batchSyncBasePriceItems:samePriceSkuCodes={}",samePriceSkuCodes);
            // The item lookup is by item code, so it can return SKUs of an item beyond the ones
            // whose price changed. A null or empty result skips the rest of the sync.
            List<ItemSkuRelRespDto> itemSkuRelRespDtos = this.queryItemSkuByItemCodes(basePriceItemDtoList, samePriceSkuCodes);
            if(CollUtil.isNotEmpty(itemSkuRelRespDtos)){
                // The whole batch is treated as belonging to the first DTO's shop, and further
                // down to its organization, so callers must send one shop per call.
                Long shopId = basePriceItemDtoList.get(0).getShopId();
                // 数据库存在的数据
                //基础定价的数据（key为skuCode 其中values为价格数据）
                Map<String, BasePriceItemEo> existEosMap = this.queryMapByshopId(shopId);
                // Filled by prepareBasePriceItemEos with the ids of stored rows that matched an
                // incoming SKU.
                List<Long> existIds = Lists.newArrayList();
                // base_price_item
                // 新增数据、更新数据
                List<BasePriceItemEo> newBasePriceItemEos = this.prepareBasePriceItemEos(itemSkuRelRespDtos, basePriceItemDtoList,existEosMap,existIds);
                // 筛选失效的数据
                List<Long> delIds = existEosMap.values().stream().filter(eo->!existIds.contains(eo.getId())).map(BaseEo::getId).collect(Collectors.toList());
                Long orgId = basePriceItemDtoList.get(0).getOrganizationId();
                // 提交审核 更新和插入合并
                this.batchUpdateData(newBasePriceItemEos,delIds,shopId,orgId);
            }else{
                log.info("batchSyncBasePriceItems:itemSkuRelRespDtos is NULL basePriceItemDtoList={}",basePriceItemDtoList);
            }
        }else{
            log.info("batchSyncBasePriceItems:basePriceItemDtoList is NULL");
        }
    }

    /**
     * 提交审核 更新和插入合并
     * @param newBasePriceItemEos
     * @param delIds
     * @param shopId
     * @param orgId
     */
    public void batchUpdateData(List<BasePriceItemEo> newBasePriceItemEos, List<Long> delIds,Long shopId,Long orgId){
        // 单据编号
        Long bussinessId = generateCode.genId();
        // The apply id doubles as the business id on each written row, and the apply code is
        // "TJSQ" plus that id.
        String bussinessCode = "TJSQ"+ bussinessId;
        log.info("batchSyncBasePriceItems:bussinessId; bussinessId={}, bussinessCode={}",bussinessId,bussinessCode);
        // skuNum counts new rows plus stored rows whose price changed. Rows with an unchanged
        // price are not included.
        int skuNum = newBasePriceItemEos.size();
        // 提交审核流程： base_price_apply、base_audit_record、base_price_apply_item、modify_price_log
        final Date effTime = new Date();
        // baseprice_apply base_price_apply：基础价格申请主表
        this.insertBasePriceApply(bussinessId,bussinessCode,skuNum,effTime,shopId,orgId);
        // The audit, row writes and copies below run only when at least one row is new or changed.
        if(skuNum>0){
            // The audit is keyed by the apply id with relate type BASE_PRICE_APPLY, which marks
            // the apply as approved.
            this.insertAudit(bussinessId,effTime,RelateTypeEnum.BASE_PRICE_APPLY.getType());
            // Each row is stamped with the apply id and code before saving, which ties it to this
            // apply.
            newBasePriceItemEos.stream().forEach(eo->{
                eo.setBusinessId(bussinessId);
                eo.setBusinessCode(bussinessCode);
            });
            // 更新数据 base_price_item
            basePriceItemDas.updateOrInsert(newBasePriceItemEos);

            // Ids of the rows just written, both generated ones for new rows and existing ones for
            // updated rows. The apply-item and log batches are keyed by these ids, so they must
            // run after updateOrInsert.
            List<Long> basePriceItemIds = newBasePriceItemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            log.info("batchSyncBasePriceItems:basePriceItemIds; shopId={}, basePriceItemIds={}",shopId,basePriceItemIds);
            // base_price_apply_item
            basePriceApplyItemDas.selectInsertBatch(basePriceItemIds);

            // modify_price_log
            modifyPriceLogDas.selectInsertBatch(basePriceItemIds);
        }else{
            log.info("batchSyncBasePriceItems:newBasePriceItemEos size=0; shopId={}, orgId={}",shopId,orgId);
        }
    }

    /**
     * Same fields as initAudit, but stamped inline and inserted immediately instead of being
     * returned for a batch insert.
     */
    private void insertAudit(Long id,Date effTime,String relateType){
        final AuditEo eo = new AuditEo(); // base_audit_record
        eo.setId(id);
        eo.setAuditPerson(CREATE_PERSON);
        eo.setAuditTime(effTime);
        eo.setAuditComments("数据同步，自动审核通过");
        eo.setRelateId(id);
        eo.setRelateType(relateType);
        eo.setAuditStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        eo.setTenantId(this.tenantId);
        eo.setInstanceId(this.instanceId);
        eo.setCreatePerson(CREATE_PERSON);
        eo.setCreateTime(effTime);
        eo.setUpdatePerson(CREATE_PERSON);
        eo.setUpdateTime(effTime);
        auditDas.insert(eo);
    }

    /**
     * baseprice_apply base_price_apply：基础价格申请主表
     */
    private void insertBasePriceApply(Long id,String code,int skuNum,Date effTime,Long shopId,Long orgId){
        // Apply header written as AUDIT_PASS with sync status 1, effective from the sync time, and
        // carrying the shop and org of the batch.
        BasePriceApplyEo eo = new BasePriceApplyEo();
        eo.setId(id);
        eo.setApplyCode(code);
        eo.setApplyName("数据同步");
        eo.setSkuNum(skuNum);
        eo.setShopId(shopId);
        eo.setOrganizationId(orgId);
        eo.setEffectTime(effTime);
        eo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        eo.setSyncStatus(1);
        eo.setTenantId(this.tenantId);
        eo.setInstanceId(this.instanceId);
        eo.setCreatePerson(CREATE_PERSON);
        eo.setCreateTime(effTime);
        eo.setUpdatePerson(CREATE_PERSON);
        eo.setUpdateTime(effTime);

        basePriceApplyDas.insert(eo);
    }

    /**
     * 新增数据、更新数据
     * @param itemSkuRelRespDtos
     * @param basePriceItemDtoList
     * @param existEosMap
     * @return
     */
    private List<BasePriceItemEo> prepareBasePriceItemEos(List<ItemSkuRelRespDto> itemSkuRelRespDtos, List<BasePriceItemDto> basePriceItemDtoList,Map<String, BasePriceItemEo> existEosMap,List<Long> existIds){
        // New rows and stored rows whose price changed go into the returned list. A SKU that
        // already has a stored row records that row's id in existIds.
        List<BasePriceItemEo> retList = Lists.newArrayList();
        // Pairs each returned SKU with every incoming DTO of the same code. A SKU that no DTO
        // mentions contributes nothing.
        itemSkuRelRespDtos.stream().forEach(dto->{
            basePriceItemDtoList.stream().filter(param->param.getSkuCode().equals(dto.getLongCode())).forEach(
            param->{
                // base_price_item：基础价格主表
                BasePriceItemEo eo = existEosMap.get(dto.getLongCode());
                if(Objects.isNull(eo)){
                    eo = new BasePriceItemEo(); // base_price_item：基础价格主表
                    // A new row starts from the incoming DTO's fields. Item, SKU, type, gift-box
                    // and spec values then come from the item service's SKU data.
                    DtoHelper.dto2Eo(param,eo);
                    eo.setItemId(dto.getItemId()); // 【必】
                    eo.setSkuId(dto.getSkuId()); // 【必】
                    eo.setItemType(String.valueOf(dto.getSubType()));
                    eo.setItemOrgId(dto.getItemOrgId());
                    eo.setGiftBox(dto.getGiftBox());
                    eo.setSkuSpec(dto.getSkuAttr());
                    // New rows get a fresh id here. The apply-item and log batches later receive
                    // the ids of the returned rows.
                    eo.setId(generateCode.genId());
                    // New rows get the fixed category name 默认类目 and type id 3.
                    eo.setItemDirName("默认类目");
                    eo.setTypeId(3L);
                    // 新增数据
                    retList.add(eo);
                }else{
                    // The stored id is recorded before the price check, so a row whose price is
                    // unchanged still counts as matched.
                    existIds.add(eo.getId());
                    // BigDecimal.compareTo ignores scale, so 10.0 and 10.00 count as the same
                    // price. Both the stored and the incoming price must be non-null.
                    if(eo.getItemPrice().compareTo(param.getItemPrice())==0){
                        log.info("batchSyncBasePriceItems: 不需要更新数据 eo.getShopId()={}, param.getSkuCode()={}, param.getItemPrice()={}",eo.getShopId(),param.getSkuCode(),param.getItemPrice());
                    }else{
                        // 更新售价
                        eo.setItemPrice(param.getItemPrice());
                        // Only the price and renew time change on an updated row; all other stored
                        // fields are kept.
                        eo.setRenewTime(param.getRenewTime());
                        retList.add(eo);
                    }
                }
            });
        });
        return retList;
    }

    /**
     * 本地已存在的数据按skuCode存map   Map<String, BasePriceItemEo>
     * @param shopId
     * @return
     */
    private Map<String, BasePriceItemEo> queryMapByshopId(Long shopId){
        // Loads every base-price row of the shop through an example query on shopId.
        BasePriceItemEo eo = new BasePriceItemEo();
        eo.setShopId(shopId);
        List<BasePriceItemEo> basePriceItemEos = basePriceItemDas.select(eo);
        // On a duplicate sku code the merge function keeps the later row, so only one row per code
        // takes part in the sync.
        return basePriceItemEos.stream().collect(Collectors.toMap(StdBasePriceItemEo::getSkuCode, Function.identity(),(key1, key2) -> key2));
    }

    /**
     * 查询商品SKU信息
     * @param basePriceItemDtoList
     * @param samePriceSkuCodes
     * @return
     */
    private List<ItemSkuRelRespDto> queryItemSkuByItemCodes(List<BasePriceItemDto> basePriceItemDtoList, List<String> samePriceSkuCodes) {
        List<ItemSkuRelRespDto> itemSkuRelRespDtos =null;
        // 只处理商品价格有变化的数据
        List<String> itemCodes = basePriceItemDtoList.stream().filter(dto -> !samePriceSkuCodes.contains(dto.getSkuCode())).map(BasePriceItemDto::getItemCode).collect(Collectors.toList());
        log.info("batchSyncBasePriceItems:itemCodes={}",itemCodes);
        // Returns null when every price was unchanged. The caller's CollUtil.isNotEmpty check
        // treats null as empty.
        if(CollUtil.isNotEmpty(itemCodes)){
            itemSkuRelRespDtos = RestResponseHelper.extractData(itemQueryApi.queryItemSkuByItemCodes(itemCodes));
        }else{
            log.info("batchSyncBasePriceItems:itemCodes is NULL samePriceSkuCodes={}, basePriceItemDtoList={}",samePriceSkuCodes,basePriceItemDtoList);
        }
        return itemSkuRelRespDtos;
    }

    /**
     * SELECT skuCode FROM base_price_item WHERE (sku_code=**** AND item_price=**) OR ...
     * @param basePriceItemDtoList
     * @return
     */
    private List<String> querySamePriceSkuCodes(List<BasePriceItemDto> basePriceItemDtoList) {
        // Pairs each incoming sku code with its incoming price, so the DAS query can match stored
        // rows on both values together.
        List<SkuPriceVo> skuPriceVoList= basePriceItemDtoList.stream().map(dto->{
            SkuPriceVo vo = new SkuPriceVo();
            vo.setSkuCode(dto.getSkuCode());
            vo.setItemPrice(dto.getItemPrice());
            return vo;
        }).collect(Collectors.toList());

        return basePriceItemDas.querySamePriceSkuCodes(skuPriceVoList);
    }

    /**
     * 初始化品牌方组织价盘
     * @param initDataReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initBrandPriceLimit(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // REDIS key : INIT_DATA:initBrandPriceLimit:{组织id}
        final Long orgId = initDataReqDto.getOrgId();
        // Runs inside commonHelper.lock under a per-org key, held for up to SECONDS (120).
        commonHelper.lock(INIT_DATA_KEY + ":initBrandPriceLimit:" + orgId, SECONDS, key -> {
            // 保存价盘
            final PriceLimitEo priceLimitEo = new PriceLimitEo();
            // Price-limit header created as a draft covering all customers and specific items,
            // with a code drawn from the JPZK rule.
            priceLimitEo.setCode(generateCode.createCode(GeneralRuleTypeEnum.JPZK));
            priceLimitEo.setEffectiveTime(new Date());
            priceLimitEo.setName("初始化价盘");
            priceLimitEo.setOrganizationId(orgId);
            priceLimitEo.setStatus(PriceStatusEnum.DRAFT.getCode());
            priceLimitEo.setRelationCustomerType(Integer.parseInt(CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType()));
            priceLimitEo.setRelationItemType(Integer.parseInt(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()));
            priceLimitEo.setTenantId(initDataReqDto.getTenantId());
            priceLimitEo.setInstanceId(initDataReqDto.getInstanceId());
            priceLimitEo.setCreatePerson(CREATE_PERSON);
            log.info("[初始化价格] >>> 初始化品牌方组织[{}]价盘[{}]", orgId, priceLimitEo.getName());
            priceLimitDas.insert(priceLimitEo);

            // The header id is read back from the entity after insert and becomes the parent id of
            // every limit item.
            final Long id = priceLimitEo.getId();
            final List<ItemSkuQueryRespDto> skuList = skuHelper.getSkuList(orgId);
            // With no SKUs the header stays saved and the method returns without items.
            if (CollUtil.isEmpty(skuList)) {
                log.info("[初始化价格] >>> 组织[{}]在it_item没找到商品", orgId);
                return;
            }

            // Map<skuId, SkuPriceInfoVo>
            final List<Long> skuIdList = skuList.stream().map(ItemSkuQueryRespDto::getSkuId).distinct().collect(Collectors.toList());
            // Per-SKU lowest and highest prices from seller SKU prices, mapped by SKU id for
            // lookup in the loop.
            final List<SkuPriceInfoVo> skuPriceList = sellerSkuPriceDas.getSkuMaxMinPriceBySkuIdList(skuIdList);
            final Map<Long, SkuPriceInfoVo> skuPriceInfoMap = CommonUtils.toMap(skuPriceList, SkuPriceInfoVo::getSkuId, Function.identity());

            // 保存品牌方组织下的商品
            log.info("[初始化价格] >>> 组织[{}]初始化化价盘下的商品", orgId);
            for (ItemSkuQueryRespDto itemSkuQueryRespDto : skuList) {
                final Long skuId = itemSkuQueryRespDto.getSkuId();
                final LimitItemEo limitItemEo = new LimitItemEo();
                limitItemEo.setPriceLimitId(id);
                limitItemEo.setItemId(itemSkuQueryRespDto.getItemId());
                limitItemEo.setInstanceId(initDataReqDto.getInstanceId());
                limitItemEo.setTenantId(initDataReqDto.getTenantId());
                limitItemEo.setItemCode(itemSkuQueryRespDto.getItemCode());
                limitItemEo.setItemName(itemSkuQueryRespDto.getItemName());
                limitItemEo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
                limitItemEo.setSkuDesc(itemSkuQueryRespDto.getSkuAttr());
                limitItemEo.setSkuId(skuId);
                limitItemEo.setCreatePerson(CREATE_PERSON);

                // 设置最高和最低价
                if (skuPriceInfoMap.containsKey(skuId)) {
                    final SkuPriceInfoVo skuPriceInfoVo = skuPriceInfoMap.get(skuId);
                    limitItemEo.setLowerLimit(skuPriceInfoVo.getLowerLimit());
                    limitItemEo.setUpperLimit(skuPriceInfoVo.getUpperLimit());
                }

                limitItemDas.insert(limitItemEo);
            }
        });
    }

    /**
     * 初始化品牌方组价盘设置
     * @param initDataReqDto 请求参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initBrandPriceLimitConfig(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // REDIS key : INIT_DATA:initBrandPriceLimitConfig:{组织id}
        final Long orgId = initDataReqDto.getOrgId();
        // Per-org lock key. The existence check below means a second call writes nothing.
        commonHelper.lock(INIT_DATA_KEY + ":initBrandPriceLimitConfig:" + orgId, SECONDS, key -> {
            // 查询数据库是否已存在记录
            PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
            priceBasicConfigEo.setOrganizationId(orgId);
            // The lookup matches on organization only, so a config of any type already stored for
            // the org stops this initialization.
            priceBasicConfigEo = priceBasicConfigDas.selectOne(priceBasicConfigEo);
            if (Objects.nonNull(priceBasicConfigEo)) {
                // 已存在的记录直接返回
                log.info("[初始化价格] >>> 组织[{}]已存在价盘设置，不需要初始化数据", orgId);
                return;
            }

            // 保存价盘设置
            priceBasicConfigEo = new PriceBasicConfigEo();
            // Price-setting config defaulting to warn on violations, the finest granularity across
            // customers and different dimensions across items.
            priceBasicConfigEo.setConfigType(PriceBasicConfigEnum.ConfigType.PRICE_SETTING.getCode());
            priceBasicConfigEo.setOrganizationId(orgId);
            // 超出控制 默认设置为提示
            priceBasicConfigEo.setControlType(PriceBasicConfigEnum.ControlType.WARN.getCode());
            // 同一商品不同客户 默认设置最细粒度
            priceBasicConfigEo.setRuleDiffDim(PriceBasicConfigEnum.RuleDiffDim.MOST_FINE_GRAINED.getCode());
            // 同一客户不同商品 默认设置不同维度
            priceBasicConfigEo.setRuleSameDim(PriceBasicConfigEnum.RuleSameDim.DIFFERENT_DIMENSIONS.getCode());
            priceBasicConfigEo.setTenantId(initDataReqDto.getTenantId());
            priceBasicConfigEo.setInstanceId(initDataReqDto.getInstanceId());
            priceBasicConfigEo.setCreatePerson(CREATE_PERSON);
            log.info("[初始化价格] >>> 初始化品牌方组织[{}]价盘设置", orgId);
            priceBasicConfigDas.insert(priceBasicConfigEo);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initBrandPriceApply(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // REDIS key : INIT_DATA:initBrandPriceApply:{组织id}
        final Long orgId = initDataReqDto.getOrgId();
        commonHelper.lock(INIT_DATA_KEY + ":initBrandPriceApply:" + orgId, SECONDS, key -> {
            final BasePriceApplyEo basePriceApplyEo = new BasePriceApplyEo();
            basePriceApplyEo.setSyncStatus(SyncStatusEnum.NOT_SYNC.getCode());
            basePriceApplyEo.setStatus(PriceStatusEnum.DRAFT.getCode());
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initDealerPriceApply(InitDataReqDto initDataReqDto) {
    }

    /**
     * 初始化经销商组织基础配置
     * @param initDataReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initDealerPriceConfig(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // REDIS key : INIT_DATA:initDealerPriceConfig:{组织id}
        final Long orgId = initDataReqDto.getOrgId();
        // Per-org lock. Unlike initBrandPriceLimitConfig, the check is limited to the
        // BASIC_SETTINGS type, so an org with only a price-setting config still gets basic
        // settings.
        commonHelper.lock(INIT_DATA_KEY + ":initDealerPriceConfig:" + orgId, SECONDS, key -> {
            // 查询数据库是否已存在记录
            PriceBasicConfigRespDto priceBasicConfigRespDto = priceBasicConfigService.getBasicConfigByOrgIdAndConfigType(orgId, PriceBasicConfigEnum.ConfigType.BASIC_SETTINGS);
            if (Objects.nonNull(priceBasicConfigRespDto)) {
                // 已存在的记录直接返回
                log.info("[初始化价格] >>> 组织[{}]已存在基础设置，不需要初始化数据", orgId);
                return;
            }

            // 保存基础设置
            final PriceBasicConfigEo priceBasicConfigEo = new PriceBasicConfigEo();
            // Basic-settings config using the same diff-dim and same-dim defaults as the brand
            // config, with no control type set.
            priceBasicConfigEo.setConfigType(PriceBasicConfigEnum.ConfigType.BASIC_SETTINGS.getCode());
            priceBasicConfigEo.setOrganizationId(orgId);
            // 同一商品不同客户 默认设置最细粒度
            priceBasicConfigEo.setRuleDiffDim(PriceBasicConfigEnum.RuleDiffDim.MOST_FINE_GRAINED.getCode());
            // 同一客户不同商品 默认设置不同维度
            priceBasicConfigEo.setRuleSameDim(PriceBasicConfigEnum.RuleSameDim.DIFFERENT_DIMENSIONS.getCode());
            priceBasicConfigEo.setTenantId(initDataReqDto.getTenantId());
            priceBasicConfigEo.setInstanceId(initDataReqDto.getInstanceId());
            priceBasicConfigEo.setCreatePerson(CREATE_PERSON);
            log.info("[初始化价格] >>> 初始化经销商组织[{}]基础设置", orgId);
            priceBasicConfigDas.insert(priceBasicConfigEo);
        });
    }

    /**
     * 初始化经销商价格类型
     * @param initDataReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PriceTypeEo initDealerPriceType(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // REDIS key : INIT_DATA:initDealerPriceType:{组织id}
        final Long orgId = initDataReqDto.getOrgId();
        // The lambda's return value is what commonHelper.lock returns, so both the reuse path and
        // the create path hand the type back to the caller.
        return commonHelper.lock(INIT_DATA_KEY + ":initDealerPriceType:" + orgId, SECONDS, key -> {
        // Full sync physically deletes all channel-distribution types of the org and creates a new
        // one. Any other sync type first tries to reuse a matching type.
        if(SyncTypeEnum.ALL.getCode().equals(initDataReqDto.getSyncType())){
            PriceTypeEo priceTypeDel = new PriceTypeEo();
            priceTypeDel.setOrganizationId(orgId);
            priceTypeDel.setCategoryCode(CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode());
            // 物理删除
            priceTypeDas.deleteByExample(priceTypeDel);
        }else{
            // 增量初始化，查询已存在的价格类型，存在则直接复用
            PriceTypeEo priceTypeEo = new PriceTypeEo();
            priceTypeEo.setCategoryCode(CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode());
            priceTypeEo.setOrganizationId(orgId);
            priceTypeEo.setStatus("0");
            priceTypeEo.setInstanceId(initDataReqDto.getInstanceId());
            priceTypeEo.setTenantId(initDataReqDto.getTenantId());
            priceTypeEo.setCreatePerson(CREATE_PERSON);
            // Reuse requires an exact match on category, org, status "0", instance, tenant and the
            // "system" creator, so types created by other users are not reused.
            PriceTypeEo resutlEo = priceTypeDas.selectOne(priceTypeEo);
            log.info("增量初始化价格查询价格类型结果：{}", JSON.toJsonString(priceTypeEo));
            if(resutlEo!=null){
                return resutlEo;
            }
        }

        // 初始化经销商价格类型
        final PriceTypeEo priceType = new PriceTypeEo();
        priceType.setCategoryCode(CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode());
        priceType.setOrganizationId(orgId);
        priceType.setStatus("0");
        priceType.setInstanceId(initDataReqDto.getInstanceId());
        priceType.setTenantId(initDataReqDto.getTenantId());
        priceType.setCreatePerson(CREATE_PERSON);
        // relatedNum starts at 0 and is overwritten by initDealerPrice or initDealerPriceExt with
        // the number of policies created in that run.
        priceType.setRelatedNum(0);
        priceType.setTypeCode(generateCode.createCode(GeneralRuleTypeEnum.JGLX));
        priceType.setTypeName("常规价");
        priceType.setWeight("0");
        log.info("[初始化价格] >>> 初始化经销商组织[{}]价格类型[{}]", orgId, priceType.getTypeName());
        priceTypeDas.insert(priceType);

            return priceType;
        });
    }

    /**
     * 初始化经销商价格模型
     * @param initDataReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PriceModelEo initDealerPriceModel(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // REDIS key : INIT_DATA:initDealerPriceModel:{组织id}
        final Long orgId = initDataReqDto.getOrgId();
        // Same lock-and-return pattern as initDealerPriceType, using a per-org model key.
        return commonHelper.lock(INIT_DATA_KEY + ":initDealerPriceModel:" + orgId, SECONDS, key -> {
        // Full sync deletes every model of the org, not only ones named 直接定价, together with each
        // model's relation-type rows.
        if(SyncTypeEnum.ALL.getCode().equals(initDataReqDto.getSyncType())){
            PriceModelEo priceModeDel = new PriceModelEo();
            priceModeDel.setOrganizationId(orgId);
            // 物理删除
            final List<PriceModelEo> priceModeDelList = priceModelDas.select(priceModeDel);
            // 商品定价模型关联的商品类型表
            for(PriceModelEo priceModelEo : priceModeDelList){
                priceModelDas.deleteById(priceModelEo.getId());
                // 物理删除基础价格类型定价模型关联表
                BasePriceRelationTypeEo basePriceRelationTypeDel = new BasePriceRelationTypeEo();
                basePriceRelationTypeDel.setPriceModelId(priceModelEo.getId());
                basePriceRelationTypeDas.deleteByExample(basePriceRelationTypeDel);
            }
        }else{
            // 增量初始化，查询已存在的名称为直接定价的价格模型，存在则直接复用
            PriceModelEo priceModelEo = new PriceModelEo();
            // Incremental sync reuses an active 直接定价 model created by "system" for the same org,
            // tenant and instance.
            priceModelEo.setModelName("直接定价");
            priceModelEo.setStatus("0");
            priceModelEo.setOrganizationId(orgId);
            priceModelEo.setTenantId(initDataReqDto.getTenantId());
            priceModelEo.setInstanceId(initDataReqDto.getInstanceId());
            priceModelEo.setCreatePerson(CREATE_PERSON);
            PriceModelEo resultModule = priceModelDas.selectOne(priceModelEo);
            log.info("增量初始化价格查询价格模型结果：{}", JSON.toJsonString(resultModule));
            if(resultModule!=null){
                return resultModule;
            }
        }

        // 构建模型
        final PriceModelEo priceModel = new PriceModelEo();
        // New model with direct pricing only and relatedNum 0. Unlike the other model-creation
        // paths, no relation-type rows are written here.
        priceModel.setModelCode(generateCode.createCode(GeneralRuleTypeEnum.JGMX));
        priceModel.setModelName("直接定价");
        priceModel.setDirectSet(1);
        priceModel.setStatus("0");
        priceModel.setRelatedNum(0);
        priceModel.setOrganizationId(orgId);
        priceModel.setTenantId(initDataReqDto.getTenantId());
        priceModel.setInstanceId(initDataReqDto.getInstanceId());
        priceModel.setCreatePerson(CREATE_PERSON);
        // 初始化经销商组织关联底表
        log.info("[初始化价格] >>> 初始化经销商组织[{}]价格模型[{}]", orgId, priceModel.getModelName());
        priceModelDas.insert(priceModel);

            return priceModel;
        });
    }


    /**
     * 根据组织id和策略类型清理已存在的数据
     * @param orgId
     * @param type
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteExistencePolicyInfo(Long orgId, String type){
        // Removes every policy of the org, in any status, together with their items, conditions
        // and rejection rows.
        log.info("[初始化价格] >>> 清除经销商组织[{}]价格政策相关数据", orgId);
        // 先物理删除在添加新的
        final PriceEo priceDel = new PriceEo();
        priceDel.setOrganizationId(orgId);

        final List<PriceEo> priceDelList = priceDas.select(priceDel);
        // With no policies the method returns early and none of the child-table deletes run.
        if(CollUtil.isEmpty(priceDelList)){
            return;
        }
        for(PriceEo priceEo : priceDelList){
            // Only approved policies are removed from ES, and that happens before the MySQL rows
            // are deleted.
            if(Objects.equals(priceEo.getStatus(), PriceStatusEnum.AUDIT_PASS.getCode())){
                log.info("[价格政策] >>> 删除价格政策[{}]， 政策状态[{}]", priceEo.getCode(),priceEo.getStatus());
                pricePolicyEsService.deletePricePolicy(priceEo.getId());
            }
        }
        List<Long> priceIdList = priceDelList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // 通过 PriceId 批量删除
        final LambdaQueryWrapper<PriceEo> priceDelWrapper = Wrappers.lambdaQuery();
        // The policy and price-item deletes key on policy id alone. The condition and rejection
        // deletes also require the given relate type.
        priceDelWrapper.in(PriceEo::getId, priceIdList);
        priceDas.getMapper().delete(priceDelWrapper);

        final LambdaQueryWrapper<PriceItemEo> priceItemDelWrapper = Wrappers.lambdaQuery();
        priceItemDelWrapper.in(PriceItemEo::getPriceId, priceIdList);
        priceItemDas.getMapper().delete(priceItemDelWrapper);
        // 通过 RelateId 批量删除
        final LambdaQueryWrapper<PriceItemConditionEo> priceItemConditionDelWrapper = Wrappers.lambdaQuery();
        priceItemConditionDelWrapper.in(PriceItemConditionEo::getRelateId, priceIdList);
        priceItemConditionDelWrapper.eq(PriceItemConditionEo::getRelateType, type);
        priceItemConditionDas.getMapper().delete(priceItemConditionDelWrapper);

        final LambdaQueryWrapper<PriceRejectItemEo> priceRejectItemDelWrapper = Wrappers.lambdaQuery();
        priceRejectItemDelWrapper.in(PriceRejectItemEo::getRelateId, priceIdList);
        priceRejectItemDelWrapper.eq(PriceRejectItemEo::getRelateType, type);
        priceRejectItemDas.getMapper().delete(priceRejectItemDelWrapper);

        final LambdaQueryWrapper<CustomerConditionEo> customerConditionDelWrapper = Wrappers.lambdaQuery();
        customerConditionDelWrapper.in(CustomerConditionEo::getRelateId, priceIdList);
        customerConditionDelWrapper.eq(CustomerConditionEo::getRelateType, type);
        customerConditionDas.getMapper().delete(customerConditionDelWrapper);

        final LambdaQueryWrapper<PriceRejectCustomerEo> priceRejectCustomerDelWrapper = Wrappers.lambdaQuery();
        priceRejectCustomerDelWrapper.in(PriceRejectCustomerEo::getRelateId, priceIdList);
        priceRejectCustomerDelWrapper.eq(PriceRejectCustomerEo::getRelateType, type);
        priceRejectCustomerDas.getMapper().delete(priceRejectCustomerDelWrapper);
    }

    /**
     * 初始化经销商组织的价格政策
     *
     * @param initDataReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initDealerPrice(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);

        // 组织id
        final Long orgId = initDataReqDto.getOrgId();
        // All shop-customer pairs of the org, with null as the second argument, where
        // initDealerPriceExt passes a third-party id set instead.
        final List<DealerShopCustomerInfoVo> dealerShopCustomerInfoList = sellerSkuPriceDas.getDealerShopCustomerList(orgId, null);
        // Without pairs the method returns before any type or model is created or reused.
        if (CollUtil.isEmpty(dealerShopCustomerInfoList)) {
            return;
        }

        final String type = RelateTypeEnum.PRICE.getType();
        final String initType = "initDealerPrice";
        // 清除经销商组织创建的价格政策
        log.info("[初始化价格] >>> 初始化经销商组织[{}]价格政策(先物理删除再添加新的)", orgId);
        // Only a full sync wipes the org's existing policies. Incremental runs here add new
        // policies without removing earlier ones.
        if(SyncTypeEnum.ALL.getCode().equals(initDataReqDto.getSyncType())){
            // 全量初始化清除数据
            deleteExistencePolicyInfo(orgId,type);
        }

        // Counters mutated inside the lock lambdas, which is why they are atomic objects.
        // indexNumber counts started pairs for log text and useNumber counts completed policies.
        final AtomicInteger useNumber = new AtomicInteger(0);
        final AtomicInteger indexNumber = new AtomicInteger(0);

        // The type and model are resolved once, before the loop, so every policy in this run
        // points at the same pair.
        PriceTypeEo priceTypeEo = this.initDealerPriceType(initDataReqDto);
        log.info("初始化价格类型返回结果：{}",JSON.toJsonString(priceTypeEo));
        PriceModelEo priceModelEo =this.initDealerPriceModel(initDataReqDto);
        log.info("初始化价格模型返回结果：{}",JSON.toJsonString(priceModelEo));

        // Total pair count, used only in the log remarks such as "3 同步中 … [总 10 条]".
        final int size = dealerShopCustomerInfoList.size();
        // 生成此商家下的价格政策
        for (DealerShopCustomerInfoVo dealerShopCustomerInfoVo : dealerShopCustomerInfoList) {
            final Long shopId = dealerShopCustomerInfoVo.getShopId();
            final Long customerId = dealerShopCustomerInfoVo.getCustomerId();

            // Per shop-customer lock key, for example "INIT_DATA:initDealerPrice:10:20" for shop
            // 10 and customer 20.
            final String policyKey = StrUtil.format("{}:{}:{}:{}", INIT_DATA_KEY, initType, shopId, customerId);
            commonHelper.lock(policyKey, SECONDS, key -> {
                final TimeInterval timer = DateUtil.timer();
                indexNumber.incrementAndGet();
                // 汇总价格明细数量信息
                final SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
                sellerSkuPriceEo.setShopId(shopId);
                sellerSkuPriceEo.setCustomerId(customerId);
                // The pair's seller SKU prices feed the price items, the item condition and,
                // through skuCount, the policy's extension.
                final List<SellerSkuPriceEo> sellerSkuPriceList = sellerSkuPriceDas.select(sellerSkuPriceEo);
                dealerShopCustomerInfoVo.setSkuCount(sellerSkuPriceList.size());

                // 构建价格政策
                final String priceName = "[" + dealerShopCustomerInfoVo.getCustomerName() + "] 直接定价价格政策";
                final PriceEo price = this.buildPrice(initDataReqDto, dealerShopCustomerInfoVo, priceTypeEo, priceModelEo, priceName);

                // Progress row inserted with status 1 (in progress) and updated to status 2 with
                // an end time once the policy and its children are saved.
                final InitDataLogEo initDataLogEo = new InitDataLogEo();
                initDataLogEo.setInitKey(key);
                initDataLogEo.setInitKey(key);
                initDataLogEo.setInitType(initType);
                // 经销商组织ID
                initDataLogEo.setDealerOrgId(orgId);
                initDataLogEo.setStartTime(new Date());
                initDataLogEo.setInitStatus(1);
                initDataLogEo.setRemark(StrUtil.format("{} 同步中 {} [总 {} 条]", indexNumber.get(), price.getName(), size));
                // 链路ID 请求初始化数据接口时返回
                initDataLogEo.setReqId(initDataReqDto.getReqId());
                initDataLogEo.setTenantId(initDataReqDto.getTenantId());
                initDataLogEo.setInstanceId(initDataReqDto.getInstanceId());
                initDataLogEo.setCreatePerson(CREATE_PERSON);
                // 初始化日志
                initDataLogDas.insert(initDataLogEo);

                // 业务唯一流水日志
                MDC.put("yes.req.requestId", String.valueOf(initDataLogEo.getId()));
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]，shopId[{}], customerId[{}]", orgId, price.getName(), shopId, customerId);
                priceDas.insert(price);

                // 构建商品价格明细数据
                final List<PriceItemEo> priceItemList = this.buildPriceItem(sellerSkuPriceList, price);
                // 初始批量保存
                if (CollUtil.isNotEmpty(priceItemList)) {
                    log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策商品明细[{}]，共[{}]个商品", orgId, price.getName(), priceItemList.size());
                    priceItemDas.insertBatch(priceItemList);
                }

                // 保存政策商品限制相关表
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]，生成政策商品限制", orgId, price.getName());
                // The item condition is written even with an empty SKU list, in which case its
                // item and SKU id strings are empty.
                final PriceItemConditionEo priceItemCondition = this.buildPriceItemConditionEo(type, sellerSkuPriceList, price);
                priceItemConditionDas.insert(priceItemCondition);

                // 保存政策客户限制相关表
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]，生成政策客户限制", orgId, price.getName());
                final CustomerConditionEo customerCondition = this.buildCustomerConditionEo(type, customerId, price);
                customerConditionDas.insert(customerCondition);

                initDataLogEo.setInitStatus(2);
                initDataLogEo.setEndTime(new Date());
                initDataLogEo.setRemark(StrUtil.format("{} 同步 {} 完成，耗时 {} 毫秒[总 {} 条]", indexNumber.get(), price.getName(), timer.intervalMs(), size));
                initDataLogDas.update(initDataLogEo);

                useNumber.getAndIncrement();
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]结束，耗时[{}]毫秒", orgId, price.getName(), timer.intervalMs());
            });
        }

        // 更新价格类型
        priceTypeEo.setRelatedNum(useNumber.get());
        priceTypeDas.update(priceTypeEo);

        // 更新价格模型
        priceModelEo.setRelatedNum(useNumber.get());
        priceModelDas.update(priceModelEo);
    }

    /**
     * 增量同步初始化 - 删除旧价格政策数据
     * @param initDataReqDto
     * @param dealerShopCustomerInfoVo
     * @param type
     * @param priceName
     */
    private void deletePriceData(InitDataReqDto initDataReqDto, DealerShopCustomerInfoVo dealerShopCustomerInfoVo, String type, String priceName){
        // 查询旧策略
        PriceEo queryPriceEo = new PriceEo();
        // The lookup uses the same name, shop, creator, dimensions and org that buildPrice writes,
        // so it finds the policy an earlier run created for this customer. If the customer's name
        // has changed since then, the earlier policy is not matched.
        queryPriceEo.setName(priceName);
        queryPriceEo.setShopId(dealerShopCustomerInfoVo.getShopId());
        queryPriceEo.setCreatePerson(CREATE_PERSON);
        queryPriceEo.setRelationCustomerType(Integer.valueOf(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()));
        queryPriceEo.setRelationItemType(Integer.valueOf(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()));
        queryPriceEo.setOrganizationId(initDataReqDto.getOrgId());
        // 查询原价格政策
        PriceEo origPriceEo = priceDas.selectOne(queryPriceEo);
        log.info("旧价格政策数据：{}",JSON.toJsonString(origPriceEo));
        if(origPriceEo!=null){
            Long id = origPriceEo.getId();
            // 删除ES
            if(Objects.equals(origPriceEo.getStatus(), PriceStatusEnum.AUDIT_PASS.getCode())){
                log.info("[价格政策] >>> 删除价格政策[{}]， 政策状态[{}]", origPriceEo.getCode(), origPriceEo.getStatus());
                pricePolicyEsService.deletePricePolicy(id);
            }

            // 删除旧数据
            priceDas.deleteById(id);
            PriceItemEo delPriceItemEo = new PriceItemEo();
            delPriceItemEo.setPriceId(id);
            priceItemDas.deleteByExample(delPriceItemEo);

            PriceItemConditionEo delPriceItemConditionEo = new PriceItemConditionEo();
            delPriceItemConditionEo.setRelateId(id);
            delPriceItemConditionEo.setRelateType(type);
            priceItemConditionDas.deleteByExample(delPriceItemConditionEo);

            PriceRejectItemEo delPriceRejectItemEo = new PriceRejectItemEo();
            delPriceRejectItemEo.setRelateId(id);
            delPriceRejectItemEo.setRelateType(type);
            priceRejectItemDas.deleteByExample(delPriceRejectItemEo);

            CustomerConditionEo delCustomerConditionEo = new CustomerConditionEo();
            delCustomerConditionEo.setRelateId(id);
            delCustomerConditionEo.setRelateType(type);
            customerConditionDas.deleteByExample(delCustomerConditionEo);

            PriceRejectCustomerEo delPriceRejectCustomerEo = new PriceRejectCustomerEo();
            delPriceRejectCustomerEo.setRelateId(id);
            delPriceRejectCustomerEo.setRelateType(type);
            priceRejectCustomerDas.deleteByExample(delPriceRejectCustomerEo);
        }
    }

    /**
     * 增量初始化经销商组织指定客户的价格政策
     *
     * @param initDataReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initDealerPriceExt(InitDataReqDto initDataReqDto) {
        //入参校验
        AssertUtils.isNonNull(initDataReqDto, PriceExceptionCode.INVALID_INIT_DATA_PARAMS);
        // Incremental runs must name at least one customer third-party id. They are used to
        // restrict which shop-customer pairs get rebuilt.
        AssertUtils.isNotEmpty(initDataReqDto.getThirdPartyIdSet(), PriceExceptionCode.INVALID_INIT_DATA_PARAMS_CUSID);

        // 组织id
        final Long orgId = initDataReqDto.getOrgId();
        Set<String> thirdPartyIdSet = initDataReqDto.getThirdPartyIdSet();
        // Only pairs of the org whose customers are in the given third-party id set.
        final List<DealerShopCustomerInfoVo> dealerShopCustomerInfoList = sellerSkuPriceDas.getDealerShopCustomerList(orgId, thirdPartyIdSet);
        if (CollUtil.isEmpty(dealerShopCustomerInfoList)) {
            log.info("初始化价格政策(查询该组织下的店铺-客户分组创建政策),数据为空，{}", orgId);
            return;
        }

        final String type = RelateTypeEnum.PRICE.getType();
        final String initType = "initDealerPrice";
        log.info("[初始化价格] >>> 初始化经销商组织[{}]价格政策(先物理删除再添加新的)", orgId);
        final AtomicInteger useNumber = new AtomicInteger(0);
        final AtomicInteger indexNumber = new AtomicInteger(0);

        PriceTypeEo priceTypeEo = this.initDealerPriceType(initDataReqDto);
        log.info("初始化价格类型返回结果：{}",JSON.toJsonString(priceTypeEo));
        PriceModelEo priceModelEo =this.initDealerPriceModel(initDataReqDto);
        log.info("初始化价格模型返回结果：{}",JSON.toJsonString(priceModelEo));

        final int size = dealerShopCustomerInfoList.size();
        // 生成此商家下的价格政策
        Set<Long> priceIdSet = Sets.newHashSet();
        for (DealerShopCustomerInfoVo dealerShopCustomerInfoVo : dealerShopCustomerInfoList) {
            final Long shopId = dealerShopCustomerInfoVo.getShopId();
            final Long customerId = dealerShopCustomerInfoVo.getCustomerId();

            final String policyKey = StrUtil.format("{}:{}:{}:{}", INIT_DATA_KEY, initType, shopId, customerId);
            commonHelper.lock(policyKey, SECONDS, key -> {
                final TimeInterval timer = DateUtil.timer();
                indexNumber.incrementAndGet();

                // 增量同步初始化 - 删除旧价格政策数据
                final String priceName = "[" + dealerShopCustomerInfoVo.getCustomerName() + "] 直接定价价格政策";
                // The customer's earlier policy is removed first, so each rerun replaces rather
                // than duplicates it.
                this.deletePriceData(initDataReqDto, dealerShopCustomerInfoVo, type, priceName);

                // 汇总价格明细数量信息
                final SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
                sellerSkuPriceEo.setShopId(shopId);
                sellerSkuPriceEo.setCustomerId(customerId);
                final List<SellerSkuPriceEo> sellerSkuPriceList = sellerSkuPriceDas.select(sellerSkuPriceEo);
                dealerShopCustomerInfoVo.setSkuCount(sellerSkuPriceList.size());

                // 构建价格政策
                final PriceEo price = this.buildPrice(initDataReqDto, dealerShopCustomerInfoVo, priceTypeEo, priceModelEo, priceName);

                final InitDataLogEo initDataLogEo = new InitDataLogEo();
                initDataLogEo.setInitKey(key);
                initDataLogEo.setInitKey(key);
                initDataLogEo.setInitType(initType);
                // 经销商组织ID
                initDataLogEo.setDealerOrgId(orgId);
                initDataLogEo.setStartTime(new Date());
                initDataLogEo.setInitStatus(1);
                initDataLogEo.setRemark(StrUtil.format("{} 同步中 {} [总 {} 条]", indexNumber.get(), price.getName(), size));
                // 链路ID 请求初始化数据接口时返回
                initDataLogEo.setReqId(initDataReqDto.getReqId());
                initDataLogEo.setTenantId(initDataReqDto.getTenantId());
                initDataLogEo.setInstanceId(initDataReqDto.getInstanceId());
                initDataLogEo.setCreatePerson(CREATE_PERSON);
                // 初始化日志
                initDataLogDas.insert(initDataLogEo);

                // 业务唯一流水日志
                MDC.put("yes.req.requestId", String.valueOf(initDataLogEo.getId()));
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]，shopId[{}], customerId[{}]", orgId, price.getName(), shopId, customerId);
                //保存原子价格政策
                priceDas.insert(price);
                // The id is read after insert, so it is the stored policy's id.
                priceIdSet.add(price.getId());

                // 构建商品价格明细数据
                final List<PriceItemEo> priceItemList = this.buildPriceItem(sellerSkuPriceList, price);
                // 初始批量保存
                if (CollUtil.isNotEmpty(priceItemList)) {
                    log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策商品明细[{}]，共[{}]个商品", orgId, price.getName(), priceItemList.size());
                    priceItemDas.insertBatch(priceItemList);
                }

                // 保存政策商品限制相关表
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]，生成政策商品限制", orgId, price.getName());
                final PriceItemConditionEo priceItemCondition = this.buildPriceItemConditionEo(type, sellerSkuPriceList, price);
                priceItemConditionDas.insert(priceItemCondition);

                // 保存政策客户限制相关表
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]，生成政策客户限制", orgId, price.getName());
                final CustomerConditionEo customerCondition = this.buildCustomerConditionEo(type, customerId, price);
                customerConditionDas.insert(customerCondition);

                initDataLogEo.setInitStatus(2);
                initDataLogEo.setEndTime(new Date());
                initDataLogEo.setRemark(StrUtil.format("{} 同步 {} 完成，耗时 {} 毫秒[总 {} 条]", indexNumber.get(), price.getName(), timer.intervalMs(), size));
                initDataLogDas.update(initDataLogEo);

                useNumber.getAndIncrement();
                log.info("[初始化价格] >>> 初始化经销商组织[{}]下的小b价格政策[{}]结束，耗时[{}]毫秒", orgId, price.getName(), timer.intervalMs());
            });
        }

        // 更新价格类型
        priceTypeEo.setRelatedNum(useNumber.get());
        priceTypeDas.update(priceTypeEo);

        // 更新价格模型
        priceModelEo.setRelatedNum(useNumber.get());
        priceModelDas.update(priceModelEo);
        // The ids are handed back through the request DTO, which initDealerDataExt then passes to
        // enablePricePolicy.
        initDataReqDto.setPriceIdSet(priceIdSet);
    }

    /**
     *
     * @param type 价格政策
     * @param customerId 客户ID
     * @param price 政策对象
     * @return
     */
    private CustomerConditionEo buildCustomerConditionEo(String type, Long customerId, PriceEo price) {
        // One condition per policy naming exactly one customer, with tenant and instance copied
        // from the policy.
        final CustomerConditionEo customerCondition = new CustomerConditionEo();
        customerCondition.setRelateType(type);
        customerCondition.setRelateId(price.getId());
        customerCondition.setCustomerIds(String.valueOf(customerId));

        customerCondition.setTenantId(price.getTenantId());
        customerCondition.setInstanceId(price.getInstanceId());
        customerCondition.setCreatePerson(CREATE_PERSON);
        return customerCondition;
    }

    private PriceItemConditionEo buildPriceItemConditionEo(String type, List<SellerSkuPriceEo> sellerSkuPriceList, PriceEo price) {
        final PriceItemConditionEo priceItemCondition = new PriceItemConditionEo();
        // distinct keeps the first occurrence and its order, so item ids [5, 5, 7] give "5,7".
        priceItemCondition.setItemIds(sellerSkuPriceList.stream().map(item -> String.valueOf(item.getItemId())).distinct().collect(Collectors.joining(",")));
        priceItemCondition.setSkuIds(sellerSkuPriceList.stream().map(item -> String.valueOf(item.getSkuId())).distinct().collect(Collectors.joining(",")));
        priceItemCondition.setRelateType(type);
        priceItemCondition.setRelateId(price.getId());

        // 适用组织ID
        priceItemCondition.setOrganizationId(price.getOrganizationId());
        priceItemCondition.setTenantId(price.getTenantId());
        priceItemCondition.setInstanceId(price.getInstanceId());
        priceItemCondition.setCreatePerson(CREATE_PERSON);
        return priceItemCondition;
    }

    private List<PriceItemEo> buildPriceItem(List<SellerSkuPriceEo> sellerSkuPriceList, PriceEo price) {
        // An empty price list yields an empty list, so the caller skips the batch insert.
        if (CollUtil.isEmpty(sellerSkuPriceList)) {
            return ListUtil.empty();
        }

        final List<PriceItemEo> priceItemList = ListUtil.toList();
        for (SellerSkuPriceEo sellerSkuPriceEo : sellerSkuPriceList) {
            final PriceItemEo priceItem = new PriceItemEo();
            priceItem.setPriceId(price.getId());
            // 商品售价
            priceItem.setItemPrice(sellerSkuPriceEo.getSupplyPrice());
            priceItem.setItemOrgId(sellerSkuPriceEo.getItemOrgId());
            priceItem.setLowerLimit(1);
            priceItem.setItemId(sellerSkuPriceEo.getItemId());
            priceItem.setSkuId(sellerSkuPriceEo.getSkuId());
            priceItem.setShopId(sellerSkuPriceEo.getShopId());
            priceItem.setTenantId(price.getTenantId());
            priceItem.setInstanceId(price.getInstanceId());
            priceItem.setCreatePerson(CREATE_PERSON);

            // 设置商品设置类型为：直接定价
            priceItem.setPriceModelSetType(PriceModelSetTypeEnum.DIRECT_SET.getCode());
            priceItemList.add(priceItem);
        }
        return priceItemList;
    }

    private PriceEo buildPrice(InitDataReqDto initDataReqDto, DealerShopCustomerInfoVo dealerShopCustomerInfoVo, PriceTypeEo priceTypeEo, PriceModelEo priceModelEo, String priceName) {
        // Dealer policies start as drafts effective immediately. effectPricePolicy later picks up
        // DRAFT policies to approve them.
        final PriceEo price = new PriceEo();
        // 组织ID
        price.setOrganizationId(initDataReqDto.getOrgId());
        // 草稿状态
        price.setStatus(PriceStatusEnum.DRAFT.getCode());
        // 适用客户类型和适用商品类型
        price.setRelationCustomerType(Integer.valueOf(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()));
        price.setRelationItemType(Integer.valueOf(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()));

        price.setName(priceName);
        price.setShopId(dealerShopCustomerInfoVo.getShopId());
        price.setEffectiveTime(new Date());
        price.setCode(generateCode.createCode(GeneralRuleTypeEnum.JGZC));
        price.setInstanceId(initDataReqDto.getInstanceId());
        price.setTenantId(initDataReqDto.getTenantId());
        price.setCreatePerson(CREATE_PERSON);


        // The extension records one related customer and the pair's SKU count, which
        // initDealerPrice and initDealerPriceExt set before calling.
        final RelationInfoVo relationInfoVo = new RelationInfoVo();
        final RelationCustomerInfoVo relationCustomerInfo = new RelationCustomerInfoVo();
        // 关联客户数
        relationCustomerInfo.setCustomerIdNum(1);
        relationInfoVo.setRelationCustomerInfo(relationCustomerInfo);
        final RelationItemInfoVo relationItemInfoVo = new RelationItemInfoVo();
        relationItemInfoVo.setSkuIdNum(dealerShopCustomerInfoVo.getSkuCount());
        relationInfoVo.setRelationItemInfo(relationItemInfoVo);
        price.setExtension(JSON.toJsonString(relationInfoVo));
        // Category, type and model come from the resolved type and model, which links the policy
        // to the rows counted afterwards.
        price.setCategoryCode(priceTypeEo.getCategoryCode());
        price.setTypeId(priceTypeEo.getId());
        price.setModelId(priceModelEo.getId());

        return price;
    }


    /**
     * 保存同步数据
     *
     * @param syncPriceDataReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sync(SyncPriceDataReqDto syncPriceDataReqDto) {
        // Saves one row of synced price data; the saving itself is done by sellerSkuPriceService.
        sellerSkuPriceService.saveSellerSkuPrice(syncPriceDataReqDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batch(List<SyncPriceDataReqDto> syncPriceDataReqList) {
        // An empty batch only logs a warning.
        if (CollUtil.isEmpty(syncPriceDataReqList)) {
            log.warn("[同步数据] >>> 无效的同步数据，参数为空，请检查");
            return;
        }
        // The whole batch is attributed to the first row's supplier, whose org code must resolve
        // to an organization or nothing is saved.
        final String supplierId = syncPriceDataReqList.get(0).getSupplierId();
        final OrganizationDto organizationDto = RestResponseHelper.extractData(organizationQueryApi.queryOneByOrgCode(null, supplierId));
        if (organizationDto == null) {
            log.warn("[同步数据] >>> 本次同步数据有问题，supplierId[{}]无法找到组织信息", supplierId);
            return;
        }

        // 保存价格数据
        executor.execute(() -> {
            final Set<String> thirdPartyIdSet = Sets.newHashSet();
            for (SyncPriceDataReqDto syncPriceDataReqDto : syncPriceDataReqList) {
                // Applier ids become the third-party ids, so the follow-up initialization rebuilds
                // policies only for customers present in this batch.
                thirdPartyIdSet.add(syncPriceDataReqDto.getApplierId());
                sync(syncPriceDataReqDto);
            }

            // 后台异步方式运行
            final InitDataReqDto initDataReqDto = new InitDataReqDto();
            // Only the org id and third-party ids are set here. initDealerDataExt fills in the
            // request, tenant and instance ids.
            initDataReqDto.setOrgId(organizationDto.getId());
            initDataReqDto.setThirdPartyIdSet(thirdPartyIdSet);
            // 初始化该组织下的经销商数据
            initDealerDataExt(Lists.newArrayList(initDataReqDto));

        });
    }

    /**
     * 初始化经销商组织下的数据
     *
     * @param initDataReqDtos
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String initDealerData(List<InitDataReqDto> initDataReqDtos) {
        // 设置请求线程唯一ID
        enableInitConfig();
        // Reuses the caller's request id from the service context attachments when present and
        // otherwise creates one. It is returned at once so progress can be looked up in the init
        // log.
        final Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        final String reqId = attachments.getOrDefault("yes.req.requestId", RequestId.createReqId());

        if (CollUtil.isNotEmpty(initDataReqDtos)) {

            // 启动线程执行
            executor.execute(() -> {
                for (InitDataReqDto initDataReqDto : initDataReqDtos) {
                    executor.execute(() -> {
                        //查询经销商下的所有商品信息
                        initDataReqDto.setReqId(reqId);
                        initDataReqDto.setInstanceId(instanceId);
                        initDataReqDto.setTenantId(tenantId);
                        // 根据组织查询初始化基础配置 1
                        this.initDealerPriceConfig(initDataReqDto);
                        // mysql 操作、同步平台ES 2
                        this.initDealerPrice(initDataReqDto);
                        // 生效价格政策 3
                        this.enablePricePolicy(Lists.newArrayList(initDataReqDto));
                    });
                }
            });
        }

        // 返回给前端REQ ID，通过该ID查询初始结果
        return reqId;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String initDealerDataExt(List<InitDataReqDto> initDataReqDtos) {
        log.info("同步价格入参：{}",JSON.toJsonString(initDataReqDtos));
        // 设置请求线程唯一ID
        enableInitConfig();
        final Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        final String reqId = attachments.getOrDefault("yes.req.requestId", RequestId.createReqId());
        log.info("同步reqId:{}", reqId);
        if (CollUtil.isNotEmpty(initDataReqDtos)) {
            executor.execute(() -> {
                for (InitDataReqDto initDataReqDto : initDataReqDtos) {
                    // 查询经销商下的所有商品信息
                    executor.execute(() -> {
                        // Puts the shared request id into this worker thread's MDC so its log
                        // lines are traceable.
                        MDC.put("yes.req.requestId", reqId);
                        initDataReqDto.setReqId(reqId);
                        initDataReqDto.setInstanceId(instanceId);
                        initDataReqDto.setTenantId(tenantId);
                        this.initDealerPriceConfig(initDataReqDto);
                        // The incremental path rebuilds only the named customers' policies and
                        // records their ids for the enabling step.
                        this.initDealerPriceExt(initDataReqDto);
                        this.enablePricePolicy(Lists.newArrayList(initDataReqDto));
                    });
                }
            });
        }

        // 返回给前端REQ ID，通过该ID查询初始结果
        return reqId;
    }


    /**
     * 初始化经销商组织下的数据
     *
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String initDealerDataAll() {
        // 查询全量
        final List<InitDataReqDto> initDataReqDtos = sellerSkuPriceDas.getDealerOrgInfoList();
        // 全量初始化
        return this.initDealerData(initDataReqDtos);
    }

    /**
     * 生效经销商组织创建的价格政策
     *
     * @param initDataReqDtos
     * @return
     */
    private String effectPricePolicy(List<InitDataReqDto> initDataReqDtos) {
        // 设置请求线程唯一ID
        enableInitConfig();
        // Same request-id rule as initDealerData. The id is returned while the enabling still runs
        // on the executor.
        final Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        final String reqId = attachments.getOrDefault("yes.req.requestId", RequestId.createReqId());

        executor.execute(() -> {
            // 业务唯一流水日志
            MDC.put("yes.req.requestId", reqId);
            // 查询出小b下所有初始化和还未生效的价格政策
            final PriceEo priceEo = new PriceEo();
            // Only DRAFT policies are selected, which is the status buildPrice writes.
            priceEo.setStatus(PriceStatusEnum.DRAFT.getCode());
            final LambdaQueryWrapper<PriceEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(priceEo);
            // With a null or empty list (enablePricePolicyAll) no filter is added, so drafts of
            // every organization are enabled.
            if (CollUtil.isNotEmpty(initDataReqDtos)) {
                final Set<Long> orgIdList = Sets.newHashSet();
                final Set<Long> priceIdSet = Sets.newHashSet();
                for (InitDataReqDto initDataReqDto : initDataReqDtos) {
                    if (initDataReqDto.getOrgId() != null) {
                        orgIdList.add(initDataReqDto.getOrgId());
                    }
                    if (CollectionUtils.isNotEmpty(initDataReqDto.getPriceIdSet())) {
                        priceIdSet.addAll(initDataReqDto.getPriceIdSet());
                    }
                }
                queryWrapper.in(StdPriceEo::getOrganizationId, orgIdList);
                // When policy ids were supplied, for example by initDealerPriceExt, only those
                // drafts of the listed orgs are taken.
                if (CollectionUtils.isNotEmpty(priceIdSet)) {
                    queryWrapper.in(BaseEo::getId, priceIdSet);
                }
            }

            // 批量查询，防止内存不够
            Integer pageSize = 500;
            // Page 1 is always fetched, because savePriceInfo moves each processed policy out of
            // DRAFT and the next query returns the following batch. For example, 1200 drafts are
            // handled as 500, 500, 200, and then an empty page ends the loop.
            do {
                final Page<PriceEo> page = priceDas.getMapper().selectPage(new Page<>(1, pageSize), queryWrapper);

                final List<PriceEo> priceList = page.getRecords();
                if (CollUtil.isEmpty(priceList)) {
                    // pageSize 0 acts as the stop flag for the do-while condition.
                    pageSize = 0;
                } else {
                    savePriceInfo(reqId, priceList);
                }

            } while (!Objects.equals(pageSize, 0));
        });

        return reqId;
    }

    /**
     * 生效价格对象 - 执行流程（mysql->ES）
     * @param reqId
     * @param priceList
     */
    private void savePriceInfo(String reqId, List<PriceEo> priceList) {
        // 生效价格政策
        for (PriceEo price : priceList) {
            final Long orgId = price.getOrganizationId();
            // Lock key per org, shop and policy, for example "INIT_DATA:7:10:99".
            final String policyKey = StrUtil.format("{}:{}:{}:{}", INIT_DATA_KEY, orgId, price.getShopId(), price.getId());
            commonHelper.lock(policyKey, SECONDS, key -> {
                final TimeInterval timer = DateUtil.timer();

                // 更新状态等待生效
                price.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
                // 更新数据库
                priceDas.update(price);

                final InitDataLogEo initDataLogEo = new InitDataLogEo();
                initDataLogEo.setInitKey(key);
                initDataLogEo.setInitKey(key);
                initDataLogEo.setInitType("effectPricePolicy");
                initDataLogEo.setDealerOrgId(orgId);
                initDataLogEo.setStartTime(new Date());
                initDataLogEo.setInitStatus(1);
                initDataLogEo.setRemark("生效中 " + price.getName());
                // 链路ID 请求初始化数据接口时返回
                initDataLogEo.setReqId(reqId);
                initDataLogEo.setTenantId(price.getTenantId());
                initDataLogEo.setInstanceId(price.getInstanceId());
                initDataLogEo.setCreatePerson(CREATE_PERSON);
                // 初始化日志
                initDataLogDas.insert(initDataLogEo);

                // 业务唯一流水日志
                MDC.put("yes.req.requestId", String.valueOf(initDataLogEo.getId()));
                log.info("[生效价格政策] >>> 生效价格政策[{}]，id[{}]", price.getName(), price.getId());

                // 自动审核通过
                final AuditAddReqDto auditAddReqDto = new AuditAddReqDto();
                auditAddReqDto.setAuditComments("初始化政策，自动审核通过");
                auditAddReqDto.setAuditResult(AuditResultEnum.PASS.toCode());
                auditAddReqDto.setRelateType(RelateTypeEnum.PRICE.getType());
                auditAddReqDto.setRelateId(price.getId());
                auditAddReqDto.setTenantId(price.getTenantId());
                auditAddReqDto.setInstanceId(price.getInstanceId());
                auditAddReqDto.setAuditPerson(CREATE_PERSON);
                // mysql 刷新es
                auditService.addAudit(auditAddReqDto);

                initDataLogEo.setInitStatus(2);
                initDataLogEo.setEndTime(new Date());
                initDataLogEo.setRemark(StrUtil.format("生效 {} 完成，耗时 {} 毫秒", price.getName(), timer.intervalMs()));
                initDataLogDas.update(initDataLogEo);

                log.info("[生效价格政策] >>> 生效价格政策[{}]，id[{}]，耗时[{}]毫秒", price.getName(), price.getId(), timer.intervalMs());
            });
        }
    }

    /**
     * 启用价格政策
     * 执行流程: mysql -> es
     * @param initDataReqDtos
     */
    @Override
    public String enablePricePolicy(List<InitDataReqDto> initDataReqDtos){
        // Delegates to effectPricePolicy, so the init-config gate applies and the work runs
        // asynchronously.
        return this.effectPricePolicy(initDataReqDtos);
    }

    /**
     * 生效经销商组织创建的价格政策
     *
     * @return
     */
    @Override
    public String enablePricePolicyAll() {
        // Passing null drops the org and id filters, so every draft policy of every organization
        // is enabled.
        return this.effectPricePolicy(null);
    }

    /**
     * 初始化默认经销商商品价格政策，这个按需初始化
     *
     * @param orgIds
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initDefaultDealerPriceData(List<Long> orgIds) {
        log.info("[默认价格政策]：{}", orgIds);
        // Each organization is handled on its own. Orgs without shops are logged and skipped.
        for (Long orgId : orgIds) {
            // 查询组织下的店铺
            final List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(orgId));
            if (CollectionUtils.isEmpty(shopBaseDtos)) {
                log.error("[默认价格政策],店铺信息为空，组织ID:{}", orgId);
                continue;
            }
            // 清理掉已有数据
            deleteExistencePolicyInfo(orgId, RelateTypeEnum.PRICE.getType());
            // 创建价格类型
            final PriceTypeEo priceType = new PriceTypeEo();
            priceType.setCategoryCode(CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode());
            priceType.setOrganizationId(orgId);
            priceType.setWeight(WEIGHT);
            priceType.setStatus("0");
            priceType.setInstanceId(INSTANCEID);
            priceType.setTenantId(TENANTID);
            priceType.setCreatePerson(CREATE_PERSON);
            priceType.setRelatedNum(1);
            priceType.setTypeCode(generateCode.createCode(GeneralRuleTypeEnum.JGLX));
            priceType.setTypeName("常规价");
            priceType.setWeight("0");
            log.info("[默认价格政策],初始化经销商组织[{}]价格类型[{}]", orgId, priceType.getTypeName());
            priceTypeDas.insert(priceType);

            //创建价格模型
            final PriceModelEo priceModel = new PriceModelEo();
            priceModel.setModelCode(generateCode.createCode(GeneralRuleTypeEnum.JGMX));
            priceModel.setModelName("默认价格政策");
            priceModel.setDirectSet(1);
            priceModel.setDiscountSet(1);
            priceModel.setTemporaryDiscount(1);
            priceModel.setFixedDiscount(1);
            priceModel.setRelatedNum(1);
            priceModel.setOrganizationId(orgId);
            priceModel.setInstanceId(INSTANCEID);
            priceModel.setTenantId(TENANTID);
            priceModel.setCreatePerson(CREATE_PERSON);
            priceModelDas.insert(priceModel);
            log.info("[初始化价格] >>> 初始化经销商组织[{}]价格模型[{}]", orgId, priceModel.getModelName());

            //插入价格类型与价格模型的关联关系
            List<BasePriceRelationTypeEo> basePriceRelationTypeEoList = Lists.newArrayList();
            // Links the new model to price types 1 and 3, using the model's id read back after
            // insert.
            final BasePriceRelationTypeEo retailPriceType = new BasePriceRelationTypeEo();
            retailPriceType.setPriceTypeId(1L);
            retailPriceType.setPriceTypeName("建议零售价");
            retailPriceType.setPriceTypeCode("RETAIL_PRICE");
            retailPriceType.setPriceModelId(priceModel.getId());
            retailPriceType.setPriceModelName(priceModel.getModelName());
            basePriceRelationTypeEoList.add(retailPriceType);

            final BasePriceRelationTypeEo dealerRetailPriceType = new BasePriceRelationTypeEo();
            dealerRetailPriceType.setPriceTypeId(3L);
            dealerRetailPriceType.setPriceTypeName("自定义零售价");
            dealerRetailPriceType.setPriceTypeCode("DEALER_RETAIL_PRICE");
            dealerRetailPriceType.setPriceModelId(priceModel.getId());
            dealerRetailPriceType.setPriceModelName(priceModel.getModelName());
            basePriceRelationTypeEoList.add(dealerRetailPriceType);
            basePriceRelationTypeDas.insertBatch(basePriceRelationTypeEoList);

            // 创建默认价格政策
            final PriceEo priceEo = new PriceEo();
            priceEo.setCategoryCode(priceType.getCategoryCode());
            priceEo.setModelId(priceModel.getId());
            priceEo.setRelationCustomerType(2);
            priceEo.setRelationItemType(2);
            priceEo.setDiscountType(2);
            priceEo.setGiftboxIncrPrice(BigDecimal.ZERO);
            priceEo.setEffectiveTime(new Date());
            priceEo.setShopId(shopBaseDtos.get(0).getId());
            priceEo.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
            priceEo.setRemark("系统初始化数据");
            priceEo.setTypeId(priceType.getId());
            priceEo.setName("常规扣率定价政策");
            priceEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            priceEo.setTenantId(TENANTID);
            priceEo.setInstanceId(INSTANCEID);
            priceEo.setReadStatus(1);
            priceEo.setCode(generateCode.createCode(GeneralRuleTypeEnum.JGZC));
            final RelationInfoVo relationInfoVo = new RelationInfoVo();
            priceEo.setExtension(JSON.toJsonString(relationInfoVo));
            priceEo.setOrganizationId(orgId);
            priceDas.insert(priceEo);

            // 自动审核通过
            final AuditAddReqDto auditAddReqDto = new AuditAddReqDto();
            // Audit result "1" for the new policy. The ES policy is then created after the audit
            // call.
            auditAddReqDto.setAuditResult("1");
            auditAddReqDto.setRelateId(priceEo.getId());
            auditAddReqDto.setRelateType(RelateTypeEnum.PRICE.getType());

            // mysql 刷新es
            auditService.addAudit(auditAddReqDto);
            // 同步ES
            pricePolicyEsService.createPricePolicy(priceEo.getId());

        }
    }


    /**
     * 同步所有价格政策数据到ES
     */
    @Override
    public void syncAllPriceToEs(List<String> codes) {
        // The caller's request id is captured here so worker threads can put it into their MDC.
        String requestId  = ServiceContext.getContext().getRequestId();
        long start = System.currentTimeMillis();
        log.info("开始同步价格政策");
        int pageNum =1;
        while (true){
            // Pages of 1000 policy ids, filtered by policy code when codes are given and otherwise
            // covering every policy.
            PageInfo<PriceEo> page = priceDas.filter().select("id").in(CollectionUtils.isNotEmpty(codes),"code",codes).page(pageNum,1000);
            if(page == null || CollectionUtils.isEmpty(page.getList())){
                break;
            }
            // Each page goes to executorService. When the pool and its queue are full,
            // CallerRunsPolicy runs the page on this thread, which slows paging.
            executorService.execute(()->{
                MDC.put("yes.req.requestId", requestId);
                for (PriceEo priceEo : page.getList()) {
                    try {
                        long oneStart = System.currentTimeMillis();
                        // Each policy is deleted from ES and then recreated. A failure is logged
                        // and the loop continues with the next policy.
                        pricePolicyEsService.deletePricePolicy(priceEo.getId());
                        pricePolicyEsService.createPricePolicy(priceEo.getId());
                        log.info("[同步价格政策]:{},耗时：{}",priceEo.getId(),System.currentTimeMillis()-oneStart);
                    } catch (Exception e) {
                        log.error("同步价格正常报错：政策id{}",priceEo.getId());
                        e.printStackTrace();
                    }
                }
            });
            pageNum++;
        }
        // The total time covers page submission plus any pages run on this thread. Pool tasks may
        // still be running when it is logged.
        log.info("[结束同步价格政策],总耗时：{}",System.currentTimeMillis()-start);
        return;
    }

}
