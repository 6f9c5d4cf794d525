/*
 * Answers how much rebate a user's account can put toward an order: the account balance, the
 * usable amount, usage notes, the account and owner identity, the governing rule and the order's
 * items. Unlike the other response types here, several fields start initialized. The two amounts
 * start at BigDecimal.ZERO and both lists start empty, so a response with nothing set still gives
 * zeros and empty lists rather than null. The msg field carries account-side feedback, such as a
 * failed rebate.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseRuleSearchDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 响应对象
 * </p>
 *
 */
@ApiModel(value = "OrderRebateAmountRespDto", description = "响应对象")
public class OrderRebateAmountRespDto extends BaseRespDto {

    /**
     * Starts as an empty, mutable ArrayList, so callers can add notes through getUseInst without a
     * null check. setUseInst replaces the whole list, and it also accepts null.
     */
    @ApiModelProperty("使用说明")
    List<String> useInst=new ArrayList<>();
    /**
     * Starts at zero, so an account with no recorded balance reads 0 instead of null.
     */
    @ApiModelProperty("账户余额")
    private BigDecimal balance=BigDecimal.ZERO;

    /**
     * The amount usable on this order, kept separate from balance. It also defaults to zero and is
     * not derived from balance here.
     */
    @ApiModelProperty("可用金额")
    private BigDecimal useBalance=BigDecimal.ZERO;

    @ApiModelProperty("返利账户编码")
    private String rebateAccountNo;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    /**
     * One of CUSTOMER, USER or MEMBER according to the annotation, but held as a raw String, so no
     * value is checked.
     */
    @ApiModelProperty("用户类型（CUSTOMER:tob客户、USER:用户、MEMBER:会员）")
    private String userType;

    @ApiModelProperty("归属方（平台、大B）")
    private String belongTo;

    @ApiModelProperty("返利账号情况,用于处理返利失败等异常的反馈")
    private String msg;

    /**
     * The rule governing rebate use, carried in the search DTO type from the request package.
     */
    @ApiModelProperty("返利规则")
    private RebateUseRuleSearchDto rebateUseRuleSearchDto;

    /**
     * Starts empty. setItemList replaces the list instance rather than copying its entries.
     */
    @ApiModelProperty(name = "itemList",value = "商品列表")
    private List<OrderItemInfoDto> itemList=new ArrayList<>();

    public List<OrderItemInfoDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItemInfoDto> itemList) {
        this.itemList = itemList;
    }

    public RebateUseRuleSearchDto getRebateUseRuleSearchDto() {
        return rebateUseRuleSearchDto;
    }

    public void setRebateUseRuleSearchDto(RebateUseRuleSearchDto rebateUseRuleSearchDto) {
        this.rebateUseRuleSearchDto = rebateUseRuleSearchDto;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(BigDecimal useBalance) {
        this.useBalance = useBalance;
    }

    public List<String> getUseInst() {
        return useInst;
    }

    public void setUseInst(List<String> useInst) {
        this.useInst = useInst;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
