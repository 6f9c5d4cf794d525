/*
 * Switches SKUs between prohibited and allowed sale, either for one customer or for every customer
 * that the current organization has authorized for those SKUs. The SKU-list entry point copies the
 * caller's request attributes, service attachments and organization header, then does the work on
 * a background thread. That work runs in order: map SKUs to item ids, update organization-level
 * SKU auth status, find the authorized customers, then call the prohibit-sale API for each
 * customer. Each step catches and logs its own errors, so a failure in one step or for one
 * customer does not stop the rest.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IProhibiteSaleItemApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerAuthItemExtRespDto;
import com.brasanor.yundt.module.bitem.api.service.ICustomerAuthItemExtService;
import com.brasanor.yundt.module.bitem.biz.service.ICustomerAuthItemService;
import com.brasanor.yundt.module.bitem.biz.service.IProhibiteSaleService;
import com.brasanor.yundt.module.bitem.biz.util.AuthItemCachUtil;
import com.yx.tcbj.center.api.IItemSkuAuthApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 *
 * @Description 禁售商品服务实现类
 * @Package: com.brasanor.yundt.module.bitem.biz.service.impl
 */
@Service
public class IProhibiteSaleServiceImpl implements IProhibiteSaleService {

    private static final Logger logger = LoggerFactory.getLogger(IProhibiteSaleServiceImpl.class);

    private static final int BATCH_SIZE = 1000;
    /**
     * Used as both core and maximum size, so the pool below stays at 20 threads; with 20 tasks
     * running and 1000 queued, the next submission is rejected and CallerRunsPolicy runs it on the
     * submitting thread instead.
     */
    private static final int THREAD_POOL_SIZE = 20; // 线程池大小

    // 使用 ThreadPoolExecutor 自定义线程池
    private final ExecutorService executorService = new ThreadPoolExecutor(
            THREAD_POOL_SIZE,                    // corePoolSize
            THREAD_POOL_SIZE,                    // maximumPoolSize
            0L, TimeUnit.MILLISECONDS,           // keepAliveTime
            new LinkedBlockingQueue<>(1000), // workQueue
            new ThreadPoolExecutor.CallerRunsPolicy() // rejectedExecutionHandler
    );

    @Autowired
    private IProhibiteSaleItemApi prohibiteSaleItemApi;
    @Autowired
    private AuthItemCachUtil authItemCachUtil;
    @Autowired
    private ICustomerAuthItemQueryApi customerAuthItemQueryApi;
    @Autowired
    private ICustomerAuthItemService customerAuthItemService;
    @Autowired
    private ICustomerAuthItemExtService customerAuthItemExtService;
    @Autowired
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private IItemSkuAuthApi itemSkuAuthApi;

    @Autowired
    private ICacheService cacheService;
    /**
     * Injected request proxy; it is read only on the calling thread, before any work is handed to
     * another thread.
     */
    @Resource
    private HttpServletRequest request;

 /**
  * Cache key prefix; customer 42 gives the key "AUTH_CACHE_PRE:42" in the "COMMON" region.
  */
 private static String authPre = "AUTH_CACHE_PRE:";


    /**
     * Synchronous path: forwards the DTO as is, then clears the auth item cache of the DTO's
     * customer once the call returns.
     */
    @Override
    public RestResponse<Void> batchOptProhibiteSaleItem(BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto) {

        prohibiteSaleItemApi.batchOptProhibiteSaleItem(batchOptProhibiteSaleItemReqDto);
        authItemCachUtil.delAuthItemCache(batchOptProhibiteSaleItemReqDto.getCustomerId());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchOptProhibiteSaleItemBySkuIds(List<Long> skuIdList, List<Long> customerIds, Integer opt) {

        // A null or empty list returns at once, and no background work is started.
        if (CollectionUtils.isEmpty(skuIdList)) {
            logger.warn("SkuIdList is empty, no operation performed");
            return RestResponse.VOID;
        }
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // The attachments are copied on the calling thread, because the lambda runs on another
        // thread and can only see this snapshot.
        Map<String, String> attachments = new HashMap<>(ServiceContext.getContext().getAttachments());
        // The header is read here while the request is still bound to this thread; the background
        // task later parses it as the organization id.
        String attachment = request.getHeader("yes-req-cus-b2b-organizationid");

        // 异步执行，并传递请求上下文
        RequestContextHolder.currentRequestAttributes().setAttribute("yes-req-cus-b2b-organizationid", attachment, RequestAttributes.SCOPE_SESSION);
        request.setAttribute("yes-req-cus-b2b-organizationid", attachment);
        CompletableFuture.runAsync(() -> {
            // Snapshot of the worker thread's own attachments; the finally block clears the
            // context and copies this snapshot back, so the worker thread keeps its earlier
            // attachments after the task.
            Map<String, String> previous = new HashMap<>(ServiceContext.getContext().getAttachments());
            try {
                // Binds the caller's RequestAttributes to the worker thread, so request-scoped
                // lookups made there see the caller's request.
                RequestContextHolder.setRequestAttributes(attributes);
                attachments.forEach((k, v) -> {
                    ServiceContext.getContext().setAttachment(k, v);
                });
                // The organization id is set under both the dotted and the hyphenated key, after
                // the copied attachments, so it overrides any earlier value under either key.
                ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", attachment);
                ServiceContext.getContext().setAttachment("yes-req-cus-b2b-organizationid", attachment);
                // A missing or non-numeric header makes Long.valueOf throw NumberFormatException
                // after the mapping preload, so neither the status update nor the per-customer
                // step runs; the catch below only logs it.
                int totalSize = skuIdList.size();

                logger.info("Starting batch prohibite sale operation for {} SKUs, org:{}, customerIds: {}", totalSize, attachment, customerIds);

                // 预加载所有SKU与ItemId的映射关系
                Map<Long, Long> skuToItemIdMap = preloadSkuItemMapping(skuIdList);

                // 更新sku授权状态
                this.updateSkuAuthorizationStatus(skuIdList,Long.valueOf(attachment),opt);
                // 按客户执行禁售/启售操作
                processBatch(skuIdList, customerIds, opt, skuToItemIdMap, Long.valueOf(attachment));

                logger.info("Completed batch prohibite sale operation for all {} SKUs", totalSize);

            } catch (Exception e) {
                logger.error("Error in batch prohibite sale operation: {}", e.getMessage(), e);
            } finally {
                // Unbinds the request attributes so they do not leak to the next task on this
                // pooled thread.
                RequestContextHolder.resetRequestAttributes();
                ServiceContext.getContext().removeAttachmentContext();
                ServiceContext.getContext().getAttachments().putAll(previous);
            }
        });

        // Returns before the background work finishes, so the caller sees success whatever the
        // outcome; failures appear only in the logs.
        return RestResponse.VOID;
    }

    /**
     * 批量更新SKU授权状态
     * @param skuIdList SKU ID列表
     * @param organizationId 协同组织id
     * @param opt 操作类型 1:授权 其他:取消授权
     */
    private void updateSkuAuthorizationStatus(List<Long> skuIdList, Long organizationId, Integer opt) {
        // opt 1 maps to authStatus 1 and any other value, e.g. 2, maps to 0. A null opt throws
        // NullPointerException on unboxing, and the catch logs it the same way as an API failure.
        try {
            // 根据操作类型确定授权状态 opt为1时授权，否则取消授权
            Integer authStatus = opt == 1 ? 1 : 0;

            logger.info("Updating SKU authorization status: skuIds count={}, organizationId={}, authStatus={}",
                    skuIdList.size(), organizationId, authStatus);

            // 调用批量更新SKU授权状态API
            RestResponse<Void> response = itemSkuAuthApi.batchUpdateSkuAuthStatus(skuIdList, organizationId, authStatus);
            // Turns an unsuccessful response into an exception, so it is logged by the catch below
            // and does not reach the caller.
            RestResponseHelper.checkOrThrow(response);

            logger.info("Successfully updated SKU authorization status for {} SKUs", skuIdList.size());
        } catch (Exception e) {
            logger.error("Failed to update SKU authorization status: skuIds count={}, organizationId={}, opt={}",
                    skuIdList.size(), organizationId, opt, e);
            // 授权状态更新失败不影响后续的禁售启售逻辑，仅记录日志
        }
    }

    /**
     * 预加载SKU与ItemId的映射关系
     */
    private Map<Long, Long> preloadSkuItemMapping(List<Long> skuIdList) {
        // One query covers the whole list. On an exception the map is returned with whatever was
        // put before the failure, possibly nothing, and createBatchOptRequest then drops the SKUs
        // that are missing from it.
        Map<Long, Long> skuToItemIdMap = new ConcurrentHashMap<>();

        try {
            RestResponse<List<ItemSkuExtRespDto>> response = itemSkuQueryApi.querySkuExtBySkuId(skuIdList);
            List<ItemSkuExtRespDto> skuExtItems = RestResponseHelper.extractData(response);

            if (CollectionUtils.isNotEmpty(skuExtItems)) {
                for (ItemSkuExtRespDto item : skuExtItems) {
                    // Entries missing either id are skipped; if a SKU id appears twice in the
                    // response, the later item id wins.
                    if (item.getSkuId() != null && item.getItemId() != null) {
                        skuToItemIdMap.put(item.getSkuId(), item.getItemId());
                    }
                }
            }

            logger.info("Preloaded mapping for {} SKUs out of {} requested",
                    skuToItemIdMap.size(), skuIdList.size());

        } catch (Exception e) {
            logger.error("Error preloading SKU-Item mappings: {}", e.getMessage(), e);
        }

        return skuToItemIdMap;
    }

    /**
     * 处理单个批次的SKU
     */
    private void processBatch(List<Long> batchSkuIds, List<Long> customerIds, Integer opt,
                              Map<Long, Long> skuToItemIdMap, Long orgId) {
        try {
            // 获取SKU批次与客户的映射关系（直接返回每个客户及其包含的SKU列表）
            Map<Long, List<Long>> customerSkuBatches = getCustomerSkuBatches(batchSkuIds, orgId);

            // When no customer is found, nothing is sent and no cache is cleared.
            if (customerSkuBatches.isEmpty()) {
                logger.info("No customers found for the given batch of skuIds, size: {}", batchSkuIds.size());
                return;
            }

            // 如果指定了客户ID，则只处理这些客户
            if (CollectionUtils.isNotEmpty(customerIds)) {
                // Keeps only customers that are both authorized and listed in customerIds; listed
                // ids with no authorization are skipped silently. The keys are unique because they
                // come from a map, so toMap cannot hit a duplicate key.
                customerSkuBatches = customerSkuBatches.entrySet().stream()
                        .filter(entry -> customerIds.contains(entry.getKey()))
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

                logger.info("Filtered to {} customers based on provided customerIds", customerSkuBatches.size());
            }
            logger.info("禁售启售customer数量:{}", customerSkuBatches.keySet().size());
            // 处理每个客户对应的SKU列表（直接调用API执行禁售/启售操作）
            for (Map.Entry<Long, List<Long>> entry : customerSkuBatches.entrySet()) {
                Long customerId = entry.getKey();
                // processCustomerBatch catches its own errors, so the loop goes on to the next
                // customer, and the COMMON cache key below is deleted even when the API call
                // failed.
                processCustomerBatch(customerId, entry.getValue(), opt, skuToItemIdMap);
                cacheService.delCache("COMMON",authPre + customerId);
            }
        } catch (Exception e) {
            logger.error("Error processing batch of {} skuIds: {}", batchSkuIds.size(), e.getMessage(), e);
        }
    }

    /**
     * 处理单个客户的SKU批次 - 直接调用API进行全量更新
     */
    private void processCustomerBatch(Long customerId, List<Long> customerSkuIds, Integer opt,
                                      Map<Long, Long> skuToItemIdMap) {
        try {

            // 创建请求DTO - 直接包含所有该客户需要处理的SKU
            BatchOptProhibiteSaleItemReqDto reqDto = createBatchOptRequest(customerId, customerSkuIds, skuToItemIdMap);
            reqDto.setOptType(opt); // 直接传递操作类型

            // 直接调用API执行禁售/启售操作
            logger.info("Calling prohibite sale API for customer: {} with {} SKUs", customerId, customerSkuIds.size());
            RestResponseHelper.checkOrThrow(prohibiteSaleItemApi.batchOptProhibiteSaleItem(reqDto));
            // The util cache is cleared only after checkOrThrow passes; processBatch then also
            // deletes the COMMON key for this customer.
            authItemCachUtil.delAuthItemCache(customerId);
            logger.debug("Successfully processed prohibite sale for customer: {}", customerId);

        } catch (Exception e) {
            logger.error("Error processing prohibite sale for customer: {} with {} SKUs: {}",
                    customerId, customerSkuIds.size(), e.getMessage(), e);
        }
    }

    /**
     * 获取客户与SKU批次的映射关系
     */
    private Map<Long, List<Long>> getCustomerSkuBatches(List<Long> skuIds, Long orgId) {
        // On an exception, whatever was filled before the failure is returned, and processBatch
        // treats an empty result as no customers.
        Map<Long, List<Long>> customerSkuMap = new ConcurrentHashMap<>();

        try {
            // 从授权信息中提取客户ID列表
            List<Long> customerIds = getCustomerIdsBySkuIds(skuIds, orgId);

            if (CollectionUtils.isEmpty(customerIds)) {
                return customerSkuMap;
            }

            // 为每个客户分配所有SKU
            for (Long customerId : customerIds) {
                // Every customer is mapped to the same full skuIds list instance, not only the
                // SKUs authorized to that customer.
                customerSkuMap.put(customerId, skuIds);
            }

        } catch (Exception e) {
            logger.error("Error preparing customer-SKU batches: {}", e.getMessage(), e);
        }

        return customerSkuMap;
    }

    /**
     * 获取客户已授权的SKU列表
     */
    private List<Long> getCustomerAuthorizedSkuIds(Long customerId, List<Long> skuIds) {
        try {
            // Queries authorizations for all the SKUs with null as the second argument, then
            // filters by customer in memory.
            RestResponse<List<CustomerAuthItemRespDto>> response = customerAuthItemService.queryAuthItemBySkuIds(skuIds, null);
            List<CustomerAuthItemRespDto> authItems = RestResponseHelper.extractData(response);

            if (CollectionUtils.isEmpty(authItems)) {
                return new ArrayList<>();
            }

            return authItems.stream()
                    .filter(item -> Objects.equals(item.getCustomerId(), customerId))
                    .map(CustomerAuthItemRespDto::getSkuId)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

        } catch (Exception e) {
            // Errors and empty responses both yield an empty list, so callers cannot tell them
            // apart.
            logger.error("Error getting authorized SKUs for customer {}: {}", customerId, e.getMessage(), e);
            return new ArrayList<>();
        }
    }

    /**
     * 创建批量操作请求DTO
     */
    private BatchOptProhibiteSaleItemReqDto createBatchOptRequest(Long customerId, List<Long> skuIdList, Map<Long, Long> skuToItemIdMap) {
        BatchOptProhibiteSaleItemReqDto reqDto = new BatchOptProhibiteSaleItemReqDto();
        reqDto.setCustomerId(customerId);

        // Each SKU becomes one line DTO carrying the customer, the SKU and, when known, its item
        // id.
        List<ProhibiteSaleItemReqDto> prohibiteSaleItemReqDtos = skuIdList.stream()
                .map(skuId -> {
                    ProhibiteSaleItemReqDto itemReqDto = new ProhibiteSaleItemReqDto();
                    itemReqDto.setCustomerId(customerId);
                    itemReqDto.setSkuId(skuId);

                    // 从预加载的映射中获取ItemId
                    Long itemId = skuToItemIdMap.get(skuId);
                    if (itemId != null) {
                        itemReqDto.setItemId(itemId);
                    }

                    // Lines without an item id are dropped after mapping; SKUs [1,2,3] with map
                    // {1→10, 3→30} give two lines. The request may end up with an empty list and
                    // is still sent.
                    return itemReqDto;
                })
                .filter(dto -> dto.getItemId() != null) // 过滤掉没有ItemId的SKU
                .collect(Collectors.toList());

        reqDto.setProhibiteSaleItemReqDtos(prohibiteSaleItemReqDtos);
        return reqDto;
    }

    /**
     * 根据skuId列表查询关联的客户ID列表
     */
    private List<Long> getCustomerIdsBySkuIds(List<Long> skuIdList,Long orgId) {
        Set<Long> customerIdSet = new HashSet<>();

        try {
            // Authorizations are scoped to the organization id parsed from the request header.
            RestResponse<List<CustomerAuthItemExtRespDto>> response = customerAuthItemExtService.queryAuthItemBySkuIdsExt(skuIdList, orgId);
            List<CustomerAuthItemExtRespDto> customerAuthItems = RestResponseHelper.extractData(response);

            if (CollectionUtils.isNotEmpty(customerAuthItems)) {
                // Null and non-positive customer ids are dropped before de-duplication; the
                // HashSet makes the distinct() redundant but harmless.
                List<Long> ids = customerAuthItems.stream()
                        .map(CustomerAuthItemRespDto::getCustomerId)
                        .filter(id -> id != null && id > 0)
                        .distinct()
                        .collect(Collectors.toList());

                customerIdSet.addAll(ids);
                logger.debug("Found {} customers for skuIds: {}", customerIdSet.size(), skuIdList);
            }
        } catch (Exception e) {
            logger.error("Error getting customer IDs for skuIds: {}", skuIdList, e);
        }

        // Order follows HashSet iteration, not the response order; on an exception the list is
        // empty.
        return new ArrayList<>(customerIdSet);
    }
}
