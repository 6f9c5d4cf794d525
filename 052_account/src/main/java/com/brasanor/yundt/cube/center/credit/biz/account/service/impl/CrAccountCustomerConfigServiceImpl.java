/*
 * Manages per-customer account-period configurations: creating them one by one or from an Excel
 * sheet, updating them, logically deleting them, and listing them page by page with customer data
 * from the customer service. Each create, update and delete writes through the config DAS first
 * and then publishes the customer codes and validity windows involved through mqSend. The paged
 * setup query selects matching configs in the current user's organisation and hands their customer
 * codes to the customer query API for paging. It then merges customer names, regions and types
 * into the config rows, derives a status from each validity window, and attaches account-model
 * details. Excel import checks every row, caches customer and model lookups, and writes nothing
 * unless all rows pass, reusing the batch insert path.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.account.constant.ModelStatusConstant;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigSetReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CommonImportRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessException;
import com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessExceptionCode;
import com.brasanor.yundt.cube.center.credit.biz.account.mq.MqCRAccountCustomerProduct;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountCustomerConfigService;
import com.brasanor.yundt.cube.center.credit.biz.account.vo.AccountCustomerConfigVo;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountCustomerConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountModelDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountOrderDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountCustomerConfigEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountModelEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountOrderEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.StdCrAccountCustomerConfigEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring service whose write methods all follow the same order: persist through
 * crAccountCustomerConfigDas, then publish a message list through mqSend, so consumers only hear
 * about changes that reached the DAS without throwing.
 */
@Service
public class CrAccountCustomerConfigServiceImpl implements ICrAccountCustomerConfigService {

    private static Logger logger = LoggerFactory.getLogger(CrAccountCustomerConfigServiceImpl.class);

    /**
     * Maximum number of entries per published message list; addCrAccountCustomerConfig splits its
     * message list into chunks of this size using getCount.
     */
    private static final Integer limitCount = 1000;
    @Resource
    private CrAccountCustomerConfigDas crAccountCustomerConfigDas;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private CrAccountModelDas accountModelDas;

    @Resource
    private ICreditAccountService creditAccountService;

    @Resource
    private CrAccountOrderDas accountOrderDas;

    @Resource
    private CrAccountBillDas accountBillDas;

    @Resource
    private CrAccountRecordDas accountRecordDas;

    /**
     * Publisher used by every write method; each message entry is a bare config eo carrying the
     * customer code and, for adds and updates, the effect start and end times.
     */
    @Resource
    MqCRAccountCustomerProduct mqSend;


    /**
     * {@inheritDoc}
     * @param reqDto
     */
    @Override
    public CrAccountCustomerConfigRespDto queryAccountByCustomerCode(CrAccountCustomerConfigReqDto reqDto) {
        // Delegates the lookup straight to the DAS; queryAccountByOrderNo relies on this and
        // treats a returned dto without an id as no configuration.
        return crAccountCustomerConfigDas.queryAccountByCustomerCode(reqDto);
    }

    /**
     * {@inheritDoc}
     *
     * @param orderNo
     */
    @Override
    public CrAccountCustomerConfigRespDto queryAccountByOrderNo(String orderNo) {

        // Resolves the order first, because configs are keyed by customer code rather than by
        // order number.
        CrAccountOrderEo orderEo = new CrAccountOrderEo();
        orderEo.setOrderNo(orderNo);
       // selectOne matches on the populated orderNo field only; a missing order falls through to
       // the final null return.
       CrAccountOrderEo accountOrderEo = accountOrderDas.selectOne(orderEo);
        if(ObjectUtil.isNotEmpty(accountOrderEo)){
            CrAccountCustomerConfigReqDto reqDto = new CrAccountCustomerConfigReqDto();
            reqDto.setCustomerCode(accountOrderEo.getCustomerCode());
            CrAccountCustomerConfigRespDto  dto = queryAccountByCustomerCode(reqDto);
            if(ObjectUtil.isNotEmpty(dto)){
                 // A dto can be returned with no id, so a missing id is also treated as "no
                 // configuration" and mapped to null.
                 if(ObjectUtil.isNotEmpty(dto.getId())){
                  return dto;
                 }else{
                 return null;
                 }
            }else {
                return null;
            }
        }


        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @param list
     */
    @Override
    public void addCrAccountCustomerConfig(List<CrAccountCustomerConfigReqDto> list) {
        // eoList collects the rows to insert; msgList collects reduced copies that hold only the
        // customer code and validity window to publish.
        List<CrAccountCustomerConfigEo> eoList = new ArrayList<>();
        List<CrAccountCustomerConfigEo> msgList = new ArrayList<>();
        for (CrAccountCustomerConfigReqDto addReqDto : list) {
            CrAccountCustomerConfigEo crAccountCustomerConfigEo = new CrAccountCustomerConfigEo();
            DtoHelper.dto2Eo(addReqDto, crAccountCustomerConfigEo);

            // The effect times are set explicitly after the generic dto2Eo copy so the eo always
            // carries the request's window.
            crAccountCustomerConfigEo.setEffectStarttime(addReqDto.getEffectStarttime());
            crAccountCustomerConfigEo.setEffectEndtime(addReqDto.getEffectEndtime());

            // Validation happens inside the loop but before insertBatch, so one item without a
            // start or end time aborts the whole call and no row in the list is inserted or
            // published.
            if (ObjectUtil.isEmpty(addReqDto.getEffectStarttime()) || ObjectUtil.isEmpty(addReqDto.getEffectEndtime())) {
                throw new AccountBusinessException(AccountBusinessExceptionCode.ACCOUNT_MODEL_ADD_FAIL);
            }
            // The organisation is looked up from the current user for every item; when it comes
            // back empty the eo keeps whatever orgInfoId dto2Eo copied.
            Long orgId = creditAccountService.queryOrgIdByUserId();
            if (ObjectUtil.isNotEmpty(orgId)) {
                crAccountCustomerConfigEo.setOrgInfoId(orgId);
            }
            eoList.add(crAccountCustomerConfigEo);
            CrAccountCustomerConfigEo msg = new CrAccountCustomerConfigEo();
            msg.setEffectEndtime(addReqDto.getEffectEndtime());
            msg.setEffectStarttime(addReqDto.getEffectStarttime());
            msg.setCustomerCode(addReqDto.getCustomerCode());
            msgList.add(msg);
        }
        // All rows are inserted in one batch before any message is sent, so a failing insert
        // publishes nothing.
        crAccountCustomerConfigDas.insertBatch(eoList);


        // send the messages in batches of limitCount
        Stream.iterate(0, n -> n + 1).limit(getCount(msgList.size())).forEach(i -> {
            // Chunk i skips i * limitCount entries and takes at most limitCount; for example, with
            // 2500 messages, chunk 2 skips 2000 and sends the last 500.
            List<CrAccountCustomerConfigEo> crAccountCustomerConfigEoList = msgList.stream().skip((long) i * limitCount).limit(limitCount).collect(Collectors.toList());
            mqSend.sendItemStockMessage(crAccountCustomerConfigEoList);
        });

    }

    /**
     * Ceiling division of size by limitCount: size 2500 gives (1000 + 2500 - 1) / 1000 = 3 chunks,
     * size 1000 gives 1, and size 0 gives 999 / 1000 = 0, so an empty list publishes nothing.
     */
    private Integer getCount(Integer size) {
        return (limitCount.intValue() + size.intValue() - 1) / limitCount.intValue();
    }

    /**
     * {@inheritDoc}
     *
     * @param modifyReqDto
     */
    @Override
    public void modifyCrAccountCustomerConfig(CrAccountCustomerConfigReqDto modifyReqDto) {
        // The request is copied onto a fresh eo and written with updateSelective, so the update is
        // driven entirely by the fields present in the request.
        CrAccountCustomerConfigEo crAccountCustomerConfigEo = new CrAccountCustomerConfigEo();
        DtoHelper.dto2Eo(modifyReqDto, crAccountCustomerConfigEo);
        crAccountCustomerConfigDas.updateSelective(crAccountCustomerConfigEo);

        // The published message is built from the request rather than from the stored row, so it
        // carries exactly the customer code and window the caller sent.
        List<CrAccountCustomerConfigEo> msgList = new ArrayList<CrAccountCustomerConfigEo>();
        CrAccountCustomerConfigEo msg = new CrAccountCustomerConfigEo();
        msg.setEffectEndtime(modifyReqDto.getEffectEndtime());
        msg.setEffectStarttime(modifyReqDto.getEffectStarttime());
        msg.setCustomerCode(modifyReqDto.getCustomerCode());
        msgList.add(msg);
        mqSend.sendItemStockMessage(msgList);


    }

    /**
     * {@inheritDoc}
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCrAccountCustomerConfig(String id) {

        // The row is read before deletion because only its customer code is needed for the
        // message; Long.valueOf throws NumberFormatException for a non-numeric id.
        CrAccountCustomerConfigEo eo = crAccountCustomerConfigDas.selectByPrimaryKey(Long.valueOf(id));
        // An id with no row returns quietly without publishing, so repeated deletes of the same id
        // are harmless no-ops.
        if(eo == null) {
            // 已删除
            return;
        }


        // The delete is logical, and it runs inside the transaction started by
        // @Transactional(rollbackFor = Exception.class); an exception from the later publish call
        // therefore rolls it back.
        crAccountCustomerConfigDas.logicDeleteById(Long.valueOf(id));

        List<CrAccountCustomerConfigEo> msgList = new ArrayList<CrAccountCustomerConfigEo>();
        // Delete messages carry only the customer code; the effect times are left unset, which is
        // how this message differs from add and update messages.
        CrAccountCustomerConfigEo msg = new CrAccountCustomerConfigEo();
        msg.setCustomerCode(eo.getCustomerCode());
        msgList.add(msg);
        mqSend.sendItemStockMessage(msgList);
    }

    /**
     * {@inheritDoc}
     *
     * @param id
     */
    @Override
    public CrAccountCustomerConfigRespDto queryById(Long id) {
        // Whatever selectByPrimaryKey returns is copied into a newly created response dto, so the
        // caller receives that new dto object.
        CrAccountCustomerConfigEo crAccountCustomerConfigEo = crAccountCustomerConfigDas.selectByPrimaryKey(id);

        CrAccountCustomerConfigRespDto crAccountCustomerConfigRespDto = new CrAccountCustomerConfigRespDto();
        DtoHelper.eo2Dto(crAccountCustomerConfigEo, crAccountCustomerConfigRespDto);
        return crAccountCustomerConfigRespDto;
    }

    /**
     * {@inheritDoc}
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @Override
    public PageInfo<CrAccountCustomerConfigRespDto> queryByPageSetup(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON for the config request dto; a blank filter leaves an empty
        // request with no conditions.
        CrAccountCustomerConfigReqDto crAccountCustomerConfigReqDto = new CrAccountCustomerConfigReqDto();
        if (StringUtils.isNotBlank(filter)) {
            crAccountCustomerConfigReqDto = JSON.parseObject(filter, CrAccountCustomerConfigReqDto.class);
        }
        // Explicit pageNum and pageSize arguments override paging values from the JSON only when
        // they are non-null.
        if (pageNum!=null){
            crAccountCustomerConfigReqDto.setPageNum(pageNum);
        }
        if (pageSize!=null){
            crAccountCustomerConfigReqDto.setPageSize(pageSize);
        }
        return queryByPageSetupData(crAccountCustomerConfigReqDto);
    }

    /**
     * Paging is done by the customer service, not here: every matching config in the organisation
     * is selected first, and only their customer codes are sent on as codeInList with the page
     * number and size.
     */
    private PageInfo<CrAccountCustomerConfigRespDto> queryByPageSetupData(CrAccountCustomerConfigReqDto crAccountCustomerConfigReqDto) {
        CrAccountCustomerConfigEo crAccountCustomerConfigEo = new CrAccountCustomerConfigEo();
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if(ObjectUtil.isNotEmpty(orgId)){
            crAccountCustomerConfigEo.setOrgInfoId(orgId);
        }
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if(ObjectUtil.isNotEmpty(crAccountCustomerConfigReqDto.getStatus())){
            // Status is cleared on the example eo so it never becomes an equality condition; the
            // requested status is turned into date-range filters below instead.
            crAccountCustomerConfigEo.setStatus(null);
            // MODEL_LOSE_EFFECT selects configs whose start is at or after now. MODEL_EXPIRED_EFFECT
            // selects configs whose end is at or before now. Any other status value selects configs
            // whose window contains now.
            if (ModelStatusConstant.MODEL_LOSE_EFFECT.equals(crAccountCustomerConfigReqDto.getStatus())){
                sqlFilterList.add(SqlFilter.ge("effect_starttime", DateUtil.date()));
            }else if (ModelStatusConstant.MODEL_EXPIRED_EFFECT.equals(crAccountCustomerConfigReqDto.getStatus())){
                sqlFilterList.add(SqlFilter.le("effect_endtime", DateUtil.date()));
            }else {
                sqlFilterList.add(SqlFilter.le("effect_starttime", DateUtil.date()));
                sqlFilterList.add(SqlFilter.ge("effect_endtime", DateUtil.date()));
            }
        }

        // Customer types become an IN filter on customer_type only when the request lists at least
        // one type.
        if (CollectionUtils.isNotEmpty(crAccountCustomerConfigReqDto.getCustomerTypes())) {
            sqlFilterList.add(SqlFilter.in("customer_type",crAccountCustomerConfigReqDto.getCustomerTypes()));
        }
        crAccountCustomerConfigEo.setSqlFilters(sqlFilterList);
        List<CrAccountCustomerConfigEo> customerConfigEoList = crAccountCustomerConfigDas.select(crAccountCustomerConfigEo);
        // Every selected config contributes its customer code, so the customer page can only
        // contain customers that have a config here.
        List<String> customerCodeList = customerConfigEoList.stream().map(e -> e.getCustomerCode()).collect(Collectors.toList());
        crAccountCustomerConfigReqDto.setCodeInList(customerCodeList);
        logger.info("请求查询配置[{}]", crAccountCustomerConfigReqDto.getCodeInList());
        // The config request dto itself, now carrying codeInList, is passed to the customer paging
        // API together with its own page number and size.
        PageInfo<CustomerRespDto> respDtoPageInfo = customerQueryApi.queryByPageOnPost(crAccountCustomerConfigReqDto, crAccountCustomerConfigReqDto.getPageNum(), crAccountCustomerConfigReqDto.getPageSize()).getData();
        logger.info("查询到已经配置用户信息为[{}]", respDtoPageInfo);
        PageInfo<CrAccountCustomerConfigRespDto> dtoPageInfo = new PageInfo<>();
        if (ObjectUtil.isNotEmpty(respDtoPageInfo) && CollectionUtil.isNotEmpty(respDtoPageInfo.getList())) {
            List<CustomerRespDto> respDtoPageInfoList = respDtoPageInfo.getList();
            // Configs are keyed by customer code; if two configs share a code, the first one
            // selected wins and the other is ignored.
            Map<String, CrAccountCustomerConfigEo> configEoMap = customerConfigEoList.stream().collect(Collectors.toMap(StdCrAccountCustomerConfigEo::getCustomerCode, CrAccountCustomerConfigEo -> CrAccountCustomerConfigEo, (key1, key2) -> key1));
            List<CrAccountCustomerConfigRespDto> result = new ArrayList<>();
            for (CustomerRespDto respDto : respDtoPageInfoList) {
                // Customers on the page without a config in the map are dropped, so the list can
                // be shorter than the page size reported by the customer service.
                if (configEoMap.containsKey(respDto.getCode())) {
                    CrAccountCustomerConfigEo customerConfigEo = configEoMap.get(respDto.getCode());
                    CrAccountCustomerConfigRespDto dto = new CrAccountCustomerConfigRespDto();
                    // Config fields are copied first and the customer's name, region names and
                    // type name are then written over the matching fields.
                    CubeBeanUtils.copyProperties(dto,customerConfigEo,new String[0]);
                    dto.setCustomerName(respDto.getName());
                    dto.setCustomerArea(respDto.getRegionNames());
                    dto.setCustomerType(respDto.getCustomerTypeName());
                    result.add(dto);
                }

            }
            // When no customer matched, an empty PageInfo is returned without the customer page's
            // totals or page numbers.
            if (CollectionUtil.isEmpty(result)) {
                return dtoPageInfo;
            }
            // Page metadata such as totals comes from the customer page, and its list is then
            // replaced with the merged config rows.
            BeanUtil.copyProperties(respDtoPageInfo,dtoPageInfo, new String[0]);
            dtoPageInfo.setList(result);
            for (CrAccountCustomerConfigRespDto dto : dtoPageInfo.getList()) {
                // Status is derived from the window against the current time: with now 10:00,
                // start 09:00 and end 11:00 give MODEL_TAKE_EFFECT, end 09:30 gives
                // MODEL_EXPIRED_EFFECT, and start 10:30 gives MODEL_LOSE_EFFECT; a start or end
                // equal to now also ends in one of the last two branches.
                if (DateUtil.compare(dto.getEffectStarttime(), DateTime.now()) < 0 && DateUtil.compare(dto.getEffectEndtime(), DateTime.now()) > 0) {
                    dto.setStatus(ModelStatusConstant.MODEL_TAKE_EFFECT);
                } else {
                    if (DateUtil.compare(dto.getEffectEndtime(), DateTime.now()) < 0) {
                        dto.setStatus(ModelStatusConstant.MODEL_EXPIRED_EFFECT);
                    } else {
                        dto.setStatus(ModelStatusConstant.MODEL_LOSE_EFFECT);
                    }
                }
            }
            // All account models are loaded once and keyed by id, keeping the first on duplicate
            // ids, rather than queried per row.
            List<CrAccountModelEo> crAccountModelEos = accountModelDas.selectAll();
            Map<Long, CrAccountModelEo> modelEoMap = crAccountModelEos.stream().collect(Collectors.toMap(BaseEo::getId, CrAccountModelEo -> CrAccountModelEo, (key1, key2) -> key1));
            for (CrAccountCustomerConfigRespDto dto : dtoPageInfo.getList()) {
                // A row whose modelId has no matching model keeps its model type, name and rule as
                // they were after the copy.
                if (modelEoMap.containsKey(dto.getModelId())) {
                    CrAccountModelEo modelEo = modelEoMap.get(dto.getModelId());
                    dto.setModelType(modelEo.getModelType());
                    dto.setModelName(modelEo.getModelName());
                    dto.setModelRule(modelEo.getModelRule());
                }
            }
        }
        return dtoPageInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> queryCustomerType() {
        // Loads every config and keeps one per distinct customer type through a TreeSet ordered by
        // that type, so the returned list is sorted ascending with no duplicates.
        List<CrAccountCustomerConfigEo> eoList = crAccountCustomerConfigDas.selectAll();
        eoList = eoList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(
                () -> new TreeSet<>(Comparator.comparing(StdCrAccountCustomerConfigEo::getCustomerType))), ArrayList::new));
        return eoList.stream().map(StdCrAccountCustomerConfigEo::getCustomerType).collect(Collectors.toList());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> queryCustomerArea() {
        // Same deduplication as queryCustomerType but keyed on customer area, giving each distinct
        // area once in ascending order.
        List<CrAccountCustomerConfigEo> eoList = crAccountCustomerConfigDas.selectAll();
        eoList = eoList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(
                () -> new TreeSet<>(Comparator.comparing(StdCrAccountCustomerConfigEo::getCustomerArea))), ArrayList::new));
        return eoList.stream().map(StdCrAccountCustomerConfigEo::getCustomerArea).collect(Collectors.toList());
    }

    /**
     * {@inheritDoc}
     *
     * @param file
     */
    @Override
    public CommonImportRespDto importCrAccountCustomerConfig(MultipartFile file) {
        CommonImportRespDto importRespDto = new CommonImportRespDto();
        boolean flag = true;
        List<String> msg = new ArrayList<>();
        ImportParams importParams = new ImportParams();
        // The sheet is read with one header row and no title rows, and EasyPOI's bean verification
        // is switched off; every check is done by hand in the loop below.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setNeedVerify(false);
        // Per-import caches keyed by customer code and by model name; a null lookup result is
        // cached too, so each code or name is fetched at most once per file.
        HashMap<String, CustomerRespDto> customerRespDtoMap = new HashMap<>();
        HashMap<String, CrAccountModelEo> modelEoMap = new HashMap<>();

        List<AccountCustomerConfigVo> customerConfigVos = new ArrayList<>();
        try {
            ExcelImportResult<AccountCustomerConfigVo> result = ExcelImportUtil.importExcelMore(file.getInputStream(),
                    AccountCustomerConfigVo.class, importParams);
            customerConfigVos = result.getList();
            if (CollectionUtils.isEmpty(customerConfigVos)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        // 校验客户信息是否存在，客户账期是否存在
        List<CrAccountCustomerConfigReqDto> addList = new ArrayList<>();
        // Row numbers in messages are i + 1, counting data rows only, so the first row under the
        // header is reported as row 1.
        for (int i = 0; i < customerConfigVos.size(); i++) {

            AccountCustomerConfigVo customerConfigVo = customerConfigVos.get(i);
            logger.info("第{}行，customerCode: {}, effectStarttime: {}, effectEndtime: {}",i + 1,customerConfigVo.getCustomerCode(),customerConfigVo.getEffectStarttime(),customerConfigVo.getEffectEndtime());

            if (ObjectUtil.isEmpty(customerConfigVo.getCustomerName())) {
                msg.add("第" + (i + 1) + "行，无客户名称，请填写。");
                // flag starts true and is never reset, so after one failing row later rows are
                // still checked and reported but none of them are added to addList.
                flag = false;
            }

            if (ObjectUtil.isEmpty(customerConfigVo.getEffectStarttime())) {
                msg.add("第" + (i + 1) + "行，无账期生效时间，请填写。");
                flag = false;
            }

            if (ObjectUtil.isEmpty(customerConfigVo.getEffectEndtime())) {
                msg.add("第" + (i + 1) + "行，无账期结束时间，请填写。");
                flag = false;
            }

            if (ObjectUtil.isEmpty(customerConfigVo.getCustomerCode())) {
                msg.add("第" + (i + 1) + "行，无客户编号，请填写。");
                flag = false;
            } else {
                // Only the first row with a given unknown code gets the "does not exist" message;
                // later rows with that code hit the cached null and add no message, while flag is
                // already false.
                if (!customerRespDtoMap.containsKey(customerConfigVo.getCustomerCode())) {
                    CustomerRespDto respDto = customerQueryApi.queryByCode(customerConfigVo.getCustomerCode()).getData();
                    if (ObjectUtil.isEmpty(respDto)) {
                        msg.add("第" + (i + 1) + "行，客户编号:" + customerConfigVo.getCustomerCode() + "不存在。");
                        flag = false;
                    }
                    customerRespDtoMap.put(customerConfigVo.getCustomerCode(), respDto);
                }
            }

            if (ObjectUtil.isEmpty(customerConfigVo.getModelName())) {
                msg.add("第" + (i + 1) + "行，无账期名称，请填写。");
                flag = false;
            } else {
                // Models are looked up by exact name through selectOne; as with customers, an
                // unknown name is reported only on its first row.
                if (!modelEoMap.containsKey(customerConfigVo.getModelName())) {
                    CrAccountModelEo modelEo = new CrAccountModelEo();
                    modelEo.setModelName(customerConfigVo.getModelName());
                    CrAccountModelEo selectModelEo = accountModelDas.selectOne(modelEo);
                    if (ObjectUtil.isEmpty(selectModelEo)) {
                        msg.add("第" + (i + 1) + "行，账期名称:" + customerConfigVo.getModelName() + "不存在。");
                        flag = false;
                    }
                    modelEoMap.put(customerConfigVo.getModelName(), selectModelEo);
                }
            }
            // Reaching this block means every check so far has passed, so the cached customer and
            // model for this row are non-null.
            if (flag) {
                CrAccountCustomerConfigReqDto customerConfigReqDto = new CrAccountCustomerConfigReqDto();
                CustomerRespDto customerRespDto = customerRespDtoMap.get(customerConfigVo.getCustomerCode());
                customerConfigReqDto.setCustomerName(customerConfigVo.getCustomerName());
                customerConfigReqDto.setCustomerCode(customerConfigVo.getCustomerCode());
                // Customer type and area come from the customer service record, not from the
                // sheet; only the name and code are taken from the row.
                customerConfigReqDto.setCustomerType(customerRespDto.getCustomerTypeName());
                customerConfigReqDto.setCustomerArea(customerRespDto.getRegionNames());

                CrAccountModelEo categoryEo = modelEoMap.get(customerConfigVo.getModelName());
                customerConfigReqDto.setModelId(categoryEo.getId());
                // Both time cells are parsed as strings with Hutool's
                // DatePattern.JDK_DATETIME_FORMAT pattern.
                customerConfigReqDto.setEffectStarttime(DateUtil.parse(customerConfigVo.getEffectStarttime(), DatePattern.JDK_DATETIME_FORMAT));
                customerConfigReqDto.setEffectEndtime(DateUtil.parse(customerConfigVo.getEffectEndtime(), DatePattern.JDK_DATETIME_FORMAT));
                CrAccountCustomerConfigEo customerConfigEo = new CrAccountCustomerConfigEo();
                customerConfigEo.setCustomerCode(customerConfigVo.getCustomerCode());
                List<CrAccountCustomerConfigEo> eoList = crAccountCustomerConfigDas.select(customerConfigEo);
                // A customer that already has a stored config, or that appeared in an earlier row
                // of this file, is reported and skipped, but flag stays true, so the rest of the
                // import still goes ahead.
                if (CollectionUtil.isNotEmpty(eoList) || addList.stream().anyMatch(e -> customerConfigVo.getCustomerCode().equals(e.getCustomerCode()))) {
                    msg.add("第" + (i + 1) + "行，客户编号:" + customerConfigVo.getCustomerCode() + "已存在账期设置，不需导入。");
                } else {
                    addList.add(customerConfigReqDto);
                }

            }
        }
        // Any validation failure returns every collected message and writes nothing, even for rows
        // that passed.
        if (!flag) {
            importRespDto.setFlag(false);
            importRespDto.setMsg(msg);
            return importRespDto;
        }

        if (CollectionUtil.isNotEmpty(addList)) {
            // Valid rows go through addCrAccountCustomerConfig, which fills in the organisation,
            // inserts in one batch and publishes the messages.
            addCrAccountCustomerConfig(addList);
        }

        // A successful result can still carry messages, namely the skip notices for customers that
        // already had a config.
        importRespDto.setFlag(true);
        if (CollectionUtil.isNotEmpty(msg)) {
            importRespDto.setMsg(msg);
        }
        return importRespDto;
    }

    /**
     * The set-request dto is passed where queryByPageData expects a CustomerSearchReqDto, and its
     * own page number and size are used.
     */
    @Override
    public PageInfo<CrAccountCustomerConfigRespDto> queryByPageOnPost(CrAccountCustomerConfigSetReqDto reqDto) {
        return this.queryByPageData(reqDto.getPageNum(), reqDto.getPageSize(), reqDto);
    }


    /**
     * Same merged query as queryByPageSetup, but the request's paging fields are used as given
     * with no overrides.
     */
    @Override
    public PageInfo<CrAccountCustomerConfigRespDto> queryByPageSetupOnPost(CrAccountCustomerConfigReqDto crAccountCustomerConfigReqDto) {
        return this.queryByPageSetupData(crAccountCustomerConfigReqDto);
    }

    /**
     * {@inheritDoc}
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @Override
    public PageInfo<CrAccountCustomerConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON for the customer search dto, and a blank filter searches with
        // an empty dto.
        CustomerSearchReqDto reqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            reqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        return queryByPageData(pageNum, pageSize, reqDto);
    }

    /**
     * Lists customers straight from the customer service with no config rows merged in; each
     * result row carries only the customer code, name, type name and region names.
     */
    private PageInfo<CrAccountCustomerConfigRespDto> queryByPageData(Integer pageNum, Integer pageSize, CustomerSearchReqDto reqDto) {
        // These three settings are written onto the caller's request object before it is sent, so
        // they replace any values the filter supplied.
        reqDto.setListFlag(true);
        reqDto.setIsFilterDownstreamCustomersByCurrentUser(true);
        reqDto.setAccountTimeSetting(1);
        PageInfo<CustomerRespDto> respDtoPageInfo = customerQueryApi.queryByPageOnPost(reqDto, pageNum, pageSize).getData();
        PageInfo<CrAccountCustomerConfigRespDto> pageInfo = new PageInfo<>();
        // Paging metadata is copied from the customer page, except the list and navigatepageNums,
        // which have different element types or are left unset.
        CubeBeanUtils.copyProperties(pageInfo,respDtoPageInfo, new String[]{"list", "navigatepageNums"});
        // When the customer page is empty, the returned PageInfo keeps the copied metadata and its
        // list is never set.
        if (ObjectUtil.isNotEmpty(respDtoPageInfo) && CollectionUtil.isNotEmpty(respDtoPageInfo.getList())) {
            List<CrAccountCustomerConfigRespDto> dtos = new ArrayList<>(respDtoPageInfo.getList().size());
            for (CustomerRespDto customerRespDto : respDtoPageInfo.getList()) {
                CrAccountCustomerConfigRespDto dto = new CrAccountCustomerConfigRespDto();
                dto.setCustomerCode(customerRespDto.getCode());
                dto.setCustomerName(customerRespDto.getName());
                dto.setCustomerType(customerRespDto.getCustomerTypeName());
                dto.setCustomerArea(customerRespDto.getRegionNames());
                dtos.add(dto);
            }
            pageInfo.setList(dtos);
        }
        return pageInfo;
    }
}
