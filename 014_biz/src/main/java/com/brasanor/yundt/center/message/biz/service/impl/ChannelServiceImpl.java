/*
 * Manages message channel records through ChannelDas: it creates, updates, enables or disables,
 * logically deletes and queries them, and counts templates through MessageTemplateDas. add and
 * update run the same private validators before saving: channel type, Spring bean name, unique
 * code and name, and send rate. Each then maps the request DTO onto a ChannelEo, encrypts its
 * config through ChannelConfigUtils keyed by bean name, and writes the row. Tenant and instance
 * ids come from the ServiceContext request first, then from the DTO, and fall back to -1. The
 * query methods build a ChannelEo example plus SqlFilter conditions and copy each result into
 * response DTOs.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.center.message.api.constants.Constants;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.ChannelQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.center.message.api.dto.response.ComBoxRespDto;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IChannelService;
import com.brasanor.yundt.center.message.biz.utils.ChannelConfigUtils;
import com.brasanor.yundt.cube.center.message.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.stereotype.Service;

@Service
public class ChannelServiceImpl implements IChannelService {

    /**
     * Rate format is "count,period": one to five digits, a comma, then one or more digits.
     * matches() must cover the whole string, so "100,60" passes while "100" or "100,60 " fail.
     */
    public static final Pattern RATE_PATTEN = Pattern.compile("\\d{1,5},\\d+");

    @Resource
    private ChannelDas channelDas;

    @Resource
    private MessageTemplateDas messageTemplateDas;

    /**
     * The context tenant id wins over the request's, and -1 replaces a null in both, so callers
     * never get null; for example, context null and request 8 gives 8, and both null gives -1.
     */
    private static Long getTenantId(Long reqTenantId) {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        if (tenantId == null) {
            tenantId = reqTenantId;
        }
        if (tenantId == null){
            tenantId = -1L;
        }
        return tenantId;
    }

    /**
     * Same resolution order as getTenantId, applied to the instance id, with -1 when neither
     * source has a value.
     */
    private static Long getInstanceId(Long reqInstanceId) {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (instanceId == null) {
            instanceId = reqInstanceId;
        }
        if (instanceId == null){
            instanceId = -1L;
        }
        return instanceId;
    }

    /**
     * In optional mode a null type skips the lookup. Otherwise the value must resolve to a
     * MsgType, or a BizException is thrown.
     */
    private static void checkChannelType(boolean required, Integer channelType) {
        if ((required || channelType != null) && MsgConstants.MsgType.getMsgType(channelType) == null) {
            throw new BizException("channelType类型不正确");
        }
    }

    /**
     * A name counts as valid only if the Spring context can return a bean by it; the
     * BeansException from a failed lookup is turned into a BizException. Optional mode skips empty
     * names.
     */
    private static void checkBeanName(boolean required, String beanName) {
        if (required || StringUtils.isNotEmpty(beanName)) {
            try {
                SpringBeanUtil.getBean(beanName);
            } catch (BeansException e) {
                throw new BizException("beanName不正确");
            }
        }
    }

    /**
     * A code must be non-empty and unused within the tenant. Unlike checkName, the count example
     * sets no dr value, so a row with any dr value blocks the code.
     */
    private void checkCode(String code,Long tenantId) {
        if (StringUtils.isEmpty(code)) {
            throw new BizException("code不能为空");
        }
        ChannelEo channelEo = new ChannelEo();
        channelEo.setTenantId(tenantId);
        channelEo.setCode(code);
        if (this.channelDas.count(channelEo) > 0) {
            throw new BizException(MessageExceptionCode.EXIST_FAIL.getCode(), MessageExceptionCode.EXIST_FAIL.getMsg());
        }
    }

    /**
     * Names are unique per tenant among rows with dr 0. On update the row's own id is excluded
     * with an id-not-equal SqlFilter, so saving an unchanged name does not collide with itself.
     */
    private void checkName(boolean required, Long id, String name,Long tenantId) {
        if (required && StringUtils.isEmpty(name)) {
            throw new BizException("name不能为空");
        }
        if (required || StringUtils.isNotEmpty(name)) {
            ChannelEo channelEo = new ChannelEo();
            channelEo.setTenantId(tenantId);
            channelEo.setName(name);
            if (id != null) {
                channelEo.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", id)));
            }
            channelEo.setDr(0);
            if (this.channelDas.count(channelEo) > 0) {
                throw new BizException(MessageExceptionCode.EXIST_FAIL.getCode(), MessageExceptionCode.EXIST_FAIL.getMsg());
            }
        }
    }

    private static void checkRate(String rate) {
        if (StringUtils.isNotEmpty(rate)) {
            if (!RATE_PATTEN.matcher(rate).matches()) {
                throw new BizException("发送频率控制格式为:次数,时段");
            }
            // Only the count part is bounded: "20000,60" passes and "20001,60" fails. The regex
            // allows at most five digits, so parseInt cannot overflow here.
            if (Integer.parseInt(rate.split(",")[0]) > 20000) {
                throw new BizException("发送频率次数不能大于20000");
            }
        }
    }

    @Override
    public Long add(ChannelReqDto channelReqDto) {
        // Resolved ids are written back into the DTO so that dto2Eo carries them onto the entity,
        // and the code and name checks use the same tenant.
        Long tenantId = getTenantId(channelReqDto.getTenantId());
        channelReqDto.setTenantId(tenantId);
        channelReqDto.setInstanceId(getInstanceId(channelReqDto.getInstanceId()));
        checkChannelType(true, channelReqDto.getChannelType());
        checkBeanName(true, channelReqDto.getBeanName());
        checkCode(channelReqDto.getCode(),tenantId);
        checkName(true, null, channelReqDto.getName(),tenantId);
        checkRate(channelReqDto.getRate());
        ChannelEo channelEo = new ChannelEo();
        DtoHelper.dto2Eo(channelReqDto, channelEo);
        Integer status = channelReqDto.getStatus();
        // Status defaults to 1 when absent, and outChannelId defaults to
        // ChannelReqDto.DefaultOutChannelId.
        channelEo.setStatus(status == null ? 1 : status);
        Long outChannelId = channelReqDto.getOutChannelId();
        channelEo.setOutChannelId(outChannelId == null ? ChannelReqDto.DefaultOutChannelId : outChannelId);
        // Encryption runs after dto2Eo, using the entity's bean name, so the stored config is the
        // encrypted form.
        channelEo.setConfig(ChannelConfigUtils.encryptConfig(channelEo.getBeanName(), channelEo.getConfig()));
        this.channelDas.insert(channelEo);
        return channelEo.getId();
    }

    @Override
    public void update(ChannelReqDto channelReqDto) {
        Long id = channelReqDto.getId();
        if (id == null) {
            throw new BizException("id不能为空");
        }
        ChannelEo dbEo = this.channelDas.selectByPrimaryKey(id);
        // An unknown id returns quietly and raises no error.
        if(dbEo == null){
            return;
        }
        // The name check uses the stored row's tenant, because the request's tenantId is never
        // applied on update.
        Long tenantId = dbEo.getTenantId();

        checkChannelType(false, channelReqDto.getChannelType());
        checkBeanName(false, channelReqDto.getBeanName());
        checkName(false, id, channelReqDto.getName(),tenantId);
        checkRate(channelReqDto.getRate());
        ChannelEo channelEo = new ChannelEo();
        DtoHelper.dto2Eo(channelReqDto, channelEo, new String[]{"tenantId", "instanceId", "code"});
        channelEo.setId(id);
        // Encryption needs a bean name: the request's if given, otherwise the stored one. Config
        // is re-encrypted only when a new config is sent, so an update without config keeps the
        // stored value.
        String beanName = StringUtils.isNotEmpty(channelEo.getBeanName()) ? channelEo.getBeanName() : dbEo.getBeanName();
        if (StringUtils.isNotEmpty(beanName) && StringUtils.isNotEmpty(channelEo.getConfig())) {
            channelEo.setConfig(ChannelConfigUtils.encryptConfig(beanName, channelEo.getConfig()));
        }
        // Clearing these fields keeps the selective update from changing tenant, instance or code,
        // whatever the DTO copy put into them.
        channelEo.setTenantId(null);
        channelEo.setInstanceId(null);
        channelEo.setCode(null);
        this.channelDas.updateSelective(channelEo);
    }

    @Override
    public void changeStatus(Long id, Integer status) {
        // Only id and status are set, so the selective update changes the status column alone;
        // neither the value nor the row's existence is checked.
        ChannelEo channelEo = new ChannelEo();
        channelEo.setStatus(status);
        channelEo.setId(id);
        this.channelDas.updateSelective(channelEo);
    }

    @Override
    public void delete(Long id) {
        this.channelDas.logicDeleteById(id);
    }

    @Override
    public List<ComBoxRespDto<String, Integer>> selectComboxList(Integer status) {
        ChannelEo selectParam = new ChannelEo();
        selectParam.setStatus(status);
        // Reads page 1 of size 1000, so at most 1000 channels with the given status. Each channel
        // yields one entry of its type and that type's text, so two channels of one type give
        // duplicate entries, and an unknown type shows an empty label.
        List<ChannelEo> list = this.channelDas.select(selectParam, 1, 1000);
        if (CollectionUtils.isNotEmpty(list)) {
            return list.stream().map((channelEo) -> {
                ComBoxRespDto<String, Integer> comBoxRespDto = new ComBoxRespDto<>();
                Integer channelType = channelEo.getChannelType();
                comBoxRespDto.setSelectedValue(channelType);
                MsgConstants.MsgType msgType = MsgConstants.MsgType.getMsgType(channelType);
                comBoxRespDto.setShowValue(msgType == null ? "" : msgType.getText());
                return comBoxRespDto;
            }).collect(Collectors.toList());
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public ChannelRespDto queryById(Long id) {
        // Returns null when no row has this id.
        ChannelEo channelEo = this.channelDas.selectByPrimaryKey(id);
        if(channelEo != null){
            ChannelRespDto channelRespDto = new ChannelRespDto();

            MsgConstants.MsgType messageType = MsgConstants.MsgType.getMsgType(channelEo.getChannelType());
            if (null != messageType) {
                channelRespDto.setMessageTypeName(messageType.name());
            }

            DtoHelper.eo2Dto(channelEo,channelRespDto);

            // The template count matches only on channelId, counting every template that points at
            // this channel.
            MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
            messageTemplateEo.setChannelId(channelRespDto.getId());
            channelRespDto.setMsgTempRelateCount(messageTemplateDas.count(messageTemplateEo));

            return channelRespDto;
        }
        return null;
    }

    @Override
    @Deprecated
    public PageInfo<ChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object parsed directly into ChannelEo fields and used as an equality
        // example; a blank filter queries without conditions. The page keeps its totals while its
        // list is swapped for DTOs.
        ChannelEo channelEo = StringUtils.isNotBlank(filter) ? JSON.parseObject(filter, ChannelEo.class) : new ChannelEo();
        PageInfo pageInfo = this.channelDas.selectPage(channelEo, pageNum, pageSize);
        List<ChannelRespDto> channelDtoList = new ArrayList();
        DtoHelper.eoList2DtoList(pageInfo.getList(), channelDtoList, ChannelRespDto.class);
        pageInfo.setList(channelDtoList);
        return pageInfo;
    }

    @Override
    public PageInfo<ChannelRespDto> queryPage(ChannelQueryReqDto channelQueryReqDto, Integer pageNum, Integer pageSize) {
        // 参数设置
        Long tenantId = getTenantId(channelQueryReqDto.getTenantId());
        channelQueryReqDto.setTenantId(tenantId);

        // 查询条件
        ChannelEo record = new ChannelEo();
        // copyProperties turns every same-named DTO property into an equality condition. The steps
        // below clear the fields that become range or like filters, so they are not also matched
        // exactly.
        BeanUtils.copyProperties(channelQueryReqDto, record);
        List<SqlFilter> sqlFilters = new ArrayList<>();

        // 外部渠道id：为默认值时不按外部渠道id过滤
        Long outChannelId = channelQueryReqDto.getOutChannelId();
        // This branch runs when outChannelId is the default value, so sending the default means
        // "do not filter by outChannelId".
        if (null != outChannelId && !Constants.isNotDefaultOutChannelId(outChannelId)) {
            record.setOutChannelId(null);
        }
        // 渠道供应商
        String vender = channelQueryReqDto.getVender();
        if (StringUtils.isNotEmpty(vender)) {
            // The vender is matched as a substring, for example "ab" becomes like "%ab%".
            sqlFilters.add(SqlFilter.like("vender", "%" + vender + "%"));
            record.setVender(null);
        }
        // 更新时间范围
        String updateTimeBegin = channelQueryReqDto.getUpdateTimeBegin();
        if (StringUtils.isNotEmpty(updateTimeBegin)) {
            sqlFilters.add(SqlFilter.ge("updateTime", updateTimeBegin));
            // Either bound clears the exact updateTime field; sending only a begin value gives
            // updateTime >= begin.
            record.setUpdateTime(null);
        }
        String updateTimeEnd = channelQueryReqDto.getUpdateTimeEnd();
        if (StringUtils.isNotEmpty(updateTimeEnd)) {
            sqlFilters.add(SqlFilter.le("updateTime", updateTimeEnd));
            record.setUpdateTime(null);
        }
        // appId
        String appId = channelQueryReqDto.getAppId();
        if (StringUtils.isNotEmpty(appId)) {
            // appId is looked for as text inside the stored config JSON; for example, appId x1
            // becomes like %"appId":"x1"%.
            sqlFilters.add(SqlFilter.like("config", "%\"appId\":\"" + appId + "\"%"));
            record.setConfig(null);
        }

        record.setSqlFilters(sqlFilters);

        PageInfo<ChannelEo> channelEoPageInfo = this.channelDas.selectPage(record, pageNum, pageSize);
        List<ChannelRespDto> channelDtoList = new ArrayList<>();
        for (ChannelEo channelEo : channelEoPageInfo.getList()) {
            ChannelRespDto channelRespDto = new ChannelRespDto();
            BeanUtils.copyProperties(channelEo, channelRespDto);

            // 是否需要渠道被引用的消息模板数量
            if (Boolean.TRUE.equals(channelQueryReqDto.getWithCountTemplate())) {
                MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
                messageTemplateEo.setChannelId(channelRespDto.getId());
                channelRespDto.setMsgTempRelateCount(messageTemplateDas.count(messageTemplateEo));
            }

            channelDtoList.add(channelRespDto);
        }
        PageInfo<ChannelRespDto> channelRespDtoPageInfo = new PageInfo<>();
        // Paging totals are copied from the entity page, then the list is replaced with the
        // converted DTOs.
        BeanUtils.copyProperties(channelEoPageInfo, channelRespDtoPageInfo);
        channelRespDtoPageInfo.setList(channelDtoList);

        return channelRespDtoPageInfo;
    }

}
