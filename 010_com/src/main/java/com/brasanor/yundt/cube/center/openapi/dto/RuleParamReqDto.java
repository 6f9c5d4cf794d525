/*
 * Carries the parameters of one bookkeeping run: which node and charge code to run, the order
 * type, automatic or manual mode, time windows, shop and item filters, the people involved, and
 * optional narrowing to a warehouse, an order or a batch of goods. It is a plain bean with a
 * public no-argument constructor and paired accessors. None of them validate, convert or copy, so
 * dates stay as unparsed strings and lists are shared by reference with whoever set them.
 */
package com.brasanor.yundt.cube.center.openapi.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RuleParamReqDto", description = "记账初始化参数Dto对象")
public class RuleParamReqDto {

    @ApiModelProperty(name = "node", value = "执行节点")
    private String node;

    @ApiModelProperty(name = "chargeCode", value = "记账编码")
    private String chargeCode;

    @ApiModelProperty(name = "interfaceName", value = "接口名称")
    private String interfaceName;

    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;

    /**
     * The 90-day window in the annotation is not computed here. Whoever fills the bean must derive
     * the start date and store the result as text.
     */
    @ApiModelProperty(name = "startDate", value = "开始时间，根据记账设置时间往前90天时间")
    private String startDate;

    /**
     * Kept as text, so "0" (automatic) and "1" (manual) must be compared as strings. Per the
     * annotations, startTime and endTime belong to the manual case, but nothing here enforces that
     * pairing or that the start comes before the end.
     */
    @ApiModelProperty(name = "type", value = "类型：0：自动记账，1：手工记账")
    private String type;

    @ApiModelProperty(name = "startTime", value = "手工记账开始时间")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "手工记账结束")
    private String endTime;

    /**
     * The three code lists are separate filters, and null and empty are distinct states. Because
     * the setter keeps the caller's list, later changes the caller makes to it show through the
     * getter.
     */
    @ApiModelProperty(name = "itemCodes", value = "补差预定商品设置")
    private List<String> itemCodes;

    @ApiModelProperty(name = "shopCodes", value = "逐单记账店铺设置")
    private List<String> shopCodes;

    @ApiModelProperty(name = "keepItemCodes", value = "不记账商品设置")
    private List<String> keepItemCodes;

    /**
     * The yyyy-MM-dd format is only documented: any string, or null, is accepted and stored
     * unchanged.
     */
    @ApiModelProperty(name = "chargeDate", value = "记账日期,传后台格式：yyyy-MM-dd")
    private String chargeDate;

    @ApiModelProperty(name = "generatePerson", value = "生成人")
    private String generatePerson;

    @ApiModelProperty(name = "pushPerson", value = "推送人")
    private String pushPerson;

    @ApiModelProperty(name = "billShopType", value = "C端&B端开票店铺设置C端，B端")
    private String billShopType;

    /**
     * Per the annotation, a scheduled job sets this to bill to run both B-side and C-side
     * invoicing. The comparison happens wherever the value is read, not in this class.
     */
    @ApiModelProperty(name = "executeCAndBillKeep", value = "定时任务使用，执行B端和C端开票,executeCAndBBillKeep = bill")
    private String executeCAndBillKeep;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "领用记账仓")
    private String receiveWarehouseCode;

    /**
     * innerOrderNo targets a single sales or after-sales order, while innerOrderNos carries a set
     * of allocation orders. Both can be set at once, and this class does not reconcile them.
     */
    @ApiModelProperty(name = "innerOrderNo", value = "销售内部单号/售后内部单号")
    private String innerOrderNo;

    @ApiModelProperty(name = "platformNo", value = "平台单号")
    private String platformNo;

    @ApiModelProperty(name = "innerOrderNos", value = "配货订单集合")
    private List<String> innerOrderNos;

    @ApiModelProperty(name = "interfaceTypeListMap", value = "销售内部单号/售后内部单号")
    private Void interfaceTypeListMap;

    /**
     * Batch details of outbound goods, held as DeliveryItemDto entries that this class never reads
     * or changes.
     */
    @ApiModelProperty(name = "goodsList", value = "出库批次信息")
    private List<DeliveryItemDto> goodsList;

    /**
     * Leaves every field null, so a caller sets only the filters it needs.
     */
    public RuleParamReqDto() {
    }

    /**
     * Setters assign directly with no null or format checks, and the matching getters return the
     * stored value as it is.
     */
    public void setNode(final String node) {
        this.node = node;
    }

    public void setChargeCode(final String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public void setInterfaceName(final String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setItemCodes(final List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public void setShopCodes(final List<String> shopCodes) {
        this.shopCodes = shopCodes;
    }

    public void setKeepItemCodes(final List<String> keepItemCodes) {
        this.keepItemCodes = keepItemCodes;
    }

    public void setChargeDate(final String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public void setGeneratePerson(final String generatePerson) {
        this.generatePerson = generatePerson;
    }

    public void setPushPerson(final String pushPerson) {
        this.pushPerson = pushPerson;
    }

    public void setBillShopType(final String billShopType) {
        this.billShopType = billShopType;
    }

    public void setExecuteCAndBillKeep(final String executeCAndBillKeep) {
        this.executeCAndBillKeep = executeCAndBillKeep;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setReceiveWarehouseCode(final String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public void setInnerOrderNo(final String innerOrderNo) {
        this.innerOrderNo = innerOrderNo;
    }

    public void setPlatformNo(final String platformNo) {
        this.platformNo = platformNo;
    }

    public void setInnerOrderNos(final List<String> innerOrderNos) {
        this.innerOrderNos = innerOrderNos;
    }

    public void setInterfaceTypeListMap(final Void interfaceTypeListMap) {
        this.interfaceTypeListMap = interfaceTypeListMap;
    }

    public void setGoodsList(final List<DeliveryItemDto> goodsList) {
        this.goodsList = goodsList;
    }

    public String getNode() {
        return node;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    public List<String> getShopCodes() {
        return shopCodes;
    }

    public List<String> getKeepItemCodes() {
        return keepItemCodes;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getGeneratePerson() {
        return generatePerson;
    }

    public String getPushPerson() {
        return pushPerson;
    }

    public String getBillShopType() {
        return billShopType;
    }

    public String getExecuteCAndBillKeep() {
        return executeCAndBillKeep;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public String getInnerOrderNo() {
        return innerOrderNo;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public List<String> getInnerOrderNos() {
        return innerOrderNos;
    }

    public Void getInterfaceTypeListMap() {
        return interfaceTypeListMap;
    }

    public List<DeliveryItemDto> getGoodsList() {
        return goodsList;
    }
}
