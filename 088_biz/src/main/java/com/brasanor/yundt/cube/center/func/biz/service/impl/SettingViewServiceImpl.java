/*
 * Maintains configuration views and the configuration values that are edited through them, across
 * four nested scopes: the global tenant, the current tenant, a business space and a business id
 * inside that space. The admin-side methods bind capabilities and settings to a view. They replace
 * the view-to-capability relation rows and sort values, then seed default values for the tenant.
 * The value-side methods read the view's capabilities, settings, options and stored value rows,
 * and flatten them into nodes that point at a parent code, which TreeBuilder then assembles into
 * trees. Saving values compares the request with the stored rows, collects inserts and removals,
 * and applies them only after every item has passed validation; it then updates send flags and
 * publishes a message for domain-event settings. Reads resolve each setting from the narrowest
 * scope upward, and derive its isControlled flag from the nearest parent level that holds one.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.dto.request.DEParameterChangedDto;
import com.brasanor.yundt.cube.center.data.dto.TabularDto;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.OptionSourceType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingDisplayLevel;
import com.brasanor.yundt.cube.center.func.api.constants.SettingEditType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingValueType;
import com.brasanor.yundt.cube.center.func.api.constants.SettingViewNodeType;
import com.brasanor.yundt.cube.center.func.api.dto.request.OptionDepdSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingOptionDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewBindSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewDescReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewNodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingViewRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewDescRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewSettingTreeDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityDomainService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;
import com.brasanor.yundt.cube.center.func.biz.service.IROptionSettingService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingTabularService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingValueService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingViewService;
import com.brasanor.yundt.cube.center.func.biz.service.IUserTenantService;
import com.brasanor.yundt.cube.center.func.biz.util.IntervalUtil;
import com.brasanor.yundt.cube.center.func.biz.vo.OptionValueVo;
import com.brasanor.yundt.cube.center.func.biz.vo.ValueCapabilityVo;
import com.brasanor.yundt.cube.center.func.biz.vo.ValueChoiceSettingVo;
import com.brasanor.yundt.cube.center.func.biz.vo.ValueInputSettingVo;
import com.brasanor.yundt.cube.center.func.biz.vo.ViewCapabilityVo;
import com.brasanor.yundt.cube.center.func.biz.vo.ViewDescCapVo;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.OptionSettingRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingValueDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingViewDas;
import com.brasanor.yundt.cube.center.func.dao.das.ViewCapabilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.OptionSettingRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingViewEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdCapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdDomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdOptionSettingRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ViewCapabilityRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * A stateless Spring service. Every field is an injected collaborator or a constant, so concurrent
 * requests share no data through this class, and transactional methods rely on Spring's proxy to
 * roll back on any Exception.
 */
@Service
public class SettingViewServiceImpl implements ISettingViewService {


    private static final Logger logger = LoggerFactory.getLogger(SettingViewServiceImpl.class);

    /**
     * A sentinel that validValueParamDuplicated stores in place of an empty value or an empty
     * option list. Later entries with the same setting code can then be compared against
     * "submitted empty" with an ordinary list lookup.
     */
    private static final String NULL_VALUE = "NULL_VALUE";


    /**
     * View rows themselves; used for create, update, delete, uniqueness counts and paged listing.
     */
    @Resource
    private SettingViewDas settingViewDas;

    @Resource
    private ICapabilityDomainService capabilityDomainService;

    @Resource
    private ICapabilityService capabilityService;

    @Resource
    private ISettingService settingService;

    @Resource
    private IBundleService bundleService;

    @Resource
    private ISettingValueService settingValueService;

    @Resource
    private IUserTenantService userTenantService;

    /**
     * Direct access to stored value rows. It is used where a query needs SqlFilter conditions or
     * parent-level lookups, rather than the ISettingValueService helpers.
     */
    @Resource
    private SettingValueDas settingValueDas;

    @Resource
    private SettingOptionDas settingOptionDas;

    @Resource
    private SettingDas settingDas;

    @Resource
    private CapabilityDas capabilityDas;

    /**
     * Relation between a parent setting's option and the settings that depend on it. It is read to
     * mark options that have dependent settings and to resolve a dependent setting's parent.
     */
    @Resource
    private OptionSettingRelationDas optionSettingRelationDas;

    /**
     * Handles reference and child settings: which ones to hide, their subtype, whether a setting
     * is referenced by others, and isControlled propagation for extension-point settings.
     */
    @Resource
    private IROptionSettingService rOptionSettingService;

    @Resource
    private ISettingTabularService settingTabularService;

    /**
     * Rows linking a view id to capability codes. They decide which capabilities count as selected
     * for a view, and setSettingInView rewrites them wholesale.
     */
    @Resource
    private ViewCapabilityRelationDas viewCapabilityRelationDas;

    /**
     * Publishes the domain-event send-flag change message after values are saved.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createSettingView(SettingViewReqDto createReqDto){
        // 1. 验证唯一性约束
        validateSettingViewParam(createReqDto.getCode(), createReqDto.getName(), null, true);
        // Uniqueness of both code and name has already been asserted, so a duplicate is rejected
        // before any insert. The returned id is read back from the entity after the insert.
        SettingViewEo settingViewEo = new SettingViewEo();
        DtoHelper.dto2Eo(createReqDto,settingViewEo);
        settingViewDas.insert(settingViewEo);
        return settingViewEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifySettingView(SettingViewReqDto modifyReqDto){
        // 1. 验证唯一性约束
        validateSettingViewParam(null, modifyReqDto.getName(), modifyReqDto.getId(), false);
        // The code is passed as null because an update only checks the name. The id is supplied so
        // that a view can keep its own name without tripping the duplicate check.
        SettingViewEo settingViewEo = new SettingViewEo();
        // "code" is excluded from the copy so that a view's code can never change through modify.
        // updateSelective then writes only the fields that were copied.
        DtoHelper.dto2Eo(modifyReqDto,settingViewEo,"code");
        settingViewDas.updateSelective(settingViewEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSettingView(Long id){
        // Only the view row is deleted here. Relation rows that point at this view id are not
        // touched by this method.
        settingViewDas.deleteById(id);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public String setSettingInView(ViewBindSettingDto viewBindSettingDto) {
        // The default success message. It is replaced with the partial-save message when some
        // submitted capability codes no longer resolve to stored capabilities.
        String result = "保存成功";
        // 1.获取在bundle中正在使用的能力或配置项编码
        List<String> bundleCodes = bundleService.getEnableBundleCodes(Constants.ENABLE);

        // 2. 设置树的排序
        Long viewId = viewBindSettingDto.getViewId();
        // A view id is required because every relation row written below is keyed by it.
        Assert.isTrue(null != viewId, "视图ID不能为null");
        // The request is a nested tree of domain, capability and setting nodes. getNodeInTree
        // flattens it so the nodes can be grouped by type regardless of depth.
        List<ViewSettingDto> viewSettingDtos = viewBindSettingDto.getViewSettingDtos();

        // 获取树形结构所有节点
        List<ViewSettingDto> resultDtos = getNodeInTree(viewSettingDtos);

        // 分类
        Map<Integer, List<ViewSettingDto>> type2Dtos = resultDtos.stream().collect(Collectors.groupingBy(ViewSettingDto::getType));

        // 2.1 保存能力
        List<ViewSettingDto> capabilityDtos = type2Dtos.get(SettingViewNodeType.CAPABILITY.getCode());
        // 没有选择能力也是不能保存的
        if (CollectionUtils.isEmpty(capabilityDtos)){
            // A save with no capability node is rejected before anything is written, so a view can
            // never be left with zero relations through this path.
            throw new BizException("至少选择一个节点才能保存");
        }

        // 2.1.1保存领域
        List<DomainEo> domainEos = new ArrayList<>();
        // Domain nodes carry only a display order. Their sort values are copied into DomainEo
        // objects and persisted, independent of which capabilities are kept.
        List<ViewSettingDto> domainDtos = type2Dtos.get(SettingViewNodeType.DOMAIN.getCode());
        DtoHelper.dtoList2EoList(domainDtos, domainEos, DomainEo.class);
        capabilityDomainService.updateDomainSort(domainEos);

        // The capability code maps to the sort from the tree. On duplicate codes the first
        // occurrence wins: two nodes A with sort 1 and A with sort 5 yield A to 1.
        Map<String,Integer> capabilityCode2Sort = capabilityDtos.stream().collect(Collectors.toMap(ViewSettingDto::getCode, ViewSettingDto::getSort, (k1, k2) -> k1));
        // A mutable copy of the selected codes. Descendant codes are appended to it below, so the
        // later tenant check and the setting lookup see the whole subtree.
        List<String> capabilityCodes = new ArrayList<>(capabilityCode2Sort.keySet());

        // 查询能力是否还存在，保存时候可能被删除
        List<CapabilityEo> validateEos = capabilityService.getCapabilityByCodes(capabilityCodes);
        // Every selected capability was deleted concurrently, so nothing meaningful can be saved
        // and the whole transaction is aborted.
        if(CollectionUtils.isEmpty(validateEos)){
            throw new BizException("保存失败，选择的能力或配置项已被删除，请知悉");
        }
        // Some selections vanished. For example, three codes submitted and two found means the two
        // found are saved and the caller gets the partial-save message instead of the plain one.
        if(validateEos.size() != capabilityCodes.size()){
            result = "保存成功，部分被删除的能力或配置项未保存，请知悉";
        }

        // Descendants of the selected capabilities are loaded so that selecting a parent
        // implicitly binds its whole subtree to the view.
        List<CapabilityEo> childrenCapability = capabilityService.getChildrenEoByCapabilityCodeList(capabilityCodes);
        List<CapabilityEo> capabilityEos = new ArrayList<>();
        List<ViewCapabilityRelationEo> viewCapabilityRelationEos = new ArrayList<>();

        // Each capability that still exists takes the sort position from the submitted tree and
        // gets one relation row.
        for (CapabilityEo capabilityEo : validateEos) {
            capabilityEo.setSort(capabilityCode2Sort.get(capabilityEo.getCode()));
            viewCapabilityRelationEos.add(toViewCapabilityRelationEo(viewId, capabilityEo.getCode()));
            capabilityEos.add(capabilityEo);
        }

        // Descendants that were not themselves submitted are bound too, but they keep their stored
        // sort. Adding their codes to capabilityCodes prevents duplicates if two selected parents
        // share a child.
        for (CapabilityEo child : childrenCapability) {
            if(capabilityCodes.contains(child.getCode())){
                continue;
            }
            viewCapabilityRelationEos.add(toViewCapabilityRelationEo(viewId, child.getCode()));
            capabilityEos.add(child);
            capabilityCodes.add(child.getCode());
        }

        // 2.1.1 使用关系表验证视图是否已开通配置项，可以对应视图是否已被开通
        Assert.isTrue(!capabilityService.validateViewCancelTenantCapability(viewId, capabilityCodes),
                "当前配置视图关联的功能包已被租户开通，不能取消勾选领域/能力");

        // 2.1.2 保存能力的sort
        capabilityService.updateCapabilityEos(capabilityEos);

        // The view's relations are replaced in full: all old rows for the view id are deleted,
        // then the new set is inserted. The delete must come first, or it would also remove the
        // rows just inserted. Both run in the surrounding transaction, so a failure later restores
        // the old set.
        ViewCapabilityRelationEo oldRelationEo = new ViewCapabilityRelationEo();
        oldRelationEo.setViewId(viewId);
        viewCapabilityRelationDas.delete(oldRelationEo);
        viewCapabilityRelationDas.insertBatch(viewCapabilityRelationEos);


        // 2.2 保存配置项
        List<ViewSettingDto> settingDtos = type2Dtos.get(SettingViewNodeType.SETTING.getCode());
        // Setting nodes are optional. When present, only their sort is saved, again keeping the
        // first sort for a duplicate code.
        if(!CollectionUtils.isEmpty(settingDtos)){
            Map<String,Integer> settingCode2Sort = settingDtos.stream().collect(Collectors.toMap(ViewSettingDto::getCode, ViewSettingDto::getSort, (k1, k2) -> k1));

            // 查询配置是否还存在，保存时候可能被删除
            List<SettingEo> settingEos = settingService.getSettingEoByCodes(new ArrayList<>(settingCode2Sort.keySet()));

            // 2.2.1 保存配置的sort
            for (SettingEo settingEo : settingEos) {
                // Settings deleted since the tree was loaded are absent from settingEos and are
                // skipped silently, unlike capabilities, which change the result message.
                settingEo.setSort(settingCode2Sort.get(settingEo.getCode()));
            }
            settingService.updateSettingEos(settingEos);
        }

        // 3.从普通能力中获取配置项
        List<SettingEo> settingEosByCapability = settingService.getSettingByCondition(bundleCodes, capabilityCodes, Constants.TRUE);
        // No visible setting exists in the enabled bundles under these capabilities, so there is
        // nothing to seed and the relation changes alone are committed.
        if(CollectionUtils.isEmpty(settingEosByCapability)){
            return result;
        }
        List<String> settingCodes = settingEosByCapability.stream().map(StdSettingEo::getCode).collect(Collectors.toList());
        // Options for exactly these settings. The null argument leaves the bundle filter unset for
        // this lookup.
        List<SettingOptionEo> settingOptionEos = settingService.getSettingOptionBySetting(settingCodes, null);

        // 4.保存配置值，有可能是视图还没做制作配置项时 或者  新增的租户勾选 因此需要初始化配置值
        Long tenantId = userTenantService.getCurrentTenantId();
        // Seeds values for the current tenant. A newly bound capability, or a tenant that has
        // never edited this view, then has value rows to show.
        settingValueService.setSettingValue(settingEosByCapability, settingOptionEos, tenantId);
        return result;
    }

    /**
     * Builds one view-to-capability relation row with an empty extension string instead of null.
     */
    private ViewCapabilityRelationEo toViewCapabilityRelationEo(Long viewId, String capabilityCode) {
        ViewCapabilityRelationEo viewCapabilityRelationEo = new ViewCapabilityRelationEo();
        viewCapabilityRelationEo.setCapabilityCode(capabilityCode);
        viewCapabilityRelationEo.setViewId(viewId);
        viewCapabilityRelationEo.setExtension("");
        return viewCapabilityRelationEo;

    }


    /**
     * 递归获取指定树形节点
     *
     * @return
     */
    private  List<ViewSettingDto> getNodeInTree(List<ViewSettingDto> viewSettingDtos) {
        // Collects every node of a forest, siblings before their descendants, one level at a time
        // per recursion. For example, [A{B,C}, D{E}] gives A, D, B, C, E. A null or empty input
        // gives an empty list. Nodes keep their own children lists, so the flat list still shares
        // objects with the request.
        List<ViewSettingDto> results = new ArrayList<>();
        if(!CollectionUtils.isEmpty(viewSettingDtos)){
            results.addAll(viewSettingDtos);
            for (ViewSettingDto dto : viewSettingDtos) {
                results.addAll(getNodeInTree(dto.getChildren()));
            }
        }
        return results;
    }

    /**
     * 保存视图中的配置值
     *
     * @param settingValueReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setSettingValueInView(SettingValueReqDto settingValueReqDto) {

        // The biz space and biz id codes decide the scope of every value written here. Blank codes
        // mean tenant level, a space code alone means space level, and a biz id means the
        // narrowest level.
        String bizSpaceCode = settingValueReqDto.getBizSpaceCode();
        String bizIdCode = settingValueReqDto.getBizIdCode();
        Long currentTenantId = userTenantService.getCurrentTenantId();
        List<SettingValueDto> settingValueDtos = settingValueReqDto.getSettingValueDtos();

        // 根据编码，视图租户 查询对应的配置值
        List<String> settingCodes = settingValueDtos.stream().map(SettingValueDto::getCode).collect(Collectors.toList());

        // Stored rows at the exact scope being edited. These are the rows that the input and
        // choice handlers update or remove.
        List<SettingValueEo> settingValueEos = settingValueService.getSettingValueByCondition(settingCodes, currentTenantId, bizSpaceCode,bizIdCode);
        // Grouped by setting code, because a choice setting stores one row per selected option, so
        // one code can own several rows.
        Map<String,List<SettingValueEo>> settingValueMap = settingValueEos.stream().collect(Collectors.groupingBy(StdSettingValueEo::getSettingCode));

        // 查询父级配置值
        List<SettingValueEo> parentValues = getParentLevelValue(bizSpaceCode, bizIdCode, currentTenantId, settingCodes);
        // Values one level up, such as global for a tenant or tenant for a business space. They
        // are used only to check whether the parent forbids changing isControlled.
        Map<String,List<SettingValueEo>> parentValueMap = parentValues.stream().collect(Collectors.groupingBy(StdSettingValueEo::getSettingCode));
        // Shared across the loop so that repeated entries for one setting code within a single
        // request can be checked for agreement.
        Map<String, List<String>> settingCode2Value = new HashMap<>(settingValueDtos.size());

        // 待插值
        List<SettingValueEo> insertEos = new ArrayList<>();
        // 待删除值
        List<SettingValueEo> removeEos = new ArrayList<>();

        // 待保存值
        Map<String, SettingValueDto> settingCode2Dto = settingValueDtos.stream().collect(Collectors.toMap(SettingValueDto::getCode, Function.identity(), (k1, k2) -> k1));
        // Each item is validated and staged in order. Inserts and removals are only collected here
        // and are written after the loop, although updates to existing rows happen inside the
        // handlers as they go. A BizException from any later item still rolls everything back
        // through the transaction.
        for (SettingValueDto dto : settingValueDtos) {
            // 查询对应的配置值
            List<SettingValueEo> dbValues = settingValueMap.get(dto.getCode());

            // Looked up again for every item. Together with currentTenantId it tells whether the
            // caller is the global tenant, which has no parent level to obey.
            Long globalTenantId = userTenantService.getGlobalTenantId();

            // The control checks run only when the request explicitly carries an isControlled
            // value; items without one skip straight to the duplicate check.
            if(null != dto.getIsControlled()){
                // For a non-global caller whose parent level has a row for this setting, the
                // parent's first row decides. If it has isControlled FALSE, any explicit
                // isControlled from the child is refused with a BizException.
                if(!currentTenantId.equals(globalTenantId) && null != parentValueMap.get(dto.getCode())){
                    SettingValueEo eo = parentValueMap.get(dto.getCode()).get(0);
                    if(eo != null && null != eo.getIsControlled()){
                        // 不允许修改 但是请求参数的isControlled是值是开启
                        if(eo.getIsControlled().equals(Constants.FALSE)){
                            throw new BizException("参数错误");
                        }
                    }
                }
                // 限制父级
                if(dto.getIsControlled().equals(Constants.FALSE)){
                    // Switching control off is refused while any narrower scope still holds its
                    // own value for this setting, so that no child row is left behind under a
                    // closed parent.
                    Assert.isTrue(!settingValueService.validateIsCtrlWithChildValue(dto.getCode(),currentTenantId,bizSpaceCode,bizIdCode),"下级有值，不能关闭");
                }

            }


            // 参数验证
            validValueParamDuplicated(dto.getEditType(), dto, dbValues, settingCode2Value);

            // 输入型
            if(dto.getEditType().equals(SettingEditType.INPUT.getCode())){
                // Input settings hold a single value row, or a JSON-serialised table for the
                // TABULAR value type.
                setInputSettingValue(dto, dbValues, bizSpaceCode, bizIdCode, currentTenantId, insertEos, removeEos,settingCode2Dto);
            }

            // 选择
            else if (dto.getEditType().equals(SettingEditType.CHOICE.getCode())){
                // Choice settings hold one row per selected option. Edit types other than INPUT
                // and CHOICE pass validation but are neither saved nor removed.
                setChoiceSettingValue(dto, dbValues, bizSpaceCode, bizIdCode, currentTenantId, insertEos, removeEos,settingCode2Dto);
            }

        }

        // 插值
        settingValueService.createSettingValue(insertEos);

        // 删除
        settingValueService.removeSettingValue(removeEos);

        // 更新领域事件发送标识
        this.updateSendFlag(settingValueDtos);

        // 发送领域事件发送标识变更mq
        sendFlagChangedMq(settingValueDtos);

    }

    /**
     * Only items whose value type is DOMAINEVENT_EXTPT update the setting's send flag; all other
     * items are ignored. Each DTO must carry a value type, because equals is called on it. An
     * empty or null list returns immediately.
     */
    @Override
    public void updateSendFlag(List<SettingValueDto> settingValueDtos) {
        if (CollectionUtils.isEmpty(settingValueDtos)) {
            return;
        }

        settingValueDtos.forEach(dto -> {
            if (dto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())) {
                settingService.updateSendFlag(dto.getCode(), dto.getSendFlag());
            }
        });
    }

    /**
     * Builds one message covering every domain-event setting in the request. The message maps each
     * setting code to its parameter JSON, parsed into DomainEventParameter.
     */
    @Override
    public void sendFlagChangedMq(List<SettingValueDto> settingValueDtos) {
        if (CollectionUtils.isEmpty(settingValueDtos)) {
            return;
        }

        // The settings are reloaded, so the message uses the parameter stored for each code at
        // this point in the transaction rather than anything in the request.
        List<String> settingCodes = settingValueDtos.stream().map(SettingValueDto::getCode).collect(Collectors.toList());
        List<SettingEo> settingEos = settingService.getSettingEoByCodes(settingCodes);
        DEParameterChangedDto domainEventSendFlagChangedDto = new DEParameterChangedDto();
        Map<String, DEParameterChangedDto.DomainEventParameter> map = new HashMap<>();
        settingValueDtos.forEach(dto -> {
            if (dto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())) {
                // A linear search per item. Codes that no longer resolve to a setting simply leave
                // no entry in the map.
                Optional<SettingEo> first = settingEos.stream().filter(eo -> eo.getCode().equals(dto.getCode())).findFirst();
                SettingEo settingEo = first.orElse(null);
                if(null != settingEo){
                    DEParameterChangedDto.DomainEventParameter parameter = JSON.parseObject(settingEo.getParameter(), DEParameterChangedDto.DomainEventParameter.class);
                    map.put(settingEo.getCode(), parameter);
                }
            }
        });
        domainEventSendFlagChangedDto.setDomainEventParameterMap(map);
        if(map.size() > 0){
            // Published asynchronously, and only when at least one domain-event setting was found.
            // The topic is given as a placeholder expression whose part after the colon is the
            // fallback name.
            commonsMqService.publishMessageAsync("${brasanor.bundle.mq.domain_event_send_flag.topic:DOMAIN_EVENT_SEND_FLAG_TOPIC}","DOMAIN_EVENT_SEND_FLAG_TAG",domainEventSendFlagChangedDto);
        }
    }

    /**
     * Stages one INPUT item. A blank value with stored rows removes those rows. Otherwise the
     * first stored row is updated immediately, or a new row is added to insertEos for the batch
     * insert.
     */
    private void setInputSettingValue(SettingValueDto settingValueDto,List<SettingValueEo> dbValues,String bizSpaceCode,String bizIdCode,Long currentTenantId,
                                      List<SettingValueEo> insertEos,List<SettingValueEo> removeEos,Map<String, SettingValueDto> settingCode2Dto){
        // 表格展示形式
        if(settingValueDto.getValueType().equals(SettingValueType.TABULAR.getCode())){
            // A table-style value is serialised into settingValue first, so it then follows the
            // same blank, update and insert path as a plain text value.
            settingValueDto.setSettingValue(JSONObject.toJSONString(settingValueDto.getTabularViewDto()));
        }

        // 判断是否需要删除
        if(StringUtils.isBlank(settingValueDto.getSettingValue()) && !CollectionUtils.isEmpty(dbValues)){
            // Clearing a value deletes every stored row for the code at this scope. A blank value
            // with no stored row falls through to the insert branch instead, because the range
            // check accepts blank values.
            removeEos.addAll(dbValues);
        }
        // 插入或更新
        else {
            // 非扩展点的配置项，isControlled按父级配置获取
            if(!settingValueDto.getValueType().equals(SettingValueType.SPIEXTPT.getCode())
            && !settingValueDto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())){
                // Ordinary settings inherit isControlled from the setting they depend on.
                // Extension-point types keep the value from the request here.
                settingValueDto.setIsControlled(getParamSettingIsCtrl(settingValueDto.getIsControlled(), settingValueDto.getCode(),settingCode2Dto));
            }

            // 更新
            if(!CollectionUtils.isEmpty(dbValues)){
                // Only the first stored row is rewritten. Any further rows for the same code at
                // this scope are left as they are.
                SettingValueEo updateEo = dbValues.get(0);
                // 验证数值区间
                Assert.isTrue(this.validateInputSettingValueScope(updateEo.getSettingCode(),settingValueDto.getSettingValue()), "配置值不在默认区间内，请重输");
                updateEo.setSettingValue(settingValueDto.getSettingValue());
                updateEo.setIsControlled(settingValueDto.getIsControlled());
                settingValueService.updateSettingValue(updateEo);
            }
            // 插入
            else {
                // The new row copies the request scope and the current tenant. Its display level
                // is not set here, unlike the tabular choice row.
                SettingValueEo insertEo = new SettingValueEo();

                // 验证数值区间
                Assert.isTrue(this.validateInputSettingValueScope(settingValueDto.getCode(),settingValueDto.getSettingValue()), "配置值不在默认区间内，请重输");
                insertEo.setSettingCode(settingValueDto.getCode());
                insertEo.setSettingValue(settingValueDto.getSettingValue());
                insertEo.setBizSpaceCode(bizSpaceCode);
                insertEo.setBizId(bizIdCode);
                insertEo.setTenantId(currentTenantId);
                insertEo.setExtension("");
                insertEo.setIsControlled(settingValueDto.getIsControlled());
                insertEos.add(insertEo);
            }
        }
    }

    /**
     * Stages one CHOICE item by comparing the submitted option codes with the stored rows: codes
     * present on both sides are updated, new codes are inserted, and stored codes missing from the
     * request are removed.
     */
    private void setChoiceSettingValue(SettingValueDto settingValueDto,List<SettingValueEo> dbValues,String bizSpaceCode,String bizIdCode,Long currentTenantId,
                                       List<SettingValueEo> insertEos,List<SettingValueEo> removeEos, Map<String, SettingValueDto> settingCode2Dto){
        // Setting definition, consulted only when a new option row needs a value and the request
        // supplies none.
        SettingEo exitedSettingEo = settingDas.selectByCode(settingValueDto.getCode());

        // 已处理的选项编码
        List<String> processedOptionCodes = new ArrayList<>();
        // 数据库保存的选项编码
        List<String> dbOptionCodes = new ArrayList<>();
        // dbValues is null when the setting has no stored rows at this scope, so the stored option
        // codes default to an empty list.
        if(dbValues != null){
            dbOptionCodes = dbValues.stream().map(StdSettingValueEo::getOptionCode).collect(Collectors.toList());
        }
        // 传入的选项编码
        List<String> paramOptionCodes = settingValueDto.getOptionCodes() == null ? new ArrayList<>() : settingValueDto.getOptionCodes();

        // 表格展示形式
        if(settingValueDto.getValueType().equals(SettingValueType.TABULAR.getCode())){
            // TABULAR choice: the table carries its own selection, so option codes are not used.
            // The whole table becomes a single value row.
            TabularDto tabularViewDto = settingValueDto.getTabularViewDto();
            List<Object> viewRows = tabularViewDto.getRows();
            List<Object> updateRows = new ArrayList<>();
            // Each row is converted to a JSONObject to read "isSelected", which must be an
            // Integer. Rows not selected are dropped, and setRows replaces the request DTO's row
            // list in place.
            for (Object viewRow : viewRows) {
                JSONObject j = (JSONObject) JSONObject.toJSON(viewRow);
                Integer isSelected = (Integer)j.get("isSelected");
                if(isSelected.equals(Constants.TRUE)){
                    updateRows.add(viewRow);
                }
            }
            tabularViewDto.setRows(updateRows);
            // 保存新建或更新
            SettingValueEo tabularValueEo = new SettingValueEo();
            tabularValueEo.setSettingValue(JSONObject.toJSONString(tabularViewDto));
            tabularValueEo.setSettingCode(settingValueDto.getCode());
            tabularValueEo.setBizSpaceCode(bizSpaceCode);
            tabularValueEo.setBizId(bizIdCode);
            tabularValueEo.setIsControlled(settingValueDto.getIsControlled());
            // The tabular row is always written with the BIZID display level, whatever scope the
            // request targets.
            tabularValueEo.setDisplayLevel(SettingDisplayLevel.BIZID.getCode());
            tabularValueEo.setExtension("");

            // Insert when no row exists, otherwise overwrite the first stored row by reusing its
            // id. The update is written immediately rather than batched.
            if(CollectionUtils.isEmpty(dbValues)){
                insertEos.add(tabularValueEo);
            }else {
                tabularValueEo.setId(dbValues.get(0).getId());
                settingValueService.updateSettingValue(tabularValueEo);
            }
        }
        // 判断是否需要删除
        else if(CollectionUtils.isEmpty(settingValueDto.getOptionCodes()) && !CollectionUtils.isEmpty(dbValues)){
            // An empty option list with stored rows clears the selection entirely. It reads
            // getOptionCodes directly, so null and empty are treated the same.
            removeEos.addAll(dbValues);
        }
        // 选择
        else {
            // 非扩展点的配置项，isControlled按父级配置获取
            // 自定义扩展点、领域事件扩展点 通过关系表获取
            if(!settingValueDto.getValueType().equals(SettingValueType.SPIEXTPT.getCode())
            && !settingValueDto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())){
                // Ordinary settings inherit isControlled from their parent setting, exactly as in
                // the input branch.
                settingValueDto.setIsControlled(getParamSettingIsCtrl(settingValueDto.getIsControlled(), settingValueDto.getCode(),settingCode2Dto));
            }

            if(settingValueDto.getValueType().equals(SettingValueType.SPIEXTPT.getCode()) || settingValueDto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())){
                // Extension-point settings instead push their isControlled into the option-setting
                // relation data for this tenant and scope.
                rOptionSettingService.selectAndUpdateParamSettingIsCtrl(settingValueDto.getCode(), settingValueDto.getIsControlled(), currentTenantId, bizSpaceCode, bizIdCode);
            }

            // 一条配置值对应一个选项编码值
            for (String paramOptionCode : paramOptionCodes) {
                // 选择型更新
                if(!CollectionUtils.isEmpty(dbOptionCodes) && dbOptionCodes.contains(paramOptionCode)){
                    // Runs once for every submitted code that already exists, and each time it
                    // rewrites isControlled on every stored row of the setting. With two kept
                    // options, each stored row is written twice.
                    if(!CollectionUtils.isEmpty(dbValues)){
                        for (SettingValueEo updateEo : dbValues) {
                            updateEo.setIsControlled(settingValueDto.getIsControlled());
                            settingValueService.updateSettingValue(updateEo);
                        }
                    }
                    // Recorded as handled so that the removal pass below keeps its row.
                    processedOptionCodes.add(paramOptionCode);
                }
                // 插入
                else {
                    // A new option row; its value comes from, in order, the request's
                    // settingValue, the request's child options for app-supplied dynamic options,
                    // or the option table.
                    SettingValueEo insertEo = new SettingValueEo();
                    insertEo.setSettingCode(settingValueDto.getCode());
                    insertEo.setOptionCode(paramOptionCode);

                    // 第一步：判断settingValue是否存在
                    // 第二步：如果存在直接设定settingValue的值
                    // 第三步：如果不存在，则找到存在的选项，设定settingValue的值
                    if(StringUtils.isNotBlank(settingValueDto.getSettingValue())){
                        insertEo.setSettingValue(settingValueDto.getSettingValue());
                    }
                    else if(exitedSettingEo.getOptionSourceType() !=null && exitedSettingEo.getOptionSourceType().compareTo(Integer.valueOf(OptionSourceType.DYNAMIC_FROM_APP.getValue())) == 0){
                        // For options of the DYNAMIC_FROM_APP source type, the value is taken from
                        // the matching child in the request rather than from the option table.
                        insertEo.setSettingValue(readSettingOptionValue(paramOptionCode, settingValueDto.getChildren()));
                    }
                    else {
                        //在选项表里查询存在的选项
                        SettingOptionEo settingOptionEo = new SettingOptionEo();
                        settingOptionEo.setSettingCode(settingValueDto.getCode());
                        settingOptionEo.setCode(paramOptionCode);
                        // Looks up the stored option for this setting and code to copy its
                        // optionValue into the new row.
                        List<SettingOptionEo> settingOptionEos = settingOptionDas.select(settingOptionEo, 0, 1);
                        // 如果当前选项不存在，直接跳出
                        if(CollectionUtils.isEmpty(settingOptionEos)){
                            logger.warn("警告!当前选项不存在:配置项编码:{},配置选项编码: {}",settingValueDto.getCode(),paramOptionCode);
                            // An unknown option is logged and skipped. It is not added to
                            // processedOptionCodes, so no row is created for it.
                            continue;
                        }
                        insertEo.setSettingValue(settingOptionEos.get(0).getOptionValue());
                    }
                    insertEo.setExtension("");
                    insertEo.setIsControlled(settingValueDto.getIsControlled());
                    insertEo.setBizSpaceCode(bizSpaceCode);
                    insertEo.setBizId(bizIdCode);
                    insertEos.add(insertEo);
                    processedOptionCodes.add(paramOptionCode);
                }
            }


            // 删除没有处理的，也就是传入的没有的
            if(!CollectionUtils.isEmpty(dbOptionCodes)){
                // 移除已经处理的
                dbOptionCodes.removeAll(processedOptionCodes);
                // The stored codes that remain after removing the handled ones are the deselected
                // options. For example, stored {A,B} and submitted {B,C} gives B updated, C
                // inserted and A removed.
                for (SettingValueEo removeSettingValue : dbValues) {
                    if(dbOptionCodes.contains(removeSettingValue.getOptionCode())){
                        removeEos.add(removeSettingValue);
                    }
                }
            }
        }
    }

    /**
     * Returns the settingValue of the first child option whose code matches. An empty list gives
     * null; a non-empty list without a match makes Optional.get throw NoSuchElementException.
     */
    private String readSettingOptionValue(String optionCode,List<SettingOptionDto> list){
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        return list.stream().filter(item -> item.getCode().equals(optionCode)).findFirst().get().getSettingValue();
    }

    /**
     * 获取父级ISCONTRLED
     * @param reqParamIsCtrl 前端传入的ISCONTRLED
     * @param settingCode 当前配置存的编码
     * @return int
     */
    private Integer getParamSettingIsCtrl(Integer reqParamIsCtrl,String settingCode,Map<String, SettingValueDto> settingCode2Dto) {
        // Resolves isControlled for a dependent setting from its single parent. The request value
        // is kept when the setting has no parent relation, or more than one.
        OptionSettingRelationEo queryEo = new OptionSettingRelationEo();
        queryEo.setDepdSettingCode(settingCode);
        List<OptionSettingRelationEo> relationEos = optionSettingRelationDas.select(queryEo, 1, 2);
        // 引用配置: 配置值的ISCTRL由父级配置获得
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(relationEos) && relationEos.size() == 1) {
            OptionSettingRelationEo parentSettingByRelation = relationEos.get(0);
            String parentSettingCode = parentSettingByRelation.getSettingCode();
            // 当前保存的配置值里获取
            if(null != settingCode2Dto.get(parentSettingCode)){
                // The parent being saved in the same request takes priority, so a parent and its
                // dependent saved together stay consistent.
                reqParamIsCtrl = settingCode2Dto.get(parentSettingCode).getIsControlled();
            }
            // 从数据的配置值里获取
            else {
                SettingValueEo settingValueEo = new SettingValueEo();
                settingValueEo.setSettingCode(parentSettingCode);
                // The parent's first stored value row is read. The query is filtered only by
                // setting code, so a row from any tenant or scope can answer.
                List<SettingValueEo> parentValueEos = settingValueDas.select(settingValueEo, 1, 1);
                if(CollectionUtils.isEmpty(parentValueEos)){
                    // 找不到取父级配置的
                    SettingEo settingEo = new SettingEo();
                    settingEo.setCode(parentSettingCode);
                    List<SettingEo> parentSettingEos = settingDas.select(settingEo, 1, 1);
                    if (org.apache.commons.collections.CollectionUtils.isNotEmpty(parentSettingEos)) {
                        // With no stored value at all, the parent setting's own default
                        // isControlled is used. If even that is missing, the request value stands.
                        reqParamIsCtrl = parentSettingEos.get(0).getIsControlled();
                    }
                } else {
                    reqParamIsCtrl = parentValueEos.get(0).getIsControlled();
                }
            }
        }
        return reqParamIsCtrl;
    }

    /**
     * 校验配置值是否重复
     */
    private void validValueParamDuplicated(Integer type,SettingValueDto settingValueDto,List<SettingValueEo> dbValues, Map<String, List<String>> settingCode2Value){
        // 判断是否需要删除
        if(StringUtils.isBlank(settingValueDto.getSettingValue()) && !CollectionUtils.isEmpty(dbValues)){
            // The clearing case applies to any edit type: a blank settingValue on a setting that
            // has stored rows counts as "empty".
            List<String> settingValue = settingCode2Value.get(settingValueDto.getCode());
            if(CollectionUtils.isEmpty(settingValue)){
                settingValue = new ArrayList<>();
                settingValue.add(NULL_VALUE);
                settingCode2Value.put(settingValueDto.getCode(), settingValue);
            }
            else if(!settingValue.contains(NULL_VALUE)){
                // An earlier entry for this code set a real value, so an empty one now conflicts.
                throw new BizException("10002","请求参数相同配置项编码的配置值冲突，请重新设定值");
            }
        }
        // 输入
        else if(type.equals(SettingEditType.INPUT.getCode())){
            List<String> settingValue = settingCode2Value.get(settingValueDto.getCode());
            if(CollectionUtils.isEmpty(settingValue)){
                settingValue = new ArrayList<>();
                if(StringUtils.isBlank(settingValueDto.getSettingValue())){
                    settingValue.add(NULL_VALUE);
                }else {
                    // The first occurrence of an INPUT code records its exact text; later entries
                    // are compared by exact string.
                    settingValue.add(settingValueDto.getSettingValue());
                }
                settingCode2Value.put(settingValueDto.getCode(), settingValue);
            }else if(StringUtils.isBlank(settingValueDto.getSettingValue())){
                if(!settingValue.contains(NULL_VALUE)){
                    throw new BizException("10002","请求参数相同配置项编码的配置值冲突，请重新设定值");
                }
            }else {
                // A different non-blank text for the same code conflicts.
                if(!settingValue.contains(settingValueDto.getSettingValue())){
                    throw new BizException("10002","请求参数相同配置项编码的配置值冲突，请重新设定值");
                }
            }
        }
        // 选择
        else if (type.equals(SettingEditType.CHOICE.getCode())){
            // 传入的选项编码
            List<String> paramOptionCodes = settingValueDto.getOptionCodes();

            List<String> settingValue = settingCode2Value.get(settingValueDto.getCode());
            if(CollectionUtils.isEmpty(settingValue)){
                settingValue = new ArrayList<>();
                if(CollectionUtils.isEmpty(paramOptionCodes)){
                    settingValue.add(NULL_VALUE);
                }else {
                    // The first CHOICE occurrence records its option codes. Later entries must be
                    // a subset: [a,b] then [a] passes, but [a,b] then [c] throws.
                    settingValue.addAll(paramOptionCodes);
                }
                settingCode2Value.put(settingValueDto.getCode(), settingValue);
            }
            else if(CollectionUtils.isEmpty(paramOptionCodes)){
                if(!settingValue.contains(NULL_VALUE)){
                    throw new BizException("10002","请求参数相同配置项编码的配置值冲突，请重新设定值");
                }
            }else {
                if(!settingValue.containsAll(paramOptionCodes)){
                    throw new BizException("10002","请求参数相同配置项编码的配置值冲突，请重新设定值");
                }
            }
        }
    }

    /**
     * 后台-查询视图配置项树
     *
     * @param viewSettingQueryReqDto
     * @return
     */
    @Override
    public PageInfo<ViewSettingTreeDto> queryViewSettingTree(ViewSettingQueryReqDto viewSettingQueryReqDto) {
        // 1. 若名称为空，返回领域和能力，非空则返回名称匹配的能力树和配置项
        Integer withAllChildren = viewSettingQueryReqDto.getWithAllChildren();
        // Collects flat nodes of every type. Their parent codes, meaning ROOT_NODE, a domain, a
        // capability or a parent capability, let TreeBuilder nest them at the end.
        List<ViewSettingTreeDto> processCapabilityTreeDtos = new ArrayList<>();

        // 获取正在使用的bundle编码
        List<String> bundleCodes = bundleService.getEnableBundleCodes(Constants.ENABLE);

        // A non-blank name switches to search mode. Only matches and their ancestors are returned,
        // and view selection flags are not computed.
        if(StringUtils.isNotBlank(viewSettingQueryReqDto.getName())){

            // 1.查询出符合条件的能力树和对应的配置项
            processCapabilityTreeDtos = getSettingViewTreeNodeByName(viewSettingQueryReqDto.getName(), bundleCodes);

        }else {
            // 1.当withAllChildren为空或0，只返回下一级领域和能力
            //  当withAllChildren为1时，返回整个树
            List<CapabilityEo> capabilityEos = new ArrayList<>();
            // 从bundle中查询能力数据，这里使用的是正在被使用的，而不是所有的能力
            if (withAllChildren != null && !withAllChildren.equals(Constants.FALSE)) {
                // A non-null withAllChildren other than FALSE loads every capability of the
                // enabled bundles. Settings are added below only when it equals TRUE exactly, so
                // any other value returns the full capability tree without settings.
                capabilityEos = capabilityService.getCapabilityByCondition(bundleCodes, null);
            }else {
                // The default load passes "ROOT_NODE" as the filter, giving only the top layer of
                // capabilities.
                capabilityEos = capabilityService.getCapabilityByCondition(bundleCodes, "ROOT_NODE");
            }
            if(CollectionUtils.isEmpty(capabilityEos)){
                // No capability means no domains and no settings either, so an empty page is
                // returned.
                return new PageInfo();
            }

            // Converts the capabilities into nodes, marking the ones bound to this view as
            // selected, and reports which domain and capability codes were seen.
            ViewCapabilityVo viewCapabilityVo = getCapability(capabilityEos, viewSettingQueryReqDto.getViewId());
            List<String> domainCodes = viewCapabilityVo.getDomainCodes();
            List<String> capabilityCodes = viewCapabilityVo.getCapabilityCodes();
            List<ViewSettingTreeDto> capabilitys = viewCapabilityVo.getCapabilitys();
            processCapabilityTreeDtos.addAll(capabilitys);

            // 3.配置项
            if(withAllChildren != null && withAllChildren.equals(Constants.TRUE)){
                // Only settings under the capabilities loaded above are added, each hung under its
                // capabilityCode.
                List<SettingEo> settingEos = settingService.getSettingByCondition(bundleCodes,capabilityCodes,Constants.TRUE);
                for (SettingEo settingEo : settingEos) {
                    ViewSettingTreeDto setting = new ViewSettingTreeDto();
                    DtoHelper.eo2Dto(settingEo, setting);
                    setting.setRemark(settingEo.getDescr());
                    setting.setType(SettingViewNodeType.SETTING.getCode());
                    setting.setParentCode(settingEo.getCapabilityCode());
                    processCapabilityTreeDtos.add(setting);
                }
            }

            // 2.1 领域
            List<ViewSettingTreeDto> domains = new ArrayList<>();
            // Only domains that own at least one loaded capability are emitted; they sit directly
            // under ROOT_NODE.
            List<DomainEo> domainEos = capabilityDomainService.getDomainByCodes(domainCodes);
            for (DomainEo domainEo : domainEos) {
                ViewSettingTreeDto domain = new ViewSettingTreeDto();
                DtoHelper.eo2Dto(domainEo, domain);
                domain.setType(SettingViewNodeType.DOMAIN.getCode());
                domain.setParentCode("ROOT_NODE");
                domains.add(domain);
            }
            processCapabilityTreeDtos.addAll(domains);
        }

        // 构建树形
        TreeBuilder<ViewSettingTreeDto> treeBuilder = new TreeBuilder<>();
        // Children are ordered by sort ascending, with nulls last, and then by code without regard
        // to case.
        List<ViewSettingTreeDto> viewSettingTreeDtos = treeBuilder.buildByParentKey(processCapabilityTreeDtos, false,getViewSettingTreeDtoComparator());
        return new PageInfo(viewSettingTreeDtos);
    }

    /**
     * Maps capabilities to tree nodes for a view. A node is selected when a relation row links it
     * to the view, and it is never disabled.
     */
    private ViewCapabilityVo getCapability(List<CapabilityEo> capabilityEos,Long viewId) {
        ViewCapabilityVo viewCapabilityVo = new ViewCapabilityVo();

        // 1.查询被视图关联的能力
        Set<String> relationCapabilityCodes = viewCapabilityRelationDas.getCapabilityCodesByViewId(viewId);

        // 2.处理能力的选中、禁用
        Set<String> domainCodes = new HashSet<>();
        List<String> capabilityCodes = new ArrayList<>();
        List<ViewSettingTreeDto> capabilitys = capabilityEos.stream().map(eo -> {
            // Domain codes are collected into a set, so each domain is fetched once even when many
            // capabilities share it.
            domainCodes.add(eo.getDomain());
            capabilityCodes.add(eo.getCode());
            ViewSettingTreeDto capability = new ViewSettingTreeDto();
            DtoHelper.eo2Dto(eo, capability);
            capability.setType(SettingViewNodeType.CAPABILITY.getCode());
            capability.setRemark(eo.getDescr());
            if (relationCapabilityCodes.contains(eo.getCode())) {
                capability.setIsSelected(Constants.TRUE);
            } else {
                capability.setIsSelected(Constants.FALSE);
            }
            capability.setDisabled(Constants.FALSE);

            // 根节点下的能力，父节点是领域
            if (eo.getParentCode().equals("ROOT_NODE")) {
                capability.setParentCode(eo.getDomain());
            }
            return capability;
        }).collect(Collectors.toList());

        viewCapabilityVo.setCapabilityCodes(capabilityCodes);
        // 获取能力对应的领域编码
        viewCapabilityVo.setDomainCodes(new ArrayList<>(domainCodes));
        viewCapabilityVo.setCapabilitys(capabilitys);
        return viewCapabilityVo;
    }


    /**
     * Name search. It returns matching domains, capabilities and settings, plus the capabilities
     * on the path above each match, so TreeBuilder can attach every match to a root.
     */
    private List<ViewSettingTreeDto> getSettingViewTreeNodeByName(String name, List<String> bundleCodes) {
        List<ViewSettingTreeDto> resultDtos = new ArrayList<>();

        // 1.查询能力根据名称，已经存在的bundle
        List<CapabilityEo> capabilityEos = capabilityService.getCapabilityByName(name,bundleCodes);
        List<SettingEo> settingEos = settingService.getSettingByName(name,bundleCodes);
        List<DomainEo> domainEos = capabilityDomainService.getDomains(null,name);
        List<String> parentCapabilityCodes = new ArrayList<>(); // 父级能力编码
        List<String> domainCodes = new ArrayList<>(); // 领域编码
        // Domain codes are taken only from directly matched capabilities, gathered before
        // ancestors are appended below.
        for (CapabilityEo capabilityEo : capabilityEos) {
            parentCapabilityCodes.add(capabilityEo.getParentCode());
            domainCodes.add(capabilityEo.getDomain());
        }
        // 在配置项的父节点搜集一遍能力编码
        List<String> settingCapabilityCodes = settingEos.stream().filter(eo->(StringUtils.isNotBlank(eo.getCapabilityCode()))).map(StdSettingEo::getCapabilityCode).collect(Collectors.toList());
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(settingCapabilityCodes)) {
            // A matched setting needs its capability on the path too, so the setting's
            // capabilityCode is treated like a parent code.
            parentCapabilityCodes.addAll(settingCapabilityCodes);
        }
        // 获取父级能力
        List<CapabilityEo> parentCapabilityEos = capabilityService.getCapabilityAndParentByCodes(parentCapabilityCodes);
        // Ancestors are appended to the matches. The same capability can then appear twice, which
        // the code set below filters out.
        capabilityEos.addAll(parentCapabilityEos);

        // 2.组成有层级编码的数据
        // 2.1 配置
        List<ViewSettingTreeDto> setting = new ArrayList<>();
        for (SettingEo settingEo : settingEos) {
            ViewSettingTreeDto viewSettingTreeDto = new ViewSettingTreeDto();
            viewSettingTreeDto.setCode(settingEo.getCode());
            viewSettingTreeDto.setParentCode(settingEo.getCapabilityCode());
            viewSettingTreeDto.setType(SettingViewNodeType.SETTING.getCode());
            viewSettingTreeDto.setName(settingEo.getName());
            setting.add(viewSettingTreeDto);
        }
        // 2.2 能力
        List<ViewSettingTreeDto> capability = new ArrayList<>();
        // 为避免重复数据
        Set<String> capabilityCodeSet = new HashSet<>();
        for (CapabilityEo capabilityEo : capabilityEos) {
            // The first entity seen for a code wins. Matches come before appended ancestors, so a
            // matched capability keeps its own node.
            if(capabilityCodeSet.contains(capabilityEo.getCode())){
                continue;
            }

            ViewSettingTreeDto viewSettingTreeDto = new ViewSettingTreeDto();
            viewSettingTreeDto.setCode(capabilityEo.getCode());
            viewSettingTreeDto.setParentCode(capabilityEo.getParentCode());
            // 父级编码是领域，子节点是能力
            if(capabilityEo.getParentCode().equals("ROOT_NODE")){
                viewSettingTreeDto.setParentCode(capabilityEo.getDomain());
            }
            viewSettingTreeDto.setType(SettingViewNodeType.CAPABILITY.getCode());
            viewSettingTreeDto.setName(capabilityEo.getName());
            capability.add(viewSettingTreeDto);
            capabilityCodeSet.add(capabilityEo.getCode());
        }
        // 2.3 领域
        List<DomainEo> capabilityDomain = capabilityDomainService.getDomainByCodes(domainCodes);
        // Domains matched by name and domains owning matched capabilities are merged, with
        // duplicates skipped below. Only domain nodes carry a sort in search mode.
        domainEos.addAll(capabilityDomain);
        List<ViewSettingTreeDto> domain = new ArrayList<>();
        // 为避免重复数据
        Set<String> domainSet = new HashSet<>();
        for (DomainEo domainEo : domainEos) {
            if(domainSet.contains(domainEo.getCode())){
                continue;
            }
            ViewSettingTreeDto viewSettingTreeDto = new ViewSettingTreeDto();
            viewSettingTreeDto.setCode(domainEo.getCode());
            viewSettingTreeDto.setParentCode("ROOT_NODE");
            viewSettingTreeDto.setType(SettingViewNodeType.DOMAIN.getCode());
            viewSettingTreeDto.setName(domainEo.getName());
            viewSettingTreeDto.setSort(domainEo.getSort());
            domain.add(viewSettingTreeDto);
            domainSet.add(domainEo.getCode());
        }

        resultDtos.addAll(domain);
        resultDtos.addAll(capability);
        resultDtos.addAll(setting);

        return resultDtos;
    }

    /**
     * 后台-查询配置值树
     */
    @Override
    public PageInfo<SettingValueTreeRespDto> querySettingValueTree(SettingValueQueryReqDto settingValueQueryReqDto) {
        // The value tree can be read by the global tenant, by a tenant, or at a business space or
        // business id scope inside a tenant. The scope is decided by which ids and codes are
        // present.
        Long currentTenantId = userTenantService.getCurrentTenantId();
        Long globalTenantId = userTenantService.getGlobalTenantId();
        String bizSpaceCode = settingValueQueryReqDto.getBizSpaceCode();
        String bizIdCode = settingValueQueryReqDto.getBizIdCode();

        Long viewId = settingValueQueryReqDto.getViewId();
        String firstCapabilityCode = settingValueQueryReqDto.getFirstCapabilityCode();

        // Without any tenant there is no value to resolve, so an empty page is returned.
        if(null == currentTenantId && null == globalTenantId){
            return new PageInfo<>();
        }
        // 0. 获取正在使用的bundle编码
        List<String> bundleCodes = getBundleCodes(globalTenantId, currentTenantId);

        // 1. 获取能力
        if(org.apache.commons.collections.CollectionUtils.isEmpty(bundleCodes)){
            return new PageInfo<>();
        }
        // Picks one first-level capability, either the requested one or the first in display
        // order, together with its descendants. Settings are loaded only for that branch.
        ValueCapabilityVo valueCapabilityVo = getCapability(viewId, firstCapabilityCode, bundleCodes);
        if(valueCapabilityVo == null){
            return new PageInfo<>();
        }
        Set<String> capabilityCodes = valueCapabilityVo.getCapabilityCodes();
        if(org.apache.commons.collections.CollectionUtils.isEmpty(capabilityCodes)){
            return new PageInfo<>();
        }
        // The capability nodes go into the result first; setting and option nodes are appended to
        // the same flat list.
        List<SettingValueTreeRespDto> settingValueTreeRespDtos = new ArrayList<>(valueCapabilityVo.getCapabilityDtos());

        // 2.获取对应的配置项
        List<SettingEo> settingEos = getSettingEos(capabilityCodes, currentTenantId, globalTenantId, bizSpaceCode, bizIdCode);
        if(!CollectionUtils.isEmpty(settingEos)) {

            // Settings are split by where their options come from. groupingBy needs every
            // optionSourceType to be non-null.
            Map<Integer, List<SettingEo>> sourceTypeMapSetting = settingEos.stream().collect(Collectors.groupingBy(StdSettingEo::getOptionSourceType));

            // 获取所有静态选项
            Map<String, List<SettingValueTreeRespDto>> settingCode2OptionDtos = Maps.newHashMap();
            // STATIC options come from the option table; DYNAMIC_FROM_BUNDLE options are fetched
            // per bundle. Settings with any other source type get no option entries here.
            List<SettingEo> staticFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.STATIC.getValue());
            Set<String> settingCodes = Sets.newHashSet();
            if (!CollectionUtils.isEmpty(staticFromBundleSetting)) {
                settingCodes = staticFromBundleSetting.stream().map(StdSettingEo::getCode).collect(Collectors.toSet());
                settingCode2OptionDtos.putAll(getSetting2OptionDtos(settingCodes));
            }

            List<SettingEo> dynamicFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE.getValue());
            if (!CollectionUtils.isEmpty(dynamicFromBundleSetting)) {
                Map<String, List<SettingValueTreeRespDto>> dynamicSettingOptions = getSetting2OptionFromBundle(dynamicFromBundleSetting);

                settingCode2OptionDtos.putAll(dynamicSettingOptions);
            }

            // needValidParam is false because these are top-level settings, not settings opened
            // under a parent option.
            List<SettingValueTreeRespDto> settingDtos = getTreeSettingDtos(currentTenantId, globalTenantId, bizSpaceCode,
                    bizIdCode, settingEos.stream().map(StdSettingEo::getCode).collect(Collectors.toSet()), settingEos, settingCode2OptionDtos, false, null, null);
            if(!CollectionUtils.isEmpty(settingDtos)){
                settingValueTreeRespDtos.addAll(settingDtos);
            }
        }

        // 构建树形
        TreeBuilder<SettingValueTreeRespDto> treeBuilder = new TreeBuilder<>();
        settingValueTreeRespDtos = treeBuilder.buildByParentKey(settingValueTreeRespDtos, false,getSettingValueTreeRespDtoComparator());
        return new PageInfo(settingValueTreeRespDtos);
    }

    /**
     * The global tenant sees every enabled bundle, and other tenants only the bundles enabled for
     * them. A null current tenant gives null, which callers treat as empty.
     */
    private List<String> getBundleCodes(Long globalTenantId, Long currentTenantId) {
        if(null != globalTenantId && globalTenantId.equals(currentTenantId)){
            return bundleService.getEnableBundleCodes(Constants.ENABLE);
        }
        else if(null != currentTenantId){
            return bundleService.getTenantEnableBundleCodes(currentTenantId);
        }
        return null;
    }

    /**
     * Loads the visible settings for the given capabilities and trims them to what a value view
     * should show at this tenant and scope.
     */
    private List<SettingEo> getSettingEos(Set<String> capabilityCodes,Long currentTenantId,Long globalTenantId,String bizSpaceCode,String bizIdCode){
        // 根据能力编码批量查询配置
        SettingEo settingQueryEo = new SettingEo();
        List<SqlFilter> filters = new ArrayList<>();
        // The IN filter receives the codes as one comma-joined string, so {c1, c2} becomes
        // "c1,c2".
        filters.add(SqlFilter.in("capability_code",StringUtils.join(capabilityCodes, ",")));
        settingQueryEo.setSqlFilters(filters);
        settingQueryEo.setViewVisible(Constants.TRUE);
        List<SettingEo> settingEos = settingDas.select(settingQueryEo);
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(settingEos)) {
            // Collapses duplicate codes to the first row. Collecting through a HashMap also drops
            // the database order, which the tree comparator restores later.
            Map<String, SettingEo> code2SettingEo = settingEos.stream().collect(Collectors.toMap(StdSettingEo::getCode, Function.identity(), (k1, k2) -> k1));

            // 配置项编码重复的数据，只取第一条数据
            settingEos = new ArrayList<>(code2SettingEo.values());

            // 剔除引用或子配置
            List<SettingEo> removeSettingEos = rOptionSettingService.getRemoveParamSetting(settingEos);
            // Reference and child settings are removed here; they are shown only through
            // getDepdSetting under their parent's option.
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(removeSettingEos)) {
                settingEos.removeAll(removeSettingEos);
            }

            // 不是总部的话，需要剔除领域事件扩展点
            if(null == currentTenantId || !currentTenantId.equals(globalTenantId) || !StringUtils.isBlank(bizSpaceCode) || !StringUtils.isBlank(bizIdCode)){
                // Domain-event settings remain only when the caller is the global tenant with no
                // business space or business id.
                settingEos = settingEos.stream().filter(eo -> !eo.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())).collect(Collectors.toList());
            }
        }
        return settingEos;
    }

    /**
     * 获取静态选项
     * @param settingCodes
     * @return
     */
    private Map<String, List<SettingValueTreeRespDto>> getSetting2OptionDtos(Set<String> settingCodes) {
        // Loads STATIC options for the given settings as option nodes grouped by setting code. An
        // empty input or no options gives an empty map.
        if(CollectionUtils.isEmpty(settingCodes)){
            return new HashMap<>();
        }

        // 静态加载
        SettingOptionEo optionQueryEo = new SettingOptionEo();
        List<SqlFilter> filters = new ArrayList<>();
        filters = new ArrayList<>();
        filters.add(SqlFilter.in("setting_code", StringUtils.join(settingCodes, ",")));
        optionQueryEo.setSqlFilters(filters);
        List<SettingOptionEo> optionEos = settingOptionDas.select(optionQueryEo);
        if (CollectionUtils.isEmpty(optionEos)) {
            return new HashMap<>();
        }

        // 为避免重复数据
        final Set<String> settingCodeOptionCodeSet = new HashSet<>();
        return optionEos.stream().map(option -> {
            // The key is setting code followed by option code, such as "S1" and "A" giving "S1A".
            // The first row for each pair wins.
            String key = option.getSettingCode() + option.getCode();
            if(settingCodeOptionCodeSet.contains(key)){
                return null;
            }
            settingCodeOptionCodeSet.add(key);
            SettingValueTreeRespDto optionDto = new SettingValueTreeRespDto();
            DtoHelper.eo2Dto(option, optionDto);
            // 父级是配置
            optionDto.setParentCode(option.getSettingCode());
            optionDto.setType(SettingViewNodeType.OPTION.getCode());
            optionDto.setRemark(option.getDescr());

            // 是否包含依赖配置
            if (optionSettingRelationDas.count(option.getSettingCode(), option.getCode()) > 0) {
                optionDto.setWithDepdSetting(Constants.TRUE);
            } else {
                optionDto.setWithDepdSetting(Constants.FALSE);
            }
            return optionDto;
        }).filter(Objects::nonNull).collect(Collectors.groupingBy(ViewSettingTreeDto::getParentCode));
    }

    /**
     * Builds option nodes for settings whose options come from their bundle, fetching once per
     * bundle for all of that bundle's settings.
     */
    private Map<String, List<SettingValueTreeRespDto>> getSetting2OptionFromBundle(List<SettingEo> settingEos) {
        Map<String, List<SettingValueTreeRespDto>> result = new HashMap<>();

        if (settingEos == null || settingEos.size() <= 0) {
            return result;
        }

        // Settings with an empty bundle are skipped. Grouping by bundle lets one optionsFromBundle
        // call serve several settings.
        settingEos.stream().filter(e -> StringUtils.isNotEmpty(e.getBundle())).collect(Collectors.groupingBy(StdSettingEo::getBundle))
                .forEach((bundleCode, v) -> {
                    if (!CollectionUtils.isEmpty(v)) {
                        // The first setting of the group supplies the version for the whole bundle
                        // call, and its properties are copied into every option node before the
                        // option-specific fields are set.
                        SettingEo settingEo = v.get(0);

                        // One counter per bundle, so sort numbers continue across that bundle's
                        // settings. Two options of one setting and three of another get 1 to 5 in
                        // the order the options are visited.
                        AtomicInteger sort = new AtomicInteger();
                        settingService.optionsFromBundle(v.stream().map(StdSettingEo::getCode).collect(Collectors.toList()), bundleCode, settingEo.getVersion())
                                .forEach((settingCode, options) -> {
                                    result.put(settingCode, options.stream().map(optionRespDto -> {
                                        SettingValueTreeRespDto optionDto = new SettingValueTreeRespDto();
                                        BeanUtils.copyProperties(settingEo, optionDto);
                                        optionDto.setCode(optionRespDto.getCode());
                                        optionDto.setSettingValue(optionRespDto.getValue());
                                        optionDto.setName(optionRespDto.getName());
                                        optionDto.setRemark(optionRespDto.getDescr());
                                        optionDto.setSort(sort.incrementAndGet());

                                        // 父级是配置
                                        optionDto.setParentCode(settingCode);
                                        return optionDto;
                                    }).collect(Collectors.toList()));
                                });

                    }
                });

        return result;
    }

    /**
     * Turns each setting into response nodes, either one node for INPUT or option nodes plus the
     * setting node for CHOICE. Settings with any other edit type produce nothing.
     */
    private List<SettingValueTreeRespDto> processedSettingAndValue(Long globalTenantId, Long currentTenantId, String bizSpaceCode, String bizIdCode, List<SettingEo> settingEos, Map<String, List<SettingValueTreeRespDto>> settingCode2OptionDtos, Map<String, List<SettingValueEo>> settingCode2Values, boolean needValidParam, String parentSettingCode,String parentOptionCode) {
        List<SettingValueTreeRespDto> settingValueTreeRespDtos = new ArrayList<>();
        for (SettingEo settingEo : settingEos) {
            // A SPIEXTPT or DOMAINEVENT_EXTPT setting is resolved without parameter validation;
            // every other setting keeps the caller's needValidParam.
            boolean settingNeedValidParam = needValidParam;
            if (settingNeedValidParam && (settingEo.getValueType().equals(SettingValueType.SPIEXTPT.getCode()) ||
                    settingEo.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode()))) {
                settingNeedValidParam = false;
            }
            // May be null when the setting has no stored values in the loaded tenants; the
            // per-level resolvers treat that as nothing stored.
            List<SettingValueEo> values = settingCode2Values.get(settingEo.getCode());

            // 输入型
            if (settingEo.getEditType().equals(SettingEditType.INPUT.getCode())) {
                SettingValueTreeRespDto settingDto = getInputSettingValueTreeDto(settingEo, globalTenantId, currentTenantId, bizSpaceCode, bizIdCode, values, settingNeedValidParam, parentSettingCode, parentOptionCode);
                if(null != settingDto){
                    settingValueTreeRespDtos.add(settingDto);
                }
            }
            // 选择型
            else if (settingEo.getEditType().equals(SettingEditType.CHOICE.getCode())) {
                // Null when the setting has no options loaded. getChoiceSettingValueTreeDto then
                // emits only the setting node and any leftover values.
                List<SettingValueTreeRespDto> optionDtos = settingCode2OptionDtos.get(settingEo.getCode());
                List<SettingValueTreeRespDto> respDtoList = getChoiceSettingValueTreeDto(settingEo, optionDtos, globalTenantId, currentTenantId, bizSpaceCode, bizIdCode, values, settingNeedValidParam, parentSettingCode, parentOptionCode);
                if(!CollectionUtils.isEmpty(respDtoList)){
                    settingValueTreeRespDtos.addAll(respDtoList);
                }
            }
        }
        return settingValueTreeRespDtos;
    }

    /**
     * Chooses the resolver by scope. getTreeSettingDtos passes a null current tenant for the
     * global caller, which lands in the first branch. When no branch matches, null is returned and
     * the setting is omitted.
     */
    private SettingValueTreeRespDto getInputSettingValueTreeDto(SettingEo settingEo, Long globalTenantId, Long currentTenantId, String bizSpaceCode, String bizIdCode, List<SettingValueEo> values, boolean needValidParam, String parentSettingCode, String parentOptionCode) {
        // 0.总部-总部
        if (null == currentTenantId && null != globalTenantId) {
            ValueInputSettingVo valueInputSettingVo = getInputGlobalValueAndIsCtrl(settingEo, globalTenantId, values);
            return  processedInputSettingValueDto(settingEo, valueInputSettingVo, needValidParam, parentSettingCode, parentOptionCode);
        }
        // 1. 租户展示
        else if (null != currentTenantId && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {

            // 取租户值与系统值，自己没有就用系统的
            ValueInputSettingVo valueInputSettingVo = getInputTenantValueAndIsCtrl(settingEo, globalTenantId, currentTenantId, values);
            return  processedInputSettingValueDto(settingEo, valueInputSettingVo, needValidParam, parentSettingCode, parentOptionCode);
        }
        // 2.租户空间展示
        else if (StringUtils.isNotBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            // 取bizSpace值，自己没有就用租户，系统的
            ValueInputSettingVo valueInputSettingVo = getInputBizSpaceValueAndIsCtrl(settingEo, globalTenantId, currentTenantId, bizSpaceCode, values);
            return  processedInputSettingValueDto(settingEo, valueInputSettingVo, needValidParam, parentSettingCode, parentOptionCode);
        }
        // 3.租户空间id展示
        else if (StringUtils.isNotBlank(bizIdCode)) {
            // 取bizId，自己没有就用bizSpace，租户，系统的
            ValueInputSettingVo valueInputSettingVo = getInputBizIdValueAndIsCtrl(settingEo, globalTenantId, currentTenantId, bizIdCode, values);
            return  processedInputSettingValueDto(settingEo, valueInputSettingVo, needValidParam, parentSettingCode, parentOptionCode);
        }
        return null;
    }

    /**
     * Builds the node for an INPUT setting from the resolved value, control flag and selection. It
     * also fills the reference subtype and, for tables, the table view.
     */
    private SettingValueTreeRespDto processedInputSettingValueDto(SettingEo settingEo, ValueInputSettingVo valueInputSettingVo, boolean needValidParam, String parentSettingCode, String parentOptionCode) {
        SettingValueTreeRespDto settingDto;
        settingDto = new SettingValueTreeRespDto();
        DtoHelper.eo2Dto(settingEo, settingDto);
        settingDto.setType(SettingViewNodeType.SETTING.getCode());
        // 父级编码是能力编码
        settingDto.setParentCode(settingEo.getCapabilityCode());
        settingDto.setRemark(settingEo.getDescr());

        // 处理配置值返回结果
        settingDto.setSettingValue(valueInputSettingVo.getSettingValue());
        settingDto.setIsControlled(valueInputSettingVo.getIsCtrl());
        settingDto.setIsSelected(valueInputSettingVo.getIsSelected());

        // 配置引用或子配置
        Integer paramSettingSubType = rOptionSettingService.getParamSettingSubType(settingEo.getCode(), needValidParam, parentSettingCode, parentOptionCode);
        settingDto.setParamSettingSubType(paramSettingSubType);

        // 判断自己是否是其他配置项的依赖项，也就是自己是父级配置项
        if (paramSettingSubType.equals(Constants.FALSE)) {
            settingDto.setIsRefForOtherSetting(rOptionSettingService.isRefForOtherSetting(settingEo.getCode()));
        }

        // 表格展示形式
        if (settingEo.getValueType().equals(SettingValueType.TABULAR.getCode())) {
            // 表头数据
            Assert.isTrue(StringUtils.isNotBlank(settingEo.getDefaultValue()), "配置项[" + settingEo.getCode() + "]数据不正确");

            String settingValue = valueInputSettingVo.getSettingValue();
            if (StringUtils.isBlank(settingValue)) {
                settingValue = settingEo.getDefaultValue();
            }

            TabularDto tabularViewDto = settingTabularService.getViewTabularDto(settingEo, settingValue);
            settingDto.setTabularViewDto(tabularViewDto);

            // 表格展示形式的配置值不在这里返回
            settingDto.setSettingValue(null);
        }
        return settingDto;
    }

    /**
     * 输入型
     * 总部取系统值
     *
     * @param settingEo
     * @param globalTenantId
     * @param values
     * @return
     */

    private ValueInputSettingVo getInputGlobalValueAndIsCtrl(SettingEo settingEo, Long globalTenantId, List<SettingValueEo> values) {
        // Global-level INPUT resolution. The first global row without a space or biz id supplies
        // the value and the control flag.
        String settingValue = null;
        Integer isCtrl = null;
        Integer isSelected = null;
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(values)) {
            for (SettingValueEo valueEo : values) {
                // 当前配置值是否是总部的
                if (valueEo.getTenantId().equals(globalTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    settingValue = valueEo.getSettingValue();
                    isCtrl = valueEo.getIsControlled();
                    isSelected = Constants.TRUE;
                    break;
                }
            }
        }
        // 系统参数
        if (isCtrl == null) {
            isCtrl = settingEo.getIsControlled();
            isSelected = Constants.FALSE;
        }
        ValueInputSettingVo valueInputSettingVo = new ValueInputSettingVo();
        valueInputSettingVo.setSettingValue(settingValue);
        valueInputSettingVo.setIsCtrl(isCtrl);
        valueInputSettingVo.setIsSelected(isSelected);
        return valueInputSettingVo;
    }


    /**
     * 输入型
     * 1.租户展示 取租户及租户父级的配置值与配置值
     * 2.按现有配置取租户值
     *
     * @param settingEo
     * @param globalTenantId
     * @param currentTenantId
     * @param values
     * @return
     */

    private ValueInputSettingVo getInputTenantValueAndIsCtrl(SettingEo settingEo, Long globalTenantId, Long currentTenantId, List<SettingValueEo> values) {
        String settingValue = null;
        Integer isSelected = Constants.FALSE;

        // 系统
        String globalValue = null;


        // 租户
        Integer isCtrlTenant = null;
        Integer isCtrlGlobal = null;

        if (!CollectionUtils.isEmpty(values)) {
            for (SettingValueEo value : values) {
                if (value.getTenantId().equals(currentTenantId) && StringUtils.isBlank(value.getBizSpaceCode()) && StringUtils.isBlank(value.getBizId())) {
                    settingValue = value.getSettingValue();
                    isCtrlTenant = value.getIsControlled();
                } else if (value.getTenantId().equals(globalTenantId) && StringUtils.isBlank(value.getBizSpaceCode()) && StringUtils.isBlank(value.getBizId())) {
                    globalValue = value.getSettingValue();
                    isCtrlGlobal = value.getIsControlled();
                }
            }
        }

        ValueInputSettingVo valueInputSettingVo = new ValueInputSettingVo();
        // 设置isCtrl
        isCtrlTenant = getIsCtrl(isCtrlTenant, SettingDisplayLevel.TENANT.getCode(), settingEo.getIsControlled(), isCtrlGlobal, null, null);
        Integer isCtrl = isCtrlTenant;
        valueInputSettingVo.setIsCtrl(isCtrl);
        valueInputSettingVo.setSettingLevel(SettingDisplayLevel.TENANT);

        // 租户没有且系统有，就用系统的值
        if (StringUtils.isBlank(settingValue) && StringUtils.isNotBlank(globalValue)) {
            settingValue = globalValue;
            valueInputSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
        }

        // Selected means some non-blank value is shown, whether the tenant's own or one inherited
        // from global.
        if (StringUtils.isNotBlank(settingValue)) {
            isSelected = Constants.TRUE;
        }

        valueInputSettingVo.setSettingValue(settingValue);
        valueInputSettingVo.setIsSelected(isSelected);
        return valueInputSettingVo;
    }

    /**
     * 输入型
     * 1.租户空间展示 取bizSpace及bizSpace父级的配置值与配置值
     * 2.按现有配置取bizSpace值
     *
     * @param settingEo
     * @param globalTenantId
     * @param currentTenantId
     * @param bizSpaceCode
     * @param values
     * @return
     */

    private ValueInputSettingVo getInputBizSpaceValueAndIsCtrl(SettingEo settingEo, Long globalTenantId, Long currentTenantId, String bizSpaceCode, List<SettingValueEo> values) {
        // Business space INPUT resolution. The row for the requested space is preferred, then the
        // tenant's unscoped row, then the global unscoped row.
        String settingValue = null;
        Integer isSelected = Constants.FALSE;
        // isCtrl
        Integer isCtrlTenant = null;
        Integer isCtrlGlobal = null;
        Integer isCtrlBizSpace = null;

        // 配置值
        String tenantValue = null;
        String globalValue = null;
        if (!CollectionUtils.isEmpty(values)) {
            for (SettingValueEo value : values) {
                // The space row must match the requested bizSpaceCode and have no biz id. The
                // tenant and global branches check only for a blank space code.
                if (value.getTenantId().equals(currentTenantId) && StringUtils.isNotBlank(value.getBizSpaceCode()) && StringUtils.isBlank(value.getBizId()) && bizSpaceCode.equals(value.getBizSpaceCode())) {
                    isCtrlBizSpace = value.getIsControlled();
                    settingValue = value.getSettingValue();
                } else if (StringUtils.isBlank(value.getBizSpaceCode()) && value.getTenantId().equals(currentTenantId)) {
                    tenantValue = value.getSettingValue();
                    isCtrlTenant = value.getIsControlled();
                } else if (StringUtils.isBlank(value.getBizSpaceCode()) && value.getTenantId().equals(globalTenantId)) {
                    globalValue = value.getSettingValue();
                    isCtrlGlobal = value.getIsControlled();
                }
            }
        }

        // 设置isCtrl
        isCtrlBizSpace = getIsCtrl(isCtrlBizSpace, SettingDisplayLevel.BIZSPACE.getCode(), settingEo.getIsControlled(), isCtrlGlobal, isCtrlTenant, null);
        Integer isCtrl = isCtrlBizSpace;

        ValueInputSettingVo valueInputSettingVo = new ValueInputSettingVo();
        valueInputSettingVo.setSettingLevel(SettingDisplayLevel.BIZSPACE);

        // bizSpace没有值取租户，租户没有值取系统值
        if (StringUtils.isBlank(settingValue)) {
            if (StringUtils.isNotBlank(tenantValue)) {
                settingValue = tenantValue;
                valueInputSettingVo.setSettingLevel(SettingDisplayLevel.TENANT);
            } else if (StringUtils.isNotBlank(globalValue)) {
                settingValue = globalValue;
                valueInputSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
            }
        }

        if (StringUtils.isNotBlank(settingValue)) {
            isSelected = Constants.TRUE;
        }

        valueInputSettingVo.setSettingValue(settingValue);
        valueInputSettingVo.setIsCtrl(isCtrl);
        valueInputSettingVo.setIsSelected(isSelected);
        return valueInputSettingVo;
    }

    /**
     * 输入型
     * 1.租户空间id展示 取bizId及bizId父级的配置值与配置值
     * 2.按现有配置取bizId值
     *
     * @param settingEo
     * @param globalTenantId
     * @param currentTenantId
     * @param bizIdCode
     * @param values
     * @return
     */

    private ValueInputSettingVo getInputBizIdValueAndIsCtrl(SettingEo settingEo, Long globalTenantId, Long currentTenantId, String bizIdCode, List<SettingValueEo> values) {
        // Business id INPUT resolution with a four-step chain: biz id, business space, tenant,
        // global.
        String settingValue = null;
        Integer isSelected = Constants.FALSE;


        Integer isCtrlTenant = null;
        Integer isCtrlGlobal = null;
        Integer isCtrlBizSpace = null;
        Integer isCtrlBizId = null;

        String tenantValue = null;
        String globalValue = null;
        String bizSpaceValue = null;
        if (!CollectionUtils.isEmpty(values)) {
            for (SettingValueEo value : values) {
                // A biz id row matches on the biz id alone. A space row is any row of the current
                // tenant with a space code and no biz id, because this method is not given the
                // requested space code.
                if (value.getTenantId().equals(currentTenantId) && StringUtils.isNotBlank(value.getBizId()) && bizIdCode.equals(value.getBizId())) {
                    isCtrlBizId = value.getIsControlled();
                    settingValue = value.getSettingValue();
                } else if (value.getTenantId().equals(currentTenantId) && StringUtils.isBlank(value.getBizId()) && StringUtils.isNotBlank(value.getBizSpaceCode())) {
                    isCtrlBizSpace = value.getIsControlled();
                    bizSpaceValue = value.getSettingValue();
                } else if (StringUtils.isBlank(value.getBizSpaceCode()) && value.getTenantId().equals(currentTenantId)) {
                    isCtrlTenant = value.getIsControlled();
                    tenantValue = value.getSettingValue();
                } else if (StringUtils.isBlank(value.getBizSpaceCode()) && value.getTenantId().equals(globalTenantId)) {
                    isCtrlGlobal = value.getIsControlled();
                    globalValue = value.getSettingValue();
                }
            }
        }

        // 设置isCtrl
        isCtrlBizId = getIsCtrl(isCtrlBizId, SettingDisplayLevel.BIZID.getCode(), settingEo.getIsControlled(), isCtrlGlobal, isCtrlTenant, isCtrlBizSpace);
        Integer isCtrl = isCtrlBizId;

        ValueInputSettingVo valueInputSettingVo = new ValueInputSettingVo();
        valueInputSettingVo.setSettingLevel(SettingDisplayLevel.BIZID);

        // 取bizId没有,就取bizSpace,没有就取租户,租户没有值取系统值
        if (StringUtils.isBlank(settingValue)) {
            if (StringUtils.isNotBlank(bizSpaceValue)) {
                settingValue = bizSpaceValue;
                valueInputSettingVo.setSettingLevel(SettingDisplayLevel.BIZSPACE);
            } else if (StringUtils.isNotBlank(tenantValue)) {
                settingValue = tenantValue;
                valueInputSettingVo.setSettingLevel(SettingDisplayLevel.TENANT);
            } else if (StringUtils.isNotBlank(globalValue)) {
                settingValue = globalValue;
                valueInputSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
            }
        }

        if (StringUtils.isNotBlank(settingValue)) {
            isSelected = Constants.TRUE;
        }

        valueInputSettingVo.setSettingValue(settingValue);
        valueInputSettingVo.setIsCtrl(isCtrl);
        valueInputSettingVo.setIsSelected(isSelected);
        return valueInputSettingVo;
    }

    /**
     * 选择型
     *
     * @param settingEo
     * @param optionDtos
     * @param globalTenantId
     * @param currentTenantId
     * @param bizSpaceCode
     * @param bizIdCode
     * @param values
     * @return
     */
    private List<SettingValueTreeRespDto> getChoiceSettingValueTreeDto(SettingEo settingEo, List<SettingValueTreeRespDto> optionDtos, Long globalTenantId, Long currentTenantId, String bizSpaceCode, String bizIdCode, List<SettingValueEo> values, boolean needValidParam, String parentSettingCode, String parentOptionCode) {
        // Emits the option nodes of a CHOICE setting, each marked selected or not, followed by the
        // setting node itself. The setting node is always last in the returned list.
        List<SettingValueTreeRespDto> respDtoList = new ArrayList<>();
        SettingValueTreeRespDto settingDto = new SettingValueTreeRespDto();
        DtoHelper.eo2Dto(settingEo, settingDto);
        settingDto.setType(SettingViewNodeType.SETTING.getCode());
        // 父级编码是能力编码
        settingDto.setParentCode(settingEo.getCapabilityCode());
        settingDto.setRemark(settingEo.getDescr());

        // Domain-event settings keep their send flag in the parameter JSON, so the parameter must
        // parse to an object holding "sendFlag".
        if (settingDto.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())) {
            JSONObject jsonObject = JSON.parseObject(settingDto.getParameter());
            settingDto.setSendFlag(jsonObject.getInteger("sendFlag"));
        }

        // 获取配置值和isCtrl
        ValueChoiceSettingVo valueChoiceSettingVo = getChoiceValueAndIsCtrl(settingEo, globalTenantId, currentTenantId, bizSpaceCode, bizIdCode, values);

        // 表格展示形式
        if (settingEo.getValueType().equals(SettingValueType.TABULAR.getCode())) {
            // A table-style choice shows the first resolved row's JSON, or the default table
            // definition when no row exists. No option nodes are emitted.
            List<SettingValueEo> settingValueEos = valueChoiceSettingVo.getSettingValueEos();
            // 表头数据
            Assert.isTrue(StringUtils.isNotBlank(settingEo.getDefaultValue()), "配置项[" + settingEo.getCode() + "]数据不正确");


            String settingValue = null;
            if (!CollectionUtils.isEmpty(settingValueEos)) {
                settingValue = settingValueEos.get(0).getSettingValue();
            }
            settingDto.setTabularViewDto(settingTabularService.getViewTabularDto(settingEo, settingValue));
            // tabular的配置值不返回
        } else {
            // 组装树结构
            // key: settingCode+optionCode value:配置值
            Map<String, SettingValueEo> code2value = new HashMap<>();

            List<SettingValueEo> resultValues = new ArrayList<>();
            if (null != valueChoiceSettingVo) {
                resultValues = valueChoiceSettingVo.getSettingValueEos();
                Integer isCtrlResult = valueChoiceSettingVo.getIsCtrl();
                settingDto.setIsControlled(isCtrlResult);
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(resultValues)) {
                    // Resolved rows are keyed by setting code plus option code, matching the key
                    // built for each option below. Duplicate keys keep the first row.
                    code2value = resultValues.stream().collect(Collectors.toMap(item -> item.getSettingCode() + item.getOptionCode(), Function.identity(), (k1, k2) -> k1));
                }
            }

            //取对应的选项
            List<SettingValueEo> processedValues = new ArrayList<>();
            List<String> selectedOptionCodes = new ArrayList<>();
            // Nothing is stored at any level, so every option is shown unselected. The option DTOs
            // from the shared map are modified in place.
            if (code2value.size() == 0 && !CollectionUtils.isEmpty(optionDtos)) {
                for (SettingValueTreeRespDto optionDto : optionDtos) {
                    optionDto.setIsSelected(Constants.FALSE);

                    // 是否包含依赖配置
                    if (optionSettingRelationDas.count(optionDto.getParentCode(), optionDto.getCode()) > 0) {
                        optionDto.setWithDepdSetting(Constants.TRUE);
                    } else {
                        optionDto.setWithDepdSetting(Constants.FALSE);
                    }
                    respDtoList.add(optionDto);
                }
            } else if (!CollectionUtils.isEmpty(optionDtos)) {
                for (SettingValueTreeRespDto optionDto : optionDtos) {
                    // A matched option is selected, and its row is moved to processedValues so it
                    // is not treated as an orphan.
                    SettingValueEo valueEo = code2value.get(settingEo.getCode() + optionDto.getCode());
                    if (null != valueEo) {
                        if(optionDto.getCode() != null){
                            selectedOptionCodes.add(optionDto.getCode());
                        }
                        optionDto.setIsSelected(Constants.TRUE);
                        processedValues.add(valueEo);
                    } else {
                        optionDto.setIsSelected(Constants.FALSE);
                    }
                    // 是否包含依赖配置
                    if (optionSettingRelationDas.count(optionDto.getParentCode(), optionDto.getCode()) > 0) {
                        optionDto.setWithDepdSetting(Constants.TRUE);
                    } else {
                        optionDto.setWithDepdSetting(Constants.FALSE);
                    }
                    respDtoList.add(optionDto);
                }
            }

            // 剔除掉已经处理的值
            if (!CollectionUtils.isEmpty(resultValues) && !CollectionUtils.isEmpty(processedValues)) {
                // Rows still left point at option codes that no longer exist among the loaded
                // options.
                resultValues.removeAll(processedValues);
            }

            if(!CollectionUtils.isEmpty(resultValues)){
                // 上面剔除掉了正常的选择型数据后，还有数据损坏的情况
                OptionValueVo optionValueVo = this.processedValueWithoutOption(settingEo.getCode(), resultValues);
                if(null != optionValueVo && !CollectionUtils.isEmpty(optionValueVo.getSelectedOptionCodes())){
                    selectedOptionCodes.addAll(optionValueVo.getSelectedOptionCodes());
                }
                if(null != optionValueVo && !CollectionUtils.isEmpty(optionValueVo.getValuesWithoutOption())){
                    respDtoList.addAll(optionValueVo.getValuesWithoutOption());
                }
            }

            // The setting counts as selected when any option, real or placeholder, is selected.
            if(!CollectionUtils.isEmpty(selectedOptionCodes)){
                settingDto.setIsSelected(Constants.TRUE);
            }else {
                settingDto.setIsSelected(Constants.FALSE);
            }

            settingDto.setOptionCodes(selectedOptionCodes);
        }

        // 配置引用或子配置
        Integer paramSettingSubType = rOptionSettingService.getParamSettingSubType(settingEo.getCode(), needValidParam, parentSettingCode, parentOptionCode);
        settingDto.setParamSettingSubType(paramSettingSubType);

        // 判断自己是否是其他配置项的依赖项，也就是自己是父级配置项
        if (paramSettingSubType.equals(Constants.FALSE)) {
            settingDto.setIsRefForOtherSetting(rOptionSettingService.isRefForOtherSetting(settingEo.getCode()));
        }

        respDtoList.add(settingDto);
        return respDtoList;
    }

    /**
     * 选择型
     *
     * @param setting
     * @param globalTenantId
     * @param currentTenantId
     * @param bizSpaceCode
     * @param bizIdCode
     * @param values
     * @return
     */
    private ValueChoiceSettingVo getChoiceValueAndIsCtrl(SettingEo setting, Long globalTenantId, Long currentTenantId, String bizSpaceCode, String bizIdCode, List<SettingValueEo> values) {

        // 1.总部
        if (null == currentTenantId && null != globalTenantId) {
            // Same scope dispatch as the INPUT variant. An empty result object comes back when no
            // branch matches.
            return getChoiceGlobalValueAndIsCtrl(setting, globalTenantId, values);
        }
        // 2.租户展示
        else if (null != currentTenantId && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            return getChoiceTenantValueAndIsCtrl(setting, globalTenantId, currentTenantId, values);
        }
        // 3.租户空间展示
        else if (StringUtils.isNotBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            return getChoiceBizSpaceValueAndIsCtrl(setting, globalTenantId, currentTenantId, bizSpaceCode, values);
        }
        // 4.租户空间id展示
        else if (StringUtils.isNotBlank(bizIdCode)) {
            return getChoiceBizIdValueAndIsCrtl(setting, globalTenantId, currentTenantId, bizSpaceCode, bizIdCode, values);
        }
        return new ValueChoiceSettingVo();
    }

    /**
     * 选择型
     * 总部取系统值
     *
     * @param setting
     * @param globalTenantId
     * @param values
     * @return
     */

    private ValueChoiceSettingVo getChoiceGlobalValueAndIsCtrl(SettingEo setting, Long globalTenantId, List<SettingValueEo> values) {
        // Collects every unscoped global row, one per selected option. isControlled comes from the
        // last one, or from the setting default when no row carries it.
        List<SettingValueEo> resultValues = new ArrayList<>();
        Integer isCtrl = null;
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(values)) {
            for (SettingValueEo valueEo : values) {
                // 总部取系统值
                if (valueEo.getTenantId().equals(globalTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    resultValues.add(valueEo);
                    isCtrl = valueEo.getIsControlled();
                }
            }

            if (isCtrl == null) {
                // 没有自己的设定，取配置项的isCtrl
                isCtrl = setting.getIsControlled();
            }

        } else {
            // 系统参数
            isCtrl = setting.getIsControlled();
        }
        ValueChoiceSettingVo valueChoiceSettingVo = new ValueChoiceSettingVo();
        valueChoiceSettingVo.setSettingValueEos(resultValues);
        valueChoiceSettingVo.setIsCtrl(isCtrl);
        valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
        return valueChoiceSettingVo;
    }


    /**
     * 选择型
     * 1.租户展示 取租户及租户父级的配置值与配置值
     * 2.按现有配置取租户值
     *
     * @return
     */

    private ValueChoiceSettingVo getChoiceTenantValueAndIsCtrl(SettingEo setting, Long globalTenantId, Long currentTenantId, List<SettingValueEo> values) {
        // Tenant-level CHOICE resolution. The tenant's unscoped rows are used when present,
        // otherwise copies of the global rows are used, with the level set to GLOBAL.
        List<SettingValueEo> resultValues = new ArrayList<>();

        // isCtrl
        Integer isCtrlTenant = null;
        Integer isCtrlGlobal = null;

        List<SettingValueEo> globalValues = new ArrayList<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(values)) {
            for (SettingValueEo valueEo : values) {
                if (valueEo.getTenantId().equals(currentTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    resultValues.add(valueEo);
                    isCtrlTenant = valueEo.getIsControlled();
                } else if (valueEo.getTenantId().equals(globalTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    globalValues.add(valueEo);
                    isCtrlGlobal = valueEo.getIsControlled();
                }
            }
        }
        // Same parent rule as the INPUT path: with global closed, an explicit tenant flag resolves
        // to null; with global open and no tenant flag, it resolves to TRUE.
        isCtrlTenant = getIsCtrl(isCtrlTenant, SettingDisplayLevel.TENANT.getCode(), setting.getIsControlled(), isCtrlGlobal, null, null);
        Integer isCtrl = isCtrlTenant;

        ValueChoiceSettingVo valueChoiceSettingVo = new ValueChoiceSettingVo();
        valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.TENANT);

        // Options are inherited as a whole set, never merged. If the tenant has any row, none of
        // the global selections are shown.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(resultValues) && org.apache.commons.collections.CollectionUtils.isNotEmpty(globalValues)) {
            // 没有自己的取系统的
            resultValues = new ArrayList<>(globalValues);
            valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
        }
        valueChoiceSettingVo.setSettingValueEos(resultValues);
        valueChoiceSettingVo.setIsCtrl(isCtrl);
        return valueChoiceSettingVo;
    }

    /**
     * 选择型
     * 1.租户空间展示 取bizSpace及bizSpace父级的配置值与配置值
     * 2.按现有配置取bizSpace值
     *
     * @param setting
     * @param globalTenantId
     * @param currentTenantId
     * @param bizSpaceCode
     * @param values
     * @return
     */

    private ValueChoiceSettingVo getChoiceBizSpaceValueAndIsCtrl(SettingEo setting, Long globalTenantId, Long currentTenantId, String bizSpaceCode, List<SettingValueEo> values) {
        // Business space CHOICE resolution. The requested space's rows are used, else the
        // tenant's, else the global ones, always as a whole set.
        List<SettingValueEo> resultValues = new ArrayList<>();

        // isCtrl
        Integer isCtrlTenant = null;
        Integer isCtrlGlobal = null;
        Integer isCtrlBizSpace = null;

        List<SettingValueEo> globalValues = new ArrayList<>();
        List<SettingValueEo> tenantValues = new ArrayList<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(values)) {
            for (SettingValueEo valueEo : values) {
                // bizSpace
                if (valueEo.getTenantId().equals(currentTenantId) && StringUtils.isNotBlank(valueEo.getBizSpaceCode()) && valueEo.getBizSpaceCode().equals(bizSpaceCode) && StringUtils.isBlank(valueEo.getBizId())) {
                    resultValues.add(valueEo);
                    isCtrlBizSpace = valueEo.getIsControlled();
                }
                // 租户
                else if (valueEo.getTenantId().equals(currentTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    tenantValues.add(valueEo);
                    isCtrlTenant = valueEo.getIsControlled();
                }
                // 系统参数
                else if (valueEo.getTenantId().equals(globalTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    globalValues.add(valueEo);
                    isCtrlGlobal = valueEo.getIsControlled();
                }
            }
        }

        // 获取isCtrl
        isCtrlBizSpace = getIsCtrl(isCtrlBizSpace, SettingDisplayLevel.BIZSPACE.getCode(), setting.getIsControlled(), isCtrlGlobal, isCtrlTenant, null);
        Integer isCtrl = isCtrlBizSpace;


        ValueChoiceSettingVo valueChoiceSettingVo = new ValueChoiceSettingVo();
        valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.BIZSPACE);
        if (CollectionUtils.isEmpty(resultValues)) {
            // bizSpace没有取租户
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(tenantValues)) {
                resultValues = new ArrayList<>(tenantValues);
                valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.TENANT);
            }
            // 租户没有取系统的,
            else if (org.apache.commons.collections.CollectionUtils.isNotEmpty(globalValues)) {
                resultValues = new ArrayList<>(globalValues);
                valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
            }
        }
        valueChoiceSettingVo.setSettingValueEos(resultValues);
        valueChoiceSettingVo.setIsCtrl(isCtrl);
        return valueChoiceSettingVo;
    }

    /**
     * 选择型
     * 1.租户空间id展示 取bizId及bizId父级的配置值与配置值
     * 2.按现有配置取bizId值
     *
     * @param setting
     * @param globalTenantId
     * @param currentTenantId
     * @param bizSpaceCode
     * @param bizIdCode
     * @param values
     * @return
     */

    private ValueChoiceSettingVo getChoiceBizIdValueAndIsCrtl(SettingEo setting, Long globalTenantId, Long currentTenantId, String bizSpaceCode, String bizIdCode, List<SettingValueEo> values) {
        // Business id CHOICE resolution. Unlike the INPUT variant, both the biz id row and the
        // business space row must match the requested space code.
        List<SettingValueEo> resultValues = new ArrayList<>();

        // isCtrl
        Integer isCtrlTenant = null;
        Integer isCtrlGlobal = null;
        Integer isCtrlBizSpace = null;
        Integer isCtrlBizId = null;

        List<SettingValueEo> globalValues = new ArrayList<>();
        List<SettingValueEo> tenantValues = new ArrayList<>();
        List<SettingValueEo> bizSpaceValues = new ArrayList<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(values)) {
            for (SettingValueEo valueEo : values) {
                // bizId
                if (valueEo.getTenantId().equals(currentTenantId) && StringUtils.isNotBlank(valueEo.getBizSpaceCode()) && valueEo.getBizSpaceCode().equals(bizSpaceCode) && StringUtils.isNotBlank(valueEo.getBizId()) && valueEo.getBizId().equals(bizIdCode)) {
                    resultValues.add(valueEo);
                    isCtrlBizId = valueEo.getIsControlled();
                }
                // bizSpace
                else if (valueEo.getTenantId().equals(currentTenantId) && StringUtils.isNotBlank(valueEo.getBizSpaceCode()) && valueEo.getBizSpaceCode().equals(bizSpaceCode) && StringUtils.isBlank(valueEo.getBizId())) {
                    bizSpaceValues.add(valueEo);
                    isCtrlBizSpace = valueEo.getIsControlled();
                }
                // 租户
                else if (valueEo.getTenantId().equals(currentTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    tenantValues.add(valueEo);
                    isCtrlTenant = valueEo.getIsControlled();
                }
                // 系统参数
                else if (valueEo.getTenantId().equals(globalTenantId) && StringUtils.isBlank(valueEo.getBizSpaceCode()) && StringUtils.isBlank(valueEo.getBizId())) {
                    globalValues.add(valueEo);
                    isCtrlGlobal = valueEo.getIsControlled();
                }
            }

        }

        // 获取isCtrl
        isCtrlBizId = getIsCtrl(isCtrlBizId, SettingDisplayLevel.BIZID.getCode(), setting.getIsControlled(), isCtrlGlobal, isCtrlTenant, isCtrlBizSpace);
        Integer isCtrl = isCtrlBizId;

        ValueChoiceSettingVo valueChoiceSettingVo = new ValueChoiceSettingVo();
        valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.BIZID);
        // The first non-empty level wins in the order biz id, space, tenant, global, and the
        // setting level records which one was used.
        if (CollectionUtils.isEmpty(resultValues)) {
            // bizId没有取bizSpace
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(bizSpaceValues)) {
                resultValues = new ArrayList<>(bizSpaceValues);
                valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.BIZSPACE);
            }
            // bizSpace没有取租户
            else if (org.apache.commons.collections.CollectionUtils.isNotEmpty(tenantValues)) {
                resultValues = new ArrayList<>(tenantValues);
                valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.TENANT);
            }

            // 租户没有取系统参数
            else if (org.apache.commons.collections.CollectionUtils.isNotEmpty(globalValues)) {
                resultValues = new ArrayList<>(globalValues);
                valueChoiceSettingVo.setSettingLevel(SettingDisplayLevel.GLOBAL);
            }
        }

        valueChoiceSettingVo.setSettingValueEos(resultValues);
        valueChoiceSettingVo.setIsCtrl(isCtrl);
        return valueChoiceSettingVo;
    }

    /**
     * 根据选项编码获取对应的依赖配置树
     *
     * @param optionDepdSettingDto
     * @return
     */
    @Override
    public PageInfo<SettingValueTreeRespDto> getDepdSetting(OptionDepdSettingDto optionDepdSettingDto) {
        // Returns the settings that depend on one option of a parent setting, resolved with their
        // values for the caller's scope. An option without relations gives an empty page.
        List<SettingValueTreeRespDto> settingValueTreeRespDtos = new ArrayList<>();
        String settingCode = optionDepdSettingDto.getSettingCode();
        String optionCode = optionDepdSettingDto.getOptionCode();
        Long currentTenantId = userTenantService.getCurrentTenantId();
        Long globalTenantId = userTenantService.getGlobalTenantId();
        String bizSpaceCode = optionDepdSettingDto.getBizSpaceCode();
        String bizIdCode = optionDepdSettingDto.getBizIdCode();
        // 1.根据配置选项编码查询对应的配置
        OptionSettingRelationEo relationEo = new OptionSettingRelationEo();
        relationEo.setSettingCode(settingCode);
        relationEo.setOptionCode(optionCode);
        List<OptionSettingRelationEo> relationEos = optionSettingRelationDas.select(relationEo, 1, 20);
        if (!CollectionUtils.isEmpty(relationEos)) {
            // A set, so a setting linked twice to the same option is resolved once.
            Set<String> settingCodes = relationEos.stream().map(StdOptionSettingRelationEo::getDepdSettingCode).collect(Collectors.toSet());
            List<SettingEo> settingEos = settingDas.selectByCodeList(new ArrayList<>(settingCodes), Constants.TRUE);

            Map<Integer, List<SettingEo>> sourceTypeMapSetting = settingEos.stream().collect(Collectors.groupingBy(StdSettingEo::getOptionSourceType));

            // 获取所有静态选项
            Set<String> staticSettingCodes = Sets.newHashSet();
            Map<String, List<SettingValueTreeRespDto>> settingCode2OptionDtos = Maps.newHashMap();
            List<SettingEo> staticFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.STATIC.getValue());
            if (!CollectionUtils.isEmpty(staticFromBundleSetting)) {
                staticSettingCodes.addAll(staticFromBundleSetting.stream().map(StdSettingEo::getCode).collect(Collectors.toSet()));
                settingCode2OptionDtos.putAll(getSetting2OptionDtos(staticSettingCodes));
            }

            List<SettingEo> dynamicFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE.getValue());
            if (!CollectionUtils.isEmpty(dynamicFromBundleSetting)) {
                Map<String, List<SettingValueTreeRespDto>> dynamicSettingOptions = getSetting2OptionFromBundle(dynamicFromBundleSetting);

                settingCode2OptionDtos.putAll(dynamicSettingOptions);
            }


            // 2.组装配置树
            List<SettingValueTreeRespDto> settingDtos = getTreeSettingDtos(currentTenantId, globalTenantId, bizSpaceCode, bizIdCode, settingCodes, settingEos, settingCode2OptionDtos, true, settingCode, optionCode);
            if(org.apache.commons.collections.CollectionUtils.isNotEmpty(settingDtos)){
                settingValueTreeRespDtos.addAll(settingDtos);
            }

            TreeBuilder<SettingValueTreeRespDto> treeBuilder = new TreeBuilder<>();
            settingValueTreeRespDtos = treeBuilder.buildByParentKey(settingValueTreeRespDtos, false,getSettingValueTreeRespDtoComparator());
        }
        return new PageInfo(settingValueTreeRespDtos);
    }

    @Override
    public ViewDescRespDto getViewAllItemDescByViewId(ViewDescReqDto viewDescReqDto) {
        // Gathers the descriptive text of a view's capabilities, settings and options. It returns
        // null, not an empty object, when there is no tenant or no bound capability.
        ViewDescRespDto result = new ViewDescRespDto();
        Long viewId = viewDescReqDto.getViewId();
        String bizSpaceCode = viewDescReqDto.getBizSpaceCode();
        String bizIdCode = viewDescReqDto.getBizIdCode();
        Long currentTenantId = userTenantService.getCurrentTenantId();
        Long globalTenantId = userTenantService.getGlobalTenantId();
        if (null == currentTenantId && null == globalTenantId) {
            return null;
        }
        // 1. 获取所有能力描述以及编码
        ViewDescCapVo viewDescCapVo = this.getViewCapabilityDesc(viewId, currentTenantId, globalTenantId);
        if (null != viewDescCapVo && !CollectionUtils.isEmpty(viewDescCapVo.getCapabilityCodes())) {
            result.setCapabilityDescList(viewDescCapVo.getCapabilityItemDtos());

            // 2. 获取所有配置项描述以及编码
            List<ViewDescRespDto.ViewSettingItemDto> settingDescList = getViewSettingDesc(viewDescCapVo.getCapabilityCodes(), bizSpaceCode, bizIdCode, currentTenantId, globalTenantId);
            result.setSettingDescList(settingDescList);
        } else {
            return null;
        }
        return result;
    }


    /**
     * Loads every capability of the enabled bundles at all depths, keeps the ones bound to the
     * view, and returns all their codes but descriptions only for those that have one.
     */
    private ViewDescCapVo getViewCapabilityDesc(Long viewId, Long currentTenantId, Long globalTenantId) {
        // 0. 获取正在使用的bundle编码
        List<String> bundleCodes = getBundleCodes(globalTenantId, currentTenantId);

        // 1.获取所有能力
        if(org.apache.commons.collections.CollectionUtils.isEmpty(bundleCodes)){
            return null;
        }

        CapabilityEo capabilityQueryEo = new CapabilityEo();
        if(org.apache.commons.collections.CollectionUtils.isNotEmpty(bundleCodes)){
            List<SqlFilter> filters = new ArrayList<>();
            filters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes,",")));
            capabilityQueryEo.setSqlFilters(filters);
        }
        List<CapabilityEo> capabilityEos = capabilityDas.select(capabilityQueryEo);
        if (CollectionUtils.isEmpty(capabilityEos)) {
            return null;
        }

        // 2.根据视图ID查询关联的能力
        Set<String> relationCapabilityCodes = viewCapabilityRelationDas.getCapabilityCodesByViewId(viewId);
        // 3.筛选出视图关联的能力
        List<CapabilityEo> afterFilterCaps = capabilityEos.stream().filter(eo -> relationCapabilityCodes.contains(eo.getCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(afterFilterCaps)) {
            return null;
        }

        // 4.获取能力的描述与编码
        List<ViewDescRespDto.ViewCapabilityItemDto> capabilityDescList = new ArrayList<>();
        Set<String> capabilityCodes = new HashSet<>();
        afterFilterCaps.forEach(item -> {
            capabilityCodes.add(item.getCode());
            if (StringUtils.isNotBlank(item.getDescr())) {
                ViewDescRespDto.ViewCapabilityItemDto capabilityItemDto = new ViewDescRespDto.ViewCapabilityItemDto();
                DtoHelper.eo2Dto(item, capabilityItemDto);
                capabilityItemDto.setRemark(item.getDescr());
                capabilityDescList.add(capabilityItemDto);
            }
        });

        // 5.根据每条记录的sort进行排序
        capabilityDescList.sort(
                Comparator.comparing(ViewDescRespDto.ViewBaseItemDto::getSort, Comparator.nullsLast(Integer::compareTo))
                        .thenComparing(ViewDescRespDto.ViewBaseItemDto::getCode, String.CASE_INSENSITIVE_ORDER)
        );
        ViewDescCapVo viewDescCapVo = new ViewDescCapVo();
        viewDescCapVo.setCapabilityItemDtos(capabilityDescList);
        viewDescCapVo.setCapabilityCodes(capabilityCodes);
        return viewDescCapVo;
    }

    /**
     * Collects setting and option descriptions for the given capabilities. Unlike getSettingEos,
     * it does not deduplicate codes or remove reference settings.
     */
    private List<ViewDescRespDto.ViewSettingItemDto> getViewSettingDesc(Set<String> capabilityCodes, String bizSpaceCode, String bizIdCode, Long currentTenantId, Long globalTenantId) {
        // 1.根据能力编码批量查询配置
        SettingEo settingQueryEo = new SettingEo();
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.in("capability_code", StringUtils.join(capabilityCodes,",")));
        settingQueryEo.setSqlFilters(filters);
        settingQueryEo.setViewVisible(Constants.TRUE);
        List<SettingEo> settingEos = settingDas.select(settingQueryEo);
        if(CollectionUtils.isEmpty(settingEos)){
            return null;
        }
        // 2.不是总部的话，需要剔除领域事件扩展点
        if (null == currentTenantId || !currentTenantId.equals(globalTenantId) || !StringUtils.isBlank(bizSpaceCode) || !StringUtils.isBlank(bizIdCode)) {
            settingEos = settingEos.stream().filter(eo -> !eo.getValueType().equals(SettingValueType.DOMAINEVENT_EXTPT.getCode())).collect(Collectors.toList());
        }
        if(CollectionUtils.isEmpty(settingEos)){
            return null;
        }

        // 3.获取配置项的描述与编码
        List<ViewDescRespDto.ViewSettingItemDto> settingDescList = new ArrayList<>();

        //（1）获取静态选项描述
        Map<String, List<ViewDescRespDto.ViewOptionItemDto>> settingCode2OptionDtos = Maps.newHashMap();
        Map<Integer, List<SettingEo>> sourceTypeMapSetting = settingEos.stream().collect(Collectors.groupingBy(StdSettingEo::getOptionSourceType));
        List<SettingEo> staticFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.STATIC.getValue());
        Set<String> settingCodes = Sets.newHashSet();
        if (!CollectionUtils.isEmpty(staticFromBundleSetting)) {
            // 获取所有静态选项描述
            settingCodes = staticFromBundleSetting.stream().map(StdSettingEo::getCode).collect(Collectors.toSet());
            if(!CollectionUtils.isEmpty(settingCodes)){
                // 批量获取选项
                SettingOptionEo optionQueryEo = new SettingOptionEo();
                List<SqlFilter> optionFilters = new ArrayList<>();
                optionFilters.add(SqlFilter.in("setting_code", StringUtils.join(settingCodes,",")));
                optionQueryEo.setSqlFilters(optionFilters);

                List<SettingOptionEo> optionEos = settingOptionDas.select(optionQueryEo);
                // 一个配置对应多个选项描述
                optionEos.stream().collect(Collectors.groupingBy(StdSettingOptionEo::getSettingCode))
                        .forEach((settingCode, options) -> {
                            // Options without a description are dropped. A setting whose options
                            // all lack one maps to an empty list, and the setting then gets no
                            // option descriptions.
                            settingCode2OptionDtos.put(settingCode, options.stream().map(eo -> {
                                if(StringUtils.isBlank(eo.getDescr())){
                                    return null;
                                }
                                ViewDescRespDto.ViewOptionItemDto optionDto = new ViewDescRespDto.ViewOptionItemDto();
                                DtoHelper.eo2Dto(eo, optionDto);
                                optionDto.setRemark(eo.getDescr());
                                return optionDto;
                            }).filter(Objects::nonNull).collect(Collectors.toList()));
                        });
            }
        }

        // （2）动态选项描述
        List<SettingEo> dynamicFromBundleSetting = sourceTypeMapSetting.get(CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE.getValue());
        if (!CollectionUtils.isEmpty(dynamicFromBundleSetting)) {
            dynamicFromBundleSetting.stream().filter(e -> StringUtils.isNotEmpty(e.getBundle())).collect(Collectors.groupingBy(StdSettingEo::getBundle))
                    .forEach((bundleCode, v) -> {
                        if (!CollectionUtils.isEmpty(v)) {
                            SettingEo settingEo = v.get(0);

                            // As in getSetting2OptionFromBundle, option sorts count up across all
                            // settings of one bundle.
                            AtomicInteger sort = new AtomicInteger();
                            settingService.optionsFromBundle(v.stream().map(StdSettingEo::getCode).collect(Collectors.toList()), bundleCode, settingEo.getVersion())
                                    .forEach((settingCode, options) -> {
                                        settingCode2OptionDtos.put(settingCode, options.stream().map(optionRespDto -> {
                                            if(StringUtils.isBlank(optionRespDto.getDescr())){
                                                return null;
                                            }
                                            ViewDescRespDto.ViewOptionItemDto optionDto = new ViewDescRespDto.ViewOptionItemDto();
                                            CubeBeanUtils.copyProperties(optionDto, optionRespDto);
                                            optionDto.setRemark(optionRespDto.getDescr());
                                            optionDto.setSort(sort.incrementAndGet());
                                            return optionDto;
                                        }).filter(Objects::nonNull).collect(Collectors.toList()));
                                    });

                        }
                    });
        }

        for (SettingEo settingEo : settingEos) {
            // A setting without its own description is left out, even if its options have
            // descriptions.
            if(StringUtils.isBlank(settingEo.getDescr())){
                continue;
            }
            ViewDescRespDto.ViewSettingItemDto settingItemDto = new ViewDescRespDto.ViewSettingItemDto();
            DtoHelper.eo2Dto(settingEo, settingItemDto);
            settingItemDto.setRemark(settingEo.getDescr());
            List<ViewDescRespDto.ViewOptionItemDto> options = settingCode2OptionDtos.get(settingEo.getCode());
            if(!CollectionUtils.isEmpty(options)){
                options.sort(
                        Comparator.comparing(ViewDescRespDto.ViewBaseItemDto::getSort, Comparator.nullsLast(Integer::compareTo))
                                .thenComparing(ViewDescRespDto.ViewBaseItemDto::getCode, String.CASE_INSENSITIVE_ORDER));
                settingItemDto.setOptionDescList(options);
            }
            settingDescList.add(settingItemDto);
        }

        settingDescList.sort(
                Comparator.comparing(ViewDescRespDto.ViewBaseItemDto::getSort, Comparator.nullsLast(Integer::compareTo))
                        .thenComparing(ViewDescRespDto.ViewBaseItemDto::getCode, String.CASE_INSENSITIVE_ORDER)
        );
        return settingDescList;
    }

    /**
     * Picks the value query and the resolver scope from the caller's ids. For the global tenant it
     * passes a null current tenant so that the global-only resolvers run. Without a current tenant
     * and without business codes, it returns an empty list.
     */
    private List<SettingValueTreeRespDto> getTreeSettingDtos(Long currentTenantId, Long globalTenantId, String bizSpaceCode, String bizIdCode, Set<String> settingCodes, List<SettingEo> settingEos, Map<String, List<SettingValueTreeRespDto>> settingCode2OptionDtos, boolean needValidParam, String parentSettingCode, String parentOptionCode) {
        List<SettingValueTreeRespDto> settingDtos = new ArrayList<>();
        // 1.总部
        if(null != currentTenantId && currentTenantId.equals(globalTenantId) && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)){
            // Global caller: only unscoped global rows are loaded.
            Map<String, List<SettingValueEo>> settingCode2Values = getLevelValueByCondition(settingCodes, globalTenantId, null, null, null);
            settingDtos = processedSettingAndValue(globalTenantId, null, null, null, settingEos, settingCode2OptionDtos, settingCode2Values,needValidParam,parentSettingCode,parentOptionCode);
        }
        // 2.租户展示
        else if (null != currentTenantId && !currentTenantId.equals(globalTenantId) && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)){
            // Tenant caller: rows of both the global tenant and this tenant are loaded, and the
            // resolvers then pick the level.
            Map<String, List<SettingValueEo>> settingCode2Values = getLevelValueByCondition(settingCodes, globalTenantId, currentTenantId, null, null);
            settingDtos = processedSettingAndValue(globalTenantId, currentTenantId, null, null, settingEos, settingCode2OptionDtos, settingCode2Values,needValidParam,parentSettingCode,parentOptionCode);
        }
        // 3.租户空间展示
        else if (StringUtils.isNotBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            Map<String, List<SettingValueEo>> settingCode2Values = getLevelValueByCondition(settingCodes, globalTenantId, currentTenantId, bizSpaceCode, null);
            settingDtos = processedSettingAndValue(globalTenantId, currentTenantId, bizSpaceCode, null, settingEos, settingCode2OptionDtos, settingCode2Values,needValidParam,parentSettingCode,parentOptionCode);
        }
        // 4.租户空间id展示
        else if (StringUtils.isNotBlank(bizIdCode)) {
            Map<String, List<SettingValueEo>> settingCode2Values = getLevelValueByCondition(settingCodes, globalTenantId, currentTenantId, bizSpaceCode, bizIdCode);
            settingDtos = processedSettingAndValue(globalTenantId, currentTenantId, bizSpaceCode, bizIdCode, settingEos, settingCode2OptionDtos, settingCode2Values,needValidParam,parentSettingCode,parentOptionCode);
        }
        return settingDtos;
    }

    /**
     * 处理isControl
     *
     * @param currentCtrl    本级ctrl
     * @param currentLevel   当前级别
     * @param settingCtrl    当前配置项的ctrl
     * @param isCtrlGlobal   总部的ctrl
     * @param isCtrlTenant   租户的ctrl
     * @param isCtrlBizSpace bizSpace的ctrl
     * @return
     */
    private Integer getIsCtrl(Integer currentCtrl, Integer currentLevel, Integer settingCtrl, Integer isCtrlGlobal, Integer isCtrlTenant, Integer isCtrlBizSpace) {
        // Combines a level's own isControlled with the nearest parent that has one, checked level
        // by level upward and ending at the setting's default. For example, at BIZID with bizSpace
        // null, tenant FALSE and current TRUE, the parent is FALSE and the result is null.
        Integer parentCtrl = null;
        // 取ctrl
        // 1. 如果当前是bizId的ctrl，则父级是bizSpace,租户,总部，配置
        if (currentLevel.equals(SettingDisplayLevel.BIZID.getCode())) {
            if (null != isCtrlBizSpace) {
                parentCtrl = isCtrlBizSpace;
            } else if (null != isCtrlTenant) {
                parentCtrl = isCtrlTenant;
            } else if (null != isCtrlGlobal) {
                parentCtrl = isCtrlGlobal;
            } else {
                parentCtrl = settingCtrl;
            }
        }
        // 2.如果当前是bizSpace的ctrl，则父级是租户，总部，配置
        else if (currentLevel.equals(SettingDisplayLevel.BIZSPACE.getCode())) {
            if (null != isCtrlTenant) {
                parentCtrl = isCtrlTenant;
            } else if (null != isCtrlGlobal) {
                parentCtrl = isCtrlGlobal;
            } else {
                parentCtrl = settingCtrl;
            }
        }
        // 3. 如果当前是租户的ctrl，则父级是总部，配置
        else if (currentLevel.equals(SettingDisplayLevel.TENANT.getCode())) {
            if (null != isCtrlGlobal) {
                parentCtrl = isCtrlGlobal;
            } else {
                parentCtrl = settingCtrl;
            }
        }

        // 4.如果父级关闭，当前有值，则是错数据
        if (null != parentCtrl && null != currentCtrl && parentCtrl.equals(Constants.FALSE)) {
            return null;
        }
        // 5. 子级没有且父级开启，则取父级的
        else if (null != parentCtrl && null == currentCtrl && parentCtrl.equals(Constants.TRUE)) {
            return parentCtrl;
        }
        return currentCtrl;
    }

    /**
     * 处理已经删除了选项数据的配置值数据（数据损坏）
     * @param settingCode
     * @param settingValueEos
     * @return
     */
    private OptionValueVo processedValueWithoutOption(String settingCode, List<SettingValueEo> settingValueEos){
        // Wraps value rows whose option no longer exists as selected option nodes named "-". Their
        // codes are also returned so the setting's selected list still includes them.
        OptionValueVo optionValueVo = new OptionValueVo();

        List<String> selectedOptionCodes = new ArrayList<>();
        List<SettingValueTreeRespDto> valuesWithoutOption = new ArrayList<>();
        // 已删除选项的数据
        for (SettingValueEo onlyValue : settingValueEos) {
            SettingValueTreeRespDto onlyValueOptionDto = new SettingValueTreeRespDto();
            onlyValueOptionDto.setParentCode(settingCode);
            onlyValueOptionDto.setCode(onlyValue.getOptionCode());
            onlyValueOptionDto.setName("-");
            onlyValueOptionDto.setRemark("-");
            onlyValueOptionDto.setIsSelected(Constants.TRUE);
            onlyValueOptionDto.setType(SettingViewNodeType.OPTION.getCode());
            selectedOptionCodes.add(onlyValue.getOptionCode());
            valuesWithoutOption.add(onlyValueOptionDto);
        }
        optionValueVo.setSelectedOptionCodes(selectedOptionCodes);
        optionValueVo.setValuesWithoutOption(valuesWithoutOption);
        return optionValueVo;
    }

    /**
     * Builds the capability part of the value tree: every top-level capability bound to the view
     * in display order, plus the subtree of one chosen first-level capability.
     */
    private ValueCapabilityVo getCapability(Long viewId, String firstCapabilityCode, List<String> bundleCodes) {
        ValueCapabilityVo valueCapabilityVo = new ValueCapabilityVo();
        Set<String> capabilityCodes = new HashSet<>();
        List<SettingValueTreeRespDto> settingValueTreeRespDtos = new ArrayList<>();

        // 1.查询出所有一级类目
        CapabilityEo capabilityQueryEo = new CapabilityEo();
        if(org.apache.commons.collections.CollectionUtils.isNotEmpty(bundleCodes)){
            List<SqlFilter> filters = new ArrayList<>();
            filters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes,",")));
            capabilityQueryEo.setSqlFilters(filters);
        }
        // Only top-level capabilities are considered here; a capability outside the enabled
        // bundles is excluded by the bundle filter.
        capabilityQueryEo.setParentCode("ROOT_NODE");
        List<CapabilityEo> firstCapabilityEos = capabilityDas.select(capabilityQueryEo);
        if (CollectionUtils.isEmpty(firstCapabilityEos)) {
            return null;
        }

        // 1.1 获取所有被此视图开通的能力
        Set<String> relationCapabilityCodes = viewCapabilityRelationDas.getCapabilityCodesByViewId(viewId);

        // 1.2 过滤出被此视图开通和未被删除的能力
        List<CapabilityEo> afterFilterCaps = firstCapabilityEos.stream().filter(eo -> relationCapabilityCodes.contains(eo.getCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(afterFilterCaps)) {
            return null;
        }

        // 1.3 按照领域排序
        Set<String> domainCodes = new HashSet<>();
        // Top-level capabilities are grouped by domain so that they can be ordered by domain
        // first.
        Map<String, List<SettingValueTreeRespDto>> domain2FirstCapability = afterFilterCaps.stream().map(eo -> {
            SettingValueTreeRespDto firstCapabilityDto = new SettingValueTreeRespDto();
            DtoHelper.eo2Dto(eo, firstCapabilityDto);
            firstCapabilityDto.setParentCode(eo.getDomain());
            firstCapabilityDto.setType(SettingViewNodeType.CAPABILITY.getCode());
            domainCodes.add(eo.getDomain());
            return firstCapabilityDto;
        }).collect(Collectors.groupingBy(ViewSettingTreeDto::getParentCode));
        List<SettingValueTreeRespDto> firstCapabilityAfterSort = new ArrayList<>();
        List<DomainEo> domainEos = capabilityDomainService.getDomainByCodes(new ArrayList<>(domainCodes));
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(domainEos)) {
            // 根据领域sort进行排序
            domainEos.sort(
                    Comparator.comparing(StdDomainEo::getSort, Comparator.nullsLast(Integer::compareTo))
                            .thenComparing(StdDomainEo::getCode, String.CASE_INSENSITIVE_ORDER)

            );

            // Sort is rewritten as one running index across domains. For example, domain D1 with
            // x(5) and y(2), then D2 with z, gives y=0, x=1, z=2.
            int sort = 0;
            for (DomainEo domain : domainEos) {
                List<SettingValueTreeRespDto> caps = domain2FirstCapability.get(domain.getCode());
                if (CollectionUtils.isEmpty(caps)) {
                    continue;
                }
                caps.sort(
                        Comparator.comparing(ViewSettingTreeDto::getSort, Comparator.nullsLast(Integer::compareTo))
                                .thenComparing(ViewSettingTreeDto::getCode, String.CASE_INSENSITIVE_ORDER)
                );
                for (SettingValueTreeRespDto cap : caps) {
                    cap.setSort(sort);
                    sort++;
                    firstCapabilityAfterSort.add(cap);
                }
            }
        } else {
            // With no domain data, the capabilities are ordered purely by their own sort and code.
            for (List<SettingValueTreeRespDto> capDtos : domain2FirstCapability.values()) {
                firstCapabilityAfterSort.addAll(capDtos);
            }
            firstCapabilityAfterSort.sort(
                    Comparator.comparing(ViewSettingTreeDto::getSort, Comparator.nullsLast(Integer::compareTo))
                            .thenComparing(ViewSettingTreeDto::getCode, String.CASE_INSENSITIVE_ORDER)
            );
        }


        if (CollectionUtils.isEmpty(firstCapabilityAfterSort)) {
            return null;
        }


        // 2.获取一级类目
        if (StringUtils.isBlank(firstCapabilityCode)) {
            // With no requested first capability, the first one in display order is used. A
            // requested code is used as given, without checking it against the list.
            firstCapabilityCode = firstCapabilityAfterSort.get(0).getCode();
        }
        capabilityCodes.add(firstCapabilityCode);

        // 查询子级能力
        List<CapabilityEo> childrenCapabilityEos = capabilityService.getChildrenEoByCapabilityCode(firstCapabilityCode);
        childrenCapabilityEos.forEach(eo -> {
            SettingValueTreeRespDto capability = new SettingValueTreeRespDto();
            DtoHelper.eo2Dto(eo, capability);
            capability.setType(SettingViewNodeType.CAPABILITY.getCode());
            capabilityCodes.add(eo.getCode());
            settingValueTreeRespDtos.add(capability);
        });

        // The top-level nodes are added after the children, so the tree shows every top-level
        // capability with only the chosen one expanded.
        settingValueTreeRespDtos.addAll(firstCapabilityAfterSort);

        valueCapabilityVo.setCapabilityCodes(capabilityCodes);
        valueCapabilityVo.setCapabilityDtos(settingValueTreeRespDtos);
        return valueCapabilityVo;
    }

    /**
     * 查询分级配置值
     *
     * @param settingCodes
     * @param globalTenantId
     * @param currentTenantId
     * @param bizSpaceCode
     * @param bizIdCode
     * @return
     */
    private Map<String, List<SettingValueEo>> getLevelValueByCondition(Set<String> settingCodes, Long globalTenantId, Long currentTenantId, String bizSpaceCode, String bizIdCode) {
        // 批量获取配置值
        SettingValueEo settingValueQueryEo = new SettingValueEo();
        // Builds a single value query whose filters depend on the scope, and returns the rows
        // grouped by setting code.
        List<SqlFilter> filters = new ArrayList<>();

        // 总部只查询系统值
        if (null != globalTenantId && null == currentTenantId && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            // A global caller, whether passed with a null current tenant or equal to the global
            // id, loads only rows with no biz id and no space code.
            filters.add(SqlFilter.isNull("biz_id"));
            filters.add(SqlFilter.isNull("biz_space_code"));
            settingValueQueryEo.setTenantId(globalTenantId);
        }

        // 当前租户是总部，只查询系统值
        else if (null != currentTenantId && currentTenantId.equals(globalTenantId) && StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            filters.add(SqlFilter.isNull("biz_id"));
            filters.add(SqlFilter.isNull("biz_space_code"));
            settingValueQueryEo.setTenantId(globalTenantId);
        }

        // 其他情况查询总部和当前租户的全部层级
        else {
            // Any other scope loads all rows of both the global tenant and the current tenant, at
            // every scope. The per-level resolvers then select the rows they need by tenant, space
            // and biz id.
            List<Long> tenantIds = new ArrayList<>();
            tenantIds.add(globalTenantId);
            tenantIds.add(currentTenantId);
            filters.add(SqlFilter.in("tenant_id", StringUtils.join(tenantIds, ",")));
        }

        // With an empty code set no code filter is added, so the query is not restricted to
        // particular settings.
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(settingCodes)) {
            filters.add(SqlFilter.in("setting_code", StringUtils.join(settingCodes, ",")));
        }
        settingValueQueryEo.setSqlFilters(filters);
        List<SettingValueEo> settingValueEos = settingValueDas.select(settingValueQueryEo);
        if (org.apache.commons.collections.CollectionUtils.isEmpty(settingValueEos)) {
            return new HashMap<>();
        }
        return settingValueEos.stream().collect(Collectors.groupingBy(StdSettingValueEo::getSettingCode));
    }

    /**
     * 根据指定节点查询子树
     *
     * @param viewNodeQueryReqDto
     * @return
     */
    @Override
    public PageInfo<ViewSettingTreeDto> queryViewNodeChildren(ViewNodeQueryReqDto viewNodeQueryReqDto) {

        // 1. 不能为null
        Long viewId = viewNodeQueryReqDto.getViewId();
        // The view id is required because selection flags come from its relation rows.
        Assert.isTrue(null != viewId, "视图ID不能为null");
        Integer type = viewNodeQueryReqDto.getType();
        String code = viewNodeQueryReqDto.getCode();

        List<String> bundleCodes = bundleService.getEnableBundleCodes(Constants.ENABLE);
        Set<String> relationCapCodes = viewCapabilityRelationDas.getCapabilityCodesByViewId(viewId);
        List<ViewSettingTreeDto> viewSettingTreeDtos = new ArrayList<>();
        // 2. 从领域查询
        if (type.equals(SettingViewNodeType.DOMAIN.getCode())) {
            // 根据领域编码查询子树下的各项节点
            List<CapabilityEo> capabilityEos = capabilityService.getCapabilityByDomain(code);
            for (CapabilityEo cap : capabilityEos) {
                ViewSettingTreeDto dto = new ViewSettingTreeDto();
                DtoHelper.eo2Dto(cap, dto);
                dto.setType(SettingViewNodeType.CAPABILITY.getCode());
                if (relationCapCodes.contains(cap.getCode())) {
                    dto.setIsSelected(Constants.TRUE);
                } else {
                    dto.setIsSelected(Constants.FALSE);
                }
                dto.setDisabled(Constants.FALSE);
                viewSettingTreeDtos.add(dto);
            }
        }

        // 3. 从能力点
        if (type.equals(SettingViewNodeType.CAPABILITY.getCode())) {
            List<ViewSettingTreeDto> processTreeDtos = new ArrayList<>();
            // 3.1 获取树中所有能力
            List<String> capabilityCodes = new ArrayList<>();
            capabilityCodes.add(code);
            List<CapabilityEo> resultEos = capabilityService.getCapabilityAndChildrenByCodes(capabilityCodes);

            for (CapabilityEo cap : resultEos) {
                ViewSettingTreeDto dto = new ViewSettingTreeDto();
                DtoHelper.eo2Dto(cap, dto);
                dto.setType(SettingViewNodeType.CAPABILITY.getCode());

                // 当前视图关联的能力
                if (relationCapCodes.contains(cap.getCode())) {
                    dto.setIsSelected(Constants.TRUE);
                } else {
                    dto.setIsSelected(Constants.FALSE);
                }
                dto.setDisabled(Constants.FALSE);
                processTreeDtos.add(dto);
            }

            // 3.2 获取树中所有配置项
            List<SettingEo> settingEos = settingService.getSettingByCondition(bundleCodes, capabilityCodes, Constants.TRUE);
            for (SettingEo settingEo : settingEos) {
                ViewSettingTreeDto settingDto = new ViewSettingTreeDto();
                DtoHelper.eo2Dto(settingEo, settingDto);
                settingDto.setType(SettingViewNodeType.SETTING.getCode());
                // 配置的父节点是能力
                settingDto.setParentCode(settingEo.getCapabilityCode());
                processTreeDtos.add(settingDto);
            }

            TreeBuilder<ViewSettingTreeDto> treeBuilder = new TreeBuilder<>();
            viewSettingTreeDtos = treeBuilder.buildByParentKey(processTreeDtos, false,getViewSettingTreeDtoComparator());
        }
        return new PageInfo(viewSettingTreeDtos);
    }

    @Override
    public SettingViewRespDto queryById(Long id) {
        // Returns the view mapped into its response DTO.
        SettingViewEo settingViewEo=settingViewDas.selectByPrimaryKey(id);
        SettingViewRespDto settingViewRespDto = new SettingViewRespDto();
        DtoHelper.eo2Dto(settingViewEo,settingViewRespDto);
        return settingViewRespDto;
    }

    /**
     * 分页查询配置视图，可只查询关联了能力的视图
     * @param settingViewQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<SettingViewRespDto> queryByPage(SettingViewQueryReqDto settingViewQueryReqDto, Integer pageNum, Integer pageSize){
        // A paged view list, optionally restricted to views bound to at least one capability in
        // the caller's enabled bundles.
        PageInfo<SettingViewRespDto> dtoPageInfo = new PageInfo<>();

        // 1.查询关联的视图
        Set<Long> viewIds = new HashSet<>();
        if (null != settingViewQueryReqDto.getWithCapabilityView() && settingViewQueryReqDto.getWithCapabilityView().equals(Constants.TRUE)) {
            // 1. 勾选了配置项视图
            viewIds = getViewIds();
            // When the restriction is requested and no view qualifies, an empty page is returned
            // without querying views.
            if (CollectionUtils.isEmpty(viewIds)) {
                return dtoPageInfo;
            }
        }

        // 2.查询视图
        SettingViewEo settingViewEo = new SettingViewEo();
        // "name" is excluded from the copy so that the name is not matched exactly; it is applied
        // as a LIKE filter below.
        DtoHelper.dto2Eo(settingViewQueryReqDto, settingViewEo, "name");

        // 3.过滤
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(viewIds)) {
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(viewIds, ",")));
        }
        if (StringUtils.isNotBlank(settingViewQueryReqDto.getName())) {
            // The name is wrapped in % on both sides, so any view whose name contains the text
            // matches.
            sqlFilters.add(SqlFilter.like("name", "%" + settingViewQueryReqDto.getName() + "%"));
        }
        settingViewEo.setSqlFilters(sqlFilters);
        settingViewEo.setOrderBy("code");
        PageInfo<SettingViewEo> eoPageInfo=settingViewDas.selectPage(settingViewEo,pageNum,pageSize);
        // Page metadata is copied from the entity page, excluding the entity list and the
        // navigation numbers; the list is then converted to response DTOs separately.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<SettingViewRespDto> dtoList =new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettingViewRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 获取关联配置项值的视图
     *
     * @return
     */
    private Set<Long> getViewIds() {
        // Gathers capability codes from three sources in the caller's enabled bundles:
        // capabilities of settings that have options, capabilities of visible settings, and every
        // capability. It then returns the views bound to any of them.
        List<String> bundleCodes = getBundleCodes();
        if (CollectionUtils.isEmpty(bundleCodes)) {
            return new HashSet<>();
        }

        Set<String> capabilityCodes = new HashSet<>();
        // 1. 获取选项关联的配置
        List<SettingOptionEo> settingOptionEos = settingService.getSettingOptionBySetting(null, bundleCodes);
        if (!CollectionUtils.isEmpty(settingOptionEos)) {
            List<String> settingCodes = settingOptionEos.stream().map(StdSettingOptionEo::getSettingCode).collect(Collectors.toList());
            List<SettingEo> setByOption = settingService.getSettingEoByCodes(settingCodes);

            // 获取能力
            if (!CollectionUtils.isEmpty(setByOption)) {
                Set<String> capCodesByOption = setByOption.stream().filter(item -> StringUtils.isNotBlank(item.getCapabilityCode())).map(StdSettingEo::getCapabilityCode).collect(Collectors.toSet());
                capabilityCodes.addAll(capCodesByOption);
            }
        }

        // 2. 获取配置关联的能力
        List<SettingEo> settingEos = settingService.getSettingByCondition(bundleCodes, null, Constants.TRUE);
        if (!CollectionUtils.isEmpty(settingEos)) {
            Set<String> capCodesBySetting = settingEos.stream().filter(item -> StringUtils.isNotBlank(item.getCapabilityCode())).map(StdSettingEo::getCapabilityCode).collect(Collectors.toSet());
            capabilityCodes.addAll(capCodesBySetting);
        }

        // 3. 查询视图
        Set<Long> viewIds = new HashSet<>();
        List<CapabilityEo> capabilityEos = capabilityService.getCapabilityByCondition(bundleCodes, null);
        if (!CollectionUtils.isEmpty(capabilityEos)) {
            capabilityCodes.addAll(capabilityEos.stream().map(StdCapabilityEo::getCode).collect(Collectors.toSet()));
        }
        if (!CollectionUtils.isEmpty(capabilityCodes)) {
            // A view qualifies when at least one of its relation rows points at a collected code.
            viewIds = viewCapabilityRelationDas.getViewIdByCapabilityCodes(new ArrayList<>(capabilityCodes));
        }
        return viewIds;
    }

    /**
     * 根据名称或编码验证重复
     *
     * @param code
     * @param name
     * @param isCreateViewMethod
     */
    private void validateSettingViewParam(String code, String name, Long id, boolean isCreateViewMethod) {
        // On create, both the code and the name must be unused.
        if (isCreateViewMethod) {
            // 验证code
            SettingViewEo queryCodeEo = new SettingViewEo();
            queryCodeEo.setCode(code);
            Assert.isTrue(settingViewDas.count(queryCodeEo) == 0, "配置视图编码重复,请重输");

            // 验证name
            SettingViewEo queryNameEo = new SettingViewEo();
            queryNameEo.setName(name);
            Assert.isTrue(settingViewDas.count(queryNameEo) == 0, "配置视图名称重复,请重输");

        }
        // 修改
        else {
            // On update, only a given name is checked. More than one view with that name fails,
            // and a single view with that name but another id means the name is taken. For
            // example, renaming view 7 to a name owned by view 9 throws a BizException.
            if (StringUtils.isNotBlank(name)) {
                SettingViewEo queryNameEo = new SettingViewEo();
                queryNameEo.setName(name);
                List<SettingViewEo> settingViewEos = settingViewDas.select(queryNameEo);
                if (!CollectionUtils.isEmpty(settingViewEos)) {
                    Assert.isTrue(settingViewEos.size() == 1, "配置视图重复");
                    if (!settingViewEos.get(0).getId().equals(id)) {
                        throw new BizException("配置视图名称重复,请重输");
                    }
                }
            }
        }
    }

    /**
     * 获取父级的配置值
     *
     * @param bizSpaceCode
     * @param bizIdCode
     * @param currentTenantId
     * @param settingCodes
     * @return
     */
    List<SettingValueEo> getParentLevelValue(String bizSpaceCode, String bizIdCode, Long currentTenantId, List<String> settingCodes) {
        // Returns the rows one level above the request scope: global for a tenant, tenant for a
        // space, and space for a biz id. The global tenant editing at tenant level has no parent
        // and gets an empty list.
        List<SettingValueEo> globalSettingValues = new ArrayList<>();

        if (StringUtils.isBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            // 租户的父级是总部
            Long globalTenantId = userTenantService.getGlobalTenantId();
            // 总部没有父级
            if (currentTenantId.equals(globalTenantId)) {
                return globalSettingValues;
            }
            globalSettingValues = settingValueDas.getTenantSettingValueByCondition(settingCodes, globalTenantId);
        }

        // 存在bizSpaceCode
        else if (StringUtils.isNotBlank(bizSpaceCode) && StringUtils.isBlank(bizIdCode)) {
            // bizSpace的父级是租户
            globalSettingValues = settingValueDas.getTenantSettingValueByCondition(settingCodes, currentTenantId);
        }

        // 存在bizIdCode
        else if (StringUtils.isNotBlank(bizIdCode)) {
            // bizId的父级是bizSpace
            globalSettingValues = settingValueDas.getBizSpaceSettingValueByCondition(settingCodes, currentTenantId, bizSpaceCode);
        }

        return globalSettingValues;
    }

    /**
     * Sorts ascending with null sorts last, breaking ties by code without regard to case. For
     * example, (1,"b"), (1,"A") and (null,"a") order as A, b, a. Codes must be non-null for the
     * case-insensitive comparison.
     */
    private Comparator<ViewSettingTreeDto> getViewSettingTreeDtoComparator(){
        // sort升序 编码升序
        Comparator<ViewSettingTreeDto> bySortASC = Comparator.comparing(ViewSettingTreeDto::getSort, Comparator.nullsLast(Integer::compareTo));
        Comparator<ViewSettingTreeDto> byCodeASC = Comparator.comparing(ViewSettingTreeDto::getCode, String.CASE_INSENSITIVE_ORDER);
        return bySortASC.thenComparing(byCodeASC);
    }

    /**
     * The same ordering as the view-tree comparator, applied to value-tree nodes.
     */
    private Comparator<SettingValueTreeRespDto> getSettingValueTreeRespDtoComparator(){
        Comparator<SettingValueTreeRespDto> bySortASC = Comparator.comparing(ViewSettingTreeDto::getSort, Comparator.nullsLast(Integer::compareTo));
        Comparator<SettingValueTreeRespDto> byCodeASC = Comparator.comparing(ViewSettingTreeDto::getCode, String.CASE_INSENSITIVE_ORDER);
        return bySortASC.thenComparing(byCodeASC);
    }

    /**
     * 获取正在使用的bundle编码
     *
     * @return
     */
    private List<String> getBundleCodes() {
        // The no-argument form reads both tenant ids itself and applies the same rule: all enabled
        // bundles for the global tenant, the tenant's own bundles otherwise, and null when there
        // is no tenant.
        Long globalTenantId = userTenantService.getGlobalTenantId();
        Long currentTenantId = userTenantService.getCurrentTenantId();
        if (null != globalTenantId && globalTenantId.equals(currentTenantId)) {
            return bundleService.getEnableBundleCodes(Constants.ENABLE);
        } else if (null != currentTenantId) {
            return bundleService.getTenantEnableBundleCodes(currentTenantId);
        }
        return null;
    }

    /**
     * Checks a value against the setting's valueScope interval through IntervalUtil, only when the
     * setting exists, has a scope and the value is non-blank. In every other case it returns true.
     */
    private boolean validateInputSettingValueScope(String settingCode,String settingValue) {
        SettingEo settingEo = settingService.queryEoByCode(settingCode);
        if (settingEo != null && StringUtils.isNotBlank(settingEo.getValueScope()) && StringUtils.isNotBlank(settingValue)) {
            return IntervalUtil.isInTheInterval(settingValue, settingEo.getValueScope());
        }
        return true;
    }
}
