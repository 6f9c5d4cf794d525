// Stand-in (found by the program's component scan) for the tcbj control center, another team's center that isn't in
// this tree: none of its rules are here, so it holds no item, area, inventory, order-amount or gift-amount control rule
// and no amount configuration; every amount check passes and there is no frozen amount to release. The per-customer
// limit rows and order records the trade module hands it are kept, and its customer-row queries and purchased-count
// updates answer from them.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemAreaApi;
import com.brasanor.tcbj.center.control.api.IControlItemCustomerApi;
import com.brasanor.tcbj.center.control.api.IControlItemOrderApi;
import com.brasanor.tcbj.center.control.api.IControlOptApi;
import com.brasanor.tcbj.center.control.api.dto.request.AmountControlReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountConfigQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * insertBatch keeps each row twice, as the built response row and as its request, in two lists
 * appended in step so that one index joins them; queryItemCustomerByAreaAndItemIds matches area,
 * rule and item on the request side and returns the response side, and modifyPurchasedCount finds
 * a row by its id, counted from 1. The other rule queries and amount calls ignore their request
 * and give an empty list, a null body or an empty success.
 */
@Component
public class TcbjControlCenterStandIn implements IControlInventoryQueryApi, IControlItemAreaApi, IControlItemAreaQueryApi,
        IControlItemCustomerApi, IControlItemCustomerQueryApi, IControlItemOrderApi, IControlItemQueryApi, IControlOptApi,
        ITrControlItemAmountConfigQueryApi {

    private final AtomicLong ids = new AtomicLong();

    private final List<ControlItemCustomerRespDto> customerRows = new CopyOnWriteArrayList<>();

    private final List<ControlItemCustomerReqDto> customerRowKeys = new CopyOnWriteArrayList<>();

    private final List<ControlItemOrderReqDto> orderRecords = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<List<ControlInventoryItemRespDto>> queryRuleByCustomerNew(CustomerControlInventoryReqDto reqDto) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<ControlToCustomerRespDto<ControlItemRespDto>> queryRuleByCustomer(CustomerControlBaseReqDto reqDto) {
        ControlToCustomerRespDto<ControlItemRespDto> resp = new ControlToCustomerRespDto<>();
        resp.setControlToCustomerRules(new ArrayList<>());
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId(Long orgId) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<Void> insertBatch(List<ControlItemCustomerReqDto> reqDtos) {
        for (ControlItemCustomerReqDto reqDto : reqDtos) {
            ControlItemCustomerRespDto row = new ControlItemCustomerRespDto();
            row.setId(ids.incrementAndGet());
            row.setItemId(reqDto.getItemId());
            row.setItemCode(reqDto.getItemCode());
            row.setItemName(reqDto.getItemName());
            row.setCalculateType(reqDto.getCalculateType());
            row.setLimitCount(reqDto.getLimitCount());
            row.setPurchasedCount(reqDto.getPurchasedCount());
            customerRows.add(row);
            customerRowKeys.add(reqDto);
        }
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Integer> modifyPurchasedCount(Integer num, Long id) {
        for (ControlItemCustomerRespDto row : customerRows) {
            if (Objects.equals(row.getId(), id)) {
                synchronized (row) {
                    // The limit is checked after adding num: with limit 5, purchased 3 and num 3
                    // the sum is 6, so null comes back and the row stays at 3.
                    int purchased = (row.getPurchasedCount() == null ? 0 : row.getPurchasedCount()) + num;
                    if (row.getLimitCount() != null && purchased > row.getLimitCount()) {
                        return new RestResponse<>(null);
                    }
                    row.setPurchasedCount(purchased);
                    return new RestResponse<>(purchased);
                }
            }
        }
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<ControlItemCustomerRespDto>> queryItemCustomerByAreaAndItemIds(String areaCode, List<Long> itemIds, Long ruleId) {
        List<ControlItemCustomerRespDto> found = new ArrayList<>();
        for (int i = 0; i < customerRows.size(); i++) {
            ControlItemCustomerReqDto key = customerRowKeys.get(i);
            if (Objects.equals(key.getAreaCode(), areaCode) && Objects.equals(key.getRuleId(), ruleId)
                    && itemIds != null && itemIds.contains(key.getItemId())) {
                found.add(customerRows.get(i));
            }
        }
        return new RestResponse<>(found);
    }

    @Override
    public RestResponse<Void> addControlItemOrderBatch(List<ControlItemOrderReqDto> reqDtos) {
        orderRecords.addAll(reqDtos);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> checkAmountControl(AmountControlReqDto reqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> checkGiftAmountControl(CustomerGiftAmountReqDto reqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> cancelOrderOfControl(AmountControlReqDto reqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> returnProductOfControl(AmountControlReqDto reqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> unfreezeAmountForGift(String orderNo) {
        return new RestResponse<>();
    }

    public List<ControlItemOrderReqDto> getOrderRecords(String tradeNo) {
        return orderRecords.stream().filter(e -> Objects.equals(e.getTradeNo(), tradeNo)).collect(Collectors.toList());
    }
}
