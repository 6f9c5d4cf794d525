/*
 * Handles credit-term payment, where the order is charged to a shop's credit account instead of
 * being paid at once. initParam copies the inputs into a SimplePayReqDto and an
 * AccountPeriodReqDto, fetching the shop name from the shop center when only the shop id is given.
 * successCallBackDefine creates the credit account order and then writes the order payment record
 * for the credit amount. Most other hooks do nothing or always allow, and error turns any
 * exception into a fixed BizException.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.trade.api.dto.request.AccountPeriodReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.AccountPeriodRespDto;

import javax.annotation.Resource;

import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("accountPeriodPayHelp")
public class AccountPeriodPayHelp extends AbstractPayHelp<AccountPeriodRespDto> {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private EngineResult engineResult;


    @Resource
    private ICrAccountOrderApi iCrAccountOrderApi;
    @Resource
    private IShopQueryApi shopQueryApi;

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto simplePayReqDto = new SimplePayReqDto();
        AccountPeriodReqDto accountPeriodReqDto = new AccountPeriodReqDto();
        // Later arguments overwrite earlier ones for properties they share, in both copy loops.
        for (Object object : objects) {
            BeanUtils.copyProperties(object, accountPeriodReqDto);
        }
        for (Object object : objects) {
            BeanUtils.copyProperties(object, simplePayReqDto);
        }
        // The lookup runs only when a shop id is present and no name was supplied; the id is kept
        // as a string and parsed to a long for the query.
        if(Strings.isEmpty(accountPeriodReqDto.getShopName())&&Strings.isNotEmpty(accountPeriodReqDto.getShopId())) {
            //从店铺中心获取店铺名称
            ShopBaseDto shopBaseDto = shopQueryApi.queryBaseById(Long.parseLong(accountPeriodReqDto.getShopId())).getData();
            accountPeriodReqDto.setShopName(shopBaseDto.getName());
        }
        simplePayReqDto.setAccountPeriodReqDto(accountPeriodReqDto);
        return simplePayReqDto;
    }

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        return request;
    }

    @Override
    protected void error(Exception e) {
        // The original exception's message is dropped; callers see only this fixed message.
        throw new BizException("账期支付参数异常");
    }

    @Override
    public void customerCheck(SimplePayReqDto simplePayReqDto) {
        //暂时不需要检查
    }



    @Override
    public void errorCallBack(SimplePayReqDto request) {
        //暂不需要
    }

    @Override
    public void buildOrderRecord(SimplePayReqDto simplePayReqDto, AddPayRecordReqDto addPayRecordReqDto) {
        //不需要特殊构造
    }

    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        //账期支付 增加账期记录
        AccountPeriodReqDto accountPeriodReqDto = simplePayReqDto.getAccountPeriodReqDto();
        AccountPeriodCreateReq accountPeriodCreateReq=new AccountPeriodCreateReq();
        // The bill amount is the credit portion, while the total amount sent alongside is the
        // whole pay amount.
        accountPeriodCreateReq.setBillAmount(accountPeriodReqDto.getAccountPeriodPayAmount());
        accountPeriodCreateReq.setShopId(accountPeriodReqDto.getShopId());
        accountPeriodCreateReq.setShop(accountPeriodReqDto.getShopName());
        accountPeriodCreateReq.setTotalAmount(simplePayReqDto.getPayAmount());
        accountPeriodCreateReq.setOrderNo(simplePayReqDto.getOrderNo());
        accountPeriodCreateReq.setCustomerId(Long.valueOf(simplePayReqDto.getCustomerId()));
        RestResponse<Void> accountOrder = iCrAccountOrderApi.createAccountOrder(accountPeriodCreateReq);
        Void extractData = RestResponseHelper.extractData(accountOrder);
        simplePayReqDto.setPayAmount(accountPeriodReqDto.getAccountPeriodPayAmount());
        addOrderPayRecord(simplePayReqDto);
    }

    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        //账期支付可直接视为成功
        return true;
    }

    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        //暂时不需要
        return true;
    }

    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {

    }


}
