/*
 * Saves or updates pharmacy store records through remote store APIs, either one request at a time
 * or in bulk from an uploaded Excel sheet. A single save first validates the parent and historical
 * credit codes. It then trims and uppercases the credit code, geocodes the address through the map
 * API, and adds or updates the store. Afterwards it syncs state to customer records and aligns the
 * store with its parent and child stores. Excel import creates an import record, parses and
 * validates rows on a private thread pool, writes valid rows, and exports failed rows to a file.
 * Calls to this service's own @Async methods go through the bean fetched from the
 * ApplicationContext, because a plain this-call would bypass the Spring proxy that applies the
 * annotation.
 */
package com.brasanor.yundt.module.customer.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.IMapApi;
import com.brasanor.tcbj.center.openapi.api.dto.response.MapTextRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountRegisterRelationService;
import com.brasanor.yundt.cube.center.customer.api.IImportRecordApi;
import com.brasanor.yundt.cube.center.customer.api.constants.BizImportEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.IsCustomerEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreDataOriginEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.ImportStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreAreaQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.ICustomerExtService;
import com.brasanor.yundt.module.customer.api.dto.request.CompanyVerifyExtReqDto;
import com.brasanor.yundt.module.customer.api.enums.BizChannelEnum;
import com.brasanor.yundt.module.customer.api.enums.CompanyVerifyEnum;
import com.brasanor.yundt.module.customer.api.enums.DefaultSettingEnum;
import com.brasanor.yundt.module.customer.biz.constant.StoreConstant;
import com.brasanor.yundt.module.customer.biz.service.IStoreService;
import com.brasanor.yundt.module.customer.biz.util.BeanPropertyNullUtil;
import com.brasanor.yundt.module.customer.biz.vo.StoreExportVo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.ICustomerSyncCreditApi;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.FindCustomerByCreditReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring singleton, so every concurrent request and import task shares the counter and the thread
 * pool declared below.
 */
@Service
public class StoreServiceImpl implements IStoreService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Write side of the store service, used here for single add, batch add, single update and
     * batch update.
     */
    @Resource
    private IStoreApi storeApi;

    /**
     * Serves two roles: it finds retailer customers by credit code, and it pushes store state and
     * new credit codes onto those customers.
     */
    @Resource
    private ICustomerSyncCreditApi customerSyncCreditApi;

    /**
     * Read side of the store service: lookups by one credit code, by a list of credit codes, and
     * by parent credit code.
     */
    @Resource
    private IStoreQueryApi storeQueryApi;

    /**
     * Supplies the province, city and district tree that extractedArea walks level by level.
     */
    @Resource
    private IStoreAreaQueryApi storeAreaQueryApi;

    /**
     * Turns a free-text address into POIs whose location string is split into the log and lat
     * values.
     */
    @Resource
    private IMapApi mapApi;

    /**
     * Supplies the current user name that is stamped as creator or updater on store writes.
     */
    @Resource
    private IContext context;

    /**
     * Tracks an Excel import from LOADING to its final status, description and error-file URL.
     */
    @Resource
    private IImportRecordApi importRecordApi;

    @Resource
    private ApplicationContext applicationContext;

    /**
     * Checks whether each retailer found under a historical credit code may change its credit
     * code.
     */
    @Resource
    private SettlementAccountRegisterRelationService settlementAccountRegisterRelationService;

    /**
     * Numbers import threads. addAndGet runs before the name is built, so the first thread created
     * is named Thread-import[2].
     */
    AtomicInteger counter = new AtomicInteger(1);

    /**
     * The pool keeps one core thread per CPU and grows to four times that number. Extra threads
     * die after 120 seconds idle. The queue is fair and bounded to 3. With 8 CPUs, 8 tasks run on
     * core threads, the next 3 wait in the queue, and further tasks get new threads up to 32. A
     * task arriving when 32 are running and 3 are queued is run by CallerRunsPolicy on the
     * submitting request thread.
     */
    private final ThreadPoolExecutor importExecutor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors() * 4,
            120L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(3, true),
            (r) -> new Thread(r, "Thread-import[" + counter.addAndGet(1) + "]"),
            new ThreadPoolExecutor.CallerRunsPolicy());


    /**
     * 保存/更新药店。
     * 药店Id为空，则新增。否则更新。
     *
     * @param reqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> saveOrUpdateStore(StoreReqDto reqDto) {
        // Validation runs before anything is written, and normalization mutates reqDto in place.
        // That order matters: the duplicate check and the later sync steps all see the trimmed,
        // uppercased credit code and the geocoded coordinates. rollbackFor = Exception.class makes
        // checked exceptions roll back the transaction as well.
        logger.info("saveOrUpdateStore 请求开始 reqDto={}", JSONObject.toJSONString(reqDto));

        // 1、入参校验
        checkSaveOrUpdateStoreParam(reqDto);

        // 2、更新导入参数的值
        processSaveOrUpdateStoreParam(reqDto);

        // 3、新增或更新药店
        if (!ObjectUtils.isEmpty(reqDto.getId())) {
            // A non-empty id selects the update path, which sends a one-element list through the
            // batch update call.
            logger.info("saveOrUpdateStore 入参id存在，更新药店 reqDto={}", JSONObject.toJSONString(reqDto));
            // 更新
            RestResponse<Void> voidRestResponse = storeApi.updateStoreBatch(Lists.newArrayList(reqDto));
            // The unwrapped data is discarded; the call is kept only for RestResponseHelper's
            // handling of the response.
            RestResponseHelper.extractData(voidRestResponse);
        } else {
            logger.info("saveOrUpdateStore 入参id不存在，新增药店 reqDto={}", JSONObject.toJSONString(reqDto));
            // 新增
            // 新增时社会信用代码 一药一码，需要判断库中是否存在相同信用代码药店
            RestResponse<StoreRespDto> storeRespDtoResp = storeQueryApi.queryStoreRespDtoByCreditNum(reqDto.getSocialCreditNum());
            StoreRespDto respDto = RestResponseHelper.extractData(storeRespDtoResp);
            // Because processSaveOrUpdateStoreParam has already run, the comparison uses the
            // trimmed, uppercased code. A match raises error code 0003 before addStore is called.
            Assert.isTrue(!reqDto.getSocialCreditNum().equals(respDto.getSocialCreditNum()), "0003", "已存在相同信用代码药店！！！");
            // The add is reached only when the lookup returned a different credit code.
            RestResponse<Void> voidRestResponse = storeApi.addStore(reqDto);
            RestResponseHelper.extractData(voidRestResponse);
        }

        // 更新关联表、字段的处理
        processSaveOrUpdateStoreRelation(reqDto);

        // By this point the store write and the follow-up relation steps have all been issued.
        logger.info("saveOrUpdateStore 请求结束 reqDto={}", JSONObject.toJSONString(reqDto));
        return RestResponse.VOID;
    }

    /**
     * The credit code is trimmed and then uppercased with Locale.ROOT, so the result does not
     * depend on the server's default locale. For example, " ab12 " becomes "AB12".
     */
    private void processSaveOrUpdateStoreParam(StoreReqDto reqDto) {
        logger.info("saveOrUpdateStore 参数处理开始 reqDto={}", JSONObject.toJSONString(reqDto));
        // 社会信用代码都转为大写
        reqDto.setSocialCreditNum(reqDto.getSocialCreditNum().trim().toUpperCase(Locale.ROOT));
        // 调用地图获取经纬度，覆盖到请求Dto里
        StoreExportVo storeExportVo = new StoreExportVo();
        // extractedAddress works on StoreExportVo, so the request's address fields are carried
        // over into a temporary vo.
        CubeBeanUtils.copyProperties(storeExportVo, reqDto);
        extractedAddress(storeExportVo);
        // Only the two coordinates are copied back to reqDto; the address fields on reqDto are
        // left as they were.
        reqDto.setLog(storeExportVo.getLog());
        reqDto.setLat(storeExportVo.getLat());
        logger.info("saveOrUpdateStore 参数处理结束 reqDto={}", JSONObject.toJSONString(reqDto));
    }

    /**
     * Runs after the store write, so the customer and parent/child steps act on the saved store
     * data.
     */
    private void processSaveOrUpdateStoreRelation(StoreReqDto reqDto) {
        logger.info("saveOrUpdateStore 更新药店后的关联表/字段处理开始 reqDto={}", JSONObject.toJSONString(reqDto));
        // （2）药店状态有更改时，同步转换后的状态到小b（小b需为启用、注销状态）
        logger.info("同步药店状态到小b客户状态 reqDto={}", reqDto);
        // The proxied bean is fetched so the @Async annotation on syncStoreState2Customer can take
        // effect.
        applicationContext.getBean(IStoreService.class).syncStoreState2Customer(reqDto);
        // （3）更新药店且关联了历史信用代码时，同步新信用代码及其他字段到小b零售商
        if (ObjectUtils.isNotEmpty(reqDto.getId())
                && StringUtils.isNotEmpty(reqDto.getOldSocialCreditNum())) {
            // Runs only on update with a historical credit code, and it runs synchronously, unlike
            // the state sync above.
            logger.info("同步store的新信用代码及其他字段到该小b零售商 reqDto={}", JSONObject.toJSONString(reqDto));
            RestResponseHelper.extractData(customerSyncCreditApi.syncStoreNewCredit2Customer(reqDto));
        }

        // （4） 更新药店时 自身的上级门店、以及上级门店的下级门店 更新
        applicationContext.getBean(IStoreService.class).processParentStoreInfo(reqDto);
        // The parent/child alignment has been handed to the proxied bean and may still be running
        // when this line logs.
        logger.info("saveOrUpdateStore 更新药店后的关联表/字段处理结束 reqDto={}", JSONObject.toJSONString(reqDto));
    }


    /**
     * 更新药店时 自身的上级门店、以及上级门店的下级门店 更新
     *
     * @param reqDto
     */
    @Override
    @Async
    public void processParentStoreInfo(StoreReqDto reqDto) {
        // Works in two directions. First it pushes this store's isCustomer, channel, system,
        // pattern and name down to every child found by its credit code. Then, if it has a parent,
        // it pulls the parent's values into itself. A store that is both a parent and a child
        // therefore passes its request values down, not the values it then inherits from its own
        // parent. The responses from updateStore are not unwrapped.
        logger.info("更新药店时，若当前门店(上级门店)存在下级门店，则用当前药店的数据，同步覆盖所有的下级门店。 reqDto={}", JSONObject.toJSONString(reqDto));
        // 若当前门店(上级门店)存在下级门店，则用当前药店的数据，同步覆盖所有的下级门店。
        List<StoreRespDto> subStoreRespDtos = RestResponseHelper.extractData(storeQueryApi.queryStoreByParentSocialCreditNum(reqDto.getSocialCreditNum()));
        if (subStoreRespDtos != null && !subStoreRespDtos.isEmpty()) {
            for (StoreRespDto subStoreDto : subStoreRespDtos) {
                StoreReqDto updateStoreReqDto = new StoreReqDto();
                updateStoreReqDto.setStoreId(subStoreDto.getStoreId());
                updateStoreReqDto.setIsCustomer(reqDto.getIsCustomer()); // 是否主客户（经销商直营类）
                updateStoreReqDto.setBizChannel(reqDto.getBizChannel());            // 业务渠道
                updateStoreReqDto.setCustomerSystem(reqDto.getCustomerSystem());            // 客户系统
                updateStoreReqDto.setBusinessPattern(reqDto.getBusinessPattern());          // 经营模式
                updateStoreReqDto.setStoreParentName(reqDto.getStoreName()); // 上级门店名称
                // Every propagated update carries isReplenish YES together with the current user
                // as updater.
                updateStoreReqDto.setIsReplenish(DefaultSettingEnum.YES.getCode()); // 是否是全量库数据
                updateStoreReqDto.setUpdatePerson(context.userName());
                logger.info("更新下级门店 updateStoreReqDto={}", JSONObject.toJSONString(updateStoreReqDto));
                // 更新
                storeApi.updateStore(updateStoreReqDto);
            }
        }

        // 若当前药店(下级门店)存在上级门店，则用上级门店的数据，覆盖该下级门店。
        logger.info("更新药店时，若当前药店(下级门店)存在上级门店，则用上级门店的数据，覆盖该下级门店。 reqDto={}", JSONObject.toJSONString(reqDto));
        // A store with no parent credit code stops here, after the downward pass.
        if (StringUtils.isBlank(reqDto.getParentSocialCreditNum())) {
            return;
        }
        List<StoreRespDto> parentStoreRespDtos = RestResponseHelper.extractData(storeQueryApi.querySocialCreditNums(Lists.newArrayList(reqDto.getParentSocialCreditNum())));
        if (parentStoreRespDtos != null && !parentStoreRespDtos.isEmpty()) {
            // If the lookup returns several stores, only the first is used.
            StoreRespDto parentStore = parentStoreRespDtos.get(0);
            StoreReqDto updateStoreReqDto = new StoreReqDto();
            // This update is keyed by social credit number alone; no storeId is set on it.
            updateStoreReqDto.setSocialCreditNum(reqDto.getSocialCreditNum());
            updateStoreReqDto.setIsCustomer(parentStore.getIsCustomer());                           // 是否主客户（经销商直营类）
            updateStoreReqDto.setBizChannel(parentStore.getBizChannel());                       // 业务渠道
            updateStoreReqDto.setCustomerSystem(parentStore.getCustomerSystem());                       // 客户系统
            updateStoreReqDto.setBusinessPattern(parentStore.getBusinessPattern());                     // 经营模式
            updateStoreReqDto.setStoreParentName(parentStore.getStoreName());  // 上级门店名称
            updateStoreReqDto.setIsReplenish(DefaultSettingEnum.YES.getCode()); // 是否是全量库数据
            updateStoreReqDto.setUpdatePerson(context.userName());
            logger.info("用上级门店数据覆盖当前门店 updateStoreReqDto={}", JSONObject.toJSONString(updateStoreReqDto));
            // 更新
            storeApi.updateStore(updateStoreReqDto);
        }


        // Logged only when the store had a parent; the early return above skips it otherwise.
        logger.info("更新药店时，若当前门店(上级门店)存在下级门店，则用当前药店的数据，同步覆盖所有的下级门店。结束 reqDto={}", JSONObject.toJSONString(reqDto));
    }

    private void checkSaveOrUpdateStoreParam(StoreReqDto reqDto) {
        // The parent check runs before the historical-code check, so a parent error is reported
        // first.
        logger.info("saveOrUpdateStore 参数校验 reqDto={}", JSONObject.toJSONString(reqDto));
        // 父级门店校验
        checkParentParam(reqDto);
        // 校验关联信用代码
        checkSyncStoreInfo2Customer(reqDto);
    }

    /**
     * 父级门店校验
     * 1、父级与自身信用代码校验
     *
     * @param reqDto
     */
    private void checkParentParam(StoreReqDto reqDto) {
        // A blank parent code means the store has no parent, and there is nothing to validate.
        if (StringUtils.isBlank(reqDto.getParentSocialCreditNum())) {
            return;
        }
        // 1、父级与自身信用代码校验
        if (reqDto.getParentSocialCreditNum().equals(reqDto.getSocialCreditNum())) {
            throw new BizException("上级门店信用代码不能与当前信用代码相同");
        }

    }

    /**
     * 新增不准关联信用代码
     * 修改时校验关联信用代码
     *
     * @param reqDto
     */
    private void checkSyncStoreInfo2Customer(StoreReqDto reqDto) {
        // An id-less request is a create, and creates may not carry a historical credit code.
        if (ObjectUtils.isEmpty(reqDto.getId())
                && StringUtils.isNotEmpty(reqDto.getOldSocialCreditNum())) {
            throw new BizException("新增药店时不允许关联[历史信用代码]，请新增成功后再编辑关联。（历史信用代码涉及三要素认证，三要素认证会自动生成门店，功能冲突）");
        }

        // Without a historical code, the verification and retailer checks below are skipped
        // entirely.
        if (StringUtils.isEmpty(reqDto.getOldSocialCreditNum())) {
            return;
        }

        // 1、被关联信用代码不能与当前信用代码相同
        if (reqDto.getOldSocialCreditNum().equals(reqDto.getSocialCreditNum())) {
            throw new BizException("关联旧信用代码不能与当前信用代码相同");
        }

        // 2、当前信用代码、药店名称、法人三要素认证
        CompanyVerifyExtReqDto CompanyVerifyReqDto = new CompanyVerifyExtReqDto();
        // The company verification uses the current code, the store name and the legal person
        // name.
        CompanyVerifyReqDto.setCode(reqDto.getSocialCreditNum());
        CompanyVerifyReqDto.setName(reqDto.getStoreName());
        CompanyVerifyReqDto.setLegalPersonName(reqDto.getLegalPersonName());
        // Any result other than SUCCESS aborts the save, with the returned remark as the message.
        CompanyVerifyRespDto companyVerifyRespDto = applicationContext.getBean(ICustomerExtService.class).verifyCompany(CompanyVerifyReqDto);
        if (!Objects.equals(companyVerifyRespDto.getResult(), CompanyVerifyEnum.SUCCESS.getCode())) {
            throw new BizException(companyVerifyRespDto.getRemark());
        }

        // 3、校验历史信用代码关联的小b零售商能否变更信用代码
        checkCreditCodeChangeByCredit(reqDto.getOldSocialCreditNum());
    }

    /**
     * 对历史信用代码下的小b零售商逐个做信用代码变更校验
     *
     * @param oldSocialCreditNum
     */
    private void checkCreditCodeChangeByCredit(String oldSocialCreditNum) {
        // Only customers of the RETAILER type that are registered under the historical code are
        // checked.
        List<CustomerRespDto> CustomerRespDtos = RestResponseHelper.extractData(customerSyncCreditApi.findCustomerByCredit(FindCustomerByCreditReqDto.builder().socialCreditNum(oldSocialCreditNum).customerType(CustomerTypeEnum.RETAILER.getCode()).build()));

        if (CustomerRespDtos != null && !CustomerRespDtos.isEmpty()) {
            for (CustomerRespDto customerRespDto : CustomerRespDtos) {
                // Each retailer is checked in turn against the historical code; null is passed as
                // the middle argument.
                settlementAccountRegisterRelationService.checkCreditCodeChage(customerRespDto.getId(), null, oldSocialCreditNum);
            }
        } else {
            // No retailers under the old code is not an error; it is only logged.
            logger.info("check 同步全量库药店状态(转换后)到小b零售商 CustomerRespDtos == null. end");
        }
    }



    /**
     * 药店状态有更改时，同步转换后的状态到小b
     *
     * @param reqDto
     */
    @Override
    @Async
    public void syncStoreState2Customer(StoreReqDto reqDto) {
        // Runs through the proxy on an async thread when @Async applies, so the caller does not
        // wait for the remote sync.
        logger.info("药店状态有更改时，同步转换后的状态到小b(小b需为启用、注销状态) reqDto={}", JSON.toJSONString(reqDto));
        RestResponseHelper.extractData(customerSyncCreditApi.syncStoreState2Customer(reqDto));
    }

    @Override
    @Async
    public void syncStoreState2CustomerBatch(List<StoreReqDto> reqDtos) {
        // Makes one remote call per DTO, in list order, on the async thread.
        logger.info("药店状态有更改时，同步转换后的状态到小b(小b需为启用、注销状态) reqDto={}", JSON.toJSONString(reqDtos));
        for (StoreReqDto reqDto : reqDtos) {
            RestResponseHelper.extractData(customerSyncCreditApi.syncStoreState2Customer(reqDto));
        }
    }

    /**
     * 解析地址
     *
     * @param storeExportVo storeExportVo
     */
    private void extractedAddress(StoreExportVo storeExportVo) {
        // 拼接完整地址
        StringBuffer storeParesAddress = new StringBuffer(StringUtils.defaultString(storeExportVo.getProvince(), ""));
        // The parts are joined with no separator, and null parts become empty. For example,
        // province P, city C, district D and address X give "PCDX".
        storeParesAddress.append(StringUtils.defaultString(storeExportVo.getCity(), "")).append(StringUtils.defaultString(storeExportVo.getDistrict(), "")).append(StringUtils.defaultString(storeExportVo.getStoreAddr(), ""));
        // If no POI comes back, the vo's log and lat are left untouched.
        RestResponse<MapTextRespDto> mapRespDtoRestResponse = mapApi.parserText(storeParesAddress.toString());
        MapTextRespDto mapTextRespDto = RestResponseHelper.extractData(mapRespDtoRestResponse);
        if (ObjectUtils.isNotEmpty(mapTextRespDto)) {
            logger.info("【高德地图】获取门店详细地址经纬度 response : {}", JSON.toJSONString(mapTextRespDto));
            if (CollectionUtils.isNotEmpty(mapTextRespDto.getPois())) {
                // Only the first POI is used.
                MapTextRespDto.Pois pois = mapTextRespDto.getPois().stream().findFirst().get();
                // The location is split on commas. For "a,b", log becomes "a" and lat becomes "b".
                List<String> location = Arrays.asList(pois.getLocation().split(","));
                storeExportVo.setLog(location.stream().findFirst().get());
                // Takes the last piece, so a location with no comma gives the same value for both
                // log and lat.
                storeExportVo.setLat(location.stream().skip(location.size() - 1).findFirst().get());
            }
        }
    }


    /**
     * 校验结果 省市区解析
     *
     * @param reqDto
     * @param storeAreaRespDtos
     */
    private void extractedArea(StoreExportVo reqDto, List<StoreAreaRespDto> storeAreaRespDtos) {
        // 初始化地址，省市区(县)
        StoreAreaRespDto province =
                !StringUtils.isNotBlank(reqDto.getProvince()) ? null : getStoreAreaRespDtos(reqDto.getProvince(), storeAreaRespDtos);
        // A city is searched only among the matched province's children. With no province match,
        // the search list is empty and city becomes null.
        StoreAreaRespDto city =
                !StringUtils.isNotBlank(reqDto.getCity()) ? null : getStoreAreaRespDtos(reqDto.getCity(), ObjectUtils.isEmpty(province) ? Lists.newArrayList() : province.getChildren());
        // A district is likewise searched only among the matched city's children.
        StoreAreaRespDto district =
                !StringUtils.isNotBlank(reqDto.getDistrict()) ? null : getStoreAreaRespDtos(reqDto.getDistrict(), ObjectUtils.isEmpty(city) ? Lists.newArrayList() : city.getChildren());
        // 根据省市区信息返回省市区编码
        reqDto.setProvinceCode(ObjectUtils.isEmpty(province) ? "" : province.getCode());
        // A matched node replaces the typed name with the tree's name. An unmatched level keeps
        // the typed name and gets an empty code.
        reqDto.setProvince(ObjectUtils.isEmpty(province) ? reqDto.getProvince() : province.getName());
        reqDto.setCityCode(ObjectUtils.isEmpty(city) ? "" : city.getCode());
        reqDto.setCity(ObjectUtils.isEmpty(city) ? reqDto.getCity() : city.getName());
        // A matched city with no children sets the district and its code to "-". That lets areas
        // without a district level pass the non-blank code check in verifyStoreExport.
        if (!ObjectUtils.isEmpty(city) && CollectionUtils.isEmpty(city.getChildren())) {
            reqDto.setDistrictCode("-");
            reqDto.setDistrict("-");
        } else {
            // Otherwise an unmatched district gets an empty code, which verifyStoreExport treats
            // as a parse failure.
            reqDto.setDistrictCode(ObjectUtils.isEmpty(district) ? "" : district.getCode());
            reqDto.setDistrict(ObjectUtils.isEmpty(district) ? reqDto.getDistrict() : district.getName());
        }
    }

    /**
     * 获取省市区
     *
     * @param name
     * @param storeAreaRespDtos
     * @return
     */
    private StoreAreaRespDto getStoreAreaRespDtos(String name, List<StoreAreaRespDto> storeAreaRespDtos) {
        // Returns null for an empty or null candidate list.
        if (CollectionUtils.isNotEmpty(storeAreaRespDtos)) {
            // A node matches when its name is contained in the input text. For example, node
            // "Alpha" matches input "Alpha Province". When several nodes match, list order
            // decides.
            List<StoreAreaRespDto> matchedAreas = storeAreaRespDtos.stream().
                    filter(c -> name.indexOf(c.getName()) != -1).
                    collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(matchedAreas)) {
                return matchedAreas.stream().findFirst().get();
            }
        }
        // Null means no candidate name occurs in the input.
        return null;
    }

    /**
     * 更新逻辑
     * <p>
     * 递归挂载每个门店的下级门店
     *
     * @param storeExportVos
     * @param parentStoreExportMap
     */
    private void getParentStore(List<StoreExportVo> storeExportVos, Map<String, StoreExportVo> parentStoreExportMap) {
        // parentStoreExportMap maps a parent credit code to one child vo. Each matched entry is
        // removed, so a child is attached at most once. The walk then recurses into the new
        // children, so the tree grows depth-first. Each node's children list must be non-null.
        if (CollectionUtils.isNotEmpty(storeExportVos)) {
            for (StoreExportVo storeExportVo : storeExportVos) {
                // 获取直接下级
                List<StoreExportVo> children = storeExportVo.getChildren();
                // Only one child per parent code can be attached, since the map holds a single vo
                // per key.
                StoreExportVo childStore = parentStoreExportMap.getOrDefault(storeExportVo.getSocialCreditNum(), null);
                if (null != childStore) {
                    parentStoreExportMap.remove(storeExportVo.getSocialCreditNum());
                    children.add(childStore);
                    getParentStore(storeExportVo.getChildren(), parentStoreExportMap);
                    storeExportVo.setChildren(children);
                }
            }
        }

    }

    /**
     * 平铺storeExport 返回结果
     *
     * @param parentStoreExportVo
     * @param storeExportList
     */
    public void returnStore(List<StoreExportVo> parentStoreExportVo, List<StoreExportVo> storeExportList) {
        // Flattens the tree without the top-level nodes. Each node's children are appended before
        // any grandchildren. For A with children B and C, where B has child D, the output is B, C,
        // D.
        if (CollectionUtils.isNotEmpty(parentStoreExportVo)) {
            for (StoreExportVo storeExportVo : parentStoreExportVo) {
                storeExportList.addAll(storeExportVo.getChildren());
                returnStore(storeExportVo.getChildren(), storeExportList);
            }
        }
    }

    /**
     * 通过Excel新增/更新药店
     *
     * @param multipartFile
     * @return
     */
    @Override
    public RestResponse<Void> saveOrUpdateStoreByExcel(MultipartFile multipartFile) {
        // An import record is created in LOADING state before the file is read. The record id is
        // needed both for the error path and for the background task.
        ImportRecordReqDto importRecordReqDto = new ImportRecordReqDto();
        importRecordReqDto.setCode(BizImportEnum.STORE_IMPORT.getCode());
        importRecordReqDto.setName(BizImportEnum.STORE_IMPORT.getImportName());
        importRecordReqDto.setStatus(ImportStatusEnum.LOADING.getCode());
        Long recordId = RestResponseHelper.extractData(importRecordApi.addImportRecord(importRecordReqDto));
        logger.info("新增药店导入 recordId={}" ,recordId);
        logger.info("上传文件路径: {}", multipartFile.getOriginalFilename());
        byte[] fileContent = null;
        try {
            // The whole upload is read into memory on the request thread, and the background task
            // parses this byte array.
            fileContent = multipartFile.getBytes();
        } catch (IOException e) {
            logger.error("读取文件内容失败", e);
            // 处理文件读取失败的情况
            importRecordReqDto.setId(recordId);
            importRecordReqDto.setStatus(ImportStatusEnum.ERROR.getCode());
            RestResponseHelper.extractData(importRecordApi.modifyImportRecord(importRecordReqDto));
            return RestResponse.FAIL;
        }
        // fileContent is reassigned inside the try, so it is not effectively final; the lambda
        // needs this final copy.
        byte[] finalFileContent = fileContent;
        CompletableFuture.runAsync(() -> {

        // The sheet is read with one header row and no title rows.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        // The task mutates the same record DTO used above; setting the id makes the final modify
        // call target this import.
        importRecordReqDto.setId(recordId);

            // 开始药店导入
            logger.info("开始异步药店导入 recordId={}" ,recordId);
            try (InputStream inputStream = new ByteArrayInputStream(finalFileContent)) {
            // importExcelMore returns the parsed rows.
            ExcelImportResult<StoreExportVo> result = ExcelImportUtil.importExcelMore(inputStream, StoreExportVo.class, importParams);
            List<StoreExportVo> list = BeanPropertyNullUtil.getAllFieldNullList(result.getList());
            if (CollectionUtils.isNotEmpty(list)) {
                List<StoreExportVo> notLegalList = Lists.newArrayList();
                // 根据社会信用代码去重
                if (CollectionUtils.isNotEmpty(list)) {
                    // Rows are deduplicated by credit code, keeping the first occurrence. This
                    // happens before verifyStoreExport trims the codes, so " X" and "X" both
                    // remain.
                    Map<String, StoreExportVo> storeExportMap = list.stream().
                            collect(Collectors.toMap(StoreExportVo::getSocialCreditNum, val -> val, (v1, v2) -> v1));
                    // Returns the same rows, with a reason set on each one that failed; the rows
                    // may also be mutated by the checks.
                    List<StoreExportVo> storeExportVoResult = verifyStoreExport(Lists.newArrayList(storeExportMap.values()));
                    // 合法入库
                    List<StoreExportVo> legalList =
                            storeExportVoResult.stream().filter(storeExportVo -> !StringUtils.isNotBlank(storeExportVo.getReason())).collect(Collectors.toList());
                    // 非法返回错误信息
                    notLegalList.addAll(storeExportVoResult.stream().filter(storeExportVo -> StringUtils.isNotBlank(storeExportVo.getReason())).collect(Collectors.toList()));
                    // 合法数据入库
                    getStoreRespDtos(legalList, context.userName());
                }
                // The status is SUCCESS only when no row failed verification.
                importRecordReqDto.setStatus(ObjectUtils.isEmpty(notLegalList) ? ImportStatusEnum.SUCCESS.getCode() : ImportStatusEnum.ERROR.getCode());
                // The total counts rows before deduplication, and success is computed as total
                // minus failed. For example, 10 rows with 2 duplicate codes and 1 invalid row
                // report 10 total, 1 failed and 9 succeeded.
                importRecordReqDto.setImportDesc(String.format(BizImportEnum.STORE_IMPORT.getDescModel(), multipartFile.getOriginalFilename(), list.size(), notLegalList.size(), list.size() - notLegalList.size()));
                if (!ObjectUtils.isEmpty(notLegalList)) {
                    // The file name ends with a timestamp down to the second.
                    String excelName = "cube/导入药店数据失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                    // Failed rows, with their reasons, are exported as an xls file, and its URL is
                    // stored on the record.
                    importRecordReqDto.setErrorUrl(EasyPoiExportUtil.getExportUrl(notLegalList, StoreExportVo.class, (String) null, excelName, "xls"));
                }

            } else {
                // An empty sheet gets EMPTY status and no description.
                importRecordReqDto.setStatus(ImportStatusEnum.EMPTY.getCode());
            }
            } catch (Exception e) {
                // Any failure while parsing, verifying or saving marks the import ERROR and puts
                // the exception message in the description.
                e.printStackTrace();
                importRecordReqDto.setStatus(ImportStatusEnum.ERROR.getCode());
                // 确保设置有效的 importDesc
                importRecordReqDto.setImportDesc("药店数据导入失败，系统异常：" + e.getMessage());
                // 记录详细的错误日志
                logger.error("药店数据导入失败，系统异常：", e);
            }
        // The final status is written once, whichever branch ran.
        RestResponseHelper.extractData(importRecordApi.modifyImportRecord(importRecordReqDto));
        },
        importExecutor);
        // Returns as soon as the task is handed to the pool. The outcome is visible only through
        // the import record, unless CallerRunsPolicy ran the task on this thread.
        return RestResponse.SUCCESS;
    }

    /**
     * 处理信息导入
     *
     * @param list
     */
    private void getStoreRespDtos(List<StoreExportVo> list, String userName) {
        // 默认操作人
        if (userName == null || userName.isEmpty()) {
            // The fallback operator name is used when the context gives no user name.
            userName = "updateByExcel";
        }
        // userName is reassigned above, so the lambdas need this final copy.
        String finalUserName = userName;
        logger.info("【{}】触发分批处理药店数据导入 count:{},content:{}", userName, list.size(), JSON.toJSONString(list));
        // Each valid row is converted into a StoreReqDto for the store API.
        List<StoreReqDto> storeReqDtoList = list.stream().map(c -> {
            StoreReqDto storeReqDto = new StoreReqDto();
            CubeBeanUtils.copyProperties(storeReqDto, c);
            return storeReqDto;
        }).collect(Collectors.toList());

        // Keyed by credit code, first row wins; both the add and the update paths fetch their DTOs
        // from this map.
        Map<String, StoreReqDto> storeExportMap = storeReqDtoList.stream().collect(Collectors.toMap(StoreReqDto::getSocialCreditNum, c -> c, (k1, k2) -> k1));
        // 查询已存在的
        List<String> creditNumLists = Lists.newArrayList(storeExportMap.keySet());
        // Finds which of the imported codes already have a stored store.
        RestResponse<List<StoreRespDto>> listRestResponse = storeQueryApi.querySocialCreditNums(creditNumLists);
        List<StoreRespDto> storeRespDtoList = RestResponseHelper.extractData(listRestResponse);
        // Keyed by the uppercased stored code, so the update path can look up storeId after
        // uppercasing the imported code; on duplicates the last wins.
        Map<String, StoreRespDto> storeRespDtoMap = storeRespDtoList.stream().collect(Collectors.toMap(k -> k.getSocialCreditNum().toUpperCase(Locale.ROOT), val -> val, (k1, k2) -> k2));
        // Holds the codes exactly as stored; removing them below leaves only the codes with no
        // stored store.
        List<String> creditNumExit = storeRespDtoList.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
        // 不存在社会信用代码集合
        creditNumLists.removeAll(creditNumExit);
        logger.info("分批导入药店新增药店信用代码：{}", JSON.toJSONString(creditNumLists));
        if (CollectionUtils.isNotEmpty(creditNumLists)) {
            // New stores get the creator, an uppercased code, the replenish flag and the
            // manually-entered data origin.
            List<StoreReqDto> notExitList = creditNumLists.stream().map(c -> {
                StoreReqDto storeReqDto = storeExportMap.get(c);
                storeReqDto.setCreatePerson(finalUserName);
                storeReqDto.setSocialCreditNum(storeReqDto.getSocialCreditNum().toUpperCase(Locale.ROOT));
                storeReqDto.setIsReplenish(DefaultSettingEnum.YES.getCode());
                storeReqDto.setDataOrigin(StoreDataOriginEnum.MANUALLY_ENTER.getCode());
                return storeReqDto;
            }).collect(Collectors.toList());
            logger.info("门店新增数据：{}", JSON.toJSONString(notExitList));
            if (CollectionUtils.isNotEmpty(notExitList)) {
                storeApi.addStoreBatch(notExitList);
            }
        }

        // 更新已存在数据
        if (CollectionUtils.isNotEmpty(creditNumExit)) {
            // Existing stores are resolved through the codes returned by the query.
            List<StoreReqDto> isExitList = creditNumExit.stream().map(c -> {
                // storeId is taken from the stored record, or set to an empty string if the
                // uppercased code finds none.
                StoreReqDto storeReqDto = storeExportMap.get(c);
                storeReqDto.setUpdatePerson(finalUserName);
                String socialCreditNum = storeReqDto.getSocialCreditNum().toUpperCase(Locale.ROOT);
                storeReqDto.setSocialCreditNum(socialCreditNum);
                StoreRespDto existingStore = storeRespDtoMap.getOrDefault(socialCreditNum, null);
                storeReqDto.setStoreId(ObjectUtils.isNotEmpty(existingStore) ? existingStore.getStoreId() : "");
                storeReqDto.setIsReplenish(DefaultSettingEnum.YES.getCode());
                return storeReqDto;
            }).collect(Collectors.toList());
            logger.info("门店更新数据：{}", JSON.toJSONString(isExitList));
            // Only updated stores have their state pushed to customers, through the proxy so
            // @Async can apply; newly added stores are not synced here.
            if (CollectionUtils.isNotEmpty(isExitList)) {
                storeApi.updateStoreBatch(isExitList);
                // 同步药店状态 全量库药店数据导入 需同步小b
                applicationContext.getBean(IStoreService.class).syncStoreState2CustomerBatch(isExitList);
            }
        }

        // 门店是客户，更新其下级门店
        List<StoreReqDto> customerStores = storeReqDtoList.stream().filter(c -> StoreConstant.IS_CUSTOMER.equals(c.getIsCustomer())).collect(Collectors.toList());
        // For each row marked as a customer, a request is sent carrying only that row's code as
        // parentSocialCreditNum, isCustomer, updater and the replenish flag.
        customerStores.forEach(c -> {
            StoreReqDto storeReq = new StoreReqDto();
            storeReq.setParentSocialCreditNum(c.getSocialCreditNum());
            storeReq.setIsCustomer(StoreConstant.IS_CUSTOMER);
            storeReq.setUpdatePerson(finalUserName);
            storeReq.setIsReplenish(DefaultSettingEnum.YES.getCode());
            // 按上级信用代码更新下级门店
            storeApi.updateStore(storeReq);
        });


        // 父级门店 更新  更新下级业务信息
        List<String> parentSocialCreditNumList = storeReqDtoList.stream().map(c -> c.getParentSocialCreditNum()).filter(c -> StringUtils.isNotBlank(c)).distinct().collect(Collectors.toList());

        // Issued after the batch add and update, and looks up every distinct non-blank parent code
        // referenced by the rows.
        List<StoreRespDto> storeRespDtos = RestResponseHelper.extractData(storeQueryApi.querySocialCreditNums(parentSocialCreditNumList));
        // 更新下级业务信息
        storeRespDtos.forEach(c -> {
            StoreReqDto storeReq = new StoreReqDto();
            storeReq.setParentSocialCreditNum(c.getSocialCreditNum());
            storeReq.setCustomerSystem(c.getCustomerSystem());
            storeReq.setBusinessPattern(c.getBusinessPattern());
            storeReq.setBizChannel(c.getBizChannel());
            storeReq.setUpdatePerson(finalUserName);
            storeReq.setIsReplenish(DefaultSettingEnum.YES.getCode());
            // 按上级信用代码更新下级门店
            storeApi.updateStore(storeReq);
        });

        // Then each imported row sends its own system, pattern and channel as a parent-keyed
        // update. This runs after the stored-parent pass above.
        storeReqDtoList.forEach(c -> {
            StoreReqDto storeReq = new StoreReqDto();
            storeReq.setParentSocialCreditNum(c.getSocialCreditNum());
            storeReq.setCustomerSystem(c.getCustomerSystem());
            storeReq.setBusinessPattern(c.getBusinessPattern());
            storeReq.setBizChannel(c.getBizChannel());
            storeReq.setUpdatePerson(finalUserName);
            storeReq.setIsReplenish(DefaultSettingEnum.YES.getCode());
            // 按上级信用代码更新下级门店
            storeApi.updateStore(storeReq);
        });
    }

    /**
     * Checks run in a fixed order, and the first failure sets the reason and skips the row's
     * remaining checks. Rows that pass may be changed: area names and codes, coordinates, channel
     * codes, and trimmed name and code.
     */
    private List<StoreExportVo> verifyStoreExport(List<StoreExportVo> list) {

        // Lets a parent be found among the sheet's own rows without a remote lookup; on duplicate
        // codes the last row wins.
        Map<String, StoreExportVo> storeExportMap = list.stream().collect(Collectors.toMap(StoreExportVo::getSocialCreditNum, c -> c, (key1, key2) -> key2));
        for (StoreExportVo c : list) {
            // 上级门店社会信用代码存在时，确定该门店存在
            if (StringUtils.isNotBlank(c.getParentSocialCreditNum())) {
                StoreExportVo parentStore = storeExportMap.getOrDefault(c.getParentSocialCreditNum(), null);
                if (null == parentStore) {
                    // The parent is looked up in stored data only when it is not in the sheet.
                    RestResponse<StoreRespDto> storeRespDtoRestResponse = storeQueryApi.queryStoreRespDtoByCreditNum(c.getParentSocialCreditNum());
                    StoreRespDto storeRespDto = RestResponseHelper.extractData(storeRespDtoRestResponse);
                    logger.info("当前父级门店信息：{}", JSON.toJSONString(storeRespDto));
                    // A response whose fields are all null counts as parent not found.
                    if (BeanPropertyNullUtil.isAllFieldNull(storeRespDto)) {
                        c.setReason("不存在当前上级门店");
                        continue;
                    }
                }
            }
            // 省市区合法性校验
            if (StringUtils.isNotBlank(c.getProvince()) || StringUtils.isNotBlank(c.getDistrict()) || StringUtils.isNotBlank(c.getCity())) {
                // The area tree is fetched again for every row that has any area field.
                List<StoreAreaRespDto> storeAreaRespDtos = RestResponseHelper.extractData(storeAreaQueryApi.queryTree());
                extractedArea(c, storeAreaRespDtos);
                // All three codes must be non-blank after parsing; "-" counts as a valid district
                // code.
                if (!StringUtils.isNotBlank(c.getProvinceCode()) || !StringUtils.isNotBlank(c.getDistrictCode()) || !StringUtils.isNotBlank(c.getCityCode())) {
                    c.setReason("省市区解析异常");
                    continue;
                }
            }
            // 经纬度解析
            if (StringUtils.isNotBlank(c.getStoreAddr()) && StringUtils.isAllBlank(c.getLog()) && StringUtils.isAllBlank(c.getLat())) {
                extractedAddress(c);
                if (!StringUtils.isNotBlank(c.getLog()) || !StringUtils.isNotBlank(c.getLat())) {
                    c.setReason("经纬度解析异常");
                    continue;
                }
            }

            // A null isCustomer skips the conversion. Names joined with '+'
            // become codes joined with ','. For example, "A+B" becomes "codeA,codeB".
            if (StringUtils.isNotBlank(c.getBizChannel()) && Objects.equals(c.getIsCustomer(), IsCustomerEnum.IS_CUSTOMER.getCode())) {
                // The split uses a regex, so the plus sign is escaped.
                List<String> bizChannel = Arrays.asList(c.getBizChannel().split("\\+"));
                if (ObjectUtils.isNotEmpty(bizChannel)) {
                    List<String> bizChannelCodes = bizChannel.stream().map(biz -> BizChannelEnum.fromName(biz).getCode()).collect(Collectors.toList());
                    c.setBizChannel(StringUtils.join(bizChannelCodes, ","));
                }
            }
            // *药店名称(公司名称)
            if (StringUtils.isBlank(c.getStoreName())) {
                // The required-field checks run after area and coordinate parsing. A row with all
                // three area fields blank skips parsing and is caught by the province check below.
                c.setReason("* 药店名称（公司名称）不能为空");
                continue;
            }
            // *统一社会信用代码
            if (StringUtils.isBlank(c.getSocialCreditNum())) {
                c.setReason("* 统一社会信用代码不能为空");
                continue;
            }
            // 机构类型
            if (StringUtils.isBlank(c.getStoreType())) {
                c.setReason("* 机构类型不能为空");
                continue;
            }
            // *机构所属省份
            if (StringUtils.isBlank(c.getProvince())) {
                c.setReason("* 机构所属省份不能为空");
                continue;
            }
            // *机构所属城市
            if (StringUtils.isBlank(c.getCity())) {
                c.setReason("* 机构所属城市不能为空");
                continue;
            }
            // *机构所属区县
            if (StringUtils.isBlank(c.getDistrict())) {
                c.setReason("* 机构所属区县不能为空");
                continue;
            }

            // *机构详细地址
            if (StringUtils.isBlank(c.getStoreAddr())) {
                c.setReason("* 机构详细地址不能为空");
                continue;
            }
            // *状态
            if (StringUtils.isBlank(c.getState())) {
                c.setReason("* 状态不能为空");
                continue;
            }

            // *法人
            if (StringUtils.isBlank(c.getLegalPersonName())) {
                c.setReason("* 法人不能为空");
                continue;
            }

            // *是否信用代码注册
            if (c.getIsFlag() == null) {
                c.setReason("* 是否信用代码注册不能为空");
                continue;
            }

            if (!StringUtils.isBlank(c.getStoreType())) {
                List<String> validStoreTypes = Arrays.asList(
                        "经销商", "单体药店", "连锁总部", "连锁门店",
                        "连锁加盟店", "第三终端", "连锁旗舰店", "其他"
                );
                // Exact match against the fixed list, so a type with extra spaces or other wording
                // is rejected.
                if (!validStoreTypes.contains(c.getStoreType())) {
                    c.setReason("无效的机构类型: " + c.getStoreType());
                    continue;
                }
            }
            if (!StringUtils.isBlank(c.getState())) {
                List<String> validStoreTypes = Arrays.asList(
                        "存续", "注销", "正常", "在业"
                );
                // State must also match one of the four listed values exactly.
                if (!validStoreTypes.contains(c.getState())) {
                    c.setReason("无效的状态: " + c.getState());
                    continue;
                }
            }
            if (!StringUtils.isBlank(c.getStoreName())) {
                // Trimming happens only for rows that passed every check, after deduplication, so
                // the trimmed codes are not deduplicated again.
                c.setStoreName(c.getStoreName().trim());
            }
            if (!StringUtils.isBlank(c.getSocialCreditNum())) {
                c.setSocialCreditNum(c.getSocialCreditNum().trim());
            }
        }
        // Returns the input list itself, with the failed rows marked by their reason.
        return list;
    }

}
