/*
 * Groups the request bodies for several payment methods (account, account period, credit, normal,
 * WeChat and offline balance) on top of the common fields inherited from BasePayReqDto. Each
 * method has its own nullable slot with a getter and setter. Nothing in this class requires that
 * exactly one slot is filled or chooses between them; a caller reading it has to check which ones
 * are non-null.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

public class SimplePayReqDto extends BasePayReqDto {

    @ApiModelProperty(name="accountPayReqDto", value="账号支付请求dto")
    private AccountPayReqDto accountPayReqDto;

    @ApiModelProperty(name="accountPeriodReqDto", value="账期支付请求dto")
    private AccountPeriodReqDto accountPeriodReqDto;

    @ApiModelProperty(name="creditPayReqDto", value="信用支付请求dto")
    private CreditPayReqDto creditPayReqDto;

    @ApiModelProperty(name="normalPayReqDto", value="通用支付请求dto")
    private NormalPayReqDto normalPayReqDto;

    @ApiModelProperty(name="weChatPayReqDto", value="微信支付请求dto")
    private WeChatPayReqDto weChatPayReqDto;

    /**
     * The offline balance slot sits alongside the others and is set and read independently of the
     * other five slots.
     */
    @ApiModelProperty(name="offlineAccountPayReqDto", value="线下余额支付请求dto")
    private OfflineAccountPayReqDto offlineAccountPayReqDto;

    public OfflineAccountPayReqDto getOfflineAccountPayReqDto() {
        return offlineAccountPayReqDto;
    }

    public void setOfflineAccountPayReqDto(OfflineAccountPayReqDto offlineAccountPayReqDto) {
        this.offlineAccountPayReqDto = offlineAccountPayReqDto;
    }

    public AccountPayReqDto getAccountPayReqDto() {
        return accountPayReqDto;
    }

    public void setAccountPayReqDto(AccountPayReqDto accountPayReqDto) {
        this.accountPayReqDto = accountPayReqDto;
    }

    public AccountPeriodReqDto getAccountPeriodReqDto() {
        return accountPeriodReqDto;
    }

    public void setAccountPeriodReqDto(AccountPeriodReqDto accountPeriodReqDto) {
        this.accountPeriodReqDto = accountPeriodReqDto;
    }

    public CreditPayReqDto getCreditPayReqDto() {
        return creditPayReqDto;
    }

    public void setCreditPayReqDto(CreditPayReqDto creditPayReqDto) {
        this.creditPayReqDto = creditPayReqDto;
    }

    public NormalPayReqDto getNormalPayReqDto() {
        return normalPayReqDto;
    }

    public void setNormalPayReqDto(NormalPayReqDto normalPayReqDto) {
        this.normalPayReqDto = normalPayReqDto;
    }

    public WeChatPayReqDto getWeChatPayReqDto() {
        return weChatPayReqDto;
    }

    public void setWeChatPayReqDto(WeChatPayReqDto weChatPayReqDto) {
        this.weChatPayReqDto = weChatPayReqDto;
    }
}
