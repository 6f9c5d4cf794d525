/*
 * Carries the result of a credit payment attempt back to the caller. It holds a status code and
 * text, and integer flags from the overdue and quota checks that say whether the order may be
 * submitted. It also says whether credit quota was occupied, and reports account and occupy-node
 * state for reminders on the front end, plus the per-account occupancy list. It extends
 * BasePayRespDto and adds only plain fields with accessors: nothing is computed or checked here,
 * so the caller may fill the fields in any order, and any field it skips stays null.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountOccupyInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AccountPayReqDto", description = "信用支付支付响应Dto")
public class CreditPayRespDto extends BasePayRespDto{
    /**
     * The code is a String, so success is the text "0", not the number 0.
     */
    @ApiModelProperty(name = "code", value = "状态编码：0.成功")
    private String code;

    @ApiModelProperty(name = "desc", value = "描述")
    private String desc;

    /**
     * 1 means the user should be reminded about overdue payment; 2 means placing the order is
     * blocked.
     */
    @ApiModelProperty(name = "overdueStrategyRemind", value = "逾期校验情况:1需提醒用户,2管控提交订单")
    private Integer overdueStrategyRemind;

    /**
     * Same scale as the overdue flag, but for the quota check: 1 means remind the user, 2 means
     * block submission.
     */
    @ApiModelProperty(name = "passQuotaStrategyRemind", value = "额度校验情况:1需提醒用户,2管控提交订单")
    private Integer passQuotaStrategyRemind;

    /**
     * 1 means this order may be submitted, 2 means it may not.
     */
    @ApiModelProperty(name = "thisOrderSubmitState", value = "本次订单提交情况:1允许提交,2不允许提交")
    private Integer thisOrderSubmitState;

    /**
     * 1 means this order occupied credit quota, 2 means it did not.
     */
    @ApiModelProperty(name = "thisCreditQuotaState", value = "本次额度占用情况.1-是,2-否")
    private Integer thisCreditQuotaState;

    @ApiModelProperty(name = "creditOrderBillCode", value = "信用订单编码")
    private String creditOrderBillCode;

    /**
     * 1 means the account is normal; 2 means it is cancelled or disabled, and the front end shows
     * this to the customer.
     */
    @ApiModelProperty(name = "accountState", value = "账号状态1 正常,2注销或禁用(用于前台提醒客户用)")
    private Integer accountState;

    /**
     * 1 means the order currently sits at an occupy node, 2 means it does not; the node's name and
     * code follow.
     */
    @ApiModelProperty(name = "occupyState", value = "是否处于占用节点1是,2否(用于前台提醒客户用)")
    private Integer occupyState;

    @ApiModelProperty(name = "occupyNodeName", value = "占用节点名称(用于前台提醒客户用)")
    private String occupyNodeName;

    @ApiModelProperty(name = "occupyCode", value = "占用节点(用于前台提醒客户用)")
    private String occupyCode;

    /**
     * Boxed Integer that tells the front end whether credit payment was already used on this
     * order.
     */
    @ApiModelProperty(name = "isCreditPay", value = "占用节点(用于前台告知客户该订单是否使用过信用支付)")
    private Integer isCreditPay;

    /**
     * One entry per credit account with its occupancy data; the setter and getter pass the same
     * list reference, so a change made through either is seen by both.
     */
    @ApiModelProperty(name = "accountOccupyInfoList", value = "信用账户信息")
    private List<AccountOccupyInfo> accountOccupyInfoList;

    /**
     * Unlike the Integer isCreditPay, this flag is a String and carries no Swagger annotation, so
     * no value set is documented for it.
     */
    private String isUseCreditPay;

    public List<AccountOccupyInfo> getAccountOccupyInfoList() {
        return accountOccupyInfoList;
    }

    public void setAccountOccupyInfoList(List<AccountOccupyInfo> accountOccupyInfoList) {
        this.accountOccupyInfoList = accountOccupyInfoList;
    }

    public String getCode() {

        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getOverdueStrategyRemind() {
        return overdueStrategyRemind;
    }

    public void setOverdueStrategyRemind(Integer overdueStrategyRemind) {
        this.overdueStrategyRemind = overdueStrategyRemind;
    }

    public Integer getPassQuotaStrategyRemind() {
        return passQuotaStrategyRemind;
    }

    public void setPassQuotaStrategyRemind(Integer passQuotaStrategyRemind) {
        this.passQuotaStrategyRemind = passQuotaStrategyRemind;
    }

    public Integer getThisOrderSubmitState() {
        return thisOrderSubmitState;
    }

    public void setThisOrderSubmitState(Integer thisOrderSubmitState) {
        this.thisOrderSubmitState = thisOrderSubmitState;
    }

    public Integer getThisCreditQuotaState() {
        return thisCreditQuotaState;
    }

    public void setThisCreditQuotaState(Integer thisCreditQuotaState) {
        this.thisCreditQuotaState = thisCreditQuotaState;
    }

    public String getCreditOrderBillCode() {
        return creditOrderBillCode;
    }

    public void setCreditOrderBillCode(String creditOrderBillCode) {
        this.creditOrderBillCode = creditOrderBillCode;
    }

    public Integer getAccountState() {
        return accountState;
    }

    public void setAccountState(Integer accountState) {
        this.accountState = accountState;
    }

    public Integer getOccupyState() {
        return occupyState;
    }

    public void setOccupyState(Integer occupyState) {
        this.occupyState = occupyState;
    }

    public String getOccupyNodeName() {
        return occupyNodeName;
    }

    public void setOccupyNodeName(String occupyNodeName) {
        this.occupyNodeName = occupyNodeName;
    }

    public String getOccupyCode() {
        return occupyCode;
    }

    public void setOccupyCode(String occupyCode) {
        this.occupyCode = occupyCode;
    }

    public Integer getIsCreditPay() {
        return isCreditPay;
    }

    public void setIsCreditPay(Integer isCreditPay) {
        this.isCreditPay = isCreditPay;
    }


    public void setIsUseCreditPay(String isUseCreditPay) {
        this.isUseCreditPay = isUseCreditPay;
    }

    public String getIsUseCreditPay() {
        return isUseCreditPay;
    }
}
