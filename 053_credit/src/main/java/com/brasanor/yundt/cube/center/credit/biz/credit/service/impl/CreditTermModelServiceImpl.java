/*
 * Manages credit-term templates and their ordered rules. `add` validates a request, then inserts
 * or updates the template row and inserts its rules as new rows. `edit` first archives the current
 * template as a backup row, repoints its rules and order bills through the DAOs, then reuses `add`
 * with the same id and code. List queries hide backup rows, set the caller's organisation on the
 * search example, and add bound-account counts and begin-date labels. `getDetail` and
 * `queryPageDetail` attach rule lists, and `getDetail` takes its begin-date name from the credit
 * node table.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelRuleReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BeginDateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.ConfigType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditTermTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.HelperUtils;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditNodeDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOccupyConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelRuleDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditNodeEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelRuleEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 账期模板表 服务实现类
 * </p>
 */
@Service("creditTermModel")
public class CreditTermModelServiceImpl implements ICreditTermModelService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private CreditOrderBillDas creditOrderBillDas;

    @Resource
    private CreditTermModelDas creditTermModelDas;

    @Resource
    private CreditTermModelRuleDas creditTermModelRuleDas;

    @Resource
    private CreditNodeDas creditNodeDas;

    @Resource
    private CreditOccupyConfigDas creditOccupyConfigDas;

    @Resource
    private GenerateCode generateCode;

    @Resource
    private CreditAccountDas creditAccountDas;

    @Autowired
    private IContext iContext;

    @Resource
    private HelperUtils helperUtils;

    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private ICreditAccountService creditAccountService;

    /**
     * Within one transaction, a BizException from validation or a failed batch insert undoes the
     * template write. A null id inserts a new template and a non-null id updates it. Rules are
     * always inserted as fresh rows, so on edit the live template keeps only the rules sent in
     * this request.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CreditTermModelReqDto termModelReqDto) {
        // 校验
        this.validTermModel(termModelReqDto);
        // 设置基础信息，机构
        CreditTermModelEo creditTermModelEo = new CreditTermModelEo();
        // The organisation id is set after the DTO copy, so the current user's organisation always
        // overrides any value carried by the request.
        DtoHelper.dto2Eo(termModelReqDto, creditTermModelEo);
        Long orgId = creditAccountService.queryOrgIdByUserId();
        creditTermModelEo.setOrgInfoId(orgId);
        // 新增 或 修改
        if (null == termModelReqDto.getId()) {
            // A code supplied by the caller is kept; otherwise a new one is generated from the
            // TERM_MODEL rule. `edit` passes the stored code, so an edited template never gets a
            // new code.
            String code = StringUtils.isNotEmpty(termModelReqDto.getCode()) ? termModelReqDto.getCode()
                    : generateCode.createCode(GeneralRuleCodeType.TERM_MODEL);
            creditTermModelEo.setCode(code);
            // The rule mapping below reads the template id from this entity, so it relies on the
            // insert leaving the generated key here; on the update branch the id comes from the
            // DTO copy.
            creditTermModelDas.insert(creditTermModelEo);
        } else {
            creditTermModelDas.updateSelective(creditTermModelEo);
        }
        // 保存规则
        List<CreditTermModelRuleEo> termModelRuleEoList = termModelReqDto
                .getTermModelRuleReqDtoList().stream()
                .map(obj -> {
                    CreditTermModelRuleEo termModelRuleEo = new CreditTermModelRuleEo();
                    // The incoming rule id is excluded from the copy, so every rule is inserted as
                    // a new row instead of overwriting an existing one.
                    DtoHelper.dto2Eo(obj, termModelRuleEo, new String[] {"id"});
                    termModelRuleEo.setCreditTermModelId(creditTermModelEo.getId());
                    return termModelRuleEo;
                }).collect(Collectors.toList());
        creditTermModelRuleDas.insertBatch(termModelRuleEoList);
        return creditTermModelEo.getId();
    }

    /**
     * 参数校验
     *
     * @param termModelReqDto
     */
    private void validTermModel(CreditTermModelReqDto termModelReqDto) {
        // The whole request is logged as JSON before any check runs, so rejected requests are
        // logged too.
        logger.info("新增模型----:" + JSONObject.toJSONString(termModelReqDto));
        // 账期名称是否已经存在
        Boolean nameAvailable = creditTermModelDas.queryByNameId(termModelReqDto.getId(), termModelReqDto.getName());
        // A false result from the name check, which is given both the template id and the name,
        // rejects the request.
        if (!nameAvailable) {
            throw new BizException("账期名称已经存在");
        }
        //必须有规则
        if (CollectionUtils.isEmpty(termModelReqDto.getTermModelRuleReqDtoList())) {
            throw new BizException("规则信息不能为空");
        }
        // An unknown type code yields null and is rejected before any rule is checked.
        CreditTermTypeEnum type = CreditTermTypeEnum.getType(termModelReqDto.getType());
        if (null == type) {
            throw new BizException("账期指定类型不存在");
        }
        for (CreditTermModelRuleReqDto ruleReqDto : termModelReqDto.getTermModelRuleReqDtoList()) {
            // 遍历每个阶梯
            // 请求参数校验
            if (null == ruleReqDto.getPayRate() || ruleReqDto.getPayRate().compareTo(BigDecimal.valueOf(100)) > 0) {
                throw new BizException("付款比例不能为空 且不能大于100%");
            }
            //根据类型 做校验
            switch (type) {
                case GENERAL:
                    logger.info("--新建账期，【一般账期】");
                    if (null == ruleReqDto.getAfterDays()) {
                        throw new BizException("推迟天数不能为空");
                    }
                    break;
                // A weekly settlement rule needs the start and end of the begin-date range, the
                // delay number and unit, the week and the week number.
                case WEEK:
                    logger.info("--新建账期，【固定周结日】");
                    // 起算日开始区间、结束区间、起算日夹着那个周的周日
                    if (null == ruleReqDto.getDateRangeStart() || null == ruleReqDto.getDateRangeEnd()
                            || null == ruleReqDto.getDelayNumber() ||
                            null == ruleReqDto.getDelayUnit() || null == ruleReqDto.getWeek() || null == ruleReqDto.getWeekNumber()) {
                        throw new BizException("起算日开始区间、到期日信息都不能为空");
                    }

                    break;
                // A monthly settlement rule needs the range start and end, the delay number and
                // the date number.
                case MONTH:
                    logger.info("--新建账期，【固定月结日】");
                    // 起算日开始区间、结束区间、起算日夹着那个月
                    if (null == ruleReqDto.getDateRangeStart() || null == ruleReqDto.getDateRangeEnd()
                            || null == ruleReqDto.getDelayNumber() ||
                            null == ruleReqDto.getDateNumber()) {
                        throw new BizException("起算日开始区间、到期日信息都不能为空");
                    }

                    break;
                case INSTALLMENT:
                    logger.info("--新建账期，【分期付款】");
                    if (null == ruleReqDto.getAfterDays()) {

                    }
                    break;
                // A rule of this type needs the sure end day and the begin start and end days.
                case SURE_DAY:
                    logger.info("--新建账期，【账期】");
                    if (null == ruleReqDto.getSureEndDay() || null == ruleReqDto.getBeginStartDay()
                            || null == ruleReqDto.getBeginEndDay()) {
                        throw new BizException("范围天数不能为空");
                    }
                    break;
                // Any other recognised type passes with only the pay-rate check.
                default:
                    logger.info("--新建账期，状态不需处理");
            }
        }
    }


    /**
     * Sets the status to the YES value through the shared status update.
     */
    @Override
    public void enable(Long id) {
        updateStatus(id, YesOrNoStatus.YES_STATUS.getStatus());
    }

    /**
     * Sets the status to the NO value through the shared status update.
     */
    @Override
    public void disable(Long id) {
        updateStatus(id, YesOrNoStatus.NO_STATUS.getStatus());
    }

    /**
     * Loads the row first so that a missing id raises a business error, then writes the whole
     * loaded row back with only its status changed.
     */
    private void updateStatus(Long id, Integer status) {
        CreditTermModelEo termModelEo = creditTermModelDas.selectByPrimaryKey(id);
        if (null == termModelEo) {
            throw new BizException("账期不存在");
        }
        termModelEo.setStatus(status);
        creditTermModelDas.update(termModelEo);
    }

    @Override
    public void delete(Long id) {
        // Deletion checks existence first, then refuses while any credit account is bound to this
        // template. The bound-account query returns a map keyed by template id, so a non-empty map
        // means at least one binding. Removal is a logical delete.
        CreditTermModelEo termModelEo = creditTermModelDas.selectByPrimaryKey(id);
        if (null == termModelEo) {
            throw new BizException("账期不存在，删除失败");
        }
        Map<Long, Integer> accountNumMap = creditAccountDas.queryConfigAccountNum(Collections.singletonList(id), ConfigType.CREDIT_TERM);
        if (!accountNumMap.isEmpty()) {
            throw new BizException("账期已被信用账户绑定，不能删除");
        }
        creditTermModelDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(Long id, CreditTermModelReqDto dto) {
        CreditTermModelEo creditTermModelEo = creditTermModelDas.selectByPrimaryKey(id);
        if (null == creditTermModelEo) {
            throw new BizException("账期不存在，编辑失败");
        }
        //备份一份原有数据
        bak(id);
        // Setting the id makes `add` take its update branch and makes the name check run with this
        // template's id.
        dto.setId(id);
        //传id就是编辑
        dto.setCode(creditTermModelEo.getCode());
        this.add(dto);
    }

    /**
     * Copies the live template into a new row marked as a backup, pointing back at the live id
     * through sourceId, and then repoints related rows using the two ids.
     */
    private void bak(Long id) {
        //查询当前规则
        CreditTermModelRuleEo newModel = new CreditTermModelRuleEo();
        newModel.setCreditTermModelId(id);
        List<CreditTermModelRuleEo> creditTermModelRuleEos = creditTermModelRuleDas.selectList(newModel);
        // 备份当前数据
        CreditTermModelEo oldModel = creditTermModelDas.selectByPrimaryKey(id);
        //历史数据ID
        Long oldModelId = oldModel.getId();
        // Clearing the id makes the insert create a new row instead of touching the live one.
        // `oldModelId` keeps the live id for the bill update below.
        oldModel.setId(null);
        oldModel.setSourceId(id);
        oldModel.setIsBackup(1);
        creditTermModelDas.insert(oldModel);

        //备份当前规则
        for (CreditTermModelRuleEo creditTermModelRuleEo : creditTermModelRuleEos) {
            creditTermModelRuleEo.setCreditTermModelId(oldModel.getId());
        }

        //修改 账期模型规则
        creditTermModelRuleDas.updateCreditTermModelId(id, oldModel.getId());

        //备份处理单
        creditOrderBillDas.updatePointValue("credit_term_model_id", oldModel.getId(), oldModelId);
    }

    @Override
    public PageInfo<CreditTermModelRespDto> queryPage(CreditTermModelSearchReqDto searchReqDto) {
        CreditTermModelEo termModelEo = getCreditTermModelEo(searchReqDto);
        // 分页查询
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        PageInfo<CreditTermModelEo> select = new PageInfo(creditTermModelDas.select(termModelEo));
        PageInfo<CreditTermModelRespDto> pageInfo = new PageInfo<>();
        // 封装返回
        joinList(select, pageInfo);
        return pageInfo;
    }

    /**
     * Builds the search example shared by `queryPage` and `queryPageDetail`. The is_backup IS NULL
     * filter hides the archive rows created by `bak`.
     */
    private CreditTermModelEo getCreditTermModelEo(CreditTermModelSearchReqDto searchReqDto) {
        //获取登录用户的机构
        Long orgId = creditAccountService.queryOrgIdByUserId();

        CreditTermModelEo termModelEo = new CreditTermModelEo();
        // 查询条件
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        helperUtils.setBaseSearch(searchReqDto, searchReqDto.getName(), searchReqDto.getCreateTimeStart(), searchReqDto.getCreateTimeEnd(), sqlFilterList, termModelEo);
        termModelEo.setOrgInfoId(orgId);
        // An explicit ordering by create_time is added only for ascending; any other sort type
        // leaves the ordering unset here.
        SortOrder sortOrder = SortOrder.getSortOrder(searchReqDto.getSortType());
        if (SortOrder.ASC.equals(sortOrder)) {
            logger.info("账期模型按升序排序！");
            List<SqlOrderBy> sqlOrderByList = Lists.newArrayList();
            sqlOrderByList.add(new SqlOrderBy("create_time", sortOrder));
            termModelEo.setSqlOrderBys(sqlOrderByList);
        }
        return termModelEo;
    }


    /**
     * When the page is empty, nothing is copied and the caller gets a blank PageInfo with default
     * paging fields. Otherwise the paging fields except the list are copied, and bound-account
     * counts are fetched in one query for all ids on the page.
     */
    private void joinList(PageInfo<CreditTermModelEo> select, PageInfo<CreditTermModelRespDto> pageInfo) {
        if (CollectionUtils.isNotEmpty(select.getList())) {
            List<CreditTermModelRespDto> list = Lists.newArrayList();
            BeanUtils.copyProperties(select, pageInfo, "list");
            CubeBeanUtils.copyCollection(list, select.getList(), CreditTermModelRespDto.class);

            List<Long> ids = list.stream().map(BaseRespDto::getId).collect(Collectors.toList());
            //获取绑定 信用账户数量
            Map<Long, Integer> accountNumMap = creditAccountDas.queryConfigAccountNum(ids, ConfigType.CREDIT_TERM);

            for (CreditTermModelRespDto dto : list) {
                // The label adds the delay only when it is positive: afterDays 5 gives "发货日+5",
                // while null or 0 gives just "发货日".
                dto.setBeginDateTypeName("发货日" + ((dto.getAfterDays() != null && dto.getAfterDays() > 0) ? ("+" + dto.getAfterDays()) : ""));
                // Templates with no bound account are absent from the map, so their accountNum
                // stays unset.
                if (accountNumMap.containsKey(dto.getId())) {
                    dto.setAccountNum(accountNumMap.get(dto.getId()));
                }
            }
            pageInfo.setList(list);
        }
    }

    @Override
    public CreditTermModelInfoRespDto getDetail(Long id) {
        // Both a missing row and a row without an id are treated as not found.
        CreditTermModelEo creditTermModelEo = creditTermModelDas.selectByPrimaryKey(id);
        if (null == creditTermModelEo || null == creditTermModelEo.getId()) {
            throw new BizException("账期不存在，查询失败");
        }
        CreditTermModelRuleEo termModelRuleEo = new CreditTermModelRuleEo();
        termModelRuleEo.setCreditTermModelId(id);
        // 根据sort 升序排序
        termModelRuleEo.setOrderBy("sort");
        // Rules are fetched as page 1 with a size of 5000, ordered by sort, so at most 5000 rules
        // are returned. A template with no rules is reported as an error.
        List<CreditTermModelRuleEo> select = creditTermModelRuleDas.selectPage(termModelRuleEo, 1, 5000).getList();
        if (CollectionUtils.isEmpty(select)) {
            throw new BizException("账期规则不存在，查询失败");
        }
        CreditTermModelInfoRespDto dto = new CreditTermModelInfoRespDto();
        BeanUtils.copyProperties(creditTermModelEo, dto);
        List<CreditTermModelRuleReqDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, select, CreditTermModelRuleReqDto.class);
        dto.setTermModelRuleReqDtoList(list);
        // 起算日名称取动态表的名称
        String beginDateName = getBeginDateName();
        dto.setBeginDateTypeName(beginDateName);
        for (CreditTermModelRuleReqDto ruleReqDto : dto.getTermModelRuleReqDtoList()) {
            ruleReqDto.setBeginDateTypeName(beginDateName);
        }
        return dto;
    }

    /**
     * 起算日名称特殊处理
     */
    private String getBeginDateName() {
        // Defaults to "额度占用日" and is replaced by the name of the first credit node whose code is
        // QUOTA_OCCUPY_BEGIN_DAY, read with a page size of 1.
        String beginDateName = "额度占用日";
        CreditNodeEo selectItemCreditNode = new CreditNodeEo();
        selectItemCreditNode.setCode(BeginDateTypeEnum.QUOTA_OCCUPY_BEGIN_DAY.getCode());
        PageInfo<CreditNodeEo> creditNodeEoPageInfo = creditNodeDas.selectPage(selectItemCreditNode, 1, 1);
        if (null != creditNodeEoPageInfo && !CollectionUtils.isEmpty(creditNodeEoPageInfo.getList())) {
            beginDateName = creditNodeEoPageInfo.getList().get(0).getName();
        }
        logger.info("------------------------------------------------找到CreditNodeEo表中的占用日[{}]", beginDateName);
        return beginDateName;
    }

    /**
     * Builds on `queryPage` and fetches the rules for all templates on the page in one query,
     * grouping them by template id. Output keeps the page's template order, and an empty page
     * returns a blank PageInfo.
     */
    @Override
    public PageInfo<CreditTermModelInfoRespDto> queryPageDetail(CreditTermModelSearchReqDto searchReqDto) {
        PageInfo<CreditTermModelInfoRespDto> pageInfo = new PageInfo<>();
        // 账期模板
        PageInfo<CreditTermModelRespDto> modelPageInfo = queryPage(searchReqDto);
        if (CollectionUtils.isNotEmpty(modelPageInfo.getList())) {
            List<Long> ids = modelPageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
            // 账期规则
            List<CreditTermModelRuleEo> ruleEoList = creditTermModelRuleDas.queryByModelIds(ids);
            Map<Long, List<CreditTermModelRuleReqDto>> ruleMap = new HashMap<>();
            // Each rule gets the begin-date name of its own model.
            Map<Long, String> beginDateNameMap = modelPageInfo.getList().stream().collect(Collectors.toMap(BaseRespDto::getId, CreditTermModelRespDto::getBeginDateTypeName));
            for (CreditTermModelRuleEo termModelRuleEo : ruleEoList) {
                // The list is created on the first rule of each template and then extended in
                // place, so rules keep the order returned by the query.
                List<CreditTermModelRuleReqDto> list = ruleMap.get(termModelRuleEo.getCreditTermModelId());
                CreditTermModelRuleReqDto ruleReqDto = new CreditTermModelRuleReqDto();
                DtoHelper.eo2Dto(termModelRuleEo, ruleReqDto);
                ruleReqDto.setBeginDateTypeName(beginDateNameMap.get(termModelRuleEo.getCreditTermModelId()));
                if (CollectionUtils.isEmpty(list)) {
                    list = Lists.newArrayList();
                }
                list.add(ruleReqDto);
                ruleMap.put(termModelRuleEo.getCreditTermModelId(), list);
            }
            List<CreditTermModelInfoRespDto> list = Lists.newArrayList();
            for (CreditTermModelRespDto modelRespDto : modelPageInfo.getList()) {
                CreditTermModelInfoRespDto modelInfoRespDto = new CreditTermModelInfoRespDto();
                BeanUtils.copyProperties(modelRespDto, modelInfoRespDto);
                // A template with no rules gets a null list here rather than an empty one.
                modelInfoRespDto.setTermModelRuleReqDtoList(ruleMap.get(modelRespDto.getId()));
                list.add(modelInfoRespDto);
            }
            BeanUtils.copyProperties(modelPageInfo, pageInfo, "list");
            pageInfo.setList(list);
        }
        return pageInfo;
    }

    @Override
    public List<CreditTermModelRespDto> queryByIds(List<Long> ids) {
        // Unlike `queryPage`, no is_backup or organisation condition is added, so backup rows are
        // returned if their ids are passed.
        List<CreditTermModelEo> creditTermModelEos = creditTermModelDas.filter().in("id", ids).list();
        List<CreditTermModelRespDto> creditTermModelRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(creditTermModelRespDtos, creditTermModelEos, CreditTermModelRespDto.class);
        return creditTermModelRespDtos;
    }

}
