/*
 * Builds the message text of a delivery alarm. buildAlarm treats the alarm's refId as a delivery
 * number and loads that delivery. From it, the method collects the linked order numbers and the
 * status text, then looks up the shop name. These values fill CONTENT_TEMPLATE through
 * StrSubstitutor, and the result replaces the alarm's content. The same alarm object is returned.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.alarm;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.rules.RuleResultSet;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.alarm.api.constant.AlarmReceiverContentVariablesKey;
import com.brasanor.yundt.cube.alarm.client.rule.AbstractAlarmRuleExecutor;
import com.brasanor.yundt.cube.alarm.domain.Alarm;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.constants.OrderDeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DeliveryRuleExecutor extends AbstractAlarmRuleExecutor {

    private static final Logger log = LoggerFactory.getLogger(DeliveryRuleExecutor.class);

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * The ${store}, ${orderSize}, ${state} and ${orderNos} placeholders are filled in buildAlarm.
     * The PHONE key is only concatenated here and is not resolved in this class.
     */
    public static String CONTENT_TEMPLATE = "尊敬的" + AlarmReceiverContentVariablesKey.PHONE
            + "您好，${store}您有${orderSize}条订单${state}，单号为：${orderNos}，请及时查看";

    @Override
    public Alarm buildAlarm(Alarm alarm, RuleResultSet resultSet) {
        Map<String, Object> valuesMap = new HashMap<>();
        String refId = alarm.getRefId();
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectByDeliveryNo(refId);
        log.info("DeliveryRuleExecutor orderDeliveryEo:{}", JSONObject.toJSON(orderDeliveryEo));
        // When no delivery matches the refId, no values are put. StrSubstitutor then leaves every
        // ${...} placeholder in the content as literal text.
        if (Objects.nonNull(orderDeliveryEo)) {
            RefDeliveryOrderEo orderQuery = new RefDeliveryOrderEo();
            orderQuery.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            List<RefDeliveryOrderEo> refDeliveryOrderEoList = refDeliveryOrderDas.select(orderQuery);
            // Order numbers are comma-joined. Orders A1 and A2 give "A1,A2" with orderSize 2. No
            // linked orders give "" and 0.
            String orders = refDeliveryOrderEoList.stream().map(e -> e.getOrderNo()).collect(Collectors.joining(","));
            valuesMap.put("orderSize", refDeliveryOrderEoList.size());
            valuesMap.put("state", OrderDeliveryStatusEnum.getMsg(orderDeliveryEo.getDeliveryStatus()));
            valuesMap.put("orderNos", StringUtils.trimToEmpty(orders));
        }
        if (Objects.nonNull(orderDeliveryEo)) {
            // Any shop-name failure leaves ${store} unreplaced while the other values still apply.
            // A null data payload has the same effect.
            RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(Long.valueOf(orderDeliveryEo.getShopId()),
                    new String[0]);
            ShopDto shopDto = shopDtoRestResponse.getData();
            if (Objects.nonNull(shopDto)) {
                valuesMap.put("store", shopDto.getName());
            }
        }
        // Keys missing from valuesMap stay as their placeholder text in the resulting content.
        String content = StrSubstitutor.replace(CONTENT_TEMPLATE, valuesMap);
        alarm.setContent(content);

        return alarm;
    }
}
