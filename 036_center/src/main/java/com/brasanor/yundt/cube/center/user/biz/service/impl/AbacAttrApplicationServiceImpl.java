/*
 * Stores records that bind a set of ABAC attribute ids and names to an application, and uses them
 * to find a user's role relations from attribute values. Attribute ids are kept as one
 * comma-joined string and names as one "、"-joined string; insert and update join them, and
 * queryById splits them back into lists. queryAttrByAppId resolves an app's enabled binding,
 * falling back to the record with appId 0 that insert creates as the default template.
 * getUserRoleRelationByUserAttr turns those attributes into an entity-code to field-name map, then
 * fills each field's values from a request header or an IQueryUserAttrValue bean before querying
 * role relations.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.api.constant.AbacAttrApplicationStatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrApplicationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrApplicationRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IQueryUserAttrValue;
import com.brasanor.yundt.cube.center.user.dao.das.AbacAttrApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.AbacAttrDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdAbacAttrApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 属性应用(AbacAttrApplication)业务逻辑层
 *
 */
@Service
public class AbacAttrApplicationServiceImpl implements IAbacAttrApplicationService {

    private static Logger logger = LoggerFactory.getLogger(IAbacAttrApplicationService.class);

    @Resource
    private AbacAttrApplicationDas abacAttrApplicationDas;
    @Resource
    private AbacAttrDas abacAttrDas;
    @Resource
    private ApplicationDas applicationDas;

    @Autowired
    private UserRoleRelationDas userRoleRelationDas;
    @Autowired
    private AppInstanceDas appInstanceDas;

    /**
     * Spring fills this with every IQueryUserAttrValue bean keyed by bean name;
     * getAttrEntryCode2BeanMap re-keys them by attribute entry code for lookup.
     */
    @Autowired
    private Map<String, IQueryUserAttrValue> queryUserAttrValueMap;

    @Override
    public List<AbacAttrEo> queryAttrByAppId(Long appId) {
        // Only an enabled binding for this app is used here; a null appId, passed by
        // getAbacAttrConfig for an unknown instance, goes straight through to this query.
        AbacAttrApplicationEo attrAppEo = abacAttrApplicationDas.selectEnableByAppId(appId);
        if (attrAppEo != null) {
            return abacAttrDas.selectByIdList(attrAppEo.getAttrIds());
        }
        // appId 0 marks the default template that insert creates when no app is given, so apps
        // without their own binding share it.
        AbacAttrApplicationEo defaultAttrAppEo = abacAttrApplicationDas.selectByAppId(0L);
        if (defaultAttrAppEo != null) {
            return abacAttrDas.selectByIdList(defaultAttrAppEo.getAttrIds());
        }
        // With neither binding present the caller gets no attributes, so getAbacAttrConfig yields
        // an empty map.
        return Lists.newArrayList();
    }

    @Override
    public PageInfo<AbacAttrApplicationRespDto> pageByFilter(String filter, Integer pageSize, Integer pageNum) {
        // The filter is a JSON object of record fields used as an equality example; a blank filter
        // matches every record.
        AbacAttrApplicationEo queryEo = StringUtils.isBlank(filter) ? new AbacAttrApplicationEo() : JSONObject.parseObject(filter, AbacAttrApplicationEo.class);
        // PageHelper pages only the next query, so startPage must come directly before select.
        PageHelper.startPage(pageNum, pageSize);
        List<AbacAttrApplicationEo> eoList = abacAttrApplicationDas.select(queryEo);
        if (CollectionUtils.isEmpty(eoList)) {
            return new PageInfo<>(Lists.newArrayList());
        }
        // 查询应用编码
        Set<Long> appIdSet = eoList.stream().map(StdAbacAttrApplicationEo::getAppId).collect(Collectors.toSet());
        // App codes are fetched in one batch for all ids on the page rather than one query per
        // row.
        List<ApplicationEo> applicationList = applicationDas.selectByIdList(appIdSet);
        Map<Long, String> appCodeMap;
        if (CollectionUtils.isNotEmpty(applicationList)) {
            appCodeMap = applicationList.stream().collect(Collectors.toMap(BaseEo::getId, StdApplicationEo::getCode));
        } else {
            appCodeMap = Maps.newHashMap();
        }

        List<AbacAttrApplicationRespDto> respDtoList = eoList.stream().map(c -> {
            AbacAttrApplicationRespDto dto = new AbacAttrApplicationRespDto();
            BeanUtils.copyProperties(c, dto);
            // A record whose appId has no match in the fetched applications gets a null appCode.
            dto.setAppCode(appCodeMap.get(c.getAppId()));
            return dto;
        }).collect(Collectors.toList());
        PageInfo<AbacAttrApplicationRespDto> pageInfo = new PageInfo<>();
        // Paging totals come from a PageInfo over eoList, which carries PageHelper's counts;
        // "list" is excluded because its element type differs from the response list set next.
        BeanUtils.copyProperties(new PageInfo<>(eoList), pageInfo, "list");
        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    @Override
    public Long insert(AbacAttrApplicationReqDto reqDto) {
        // Both lists are required, but their lengths are not checked against each other.
        if (CollectionUtils.isEmpty(reqDto.getAttrIdList()) || CollectionUtils.isEmpty(reqDto.getAttrNameList())) {
            throw new BizException("请选择关联的属性项");
        }
        AbacAttrApplicationEo eo = new AbacAttrApplicationEo();
        BeanUtils.copyProperties(reqDto, eo);
        // For example attrIdList [3, 5, 8] is stored as "3,5,8", the form queryById splits back.
        eo.setAttrIds(StringUtils.join(reqDto.getAttrIdList(), ","));
        eo.setAttrNames(StringUtils.join(reqDto.getAttrNameList(), "、"));
        // A null appId means the default template; only one may exist, and it is saved with appId
        // 0 and the name "所有应用".
        if (eo.getAppId() == null){
            AbacAttrApplicationEo defaultEo = abacAttrApplicationDas.selectByAppId(0L);
            if (defaultEo != null){
                throw new BizException("默认模板已经存在，不能重复添加");
            }
            // 新增的默认配置
            eo.setAppId(0L);
            eo.setAppName("所有应用");
        }
        // New records are always saved as enabled, whatever status the request carried.
        eo.setStatus(AbacAttrApplicationStatusEnum.ENABLED.getKey());
        abacAttrApplicationDas.insert(eo);
        return eo.getId();
    }

    @Override
    public AbacAttrApplicationRespDto queryById(Long id) {
        if (id == null) {
            return null;
        }
        AbacAttrApplicationEo eo = abacAttrApplicationDas.selectByPrimaryKey(id);
        if (eo == null) {
            return null;
        }
        AbacAttrApplicationRespDto respDto = new AbacAttrApplicationRespDto();
        BeanUtils.copyProperties(eo, respDto);
        // StringUtils.split drops empty tokens, so "3,,5" becomes [3, 5]; a token that is not a
        // number throws NumberFormatException.
        respDto.setAttrIdList(Lists.newArrayList(StringUtils.split(eo.getAttrIds(), ",")).stream().map((c) -> Long.parseLong(c)).collect(Collectors.toList()));
        respDto.setAttrNameList(Lists.newArrayList(StringUtils.split(eo.getAttrNames(), "、")));
        return respDto;
    }

    @Override
    public void update(AbacAttrApplicationReqDto reqDto) {
        // A missing id makes the update a silent no-op rather than an error.
        if (reqDto.getId() == null) {
            return;
        }
        if (CollectionUtils.isEmpty(reqDto.getAttrIdList()) || CollectionUtils.isEmpty(reqDto.getAttrNameList())) {
            throw new BizException("请选择关联的属性项");
        }
        // These checks run before the record is read, so even the default template must send a
        // non-null appId and non-blank appName.
        if (reqDto.getAppId() == null || StringUtils.isBlank(reqDto.getAppName())) {
            throw new BizException("请选择关联的应用");
        }
        // 查询已有数据
        AbacAttrApplicationEo existEo = abacAttrApplicationDas.selectByPrimaryKey(reqDto.getId());
        if (existEo == null){
            return;
        }
        // The default template must keep appId 0; binding it to a real app would leave no fallback
        // for queryAttrByAppId.
        if (existEo.getAppId() == 0 && reqDto.getAppId() != 0){
            // 默认配置不能更改
            throw new BizException("默认配置不能更改关联的应用模板");
        }
        AbacAttrApplicationEo eo = new AbacAttrApplicationEo();
        BeanUtils.copyProperties(reqDto, eo);
        eo.setAttrIds(StringUtils.join(reqDto.getAttrIdList(), ","));
        eo.setAttrNames(StringUtils.join(reqDto.getAttrNameList(), "、"));

        abacAttrApplicationDas.updateSelective(eo);
    }

    @Override
    public void updateStatus(AbacAttrApplicationReqDto reqDto) {
        if (reqDto.getId() == null || reqDto.getStatus() == null) {
            return;
        }
        // Only status keys known to AbacAttrApplicationStatusEnum are written; an unknown key is
        // ignored without error.
        if (StringUtils.isBlank(AbacAttrApplicationStatusEnum.getValueByKey(reqDto.getStatus()))) {
            return;
        }
        // A fresh object holding just id and status is used so that the selective update touches
        // only the status.
        AbacAttrApplicationEo updateEo = new AbacAttrApplicationEo();
        updateEo.setId(reqDto.getId());
        updateEo.setStatus(reqDto.getStatus());
        abacAttrApplicationDas.updateSelective(updateEo);
    }

    @Override
    public void deleteById(Long id) {
        if (id == null) {
            return;
        }
        abacAttrApplicationDas.deleteById(id);
    }

    @Override
    public List<UserRoleRelationEo> getUserRoleRelationByUserAttr(Long userId, Long instanceId) {
        // Without a user there is nothing to match, so an empty list is returned instead of
        // querying.
        if (userId == null) {
            return Lists.newArrayList();
        }
        // Keys are attribute entity codes and values are field names; a null instanceId means
        // every attribute is used.
        Map<String, String> abacAttrEntityCode2FieldNameMap = getAbacAttrConfig(instanceId);

        // 按属性字段名收集用户的属性值
        Map<String, List<String>> userAttrValueMap = Maps.newHashMap();

        Map<String, IQueryUserAttrValue> attrEntryCode2BeanMap = getAttrEntryCode2BeanMap();
        // For each configured attribute, a request header value takes precedence over the bean
        // lookup; an attribute with no bean still gets an empty value list so its field stays in
        // the map.
        for (Map.Entry<String, String> entry : abacAttrEntityCode2FieldNameMap.entrySet()) {
            IQueryUserAttrValue queryBean = attrEntryCode2BeanMap.get(entry.getKey());
            if (queryBean == null) {
                userAttrValueMap.put(entry.getValue(), Lists.newArrayList());
                continue;
            }
            String headerValue = getAttrRequestHeaderValue(entry.getValue());
            if (StringUtils.isNotBlank(headerValue)) {
                // A header-supplied value is accepted only if the bean confirms it, otherwise the
                // whole call fails with the entity code in the message.
                if (!queryBean.checkUserAttrValue(headerValue)) {
                    throw new BizException(String.format("传入的用户属性项%s对应的属性值不属于该用户所拥有", entry.getKey()));
                }
                userAttrValueMap.put(entry.getValue(), Lists.newArrayList(headerValue));
            } else {
                List<String> userAttrValueList = queryBean.getUserAttrValue(userId);
                userAttrValueMap.put(entry.getValue(), userAttrValueList == null ? Lists.newArrayList() : userAttrValueList);
            }
        }
        // The value map is keyed by field name, the form the role relation query receives.
        return userRoleRelationDas.selectByUserAttrValue(userId, userAttrValueMap, null);
    }

    private Map<String, IQueryUserAttrValue> getAttrEntryCode2BeanMap() {
        Map<String, IQueryUserAttrValue> attrEntryCode2BeanMap = Maps.newHashMap();
        for (Map.Entry<String, IQueryUserAttrValue> entry : queryUserAttrValueMap.entrySet()) {
            // Beans with a blank entry code are skipped; if two beans report the same code, the
            // one iterated later replaces the earlier.
            String entryCode = entry.getValue().getAbacAttrEntryCode();
            if (StringUtils.isNotBlank(entryCode)) {
                attrEntryCode2BeanMap.put(entryCode, entry.getValue());
            }
        }
        return attrEntryCode2BeanMap;
    }


    private String getAttrRequestHeaderValue(String attrFieldName) {
        if (StringUtils.isBlank(attrFieldName)) {
            return null;
        }
        String attrValue = null;
        try {
            // Outside an HTTP request getRequestAttributes returns null and the cast call throws;
            // the catch logs it and null is returned, so the caller falls back to the bean lookup.
            HttpServletRequest req = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
            if (req != null) {
                // Underscores become hyphens in the header name, e.g. field org_id is read from
                // header "yes-req-org-id".
                attrValue = req.getHeader("yes-req-" + attrFieldName.replace("_", "-"));
            }
        } catch (Exception e) {
            logger.error("get {} value from request header exception: {}", attrFieldName, e);
        }
        logger.info("get {} value from request header, value is : {}", attrFieldName, attrValue);
        return attrValue;
    }

    private Map<String, String> getAbacAttrConfig(Long instanceId) {
        Map<String, String> abacAttrEntityCode2FieldNameMap = Maps.newHashMap();
        List<AbacAttrEo> abacAttrList;
        if (instanceId == null) {
            abacAttrList = abacAttrDas.selectAll();
        } else {
            // An unknown instance id gives a null application id, which queryAttrByAppId resolves
            // through its default fallback.
            AppInstanceEo instanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
            abacAttrList = queryAttrByAppId(instanceEo == null ? null : instanceEo.getApplicationId());
        }
        if (CollectionUtils.isNotEmpty(abacAttrList)) {
            for (AbacAttrEo abacAttr : abacAttrList) {
                // Attributes missing either code or field name are skipped; a repeated entity code
                // keeps the last field name.
                if (StringUtils.isBlank(abacAttr.getEntityCode()) || StringUtils.isBlank(abacAttr.getFieldName())) {
                    continue;
                }
                abacAttrEntityCode2FieldNameMap.put(abacAttr.getEntityCode(), abacAttr.getFieldName());
            }
        }
        return abacAttrEntityCode2FieldNameMap;
    }

}
