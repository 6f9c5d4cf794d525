/*
 * Response describing a payee's top-up configuration: switches for custom amounts, agent-order
 * balance payment and hiding the balance, the preset amount list, and the payee merchant's bank
 * account details. It extends BaseRespDto and overrides the id accessors to read and write a field
 * declared here.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PayeeConfigRespDto", description = "收款配置详情")
public class PayeeConfigRespDto extends BaseRespDto{

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("收款方id:平台或经销商id")
    private Long payeeId;

    /**
     * Flag where 1 means yes and 2 means no, per the API description; this class sets no default,
     * so an unset value stays null.
     */
    @ApiModelProperty("是否允许自定义金额(1是2否),默认为允许")
    private Integer enableCustomAmt;

    @ApiModelProperty(value = "默认充值金额配置,金额格式如123.22,45.00(不同金额都好隔开,数量由前端控制)", required = true)
    @NotNull(message = "不能为空")
    private List<String> defaultAmtList;

    @ApiModelProperty("是否启用代客下单余额支付(1是2否),默认为启用")
    private Integer enableAgentPay;

    /**
     * Also 1 for yes and 2 for no; a null here is not replaced by any default within this class.
     */
    @ApiModelProperty("是否隐藏代客下单显示账户余额(1是2否),默认为启用")
    private Integer hideAmt;

    @ApiModelProperty("收款方商家开户名称")
    private String payeeAccountName;

    @ApiModelProperty("收款方商家卡号银行")
    private String payeeBankName;

    @ApiModelProperty("收款方商家开户账户")
    private String payeeAccountNo;

    public Long getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public Integer getEnableCustomAmt() {
        return enableCustomAmt;
    }

    public void setEnableCustomAmt(Integer enableCustomAmt) {
        this.enableCustomAmt = enableCustomAmt;
    }

    /**
     * Overrides the inherited accessor to return this class's own id field, so a value stored
     * through the overriding setId below is the one read here.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getDefaultAmtList() {
        return defaultAmtList;
    }

    public void setDefaultAmtList(List<String> defaultAmtList) {
        this.defaultAmtList = defaultAmtList;
    }

    public Integer getEnableAgentPay() {
        return enableAgentPay;
    }

    public void setEnableAgentPay(Integer enableAgentPay) {
        this.enableAgentPay = enableAgentPay;
    }

    public Integer getHideAmt() {
        return hideAmt;
    }

    public void setHideAmt(Integer hideAmt) {
        this.hideAmt = hideAmt;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }
}
