/*
 * Reads and writes payment configuration rows (PayConfigEo) through PayConfigDas. The use type
 * selects what a row holds, and mainData carries its value: a switch value, a payment method code,
 * or, for PAY_MUTEX_RULES rows, a JSON array of type names. Write methods build a partial entity
 * and update by id or by a use_type filter. Read methods return DAS query results directly or
 * enrich them: mutex rule types are resolved to PayConfigTypeEnum descriptions, and the methods
 * under each pay type are joined into one display string.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigUseTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayMethodTobEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSortUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSwitchUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayMutexRuleSaveReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigTypeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayConfigService;
import com.brasanor.yundt.cube.center.trade.dao.das.PayConfigDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayConfigEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class PayConfigServiceImpl implements IPayConfigService {

    @Resource
    private PayConfigDas payConfigDas;


    /**
     * 更新支付方式文案
     *
     * @param updateReqDto 请求Dto
     */
    @Override
    public void modifyPaperWork(PayConfigUpdateReqDto updateReqDto) {
        // Only id and paperWork are set, so the selective update leaves every other column
        // unchanged.
        PayConfigEo eo = new PayConfigEo();
        eo.setId(updateReqDto.getId());
        eo.setPaperWork(updateReqDto.getPaperWork());
        payConfigDas.updateSelective(eo);
    }

    /**
     * 按ids顺序更新支付方式排序
     *
     * @param updateReqDto 请求Dto
     */
    @Override
    public void modifySort(PayConfigSortUpdateReqDto updateReqDto) {
        // A null or empty id list is a no-op.
        if (CollectionUtils.isEmpty(updateReqDto.getIds())) {
            return;
        }
        List<Long> ids = updateReqDto.getIds();
        // Each id's position in the list becomes its sort value; for example, ids [9, 4, 7] get
        // sorts 0, 1 and 2. The request's use type is written to each row as well.
        for (int i = 0; i < ids.size(); i++) {
            PayConfigEo eo = new PayConfigEo();
            eo.setUseType(updateReqDto.getUseType());
            eo.setId(ids.get(i));
            eo.setSort(i);
            payConfigDas.updateSelective(eo);
        }
    }

    /**
     * 更新支付开关
     * @param updateReqDto 请求Dto
     */
    @Override
    public void modifySwitch(PayConfigSwitchUpdateReqDto updateReqDto) {
        PayConfigEo eo = new PayConfigEo();
        eo.setUseType(updateReqDto.getUseType());
        // Every row whose use_type equals the request's use type receives the same checked value
        // in mainData.
        eo.setMainData(updateReqDto.getChecked());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("use_type",updateReqDto.getUseType()));
        eo.setSqlFilters(sqlFilters);
        payConfigDas.updateSelectiveSqlFilter(eo);
    }

    /**
     * 查询支付方式列表
     */
    @Override
    public List<PayConfigRespDto> queryPayConfigList() {
        return payConfigDas.queryPayConfigList();
    }

    /**
     * 查询支付方式下拉列表
     */
    @Override
    public List<PayConfigMethodReqDto> queryPayConfigDropdown() {
        return payConfigDas.queryPayConfigDropdown();
    }

    /**
     * 保存支付互斥规则，无id时新增，否则更新
     *
     * @param updateReqDto 请求Dto
     */
    @Override
    public void saveMutexRule(PayMutexRuleSaveReqDto updateReqDto) {
        PayConfigEo eo = new PayConfigEo();
        eo.setUseType("PAY_MUTEX_RULES");
        // The types list is stored as a JSON array string, for example ["A","B"].
        // queryPayMutexRuleList parses it back.
        eo.setMainData(JSON.toJSONString(updateReqDto.getTypes()));
        // With no id a new row is inserted; otherwise the row with that id is overwritten
        // selectively.
        if(updateReqDto.getId() == null) {
            payConfigDas.insert(eo);
        } else {
            eo.setId(updateReqDto.getId());
            payConfigDas.updateSelective(eo);
        }
    }

    /**
     * 删除支付互斥规则
     *
     * @param id 规则id
     */
    @Override
    public void deleteMutexRule(Long id) {
        PayConfigEo eo = new PayConfigEo();
        eo.setId(id);
        eo.setUseType("PAY_MUTEX_RULES");
        // Logical delete, given the id together with the PAY_MUTEX_RULES use type.
        payConfigDas.logicDelete(eo);
    }

    /**
     * 查询支付互斥规则列表
     */
    @Override
    public List<PayMutexRuleRespDto> queryPayMutexRuleList() {
        List<PayMutexRuleRespDto> list = payConfigDas.queryPayMutexRuleList();
        // With no rules this returns null, not an empty list.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        list.forEach(payMutexRuleRespDto -> {
            // Rules whose stored JSON is blank keep a null typeList.
            if(StringUtils.isNotBlank(payMutexRuleRespDto.getMainDate())) {
                List<String> types = JSON.parseArray(payMutexRuleRespDto.getMainDate(), String.class);
                List<PayMutexRuleItemRespDto> typeList = new ArrayList<>();
                types.forEach(s -> {
                    // valueOf needs an exact enum constant name; a stored type that isn't one
                    // throws IllegalArgumentException and ends the whole query.
                    String name = PayConfigTypeEnum.valueOf(s).getDesc();
                    PayMutexRuleItemRespDto itemRespDto = new PayMutexRuleItemRespDto();
                    itemRespDto.setName(name);
                    itemRespDto.setType(s);
                    typeList.add(itemRespDto);
                });
                payMutexRuleRespDto.setTypeList(typeList);
            }
        });
        return list;
    }

    /**
     * 查询退款单退款方式列表
     */
    @Override
    public PayTypeRefundRespDto queryRefundOrderList() {
        PayTypeRefundRespDto refundRespDto = new PayTypeRefundRespDto();
        // 查询退款方式开启状态
        PayConfigEo payConfigEo = payConfigDas.selectOneByUseType(PayConfigUseTypeEnum.PAY_TYPE_REFUND_FLAG.code());
        if (payConfigEo != null) {
            refundRespDto.setPayTypeRefundFlag(payConfigEo.getMainData());
        }
        // 系统默认排序
        List<PayConfigTypeRespDto> sysDefault = payConfigDas.queryRefundOrderList(PayConfigUseTypeEnum.PAY_TYPE_REFUND_DEFAULT_SORT.code());
        refundRespDto.setSysDefault(sysDefault);
        // 自定义排序
        List<PayConfigTypeRespDto> customize = payConfigDas.queryRefundOrderList(PayConfigUseTypeEnum.PAY_TYPE_REFUND_SORT.code());
        refundRespDto.setCustomize(customize);
        return refundRespDto;
    }

    /**
     * 查询开关状态，未配置时返回"false"
     *
     * @param type 使用类型
     */
    @Override
    public String querySwitchStatus(String type) {
        PayConfigEo payConfigEo = payConfigDas.selectOneByUseType(type);
        if (payConfigEo != null) {
            return payConfigEo.getMainData();
        }
        // A missing row is reported as the string "false", never as null.
        return "false";
    }

    /**
     * 查询支付类型及其下支付方式名称列表
     */
    @Override
    public List<PayTypeListRespDto> queryPayTypeList() {
        List<PayTypeListRespDto> result = new ArrayList<>();
        // 所有支付类型
        List<PayConfigMethodReqDto> typeList = payConfigDas.queryPayConfigDropdown();
        for (PayConfigMethodReqDto method : typeList) {
            PayTypeListRespDto typeListRespDto = new PayTypeListRespDto();
            typeListRespDto.setType(method.getType());
            typeListRespDto.setPayTypeName(method.getName());
            StringBuilder sb = new StringBuilder();
            PayConfigEo query = new PayConfigEo();
            query.setType(method.getType());
            // Selects every row whose type equals this dropdown entry's type. Each row's mainData
            // is read as a PayMethodTobEnum code.
            List<PayConfigEo> configEoList = payConfigDas.select(query);
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(configEoList)) {
                configEoList.forEach(payConfigEo -> {
                    sb.append(PayMethodTobEnum.fromCode(payConfigEo.getMainData()).getName());
                    sb.append("、");
                });
            }
            String payMethodListName = sb.toString();
            // 去掉末尾的分隔符
            typeListRespDto.setPayMethodListName(payMethodListName.isEmpty() ? payMethodListName : payMethodListName.substring(0, payMethodListName.length() - 1));
            result.add(typeListRespDto);
        }
        return result;
    }
}
