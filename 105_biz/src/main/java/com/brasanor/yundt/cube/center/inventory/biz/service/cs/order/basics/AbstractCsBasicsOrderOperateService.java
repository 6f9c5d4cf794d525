/*
 * Provides no-op defaults for the order-operate interface, so concrete strategies override only
 * what they need, plus a shared checkParams helper. checkParams asserts the header fields and
 * every detail line of a basics-order request. It then looks up each distinct long code through
 * the item SKU proxy and writes the SKU name and code back onto the detail lines, so the caller's
 * request object is enriched when it returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsOverchargeAdjustReqDto;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description ICsBasicsOrderOperateService 抽象实现，默认为方法空实现
 */
public abstract class AbstractCsBasicsOrderOperateService implements ICsBasicsOrderOperateService {

    protected final String INIT = "init";

    @Resource
    private CsCommonService csCommonService;

    /**
     * Item SKU lookup used by checkParams to confirm that each long code exists and to fill in the
     * item name and art number.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;


    @Override
    public void updateStatusByDocumentNo(String documentNo, String orderStatus) {

    }

    /**
     * The default returns null rather than a Boolean, so callers of a strategy that does not
     * override this must treat null as a possible result.
     */
    @Override
    public Boolean relieveOvercharge(String documentNo) {
        return null;
    }

    @Override
    public Boolean relieveOvercharge(CsOverchargeAdjustReqDto overchargeAdjustReqDto) {
        return null;
    }

    /**
     * 发送wms
     * @param documentNo 单据编号
     */
    @Override
    public void sendWms(String documentNo) {

    }

    /**
     * 校验基本参数
     *
     * @param orderReqDto 参数基本信息
     */
    protected void checkParams(CsBasicsOrderReqDto orderReqDto) {

        AssertUtil.isTrue(null != orderReqDto, "参数不能为空");

        // 关联单据号
        String relevanceNo = orderReqDto.getRelevanceNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(relevanceNo), "关联单据号参数不能为空");

        // 业务类型参数校验
        String businessType = orderReqDto.getBusinessType();
        AssertUtil.isTrue(StringUtils.isNotBlank(businessType), "业务类型参数有误");

        // 业务单据表名称
        String relevanceTableName = orderReqDto.getRelevanceTableName();
        AssertUtil.isTrue(StringUtils.isNotBlank(relevanceTableName), "业务单据表名参数不能为空");

        String basicsOrderOperateType = orderReqDto.getBasicsOrderOperateType();
        // The operate type must be non-blank and must also resolve through
        // BasicsOrderOperateTypeEnum.getByCode; a code unknown to the enum fails this same
        // assertion.
        AssertUtil.isTrue(StringUtils.isNotBlank(basicsOrderOperateType) && null != BasicsOrderOperateTypeEnum.getByCode(basicsOrderOperateType), "操作标识参数有误");

        // 校验商品信息
        List<CsBasicsOrderDetailReqDto> orderBasicsDetailReqDtoList = orderReqDto.getOrderBasicsDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderBasicsDetailReqDtoList), "商品明细信息参数不能为空");

        // 校验入参商品编码
        orderBasicsDetailReqDtoList.forEach(dto -> {
            String longCode = dto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品长编码参数不能为空");
            // 数量校验
            BigDecimal quantity = dto.getQuantity();
            // Zero is accepted and only null or negative quantities fail, e.g. 0 passes and -1 is
            // rejected.
            AssertUtil.isTrue(null != quantity && quantity.compareTo(BigDecimal.ZERO) >= 0, "商品数量参数有误");
        });

        // Every line is checked before the remote lookup, and distinct() sends each code once, so
        // lines [A, A, B] query [A, B].
        List<String> longCodeList = orderBasicsDetailReqDtoList.stream().map(CsBasicsOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        // 根据长编码查询商品信息
        List<ItemSkuDto> csItemEoList = itemSkuProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csItemEoList), "查询不到商品信息");
        // Keyed by SKU code; Collectors.toMap throws IllegalStateException if the proxy returns
        // two SKUs with the same code.
        Map<String, ItemSkuDto> itemEoMap = csItemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        for (CsBasicsOrderDetailReqDto basicsOrderDetailReqDto : orderBasicsDetailReqDtoList) {
            String longCode = basicsOrderDetailReqDto.getLongCode();
            ItemSkuDto csItemEo = itemEoMap.get(longCode);
            AssertUtil.isTrue(null != csItemEo, "商品信息不存在");
            // Mutates the caller's detail DTOs in place; artNo takes the SKU code, which is the
            // long code used for the lookup.
            basicsOrderDetailReqDto.setItemName(csItemEo.getSkuName());
            basicsOrderDetailReqDto.setArtNo(csItemEo.getSkuCode());
        }
    }
}
