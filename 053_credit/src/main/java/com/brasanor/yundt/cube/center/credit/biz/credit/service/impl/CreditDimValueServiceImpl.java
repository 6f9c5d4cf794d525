/*
 * Maintains credit dimension values and their property rows, scoped to the current user's
 * organisation. add both creates and updates: a value without an id is inserted with a given or
 * generated code, a value with an id is updated, and in both cases the property list is inserted
 * afresh. edit first snapshots the live value and its properties as a backup through saveBak. It
 * then logically deletes the live properties, delegates to add, and renames the value on bound
 * accounts if its description changed. Paging hides backup rows and adds property and
 * bound-account counts to each value.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimPropReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.ConfigType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditDimValueService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditDimDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditDimValueDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.RefCreditDimPropDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditDimEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditDimValueEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.RefCreditDimPropEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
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

@Service("creditDimValue")
public class CreditDimValueServiceImpl implements ICreditDimValueService {

    private Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;
    @Resource
    private CreditDimDas creditDimDas;
    @Resource
    private CreditDimValueDas creditDimValueDas;
    @Resource
    private CreditOrderBillDas creditOrderBillDas;
    @Resource
    private RefCreditDimPropDas refCreditDimPropDas;
    @Resource
    private CreditAccountDas creditAccountDas;
    @Autowired
    private IContext iContext;
    @Resource
    private GenerateCode generateCode;
    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CreditDimValueReqDto dto) {
        // 授信维度值
        Long orgId = creditAccountService.queryOrgIdByUserId();
        CreditDimEo creditDimEo = new CreditDimEo();
        creditDimEo.setDimName(dto.getDimName());
        // The dimension is looked up by name; when several rows match, the first one's code and
        // name are used throughout.
        List<CreditDimEo> dimEoList = creditDimDas.select(creditDimEo);
        if (CollectionUtils.isEmpty(dimEoList)) {
            throw new BizException("授信维度类型不存在");
        }
        // A false result is treated as the description already being in use for this dimension
        // code and aborts; the request id is passed with the description.
        Boolean aBoolean = creditDimValueDas.queryByName(dto.getId(), dto.getValueDesc(), dimEoList.get(0).getDimCode());
        if (!aBoolean) {
            throw new BizException(dimEoList.get(0).getDimName() + "名称已经存在");
        }
        CreditDimValueEo creditDimValueEo = new CreditDimValueEo();
        DtoHelper.dto2Eo(dto, creditDimValueEo);
        creditDimValueEo.setDimCode(dimEoList.get(0).getDimCode());
        // No id means a new value: it gets a code and the org id, then is inserted. With an id,
        // the row goes through updateSelective and orgInfoId is not set on that path.
        if (null == creditDimValueEo.getId()) {
            // 调用单据生产服务 生产code
            String code = StringUtils.isNotEmpty(dto.getValue()) ?
                    dto.getValue() : generateCode.createCode(GeneralRuleCodeType.getDesc(dto.getDimName()));
            // A non-empty value from the request is kept as the code; otherwise a code is
            // generated for the rule type that GeneralRuleCodeType maps the dimension name to.
            creditDimValueEo.setValue(code);
            creditDimValueEo.setOrgInfoId(orgId);
            creditDimValueDas.insert(creditDimValueEo);
        } else {
            creditDimValueDas.updateSelective(creditDimValueEo);
        }


        // 维度属性
        List<RefCreditDimPropEo> refCreditDimPropEoList = dto.getCreditDimPropReqDtoList().stream().map(obj -> {
            RefCreditDimPropEo refCreditDimPropEo = new RefCreditDimPropEo();
            DtoHelper.dto2Eo(obj, refCreditDimPropEo);
            // Each property row points at the value's id and carries the caller's org id. On a new
            // value, that id is read from the entity after its insert.
            refCreditDimPropEo.setDimValueId(creditDimValueEo.getId());
            refCreditDimPropEo.setOrgInfoId(orgId);
            return refCreditDimPropEo;
        }).collect(Collectors.toList());
        // Properties are always inserted, never updated; edit logically deletes the old ones first
        // so they do not pile up.
        refCreditDimPropDas.insertBatch(refCreditDimPropEoList);
        return creditDimValueEo.getId();
    }

    @Override
    public void enable(Long id) {

    }

    @Override
    public void disable(Long id) {

    }

    @Override
    public void delete(Long id) {
        // delete is not transactional. It checks that the value exists, then that no credit
        // account is bound to it, and only then logically deletes it.
        CreditDimValueEo creditDimValueEo = creditDimValueDas.selectByPrimaryKey(id);
        if (null == creditDimValueEo) {
            throw new BizException("授信维度值不存在，删除失败");
        }
        List<CreditDimEo> creditDimEoList = creditDimDas.selectByCode(creditDimValueEo.getDimCode());
        // A missing dimension falls back to DIM2's description as the name, and a name ConfigType
        // does not recognise also falls back to DIM2. For example, an unmatched name means the
        // bound-account count is queried as DIM2.
        String name = CollectionUtils.isEmpty(creditDimEoList) ? ConfigType.DIM2.getDesc() : creditDimEoList.get(0).getDimName();
        ConfigType type = ConfigType.getDesc(name) == null ? ConfigType.DIM2 : ConfigType.getDesc(name);

        // 绑定该维度值的账户数量
        Map<Long, Integer> accountNumMap = creditAccountDas.queryConfigAccountNum(Collections.singletonList(id), type);
        // Any entry in the returned map blocks the delete.
        if (!accountNumMap.isEmpty()) {
            throw new BizException("授信维度值已被信用账户绑定，不能删除");
        }
        creditDimValueDas.logicDeleteById(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void edit(Long id, CreditDimValueReqDto dto) {
        // 备份
        saveBak(id);
        // saveBak has already run at this point. It returns without writing when the id is
        // unknown, so a missing value still ends in the error below.
        CreditDimValueEo creditDimValueEo = creditDimValueDas.selectByPrimaryKey(id);
        if (null == creditDimValueEo) {
            throw new BizException("授信维度值不存在，编辑失败");
        }
        // 先删除 属性
        RefCreditDimPropEo creditDimPropEo = new RefCreditDimPropEo();
        creditDimPropEo.setDimValueId(id);

        // Old properties are logically deleted before add re-inserts the request's list. saveBak
        // ran first, so the backup captured them before this delete.
        refCreditDimPropDas.logicDelete(creditDimPropEo);
        // Setting the id makes add take its update branch, and copying the stored value keeps the
        // code unchanged whatever the request sent.
        dto.setId(creditDimValueEo.getId());
        dto.setValue(creditDimValueEo.getValue());
        add(dto);
        // Only a change in valueDesc triggers the account update; the comparison is against the
        // row fetched before the edit.
        if (!dto.getValueDesc().equals(creditDimValueEo.getValueDesc())) {
            //授信账户维度的名称
            List<CreditDimEo> dimEoList = creditDimDas.selectByCode(creditDimValueEo.getDimCode());
            if (CollectionUtils.isNotEmpty(dimEoList)) {
                // Names that ConfigType does not know skip the account update here, unlike delete,
                // which falls back to DIM2.
                ConfigType configType = ConfigType.getDesc(dimEoList.get(0).getDimName());
                if (null != configType) {
                    // 更新账户维度名称
                    creditAccountDas.updateAccountDimValue(configType.getCode(), dto.getValueDesc(), id);
                }
            }
        }
    }

    /**
     * 备份授信维度信息
     */
    private void saveBak(Long id) {
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if (id != null) {
            CreditDimValueEo newDim = creditDimValueDas.selectByPrimaryKey(id);
            if (newDim == null) {
                return;
            }
            // 复制
            newDim.setId(null);
            newDim.setIsBackup(1);
            newDim.setSourceId(id);
            creditDimValueDas.insert(newDim);
            // 同步保存属性
            RefCreditDimPropEo creditDimPropEo = new RefCreditDimPropEo();
            creditDimPropEo.setDimValueId(id);
            List<RefCreditDimPropEo> refCreditDimPropEos = refCreditDimPropDas.selectList(creditDimPropEo);
            for (RefCreditDimPropEo refCreditDimPropEo : refCreditDimPropEos) {
                // The live value's properties are re-pointed at the backup row's id, read after
                // its insert, and given the current org id, so inserting them creates copies.
                refCreditDimPropEo.setId(null);
                refCreditDimPropEo.setDimValueId(newDim.getId());
                refCreditDimPropEo.setOrgInfoId(orgId);
            }
            // After the properties are copied, order bills are updated through updatePointValue
            // with the "dim2_id" column, the backup id and the live id.
            refCreditDimPropDas.insertBatch(refCreditDimPropEos);
            // 更新单据的点
            creditOrderBillDas.updatePointValue("dim2_id", newDim.getId(), id);
        }
    }

    @Override
    public PageInfo<CreditDimValueRespDto> queryPage(CreditDimValueSearchReqDto searchReqDto) {
        CreditDimValueEo creditDimValueEo = new CreditDimValueEo();
        // The dimension-code filter applies only when the search name matches a dimension;
        // otherwise values of every dimension are searched.
        List<CreditDimEo> creditDimEoList = creditDimDas.selectByName(searchReqDto.getDimName());
        if (CollectionUtils.isNotEmpty(creditDimEoList)) {
            creditDimValueEo.setDimCode(creditDimEoList.get(0).getDimCode());
        }
        creditDimValueEo.setValue(searchReqDto.getValue());
        // is_backup IS NULL excludes the copies saveBak writes. A non-blank description adds a
        // contains match; for example, "abc" becomes LIKE '%abc%'.
        if (StringUtils.isNotBlank(searchReqDto.getValueDesc())) {
            creditDimValueEo.setSqlFilters(Arrays.asList(SqlFilter.isNull("is_backup"),
                    SqlFilter.like("value_desc", '%' + searchReqDto.getValueDesc() + '%')));
        } else {
            creditDimValueEo.setSqlFilters(Collections.singletonList(SqlFilter.isNull("is_backup")));
        }
        creditDimValueEo.setOrderByDesc("create_time");
        // The page number and size come from the request; wrapping the select result in PageInfo
        // below yields the totals.
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        Long orgId = creditAccountService.queryOrgIdByUserId();
        // Results are limited to the current user's organisation.
        creditDimValueEo.setOrgInfoId(orgId);
        PageInfo<CreditDimValueEo> select = new PageInfo<>(creditDimValueDas.select(creditDimValueEo));

        PageInfo<CreditDimValueRespDto> pageInfo = new PageInfo<>();
        // When nothing matched, pageInfo is returned with no totals or list, because joinList
        // copies only for a non-empty page.
        joinList(searchReqDto, select, pageInfo);
        return pageInfo;
    }

    private void joinList(CreditDimValueSearchReqDto searchReqDto, PageInfo<CreditDimValueEo> select, PageInfo<CreditDimValueRespDto> pageInfo) {
        if (CollectionUtils.isNotEmpty(select.getList())) {
            List<CreditDimValueRespDto> list = Lists.newArrayList();
            // Paging fields are copied except the list, which is rebuilt from the entities as
            // response DTOs.
            BeanUtils.copyProperties(select, pageInfo, "list");
            CubeBeanUtils.copyCollection(list, select.getList(), CreditDimValueRespDto.class);

            List<Long> ids = select.getList().stream().map(BaseEo::getId).collect(Collectors.toList());
            // 维度属性数量
            Map<Long, Integer> dimPropNumMap = refCreditDimPropDas.queryDimPropNum(ids);
            // Bound accounts are counted under the ConfigType named by the search dimension name,
            // or DIM2 when the name is absent or unknown.
            ConfigType type = ConfigType.getDesc(searchReqDto.getDimName()) == null ? ConfigType.DIM2 : ConfigType.getDesc(searchReqDto.getDimName());

            // 绑定各维度值的账户数量
            Map<Long, Integer> accountNumMap = creditAccountDas.queryConfigAccountNum(ids, type);
            // Counts are filled only for ids present in each map; the other DTOs keep their
            // default values.
            for (CreditDimValueRespDto creditDimValueRespDto : list) {
                if (dimPropNumMap.containsKey(creditDimValueRespDto.getId())) {
                    creditDimValueRespDto.setDimNum(dimPropNumMap.get(creditDimValueRespDto.getId()));
                }
                if (accountNumMap.containsKey(creditDimValueRespDto.getId())) {
                    creditDimValueRespDto.setAccountNum(accountNumMap.get(creditDimValueRespDto.getId()));
                }
            }
            pageInfo.setList(list);
        }

    }

    @Override
    public CreditDimValueInfoRespDto getDetail(Long id) {
        CreditDimValueEo creditDimValueEo = creditDimValueDas.selectByPrimaryKey(id);
        if (null == creditDimValueEo) {
            throw new BizException("授信维度值不存在");
        }
        CreditDimValueInfoRespDto dimValueInfoRespDto = new CreditDimValueInfoRespDto();
        DtoHelper.eo2Dto(creditDimValueEo, dimValueInfoRespDto);
        // 属性封装
        RefCreditDimPropEo creditDimPropEo = new RefCreditDimPropEo();
        creditDimPropEo.setDimValueId(id);
        List<RefCreditDimPropEo> dimPropEoList = refCreditDimPropDas.select(creditDimPropEo);
        // A value with no property rows is reported as an error rather than returned with an empty
        // list.
        if (CollectionUtils.isEmpty(dimPropEoList)) {
            throw new BizException("授信维度值的属性不存在");
        }
        List<CreditDimPropReqDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, dimPropEoList, CreditDimPropReqDto.class);
        dimValueInfoRespDto.setCreditDimPropReqDtoList(list);
        return dimValueInfoRespDto;
    }

}
