/*
 * Manages credit-control policies of limit or overdue type, each owned by the current user's
 * organisation and holding a list of rules tied to credit nodes. Writes go through add, which
 * validates the request, inserts or updates the policy row and batch-inserts fresh rule rows. edit
 * first snapshots the current policy and its rules as a backup row, repoints order bills at that
 * snapshot, logically deletes the live rules and then hands the request to add. Reads page the
 * organisation's policies, leaving out backup rows, then decorate each page with rule data and
 * credit node names or codes looked up in bulk.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyRuleReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.ConfigType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OverdueAmountType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.PolicyType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.IPolicyService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.HelperUtils;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditNodeDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyRuleDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditNodeEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyRuleEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdPolicyRuleEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service("policy")
public class PolicyServiceImpl implements IPolicyService {

    @Resource
    private IContext iContext;

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Used only by edit, to move order bills from the live policy id to its backup copy.
     */
    @Resource
    private CreditOrderBillDas creditOrderBillDas;

    @Resource
    private PolicyDas policyDas;

    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    /**
     * Issues a new policy code when the request brings none, keyed by the limit or overdue code
     * type.
     */
    @Resource
    private GenerateCode generateCode;

    @Resource
    private CreditNodeDas creditNodeDas;


    @Resource
    private PolicyRuleDas policyRuleDas;

    /**
     * Answers how many credit accounts are bound to given policy ids; delete and the list page
     * rely on it.
     */
    @Resource
    private CreditAccountDas creditAccountDas;

    @Resource
    private HelperUtils helperUtils;

    /**
     * Resolves the organisation id of the calling user, which scopes inserts and page queries.
     */
    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(PolicyReqDto dto) {
        //获取orgId
        Long orgId = creditAccountService.queryOrgIdByUserId();
        //参数校验
        validPolicy(dto);
        //新建/保存
        PolicyEo policyEo = new PolicyEo();
        policyEo.setOrgInfoId(orgId);
        //新增或更新操作
        DtoHelper.dto2Eo(dto, policyEo);
        if (null == policyEo.getId()) {
            //获取编码
            String code = StringUtils.isNotEmpty(dto.getCode()) ? dto.getCode() : generateCode.createCode(PolicyType.LIMIT.getType().equals(dto.getType()) ? GeneralRuleCodeType.LIMIT : GeneralRuleCodeType.OVERDUE);
            policyEo.setCode(code);
            // Reapplied after the request fields are copied, so a new row carries the caller's
            // organisation.
            policyEo.setOrgInfoId(orgId);
            policyDas.insert(policyEo);
        } else {
            policyDas.updateSelective(policyEo);
        }
        //添加规则信息
        List<PolicyRuleEo> ruleEoList = dto.getPolicyRuleReqDtoList().stream().map(obj -> {
            PolicyRuleEo policyRuleEo = new PolicyRuleEo();
            // The rule's own id is excluded from the copy, so each rule becomes a new row even
            // when the request echoes stored ids.
            DtoHelper.dto2Eo(obj, policyRuleEo, "id");
            // Rejects the whole request when the rule's credit node code is unknown to
            // OrderNodeEnum; the transaction rollback undoes the policy write above.
            if (OrderNodeEnum.getType(obj.getCreditNode()) == null) {
                throw new BizException("编码错误creditNode:" + obj.getCreditNode());
            }
            policyRuleEo.setOrgInfoId(orgId);
            policyRuleEo.setPolicyId(policyEo.getId());
            return policyRuleEo;
        }).collect(Collectors.toList());
        policyRuleDas.insertBatch(ruleEoList);

        return policyEo.getId();
    }

    /**
     * 新建策略参数校验
     *
     * @param dto
     */
    private void validPolicy(PolicyReqDto dto) {
        //校验策略类型
        PolicyType type = PolicyType.getType(dto.getType());
        // An unknown type code stops validation before any query runs.
        if (null == type) {
            throw new BizException("策略指定类型不存在");
        }
        //校验策略名称重复问题
        Boolean aBoolean = policyDas.queryByNameId(dto.getId(), dto.getName(), dto.getType());
        // A false answer from the name lookup, which receives the request id, name and type, means
        // the name is already taken.
        if (!aBoolean) {
            throw new BizException("策略名称已经存在");
        }
        //校验逾期额度信息
        switch (type) {
            // Overdue policies need a day limit and a valid extra-condition type. The amount
            // variant then needs days and an amount, the rate variant needs days and a rate, and
            // any other condition type passes.
            case OVERDUE:
                logger.info("--新建策略，【逾期校验】");
                if (null == dto.getOverdueDaysLimit()) {
                    throw new BizException("逾期天数限制不能为空");
                }
                //校验类型
                OverdueAmountType overdueAmountType = OverdueAmountType.getType(dto.getOverdueAmountType());
                if (null == overdueAmountType) {
                    throw new BizException("逾期附加条件类型不存在");
                }
                switch (overdueAmountType) {
                    case AMOUNT_TYPE:
                        if (null == dto.getOverdueAmountDays() || null == dto.getOverdueAmount()) {
                            throw new BizException("逾期天数和应收金额不能为空");
                        }
                        break;
                    case RATE_TYPE:
                        if (null == dto.getOverdueAmountDays() || null == dto.getOverdueAmountRate()) {
                            throw new BizException("逾期天数和逾期率不能为空");
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Limit policies get no field checks beyond type and name.
            case LIMIT:
                logger.info("--新建策略，【额度校验】");

                break;
            default:
                logger.info("--新建策略，状态不需处理");
                break;
        }

        //校验信控时点维度
        List<Long> nodeIds = dto.getPolicyRuleReqDtoList().stream().map(PolicyRuleReqDto::getCreditNodeId).collect(Collectors.toList());
        List<CreditNodeEo> nodeEoList = creditNodeDas.queryNodeListByIds(nodeIds);
        // Each rule must reference a distinct, existing credit node. The id count taken from the
        // rules is compared with the number of rows returned, e.g. ids [5,5] against one stored
        // node 5 give 2 versus 1 and are rejected, provided the lookup returns one row per stored
        // node.
        if (nodeIds.size() != nodeEoList.size()) {
            throw new BizException("信控时点选择需唯一且存在");
        }
    }

    @Override
    public void enable(Long id) {
        updateStatus(id, YesOrNoStatus.YES_STATUS.getStatus());
    }

    @Override
    public void disable(Long id) {
        updateStatus(id, YesOrNoStatus.NO_STATUS.getStatus());
    }

    /**
     * Loads the full row and writes it back with only the status changed; a missing id raises a
     * business error and nothing is written.
     */
    private void updateStatus(Long id, Integer status) {
        PolicyEo policyEo = policyDas.selectByPrimaryKey(id);
        if (null == policyEo) {
            throw new BizException("策略不存在");
        }
        policyEo.setStatus(status);
        policyDas.update(policyEo);
    }

    /**
     * Deletion is refused while any credit account is bound to the policy. The bound-count query
     * uses the limit or overdue configuration chosen from the stored policy type, and the row is
     * then only logically deleted.
     */
    @Override
    public void delete(Long id) {
        //查询指定策略
        PolicyEo policyEo = policyDas.selectByPrimaryKey(id);
        if (null == policyEo) {
            throw new BizException("策略不存在，删除失败");
        }
        //查询信用账户授信信息，判断是否允许删除此策略
        ConfigType type = PolicyType.LIMIT.getType().equals(policyEo.getType()) ? ConfigType.LIMIT : ConfigType.OVERDUE;
        //查询已有账户存在绑定此策略的数量
        Map<Long, Integer> accountNumMap = creditAccountDas.queryConfigAccountNum(Collections.singletonList(id), type);
        // Any entry in the map blocks deletion, whatever count it holds.
        if (!accountNumMap.isEmpty()) {
            throw new BizException("策略已被信用账户绑定，不能删除");
        }
        policyDas.logicDeleteById(id);
    }

    /**
     * Keeps history by copying the current policy into a backup row before overwriting it. The
     * copy is flagged is_backup=1, records the live id as sourceId and receives copies of the
     * rules under its own new id. Order bills that pointed at the live id are repointed at the
     * copy, so they keep the rule set that was in force. The live policy keeps its id and code,
     * its rules are logically deleted, and add saves the request inside this same transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void edit(Long id, PolicyReqDto dto) {
        if (id != null) {
            PolicyEo newDim = policyDas.selectByPrimaryKey(id);
            Assert.notNull(newDim, "id: " + id);
            // Clearing the id makes the insert create a new row instead of touching the live
            // policy.
            newDim.setId(null);
            newDim.setIsBackup(1);
            newDim.setSourceId(id);
            policyDas.insert(newDim);
            PolicyRuleEo policyRuleEo = new PolicyRuleEo();
            policyRuleEo.setPolicyId(id);
            List<PolicyRuleEo> refCreditDimPropEos = policyRuleDas.selectList(policyRuleEo);
            for (PolicyRuleEo refCreditDimPropEo : refCreditDimPropEos) {
                // Each rule likewise loses its id so it is inserted anew, and takes the copy's id,
                // read after the insert above, as its policy id.
                refCreditDimPropEo.setId(null);
                refCreditDimPropEo.setPolicyId(newDim.getId());
            }
            // After this insert, order bills that reference the live id move to the copy; a
            // request type of 2 selects the overdue_strategy_id column, and any other type selects
            // quota_strategy_id.
            policyRuleDas.insertBatch(refCreditDimPropEos);
            // 修改订单信控策略id
            creditOrderBillDas.updatePointValue((dto.getType() == 2 ? "overdue_strategy_id" : "quota_strategy_id"), newDim.getId(), id);
        }

        // 根据id查询策略数据
        PolicyEo policyEo = policyDas.selectByPrimaryKey(id);
        if (null == policyEo) {
            throw new BizException("策略不存在，编辑失败");
        }
        // 删除规则数据
        PolicyRuleEo policyRuleEo = new PolicyRuleEo();
        policyRuleEo.setPolicyId(id);
        // Old rules are logically removed because add only inserts rules and never updates them.
        policyRuleDas.logicDelete(policyRuleEo);
        // 重新添加数据
        dto.setId(policyEo.getId());
        // Passing the stored id and code makes add update this row and skip generating a code.
        dto.setCode(policyEo.getCode());
        add(dto);
    }

    /**
     * Returns an empty PageInfo when the node filter matches no rule; otherwise returns the
     * requested page of the organisation's non-backup policies, decorated by joinList.
     */
    @Override
    public PageInfo<PolicyRespDto> queryPage(PolicySearchReqDto searchReqDto) {
        //获取orgId
        Long orgId = creditAccountService.queryOrgIdByUserId();
        PageInfo<PolicyRespDto> pageInfo = new PageInfo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Excludes the backup copies created by edit.
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        PolicyEo policyEo = new PolicyEo();
        // A credit node filter becomes an id IN filter over the policies whose rules, within the
        // caller's organisation, use that node.
        if (null != searchReqDto.getCreditNodeId()) {
            PolicyRuleEo policyRuleEo = new PolicyRuleEo();
            policyRuleEo.setCreditNodeId(searchReqDto.getCreditNodeId());
            policyRuleEo.setOrgInfoId(orgId);
            List<PolicyRuleEo> ruleEoList = policyRuleDas.select(policyRuleEo);
            if (CollectionUtils.isEmpty(ruleEoList)) {
                return pageInfo;
            }
            List<Long> policyId = ruleEoList.stream().map(StdPolicyRuleEo::getPolicyId).collect(Collectors.toList());
            sqlFilterList.add(SqlFilter.in("id", policyId));
        }
        helperUtils.setBaseSearch(searchReqDto, searchReqDto.getName(), searchReqDto.getCreateTimeStart(), searchReqDto.getCreateTimeEnd(), sqlFilterList, policyEo);

        // PageHelper paginates the next query run on this thread, so the policy select must be the
        // first query after this call.
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        policyEo.setOrgInfoId(orgId);
        PageInfo<PolicyEo> select = new PageInfo(policyDas.select(policyEo));
        //获取分页列表
        joinList(searchReqDto, pageInfo, select);
        return pageInfo;
    }

    /**
     * 拼装列表数据
     *
     * @param pageInfo
     * @param select
     */
    private void joinList(PolicySearchReqDto searchReqDto, PageInfo<PolicyRespDto> pageInfo, PageInfo<PolicyEo> select) {
        // On an empty page nothing is copied, and the caller gets the blank PageInfo without
        // paging totals.
        if (CollectionUtils.isNotEmpty(select.getList())) {
            List<PolicyRespDto> list = Lists.newArrayList();
            // Copies the paging fields such as page number, size and totals, leaving the list to
            // be filled with converted DTOs.
            BeanUtils.copyProperties(select, pageInfo, "list");
            CubeBeanUtils.copyCollection(list, select.getList(), PolicyRespDto.class);

            List<Long> ids = select.getList().stream().map(BaseEo::getId).collect(Collectors.toList());
            //获取策略规则信息
            PolicyRuleEo policyRuleEo = new PolicyRuleEo();
            policyRuleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("policy_id", ids)));
            List<PolicyRuleEo> ruleEoList = policyRuleDas.select(policyRuleEo);
            Map<Long, String> nameMap = new HashMap<>(ruleEoList.size());

            //查询信控时点集合
            List<Long> creditNodeIds = ruleEoList.stream().map(StdPolicyRuleEo::getCreditNodeId).collect(Collectors.toList());

            Map<Long, List<CreditNodeEo>> creditNameCode = creditNodeDas.findCreditNameCode(creditNodeIds);
            //维度信息进行组合
            for (PolicyRuleEo ruleEo : ruleEoList) {
                // Builds a comma-joined list of node names per policy in rule order, e.g. rules on
                // nodes named A then B give "A,B". An unknown node gives an empty name, and since
                // an empty value counts as absent, an empty first name is replaced by the next
                // name rather than joined to it.
                String creditNodes = nameMap.get(ruleEo.getPolicyId());
                String creditRecordName = CollectionUtils.isEmpty(creditNameCode.get(ruleEo.getCreditNodeId())) ? "" : creditNameCode.get(ruleEo.getCreditNodeId()).get(0).getName();
                if (StringUtils.isEmpty(creditNodes)) {
                    nameMap.put(ruleEo.getPolicyId(), creditRecordName + "");
                } else {
                    nameMap.put(ruleEo.getPolicyId(), creditNodes + "," + creditRecordName);
                }
            }
            //设置已绑定的信用账户数量
            ConfigType type = PolicyType.LIMIT.getType().equals(searchReqDto.getType()) ? ConfigType.LIMIT : ConfigType.OVERDUE;
            //查询已有账户存在绑定此策略的数量
            Map<Long, Integer> accountNumMap = creditAccountDas.queryConfigAccountNum(ids, type);
            // The bound-account count uses the configuration type of the search request, not of
            // each policy; policies missing from the result keep the DTO's default count.
            for (PolicyRespDto policyRespDto : list) {
                policyRespDto.setCreditNodes(nameMap.get(policyRespDto.getId()));
                if (accountNumMap.containsKey(policyRespDto.getId())) {
                    policyRespDto.setAccountNum(accountNumMap.get(policyRespDto.getId()));
                }
            }
            pageInfo.setList(list);
        }
    }

    /**
     * Fails when the policy or its rules are missing. Rules come back ordered by the sort column.
     * Each rule's creditNode is replaced by the code of the first matching credit node row, and
     * that row's name is set alongside; a node that is not found yields empty strings for both.
     */
    @Override
    public PolicyInfoRespDto getDetail(Long id) {
        //获取策略基础信息
        PolicyEo policyEo = policyDas.selectByPrimaryKey(id);
        if (null == policyEo || null == policyEo.getId()) {
            throw new BizException("策略不存在，查询失败");
        }
        //获取策略规则集合
        PolicyRuleEo policyRuleEo = new PolicyRuleEo();
        policyRuleEo.setPolicyId(id);
        policyRuleEo.setOrderBy("sort");
        List<PolicyRuleEo> ruleEoList = policyRuleDas.select(policyRuleEo);
        if (CollectionUtils.isEmpty(ruleEoList)) {
            throw new BizException("策略规则不存在，查询失败");
        }
        PolicyInfoRespDto dto = new PolicyInfoRespDto();
        DtoHelper.eo2Dto(policyEo, dto);
        List<PolicyRuleReqDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, ruleEoList, PolicyRuleReqDto.class);

        //查询信控时点集合
        List<Long> creditNodeIds = ruleEoList.stream().map(StdPolicyRuleEo::getCreditNodeId).collect(Collectors.toList());
        Map<Long, List<CreditNodeEo>> creditNameCode = creditNodeDas.findCreditNameCode(creditNodeIds);
        //维度信息进行组合
        for (PolicyRuleReqDto ruleEo : list) {
            String creditRecordCode = CollectionUtils.isEmpty(creditNameCode.get(ruleEo.getCreditNodeId())) ? "" : creditNameCode.get(ruleEo.getCreditNodeId()).get(0).getCode();
            String creditRecordName = CollectionUtils.isEmpty(creditNameCode.get(ruleEo.getCreditNodeId())) ? "" : creditNameCode.get(ruleEo.getCreditNodeId()).get(0).getName();
            ruleEo.setCreditNode(creditRecordCode);
            ruleEo.setCreditName(creditRecordName);
        }
        dto.setPolicyRuleReqDtoList(list);
        return dto;
    }

    /**
     * Follows the same paging flow as queryPage, with three differences. The credit node rule
     * lookup is not limited to the caller's organisation, and the filters are attached explicitly
     * to the query entity. When the sort type resolves to ascending, results are ordered by
     * create_time ascending; other sort types add no ordering here. Rule lists and node summaries
     * are added by joinDetailList.
     */
    @Override
    public PageInfo<PolicyInfoRespDto> queryPageDetail(PolicySearchReqDto searchReqDto) {
        PageInfo<PolicyInfoRespDto> pageInfo = new PageInfo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        PolicyEo policyEo = new PolicyEo();
        if (null != searchReqDto.getCreditNodeId()) {
            PolicyRuleEo policyRuleEo = new PolicyRuleEo();
            policyRuleEo.setCreditNodeId(searchReqDto.getCreditNodeId());
            List<PolicyRuleEo> ruleEoList = policyRuleDas.select(policyRuleEo);
            if (CollectionUtils.isEmpty(ruleEoList)) {
                return pageInfo;
            }
            List<Long> policyId = ruleEoList.stream().map(StdPolicyRuleEo::getPolicyId).collect(Collectors.toList());
            sqlFilterList.add(SqlFilter.in("id", policyId));
        }
        helperUtils.setBaseSearch(searchReqDto, searchReqDto.getName(), searchReqDto.getCreateTimeStart(), searchReqDto.getCreateTimeEnd(), sqlFilterList, policyEo);
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        policyEo.setSqlFilters(sqlFilterList);
        if (SortOrder.ASC.equals(SortOrder.getSortOrder(searchReqDto.getSortType()))) {
            logger.info("额度校验、逾期校验按时间升序排序！");
            List<SqlOrderBy> sqlOrderByList = Lists.newArrayList();
            sqlOrderByList.add(new SqlOrderBy("create_time", SortOrder.getSortOrder(searchReqDto.getSortType())));
            policyEo.setSqlOrderBys(sqlOrderByList);
        }
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        Long orgId = creditAccountService.queryOrgIdByUserId();
        policyEo.setOrgInfoId(orgId);
        PageInfo<PolicyEo> select = new PageInfo(policyDas.select(policyEo));
        //获取分页列表
        joinDetailList(pageInfo, select);
        return pageInfo;
    }

    /**
     * Groups the page's rules into a list of rule DTOs and a summary string per policy, then
     * attaches both to each policy DTO; a policy without rules gets null for both.
     */
    private void joinDetailList(PageInfo<PolicyInfoRespDto> pageInfo, PageInfo<PolicyEo> select) {
        if (CollectionUtils.isNotEmpty(select.getList())) {
            List<PolicyInfoRespDto> list = Lists.newArrayList();
            BeanUtils.copyProperties(select, pageInfo, "list");
            CubeBeanUtils.copyCollection(list, select.getList(), PolicyInfoRespDto.class);

            List<Long> ids = select.getList().stream().map(BaseEo::getId).collect(Collectors.toList());
            //获取策略规则信息
            List<PolicyRuleEo> ruleEoList = policyRuleDas.queryByPolicyIds(ids);
            Map<Long, List<PolicyRuleReqDto>> listMap = new HashMap<>(ruleEoList.size());
            Map<Long, String> nameMap = new HashMap<>(ruleEoList.size());


            //查询信控时点集合
            List<Long> creditNodeIds = ruleEoList.stream().map(StdPolicyRuleEo::getCreditNodeId).collect(Collectors.toList());
            Map<Long, List<CreditNodeEo>> creditNameCode = creditNodeDas.findCreditNameCode(creditNodeIds);
            //维度信息进行组合
            for (PolicyRuleEo ruleEo : ruleEoList) {
                String creditNodes = nameMap.get(ruleEo.getPolicyId());
                List<PolicyRuleReqDto> ruleReqDtoList = listMap.get(ruleEo.getPolicyId());
                String creditRecordName = CollectionUtils.isEmpty(creditNameCode.get(ruleEo.getCreditNodeId())) ? "" : creditNameCode.get(ruleEo.getCreditNodeId()).get(0).getName();
                // The first rule of a policy starts its list and summary. Later rules append to
                // the summary after a semicolon and newline, e.g. "N1:T1;\nN2:T2", where each part
                // is the rule's stored creditNode followed by its CreditType lookup result.
                if (CollectionUtils.isEmpty(ruleReqDtoList)) {
                    ruleReqDtoList = Lists.newArrayList();
                    nameMap.put(ruleEo.getPolicyId(), ruleEo.getCreditNode() + ":" + CreditType.getType(ruleEo.getCreditType()));
                } else {
                    nameMap.put(ruleEo.getPolicyId(), creditNodes + ";\n" + ruleEo.getCreditNode() + ":" + CreditType.getType(ruleEo.getCreditType()));
                }
                PolicyRuleReqDto policyRuleReqDto = new PolicyRuleReqDto();
                DtoHelper.eo2Dto(ruleEo, policyRuleReqDto);
                // The DTO's creditNode is overwritten with the matched node's code, while the
                // summary above uses the value stored on the rule.
                policyRuleReqDto.setCreditNode(CollectionUtils.isEmpty(creditNameCode.get(ruleEo.getCreditNodeId())) ? "" : creditNameCode.get(ruleEo.getCreditNodeId()).get(0).getCode());
                policyRuleReqDto.setCreditName(creditRecordName);
                ruleReqDtoList.add(policyRuleReqDto);
                listMap.put(ruleEo.getPolicyId(), ruleReqDtoList);
            }

            for (PolicyInfoRespDto policyInfoRespDto : list) {
                policyInfoRespDto.setPolicyRuleReqDtoList(listMap.get(policyInfoRespDto.getId()));
                policyInfoRespDto.setCreditNodes(nameMap.get(policyInfoRespDto.getId()));
            }
            pageInfo.setList(list);
        }
    }

}
