/*
 * Wraps the remote credit account, credit record and usage record services for the credit module.
 * The config and status methods forward a request and turn any result code other than "0" into a
 * BizException. Two scheduled jobs call dealQuotaOver on each record: one walks credit records
 * page by page, the other walks failed usage records pass by pass. Per-record locks for the credit
 * record job live in the shared cache service, and only the pass that took a lock releases it. The
 * customer account lookup stamps every order item with a configured directory id before querying.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditAccountApi;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditUsageRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountItemReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRecordPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRecordQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditUsageRecordQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.credit.api.ICreditAccount;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>Description: 信用金额</p>
 */
@Service
public class CreditAccountImpl implements ICreditAccount {

    private static Logger logger = LoggerFactory.getLogger(CreditAccountImpl.class);

    @Resource
    private ICreditAccountQueryApi creditAccountQueryApi;

    @Resource
    private IItemQueryApi iItemQueryApi;

    @Resource
    private ICreditUsageRecordQueryApi iCreditUsageRecordQueryApi;

    @Resource
    private ICreditUsageRecordApi iCreditUsageRecordApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ICreditAccountApi creditAccountApi;

    @Resource
    private ICreditRecordQueryApi iCreditRecordQueryApi;

    @Resource
    private ICreditRecordApi iCreditRecordApi;

    @Resource
    private IContext context;

    /**
     * Read from the credit.defualt.defaultDirId property, with the literal after the colon used
     * when the property is absent; findCustomerAccount writes this value onto every item.
     */
    @Value("${credit.defualt.defaultDirId:1288630386802423099}")
    private String defaultDirId;

    /**
     * Passes the search straight to the query service. Result code "0" counts as success, and any
     * other code raises a BizException carrying the remote message, so callers get data only on
     * success.
     */
    public PageInfo<CreditAccountBaseRespDto> queryConfigByPage(ConfigAccountSearchReqDto searchReqDto) {
        RestResponse<PageInfo<CreditAccountBaseRespDto>> restResponse = creditAccountQueryApi.queryConfigByPage(searchReqDto);
        if(!"0".equals(restResponse.getResultCode())){
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Binds the configs in one remote call; no data comes back, so the only outcome signal is the
     * BizException thrown on a result code other than "0".
     */
    public void batchBindConfig(ConfigBindAccountReqDto configBindAccountReqDto) {
        RestResponse<Void> restResponse = creditAccountApi.batchBindConfig(configBindAccountReqDto);
        if(!"0".equals(restResponse.getResultCode())){
            throw new BizException(restResponse.getResultMsg());
        }
    }

    /**
     * Mirror of batchBindConfig that removes the bindings, with the same result-code check.
     */
    public void batchRemoveBindConfig(ConfigBindAccountReqDto configBindAccountReqDto) {
        RestResponse<Void> restResponse = creditAccountApi.batchRemoveBindConfig(configBindAccountReqDto);
        if(!"0".equals(restResponse.getResultCode())){
            throw new BizException(restResponse.getResultMsg());
        }
    }

    /**
     * The id and status go to the remote service as given, with no local validation.
     */
    public void updateAccountStatus(Long id, Integer status) {
        RestResponse<Void> restResponse = creditAccountApi.updateAccountStatus(id,status);
        if(!"0".equals(restResponse.getResultCode())){
            throw new BizException(restResponse.getResultMsg());
        }
    }

    @Override
    public void createCreditCountQuotaSecheduler() {
        CreditRecordSearchReqDto creditRecordSearchReqDto = new CreditRecordSearchReqDto();
        // The timestamp is taken once before the loop, so every page queries against the same
        // moment.
        Date date = new Date();
        creditRecordSearchReqDto.setNow(DateTimeUtils.convertDateToString(date));

        Long totalNum = 0L;
        int page = 1;
        List<CreditRecordPageRespDto> list;
        do {
            // Fetches pages of 100 starting at 1. With 250 matching records, pages 1 to 3 return
            // 100, 100 and 50, page 4 is empty, and the loop ends with totalNum 250.
            RestResponse<PageInfo<CreditRecordPageRespDto>> pageInfoRestResponse = iCreditRecordQueryApi.pageCreditRecord(creditRecordSearchReqDto, page, 100);
            PageInfo<CreditRecordPageRespDto> data = pageInfoRestResponse.getData();
            // A null page or null list becomes an empty list, which both skips the inner loop and
            // ends the do-while.
            list = data == null || CollectionUtils.isEmpty(data.getList()) ? new ArrayList<>() : data.getList();
            for (CreditRecordPageRespDto creditRecordPageRespDto : list) {
                CreditRecordReqDto creditRecordReqDto = new CreditRecordReqDto();
                // Spring BeanUtils copies same-named, type-compatible properties from the page row
                // into the request.
                BeanUtils.copyProperties(creditRecordPageRespDto, creditRecordReqDto);
                String cacheKey = "credit_quota_scheduler_creditRecordCode:" + creditRecordPageRespDto.getCreditRecordCode();
                // 按信用记录加锁，防止重复处理
                boolean isSuccess = false;
                try {
                    // The add succeeds only when the key is not already present, so it acts as a
                    // lock; the expiry argument of 30 lets the key lapse on its own if delCache is
                    // never reached.
                    isSuccess = cacheService.add(cacheKey, "1", 30);
                    if (!isSuccess) {
                        logger.info("\u65e0\u6cd5\u83b7\u53d6\u62c9\u53d6\u4fe1\u7528\u91d1\u989d\u914d\u7f6e\u9501");
                        // Returning here ends the whole job, not just this record: later records
                        // and pages are skipped and the total is not logged.
                        return;
                    }
                    iCreditRecordApi.dealQuotaOver(creditRecordReqDto);
                } catch (Exception e) {
                    logger.info("\u4fe1\u7528\u91d1\u989d\u8ba1\u7b97\u5931\u8d25,data----:" + JSONObject.toJSONString(creditRecordReqDto));
                    logger.info("\u5931\u8d25\u539f\u56e0" + e.getMessage());
                } finally {
                    // 只释放自己持有的锁
                    if (isSuccess) {
                        cacheService.delCache(cacheKey);
                    }
                }
            }
            page++;
            // Counts rows fetched, whether or not their processing succeeded.
            totalNum += list.size();
        } while (list.size() > 0);
        logger.info("\u672c\u6b21\u626b\u63cf\u8ba2\u5355\u603b\u6570\uff1a{}", totalNum);
    }

    @Override
    public void releaseFailOrderQuota() {
        Long totalNum = 0L;
        int page = 1;
        List<CreditUsageRecordRespDto> list;
        boolean anyFailed = false;
        // This loop ends when the failed-record query returns nothing or a pass had a failure; the query takes no
        // page, so each pass re-reads the full list. Records must therefore leave that list once
        // handled, or it keeps repeating them.
        do {
            // Unlike createCreditCountQuotaSecheduler, no cache lock is taken around each record
            // here.
            RestResponse<List<CreditUsageRecordRespDto>> listRestResponse = iCreditUsageRecordQueryApi.queryFailRecordList();
            list = listRestResponse.getData();
            list = !CollectionUtils.isEmpty(list) ? list : new ArrayList<>();
            for (CreditUsageRecordRespDto creditRecordPageRespDto : list) {
                try {
                    iCreditUsageRecordApi.dealQuotaOver(creditRecordPageRespDto);
                } catch (Exception e) {
                    logger.info("\u4fe1\u7528\u91d1\u989d\u8ba1\u7b97\u5931\u8d25,data----:" + JSONObject.toJSONString(creditRecordPageRespDto));
                    // A failure does not break the for loop, so the remaining records of the
                    // current pass are still attempted before the loop condition stops further
                    // passes.
                    anyFailed = true;
                    logger.info("\u5931\u8d25\u539f\u56e0" + e.getMessage());
                }
            }
            page++;
            // totalNum adds each pass's size, so a record re-read in several passes is counted
            // each time; passes of 5 and then 3 log 8.
            totalNum += list.size();
        } while (list.size() > 0 && !anyFailed);
        logger.info("\u672c\u6b21\u626b\u63cf\u8ba2\u5355\u603b\u6570\uff1a{}", totalNum);
    }

    public CreditCustomerAccountDetailRespDto findCustomerAccount(CreditCustomerAccountReqDto creditCustomerAccountReqDto) {
        CreditCustomerAccountDetailRespDto creditCustomerAccountDetailRespDto = new CreditCustomerAccountDetailRespDto();
        // With no items, no remote call is made and the returned DTO carries only this message.
        if(CollectionUtils.isEmpty(creditCustomerAccountReqDto.getCreditCustomerAccountItemReqDtoList())){
            creditCustomerAccountDetailRespDto.setMessage("\u7f3a\u5c11\u8ba2\u5355\u5546\u54c1\u4fe1\u606f");
            return creditCustomerAccountDetailRespDto;
        }
        List<Long> collect = creditCustomerAccountReqDto.getCreditCustomerAccountItemReqDtoList().stream().map(CreditCustomerAccountItemReqDto::getItemId).collect(Collectors.toList());
        // 每个商品的第二维度统一使用默认目录ID
        for (CreditCustomerAccountItemReqDto creditCustomerAccountItemReqDto : creditCustomerAccountReqDto.getCreditCustomerAccountItemReqDtoList()) {
            // Overwrites any caller-supplied dim2 value on the caller's own item objects, so the
            // change stays visible to the caller after return.
            creditCustomerAccountItemReqDto.setDim2IdValue(defaultDirId);
        }
        RestResponse<CreditCustomerAccountDetailRespDto> customerAccount = creditAccountQueryApi.findCustomerAccount(creditCustomerAccountReqDto);
        // RestResponseHelper.extractData unwraps the response; unlike the methods above, there is
        // no local result-code check.
        return RestResponseHelper.extractData(customerAccount);
    }

}
